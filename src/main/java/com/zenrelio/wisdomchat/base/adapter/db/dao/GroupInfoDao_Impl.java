/*
 * Maps rows of the `groupinfo` table to `GroupInfo` objects and back, on top of Room's
 * `RoomDatabase`, for inserts, deletes, single-column updates and a set of filtered reads. Writes
 * go through statements compiled once in the constructor and held in fields; each call acquires
 * one, binds its arguments, runs it inside a transaction and releases it. Reads build a pooled
 * `RoomSQLiteQuery` per call, walk a cursor and copy each of the nine columns into a fresh
 * `GroupInfo`, mapping SQL NULL to Java null for the boxed numeric fields. The one reactive read
 * binds its argument at once but only queries when the returned `Single` is subscribed. Every
 * method shares the single `__db` handle passed to the constructor, so all calls see the same
 * database and transaction state.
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

import com.zenrelio.wisdomchat.base.adapter.db.entity.GroupInfo;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements `GroupInfoDao` with hand-written SQL strings and explicit cursor-to-field copying; a
 * column added to the table must be added to the insert text, the binder and every read loop
 * below, or it is silently dropped.
 */
public final class GroupInfoDao_Impl implements GroupInfoDao {
  /**
   * Database handle shared by every method; it opens and ends transactions, runs queries and
   * supplies connections to the statement holders below.
   */
  private final RoomDatabase __db;

  /**
   * Compiles the insert once and binds a `GroupInfo` into it; used by both the single and the list
   * insert so they write the same nine columns in the same order.
   */
  private final EntityInsertionAdapter<GroupInfo> __insertionAdapterOfGroupInfo;

