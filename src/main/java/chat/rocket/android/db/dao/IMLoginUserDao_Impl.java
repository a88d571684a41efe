/*
 * Implements IMLoginUserDao against a Room database for the im_login_user table. The constructor
 * builds a replace-insert adapter and a shared DELETE once. Both writes run in a transaction that
 * commits only after the statement succeeds. The read maps at most one row into an IMLoginUser, or
 * yields null.
 */
package chat.rocket.android.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import chat.rocket.android.db.entity.IMLoginUser;

@SuppressWarnings("unchecked")
public final class IMLoginUserDao_Impl implements IMLoginUserDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfIMLoginUser;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public IMLoginUserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfIMLoginUser = new EntityInsertionAdapter<IMLoginUser>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE lets a new login overwrite a row it conflicts with on a key, instead of the
        // insert failing.
        return "INSERT OR REPLACE INTO `im_login_user`(`imUserId`,`nickName`,`areaId`,`numId`,`loginUserId`) VALUES (?,?,?,?,?)";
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
        // areaId and numId are bound directly with no null branch, so they are always stored as
        // integers. The three String fields become SQL NULL when null.
        stmt.bindLong(3, value.getAreaId());
        stmt.bindLong(4, value.getNumId());
        if (value.getLoginUserId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLoginUserId());
        }
      }
    };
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
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the written row, boxed to Long.
      long _result = __insertionAdapterOfIMLoginUser.insertAndReturnId(imLoginUser);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after it ends, so the shared
    // statement is handed back even on failure. The result is the number of rows deleted.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public IMLoginUser loadIMLoginUser() {
    final String _sql = "SELECT * FROM im_login_user";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfImUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "imUserId");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
      final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "areaId");
      final int _cursorIndexOfNumId = CursorUtil.getColumnIndexOrThrow(_cursor, "numId");
      final int _cursorIndexOfLoginUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "loginUserId");
      final IMLoginUser _result;
      // Only the first row is read, and no ORDER BY decides which row that is. An empty table
      // returns null, so callers must check for it.
      if(_cursor.moveToFirst()) {
        _result = new IMLoginUser();
        _result.setImUserId(_cursor.getString(_cursorIndexOfImUserId));
        _result.setNickName(_cursor.getString(_cursorIndexOfNickName));
        // Both integer columns are read back with getInt, mirroring the bindLong calls in bind.
        _result.setAreaId(_cursor.getInt(_cursorIndexOfAreaId));
        _result.setNumId(_cursor.getInt(_cursorIndexOfNumId));
        _result.setLoginUserId(_cursor.getString(_cursorIndexOfLoginUserId));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Closing the cursor and releasing the query happen in finally, so they run on both a normal
      // return and an exception.
      _statement.release();
    }
  }
}
