/*
 * Reports a message by id together with its send status, and lets callers attach a read status and
 * a long cursor afterwards through setters.
 */
package com.zenrelio.wisdomchat.base.adapter.event;

import com.zenrelio.wisdomchat.base.adapter.bean.IMessage;

public class ChangeMsgStateEvent {
    private String msgId;//消息ID
    private IMessage.MessageStatus msgState;//消息状态
    private IMessage.MessageReadStatus messageReadStatus;//发送消息已读状态/已接收/未读/已读

    private long cursor;

    /**
     * Only the id and send status are set here; the read status stays null and the cursor stays 0
     * until their setters run.
     */
    public ChangeMsgStateEvent(String msgId, IMessage.MessageStatus msgState) {
        this.msgId = msgId;
        this.msgState = msgState;
    }

    /**
     * msgId has no setter, so it stays fixed once the event is built.
     */
    public String getMsgId() {
        return msgId;
    }

    public void setMsgState(IMessage.MessageStatus msgState) {
        this.msgState = msgState;
    }

    public IMessage.MessageStatus getMsgState() {
        return msgState;
    }

    public IMessage.MessageReadStatus getMessageReadStatus() {
        return messageReadStatus;
    }

    public void setMessageReadStatus(IMessage.MessageReadStatus messageReadStatus) {
        this.messageReadStatus = messageReadStatus;
    }

    public long getCursor() {
        return cursor;
    }

    public void setCursor(long cursor) {
        this.cursor = cursor;
    }
}