  /**
   * This and the six statement holders after it each keep one compiled statement that is reused
   * across calls; a caller must pair every `acquire()` with `release()` so the next call can reuse
   * it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfUpdateGroup;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByGroupId;

  private final SharedSQLiteStatement __preparedStmtOfUpdateGroupAnnounce;

  private final SharedSQLiteStatement __preparedStmtOfUpdateGroupPhoto;

  private final SharedSQLiteStatement __preparedStmtOfUpdateGroupSpecial;

  private final SharedSQLiteStatement __preparedStmtOfUpdateGroupExpire;

  /**
   * Creates all holders up front but compiles nothing yet; each `createQuery()` runs only when its
   * statement is first acquired, so a SQL mistake shows up on first use, not here.
   */
  public GroupInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Uses INSERT OR REPLACE, so when a new row conflicts with an existing one on a unique
    // constraint such as the primary key, SQLite deletes the old row and inserts the new one
    // instead of failing.
    this.__insertionAdapterOfGroupInfo = new EntityInsertionAdapter<GroupInfo>(__db) {
      @Override
      public String createQuery() {
        // The nine `?` placeholders are numbered 1 to 9 in this column order, and `bind` below
        // must use the same numbers; swapping two names here without changing `bind` would write
        // values into the wrong columns.
        return "INSERT OR REPLACE INTO `groupinfo` (`groupid`,`playernum`,`groupname`,`groupnamePinyin`,`groupType`,`special`,`groupAnnounce`,`groupPhoto`,`msg_expire_sec`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroupInfo value) {
        // Boxed and string fields are checked for null and bound as SQL NULL, because `bindLong`
        // and `bindString` cannot take a null value.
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
        if (value.groupType == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.groupType);
        }
        if (value.special == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.special);
        }
        if (value.groupAnnounce == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.groupAnnounce);
        }
        if (value.groupPhoto == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.groupPhoto);
        }
        // `msg_expire_sec` is bound without a null check, unlike the eight columns before it, so
        // this field always gets a number written.
        stmt.bindLong(9, value.msg_expire_sec);
      }
    };
    // No placeholders; the statement removes every row of the table.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE  FROM groupinfo";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateGroup = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameter 1 is the new name and parameter 2 the group id; the update methods below bind
        // in that same order.
        final String _query = "UPDATE groupinfo set groupname =? WHERE groupid = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByGroupId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // In SQLite `==` is the same as `=`, so this matches rows whose `groupid` equals the bound
        // value.
        final String _query = "DELETE from groupinfo WHERE groupid == ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateGroupAnnounce = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE groupinfo set groupAnnounce =? WHERE groupid = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateGroupPhoto = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE groupinfo set groupPhoto =? WHERE groupid = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateGroupSpecial = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The value 1 is written into the SQL text, so this statement has a single parameter, the
        // group id, and can only set `special` to 1, never clear it.
        final String _query = "UPDATE groupinfo set special =1 WHERE groupid = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateGroupExpire = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameter 1 is the new `msg_expire_sec` value, parameter 2 the group id.
        final String _query = "UPDATE groupinfo set msg_expire_sec =? WHERE groupid = ? ";
        return _query;
      }
    };
  }

  /**
   * Inserts one group in its own transaction and returns the new row ID from `insertAndReturnId`;
   * with INSERT OR REPLACE a conflicting row is replaced, so the returned ID belongs to the
   * replacement row.
   */
  @Override
  public Long insertGroup(GroupInfo gi) {
    // Fails fast if the call is made inside a suspending (coroutine) transaction, where a blocking
    // transaction on this thread is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfGroupInfo.insertAndReturnId(gi);
      // Marks the work to be committed; if the insert throws first, this line is skipped and
      // `endTransaction` rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on both success and failure so a transaction is never left open on this thread.
      __db.endTransaction();
    }
  }

  /**
   * Inserts the whole list in one transaction, so either every row is written or, if any insert
   * throws, none are.
   */
  @Override
  public Long[] insertGroups(List<GroupInfo> gis) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one boxed row ID per element, in list order; for example a list of three groups
      // yields an array of three IDs. An empty list yields an empty array.
      Long[] _result = __insertionAdapterOfGroupInfo.insertAndReturnIdsArrayBox(gis);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns how many rows were removed; on an empty table that is 0.
   */
  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement, or a fresh one if another call is currently holding it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // `executeUpdateDelete` returns the number of rows the DELETE changed.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released only after the transaction ends, so the statement is not handed to another caller
      // while this one is still in use.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Sets the name of the group whose id matches and returns the number of rows changed, 0 when no
   * group has that id.
   */
  @Override
  public int updateGroup(String groupName, Long groupid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateGroup.acquire();
    // Argument indexes follow the placeholder order in the SQL text: 1 for the new name, 2 for the
    // id.
    int _argIndex = 1;
    if (groupName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, groupName);
    }
    _argIndex = 2;
    // A null id is bound as NULL, and `groupid = NULL` is never true in SQL, so the update then
    // changes no rows and returns 0.
    if (groupid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, groupid);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateGroup.release(_stmt);
    }
  }

  /**
   * Takes a primitive `long`, so there is no null case; returns the number of deleted rows, 0 or 1
   * when `groupid` is unique.
   */
  @Override
  public int deleteByGroupId(long groupId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByGroupId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, groupId);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByGroupId.release(_stmt);
    }
  }

  /**
   * Replaces the announcement text of one group; same bind-then-execute sequence as `updateGroup`.
   */
  @Override
  public int updateGroupAnnounce(String groupAnn, Long groupid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateGroupAnnounce.acquire();
    int _argIndex = 1;
    // A null announcement is written as SQL NULL, which clears the stored text; a later read then
    // returns null for `groupAnnounce`.
    if (groupAnn == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, groupAnn);
    }
    _argIndex = 2;
    if (groupid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, groupid);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateGroupAnnounce.release(_stmt);
    }
  }

  /**
   * Replaces the photo value of one group; a null photo clears the column the same way a null
   * announcement does.
   */
  @Override
  public int updateGroupPhoto(String groupPhoto, Long groupid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateGroupPhoto.acquire();
    int _argIndex = 1;
    if (groupPhoto == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, groupPhoto);
    }
    _argIndex = 2;
    if (groupid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, groupid);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateGroupPhoto.release(_stmt);
    }
  }

  /**
   * Sets `special` to 1 for one group; returns 1 if the row existed and 0 otherwise, including
   * when `groupid` is null.
   */
  @Override
  public int updateGroupSpecial(Long groupid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateGroupSpecial.acquire();
    int _argIndex = 1;
    if (groupid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, groupid);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateGroupSpecial.release(_stmt);
    }
  }

  /**
   * Stores a new `msg_expire_sec` for one group and returns the number of rows changed.
   */
  @Override
  public int updateGroupExpire(int exp_time, Long groupid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateGroupExpire.acquire();
    int _argIndex = 1;
    // The `int` is widened to `long` for binding; no null check is needed because a primitive
    // cannot be null.
    _stmt.bindLong(_argIndex, exp_time);
    _argIndex = 2;
    if (groupid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, groupid);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateGroupExpire.release(_stmt);
    }
  }

  /**
   * Returns the group with the given id, or null when no row matches.
   */
  @Override
  public GroupInfo loadGroupById(Long gid) {
    // `limit 1` stops after the first match, so at most one row is ever read here.
    final String _sql = "SELECT * FROM groupinfo WHERE groupid == ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // With a null id the comparison `groupid == NULL` is never true, so the cursor is empty and
    // the method returns null.
    if (gid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, gid);
    }
    // The check comes after binding but before the query touches the database.
    __db.assertNotSuspendingTransaction();
    // The `false` argument keeps the cursor as it is instead of copying it into memory, and `null`
    // means the query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Looks each column up by name once, before the loop; if the table lacks a column the call
      // throws instead of reading the wrong index.
      final int _cursorIndexOfGroupid = CursorUtil.getColumnIndexOrThrow(_cursor, "groupid");
      final int _cursorIndexOfPlayernum = CursorUtil.getColumnIndexOrThrow(_cursor, "playernum");
      final int _cursorIndexOfGroupname = CursorUtil.getColumnIndexOrThrow(_cursor, "groupname");
      final int _cursorIndexOfGroupnamePinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "groupnamePinyin");
      final int _cursorIndexOfGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "groupType");
      final int _cursorIndexOfSpecial = CursorUtil.getColumnIndexOrThrow(_cursor, "special");
      final int _cursorIndexOfGroupAnnounce = CursorUtil.getColumnIndexOrThrow(_cursor, "groupAnnounce");
      final int _cursorIndexOfGroupPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "groupPhoto");
      final int _cursorIndexOfMsgExpireSec = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_expire_sec");
      final GroupInfo _result;
      // Only the first row is read; if the cursor is empty the result stays null.
      if (_cursor.moveToFirst()) {
        _result = new GroupInfo();
        // Numeric fields are boxed, so a stored NULL must be checked with `isNull` first; `getInt`
        // alone could not tell NULL from a real 0.
        if (_cursor.isNull(_cursorIndexOfGroupid)) {
          _result.groupid = null;
        } else {
          _result.groupid = _cursor.getInt(_cursorIndexOfGroupid);
        }
        if (_cursor.isNull(_cursorIndexOfPlayernum)) {
          _result.playernum = null;
        } else {
          _result.playernum = _cursor.getInt(_cursorIndexOfPlayernum);
        }
        // `getString` returns null for a NULL column, so string fields need no separate `isNull`
        // check.
        _result.groupname = _cursor.getString(_cursorIndexOfGroupname);
        _result.groupnamePinyin = _cursor.getString(_cursorIndexOfGroupnamePinyin);
        if (_cursor.isNull(_cursorIndexOfGroupType)) {
          _result.groupType = null;
        } else {
          _result.groupType = _cursor.getInt(_cursorIndexOfGroupType);
        }
        if (_cursor.isNull(_cursorIndexOfSpecial)) {
          _result.special = null;
        } else {
          _result.special = _cursor.getInt(_cursorIndexOfSpecial);
        }
        _result.groupAnnounce = _cursor.getString(_cursorIndexOfGroupAnnounce);
        _result.groupPhoto = _cursor.getString(_cursorIndexOfGroupPhoto);
        // `msg_expire_sec` is read without an `isNull` check, matching how the insert binds it
        // without one.
        _result.msg_expire_sec = _cursor.getInt(_cursorIndexOfMsgExpireSec);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the query object is released back to Room's pool, on both the
      // normal and the exception path.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every group whose name contains `name` as a substring, in the order SQLite returns
   * them.
   */
  @Override
  public List<GroupInfo> loadGroupsByName(String name) {
    // The argument is wrapped in `%` by the SQL itself, so `"abc"` becomes the pattern `%abc%` and
    // matches `"xabcx"`; SQLite's LIKE ignores case for ASCII, so `"ABC team"` matches too. A `%`
    // or `_` inside `name` still acts as a wildcard.
    final String _sql = "SELECT * FROM groupinfo WHERE groupname LIKE '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name makes `'%' || NULL || '%'` evaluate to NULL, so no row matches and the list
    // comes back empty, not null.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGroupid = CursorUtil.getColumnIndexOrThrow(_cursor, "groupid");
      final int _cursorIndexOfPlayernum = CursorUtil.getColumnIndexOrThrow(_cursor, "playernum");
      final int _cursorIndexOfGroupname = CursorUtil.getColumnIndexOrThrow(_cursor, "groupname");
      final int _cursorIndexOfGroupnamePinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "groupnamePinyin");
      final int _cursorIndexOfGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "groupType");
      final int _cursorIndexOfSpecial = CursorUtil.getColumnIndexOrThrow(_cursor, "special");
      final int _cursorIndexOfGroupAnnounce = CursorUtil.getColumnIndexOrThrow(_cursor, "groupAnnounce");
      final int _cursorIndexOfGroupPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "groupPhoto");
      final int _cursorIndexOfMsgExpireSec = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_expire_sec");
      // Sized from the row count so the list does not have to grow while rows are added.
      final List<GroupInfo> _result = new ArrayList<GroupInfo>(_cursor.getCount());
      // A fresh cursor is positioned before the first row, so the first `moveToNext` lands on row
      // one and an empty result skips the loop.
      while (_cursor.moveToNext()) {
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
        if (_cursor.isNull(_cursorIndexOfGroupType)) {
          _item.groupType = null;
        } else {
          _item.groupType = _cursor.getInt(_cursorIndexOfGroupType);
        }
        if (_cursor.isNull(_cursorIndexOfSpecial)) {
          _item.special = null;
        } else {
          _item.special = _cursor.getInt(_cursorIndexOfSpecial);
        }
        _item.groupAnnounce = _cursor.getString(_cursorIndexOfGroupAnnounce);
        _item.groupPhoto = _cursor.getString(_cursorIndexOfGroupPhoto);
        _item.msg_expire_sec = _cursor.getInt(_cursorIndexOfMsgExpireSec);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same substring search as `loadGroupsByName`, but returned as a `Single` that runs the query
   * only when subscribed.
   */
  @Override
  public Single<List<GroupInfo>> loadGroupsByNameRx(String name) {
    final String _sql = "SELECT * FROM groupinfo WHERE groupname LIKE '%' || ? || '%'";
    // The argument is bound now, when the method is called, so later changes to the caller's
    // variable do not affect the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    // `RxRoom.createSingle` runs this callable on subscription and emits its list; each new
    // subscription runs the query again on the same bound statement.
    return RxRoom.createSingle(new Callable<List<GroupInfo>>() {
      @Override
      public List<GroupInfo> call() throws Exception {
        // No `assertNotSuspendingTransaction` here; the query runs on whatever thread subscribes.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGroupid = CursorUtil.getColumnIndexOrThrow(_cursor, "groupid");
          final int _cursorIndexOfPlayernum = CursorUtil.getColumnIndexOrThrow(_cursor, "playernum");
          final int _cursorIndexOfGroupname = CursorUtil.getColumnIndexOrThrow(_cursor, "groupname");
          final int _cursorIndexOfGroupnamePinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "groupnamePinyin");
          final int _cursorIndexOfGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "groupType");
          final int _cursorIndexOfSpecial = CursorUtil.getColumnIndexOrThrow(_cursor, "special");
          final int _cursorIndexOfGroupAnnounce = CursorUtil.getColumnIndexOrThrow(_cursor, "groupAnnounce");
          final int _cursorIndexOfGroupPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "groupPhoto");
          final int _cursorIndexOfMsgExpireSec = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_expire_sec");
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
            if (_cursor.isNull(_cursorIndexOfGroupType)) {
              _item.groupType = null;
            } else {
              _item.groupType = _cursor.getInt(_cursorIndexOfGroupType);
            }
            if (_cursor.isNull(_cursorIndexOfSpecial)) {
              _item.special = null;
            } else {
              _item.special = _cursor.getInt(_cursorIndexOfSpecial);
            }
            _item.groupAnnounce = _cursor.getString(_cursorIndexOfGroupAnnounce);
            _item.groupPhoto = _cursor.getString(_cursorIndexOfGroupPhoto);
            _item.msg_expire_sec = _cursor.getInt(_cursorIndexOfMsgExpireSec);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the query object must stay alive because the
          // `Single` may be subscribed again.
          _cursor.close();
        }
      }

      // The query object goes back to the pool only when this callable is garbage-collected, since
      // no single run knows it is the last.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns groups whose name equals `key` exactly; with SQLite's default collation this compares
   * case-sensitively, so `"Team"` does not match `"team"`.
   */
  @Override
  public List<GroupInfo> searchGroupsByNameEqual(String key) {
    final String _sql = "SELECT * FROM groupinfo WHERE groupname = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null key never equals anything in SQL, so the result is an empty list.
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGroupid = CursorUtil.getColumnIndexOrThrow(_cursor, "groupid");
      final int _cursorIndexOfPlayernum = CursorUtil.getColumnIndexOrThrow(_cursor, "playernum");
      final int _cursorIndexOfGroupname = CursorUtil.getColumnIndexOrThrow(_cursor, "groupname");
      final int _cursorIndexOfGroupnamePinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "groupnamePinyin");
      final int _cursorIndexOfGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "groupType");
      final int _cursorIndexOfSpecial = CursorUtil.getColumnIndexOrThrow(_cursor, "special");
      final int _cursorIndexOfGroupAnnounce = CursorUtil.getColumnIndexOrThrow(_cursor, "groupAnnounce");
      final int _cursorIndexOfGroupPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "groupPhoto");
      final int _cursorIndexOfMsgExpireSec = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_expire_sec");
      final List<GroupInfo> _result = new ArrayList<GroupInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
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
        if (_cursor.isNull(_cursorIndexOfGroupType)) {
          _item.groupType = null;
        } else {
          _item.groupType = _cursor.getInt(_cursorIndexOfGroupType);
        }
        if (_cursor.isNull(_cursorIndexOfSpecial)) {
          _item.special = null;
        } else {
          _item.special = _cursor.getInt(_cursorIndexOfSpecial);
        }
        _item.groupAnnounce = _cursor.getString(_cursorIndexOfGroupAnnounce);
        _item.groupPhoto = _cursor.getString(_cursorIndexOfGroupPhoto);
        _item.msg_expire_sec = _cursor.getInt(_cursorIndexOfMsgExpireSec);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Unlike `loadGroupsByName`, no `%` is added, so the caller supplies any wildcards: `"ab%"`
   * matches names starting with `ab`, while `"ab"` alone matches only names equal to `ab` ignoring
   * ASCII case.
   */
  @Override
  public List<GroupInfo> searchGroupsByNameLike(String key) {
    final String _sql = "SELECT * FROM groupinfo WHERE groupname LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGroupid = CursorUtil.getColumnIndexOrThrow(_cursor, "groupid");
      final int _cursorIndexOfPlayernum = CursorUtil.getColumnIndexOrThrow(_cursor, "playernum");
      final int _cursorIndexOfGroupname = CursorUtil.getColumnIndexOrThrow(_cursor, "groupname");
      final int _cursorIndexOfGroupnamePinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "groupnamePinyin");
      final int _cursorIndexOfGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "groupType");
      final int _cursorIndexOfSpecial = CursorUtil.getColumnIndexOrThrow(_cursor, "special");
      final int _cursorIndexOfGroupAnnounce = CursorUtil.getColumnIndexOrThrow(_cursor, "groupAnnounce");
      final int _cursorIndexOfGroupPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "groupPhoto");
      final int _cursorIndexOfMsgExpireSec = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_expire_sec");
      final List<GroupInfo> _result = new ArrayList<GroupInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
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
        if (_cursor.isNull(_cursorIndexOfGroupType)) {
          _item.groupType = null;
        } else {
          _item.groupType = _cursor.getInt(_cursorIndexOfGroupType);
        }
        if (_cursor.isNull(_cursorIndexOfSpecial)) {
          _item.special = null;
        } else {
          _item.special = _cursor.getInt(_cursorIndexOfSpecial);
        }
        _item.groupAnnounce = _cursor.getString(_cursorIndexOfGroupAnnounce);
        _item.groupPhoto = _cursor.getString(_cursorIndexOfGroupPhoto);
        _item.msg_expire_sec = _cursor.getInt(_cursorIndexOfMsgExpireSec);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same caller-supplied LIKE pattern as `searchGroupsByNameLike`, matched against
   * `groupnamePinyin` instead of `groupname`.
   */
  @Override
  public List<GroupInfo> searchGroupsByNamePinyinLike(String key) {
    final String _sql = "SELECT * FROM groupinfo WHERE groupnamePinyin LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGroupid = CursorUtil.getColumnIndexOrThrow(_cursor, "groupid");
      final int _cursorIndexOfPlayernum = CursorUtil.getColumnIndexOrThrow(_cursor, "playernum");
      final int _cursorIndexOfGroupname = CursorUtil.getColumnIndexOrThrow(_cursor, "groupname");
      final int _cursorIndexOfGroupnamePinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "groupnamePinyin");
      final int _cursorIndexOfGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "groupType");
      final int _cursorIndexOfSpecial = CursorUtil.getColumnIndexOrThrow(_cursor, "special");
      final int _cursorIndexOfGroupAnnounce = CursorUtil.getColumnIndexOrThrow(_cursor, "groupAnnounce");
      final int _cursorIndexOfGroupPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "groupPhoto");
      final int _cursorIndexOfMsgExpireSec = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_expire_sec");
      final List<GroupInfo> _result = new ArrayList<GroupInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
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
        if (_cursor.isNull(_cursorIndexOfGroupType)) {
          _item.groupType = null;
        } else {
          _item.groupType = _cursor.getInt(_cursorIndexOfGroupType);
        }
        if (_cursor.isNull(_cursorIndexOfSpecial)) {
          _item.special = null;
        } else {
          _item.special = _cursor.getInt(_cursorIndexOfSpecial);
        }
        _item.groupAnnounce = _cursor.getString(_cursorIndexOfGroupAnnounce);
        _item.groupPhoto = _cursor.getString(_cursorIndexOfGroupPhoto);
        _item.msg_expire_sec = _cursor.getInt(_cursorIndexOfMsgExpireSec);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Matches `groupnamePinyin` with SQLite's GLOB, which uses `*` and `?` as wildcards and compares
   * case-sensitively: `"zh*"` matches `"zhang"` but not `"Zhang"`.
   */
  @Override
  public List<GroupInfo> searchGroupsByNamePinyinGlob(String key) {
    final String _sql = "SELECT * FROM groupinfo WHERE groupnamePinyin GLOB ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGroupid = CursorUtil.getColumnIndexOrThrow(_cursor, "groupid");
      final int _cursorIndexOfPlayernum = CursorUtil.getColumnIndexOrThrow(_cursor, "playernum");
      final int _cursorIndexOfGroupname = CursorUtil.getColumnIndexOrThrow(_cursor, "groupname");
      final int _cursorIndexOfGroupnamePinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "groupnamePinyin");
      final int _cursorIndexOfGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "groupType");
      final int _cursorIndexOfSpecial = CursorUtil.getColumnIndexOrThrow(_cursor, "special");
      final int _cursorIndexOfGroupAnnounce = CursorUtil.getColumnIndexOrThrow(_cursor, "groupAnnounce");
      final int _cursorIndexOfGroupPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "groupPhoto");
      final int _cursorIndexOfMsgExpireSec = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_expire_sec");
      final List<GroupInfo> _result = new ArrayList<GroupInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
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
        if (_cursor.isNull(_cursorIndexOfGroupType)) {
          _item.groupType = null;
        } else {
          _item.groupType = _cursor.getInt(_cursorIndexOfGroupType);
        }
        if (_cursor.isNull(_cursorIndexOfSpecial)) {
          _item.special = null;
        } else {
          _item.special = _cursor.getInt(_cursorIndexOfSpecial);
        }
        _item.groupAnnounce = _cursor.getString(_cursorIndexOfGroupAnnounce);
        _item.groupPhoto = _cursor.getString(_cursorIndexOfGroupPhoto);
        _item.msg_expire_sec = _cursor.getInt(_cursorIndexOfMsgExpireSec);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row of the table, or an empty list when the table is empty.
   */
  @Override
  public List<GroupInfo> loadGroups() {
    final String _sql = "SELECT * FROM groupinfo";
    // The second argument is the number of placeholders, here 0 because nothing is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGroupid = CursorUtil.getColumnIndexOrThrow(_cursor, "groupid");
      final int _cursorIndexOfPlayernum = CursorUtil.getColumnIndexOrThrow(_cursor, "playernum");
      final int _cursorIndexOfGroupname = CursorUtil.getColumnIndexOrThrow(_cursor, "groupname");
      final int _cursorIndexOfGroupnamePinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "groupnamePinyin");
      final int _cursorIndexOfGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "groupType");
      final int _cursorIndexOfSpecial = CursorUtil.getColumnIndexOrThrow(_cursor, "special");
      final int _cursorIndexOfGroupAnnounce = CursorUtil.getColumnIndexOrThrow(_cursor, "groupAnnounce");
      final int _cursorIndexOfGroupPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "groupPhoto");
      final int _cursorIndexOfMsgExpireSec = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_expire_sec");
      final List<GroupInfo> _result = new ArrayList<GroupInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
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
        if (_cursor.isNull(_cursorIndexOfGroupType)) {
          _item.groupType = null;
        } else {
          _item.groupType = _cursor.getInt(_cursorIndexOfGroupType);
        }
        if (_cursor.isNull(_cursorIndexOfSpecial)) {
          _item.special = null;
        } else {
          _item.special = _cursor.getInt(_cursorIndexOfSpecial);
        }
        _item.groupAnnounce = _cursor.getString(_cursorIndexOfGroupAnnounce);
        _item.groupPhoto = _cursor.getString(_cursorIndexOfGroupPhoto);
        _item.msg_expire_sec = _cursor.getInt(_cursorIndexOfMsgExpireSec);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the number of rows in the table, not a yes/no flag; callers test it against 0.
   */
  @Override
  public int hasGroup() {
    final String _sql = "select count(*) from groupinfo ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // `count(*)` without GROUP BY yields exactly one row even on an empty table, so this branch
      // reads 0 there and the fallback is reached only if the cursor is empty.
      if (_cursor.moveToFirst()) {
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

  /**
   * Returns the groups whose `special` column is 1, the value `updateGroupSpecial` writes.
   */
  @Override
  public List<GroupInfo> loadSpecialGroups() {
    // A row with NULL in `special` fails `special==1` and is not returned.
    final String _sql = "SELECT * FROM groupinfo where special==1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGroupid = CursorUtil.getColumnIndexOrThrow(_cursor, "groupid");
      final int _cursorIndexOfPlayernum = CursorUtil.getColumnIndexOrThrow(_cursor, "playernum");
      final int _cursorIndexOfGroupname = CursorUtil.getColumnIndexOrThrow(_cursor, "groupname");
      final int _cursorIndexOfGroupnamePinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "groupnamePinyin");
      final int _cursorIndexOfGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "groupType");
      final int _cursorIndexOfSpecial = CursorUtil.getColumnIndexOrThrow(_cursor, "special");
      final int _cursorIndexOfGroupAnnounce = CursorUtil.getColumnIndexOrThrow(_cursor, "groupAnnounce");
      final int _cursorIndexOfGroupPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "groupPhoto");
      final int _cursorIndexOfMsgExpireSec = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_expire_sec");
      final List<GroupInfo> _result = new ArrayList<GroupInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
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
        if (_cursor.isNull(_cursorIndexOfGroupType)) {
          _item.groupType = null;
        } else {
          _item.groupType = _cursor.getInt(_cursorIndexOfGroupType);
        }
        if (_cursor.isNull(_cursorIndexOfSpecial)) {
          _item.special = null;
        } else {
          _item.special = _cursor.getInt(_cursorIndexOfSpecial);
        }
        _item.groupAnnounce = _cursor.getString(_cursorIndexOfGroupAnnounce);
        _item.groupPhoto = _cursor.getString(_cursorIndexOfGroupPhoto);
        _item.msg_expire_sec = _cursor.getInt(_cursorIndexOfMsgExpireSec);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns groups whose `special` is 0 and whose `groupType` is not 9999.
   */
  @Override
  public List<GroupInfo> loadGroupsNotInSpecial() {
    // For example a row with `special` 0 and `groupType` 1 is returned, while rows with `special`
    // 1, `special` NULL or `groupType` 9999 are not; a NULL `groupType` also fails `!=9999`
    // because comparing with NULL is never true.
    final String _sql = "SELECT * FROM groupinfo where special==0 and groupType !=9999";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGroupid = CursorUtil.getColumnIndexOrThrow(_cursor, "groupid");
      final int _cursorIndexOfPlayernum = CursorUtil.getColumnIndexOrThrow(_cursor, "playernum");
      final int _cursorIndexOfGroupname = CursorUtil.getColumnIndexOrThrow(_cursor, "groupname");
      final int _cursorIndexOfGroupnamePinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "groupnamePinyin");
      final int _cursorIndexOfGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "groupType");
      final int _cursorIndexOfSpecial = CursorUtil.getColumnIndexOrThrow(_cursor, "special");
      final int _cursorIndexOfGroupAnnounce = CursorUtil.getColumnIndexOrThrow(_cursor, "groupAnnounce");
      final int _cursorIndexOfGroupPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "groupPhoto");
      final int _cursorIndexOfMsgExpireSec = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_expire_sec");
      final List<GroupInfo> _result = new ArrayList<GroupInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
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
        if (_cursor.isNull(_cursorIndexOfGroupType)) {
          _item.groupType = null;
        } else {
          _item.groupType = _cursor.getInt(_cursorIndexOfGroupType);
        }
        if (_cursor.isNull(_cursorIndexOfSpecial)) {
          _item.special = null;
        } else {
          _item.special = _cursor.getInt(_cursorIndexOfSpecial);
        }
        _item.groupAnnounce = _cursor.getString(_cursorIndexOfGroupAnnounce);
        _item.groupPhoto = _cursor.getString(_cursorIndexOfGroupPhoto);
        _item.msg_expire_sec = _cursor.getInt(_cursorIndexOfMsgExpireSec);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every group whose `groupType` is not 9999, regardless of `special`.
   */
  @Override
  public List<GroupInfo> loadGroupsNotInSecret() {
    // As in the previous query, rows with a NULL `groupType` are left out, since `NULL != 9999` is
    // not true.
    final String _sql = "SELECT * FROM groupinfo where  groupType !=9999";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGroupid = CursorUtil.getColumnIndexOrThrow(_cursor, "groupid");
      final int _cursorIndexOfPlayernum = CursorUtil.getColumnIndexOrThrow(_cursor, "playernum");
      final int _cursorIndexOfGroupname = CursorUtil.getColumnIndexOrThrow(_cursor, "groupname");
      final int _cursorIndexOfGroupnamePinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "groupnamePinyin");
      final int _cursorIndexOfGroupType = CursorUtil.getColumnIndexOrThrow(_cursor, "groupType");
      final int _cursorIndexOfSpecial = CursorUtil.getColumnIndexOrThrow(_cursor, "special");
      final int _cursorIndexOfGroupAnnounce = CursorUtil.getColumnIndexOrThrow(_cursor, "groupAnnounce");
      final int _cursorIndexOfGroupPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "groupPhoto");
      final int _cursorIndexOfMsgExpireSec = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_expire_sec");
      final List<GroupInfo> _result = new ArrayList<GroupInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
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
        if (_cursor.isNull(_cursorIndexOfGroupType)) {
          _item.groupType = null;
        } else {
          _item.groupType = _cursor.getInt(_cursorIndexOfGroupType);
        }
        if (_cursor.isNull(_cursorIndexOfSpecial)) {
          _item.special = null;
        } else {
          _item.special = _cursor.getInt(_cursorIndexOfSpecial);
        }
        _item.groupAnnounce = _cursor.getString(_cursorIndexOfGroupAnnounce);
        _item.groupPhoto = _cursor.getString(_cursorIndexOfGroupPhoto);
        _item.msg_expire_sec = _cursor.getInt(_cursorIndexOfMsgExpireSec);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns `msg_expire_sec` for one group, or 0 when no row matches.
   */
  @Override
  public int getSecretExpTime(Long gid) {
    final String _sql = "select msg_expire_sec from groupinfo where groupid==? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (gid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, gid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // Reads only the first row; if several rows share the id, the rest are ignored.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // A missing group and a group storing 0 both yield 0, so the return value alone cannot
        // tell them apart; the same holds for a null `gid`.
        _result = 0;
      }
      return _result;
    } finally {
      // Closes the cursor and then returns the query object to the pool, even when reading throws.
      _cursor.close();
      _statement.release();
    }
  }
}
