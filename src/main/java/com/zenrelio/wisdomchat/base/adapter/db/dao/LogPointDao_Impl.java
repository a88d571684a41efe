/*
 * Runs the event_log operations declared by LogPointDao on a Room database. The constructor
 * prepares four shared pieces: an insert-or-replace adapter, a delete-by-_id adapter and two fixed
 * delete statements. Blocking writes wrap their statement in a transaction that commits only when
 * it completes, while the Rx methods defer their work until the Single is subscribed. Reads map
 * each cursor row into a LogPointEvent field by field. The type-list delete builds its SQL on each
 * call, because its placeholder count follows the list size.
 */
package com.zenrelio.wisdomchat.base.adapter.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenrelio.wisdomchat.base.adapter.logpoint.entity.LogPointEvent;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LogPointDao_Impl implements LogPointDao {
  // Database used by all the adapters and statements below.
  private final RoomDatabase __db;

  // Shared by the single, Rx and batch inserts.
  private final EntityInsertionAdapter<LogPointEvent> __insertionAdapterOfLogPointEvent;

  // Deletes by _id only, so the other fields of the passed events play no part.
  private final EntityDeletionOrUpdateAdapter<LogPointEvent> __deletionAdapterOfLogPointEvent;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCurrentById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public LogPointDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLogPointEvent = new EntityInsertionAdapter<LogPointEvent>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an _id of 0 into NULL, so an event with id 0 gets an id assigned by
        // the database. A nonzero _id, say 42, replaces row 42 instead.
        return "INSERT OR REPLACE INTO `event_log` (`_id`,`AndroidPageClassName`,`remark`,`eventName`,`type`,`client`,`dataJsonStr`,`triggerTime`,`triggerId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LogPointEvent value) {
        // Bound even when it is 0; the nullif in the SQL decides between a fresh id and replacing
        // a row.
        stmt.bindLong(1, value._id);
        if (value.AndroidPageClassName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.AndroidPageClassName);
        }
        if (value.remark == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.remark);
        }
        if (value.eventName == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.eventName);
        }
        // type and client are ints widened to SQLite integers; triggerTime is bound as a long.
        stmt.bindLong(5, value.type);
        stmt.bindLong(6, value.client);
        if (value.dataJsonStr == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.dataJsonStr);
        }
        stmt.bindLong(8, value.getTriggerTime());
        if (value.getTriggerId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTriggerId());
        }
      }
    };
    this.__deletionAdapterOfLogPointEvent = new EntityDeletionOrUpdateAdapter<LogPointEvent>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `event_log` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LogPointEvent value) {
        // Only the primary key is bound, so an event whose _id matches no row deletes nothing.
        stmt.bindLong(1, value._id);
      }
    };
    // Fixed SQL with two placeholders: type at index 1 and id at index 2.
    this.__preparedStmtOfDeleteCurrentById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from event_log where type != ? and _id <=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM event_log";
        return _query;
      }
    };
  }

  @Override
  public Long insertLogPoint(LogPointEvent logPoint) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id the insert produced, which for an _id of 0 is the newly assigned one.
      final Long _result = __insertionAdapterOfLogPointEvent.insertAndReturnId(logPoint);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<Long> insertLogPointRx(final LogPointEvent logPoint) {
    // Nothing is inserted until the Single is subscribed, and each subscription inserts again. The
    // work runs on the subscribing thread, so the caller picks the scheduler.
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfLogPointEvent.insertAndReturnId(logPoint);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Long[] insertLogPoints(List<LogPointEvent> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list. The ids come back boxed in list order, and a
      // failure rolls back every row of the batch.
      final Long[] _result = __insertionAdapterOfLogPointEvent.insertAndReturnIdsArrayBox(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCurrent(List<LogPointEvent> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the delete-by-_id statement once per event, all inside this one transaction.
      __deletionAdapterOfLogPointEvent.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCurrentById(int type, int id) {
    __db.assertNotSuspendingTransaction();
    // Arguments are bound before the transaction starts, and the statement is released in finally
    // after the transaction ends.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCurrentById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, type);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // Example: type 2 with id 10 deletes _id 7 of type 1, but keeps _id 7 of type 2 and _id 11
      // of any type.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCurrentById.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Single<List<LogPointEvent>> queryAll() {
    final String _sql = "SELECT * FROM event_log";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query is bound once, above, and reused by each subscription; finalize returns it to the
    // pool when the callable is collected.
    return RxRoom.createSingle(new Callable<List<LogPointEvent>>() {
      @Override
      public List<LogPointEvent> call() throws Exception {
        // Runs on each subscription and emits a list, which is empty rather than null when the
        // table has no rows.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfAndroidPageClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "AndroidPageClassName");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor, "eventName");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfClient = CursorUtil.getColumnIndexOrThrow(_cursor, "client");
          final int _cursorIndexOfDataJsonStr = CursorUtil.getColumnIndexOrThrow(_cursor, "dataJsonStr");
          final int _cursorIndexOfTriggerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "triggerTime");
          final int _cursorIndexOfTriggerId = CursorUtil.getColumnIndexOrThrow(_cursor, "triggerId");
          // Sized to the row count so the list does not grow while it fills.
          final List<LogPointEvent> _result = new ArrayList<LogPointEvent>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LogPointEvent _item;
            _item = new LogPointEvent();
            // Fields are read by the indices found above, so the column order of the table does
            // not matter.
            _item._id = _cursor.getInt(_cursorIndexOf_id);
            _item.AndroidPageClassName = _cursor.getString(_cursorIndexOfAndroidPageClassName);
            _item.remark = _cursor.getString(_cursorIndexOfRemark);
            _item.eventName = _cursor.getString(_cursorIndexOfEventName);
            _item.type = _cursor.getInt(_cursorIndexOfType);
            _item.client = _cursor.getInt(_cursorIndexOfClient);
            _item.dataJsonStr = _cursor.getString(_cursorIndexOfDataJsonStr);
            _item.setTriggerTime(_cursor.getLong(_cursorIndexOfTriggerTime));
            _item.setTriggerId(_cursor.getString(_cursorIndexOfTriggerId));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<LogPointEvent> queryAllPointsByType(int type) {
    // Same row mapping as queryAll, but blocking and limited to one type, ordered by triggerTime
    // ascending.
    final String _sql = "SELECT * FROM event_log where type = ? order by triggerTime asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfAndroidPageClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "AndroidPageClassName");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor, "eventName");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfClient = CursorUtil.getColumnIndexOrThrow(_cursor, "client");
      final int _cursorIndexOfDataJsonStr = CursorUtil.getColumnIndexOrThrow(_cursor, "dataJsonStr");
      final int _cursorIndexOfTriggerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "triggerTime");
      final int _cursorIndexOfTriggerId = CursorUtil.getColumnIndexOrThrow(_cursor, "triggerId");
      final List<LogPointEvent> _result = new ArrayList<LogPointEvent>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LogPointEvent _item;
        _item = new LogPointEvent();
        _item._id = _cursor.getInt(_cursorIndexOf_id);
        _item.AndroidPageClassName = _cursor.getString(_cursorIndexOfAndroidPageClassName);
        _item.remark = _cursor.getString(_cursorIndexOfRemark);
        _item.eventName = _cursor.getString(_cursorIndexOfEventName);
        _item.type = _cursor.getInt(_cursorIndexOfType);
        _item.client = _cursor.getInt(_cursorIndexOfClient);
        _item.dataJsonStr = _cursor.getString(_cursorIndexOfDataJsonStr);
        _item.setTriggerTime(_cursor.getLong(_cursorIndexOfTriggerTime));
        _item.setTriggerId(_cursor.getString(_cursorIndexOfTriggerId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Single<List<LogPointEvent>> queryAllOneHLongLogs(int logId, int size, long triggerTime) {
    // Pages forward by _id: rows after logId whose triggerTime is before the given time, at most
    // size of them.
    final String _sql = "SELECT * FROM event_log where _id > ? and triggerTime <? order by _id asc  limit ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Bind order follows the placeholders in the SQL, not the parameter order: logId, then
    // triggerTime, then size. Example: logId 100, triggerTime T and size 50 yield up to 50 rows
    // from _id 101 upward with triggerTime below T, and passing the last _id returned as logId
    // fetches the next page.
    _statement.bindLong(_argIndex, logId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, triggerTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, size);
    return RxRoom.createSingle(new Callable<List<LogPointEvent>>() {
      @Override
      public List<LogPointEvent> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfAndroidPageClassName = CursorUtil.getColumnIndexOrThrow(_cursor, "AndroidPageClassName");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor, "eventName");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfClient = CursorUtil.getColumnIndexOrThrow(_cursor, "client");
          final int _cursorIndexOfDataJsonStr = CursorUtil.getColumnIndexOrThrow(_cursor, "dataJsonStr");
          final int _cursorIndexOfTriggerTime = CursorUtil.getColumnIndexOrThrow(_cursor, "triggerTime");
          final int _cursorIndexOfTriggerId = CursorUtil.getColumnIndexOrThrow(_cursor, "triggerId");
          final List<LogPointEvent> _result = new ArrayList<LogPointEvent>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LogPointEvent _item;
            _item = new LogPointEvent();
            _item._id = _cursor.getInt(_cursorIndexOf_id);
            _item.AndroidPageClassName = _cursor.getString(_cursorIndexOfAndroidPageClassName);
            _item.remark = _cursor.getString(_cursorIndexOfRemark);
            _item.eventName = _cursor.getString(_cursorIndexOfEventName);
            _item.type = _cursor.getInt(_cursorIndexOfType);
            _item.client = _cursor.getInt(_cursorIndexOfClient);
            _item.dataJsonStr = _cursor.getString(_cursorIndexOfDataJsonStr);
            _item.setTriggerTime(_cursor.getLong(_cursorIndexOfTriggerTime));
            _item.setTriggerId(_cursor.getString(_cursorIndexOfTriggerId));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Long queryAllOneHLongLogsCount(int logId) {
    // count(*) yields one row even on an empty table, so the result there is 0 rather than null.
    final String _sql = "SELECT  count(*)  FROM event_log where _id > ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, logId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Long _result;
      if(_cursor.moveToFirst()) {
        final Long _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(0);
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deletePageEvent(List<Integer> pageclassname, long triggerTime) {
    __db.assertNotSuspendingTransaction();
    // The IN list needs one placeholder per type, so the SQL is built and compiled on each call.
    // Example: types [1, 3] give "type in (?,?) and triggerTime <=?".
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("delete from event_log where type in (");
    final int _inputSize = pageclassname.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and triggerTime <=");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Types take indices 1 to n in list order. A null element is bound as NULL, which matches no
    // row under IN.
    for (Integer _item : pageclassname) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // triggerTime goes after the n types; for [1, 3] that is index 3.
    _argIndex = 1 + _inputSize;
    _stmt.bindLong(_argIndex, triggerTime);
    // Deletes events of the listed types at or before triggerTime in one transaction.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
