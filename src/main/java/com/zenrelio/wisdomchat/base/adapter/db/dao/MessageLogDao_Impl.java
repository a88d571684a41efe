/*
 * Writes MessageLog rows into the messageLog table and reads back their cursor column through the
 * RoomDatabase passed to the constructor. Inserts go through one adapter that replaces conflicting
 * rows. deleteAllMsgLog clears the table through a shared statement, and loadAllMsgLogs returns at
 * most 100 cursor values. Each write runs in a transaction that commits only when
 * setTransactionSuccessful is reached.
 */
package com.zenrelio.wisdomchat.base.adapter.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenrelio.wisdomchat.base.adapter.db.entity.MessageLog;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class MessageLogDao_Impl implements MessageLogDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MessageLog> __insertionAdapterOfMessageLog;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllMsgLog;

  public MessageLogDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMessageLog = new EntityInsertionAdapter<MessageLog>(__db) {
      @Override
      public String createQuery() {
        // Unlike the login_user insert there is no nullif, so the cursor is written exactly as
        // bound, and a row that clashes on a key is replaced rather than rejected.
        return "INSERT OR REPLACE INTO `messageLog` (`cursor`,`message`,`messageExt`,`createTime`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageLog value) {
        // All four fields are boxed, so each one is checked and written as SQL NULL when it is
        // null instead of being unboxed.
        if (value.cursor == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.cursor);
        }
        if (value.message == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.message);
        }
        if (value.messageExt == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.messageExt);
        }
        if (value.createTime == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.createTime);
        }
      }
    };
    this.__preparedStmtOfDeleteAllMsgLog = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM messageLog ";
        return _query;
      }
    };
  }

  @Override
  public Long insertMsgLog(final MessageLog messageLog) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Long _result = __insertionAdapterOfMessageLog.insertAndReturnId(messageLog);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<Long>> insertMsgLogs(final List<MessageLog> items) {
    // Single.fromCallable defers the work: nothing is written until the Single is subscribed, and
    // every subscription runs the whole batch again in its own transaction on the subscribing
    // thread.
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // All items share one transaction, so if one insert throws, none of the batch is
          // committed.
          List<Long> _result = __insertionAdapterOfMessageLog.insertAndReturnIdsList(items);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public int deleteAllMsgLog() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllMsgLog.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllMsgLog.release(_stmt);
    }
  }

  @Override
  public List<Long> loadAllMsgLogs() {
    // Returns the 100 highest cursor values in descending order, for example cursors 1 to 150 give
    // 150 down to 51; SQLite sorts NULL below every number, so in DESC order NULL cursors come
    // last.
    final String _sql = "SELECT cursor FROM messageLog  order by cursor DESC LIMIT 100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Long _item;
        // The isNull check keeps a NULL cursor as a null element; getLong would otherwise report
        // it as 0.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getLong(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
