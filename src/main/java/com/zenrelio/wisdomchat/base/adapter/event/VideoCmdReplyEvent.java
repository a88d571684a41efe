package com.zenrelio.wisdomchat.base.adapter.event;

import com.zenrelio.wisdomchat.base.adapter.enums.VideoChatType;

/**
 * 需要回复音视频指令(如拒绝、忙线)
 */
public class VideoCmdReplyEvent {

    private VideoChatType type;
    private int areaId;
    private int numId;
    private String callId;

    public VideoCmdReplyEvent(VideoChatType type) {
        this.type = type;
    }

    public VideoChatType getType() {
        return type;
    }

    public int getAreaId() {
        return areaId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public int getNumId() {
        return numId;
    }

    public void setNumId(int numId) {
        this.numId = numId;
    }

    public String getCallId() {
        return callId;
    }

    public void setCallId(String callId) {
        this.callId = callId;
    }
}
