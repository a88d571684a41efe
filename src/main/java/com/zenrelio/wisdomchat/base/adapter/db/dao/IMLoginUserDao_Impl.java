/*
 * Stores and reads the im_login_user table on a Room database through one insert-or-replace, a
 * delete of every row, and two lookups that map the first matching row to an IMLoginUser. The
 * constructor builds the insert adapter and a shared delete statement once, and the methods reuse
 * them. Writes run inside a transaction that commits only if the statement finishes without
 * throwing. Reads take a pooled query, walk a cursor, and close the cursor and release the query
 * in finally.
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

import com.zenrelio.wisdomchat.base.adapter.db.entity.IMLoginUser;

@SuppressWarnings({"unchecked", "deprecation"})
public final class IMLoginUserDao_Impl implements IMLoginUserDao {
  // Database that runs every statement; transactions begin and end on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<IMLoginUser> __insertionAdapterOfIMLoginUser;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public IMLoginUserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds an IMLoginUser to the five placeholders in column order. Null strings are bound as SQL
    // NULL, while areaId and numId are bound as numbers.
    this.__insertionAdapterOfIMLoginUser = new EntityInsertionAdapter<IMLoginUser>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a key conflict delete the old row and insert this one, so saving a user
        // whose key already exists leaves one row holding the new values.
        return "INSERT OR REPLACE INTO `im_login_user` (`imUserId`,`nickName`,`areaId`,`numId`,`loginUserId`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IMLoginUser value) {
        if (value.getImUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getImUserId());
        }
        if (value.getNickName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNickName());
        }
        stmt.bindLong(3, value.getAreaId());
        stmt.bindLong(4, value.getNumId());
        if (value.getLoginUserId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLoginUserId());
        }
      }
    };
    // Shared statement: acquire hands it out, and release must follow so that later calls can
    // reuse it.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM im_login_user";
        return _query;
      }
    };
  }

  @Override
  public Long insertIMLoginUser(IMLoginUser imLoginUser) {
    // Rejects a call made from within a suspending transaction, since this method blocks the
    // calling thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the row just inserted.
      final Long _result = __insertionAdapterOfIMLoginUser.insertAndReturnId(imLoginUser);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // If setTransactionSuccessful did not run, ending the transaction rolls the insert back, so
      // an exception leaves the table unchanged.
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Taken before the transaction starts and given back in finally, even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Number of rows removed, which is 0 for an empty table.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released only after the transaction ends, so the shared statement is free for the next
      // deleteAll.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public IMLoginUser loadIMLoginUser() {
    final String _sql = "SELECT * FROM im_login_user";
    // Pooled query with zero bind arguments; it returns to the pool in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks for the live cursor rather than a copy, and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup throws if the result lacks the column, so a renamed column fails here instead
      // of filling the wrong field.
      final int _cursorIndexOfImUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "imUserId");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
      final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "areaId");
      final int _cursorIndexOfNumId = CursorUtil.getColumnIndexOrThrow(_cursor, "numId");
      final int _cursorIndexOfLoginUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "loginUserId");
      final IMLoginUser _result;
      if(_cursor.moveToFirst()) {
        _result = new IMLoginUser();
        _result.setImUserId(_cursor.getString(_cursorIndexOfImUserId));
        _result.setNickName(_cursor.getString(_cursorIndexOfNickName));
        _result.setAreaId(_cursor.getInt(_cursorIndexOfAreaId));
        _result.setNumId(_cursor.getInt(_cursorIndexOfNumId));
        _result.setLoginUserId(_cursor.getString(_cursorIndexOfLoginUserId));
      } else {
        // An empty table gives null, so callers must check for it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public IMLoginUser loadIMLoginUser(int areaId, int numId) {
    // Uses the same mapping as the unfiltered load, narrowed to rows whose areaId and numId both
    // equal the arguments; == is SQLite equality.
    final String _sql = "SELECT * FROM im_login_user where areaId==? and numId==?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Placeholders are 1-based: index 1 takes areaId and index 2 takes numId, in the order they
    // appear in the SQL.
    _statement.bindLong(_argIndex, areaId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, numId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfImUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "imUserId");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
      final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "areaId");
      final int _cursorIndexOfNumId = CursorUtil.getColumnIndexOrThrow(_cursor, "numId");
      final int _cursorIndexOfLoginUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "loginUserId");
      final IMLoginUser _result;
      // No match gives null. If several rows match, only the first row the cursor yields is
      // returned, because the query has no ORDER BY.
      if(_cursor.moveToFirst()) {
        _result = new IMLoginUser();
        _result.setImUserId(_cursor.getString(_cursorIndexOfImUserId));
        _result.setNickName(_cursor.getString(_cursorIndexOfNickName));
        _result.setAreaId(_cursor.getInt(_cursorIndexOfAreaId));
        _result.setNumId(_cursor.getInt(_cursorIndexOfNumId));
        _result.setLoginUserId(_cursor.getString(_cursorIndexOfLoginUserId));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
