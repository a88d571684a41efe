/*
 * Wraps a list of message state entities, set by the constructor or setter and read back
 * unchanged.
 */
package com.zenrelio.wisdomchat.base.adapter.event;

import com.zenrelio.wisdomchat.base.adapter.db.entity.MsgStateInfo;

import java.util.List;

public class UpdateMsgStateInfoEvent {

    private List<MsgStateInfo> msgStateInfos;

    public List<MsgStateInfo> getMsgStateInfos() {
        return msgStateInfos;
    }

    public void setMsgStateInfos(List<MsgStateInfo> msgStateInfos) {
        this.msgStateInfos = msgStateInfos;
    }

    /**
     * The list is kept by reference, so later changes to the caller's list show through
     * getMsgStateInfos.
     */
    public UpdateMsgStateInfoEvent (List<MsgStateInfo> msgStateInfos){
        this.msgStateInfos = msgStateInfos;
    }
}
