/*
 * Holds a new-message count that stays 0 until setNewMsgNumber is called; toString prints it as
 * NumberEvent{newMsgNumber=N}.
 */
package com.zenrelio.wisdomchat.base.adapter.event;

public class IMGoEvent {
    private int newMsgNumber;//新消息数量

    public int getNewMsgNumber() {
        return newMsgNumber;
    }

    public void setNewMsgNumber(int newMsgNumber) {
        this.newMsgNumber = newMsgNumber;
    }

    @Override
    public String toString() {
        return "NumberEvent{" +
                "newMsgNumber=" + newMsgNumber +
                '}';
    }
}
