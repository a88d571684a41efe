/*
 * Pairs a room id with an int expiry passed to the constructor; both fields remain mutable through
 * setters.
 */
package com.zenrelio.wisdomchat.base.adapter.event;

public class ChangeRoomExpireTimeEvent {
    //会话室ID
    private String roomId;
    //过期时间 单位秒：0 无上限
    private int expiredTime;

    public ChangeRoomExpireTimeEvent(String roomId, int expiredTime) {
        this.roomId = roomId;
        this.expiredTime = expiredTime;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    /**
     * The value is an int count of seconds, so it cannot go beyond Integer.MAX_VALUE seconds.
     */
    public int getExpiredTime() {
        return expiredTime;
    }

    public void setExpiredTime(int expiredTime) {
        this.expiredTime = expiredTime;
    }
}
