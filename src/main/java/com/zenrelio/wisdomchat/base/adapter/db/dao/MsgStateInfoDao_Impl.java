/*
 * Stores message state rows in the message_state table of a Room database and reads them back as
 * MsgStateInfo objects. The constructor builds two reusable statements: an insert-or-replace
 * adapter that binds eleven columns in a fixed order, and a delete-all statement. Each write
 * method wraps its work in a transaction on the shared database. Each read method binds its
 * arguments into a pooled query, walks the cursor once and releases both cursor and query in
 * finally blocks.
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

import com.zenrelio.wisdomchat.base.adapter.db.entity.MsgStateInfo;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MsgStateInfoDao_Impl implements MsgStateInfoDao {
  // Shared by every method below; it owns the transactions and the pools that the statements are
  // acquired from.
  private final RoomDatabase __db;

  // Used for both single and batch inserts, so its column list and the bind indexes in bind() must
  // stay in the same order.
  private final EntityInsertionAdapter<MsgStateInfo> __insertionAdapterOfMsgStateInfo;

  // Pooled delete statement, acquired and released on each call to deleteAllMsgStateInfo.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllMsgStateInfo;

  public MsgStateInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMsgStateInfo = new EntityInsertionAdapter<MsgStateInfo>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that breaks a uniqueness constraint replace the existing row
        // instead of failing.
        return "INSERT OR REPLACE INTO `message_state` (`uuid`,`uMId`,`type`,`subtype`,`customType`,`text`,`actionUrl`,`iconName`,`iconUrl`,`CRUD`,`params`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MsgStateInfo value) {
        // Each String field binds SQL NULL when it is null, because bindString rejects null; the
        // int fields type, subtype and CRUD are bound as longs without a check.
        if (value.uuid == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.uuid);
        }
        if (value.uMId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.uMId);
        }
        stmt.bindLong(3, value.type);
        stmt.bindLong(4, value.subtype);
        if (value.customType == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.customType);
        }
        if (value.text == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.text);
        }
        if (value.actionUrl == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.actionUrl);
        }
        if (value.iconName == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.iconName);
        }
        if (value.iconUrl == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.iconUrl);
        }
        // Index 10 must match the position of CRUD in the column list; moving a column means
        // renumbering every bind after it.
        stmt.bindLong(10, value.CRUD);
        if (value.params == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.params);
        }
      }
    };
    this.__preparedStmtOfDeleteAllMsgStateInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so this empties the whole table.
        final String _query = "DELETE FROM message_state ";
        return _query;
      }
    };
  }

  @Override
  public Long insertMsgStateItem(final MsgStateInfo msgState) {
    // Throws if called inside a suspending transaction, before any transaction is opened here.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId yields the SQLite rowid of the written row, or -1 if the insert fails
      // without throwing.
      Long _result = __insertionAdapterOfMsgStateInfo.insertAndReturnId(msgState);
      // Without this mark, endTransaction in finally rolls the insert back; an exception skips the
      // mark, so a failed insert commits nothing.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long[] insertMsgStateItems(final List<MsgStateInfo> msgState) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items share one transaction, so one failure rolls back the whole batch. The array
      // holds one boxed rowid per list item in list order; an empty list gives an empty array.
      Long[] _result = __insertionAdapterOfMsgStateInfo.insertAndReturnIdsArrayBox(msgState);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAllMsgStateInfo() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released after endTransaction, so it
    // goes back to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllMsgStateInfo.acquire();
    __db.beginTransaction();
    try {
      // Number of rows removed, which is 0 on an empty table.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllMsgStateInfo.release(_stmt);
    }
  }

  @Override
  public List<MsgStateInfo> loadAllMsgStateInfo() {
    final String _sql = "SELECT * FROM message_state ";
    // The 0 is the number of bind arguments; the release in finally returns this query to the
    // pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false flag means the cursor is not first copied into memory.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name once, before the loop; a missing column throws instead of
      // filling the wrong field.
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfUMId = CursorUtil.getColumnIndexOrThrow(_cursor, "uMId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSubtype = CursorUtil.getColumnIndexOrThrow(_cursor, "subtype");
      final int _cursorIndexOfCustomType = CursorUtil.getColumnIndexOrThrow(_cursor, "customType");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfActionUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "actionUrl");
      final int _cursorIndexOfIconName = CursorUtil.getColumnIndexOrThrow(_cursor, "iconName");
      final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
      final int _cursorIndexOfCRUD = CursorUtil.getColumnIndexOrThrow(_cursor, "CRUD");
      final int _cursorIndexOfParams = CursorUtil.getColumnIndexOrThrow(_cursor, "params");
      // Sized to the row count; an empty table gives an empty list, never null.
      final List<MsgStateInfo> _result = new ArrayList<MsgStateInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MsgStateInfo _item;
        _item = new MsgStateInfo();
        _item.uuid = _cursor.getString(_cursorIndexOfUuid);
        _item.uMId = _cursor.getString(_cursorIndexOfUMId);
        // getInt returns 0 for a NULL column, so a null type, subtype or CRUD reads back as 0,
        // while String columns stay null.
        _item.type = _cursor.getInt(_cursorIndexOfType);
        _item.subtype = _cursor.getInt(_cursorIndexOfSubtype);
        _item.customType = _cursor.getString(_cursorIndexOfCustomType);
        _item.text = _cursor.getString(_cursorIndexOfText);
        _item.actionUrl = _cursor.getString(_cursorIndexOfActionUrl);
        _item.iconName = _cursor.getString(_cursorIndexOfIconName);
        _item.iconUrl = _cursor.getString(_cursorIndexOfIconUrl);
        _item.CRUD = _cursor.getInt(_cursorIndexOfCRUD);
        _item.params = _cursor.getString(_cursorIndexOfParams);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MsgStateInfo> loadMsgStateInfoByUmid(String uMId) {
    // A null uMId binds NULL, and NULL == NULL is never true in SQL, so a null argument returns an
    // empty list instead of rows whose uMId is null.
    final String _sql = "SELECT * FROM message_state where uMId == ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uMId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uMId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfUMId = CursorUtil.getColumnIndexOrThrow(_cursor, "uMId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSubtype = CursorUtil.getColumnIndexOrThrow(_cursor, "subtype");
      final int _cursorIndexOfCustomType = CursorUtil.getColumnIndexOrThrow(_cursor, "customType");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfActionUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "actionUrl");
      final int _cursorIndexOfIconName = CursorUtil.getColumnIndexOrThrow(_cursor, "iconName");
      final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
      final int _cursorIndexOfCRUD = CursorUtil.getColumnIndexOrThrow(_cursor, "CRUD");
      final int _cursorIndexOfParams = CursorUtil.getColumnIndexOrThrow(_cursor, "params");
      // This is the same row mapping as in loadAllMsgStateInfo; keep the two in step when a column
      // changes.
      final List<MsgStateInfo> _result = new ArrayList<MsgStateInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MsgStateInfo _item;
        _item = new MsgStateInfo();
        _item.uuid = _cursor.getString(_cursorIndexOfUuid);
        _item.uMId = _cursor.getString(_cursorIndexOfUMId);
        _item.type = _cursor.getInt(_cursorIndexOfType);
        _item.subtype = _cursor.getInt(_cursorIndexOfSubtype);
        _item.customType = _cursor.getString(_cursorIndexOfCustomType);
        _item.text = _cursor.getString(_cursorIndexOfText);
        _item.actionUrl = _cursor.getString(_cursorIndexOfActionUrl);
        _item.iconName = _cursor.getString(_cursorIndexOfIconName);
        _item.iconUrl = _cursor.getString(_cursorIndexOfIconUrl);
        _item.CRUD = _cursor.getInt(_cursorIndexOfCRUD);
        _item.params = _cursor.getString(_cursorIndexOfParams);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, on success and on exception.
      _cursor.close();
      _statement.release();
    }
  }
}
