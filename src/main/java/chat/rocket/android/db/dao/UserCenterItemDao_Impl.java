/*
 * Implements UserCenterItemDao over a RoomDatabase with positional SQL. Inserts go through one
 * insertion adapter that binds each UserCenterItem field to a parameter. The delete reuses one
 * shared prepared statement, and the read maps cursor columns back onto new UserCenterItem
 * objects. Each write runs in its own transaction, which commits only if the statement returns
 * without throwing.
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

import chat.rocket.android.db.entity.UserCenterItem;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class UserCenterItemDao_Impl implements UserCenterItemDao {
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by both insert methods.
   */
  private final EntityInsertionAdapter __insertionAdapterOfUserCenterItem;

  /**
   * Pooled statement: each call acquires it and must release it afterwards so later calls can
   * reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllByType;

  public UserCenterItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserCenterItem = new EntityInsertionAdapter<UserCenterItem>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an _id of 0 into NULL so SQLite assigns a fresh rowid, while a
        // nonzero _id such as 7 replaces the row with _id 7. `index` is quoted because INDEX is an
        // SQL keyword.
        return "INSERT OR REPLACE INTO `user_center_item`(`_id`,`url`,`icon`,`name`,`app_type`,`index`,`type`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserCenterItem value) {
        // Positions 1..7 follow the column list in createQuery; reordering either side swaps
        // values between columns.
        stmt.bindLong(1, value._id);
        // Null strings must go through bindNull because bindString rejects null.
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
        final String _query = "DELETE FROM user_center_item where type = ?";
        return _query;
      }
    };
  }

  @Override
  public Long insertUserCenterItem(UserCenterItem userCenterItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
      // write back.
      long _result = __insertionAdapterOfUserCenterItem.insertAndReturnId(userCenterItem);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long[] insertUserCenterItems(List<UserCenterItem> userCenterItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one id per list element, in list order; an empty list gives an empty array.
      Long[] _result = __insertionAdapterOfUserCenterItem.insertAndReturnIdsArrayBox(userCenterItem);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAllByType(int type) {
    __db.assertNotSuspendingTransaction();
    // The argument is bound before the transaction opens, and the release in the finally block
    // returns the statement to the pool even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllByType.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, type);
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
  public List<UserCenterItem> loadUserCenterItems(int type) {
    final String _sql = "SELECT * FROM user_center_item where type =?";
    // Acquires a pooled query with one argument slot, which is released in the finally block after
    // the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up once by name, and the lookup throws if the result lacks a
      // column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAppType = CursorUtil.getColumnIndexOrThrow(_cursor, "app_type");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      // With no matching rows the loop never runs, and an empty list is returned rather than null.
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
