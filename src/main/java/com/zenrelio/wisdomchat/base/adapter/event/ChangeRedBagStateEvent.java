/*
 * Carries one message id string, which is fixed at construction because there is no setter.
 */
package com.zenrelio.wisdomchat.base.adapter.event;

public class ChangeRedBagStateEvent {
    private String msgId;

    public ChangeRedBagStateEvent(String msgId) {
        this.msgId = msgId;
    }

    public String getMsgId() {
        return msgId;
    }
}
