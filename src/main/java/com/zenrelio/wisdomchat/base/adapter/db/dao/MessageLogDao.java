/*
 * Declares MessageLog single and batch insertion, delete-all and a Long listing; only the batch
 * insert returns an RxJava Single.
 */
package com.zenrelio.wisdomchat.base.adapter.db.dao;

import com.zenrelio.wisdomchat.base.adapter.db.entity.MessageLog;

import io.reactivex.Single;

import java.util.List;

public interface MessageLogDao {

  Long insertMsgLog(MessageLog messageLog ) ;

  Single<List<Long>> insertMsgLogs(List<MessageLog>  messageLogs) ;

  int deleteAllMsgLog();

  List<Long> loadAllMsgLogs();
}
