/*
 * Records rows in msg_send_record, each with a state, a message id and a cursor. Rows are inserted
 * through an adapter that replaces rows on conflict, and a shared statement changes the state of
 * one row by _id. queryLastCount reads the 100 rows with the highest _id, and queryStateCount
 * counts rows in a given state from a given _id upward. Writes run in transactions that commit
 * only when setTransactionSuccessful is reached.
 */
package com.zenrelio.wisdomchat.base.adapter.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenrelio.wisdomchat.base.adapter.db.entity.MessageSendRecord;

import java.util.ArrayList;
import java.util.List;

public final class MsgSendRecordDao_Impl implements MsgSendRecordDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MessageSendRecord> __insertionAdapterOfMessageSendRecord;

  private final SharedSQLiteStatement __preparedStmtOfUpdateState;

  public MsgSendRecordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMessageSendRecord = new EntityInsertionAdapter<MessageSendRecord>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) writes an _id of 0 as NULL, so a new MessageSendRecord with _id 0 is not
        // stored with a literal 0; the other three fields are bound as written.
        return "INSERT OR REPLACE INTO `msg_send_record` (`_id`,`msgState`,`msgId`,`cursor`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageSendRecord value) {
        // Every field is bound with bindLong and no null branch, since the adapter reads each one
        // as a plain number.
        stmt.bindLong(1, value._id);
        stmt.bindLong(2, value.msgState);
        stmt.bindLong(3, value.msgId);
        stmt.bindLong(4, value.cursor);
      }
    };
    this.__preparedStmtOfUpdateState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // In SQLite `==` is the same equality test as `=`, so this matches only the row whose _id
        // equals the second argument.
        final String _query = "update msg_send_record set msgState=?  WHERE _id == ?";
        return _query;
      }
    };
  }

  @Override
  public Long insertRecord(final MessageSendRecord msgInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Long _result = __insertionAdapterOfMessageSendRecord.insertAndReturnId(msgInfo);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateState(int id, int msgState) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateState.acquire();
    int _argIndex = 1;
    // The bind order follows the placeholders, not the parameter order: updateState(7, 2) sets
    // msgState to 2 on the row with _id 7, and returns 1 if that row exists or 0 if it does not.
    _stmt.bindLong(_argIndex, msgState);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateState.release(_stmt);
    }
  }

  @Override
  public List<MessageSendRecord> queryLastCount() {
    // The newest 100 rows by _id, largest first; with 250 rows stored, _id 250 down to 151 come
    // back.
    final String _sql = "SELECT * FROM msg_send_record order by _id desc limit 100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfMsgState = CursorUtil.getColumnIndexOrThrow(_cursor, "msgState");
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
      final int _cursorIndexOfCursor = CursorUtil.getColumnIndexOrThrow(_cursor, "cursor");
      final List<MessageSendRecord> _result = new ArrayList<MessageSendRecord>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MessageSendRecord _item;
        final int _tmpMsgState;
        _tmpMsgState = _cursor.getInt(_cursorIndexOfMsgState);
        // msgState goes through the constructor, while _id, msgId and cursor are set as fields
        // afterwards.
        _item = new MessageSendRecord(_tmpMsgState);
        _item._id = _cursor.getInt(_cursorIndexOfId);
        _item.msgId = _cursor.getLong(_cursorIndexOfMsgId);
        _item.cursor = _cursor.getLong(_cursorIndexOfCursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int queryStateCount(int state, int id) {
    // Counts rows in the given state whose _id is at least id; for example, state 1 with id 40
    // counts state-1 rows with _id 40, 41 and above.
    final String _sql = "SELECT count(*) FROM msg_send_record  where msgState = ? and _id >= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, state);
    _argIndex = 2;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // count(*) yields one row even when nothing matches, so a count of 0 normally comes from
      // that row; the else branch covers a cursor with no rows.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
