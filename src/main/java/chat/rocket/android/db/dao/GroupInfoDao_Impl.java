/*
 * Stores and queries group records in the `groupinfo` table of a Room database and maps each
 * result row to a `GroupInfo` object. Inserts use INSERT OR REPLACE, and there is also a bulk
 * delete and a rename by id. Each write acquires a shared statement or insertion adapter, runs
 * inside a transaction on `__db`, and commits only if no exception was thrown. Each blocking read
 * acquires a pooled query, binds its argument, reads the cursor and closes the cursor and releases
 * the query in `finally`. The Single-returning search delays the query until subscription.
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

import chat.rocket.android.db.entity.GroupInfo;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class GroupInfoDao_Impl implements GroupInfoDao {
  /**
   * Database that every statement and transaction in this class runs against; each adapter below
   * is built on it.
   */
  private final RoomDatabase __db;

  /**
   * Compiles the insert once; `insertGroup` and `insertGroups` both use it, so the column order in
   * its query decides the bind indices.
   */
  private final EntityInsertionAdapter<GroupInfo> __insertionAdapterOfGroupInfo;

  /**
   * Reused across calls; each `acquire` is paired with a `release` in `finally` so later calls can
   * reuse the statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Same acquire/release pairing as the delete statement; the bind order in `updateGroup` must
   * follow this query's placeholders.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateGroup;

  public GroupInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGroupInfo = new EntityInsertionAdapter<GroupInfo>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE removes any existing row that conflicts with the new one on a unique
        // constraint and then inserts, instead of failing.
        return "INSERT OR REPLACE INTO `groupinfo`(`groupid`,`playernum`,`groupname`,`groupnamePinyin`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroupInfo value) {
        // The fields are boxed, so a null is written as SQL NULL; unboxing it for `bindLong` would
        // throw `NullPointerException`.
        if (value.groupid == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.groupid);
        }
        if (value.playernum == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.playernum);
        }
        if (value.groupname == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.groupname);
        }
        if (value.groupnamePinyin == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.groupnamePinyin);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so every row is removed.
        final String _query = "DELETE  FROM groupinfo";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateGroup = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // If `groupid` is bound as NULL, `groupid = NULL` is never true, so no row changes and the
        // result is 0.
        final String _query = "UPDATE groupinfo set groupname =? WHERE groupid = ? ";
        return _query;
      }
    };
  }

  @Override
  public Long insertGroup(final GroupInfo GroupInfo) {
    // Room's guard that rejects this blocking call when it is made from inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, `setTransactionSuccessful` is skipped and `endTransaction` in
      // `finally` rolls the write back.
      long _result = __insertionAdapterOfGroupInfo.insertAndReturnId(GroupInfo);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long[] insertGroups(final List<GroupInfo> groups) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers the whole list, so either every row is stored or none is; ids come
      // back in list order, and an empty list yields an empty array.
      Long[] _result = __insertionAdapterOfGroupInfo.insertAndReturnIdsArrayBox(groups);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released only after the
    // transaction ends, so its use stays inside that window.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Returns the number of deleted rows, which is 0 on an empty table.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public int updateGroup(final String groupname, final Long groupid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateGroup.acquire();
    // `groupname` fills the SET placeholder (index 1) and `groupid` fills the WHERE placeholder
    // (index 2); swapping them would rename the wrong row.
    int _argIndex = 1;
    if (groupname == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, groupname);
    }
    _argIndex = 2;
    if (groupid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, groupid);
    }
    __db.beginTransaction();
    try {
      // Returns the number of rows changed, for example 1 when the id exists and 0 when it does
      // not.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateGroup.release(_stmt);
    }
  }

  @Override
  public GroupInfo loadGroupById(final Long groupid) {
    // LIMIT 1 means at most one row is read, even if several rows share the id.
    final String _sql = "SELECT * FROM groupinfo WHERE groupid == ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (groupid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, groupid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are resolved by name once, before any row is read; the lookup throws if
      // the table has no such column.
      final int _cursorIndexOfGroupid = CursorUtil.getColumnIndexOrThrow(_cursor, "groupid");
      final int _cursorIndexOfPlayernum = CursorUtil.getColumnIndexOrThrow(_cursor, "playernum");
      final int _cursorIndexOfGroupname = CursorUtil.getColumnIndexOrThrow(_cursor, "groupname");
      final int _cursorIndexOfGroupnamePinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "groupnamePinyin");
      final GroupInfo _result;
      // An empty result leaves `moveToFirst` false, so the method returns null and callers must
      // handle a missing group.
      if(_cursor.moveToFirst()) {
        _result = new GroupInfo();
        if (_cursor.isNull(_cursorIndexOfGroupid)) {
          _result.groupid = null;
        } else {
          // The `isNull` check comes first because `getInt` on a NULL column returns 0, which
          // could not be told apart from a stored 0.
          _result.groupid = _cursor.getInt(_cursorIndexOfGroupid);
        }
        if (_cursor.isNull(_cursorIndexOfPlayernum)) {
          _result.playernum = null;
        } else {
          _result.playernum = _cursor.getInt(_cursorIndexOfPlayernum);
        }
        // `getString` already returns null for a NULL column, so no `isNull` check is needed.
        _result.groupname = _cursor.getString(_cursorIndexOfGroupname);
        _result.groupnamePinyin = _cursor.getString(_cursorIndexOfGroupnamePinyin);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<GroupInfo> loadGroupsByName(final String groupname) {
    // The argument is wrapped as a substring pattern, for example "ab" becomes "%ab%" and matches
    // "xaby". A null argument makes the pattern NULL, which matches nothing, and "" matches every
    // non-null name. Any `%` or `_` in the argument still acts as a wildcard.
    final String _sql = "SELECT * FROM groupinfo WHERE groupname LIKE '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (groupname == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupname);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfGroupid = CursorUtil.getColumnIndexOrThrow(_cursor, "groupid");
      final int _cursorIndexOfPlayernum = CursorUtil.getColumnIndexOrThrow(_cursor, "playernum");
      final int _cursorIndexOfGroupname = CursorUtil.getColumnIndexOrThrow(_cursor, "groupname");
      final int _cursorIndexOfGroupnamePinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "groupnamePinyin");
      // The list is sized to the row count up front; the result is an empty list rather than null
      // when nothing matches.
      final List<GroupInfo> _result = new ArrayList<GroupInfo>(_cursor.getCount());
      // The cursor starts before the first row, so `moveToNext` visits each row exactly once.
      while(_cursor.moveToNext()) {
        final GroupInfo _item;
        _item = new GroupInfo();
        if (_cursor.isNull(_cursorIndexOfGroupid)) {
          _item.groupid = null;
        } else {
          _item.groupid = _cursor.getInt(_cursorIndexOfGroupid);
        }
        if (_cursor.isNull(_cursorIndexOfPlayernum)) {
          _item.playernum = null;
        } else {
          _item.playernum = _cursor.getInt(_cursorIndexOfPlayernum);
        }
        _item.groupname = _cursor.getString(_cursorIndexOfGroupname);
        _item.groupnamePinyin = _cursor.getString(_cursorIndexOfGroupnamePinyin);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Single<List<GroupInfo>> loadGroupsByNameRx(final String groupname) {
    final String _sql = "SELECT * FROM groupinfo WHERE groupname LIKE '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (groupname == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupname);
    }
    // Binding happens now, but the query runs only when the Single is subscribed, and each
    // subscription reruns it. This path skips `assertNotSuspendingTransaction`.
    return Single.fromCallable(new Callable<List<GroupInfo>>() {
      @Override
      public List<GroupInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfGroupid = CursorUtil.getColumnIndexOrThrow(_cursor, "groupid");
          final int _cursorIndexOfPlayernum = CursorUtil.getColumnIndexOrThrow(_cursor, "playernum");
          final int _cursorIndexOfGroupname = CursorUtil.getColumnIndexOrThrow(_cursor, "groupname");
          final int _cursorIndexOfGroupnamePinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "groupnamePinyin");
          final List<GroupInfo> _result = new ArrayList<GroupInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GroupInfo _item;
            _item = new GroupInfo();
            if (_cursor.isNull(_cursorIndexOfGroupid)) {
              _item.groupid = null;
            } else {
              _item.groupid = _cursor.getInt(_cursorIndexOfGroupid);
            }
            if (_cursor.isNull(_cursorIndexOfPlayernum)) {
              _item.playernum = null;
            } else {
              _item.playernum = _cursor.getInt(_cursorIndexOfPlayernum);
            }
            _item.groupname = _cursor.getString(_cursorIndexOfGroupname);
            _item.groupnamePinyin = _cursor.getString(_cursorIndexOfGroupnamePinyin);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the query must stay alive for later subscriptions.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is released only when this callable is finalized, so it is not returned
        // to the pool while the Single can still run it.
        _statement.release();
      }
    });
  }

  @Override
  public List<GroupInfo> searchGroupsByNameEqual(final String groupname) {
    // This is exact equality with no wildcards, and a null argument matches no rows because `=
    // NULL` is never true.
    final String _sql = "SELECT * FROM groupinfo WHERE groupname = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (groupname == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupname);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfGroupid = CursorUtil.getColumnIndexOrThrow(_cursor, "groupid");
      final int _cursorIndexOfPlayernum = CursorUtil.getColumnIndexOrThrow(_cursor, "playernum");
      final int _cursorIndexOfGroupname = CursorUtil.getColumnIndexOrThrow(_cursor, "groupname");
      final int _cursorIndexOfGroupnamePinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "groupnamePinyin");
      final List<GroupInfo> _result = new ArrayList<GroupInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GroupInfo _item;
        _item = new GroupInfo();
        if (_cursor.isNull(_cursorIndexOfGroupid)) {
          _item.groupid = null;
        } else {
          _item.groupid = _cursor.getInt(_cursorIndexOfGroupid);
        }
        if (_cursor.isNull(_cursorIndexOfPlayernum)) {
          _item.playernum = null;
        } else {
          _item.playernum = _cursor.getInt(_cursorIndexOfPlayernum);
        }
        _item.groupname = _cursor.getString(_cursorIndexOfGroupname);
        _item.groupnamePinyin = _cursor.getString(_cursorIndexOfGroupnamePinyin);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<GroupInfo> searchGroupsByNameLike(final String groupname) {
    // The caller supplies the whole pattern, for example "ab%" to match names starting with "ab";
    // a pattern without wildcards acts like equality that ignores ASCII case.
    final String _sql = "SELECT * FROM groupinfo WHERE groupname LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (groupname == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupname);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfGroupid = CursorUtil.getColumnIndexOrThrow(_cursor, "groupid");
      final int _cursorIndexOfPlayernum = CursorUtil.getColumnIndexOrThrow(_cursor, "playernum");
      final int _cursorIndexOfGroupname = CursorUtil.getColumnIndexOrThrow(_cursor, "groupname");
      final int _cursorIndexOfGroupnamePinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "groupnamePinyin");
      final List<GroupInfo> _result = new ArrayList<GroupInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GroupInfo _item;
        _item = new GroupInfo();
        if (_cursor.isNull(_cursorIndexOfGroupid)) {
          _item.groupid = null;
        } else {
          _item.groupid = _cursor.getInt(_cursorIndexOfGroupid);
        }
        if (_cursor.isNull(_cursorIndexOfPlayernum)) {
          _item.playernum = null;
        } else {
          _item.playernum = _cursor.getInt(_cursorIndexOfPlayernum);
        }
        _item.groupname = _cursor.getString(_cursorIndexOfGroupname);
        _item.groupnamePinyin = _cursor.getString(_cursorIndexOfGroupnamePinyin);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<GroupInfo> searchGroupsByNamePinyinLike(final String pinyin) {
    // This is the same caller-supplied LIKE matching as the name search, but applied to the pinyin
    // column.
    final String _sql = "SELECT * FROM groupinfo WHERE groupnamePinyin LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (pinyin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pinyin);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfGroupid = CursorUtil.getColumnIndexOrThrow(_cursor, "groupid");
      final int _cursorIndexOfPlayernum = CursorUtil.getColumnIndexOrThrow(_cursor, "playernum");
      final int _cursorIndexOfGroupname = CursorUtil.getColumnIndexOrThrow(_cursor, "groupname");
      final int _cursorIndexOfGroupnamePinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "groupnamePinyin");
      final List<GroupInfo> _result = new ArrayList<GroupInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GroupInfo _item;
        _item = new GroupInfo();
        if (_cursor.isNull(_cursorIndexOfGroupid)) {
          _item.groupid = null;
        } else {
          _item.groupid = _cursor.getInt(_cursorIndexOfGroupid);
        }
        if (_cursor.isNull(_cursorIndexOfPlayernum)) {
          _item.playernum = null;
        } else {
          _item.playernum = _cursor.getInt(_cursorIndexOfPlayernum);
        }
        _item.groupname = _cursor.getString(_cursorIndexOfGroupname);
        _item.groupnamePinyin = _cursor.getString(_cursorIndexOfGroupnamePinyin);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<GroupInfo> searchGroupsByNamePinyinGlob(final String pinyin) {
    // GLOB uses `*` and `?` as wildcards and is case-sensitive, so "zh*" matches "zhang" but not
    // "Zhang".
    final String _sql = "SELECT * FROM groupinfo WHERE groupnamePinyin GLOB ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (pinyin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pinyin);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfGroupid = CursorUtil.getColumnIndexOrThrow(_cursor, "groupid");
      final int _cursorIndexOfPlayernum = CursorUtil.getColumnIndexOrThrow(_cursor, "playernum");
      final int _cursorIndexOfGroupname = CursorUtil.getColumnIndexOrThrow(_cursor, "groupname");
      final int _cursorIndexOfGroupnamePinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "groupnamePinyin");
      final List<GroupInfo> _result = new ArrayList<GroupInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GroupInfo _item;
        _item = new GroupInfo();
        if (_cursor.isNull(_cursorIndexOfGroupid)) {
          _item.groupid = null;
        } else {
          _item.groupid = _cursor.getInt(_cursorIndexOfGroupid);
        }
        if (_cursor.isNull(_cursorIndexOfPlayernum)) {
          _item.playernum = null;
        } else {
          _item.playernum = _cursor.getInt(_cursorIndexOfPlayernum);
        }
        _item.groupname = _cursor.getString(_cursorIndexOfGroupname);
        _item.groupnamePinyin = _cursor.getString(_cursorIndexOfGroupnamePinyin);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<GroupInfo> loadGroups() {
    final String _sql = "SELECT * FROM groupinfo";
    // The query has no placeholders, so it is acquired with zero arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfGroupid = CursorUtil.getColumnIndexOrThrow(_cursor, "groupid");
      final int _cursorIndexOfPlayernum = CursorUtil.getColumnIndexOrThrow(_cursor, "playernum");
      final int _cursorIndexOfGroupname = CursorUtil.getColumnIndexOrThrow(_cursor, "groupname");
      final int _cursorIndexOfGroupnamePinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "groupnamePinyin");
      // Every row in the table is mapped into memory at once.
      final List<GroupInfo> _result = new ArrayList<GroupInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GroupInfo _item;
        _item = new GroupInfo();
        if (_cursor.isNull(_cursorIndexOfGroupid)) {
          _item.groupid = null;
        } else {
          _item.groupid = _cursor.getInt(_cursorIndexOfGroupid);
        }
        if (_cursor.isNull(_cursorIndexOfPlayernum)) {
          _item.playernum = null;
        } else {
          _item.playernum = _cursor.getInt(_cursorIndexOfPlayernum);
        }
        _item.groupname = _cursor.getString(_cursorIndexOfGroupname);
        _item.groupnamePinyin = _cursor.getString(_cursorIndexOfGroupnamePinyin);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
