/*
 * Implements LoginUserDao over a Room database for the login_user table. The constructor prepares
 * one replace-insert adapter and three shared statements: two column updates and the delete. Each
 * write acquires its statement, binds its arguments and runs inside a transaction that commits
 * only on success; the statement is released in finally. loadLoginUser maps at most one row back
 * into a LoginUser, or returns null.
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

import com.zenrelio.wisdomchat.base.adapter.db.entity.LoginUser;

@SuppressWarnings("unchecked")
public final class LoginUserDao_Impl implements LoginUserDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfLoginUser;

  /**
   * One compiled statement per write query. Each is acquired and released around a single call so
   * the next call can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateAreaId;

  private final SharedSQLiteStatement __preparedStmtOfUpdateRealName;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public LoginUserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLoginUser = new EntityInsertionAdapter<LoginUser>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound _id of 0 into NULL. Any other value, such as 5, is inserted
        // as-is and, with OR REPLACE, overwrites a row that conflicts with it.
        return "INSERT OR REPLACE INTO `login_user`(`_id`,`secretkey`,`username`,`realname`,`email`,`company`,`organization`,`userid`,`domain`,`areaId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LoginUser value) {
        // _id and areaId are bound as numbers with no null check. The eight String fields between
        // them get SQL NULL when null, because bindString rejects null.
        stmt.bindLong(1, value.get_id());
        if (value.getSecretkey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSecretkey());
        }
        if (value.getUsername() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUsername());
        }
        if (value.getRealname() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRealname());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEmail());
        }
        if (value.getCompany() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCompany());
        }
        if (value.getOrganization() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getOrganization());
        }
        if (value.getUserid() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUserid());
        }
        if (value.getDomain() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDomain());
        }
        stmt.bindLong(10, value.getAreaId());
      }
    };
    this.__preparedStmtOfUpdateAreaId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update login_user set areaId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRealName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update login_user set realname = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM login_user";
        return _query;
      }
    };
  }

  @Override
  public Long insertLoginUser(LoginUser loginUser) {
    // The replace-insert runs in its own transaction; the returned Long is the SQLite row id of
    // the written row.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfLoginUser.insertAndReturnId(loginUser);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateAreaId(int areaId) {
    __db.assertNotSuspendingTransaction();
    // The single argument is bound before the transaction opens; with one placeholder, _argIndex
    // stays at 1.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAreaId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, areaId);
    __db.beginTransaction();
    try {
      // No WHERE clause, so areaId is set on every row. The result counts the rows changed: for
      // example 1 with a single stored user, and 0 on an empty table.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateAreaId.release(_stmt);
    }
  }

  @Override
  public int updateRealName(String realname) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRealName.acquire();
    int _argIndex = 1;
    // A null realname is written as SQL NULL, which clears the column on every row.
    if (realname == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, realname);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateRealName.release(_stmt);
    }
  }

  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Returns the number of rows removed. The statement goes back to its shared slot in finally,
      // even if the delete throws.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LoginUser loadLoginUser() {
    final String _sql = "SELECT * FROM login_user";
    // The query has no arguments, so acquire is told there are 0 placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Each column index is resolved by name once; a table missing any of these columns throws
      // here instead of mapping the wrong data.
      final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfSecretkey = CursorUtil.getColumnIndexOrThrow(_cursor, "secretkey");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfRealname = CursorUtil.getColumnIndexOrThrow(_cursor, "realname");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
      final int _cursorIndexOfOrganization = CursorUtil.getColumnIndexOrThrow(_cursor, "organization");
      final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
      final int _cursorIndexOfDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "domain");
      final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "areaId");
      final LoginUser _result;
      // Only the first row is mapped, and no ORDER BY picks it. An empty table yields null.
      if(_cursor.moveToFirst()) {
        _result = new LoginUser();
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOf_id);
        _result.set_id(_tmp);
        _result.setSecretkey(_cursor.getString(_cursorIndexOfSecretkey));
        _result.setUsername(_cursor.getString(_cursorIndexOfUsername));
        _result.setRealname(_cursor.getString(_cursorIndexOfRealname));
        _result.setEmail(_cursor.getString(_cursorIndexOfEmail));
        _result.setCompany(_cursor.getString(_cursorIndexOfCompany));
        _result.setOrganization(_cursor.getString(_cursorIndexOfOrganization));
        _result.setUserid(_cursor.getString(_cursorIndexOfUserid));
        _result.setDomain(_cursor.getString(_cursorIndexOfDomain));
        _result.setAreaId(_cursor.getInt(_cursorIndexOfAreaId));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Closing the cursor and releasing the query run in finally, on a normal return and on an
      // exception alike.
      _statement.release();
    }
  }
}
