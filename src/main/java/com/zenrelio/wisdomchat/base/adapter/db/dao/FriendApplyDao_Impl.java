/*
 * Implements FriendApplyDao over a Room database, keeping friend-apply rows in the friendApply
 * table. The constructor builds one insertion adapter and four reusable SQL statements, and the
 * write methods share them. Each write runs inside its own transaction, which is committed only
 * after the statement succeeds and is always ended in a finally block. Reads come in two forms:
 * LiveData queries that the database's invalidation tracker reruns whenever friendApply changes,
 * and a blocking count read on the caller's thread. updateFriendApplyState sets the isShow flag to
 * 1, and both counts include only rows whose isShow is 0; isHandle drives the per-friend handle
 * update and the list order.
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

import com.zenrelio.wisdomchat.base.adapter.db.entity.FriendApplyEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FriendApplyDao_Impl implements FriendApplyDao {
  private final RoomDatabase __db;

  // Binds an entity's five fields in the same column order as its query; under INSERT OR REPLACE,
  // a row that conflicts on a key is replaced instead of raising an error.
  private final EntityInsertionAdapter<FriendApplyEntity> __insertionAdapterOfFriendApplyEntity;

  // Each shared statement is compiled once and reused, so every method that acquires one releases
  // it in its finally block, even when execution throws.
  private final SharedSQLiteStatement __preparedStmtOfUpdateFriendApplyState;

  private final SharedSQLiteStatement __preparedStmtOfUpdateFriendApplyHandle;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFriendApplyAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFriendApplyById;

  public FriendApplyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFriendApplyEntity = new EntityInsertionAdapter<FriendApplyEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `friendApply` (`friendId`,`friendName`,`reason`,`isShow`,`isHandle`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FriendApplyEntity value) {
        // Null strings are bound as SQL NULL, because bindString does not accept a null value.
        if (value.friendId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.friendId);
        }
        if (value.friendName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.friendName);
        }
        if (value.reason == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.reason);
        }
        // isShow and isHandle are plain ints, so they are bound directly with no null case.
        stmt.bindLong(4, value.isShow);
        stmt.bindLong(5, value.isHandle);
      }
    };
    this.__preparedStmtOfUpdateFriendApplyState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Marks every not-yet-shown apply as shown, and the update count is the number of rows
        // flipped from 0 to 1; for example, three unseen rows give 3, and a second call right
        // after gives 0.
        final String _query = "update  friendApply set isShow=1 where isShow==0";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFriendApplyHandle = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update  friendApply set isHandle=1 where friendId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteFriendApplyAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM friendApply ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteFriendApplyById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM friendApply where friendId=? ";
        return _query;
      }
    };
  }

  // The insert runs in a transaction, so an exception before setTransactionSuccessful rolls it
  // back; the result is the SQLite rowid of the inserted row.
  @Override
  public Long insertFriendApply(final FriendApplyEntity friendApplyEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Long _result = __insertionAdapterOfFriendApplyEntity.insertAndReturnId(friendApplyEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertFriendApplys(final List<FriendApplyEntity> friendApplyEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Ids come back in list order, one per entity; all inserts share one transaction, so a
      // failure on any entity rolls back the whole batch.
      final List<Long> _result = __insertionAdapterOfFriendApplyEntity.insertAndReturnIdsList(friendApplyEntities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateFriendApplyState() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released only after
    // endTransaction, so the shared slot is freed after commit or rollback.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFriendApplyState.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateFriendApplyState.release(_stmt);
    }
  }

  @Override
  public int updateFriendApplyHandle(final String friendId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFriendApplyHandle.acquire();
    int _argIndex = 1;
    // A null friendId binds NULL, and friendId=NULL is never true in SQL, so the update then
    // changes no rows and returns 0.
    if (friendId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, friendId);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateFriendApplyHandle.release(_stmt);
    }
  }

  @Override
  public int deleteFriendApplyAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFriendApplyAll.acquire();
    __db.beginTransaction();
    try {
      // Returns the number of rows removed, which is 0 on an empty table.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteFriendApplyAll.release(_stmt);
    }
  }

  @Override
  public int deleteFriendApplyById(final String friendId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFriendApplyById.acquire();
    int _argIndex = 1;
    // The null case behaves as in updateFriendApplyHandle: no row matches, so nothing is deleted
    // and 0 is returned.
    if (friendId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, friendId);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteFriendApplyById.release(_stmt);
    }
  }

  @Override
  public LiveData<Integer> loadFriendApplysCount() {
    final String _sql = "SELECT count(*) FROM friendApply where isShow==0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createLiveData reruns the Callable on Room's query executor whenever friendApply is
    // invalidated while the LiveData is active; false means the read is not wrapped in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"friendApply"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) yields exactly one row, so the emitted value is the number of rows whose
          // isShow is still 0.
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query object is reused on every rerun, so it goes back to Room's pool only when this
      // Callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<FriendApplyEntity>> loadFriendApplys() {
    // Unhandled applies (isHandle 0) come before handled ones, and within each group a higher
    // rowid comes first; for example, rowid 1 (isHandle 0), rowid 2 (isHandle 1) and rowid 3
    // (isHandle 0) are returned as 3, 1, 2.
    final String _sql = "SELECT * FROM friendApply order by isHandle ASC, rowid DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"friendApply"}, false, new Callable<List<FriendApplyEntity>>() {
      @Override
      public List<FriendApplyEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, and a missing column throws
          // IllegalArgumentException before any row is read.
          final int _cursorIndexOfFriendId = CursorUtil.getColumnIndexOrThrow(_cursor, "friendId");
          final int _cursorIndexOfFriendName = CursorUtil.getColumnIndexOrThrow(_cursor, "friendName");
          final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, "reason");
          final int _cursorIndexOfIsShow = CursorUtil.getColumnIndexOrThrow(_cursor, "isShow");
          final int _cursorIndexOfIsHandle = CursorUtil.getColumnIndexOrThrow(_cursor, "isHandle");
          final List<FriendApplyEntity> _result = new ArrayList<FriendApplyEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FriendApplyEntity _item;
            _item = new FriendApplyEntity();
            // getString returns null for a NULL column, while getInt returns 0, so a NULL flag
            // reads as 0.
            _item.friendId = _cursor.getString(_cursorIndexOfFriendId);
            _item.friendName = _cursor.getString(_cursorIndexOfFriendName);
            _item.reason = _cursor.getString(_cursorIndexOfReason);
            _item.isShow = _cursor.getInt(_cursorIndexOfIsShow);
            _item.isHandle = _cursor.getInt(_cursorIndexOfIsHandle);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public int loadFriendApplysCounts() {
    final String _sql = "SELECT COUNT(*) FROM friendApply where isShow==0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Unlike loadFriendApplysCount, this count runs on the calling thread and returns a plain int,
    // falling back to 0 if no row comes back. The query object is not reused, so it is released in
    // finally with the cursor.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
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
