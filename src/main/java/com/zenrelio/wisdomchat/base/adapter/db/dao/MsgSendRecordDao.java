package com.zenrelio.wisdomchat.base.adapter.db.dao;

import com.zenrelio.wisdomchat.base.adapter.db.entity.MessageSendRecord;

import java.util.List;

/**
 * MsgSendRecordDao
 */
public interface MsgSendRecordDao {

    /**
     * insert message send record
     */
    Long insertRecord(MessageSendRecord msgInfo);

    /**
     * update state
     */
    int updateState(int id, int msgState);

    /**
     * query last 100 record
     */
    List<MessageSendRecord> queryLastCount();

    /**
     * Counts records with msgState equal to state whose _id is at least id.
     */
    int queryStateCount(int state, int id);
}
