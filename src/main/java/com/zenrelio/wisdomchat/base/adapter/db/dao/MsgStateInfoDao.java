package com.zenrelio.wisdomchat.base.adapter.db.dao;

import com.zenrelio.wisdomchat.base.adapter.db.entity.MsgStateInfo;

import java.util.List;

/**
 * MsgStateInfoDao
 */
public interface MsgStateInfoDao {

    /**
     * insert msg state item
     */
    Long insertMsgStateItem(MsgStateInfo msgInfo);

    /**
     * insert msg state item as batch
     */
    Long[] insertMsgStateItems(List<MsgStateInfo> msgInfos);

    /**
     * get all msg state info
     */
    List<MsgStateInfo> loadAllMsgStateInfo();

    /**
     * load msg state info by umid
     */
    List<MsgStateInfo> loadMsgStateInfoByUmid(String umid);


    /**
     * remove all msg state info
     */
    public int deleteAllMsgStateInfo();

}
