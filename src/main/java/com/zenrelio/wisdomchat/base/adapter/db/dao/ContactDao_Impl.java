/*
 * Stores and reads friend records in the contact table of a Room database. The constructor builds
 * one insertion adapter and three shared delete or update statements, and the write methods reuse
 * them. Each write opens a transaction, runs its statement, marks the transaction successful and
 * ends it in finally, then hands any shared statement back. Each read binds its argument into a
 * pooled query and walks the cursor row by row. It builds one ValueBean per row from the seven
 * columns, in the same order the insert writes them. The Rx read binds its argument at once but
 * runs the query only when the returned Single is subscribed.
 */
package com.zenrelio.wisdomchat.base.adapter.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenrelio.wisdomchat.base.adapter.db.model.IMMyFriendsRes;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ContactDao_Impl implements ContactDao {
  // Database that every statement here compiles against and every transaction opens on.
  private final RoomDatabase __db;

  // Writes one ValueBean per insert; bind fills its seven placeholders in the column order given
  // by createQuery.
  private final EntityInsertionAdapter<IMMyFriendsRes.ValueBean> __insertionAdapterOfValueBean;

  // Each SharedSQLiteStatement lends out one compiled statement for reuse, so every acquire must
  // be paired with a release once the transaction has ended.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteContact;

  private final SharedSQLiteStatement __preparedStmtOfUpdateRemark;

  public ContactDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfValueBean = new EntityInsertionAdapter<IMMyFriendsRes.ValueBean>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, a row that clashes on a unique or primary key is deleted and the
        // new one written, so inserting a known contact again overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `contact` (`userId`,`numId`,`remark`,`areaId`,`nickname`,`status`,`departmentName`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IMMyFriendsRes.ValueBean value) {
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        if (value.getNumId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNumId());
        }
        if (value.getRemark() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRemark());
        }
        if (value.getAreaId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAreaId());
        }
        if (value.getNickname() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNickname());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStatus());
        }
        if (value.getDepartmentName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDepartmentName());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM contact";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteContact = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The columns areaid and numid reach areaId and numId because SQLite compares identifiers
        // without regard to case.
        final String _query = "DELETE FROM contact where areaid =? and numid =?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRemark = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the new remark and placeholders 2 and 3 pick the row; no other column
        // is touched.
        final String _query = "UPDATE  contact set remark = ? where areaid =? and numid =?";
        return _query;
      }
    };
  }

  @Override
  public Long insertContact(IMMyFriendsRes.ValueBean contact) {
    // Room check that fails fast if this blocking call is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfValueBean.insertAndReturnId(contact);
      // Without this mark, endTransaction rolls the insert back; an exception from the insert
      // skips this line, so nothing is committed.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long[] insertContacts(List<IMMyFriendsRes.ValueBean> contacts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      Long[] _result = __insertionAdapterOfValueBean.insertAndReturnIdsArrayBox(contacts);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after it ends, so
    // the next caller can reuse it even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Returns the number of rows removed, which is 0 when the table is already empty.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public int deleteContact(int areaid, int numid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteContact.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, areaid);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, numid);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteContact.release(_stmt);
    }
  }

  @Override
  public int updateRemark(String remark, int areaid, int numid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRemark.acquire();
    int _argIndex = 1;
    if (remark == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, remark);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, areaid);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, numid);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateRemark.release(_stmt);
    }
  }

  @Override
  public List<IMMyFriendsRes.ValueBean> loadContactsByName(String name) {
    // Substring match on nickname: name "an" builds the pattern "%an%", which matches "Daniel". A
    // null name turns the whole pattern into NULL, so no row matches and the list is empty. A '%'
    // or '_' inside name acts as a wildcard.
    final String _sql = "SELECT * FROM contact WHERE nickname LIKE '%' || ? || '%'";
    // Pooled query sized for one argument; it is given back to the pool in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    // The false argument reads the cursor directly instead of copying it first, and null passes no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once before the loop; getColumnIndexOrThrow throws if a
      // column is missing from the result.
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfNumId = CursorUtil.getColumnIndexOrThrow(_cursor, "numId");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "areaId");
      final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfDepartmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "departmentName");
      // getCount presizes the list; an empty result still returns an empty list, never null.
      final List<IMMyFriendsRes.ValueBean> _result = new ArrayList<IMMyFriendsRes.ValueBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final IMMyFriendsRes.ValueBean _item;
        final String _tmpUserId;
        // getString returns null for a NULL column, so fields stored as null come back as null.
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpNumId;
        _tmpNumId = _cursor.getString(_cursorIndexOfNumId);
        final String _tmpRemark;
        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        final String _tmpAreaId;
        _tmpAreaId = _cursor.getString(_cursorIndexOfAreaId);
        final String _tmpNickname;
        _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        final String _tmpDepartmentName;
        _tmpDepartmentName = _cursor.getString(_cursorIndexOfDepartmentName);
        // The constructor arguments must follow this exact column order or the values land in the
        // wrong fields.
        _item = new IMMyFriendsRes.ValueBean(_tmpUserId,_tmpNumId,_tmpRemark,_tmpAreaId,_tmpNickname,_tmpStatus,_tmpDepartmentName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query goes back to the pool, because the cursor was read
      // through that statement.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Single<List<IMMyFriendsRes.ValueBean>> loadContactsByNameRx(String name) {
    final String _sql = "SELECT * FROM contact WHERE nickname LIKE '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    // RxRoom.createSingle wraps the callable so the read happens on subscription, not when this
    // method returns.
    return RxRoom.createSingle(new Callable<List<IMMyFriendsRes.ValueBean>>() {
      @Override
      public List<IMMyFriendsRes.ValueBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfNumId = CursorUtil.getColumnIndexOrThrow(_cursor, "numId");
          final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
          final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "areaId");
          final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfDepartmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "departmentName");
          final List<IMMyFriendsRes.ValueBean> _result = new ArrayList<IMMyFriendsRes.ValueBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final IMMyFriendsRes.ValueBean _item;
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            final String _tmpNumId;
            _tmpNumId = _cursor.getString(_cursorIndexOfNumId);
            final String _tmpRemark;
            _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
            final String _tmpAreaId;
            _tmpAreaId = _cursor.getString(_cursorIndexOfAreaId);
            final String _tmpNickname;
            _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
            final String _tmpStatus;
            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            final String _tmpDepartmentName;
            _tmpDepartmentName = _cursor.getString(_cursorIndexOfDepartmentName);
            _item = new IMMyFriendsRes.ValueBean(_tmpUserId,_tmpNumId,_tmpRemark,_tmpAreaId,_tmpNickname,_tmpStatus,_tmpDepartmentName);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run; the statement stays alive for later
          // subscriptions.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is handed back only when the callable is garbage-collected, because any
        // subscription may still rerun it.
        _statement.release();
      }
    });
  }

  @Override
  public List<IMMyFriendsRes.ValueBean> loadContacts() {
    final String _sql = "SELECT * FROM contact";
    // Pooled query with no arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfNumId = CursorUtil.getColumnIndexOrThrow(_cursor, "numId");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "areaId");
      final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfDepartmentName = CursorUtil.getColumnIndexOrThrow(_cursor, "departmentName");
      final List<IMMyFriendsRes.ValueBean> _result = new ArrayList<IMMyFriendsRes.ValueBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final IMMyFriendsRes.ValueBean _item;
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpNumId;
        _tmpNumId = _cursor.getString(_cursorIndexOfNumId);
        final String _tmpRemark;
        _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
        final String _tmpAreaId;
        _tmpAreaId = _cursor.getString(_cursorIndexOfAreaId);
        final String _tmpNickname;
        _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        final String _tmpDepartmentName;
        _tmpDepartmentName = _cursor.getString(_cursorIndexOfDepartmentName);
        _item = new IMMyFriendsRes.ValueBean(_tmpUserId,_tmpNumId,_tmpRemark,_tmpAreaId,_tmpNickname,_tmpStatus,_tmpDepartmentName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
