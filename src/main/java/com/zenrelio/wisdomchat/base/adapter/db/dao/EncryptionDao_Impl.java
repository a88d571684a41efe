/*
 * Reads and writes rows of the `encryptions` table as `EncryptionInfo` objects, through the Room
 * database handle passed to the constructor. The constructor prepares one insertion adapter and
 * three reusable statements. The write methods borrow those statements with acquire and hand them
 * back with release. The read methods build a pooled query on each call, bind their keys, and copy
 * each cursor row, column by column, into a new `EncryptionInfo`. Each write runs in its own
 * transaction that commits only after `setTransactionSuccessful`. Each method checks that it is
 * not inside a suspending transaction before it touches the database.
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

import com.zenrelio.wisdomchat.base.adapter.db.entity.EncryptionInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements `EncryptionDao` for the `encryptions` table. An instance holds no row data itself,
 * only the database and the prepared statements that its methods reuse.
 */
@SuppressWarnings("unchecked")
public final class EncryptionDao_Impl implements EncryptionDao {
  /**
   * Database every call goes through; it supplies transactions, statement compilation and the
   * query helper used by the read methods.
   */
  private final RoomDatabase __db;

  /**
   * Maps one `EncryptionInfo` to the eleven placeholders of an `INSERT OR REPLACE`; both insert
   * methods share it.
   */
  private final EntityInsertionAdapter<EncryptionInfo> __insertionAdapterOfEncryptionInfo;

