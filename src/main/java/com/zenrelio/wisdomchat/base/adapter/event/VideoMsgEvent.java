package com.zenrelio.wisdomchat.base.adapter.event;

import com.zenrelio.wisdomchat.base.adapter.enums.VideoChatType;

/**
 * Collects a call id, a target area and number id, two message strings and a VideoChatType value.
 * No constructor is declared, so the strings and type start as null and the ids as 0, and callers
 * fill each one through its setter. Nothing here checks that the fields agree with one another.
 */
public class VideoMsgEvent {
    private String callId;
    private int targetAreaId;
    private int targetNumId;
    private String msg;
    /**
     * The underscore name carries into the accessors, getMsg_etr and setMsg_etr, so any code that
     * maps fields by accessor name sees it as written.
     */
    private String msg_etr;
    private VideoChatType type;

    public String getCallId() {
        return callId;
    }

    public void setCallId(String callId) {
        this.callId = callId;
    }

    public int getTargetAreaId() {
        return targetAreaId;
    }

    public void setTargetAreaId(int targetAreaId) {
        this.targetAreaId = targetAreaId;
    }

    public int getTargetNumId() {
        return targetNumId;
    }

    public void setTargetNumId(int targetNumId) {
        this.targetNumId = targetNumId;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMsg_etr() {
        return msg_etr;
    }

    public void setMsg_etr(String msg_etr) {
        this.msg_etr = msg_etr;
    }

    public VideoChatType getType() {
        return type;
    }

    public void setType(VideoChatType type) {
        this.type = type;
    }
}
