/*
 * Declares the Room operations on the event_log table. Inserts replace on a key conflict and
 * return row ids. Deletes work by entity, by a type and id bound, by a type list and time, or on
 * every row. Reads return every event, the events of one type, or a bounded page after a given id.
 */
package com.zenrelio.wisdomchat.base.adapter.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.zenrelio.wisdomchat.base.adapter.logpoint.entity.LogPointEvent;

import io.reactivex.Single;

import java.util.List;

/**
 * LogPointDao_Impl implements each method with the SQL or entity mapping named in its annotation.
 */
@Dao
public interface LogPointDao {

    /**
     * 主键冲突时替换
     *
     * @return rowId
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long insertLogPoint(LogPointEvent logPoint);

    /**
     * 主键冲突时替换
     *
     * @return rowId
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Single<Long> insertLogPointRx(LogPointEvent logPoint);


    /**
     * 主键冲突时替换
     *
     * @return Long[] rowIds
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long[] insertLogPoints(List<LogPointEvent> list);

    /**
     * 清理log
     */
    @Delete
    void deleteCurrent(List<LogPointEvent> list);

    /**
     * 清理非该type且_id不大于id的log
     */
    @Query("delete from event_log where type != :type and _id <=:id")
    void deleteCurrentById(int type, int id);

    /**
     * 按type清理triggerTime及之前的log
     */
    @Query("delete from event_log where type in (:pageclassname) and triggerTime <=:triggerTime")
    void deletePageEvent(List<Integer> pageclassname, long triggerTime);

    /**
     * Removes every logged event, whatever its type.
     */
    @Query("DELETE FROM event_log")
    void deleteAll();

    /**
     * The returned Single reads the whole table in no fixed order when it is subscribed, not when
     * this is called.
     */
    @Query("SELECT * FROM event_log")
    Single<List<LogPointEvent>> queryAll();

    /**
     * Blocking read of one type with the oldest triggerTime first; a type with no rows gives an
     * empty list.
     */
    @Query("SELECT * FROM event_log where type = :type order by triggerTime asc")
    List<LogPointEvent> queryAllPointsByType(int type);

    /**
     * 查询logId之后、triggerTime之前的数据，最多size条
     */
    @Query("SELECT * FROM event_log where _id > :logId and triggerTime <:triggerTime order by _id asc  limit :size")
    Single<List<LogPointEvent>> queryAllOneHLongLogs(int logId, int size, long triggerTime);


    /**
     * 查询表中logId之后的日志数量
     */
    @Query("SELECT  count(*)  FROM event_log where _id > :logId")
    Long queryAllOneHLongLogsCount(int logId);
}
