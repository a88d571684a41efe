/*
 * Pairs a room id string with a list of message-and-state entities. Both are set by the
 * constructor and can be swapped through setters.
 */
package com.zenrelio.wisdomchat.base.adapter.event;

import com.zenrelio.wisdomchat.base.adapter.db.entity.MessageAndStateEtr;

import java.util.List;

public class PullNewMsgEvent {
    private String roomId;
    private List<MessageAndStateEtr> message;

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    /**
     * The list argument is stored in the message field by reference, not copied, and read back
     * through getMessage.
     */
    public PullNewMsgEvent(String roomId, List<MessageAndStateEtr> messageAndStateEtrs) {
        this.roomId = roomId;
        this.message = messageAndStateEtrs;
    }

    public List<MessageAndStateEtr> getMessage() {
        return message;
    }

    public void setMessage(List<MessageAndStateEtr> message) {
        this.message = message;
    }
}
