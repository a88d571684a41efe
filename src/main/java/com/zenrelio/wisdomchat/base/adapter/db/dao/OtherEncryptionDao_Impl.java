/*
 * Implements the OtherEncryptionDao contract on a Room database for the other_encryption table,
 * whose twelve columns are all bound and read as strings. Writes share one insertion adapter that
 * binds an OtherEncryInfo into an INSERT OR REPLACE statement, for a single row or a list, and a
 * reusable DELETE statement empties the table. Each read acquires a pooled RoomSQLiteQuery, binds
 * its arguments and walks the cursor, copying every column into a new OtherEncryInfo. It then
 * closes the cursor and releases the query in a finally block. Every write runs in its own
 * transaction that is marked successful only after the statement returns, so a thrown exception
 * rolls it back.
 */
package com.zenrelio.wisdomchat.base.adapter.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenrelio.wisdomchat.base.adapter.db.entity.OtherEncryInfo;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class OtherEncryptionDao_Impl implements OtherEncryptionDao {
  /**
   * Database that every statement and query runs against; it also supplies the begin, success and
   * end transaction calls wrapped around each write.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and shared by insertEncrypt, insertEncrypts and
   * insertEncryptsNormal, so all three bind rows the same way.
   */
  private final EntityInsertionAdapter<OtherEncryInfo> __insertionAdapterOfOtherEncryInfo;

  /**
   * Reusable DELETE statement; deleteAll pairs each acquire with a release so the statement can be
   * handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only builds the two statement holders around the given database; their SQL text is supplied
   * through createQuery when a statement is needed.
   */
  public OtherEncryptionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOtherEncryInfo = new EntityInsertionAdapter<OtherEncryInfo>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 12 follow the column order listed here, and bind must fill them in
        // that same order; OR REPLACE means a row that clashes with an existing key or unique
        // value deletes the old row instead of failing the insert.
        return "INSERT OR REPLACE INTO `other_encryption` (`id`,`public_key_base64`,`device_id`,`encrypt_finger`,`encrypt_content`,`type`,`content_hash`,`areaid`,`numid`,`user_id`,`timestamp`,`device_type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Each field goes to the placeholder at its position in the column list, binding SQL NULL
      // when the field is null and text otherwise; for example timestamp fills placeholder 11 and
      // device_type fills 12.
      @Override
      public void bind(SupportSQLiteStatement stmt, OtherEncryInfo value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.public_key_base64 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.public_key_base64);
        }
        if (value.device_id == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.device_id);
        }
        if (value.encrypt_finger == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.encrypt_finger);
        }
        if (value.encrypt_content == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.encrypt_content);
        }
        if (value.type == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.type);
        }
        if (value.content_hash == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.content_hash);
        }
        if (value.areaid == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.areaid);
        }
        if (value.numid == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.numid);
        }
        if (value.user_id == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.user_id);
        }
        if (value.timestamp == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.timestamp);
        }
        if (value.device_type == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.device_type);
        }
      }
    };
    // DELETE with no WHERE clause, so it removes every row; the number of removed rows is what
    // deleteAll returns.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM other_encryption";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces one row in its own transaction and returns the rowid SQLite reports, boxed
   * from the primitive long the adapter gives back.
   */
  @Override
  public Long insertEncrypt(OtherEncryInfo mOtherEncryInfo) {
    // Room throws here when the caller is inside a suspending (coroutine) transaction, where this
    // blocking call is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfOtherEncryInfo.insertAndReturnId(mOtherEncryInfo);
      // Marking success just before returning is what makes endTransaction commit; if the insert
      // throws, this line is skipped and endTransaction rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns a cold Single: nothing is written until it is subscribed, and the batch then runs on
   * the scheduler the subscriber uses. Each subscription inserts the list again. A failure inside
   * call reaches the subscriber as onError.
   */
  @Override
  public Single<List<Long>> insertEncrypts(final List<OtherEncryInfo> encrypts) {
    return Single.fromCallable(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // All rows go in one transaction, so one failing row rolls back the whole list; the ids
          // come back one per element in input order, and an empty list yields an empty result.
          List<Long> _result = __insertionAdapterOfOtherEncryInfo.insertAndReturnIdsList(encrypts);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Same batch insert as insertEncrypts, but it runs at once on the calling thread and returns the
   * rowid list directly instead of wrapping it in a Single.
   */
  @Override
  public List<Long> insertEncryptsNormal(List<OtherEncryInfo> encrypts) {
    // Blocks until the whole batch commits or rolls back; any thrown insert skips
    // setTransactionSuccessful, so none of the list is kept.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfOtherEncryInfo.insertAndReturnIdsList(encrypts);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empties the table and returns how many rows were deleted, 0 when it was already empty.
   */
  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in the finally block, so the shared statement
    // goes back to its holder even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete reports the number of affected rows; with three stored rows this
      // returns 3.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Returns every row whose id equals targetUserId, in no guaranteed order; no match gives an
   * empty list, never null.
   */
  @Override
  public List<OtherEncryInfo> queryKeysById(String targetUserId) {
    // A null argument binds SQL NULL, and in SQLite NULL == NULL is not true, so a null
    // targetUserId matches no row and the list comes back empty.
    final String _sql = "SELECT * FROM other_encryption WHERE id == ?";
    // The second argument is the number of placeholders; the query object comes from a pool and
    // must be released after use, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (targetUserId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, targetUserId);
    }
    __db.assertNotSuspendingTransaction();
    // Runs with no cancellation signal and without copying the cursor into memory, so the cursor
    // stays open until it is closed below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before the loop; a missing column throws here
      // instead of filling the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPublicKeyBase64 = CursorUtil.getColumnIndexOrThrow(_cursor, "public_key_base64");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
      final int _cursorIndexOfEncrptFinger = CursorUtil.getColumnIndexOrThrow(_cursor, "encrypt_finger");
      final int _cursorIndexOfEncryptContent = CursorUtil.getColumnIndexOrThrow(_cursor, "encrypt_content");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfContentHash = CursorUtil.getColumnIndexOrThrow(_cursor, "content_hash");
      final int _cursorIndexOfAreaid = CursorUtil.getColumnIndexOrThrow(_cursor, "areaid");
      final int _cursorIndexOfNumid = CursorUtil.getColumnIndexOrThrow(_cursor, "numid");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "device_type");
      // Presized from the row count so the list does not grow while being filled.
      final List<OtherEncryInfo> _result = new ArrayList<OtherEncryInfo>(_cursor.getCount());
      // Each row becomes a fresh OtherEncryInfo; getString returns null for a NULL column, so null
      // fields written by bind come back as null.
      while(_cursor.moveToNext()) {
        final OtherEncryInfo _item;
        _item = new OtherEncryInfo();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.id = _tmpId;
        final String _tmpPublic_key_base64;
        _tmpPublic_key_base64 = _cursor.getString(_cursorIndexOfPublicKeyBase64);
        _item.public_key_base64 = _tmpPublic_key_base64;
        final String _tmpDevice_id;
        _tmpDevice_id = _cursor.getString(_cursorIndexOfDeviceId);
        _item.device_id = _tmpDevice_id;
        final String _tmpEncrypt_finger;
        _tmpEncrypt_finger = _cursor.getString(_cursorIndexOfEncrptFinger);
        _item.encrypt_finger = _tmpEncrypt_finger;
        final String _tmpEncrypt_content;
        _tmpEncrypt_content = _cursor.getString(_cursorIndexOfEncryptContent);
        _item.encrypt_content = _tmpEncrypt_content;
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.type = _tmpType;
        final String _tmpContent_hash;
        _tmpContent_hash = _cursor.getString(_cursorIndexOfContentHash);
        _item.content_hash = _tmpContent_hash;
        final String _tmpAreaid;
        _tmpAreaid = _cursor.getString(_cursorIndexOfAreaid);
        _item.areaid = _tmpAreaid;
        final String _tmpNumid;
        _tmpNumid = _cursor.getString(_cursorIndexOfNumid);
        _item.numid = _tmpNumid;
        final String _tmpUser_id;
        _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
        _item.user_id = _tmpUser_id;
        final String _tmpTimestamp;
        _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
        _item.timestamp = _tmpTimestamp;
        final String _tmpDevice_type;
        _tmpDevice_type = _cursor.getString(_cursorIndexOfDeviceType);
        _item.device_type = _tmpDevice_type;
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query in finally frees both on every path,
      // including when a column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the rows that match both area and number id, or an empty list; the SQL writes areaId
   * and numId while the columns are declared areaid and numid, which SQLite matches because it
   * compares column names without regard to case.
   */
  @Override
  public List<OtherEncryInfo> queryKeysByNumId(String areaId, String numId) {
    final String _sql = "SELECT * FROM other_encryption WHERE areaId == ? and numId == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (areaId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, areaId);
    }
    // Placeholders are filled in the order they appear in the SQL, areaId first and numId second;
    // a null in either one makes its comparison fail, so the result is empty.
    _argIndex = 2;
    if (numId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, numId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPublicKeyBase64 = CursorUtil.getColumnIndexOrThrow(_cursor, "public_key_base64");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
      final int _cursorIndexOfEncrptFinger = CursorUtil.getColumnIndexOrThrow(_cursor, "encrypt_finger");
      final int _cursorIndexOfEncryptContent = CursorUtil.getColumnIndexOrThrow(_cursor, "encrypt_content");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfContentHash = CursorUtil.getColumnIndexOrThrow(_cursor, "content_hash");
      final int _cursorIndexOfAreaid = CursorUtil.getColumnIndexOrThrow(_cursor, "areaid");
      final int _cursorIndexOfNumid = CursorUtil.getColumnIndexOrThrow(_cursor, "numid");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "device_type");
      final List<OtherEncryInfo> _result = new ArrayList<OtherEncryInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OtherEncryInfo _item;
        _item = new OtherEncryInfo();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.id = _tmpId;
        final String _tmpPublic_key_base64;
        _tmpPublic_key_base64 = _cursor.getString(_cursorIndexOfPublicKeyBase64);
        _item.public_key_base64 = _tmpPublic_key_base64;
        final String _tmpDevice_id;
        _tmpDevice_id = _cursor.getString(_cursorIndexOfDeviceId);
        _item.device_id = _tmpDevice_id;
        final String _tmpEncrypt_finger;
        _tmpEncrypt_finger = _cursor.getString(_cursorIndexOfEncrptFinger);
        _item.encrypt_finger = _tmpEncrypt_finger;
        final String _tmpEncrypt_content;
        _tmpEncrypt_content = _cursor.getString(_cursorIndexOfEncryptContent);
        _item.encrypt_content = _tmpEncrypt_content;
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.type = _tmpType;
        final String _tmpContent_hash;
        _tmpContent_hash = _cursor.getString(_cursorIndexOfContentHash);
        _item.content_hash = _tmpContent_hash;
        final String _tmpAreaid;
        _tmpAreaid = _cursor.getString(_cursorIndexOfAreaid);
        _item.areaid = _tmpAreaid;
        final String _tmpNumid;
        _tmpNumid = _cursor.getString(_cursorIndexOfNumid);
        _item.numid = _tmpNumid;
        final String _tmpUser_id;
        _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
        _item.user_id = _tmpUser_id;
        final String _tmpTimestamp;
        _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
        _item.timestamp = _tmpTimestamp;
        final String _tmpDevice_type;
        _tmpDevice_type = _cursor.getString(_cursorIndexOfDeviceType);
        _item.device_type = _tmpDevice_type;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns one row whose device_id equals the argument named accountid, or null when none match;
   * with several matches and no ORDER BY, which row SQLite returns is not fixed.
   */
  @Override
  public OtherEncryInfo queryPhoneKeysByDeviceID(String accountid) {
    // limit 1 keeps the cursor to at most one row, which is why the result is read with a single
    // moveToFirst instead of a loop.
    final String _sql = "SELECT * FROM other_encryption WHERE device_id == ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (accountid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, accountid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPublicKeyBase64 = CursorUtil.getColumnIndexOrThrow(_cursor, "public_key_base64");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
      final int _cursorIndexOfEncrptFinger = CursorUtil.getColumnIndexOrThrow(_cursor, "encrypt_finger");
      final int _cursorIndexOfEncryptContent = CursorUtil.getColumnIndexOrThrow(_cursor, "encrypt_content");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfContentHash = CursorUtil.getColumnIndexOrThrow(_cursor, "content_hash");
      final int _cursorIndexOfAreaid = CursorUtil.getColumnIndexOrThrow(_cursor, "areaid");
      final int _cursorIndexOfNumid = CursorUtil.getColumnIndexOrThrow(_cursor, "numid");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "device_type");
      final OtherEncryInfo _result;
      // moveToFirst is false on an empty cursor, which sends the method to the null branch, so
      // callers must check for null.
      if(_cursor.moveToFirst()) {
        _result = new OtherEncryInfo();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.id = _tmpId;
        final String _tmpPublic_key_base64;
        _tmpPublic_key_base64 = _cursor.getString(_cursorIndexOfPublicKeyBase64);
        _result.public_key_base64 = _tmpPublic_key_base64;
        final String _tmpDevice_id;
        _tmpDevice_id = _cursor.getString(_cursorIndexOfDeviceId);
        _result.device_id = _tmpDevice_id;
        final String _tmpEncrypt_finger;
        _tmpEncrypt_finger = _cursor.getString(_cursorIndexOfEncrptFinger);
        _result.encrypt_finger = _tmpEncrypt_finger;
        final String _tmpEncrypt_content;
        _tmpEncrypt_content = _cursor.getString(_cursorIndexOfEncryptContent);
        _result.encrypt_content = _tmpEncrypt_content;
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _result.type = _tmpType;
        final String _tmpContent_hash;
        _tmpContent_hash = _cursor.getString(_cursorIndexOfContentHash);
        _result.content_hash = _tmpContent_hash;
        final String _tmpAreaid;
        _tmpAreaid = _cursor.getString(_cursorIndexOfAreaid);
        _result.areaid = _tmpAreaid;
        final String _tmpNumid;
        _tmpNumid = _cursor.getString(_cursorIndexOfNumid);
        _result.numid = _tmpNumid;
        final String _tmpUser_id;
        _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
        _result.user_id = _tmpUser_id;
        final String _tmpTimestamp;
        _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
        _result.timestamp = _tmpTimestamp;
        final String _tmpDevice_type;
        _tmpDevice_type = _cursor.getString(_cursorIndexOfDeviceType);
        _result.device_type = _tmpDevice_type;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads the whole table into one list, empty when the table has no rows; with no placeholders
   * the pooled query is acquired with an argument count of 0.
   */
  @Override
  public List<OtherEncryInfo> loadEncrypts() {
    final String _sql = "SELECT * FROM other_encryption";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPublicKeyBase64 = CursorUtil.getColumnIndexOrThrow(_cursor, "public_key_base64");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
      final int _cursorIndexOfEncrptFinger = CursorUtil.getColumnIndexOrThrow(_cursor, "encrypt_finger");
      final int _cursorIndexOfEncryptContent = CursorUtil.getColumnIndexOrThrow(_cursor, "encrypt_content");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfContentHash = CursorUtil.getColumnIndexOrThrow(_cursor, "content_hash");
      final int _cursorIndexOfAreaid = CursorUtil.getColumnIndexOrThrow(_cursor, "areaid");
      final int _cursorIndexOfNumid = CursorUtil.getColumnIndexOrThrow(_cursor, "numid");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "device_type");
      final List<OtherEncryInfo> _result = new ArrayList<OtherEncryInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OtherEncryInfo _item;
        _item = new OtherEncryInfo();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.id = _tmpId;
        final String _tmpPublic_key_base64;
        _tmpPublic_key_base64 = _cursor.getString(_cursorIndexOfPublicKeyBase64);
        _item.public_key_base64 = _tmpPublic_key_base64;
        final String _tmpDevice_id;
        _tmpDevice_id = _cursor.getString(_cursorIndexOfDeviceId);
        _item.device_id = _tmpDevice_id;
        final String _tmpEncrypt_finger;
        _tmpEncrypt_finger = _cursor.getString(_cursorIndexOfEncrptFinger);
        _item.encrypt_finger = _tmpEncrypt_finger;
        final String _tmpEncrypt_content;
        _tmpEncrypt_content = _cursor.getString(_cursorIndexOfEncryptContent);
        _item.encrypt_content = _tmpEncrypt_content;
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.type = _tmpType;
        final String _tmpContent_hash;
        _tmpContent_hash = _cursor.getString(_cursorIndexOfContentHash);
        _item.content_hash = _tmpContent_hash;
        final String _tmpAreaid;
        _tmpAreaid = _cursor.getString(_cursorIndexOfAreaid);
        _item.areaid = _tmpAreaid;
        final String _tmpNumid;
        _tmpNumid = _cursor.getString(_cursorIndexOfNumid);
        _item.numid = _tmpNumid;
        final String _tmpUser_id;
        _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
        _item.user_id = _tmpUser_id;
        final String _tmpTimestamp;
        _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
        _item.timestamp = _tmpTimestamp;
        final String _tmpDevice_type;
        _tmpDevice_type = _cursor.getString(_cursorIndexOfDeviceType);
        _item.device_type = _tmpDevice_type;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks a row up by content_hash and returns the first match or null; a null hash binds NULL,
   * matches nothing and therefore also returns null.
   */
  @Override
  public OtherEncryInfo loadEncryptByHash(String content_hash) {
    final String _sql = "SELECT * FROM other_encryption where content_hash==? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (content_hash == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, content_hash);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPublicKeyBase64 = CursorUtil.getColumnIndexOrThrow(_cursor, "public_key_base64");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
      final int _cursorIndexOfEncrptFinger = CursorUtil.getColumnIndexOrThrow(_cursor, "encrypt_finger");
      final int _cursorIndexOfEncryptContent = CursorUtil.getColumnIndexOrThrow(_cursor, "encrypt_content");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfContentHash = CursorUtil.getColumnIndexOrThrow(_cursor, "content_hash");
      final int _cursorIndexOfAreaid = CursorUtil.getColumnIndexOrThrow(_cursor, "areaid");
      final int _cursorIndexOfNumid = CursorUtil.getColumnIndexOrThrow(_cursor, "numid");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "device_type");
      final OtherEncryInfo _result;
      // Same single-row copy as queryPhoneKeysByDeviceID; only the first row is read even though
      // limit 1 already caps the cursor.
      if(_cursor.moveToFirst()) {
        _result = new OtherEncryInfo();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.id = _tmpId;
        final String _tmpPublic_key_base64;
        _tmpPublic_key_base64 = _cursor.getString(_cursorIndexOfPublicKeyBase64);
        _result.public_key_base64 = _tmpPublic_key_base64;
        final String _tmpDevice_id;
        _tmpDevice_id = _cursor.getString(_cursorIndexOfDeviceId);
        _result.device_id = _tmpDevice_id;
        final String _tmpEncrypt_finger;
        _tmpEncrypt_finger = _cursor.getString(_cursorIndexOfEncrptFinger);
        _result.encrypt_finger = _tmpEncrypt_finger;
        final String _tmpEncrypt_content;
        _tmpEncrypt_content = _cursor.getString(_cursorIndexOfEncryptContent);
        _result.encrypt_content = _tmpEncrypt_content;
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _result.type = _tmpType;
        final String _tmpContent_hash;
        _tmpContent_hash = _cursor.getString(_cursorIndexOfContentHash);
        _result.content_hash = _tmpContent_hash;
        final String _tmpAreaid;
        _tmpAreaid = _cursor.getString(_cursorIndexOfAreaid);
        _result.areaid = _tmpAreaid;
        final String _tmpNumid;
        _tmpNumid = _cursor.getString(_cursorIndexOfNumid);
        _result.numid = _tmpNumid;
        final String _tmpUser_id;
        _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
        _result.user_id = _tmpUser_id;
        final String _tmpTimestamp;
        _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
        _result.timestamp = _tmpTimestamp;
        final String _tmpDevice_type;
        _tmpDevice_type = _cursor.getString(_cursorIndexOfDeviceType);
        _result.device_type = _tmpDevice_type;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
