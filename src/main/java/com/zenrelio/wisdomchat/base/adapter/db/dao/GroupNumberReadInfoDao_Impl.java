/*
 * Stores and reads per-group read-position rows in the group_number_readInfo table through a Room
 * database. Writes run inside explicit transactions: inserts go through one reusable insertion
 * adapter that replaces clashing rows, and the two deletes reuse shared compiled statements that
 * are acquired before and released after each call. Reads map each cursor row to a
 * GroupNumberReadInfo by column name. They do this either once on the calling thread or, for the
 * LiveData variant, again every time the table changes. Every group filter uses groupid == ?, so
 * it compares the exact stored text.
 */
package com.zenrelio.wisdomchat.base.adapter.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenrelio.wisdomchat.base.adapter.db.entity.GroupNumberReadInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GroupNumberReadInfoDao_Impl implements GroupNumberReadInfoDao {
  // Database that every statement and transaction below runs on; the adapter and the shared
  // statements are bound to it in the constructor.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<GroupNumberReadInfo> __insertionAdapterOfGroupNumberReadInfo;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllStatement;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByGroupIdStatement;

  public GroupNumberReadInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds the seven fields in the order of the INSERT column list, so a change to one must be
    // matched in the other. INSERT OR REPLACE means a row that clashes on a unique or primary key
    // is deleted and the new one is written in its place.
    this.__insertionAdapterOfGroupNumberReadInfo = new EntityInsertionAdapter<GroupNumberReadInfo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `group_number_readInfo` (`id`,`groupid`,`areaId`,`numId`,`cursor`,`uMId`,`msgCreateTime`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroupNumberReadInfo value) {
        // Each nullable field binds SQL NULL rather than being skipped, because every placeholder
        // must be set; cursor and msgCreateTime are boxed Longs and go through bindLong.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.groupid == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.groupid);
        }
        if (value.areaId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.areaId);
        }
        if (value.numId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.numId);
        }
        if (value.cursor == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.cursor);
        }
        if (value.uMId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.uMId);
        }
        if (value.msgCreateTime == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.msgCreateTime);
        }
      }
    };
    // Room's SharedSQLiteStatement compiles the query once and hands it out through
    // acquire/release; while one caller holds it, a concurrent caller gets a separate statement.
    this.__preparedStmtOfDeleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM group_number_readInfo ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByGroupIdStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM group_number_readInfo where groupid == ?";
        return _query;
      }
    };
  }

  @Override
  public Long insertGroupNumberReadInfo(GroupNumberReadInfo readInfo) {
    // Room's guard against running this blocking call inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Yields the rowid of the written row, boxed into the Long result.
      long _result = __insertionAdapterOfGroupNumberReadInfo.insertAndReturnId(readInfo);
      // Without this mark, endTransaction in the finally block rolls the insert back, so an
      // exception from bind or the insert leaves the table unchanged.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long[] insertGroupNumberReadItems(List<GroupNumberReadInfo> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items go in one transaction: the array holds one rowid per item in list order, and a
      // failure on any item rolls back all of them. An empty list inserts nothing and returns an
      // empty array.
      Long[] _result = __insertionAdapterOfGroupNumberReadInfo.insertAndReturnIdsArrayBox(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAllGroupNumberReadItems() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllStatement.acquire();
    __db.beginTransaction();
    try {
      // Number of rows removed; 0 when the table is already empty.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released in finally, after endTransaction, so the cached statement is freed for the next
      // caller even if the delete throws.
      __preparedStmtOfDeleteAllStatement.release(_stmt);
    }
  }

  @Override
  public int deleteGroupNumberReadItemsByGroupId(String groupId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByGroupIdStatement.acquire();
    int _argIndex = 1;
    // A null groupId binds NULL, and NULL == NULL is not true in SQLite, so such a call deletes
    // nothing and returns 0.
    if (groupId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, groupId);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByGroupIdStatement.release(_stmt);
    }
  }

  @Override
  public List<GroupNumberReadInfo> loadAllGroupNumberReadItems(String groupid) {
    // Same exact-match filter as the delete; a null argument matches no rows and gives an empty
    // list, never null.
    final String _sql = "SELECT * FROM group_number_readInfo  where groupid == ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (groupid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupid);
    }
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread; false asks for the cursor not to be copied, and null means no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once per query, so the column order of SELECT *
      // does not matter; a missing column throws IllegalArgumentException.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGroupid = CursorUtil.getColumnIndexOrThrow(_cursor, "groupid");
      final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "areaId");
      final int _cursorIndexOfNumId = CursorUtil.getColumnIndexOrThrow(_cursor, "numId");
      final int _cursorIndexOfCursor = CursorUtil.getColumnIndexOrThrow(_cursor, "cursor");
      final int _cursorIndexOfUMId = CursorUtil.getColumnIndexOrThrow(_cursor, "uMId");
      final int _cursorIndexOfMsgCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "msgCreateTime");
      final List<GroupNumberReadInfo> _result = new ArrayList<GroupNumberReadInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final GroupNumberReadInfo _item;
        _item = new GroupNumberReadInfo();
        _item.id = _cursor.getString(_cursorIndexOfId);
        _item.groupid = _cursor.getString(_cursorIndexOfGroupid);
        _item.areaId = _cursor.getString(_cursorIndexOfAreaId);
        _item.numId = _cursor.getString(_cursorIndexOfNumId);
        // getLong would return 0 for a NULL column, so isNull keeps a missing cursor value
        // distinct from a stored 0; msgCreateTime below is handled the same way.
        if (_cursor.isNull(_cursorIndexOfCursor)) {
          _item.cursor = null;
        } else {
          _item.cursor = _cursor.getLong(_cursorIndexOfCursor);
        }
        _item.uMId = _cursor.getString(_cursorIndexOfUMId);
        if (_cursor.isNull(_cursorIndexOfMsgCreateTime)) {
          _item.msgCreateTime = null;
        } else {
          _item.msgCreateTime = _cursor.getLong(_cursorIndexOfMsgCreateTime);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query in finally returns both even if mapping
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<GroupNumberReadInfo>> loadGroupNumberReadItemsByGroupId(String groupId) {
    final String _sql = "SELECT * FROM group_number_readInfo where groupid == ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (groupId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, groupId);
    }
    // The callable runs on Room's background executor while the LiveData is active, and again
    // after any write that invalidates group_number_readInfo, including writes to other groups;
    // false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"group_number_readInfo"}, false, new Callable<List<GroupNumberReadInfo>>() {
      @Override
      public List<GroupNumberReadInfo> call() throws Exception {
        // Each run opens and closes its own cursor but reuses the single bound statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGroupid = CursorUtil.getColumnIndexOrThrow(_cursor, "groupid");
          final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "areaId");
          final int _cursorIndexOfNumId = CursorUtil.getColumnIndexOrThrow(_cursor, "numId");
          final int _cursorIndexOfCursor = CursorUtil.getColumnIndexOrThrow(_cursor, "cursor");
          final int _cursorIndexOfUMId = CursorUtil.getColumnIndexOrThrow(_cursor, "uMId");
          final int _cursorIndexOfMsgCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "msgCreateTime");
          final List<GroupNumberReadInfo> _result = new ArrayList<GroupNumberReadInfo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final GroupNumberReadInfo _item;
            _item = new GroupNumberReadInfo();
            _item.id = _cursor.getString(_cursorIndexOfId);
            _item.groupid = _cursor.getString(_cursorIndexOfGroupid);
            _item.areaId = _cursor.getString(_cursorIndexOfAreaId);
            _item.numId = _cursor.getString(_cursorIndexOfNumId);
            if (_cursor.isNull(_cursorIndexOfCursor)) {
              _item.cursor = null;
            } else {
              _item.cursor = _cursor.getLong(_cursorIndexOfCursor);
            }
            _item.uMId = _cursor.getString(_cursorIndexOfUMId);
            if (_cursor.isNull(_cursorIndexOfMsgCreateTime)) {
              _item.msgCreateTime = null;
            } else {
              _item.msgCreateTime = _cursor.getLong(_cursorIndexOfMsgCreateTime);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound statement has to outlive the method, because the callable reruns on every
      // change, so it is released only when the callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
