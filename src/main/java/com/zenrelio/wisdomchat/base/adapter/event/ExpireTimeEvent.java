/*
 * Ties a message in a room to an int expire time and to the message's creation time as a long, all
 * given to the single constructor and settable later.
 */
package com.zenrelio.wisdomchat.base.adapter.event;

public class ExpireTimeEvent {
    private String roomId;
    /**
     * A boxed Long, so it can be null, and two ids must be compared with equals rather than ==.
     */
    private Long msgID;//消息节点
    /**
     * Kept as an int while msgCreateTime is a long, so adding the two is done in long arithmetic
     * and cannot overflow int.
     */
    private int expireTime;
    private long msgCreateTime;//消息创建时间

    public ExpireTimeEvent(String roomId, Long msgID, int expireTime, long msgCreateTime) {
        this.roomId = roomId;
        this.msgID = msgID;
        this.expireTime = expireTime;
        this.msgCreateTime = msgCreateTime;
    }

    public long getMsgCreateTime() {
        return msgCreateTime;
    }

    public void setMsgCreateTime(long msgCreateTime) {
        this.msgCreateTime = msgCreateTime;
    }

    public int getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(int expireTime) {
        this.expireTime = expireTime;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public Long getMsgID() {
        return msgID;
    }

    public void setMsgID(Long msgID) {
        this.msgID = msgID;
    }
}
