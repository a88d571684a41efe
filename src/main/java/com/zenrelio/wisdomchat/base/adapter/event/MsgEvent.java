/*
 * Holds one message id, a list of message entities and an int limit, all set together by the
 * constructor and readable or replaceable through plain getters and setters.
 */
package com.zenrelio.wisdomchat.base.adapter.event;

import com.zenrelio.wisdomchat.base.adapter.db.entity.MessageInfo;

import java.util.List;

public class MsgEvent {
    private long msgId;
    /**
     * The constructor and setter keep the caller's list reference as given, so later changes to
     * that list show through getNewMsgs; a null list is stored as null.
     */
    private List<MessageInfo> newMsgs;
    private int limitCount;

    public long getMsgId() {
        return msgId;
    }

    public void setMsgId(long msgId) {
        this.msgId = msgId;
    }

    public int getLimitCount() {
        return limitCount;
    }

    public void setLimitCount(int limitCount) {
        this.limitCount = limitCount;
    }

    public List<MessageInfo> getNewMsgs() {
        return newMsgs;
    }

    public void setNewMsgs(List<MessageInfo> newMsgs) {
        this.newMsgs = newMsgs;
    }

    public MsgEvent(long msgId, List<MessageInfo> newMsgs, int limitCount) {
        this.msgId = msgId;
        this.newMsgs = newMsgs;
        this.limitCount = limitCount;
    }
}
