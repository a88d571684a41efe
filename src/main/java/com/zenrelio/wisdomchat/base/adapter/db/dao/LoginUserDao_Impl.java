/*
 * Stores and reads LoginUser rows in the login_user table through the RoomDatabase passed to the
 * constructor. The constructor builds one insertion adapter and two reusable statements. Each
 * write wraps its statement in a transaction that commits only if setTransactionSuccessful runs
 * before endTransaction, so an exception rolls the write back. updateAreaId and deleteAll act on
 * every row, since their SQL has no WHERE clause, and loadLoginUser maps a single row back into a
 * LoginUser.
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

import com.zenrelio.wisdomchat.base.adapter.db.entity.LoginUser;

public final class LoginUserDao_Impl implements LoginUserDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LoginUser> __insertionAdapterOfLoginUser;

  /**
   * Compiled once and shared: each acquire is paired with a release in a finally block, so the
   * statement is handed back even when execution throws.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateAreaId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public LoginUserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLoginUser = new EntityInsertionAdapter<LoginUser>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE replaces a row that clashes on a key instead of failing, and nullif(?,
        // 0) turns an _id of 0 into NULL: a LoginUser with _id 0 is written with a NULL _id, while
        // one with _id 5 is written as 5.
        return "INSERT OR REPLACE INTO `login_user` (`_id`,`secretkey`,`username`,`realname`,`email`,`company`,`organization`,`userid`,`domain`,`areaId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LoginUser value) {
        stmt.bindLong(1, value.get_id());
        // Each String field is bound as SQL NULL when it is null, because bindString does not take
        // null; placeholder numbers follow the column order in the INSERT above.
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
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM login_user";
        return _query;
      }
    };
  }

  @Override
  public Long insertLoginUser(final LoginUser user) {
    // Room's guard that throws if this blocking call is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Long _result = __insertionAdapterOfLoginUser.insertAndReturnId(user);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateAreaId(final int areaId) {
    __db.assertNotSuspendingTransaction();
    // The area id is bound before the transaction opens. The result is the number of rows changed,
    // for example 1 for a table holding one user and 0 for an empty table.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAreaId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, areaId);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released after endTransaction, so the statement goes back to its holder whether the update
      // committed or threw.
      __preparedStmtOfUpdateAreaId.release(_stmt);
    }
  }

  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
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
  public LoginUser loadLoginUser() {
    // There is no ORDER BY or LIMIT, so with several rows SQLite decides which row comes first,
    // and only that row is returned.
    final String _sql = "SELECT * FROM login_user";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before reading; getColumnIndexOrThrow throws
      // if a column is missing rather than reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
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
      // Only the first row is mapped; an empty table yields null, which callers have to check for.
      if(_cursor.moveToFirst()) {
        _result = new LoginUser();
        _result.set_id(_cursor.getInt(_cursorIndexOfId));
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
      // The cursor is closed and the query object released in finally, so both are freed even if
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }
}
