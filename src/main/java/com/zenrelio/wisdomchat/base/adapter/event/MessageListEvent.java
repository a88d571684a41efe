/*
 * Holds the message list as a single String, which stays null until setMessageList is called.
 */
package com.zenrelio.wisdomchat.base.adapter.event;

public class MessageListEvent {
    private String messageList;

    public String getMessageList() {
        return messageList;
    }

    public void setMessageList(String messageList) {
        this.messageList = messageList;
    }
}
