/*
 * Pairs a room id string with a MessageInfo entity; both come in through the constructor and
 * either can be replaced by its setter.
 */
package com.zenrelio.wisdomchat.base.adapter.event;

import com.zenrelio.wisdomchat.base.adapter.db.entity.MessageInfo;

public class ChangeMsgEvent {
    private String roomId;
    private MessageInfo messageInfo;

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public MessageInfo getMessageInfo() {
        return messageInfo;
    }

    public void setMessageInfo(MessageInfo messageInfo) {
        this.messageInfo = messageInfo;
    }


    /**
     * Stores both references exactly as given, null included, without checks.
     */
    public ChangeMsgEvent(String roomId, MessageInfo messageInfo) {
        this.roomId = roomId;
        this.messageInfo = messageInfo;
    }
}
