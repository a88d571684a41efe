/*
 * Pairs a list of IMMsgInfo protocol messages with an int insert count, set together by the
 * constructor or separately by the setters. It implements Serializable, and stores the list as
 * passed, so the caller and this bean share one list.
 */
package com.zenrelio.wisdomchat.base.adapter.bean;

import com.bf.ag33.ProcessClientIMProtocol;

import java.io.Serializable;
import java.util.List;

public class PacketInfoBean implements Serializable{
    private List<ProcessClientIMProtocol.IMMsgInfo>imMsgInfos;
    /**
     * Set independently of the list and never checked against its size.
     */
    private int insertSize;

    public List<ProcessClientIMProtocol.IMMsgInfo> getImMsgInfos() {
        return imMsgInfos;
    }

    public void setImMsgInfos(List<ProcessClientIMProtocol.IMMsgInfo> imMsgInfos) {
        this.imMsgInfos = imMsgInfos;
    }

    public int getInsertSize() {
        return insertSize;
    }

    public void setInsertSize(int insertSize) {
        this.insertSize = insertSize;
    }

    public PacketInfoBean(List<ProcessClientIMProtocol.IMMsgInfo> imMsgInfos, int insertSize) {
        this.imMsgInfos = imMsgInfos;
        this.insertSize = insertSize;
    }
}