  /**
   * Reusable `UPDATE` keyed by userId and device_id; it is checked out per call with acquire and
   * must be given back with release.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateEncryptMsgByUserId;

  /**
   * Reusable `UPDATE` keyed by numId, areaId and device_id; it follows the same acquire/release
   * rule as the userId statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateEncryptMsgByNumId;

  /**
   * Reusable statement that empties the whole table; only `deleteAll` uses it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only builds the query objects here; no SQL runs until a DAO method is called.
   */
  public EncryptionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEncryptionInfo = new EntityInsertionAdapter<EncryptionInfo>(__db) {
      @Override
      public String createQuery() {
        // `nullif(?, 0)` turns an id of 0 into NULL, so a new object with id 0 does not store 0 as
        // its key. OR REPLACE means that when the row clashes with an existing row on a unique
        // constraint, the old row is deleted and this one inserted, rather than the insert
        // failing.
        return "INSERT OR REPLACE INTO `encryptions` (`id`,`userId`,`areaId`,`numId`,`publicKey`,`device_type`,`device_id`,`encrypt_finger`,`encrypt_content`,`type`,`content_hash`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EncryptionInfo value) {
        // The id is bound first because placeholder 1 is the `nullif(?, 0)` slot. An id of 0
        // therefore reaches SQLite as NULL, while any other value is written as given.
        stmt.bindLong(1, value.id);
        // Each nullable string column is bound as SQL NULL when the field is null. Binding order 2
        // to 11 must match the column list in the INSERT text, or values land in the wrong
        // columns.
        if (value.userId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.userId);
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
        if (value.publicKey == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.publicKey);
        }
        if (value.device_type == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.device_type);
        }
        if (value.device_id == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.device_id);
        }
        if (value.encrypt_finger == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.encrypt_finger);
        }
        if (value.encrypt_content == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.encrypt_content);
        }
        if (value.type == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.type);
        }
        if (value.content_hash == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.content_hash);
        }
      }
    };
    // Writes the key material for the row matching a userId and device_id. Placeholder 8 repeats
    // the userId of placeholder 1, so the userId column is written with the same value it was
    // matched on.
    this.__preparedStmtOfUpdateEncryptMsgByUserId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The SET list leaves device_id, areaId and numId untouched. Only the seven listed columns
        // change on matching rows.
        final String _query = "update encryptions set userId= ?, encrypt_finger = ?,encrypt_content = ?, publicKey= ?, device_type = ?, type = ?, content_hash = ? WHERE userId == ? and device_id = ?";
        return _query;
      }
    };
    // Updates key material for rows matched by numId, areaId and device_id. numId and areaId
    // appear in both the SET and the WHERE parts and are bound from the same arguments.
    this.__preparedStmtOfUpdateEncryptMsgByNumId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Eight SET placeholders come before three WHERE placeholders, giving eleven bindings in
        // all, in exactly this order.
        final String _query = "update encryptions set numId= ?, areaId = ?, encrypt_finger = ?,encrypt_content = ?, publicKey= ?, device_type = ?, type = ?, content_hash = ? WHERE numId == ? and areaId == ? and device_id = ?";
        return _query;
      }
    };
    // Has no placeholders, so it needs no bindings before each execution.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM encryptions";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces one row and returns the row id SQLite reports for it, boxed as a `Long`.
   */
  @Override
  public Long insertEncrypt(final EncryptionInfo encrypt) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The id comes from the insert of this single row. When the object's id was 0, the database
      // chooses the key and this is the value it picked.
      long _result = __insertionAdapterOfEncryptionInfo.insertAndReturnId(encrypt);
      __db.setTransactionSuccessful();
      return Long.valueOf(_result);
    } finally {
      // Runs in finally so the transaction always closes. If the insert threw,
      // `setTransactionSuccessful` was skipped and the work is rolled back.
      __db.endTransaction();
    }
  }

  /**
   * Inserts every element of the list in one transaction, so either all rows are written or, if
   * one throws, none are.
   */
  @Override
  public Long[] insertEncrypts(final List<EncryptionInfo> encrypt) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one id per list element, in list order. An empty list gives an empty array and
      // writes nothing.
      Long[] _result = __insertionAdapterOfEncryptionInfo.insertAndReturnIdsArrayBox(encrypt);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows changed, 0 when no row has both the given userId and deviceId. The
   * argument named `key` is written to `encrypt_finger`. Argument order differs from placeholder
   * order, so callers must pass `deviceId` fifth and `device_type` sixth.
   */
  @Override
  public int updateEncryptMsgByUserId(final String userId, final String key,
      final String encryptContent, final String publicKey, final String deviceId, final String device_type,
                                      final String type, final String contentHash) {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared prepared statement. Every path below must reach the release in finally,
    // or later calls cannot reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateEncryptMsgByUserId.acquire();
    int _argIndex = 1;
    // A null userId is bound as NULL. In the WHERE clause `userId == NULL` is never true in SQL,
    // so a null userId or deviceId matches no row and the method returns 0.
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    // Placeholder 2 is `encrypt_finger`, which takes the `key` argument.
    _argIndex = 2;
    if (key == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, key);
    }
    _argIndex = 3;
    if (encryptContent == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, encryptContent);
    }
    _argIndex = 4;
    if (publicKey == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, publicKey);
    }
    // Placeholder 5 is the `device_type` column, filled from the `device_type` argument rather
    // than `deviceId`.
    _argIndex = 5;
    if (device_type == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, device_type);
    }
    _argIndex = 6;
    if (type == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, type);
    }
    _argIndex = 7;
    if (contentHash == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, contentHash);
    }
    // Placeholder 8 is the WHERE side of userId. The same argument is bound again, so rows are
    // selected by the userId being written.
    _argIndex = 8;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    // `deviceId` is used only to select rows here; it is never written, so a row's device_id
    // cannot change through this method.
    _argIndex = 9;
    if (deviceId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, deviceId);
    }
    // The transaction opens after binding so that only the execution itself is inside it. It
    // commits only when `executeUpdateDelete` returns normally.
    __db.beginTransaction();
    try {
      // `executeUpdateDelete` yields the count of rows the UPDATE affected; with several rows for
      // one userId and device this can exceed 1.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Releases after the transaction ends, so the statement returns for reuse whether the update
      // committed or threw.
      __preparedStmtOfUpdateEncryptMsgByUserId.release(_stmt);
    }
  }

  /**
   * Returns how many rows matched numId, areaId and deviceId and were rewritten. `areaId` is the
   * first parameter but binds to placeholder 2, while `numId` binds to placeholder 1, so the order
   * follows the SQL text, not the signature.
   */
  @Override
  public int updateEncryptMsgByNumId(final String areaId, final String numId,
      final String encryptFinger, final String encryptContent,
      final String publicKey, final String deviceId, final String deviceType,
      final String type, final String contentHash) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateEncryptMsgByNumId.acquire();
    // Placeholder 1 is the numId written by SET; a null here writes NULL into numId on the rows
    // that are changed.
    int _argIndex = 1;
    if (numId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, numId);
    }
    _argIndex = 2;
    if (areaId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, areaId);
    }
    _argIndex = 3;
    if (encryptFinger == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, encryptFinger);
    }
    _argIndex = 4;
    if (encryptContent == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, encryptContent);
    }
    _argIndex = 5;
    if (publicKey == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, publicKey);
    }
    _argIndex = 6;
    if (deviceType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, deviceType);
    }
    _argIndex = 7;
    if (type == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, type);
    }
    _argIndex = 8;
    if (contentHash == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, contentHash);
    }
    // Placeholders 9 and 10 repeat numId and areaId for the WHERE clause. As in the SET part, a
    // null for either matches nothing, because `== NULL` is never true.
    _argIndex = 9;
    if (numId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, numId);
    }
    _argIndex = 10;
    if (areaId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, areaId);
    }
    // deviceId is the last placeholder and appears only in the WHERE clause; device_id is never
    // rewritten.
    _argIndex = 11;
    if (deviceId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, deviceId);
    }
    __db.beginTransaction();
    try {
      // The return value counts the rows the UPDATE affected; 0 means no row had that numId,
      // areaId and device_id together.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Handing the statement back in finally keeps the shared statement usable after an exception
      // as well.
      __preparedStmtOfUpdateEncryptMsgByNumId.release(_stmt);
    }
  }

  /**
   * Removes every row from the table and returns how many were deleted; on an empty table it
   * returns 0.
   */
  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // No bindings are needed, so the statement executes straight after acquire.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Returns every row whose userId equals `keyName`, across all devices. The result is an empty
   * list, never null, when none match, including when `keyName` is null.
   */
  @Override
  public List<EncryptionInfo> queryKeysByUserId(final String keyName) {
    final String _sql = "SELECT * FROM encryptions WHERE userId == ?";
    // Takes a pooled query object sized for one argument; the release in finally returns it to the
    // pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding NULL makes the `userId == ?` test never true, so a null argument yields an empty
    // list instead of rows whose userId is NULL.
    if (keyName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyName);
    }
    __db.assertNotSuspendingTransaction();
    // `false` asks for the cursor as returned, without copying it into memory first. No
    // cancellation signal is passed, so the query cannot be cancelled from outside.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop. Each lookup throws if the
      // `SELECT *` result lacks that column, which surfaces a schema mismatch immediately.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "areaId");
      final int _cursorIndexOfNumId = CursorUtil.getColumnIndexOrThrow(_cursor, "numId");
      final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(_cursor, "publicKey");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "device_type");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
      final int _cursorIndexOfEncryptFinger = CursorUtil.getColumnIndexOrThrow(_cursor, "encrypt_finger");
      final int _cursorIndexOfEncryptContent = CursorUtil.getColumnIndexOrThrow(_cursor, "encrypt_content");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfContentHash = CursorUtil.getColumnIndexOrThrow(_cursor, "content_hash");
      // The list is presized to the cursor's row count, so growing it during the loop never needs
      // to reallocate.
      final List<EncryptionInfo> _result = new ArrayList<EncryptionInfo>(_cursor.getCount());
      // Each row becomes a fresh `EncryptionInfo`, so entries in the returned list share no
      // objects with each other or with the database.
      while(_cursor.moveToNext()) {
        final EncryptionInfo _item;
        _item = new EncryptionInfo();
        final int _tmpId;
        // The id is read as an int, so the entity field is an int even though the insert methods
        // report ids as longs.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.id = _tmpId;
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _item.userId = _tmpUserId;
        final String _tmpAreaId;
        _tmpAreaId = _cursor.getString(_cursorIndexOfAreaId);
        _item.areaId = _tmpAreaId;
        final String _tmpNumId;
        _tmpNumId = _cursor.getString(_cursorIndexOfNumId);
        _item.numId = _tmpNumId;
        final String _tmpPublicKey;
        _tmpPublicKey = _cursor.getString(_cursorIndexOfPublicKey);
        _item.publicKey = _tmpPublicKey;
        final String _tmpDevice_type;
        _tmpDevice_type = _cursor.getString(_cursorIndexOfDeviceType);
        _item.device_type = _tmpDevice_type;
        final String _tmpDevice_id;
        _tmpDevice_id = _cursor.getString(_cursorIndexOfDeviceId);
        _item.device_id = _tmpDevice_id;
        final String _tmpEncrypt_finger;
        _tmpEncrypt_finger = _cursor.getString(_cursorIndexOfEncryptFinger);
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
        _result.add(_item);
      }
      // Rows come back in the order the cursor returns them; the query has no ORDER BY, so SQL
      // gives no fixed ordering.
      return _result;
    } finally {
      // The cursor is closed before the query object is released, on every path including a failed
      // column lookup.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Narrows the one-argument overload to a single device. A null userId or deviceID matches
   * nothing and gives an empty list.
   */
  @Override
  public List<EncryptionInfo> queryKeysByUserId(final String userId, final String deviceID) {
    // Both conditions must hold, so rows for this user on other devices are excluded.
    final String _sql = "SELECT * FROM encryptions WHERE userId == ? and device_id == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (deviceID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceID);
    }
    __db.assertNotSuspendingTransaction();
    // Mapping below is the same field-by-field copy as in the other list queries; a column added
    // to the entity must be added to every such copy.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "areaId");
      final int _cursorIndexOfNumId = CursorUtil.getColumnIndexOrThrow(_cursor, "numId");
      final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(_cursor, "publicKey");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "device_type");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
      final int _cursorIndexOfEncryptFinger = CursorUtil.getColumnIndexOrThrow(_cursor, "encrypt_finger");
      final int _cursorIndexOfEncryptContent = CursorUtil.getColumnIndexOrThrow(_cursor, "encrypt_content");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfContentHash = CursorUtil.getColumnIndexOrThrow(_cursor, "content_hash");
      final List<EncryptionInfo> _result = new ArrayList<EncryptionInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EncryptionInfo _item;
        _item = new EncryptionInfo();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.id = _tmpId;
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _item.userId = _tmpUserId;
        final String _tmpAreaId;
        _tmpAreaId = _cursor.getString(_cursorIndexOfAreaId);
        _item.areaId = _tmpAreaId;
        final String _tmpNumId;
        _tmpNumId = _cursor.getString(_cursorIndexOfNumId);
        _item.numId = _tmpNumId;
        final String _tmpPublicKey;
        _tmpPublicKey = _cursor.getString(_cursorIndexOfPublicKey);
        _item.publicKey = _tmpPublicKey;
        final String _tmpDevice_type;
        _tmpDevice_type = _cursor.getString(_cursorIndexOfDeviceType);
        _item.device_type = _tmpDevice_type;
        final String _tmpDevice_id;
        _tmpDevice_id = _cursor.getString(_cursorIndexOfDeviceId);
        _item.device_id = _tmpDevice_id;
        final String _tmpEncrypt_finger;
        _tmpEncrypt_finger = _cursor.getString(_cursorIndexOfEncryptFinger);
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
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns rows with the given areaId, numId and device_id, using the same columns that
   * `updateEncryptMsgByNumId` matches on. A null in any argument yields an empty list.
   */
  @Override
  public List<EncryptionInfo> queryKeysByNumId(final String areaId, final String numId,
      final String deviceID) {
    // Arguments bind in the order areaId, numId, deviceID, matching the parameter order here,
    // unlike the numId update.
    final String _sql = "SELECT * FROM encryptions WHERE areaId == ? and numId == ? and device_id == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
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
    _argIndex = 3;
    if (deviceID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "areaId");
      final int _cursorIndexOfNumId = CursorUtil.getColumnIndexOrThrow(_cursor, "numId");
      final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(_cursor, "publicKey");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "device_type");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
      final int _cursorIndexOfEncryptFinger = CursorUtil.getColumnIndexOrThrow(_cursor, "encrypt_finger");
      final int _cursorIndexOfEncryptContent = CursorUtil.getColumnIndexOrThrow(_cursor, "encrypt_content");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfContentHash = CursorUtil.getColumnIndexOrThrow(_cursor, "content_hash");
      // An empty cursor leaves the list empty; callers can test size without a null check.
      final List<EncryptionInfo> _result = new ArrayList<EncryptionInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EncryptionInfo _item;
        _item = new EncryptionInfo();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.id = _tmpId;
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _item.userId = _tmpUserId;
        final String _tmpAreaId;
        _tmpAreaId = _cursor.getString(_cursorIndexOfAreaId);
        _item.areaId = _tmpAreaId;
        final String _tmpNumId;
        _tmpNumId = _cursor.getString(_cursorIndexOfNumId);
        _item.numId = _tmpNumId;
        final String _tmpPublicKey;
        _tmpPublicKey = _cursor.getString(_cursorIndexOfPublicKey);
        _item.publicKey = _tmpPublicKey;
        final String _tmpDevice_type;
        _tmpDevice_type = _cursor.getString(_cursorIndexOfDeviceType);
        _item.device_type = _tmpDevice_type;
        final String _tmpDevice_id;
        _tmpDevice_id = _cursor.getString(_cursorIndexOfDeviceId);
        _item.device_id = _tmpDevice_id;
        final String _tmpEncrypt_finger;
        _tmpEncrypt_finger = _cursor.getString(_cursorIndexOfEncryptFinger);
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
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns rows for an areaId and numId pair across all devices, without the device_id condition
   * of the three-argument overload.
   */
  @Override
  public List<EncryptionInfo> queryKeysByNumId(final String areaId, final String numId) {
    // Two placeholders, so the pooled query below is acquired with an argument count of 2.
    final String _sql = "SELECT * FROM encryptions WHERE areaId == ? and numId == ?";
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
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "areaId");
      final int _cursorIndexOfNumId = CursorUtil.getColumnIndexOrThrow(_cursor, "numId");
      final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(_cursor, "publicKey");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "device_type");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
      final int _cursorIndexOfEncryptFinger = CursorUtil.getColumnIndexOrThrow(_cursor, "encrypt_finger");
      final int _cursorIndexOfEncryptContent = CursorUtil.getColumnIndexOrThrow(_cursor, "encrypt_content");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfContentHash = CursorUtil.getColumnIndexOrThrow(_cursor, "content_hash");
      final List<EncryptionInfo> _result = new ArrayList<EncryptionInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EncryptionInfo _item;
        _item = new EncryptionInfo();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.id = _tmpId;
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _item.userId = _tmpUserId;
        final String _tmpAreaId;
        _tmpAreaId = _cursor.getString(_cursorIndexOfAreaId);
        _item.areaId = _tmpAreaId;
        final String _tmpNumId;
        _tmpNumId = _cursor.getString(_cursorIndexOfNumId);
        _item.numId = _tmpNumId;
        final String _tmpPublicKey;
        _tmpPublicKey = _cursor.getString(_cursorIndexOfPublicKey);
        _item.publicKey = _tmpPublicKey;
        final String _tmpDevice_type;
        _tmpDevice_type = _cursor.getString(_cursorIndexOfDeviceType);
        _item.device_type = _tmpDevice_type;
        final String _tmpDevice_id;
        _tmpDevice_id = _cursor.getString(_cursorIndexOfDeviceId);
        _item.device_id = _tmpDevice_id;
        final String _tmpEncrypt_finger;
        _tmpEncrypt_finger = _cursor.getString(_cursorIndexOfEncryptFinger);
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
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns at most one row for the given device_id, whatever its userId, areaId or numId, or null
   * when none matches or when deviceID is null.
   */
  @Override
  public EncryptionInfo queryPhoneKeysByDeviceID(final String deviceID) {
    // `limit 1` with no ORDER BY means that when several rows share a device_id, SQL does not
    // specify which one is returned.
    final String _sql = "SELECT * FROM encryptions WHERE device_id == ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (deviceID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "areaId");
      final int _cursorIndexOfNumId = CursorUtil.getColumnIndexOrThrow(_cursor, "numId");
      final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(_cursor, "publicKey");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "device_type");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
      final int _cursorIndexOfEncryptFinger = CursorUtil.getColumnIndexOrThrow(_cursor, "encrypt_finger");
      final int _cursorIndexOfEncryptContent = CursorUtil.getColumnIndexOrThrow(_cursor, "encrypt_content");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfContentHash = CursorUtil.getColumnIndexOrThrow(_cursor, "content_hash");
      final EncryptionInfo _result;
      // `moveToFirst` is false on an empty cursor. That path leaves `_result` null instead of
      // building an empty object.
      if(_cursor.moveToFirst()) {
        _result = new EncryptionInfo();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.id = _tmpId;
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _result.userId = _tmpUserId;
        final String _tmpAreaId;
        _tmpAreaId = _cursor.getString(_cursorIndexOfAreaId);
        _result.areaId = _tmpAreaId;
        final String _tmpNumId;
        _tmpNumId = _cursor.getString(_cursorIndexOfNumId);
        _result.numId = _tmpNumId;
        final String _tmpPublicKey;
        _tmpPublicKey = _cursor.getString(_cursorIndexOfPublicKey);
        _result.publicKey = _tmpPublicKey;
        final String _tmpDevice_type;
        _tmpDevice_type = _cursor.getString(_cursorIndexOfDeviceType);
          _result.device_type = _tmpDevice_type;
        final String _tmpDevice_id;
        _tmpDevice_id = _cursor.getString(_cursorIndexOfDeviceId);
          _result.device_id = _tmpDevice_id;
        final String _tmpEncrypt_finger;
        _tmpEncrypt_finger = _cursor.getString(_cursorIndexOfEncryptFinger);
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
      } else {
        // Callers must handle this null; unlike the list queries, this method signals "not found"
        // with null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads the whole table into memory as a list, one new object per row; an empty table yields an
   * empty list.
   */
  @Override
  public List<EncryptionInfo> loadEncrypts() {
    final String _sql = "SELECT * FROM encryptions";
    // The argument count is 0 because the SQL has no placeholders, so nothing is bound before the
    // query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "areaId");
      final int _cursorIndexOfNumId = CursorUtil.getColumnIndexOrThrow(_cursor, "numId");
      final int _cursorIndexOfPublicKey = CursorUtil.getColumnIndexOrThrow(_cursor, "publicKey");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "device_type");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
      final int _cursorIndexOfEncryptFinger = CursorUtil.getColumnIndexOrThrow(_cursor, "encrypt_finger");
      final int _cursorIndexOfEncryptContent = CursorUtil.getColumnIndexOrThrow(_cursor, "encrypt_content");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfContentHash = CursorUtil.getColumnIndexOrThrow(_cursor, "content_hash");
      // Presizing to the full row count allocates the list in one step, even for a large table.
      final List<EncryptionInfo> _result = new ArrayList<EncryptionInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EncryptionInfo _item;
        _item = new EncryptionInfo();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.id = _tmpId;
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _item.userId = _tmpUserId;
        final String _tmpAreaId;
        _tmpAreaId = _cursor.getString(_cursorIndexOfAreaId);
        _item.areaId = _tmpAreaId;
        final String _tmpNumId;
        _tmpNumId = _cursor.getString(_cursorIndexOfNumId);
        _item.numId = _tmpNumId;
        final String _tmpPublicKey;
        _tmpPublicKey = _cursor.getString(_cursorIndexOfPublicKey);
        _item.publicKey = _tmpPublicKey;
        final String _tmpDevice_type;
        _tmpDevice_type = _cursor.getString(_cursorIndexOfDeviceType);
        _item.device_type = _tmpDevice_type;
        final String _tmpDevice_id;
        _tmpDevice_id = _cursor.getString(_cursorIndexOfDeviceId);
        _item.device_id = _tmpDevice_id;
        final String _tmpEncrypt_finger;
        _tmpEncrypt_finger = _cursor.getString(_cursorIndexOfEncryptFinger);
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
        _result.add(_item);
      }
      // The returned list is built here and is not shared with the DAO, so callers may modify it.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
