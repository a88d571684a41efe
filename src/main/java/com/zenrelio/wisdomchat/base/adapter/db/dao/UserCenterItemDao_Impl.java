package com.zenrelio.wisdomchat.base.adapter.db.dao;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.zenrelio.wisdomchat.base.adapter.db.entity.UserCenterItem;
import java.lang.Long;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserCenterItemDao_Impl implements UserCenterItemDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserCenterItem> __insertionAdapterOfUserCenterItem;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllByType;

  public UserCenterItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserCenterItem = new EntityInsertionAdapter<UserCenterItem>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `user_center_item` (`_id`,`url`,`icon`,`name`,`app_type`,`index`,`type`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserCenterItem value) {
        stmt.bindLong(1, value._id);
        if (value.url == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.url);
        }
        if (value.icon == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.icon);
        }
        if (value.name == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.name);
        }
        if (value.app_type == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.app_type);
        }
        stmt.bindLong(6, value.index);
        stmt.bindLong(7, value.type);
      }
    };
    this.__preparedStmtOfDeleteAllByType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user_center_item";
        return _query;
      }
    };
  }

  @Override
  public Long insertUserCenterItem(final UserCenterItem userCenterItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfUserCenterItem.insertAndReturnId(userCenterItem);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long[] insertUserCenterItems(final List<UserCenterItem> userCenterItems) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      Long[] _result = __insertionAdapterOfUserCenterItem.insertAndReturnIdsArrayBox(userCenterItems);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAllByType() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllByType.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllByType.release(_stmt);
    }
  }

  @Override
  public List<UserCenterItem> loadUserCenterItems() {
    final String _sql = "SELECT * FROM user_center_item ORDER BY `index`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAppType = CursorUtil.getColumnIndexOrThrow(_cursor, "app_type");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final List<UserCenterItem> _result = new ArrayList<UserCenterItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserCenterItem _item;
        _item = new UserCenterItem();
        _item._id = _cursor.getInt(_cursorIndexOfId);
        _item.url = _cursor.getString(_cursorIndexOfUrl);
        _item.icon = _cursor.getString(_cursorIndexOfIcon);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.app_type = _cursor.getString(_cursorIndexOfAppType);
        _item.index = _cursor.getInt(_cursorIndexOfIndex);
        _item.type = _cursor.getInt(_cursorIndexOfType);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
