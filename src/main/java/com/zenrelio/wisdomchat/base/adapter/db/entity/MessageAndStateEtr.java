/*
 * Pairs one MessageInfo with a list of MsgStateInfo entries; the constructor leaves stateInfos
 * null.
 */
package com.zenrelio.wisdomchat.base.adapter.db.entity;

import java.util.List;

public class MessageAndStateEtr {
    public MessageInfo msgInfo;
    public List<MsgStateInfo> stateInfos;

    public MessageAndStateEtr(MessageInfo msgInfo) {
        this.msgInfo = msgInfo;
    }
}
