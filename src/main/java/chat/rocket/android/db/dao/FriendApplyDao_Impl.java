package chat.rocket.android.db.dao;

import android.database.Cursor;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import chat.rocket.android.db.entity.FriendApplyEntity;
import java.lang.Exception;
import java.lang.Integer;
import java.lang.Long;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import javax.annotation.processing.Generated;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class FriendApplyDao_Impl implements FriendApplyDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FriendApplyEntity> __insertionAdapterOfFriendApplyEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFriendApplyById;

  private final SharedSQLiteStatement __preparedStmtOfUpdateFriendApplyHandle;

  private final SharedSQLiteStatement __preparedStmtOfUpdateFriendApplyState;

  public FriendApplyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFriendApplyEntity = new EntityInsertionAdapter<FriendApplyEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `friendApply` (`friendId`,`friendName`,`reason`,`isShow`,`isHandle`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FriendApplyEntity value) {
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
        stmt.bindLong(4, value.isShow);
        stmt.bindLong(5, value.isHandle);
      }
    };
    this.__preparedStmtOfDeleteFriendApplyById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM friendApply WHERE friendId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFriendApplyHandle = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE friendApply SET isHandle = 1 WHERE friendId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFriendApplyState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE friendApply SET isShow = 0";
        return _query;
      }
    };
  }

  @Override
  public List<Long> insertFriendApplys(final List<FriendApplyEntity> friendApplys) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfFriendApplyEntity.insertAndReturnIdsList(friendApplys);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteFriendApplyById(final String friendId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFriendApplyById.acquire();
    int _argIndex = 1;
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
  public int updateFriendApplyHandle(final String friendId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFriendApplyHandle.acquire();
    int _argIndex = 1;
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
  public int updateFriendApplyState() {
    __db.assertNotSuspendingTransaction();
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
  public LiveData<List<FriendApplyEntity>> loadFriendApplys() {
    final String _sql = "SELECT * FROM friendApply ORDER BY isHandle ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"friendApply"}, false, new Callable<List<FriendApplyEntity>>() {
      @Override
      public List<FriendApplyEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfFriendId = CursorUtil.getColumnIndexOrThrow(_cursor, "friendId");
          final int _cursorIndexOfFriendName = CursorUtil.getColumnIndexOrThrow(_cursor, "friendName");
          final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, "reason");
          final int _cursorIndexOfIsShow = CursorUtil.getColumnIndexOrThrow(_cursor, "isShow");
          final int _cursorIndexOfIsHandle = CursorUtil.getColumnIndexOrThrow(_cursor, "isHandle");
          final List<FriendApplyEntity> _result = new ArrayList<FriendApplyEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FriendApplyEntity _item;
            _item = new FriendApplyEntity();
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
    final String _sql = "SELECT count(*) FROM friendApply WHERE isShow = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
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

  @Override
  public LiveData<Integer> loadFriendApplysCount() {
    final String _sql = "SELECT count(*) FROM friendApply WHERE isShow = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"friendApply"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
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
}
