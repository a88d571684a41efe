package com.zenrelio.wisdomchat.base.adapter.event;

/**
 * 删除会话里所有悄悄话(有时限的)消息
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
