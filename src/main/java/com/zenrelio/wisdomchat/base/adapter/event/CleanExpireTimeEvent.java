package com.zenrelio.wisdomchat.base.adapter.event;

/**
 * 会话的阅后即焚时间被清除
 */
public class CleanExpireTimeEvent {

    private String roomId;

    public CleanExpireTimeEvent(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomId() {
        return roomId;
    }
}
