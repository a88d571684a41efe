/*
 * Bundles a string value, a message id and a room id. All three are given together to the
 * constructor and exposed through getters and setters, tying the string to one message in one
 * room.
 */
package com.zenrelio.wisdomchat.base.adapter.event;

public class UpdateMsgEtr {

    private String msgEtr;

    private long msgId;

    private String roomId;


    /**
     * The strings are stored as given, so null or empty values pass straight through to the
     * getters.
     */
    public UpdateMsgEtr(String msgEtr, long msgId,String roomId) {
        this.msgEtr = msgEtr;
        this.msgId = msgId;
        this.roomId = roomId;
    }

    public String getMsgEtr() {
        return msgEtr;
    }

    public void setMsgEtr(String msgEtr) {
        this.msgEtr = msgEtr;
    }

    public long getMsgId() {
        return msgId;
    }

    public void setMsgId(long msgId) {
        this.msgId = msgId;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }
}
