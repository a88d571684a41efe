/*
 * Implements HelperDao on a Room database, storing and reading Helper rows in the helper table.
 * The constructor builds one replace-insert adapter and one shared DELETE per instance. Each write
 * runs inside a transaction that commits only once setTransactionSuccessful is reached, so an
 * exception rolls the change back. Reads bind a RoomSQLiteQuery, map each cursor row field by
 * field into a new Helper, and close the cursor in finally. The name search comes in a blocking
 * form and in a Single form whose query runs on each subscription.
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

import chat.rocket.android.db.entity.Helper;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class HelperDao_Impl implements HelperDao {
  private final RoomDatabase __db;

  /**
   * Reusable insert made from createQuery and bind below; it writes the eight Helper fields in the
   * column order of the query.
   */
  private final EntityInsertionAdapter __insertionAdapterOfHelper;

  /**
   * Compiled DELETE shared across calls; each acquire must be paired with a release so the next
   * call can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public HelperDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHelper = new EntityInsertionAdapter<Helper>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that conflicts on a key of helper is deleted and replaced by the
        // new one, instead of the insert failing.
        return "INSERT OR REPLACE INTO `helper`(`nickname`,`type`,`userid`,`numid`,`avatar`,`company_name`,`areaid`,`nicknamePinyin`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Helper value) {
        // Placeholders are 1-based and follow the column list above. Each nullable String is sent
        // as SQL NULL because bindString rejects null.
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
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM helper";
        return _query;
      }
    };
  }

  @Override
  public Long insertHelper(Helper model) {
    // The check refuses a call made inside a suspending Room transaction. The insert, the commit
    // mark and endTransaction then run in that order, so if the insert throws, the transaction
    // ends uncommitted.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the written row, boxed to Long.
      long _result = __insertionAdapterOfHelper.insertAndReturnId(model);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long[] insertHelpers(List<Helper> models) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All models are written in one transaction, so they commit together or not at all. The
      // array holds one row id per model in list order, and an empty list yields an empty array.
      Long[] _result = __insertionAdapterOfHelper.insertAndReturnIdsArrayBox(models);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction starts and released in finally after it ends, so the shared
    // statement is handed back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Number of rows removed, 0 on an empty table.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<Helper> loadHelpersByName(String str) {
    // Substring match: for str "an" the pattern is '%an%', which matches "Dan" and "Anna" because
    // SQLite's LIKE ignores ASCII case. An empty str matches every non-null nickname, and a null
    // str makes the pattern NULL, so nothing matches. A % or _ inside str still acts as a
    // wildcard.
    final String _sql = "SELECT * FROM helper WHERE nickname LIKE '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (str == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, str);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Indices are looked up by name once, before the loop; a missing column throws here instead
      // of filling the wrong field.
      final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
      final int _cursorIndexOfNumid = CursorUtil.getColumnIndexOrThrow(_cursor, "numid");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "company_name");
      final int _cursorIndexOfAreaid = CursorUtil.getColumnIndexOrThrow(_cursor, "areaid");
      final int _cursorIndexOfNicknamePinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "nicknamePinyin");
      // Sized to the row count up front; when nothing matches, the result is an empty list, not
      // null.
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
      // The query object is released only after the cursor is closed, and both steps sit in
      // finally so they also run when mapping throws.
      _statement.release();
    }
  }

  @Override
  public Single<List<Helper>> loadHelpersByNameRx(String str) {
    // Same pattern and the same null and empty-string behaviour as loadHelpersByName. str is bound
    // now, at call time, not at subscription.
    final String _sql = "SELECT * FROM helper WHERE nickname LIKE '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (str == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, str);
    }
    // fromCallable defers the query. Nothing runs until subscription, and each subscription runs
    // call() again against the same bound statement, emitting the list or passing a thrown
    // exception on as an error.
    return Single.fromCallable(new Callable<List<Helper>>() {
      @Override
      protected void finalize() {
        // The statement is not released in call() because a later subscription reuses it; release
        // waits until the Callable is finalized by the garbage collector.
        _statement.release();
      }

      @Override
      public List<Helper> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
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
          // Only the cursor is closed per run; the statement stays bound for further
          // subscriptions.
          _cursor.close();
        }
      }
    });
  }

  @Override
  public List<Helper> loadHelpers() {
    // Reads the whole table. With no ORDER BY, row order is whatever SQLite returns, and an empty
    // table gives an empty list.
    final String _sql = "SELECT * FROM helper";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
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
      _statement.release();
    }
  }
}
