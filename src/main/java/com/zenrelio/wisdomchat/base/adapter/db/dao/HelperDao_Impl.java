/*
 * Persists Helper rows in the helper table and reads them back in several shapes. Inserts and the
 * full delete run inside explicit transactions. The insert goes through one adapter that replaces
 * clashing rows, and the delete goes through a shared compiled statement. Lookups by numid and
 * nickname are LIKE substring matches: one returns only the first hit, and the other is wrapped in
 * an RxJava Single that queries when subscribed. The full listing returns every row, the
 * membership check returns an exact-match count, and every read maps columns by name and closes
 * its cursor in a finally block.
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

import com.zenrelio.wisdomchat.base.adapter.db.entity.Helper;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HelperDao_Impl implements HelperDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Helper> __insertionAdapterOfHelper;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public HelperDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds the eight fields in the order of the INSERT column list; a row clashing on a unique or
    // primary key is replaced instead of failing the insert.
    this.__insertionAdapterOfHelper = new EntityInsertionAdapter<Helper>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `helper` (`nickname`,`type`,`userid`,`numid`,`avatar`,`company_name`,`areaid`,`nicknamePinyin`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Helper value) {
        // Null fields bind SQL NULL so that every placeholder is set.
        if (value.nickname == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.nickname);
        }
        if (value.type == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.type);
        }
        if (value.userid == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.userid);
        }
        if (value.numid == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.numid);
        }
        if (value.avatar == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.avatar);
        }
        if (value.company_name == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.company_name);
        }
        if (value.areaid == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.areaid);
        }
        if (value.nicknamePinyin == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.nicknamePinyin);
        }
      }
    };
    // Reused across calls through acquire/release instead of being compiled each time.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM helper";
        return _query;
      }
    };
  }

  @Override
  public Long insertHelper(Helper helper) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the written rowid; if bind or the insert throws, setTransactionSuccessful is
      // skipped and endTransaction rolls back.
      long _result = __insertionAdapterOfHelper.insertAndReturnId(helper);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long[] insertHelpers(List<Helper> helpers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction for the whole list: ids come back in list order, and any failure undoes
      // every insert in it.
      Long[] _result = __insertionAdapterOfHelper.insertAndReturnIdsArrayBox(helpers);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Number of rows removed; 0 when the table is already empty.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released after endTransaction in finally so the cached statement is returned even when the
      // delete fails.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Helper loadHelpersByNumId(String numid) {
    // Substring match: an argument of 12 finds stored numids 1234 and 512. A null argument makes
    // the pattern NULL, so nothing matches.
    final String _sql = "SELECT * FROM helper WHERE numid LIKE '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (numid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, numid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
      final int _cursorIndexOfNumid = CursorUtil.getColumnIndexOrThrow(_cursor, "numid");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "company_name");
      final int _cursorIndexOfAreaid = CursorUtil.getColumnIndexOrThrow(_cursor, "areaid");
      final int _cursorIndexOfNicknamePinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "nicknamePinyin");
      final Helper _result;
      // Only the first matching row is mapped. With no ORDER BY, which of several matches comes
      // first is up to SQLite, and no match yields null rather than an empty Helper.
      if(_cursor.moveToFirst()) {
        _result = new Helper();
        _result.nickname = _cursor.getString(_cursorIndexOfNickname);
        _result.type = _cursor.getString(_cursorIndexOfType);
        _result.userid = _cursor.getString(_cursorIndexOfUserid);
        _result.numid = _cursor.getString(_cursorIndexOfNumid);
        _result.avatar = _cursor.getString(_cursorIndexOfAvatar);
        _result.company_name = _cursor.getString(_cursorIndexOfCompanyName);
        _result.areaid = _cursor.getString(_cursorIndexOfAreaid);
        _result.nicknamePinyin = _cursor.getString(_cursorIndexOfNicknamePinyin);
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
  public Single<List<Helper>> loadHelpersByNameRx(String nickname) {
    // Same substring LIKE applied to nickname; SQLite's LIKE ignores ASCII case, so an argument of
    // an matches both Dan and Anna.
    final String _sql = "SELECT * FROM helper WHERE nickname LIKE '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (nickname == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, nickname);
    }
    // The query does not run here: RxRoom.createSingle runs the callable when the Single is
    // subscribed, so each subscription reads the current table, and no match still emits an empty
    // list.
    return RxRoom.createSingle(new Callable<List<Helper>>() {
      @Override
      public List<Helper> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
          final int _cursorIndexOfNumid = CursorUtil.getColumnIndexOrThrow(_cursor, "numid");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "company_name");
          final int _cursorIndexOfAreaid = CursorUtil.getColumnIndexOrThrow(_cursor, "areaid");
          final int _cursorIndexOfNicknamePinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "nicknamePinyin");
          final List<Helper> _result = new ArrayList<Helper>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Helper _item;
            _item = new Helper();
            _item.nickname = _cursor.getString(_cursorIndexOfNickname);
            _item.type = _cursor.getString(_cursorIndexOfType);
            _item.userid = _cursor.getString(_cursorIndexOfUserid);
            _item.numid = _cursor.getString(_cursorIndexOfNumid);
            _item.avatar = _cursor.getString(_cursorIndexOfAvatar);
            _item.company_name = _cursor.getString(_cursorIndexOfCompanyName);
            _item.areaid = _cursor.getString(_cursorIndexOfAreaid);
            _item.nicknamePinyin = _cursor.getString(_cursorIndexOfNicknamePinyin);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released only when the callable is garbage-collected, because every subscription reuses
      // the bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<Helper> loadHelpers() {
    final String _sql = "SELECT * FROM helper";
    // No bind arguments; the whole table comes back in whatever order SQLite yields without ORDER
    // BY.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
      final int _cursorIndexOfNumid = CursorUtil.getColumnIndexOrThrow(_cursor, "numid");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "company_name");
      final int _cursorIndexOfAreaid = CursorUtil.getColumnIndexOrThrow(_cursor, "areaid");
      final int _cursorIndexOfNicknamePinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "nicknamePinyin");
      // Presized to the row count; an empty table gives an empty list, not null.
      final List<Helper> _result = new ArrayList<Helper>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Helper _item;
        _item = new Helper();
        _item.nickname = _cursor.getString(_cursorIndexOfNickname);
        _item.type = _cursor.getString(_cursorIndexOfType);
        _item.userid = _cursor.getString(_cursorIndexOfUserid);
        _item.numid = _cursor.getString(_cursorIndexOfNumid);
        _item.avatar = _cursor.getString(_cursorIndexOfAvatar);
        _item.company_name = _cursor.getString(_cursorIndexOfCompanyName);
        _item.areaid = _cursor.getString(_cursorIndexOfAreaid);
        _item.nicknamePinyin = _cursor.getString(_cursorIndexOfNicknamePinyin);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int isHelper(String areaId, String numId) {
    // Exact comparison on both columns: areaId and numId must each equal the stored text. A null
    // for either matches nothing, since NULL == NULL is not true.
    final String _sql = "select count(*) from helper  WHERE areaid == ? and numid==? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (areaId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, areaId);
    }
    _argIndex = 2;
    if (numId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, numId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // count(*) always yields one row, so the else branch is only a fallback. The result is the
      // number of matching rows, so any value above 0 means at least one matching helper.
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
