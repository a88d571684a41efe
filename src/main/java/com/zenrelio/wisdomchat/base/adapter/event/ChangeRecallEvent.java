/*
 * Identifies a message either by a Long msgID or by a String uMId, one per constructor, so the
 * other field stays null.
 */
package com.zenrelio.wisdomchat.base.adapter.event;

public class ChangeRecallEvent {
    private Long msgID;

    private String uMId;

    public ChangeRecallEvent(String uMId) {
        this.uMId = uMId;
    }

    public String getuMId() {
        return uMId;
    }

    public void setuMId(String uMId) {
        this.uMId = uMId;
    }

    public Long getMsgID() {
        return msgID;
    }

    public void setMsgID(Long msgID) {
        this.msgID = msgID;
    }

    /**
     * getUniqueMsgID and setUniqueMsgID read and write the same uMId field as getuMId and setuMId.
     */
    public String getUniqueMsgID() {
        return uMId;
    }

    public void setUniqueMsgID(String msgID) {
        this.uMId = msgID;
    }

    /**
     * Passing null here leaves both ids null.
     */
    public ChangeRecallEvent(Long msgID) {
        this.msgID = msgID;
    }
}
