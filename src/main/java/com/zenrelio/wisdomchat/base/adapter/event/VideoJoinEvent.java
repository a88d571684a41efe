/*
 * Wraps one ProcessClientIMProtocol.IMMsgInfo object, stored by reference from the constructor and
 * exposed through getInfo and setInfo.
 */
package com.zenrelio.wisdomchat.base.adapter.event;

import com.bf.ag33.ProcessClientIMProtocol;

public class VideoJoinEvent {
    public VideoJoinEvent(ProcessClientIMProtocol.IMMsgInfo info){
        this.info = info;
    }

    private ProcessClientIMProtocol.IMMsgInfo info;

    public ProcessClientIMProtocol.IMMsgInfo getInfo() {
        return info;
    }

    public void setInfo(ProcessClientIMProtocol.IMMsgInfo info) {
        this.info = info;
    }
}
