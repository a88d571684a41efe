/*
 * Stores and reads rows of the groupEntryinfo table, each holding a group id, area and number ids,
 * a device type and id, key and IV strings, a timestamp and a version. Every method first calls
 * assertNotSuspendingTransaction. Writes then run inside a transaction on the shared RoomDatabase,
 * either through the insertion adapter or through a cached delete statement that is acquired,
 * bound, executed and released. Reads take a pooled RoomSQLiteQuery, run it with DBUtil.query, and
 * map the columns by name onto GroupEntryInfo objects. The cursor and the query are released in
 * finally blocks.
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

import com.zenrelio.wisdomchat.base.adapter.db.entity.GroupEntryInfo;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GroupEntryDao_Impl implements GroupEntryDao {
  // Database passed in once by the constructor; every statement, transaction and query in this
  // class goes through it.
  private final RoomDatabase __db;

  // Compiles the INSERT OR REPLACE once and is reused by both insert methods, so the column order
  // in createQuery and the bind indexes below must stay in step.
  private final EntityInsertionAdapter<GroupEntryInfo> __insertionAdapterOfGroupEntryInfo;

  // acquire hands out a cached compiled statement and release returns it; each delete method
  // releases in a finally block so the next call can reuse the statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteGroupEncryptsById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteGroupEncryptsByGroupId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public GroupEntryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGroupEntryInfo = new EntityInsertionAdapter<GroupEntryInfo>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that conflicts with a unique or primary-key constraint replaces
        // the stored row instead of making the insert fail.
        return "INSERT OR REPLACE INTO `groupEntryinfo` (`id`,`groupId`,`userId`,`areaId`,`numId`,`device_type`,`device_id`,`aesKey`,`iv_parameter`,`timestamp`,`version`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroupEntryInfo value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        stmt.bindLong(2, value.groupId);
        if (value.userId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.userId);
        }
        stmt.bindLong(4, value.areaId);
        stmt.bindLong(5, value.numId);
        stmt.bindLong(6, value.device_type);
        if (value.device_id == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.device_id);
        }
        if (value.aesKey == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.aesKey);
        }
        if (value.iv_parameter == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.iv_parameter);
        }
        // A missing timestamp is stored as NULL rather than 0, and the reader methods keep that
        // difference when mapping it back.
        if (value.timestamp == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.timestamp);
        }
        if (value.version == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.version);
        }
      }
    };
    this.__preparedStmtOfDeleteGroupEncryptsById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // In SQLite "==" and "=" compare the same way; the three placeholders take groupId, areaId
        // and numId in that order.
        final String _query = "DELETE FROM groupEntryinfo where groupId=? and areaId == ? and numId == ? ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteGroupEncryptsByGroupId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM groupEntryinfo where groupId=? ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM groupEntryinfo";
        return _query;
      }
    };
  }

  @Override
  public Long insertEncrypt(final GroupEntryInfo encrypts) {
    // Room check that rejects the call when it runs inside a coroutine-style suspending
    // transaction, before any work starts.
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful is reached only if the insert returns normally, so endTransaction
    // commits on success and rolls back if the insert throws.
    __db.beginTransaction();
    try {
      // Returns the SQLite rowid of the inserted or replacing row, boxed into a Long for the
      // interface.
      long _result = __insertionAdapterOfGroupEntryInfo.insertAndReturnId(encrypts);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long[] insertEncrypts(final List<GroupEntryInfo> encrypts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in under one transaction, so an exception part way through leaves none
      // of the rows. The result holds one rowid per element in list order, and an empty list gives
      // an empty array.
      Long[] _result = __insertionAdapterOfGroupEntryInfo.insertAndReturnIdsArrayBox(encrypts);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteGroupEncryptsById(final long groupId, final int areaId, final int numId) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction begins; the int arguments are
    // widened to long for bindLong.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteGroupEncryptsById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, groupId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, areaId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, numId);
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, for example 2 when two rows share
      // groupId 5, areaId 1 and numId 3, and 0 when none match.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction and sits in finally, so the cached statement is handed
      // back even when the delete throws.
      __preparedStmtOfDeleteGroupEncryptsById.release(_stmt);
    }
  }

  @Override
  public int deleteGroupEncryptsByGroupId(final long groupId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteGroupEncryptsByGroupId.acquire();
    int _argIndex = 1;
    // Only groupId is bound, so every row of that group is removed whatever its areaId, numId or
    // device.
    _stmt.bindLong(_argIndex, groupId);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteGroupEncryptsByGroupId.release(_stmt);
    }
  }

  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    // No arguments to bind; the result is the count of every row the table held.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<GroupEntryInfo> loadEncrypts() {
    // No WHERE and no ORDER BY, so the whole table is returned in whatever order SQLite yields it.
    final String _sql = "SELECT * FROM groupEntryinfo";
    // Pooled query with zero bound arguments; it must be released afterwards, which the finally
    // block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks Room not to copy the cursor into memory first, and null means no cancellation
    // signal is attached.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop; getColumnIndexOrThrow throws
      // if a column is missing from the result.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "areaId");
      final int _cursorIndexOfNumId = CursorUtil.getColumnIndexOrThrow(_cursor, "numId");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "device_type");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
      final int _cursorIndexOfAesKey = CursorUtil.getColumnIndexOrThrow(_cursor, "aesKey");
      final int _cursorIndexOfIvParameter = CursorUtil.getColumnIndexOrThrow(_cursor, "iv_parameter");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      // The list is presized to the row count; an empty table gives an empty list, never null.
      final List<GroupEntryInfo> _result = new ArrayList<GroupEntryInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final GroupEntryInfo _item;
        _item = new GroupEntryInfo();
        // Nullable columns go through isNull so SQL NULL becomes a Java null on the item.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getString(_cursorIndexOfId);
        }
        // groupId, areaId, numId and device_type are read without an isNull check, so a stored
        // NULL would come back as 0.
        _item.groupId = _cursor.getLong(_cursorIndexOfGroupId);
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _item.userId = null;
        } else {
          _item.userId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.areaId = _cursor.getInt(_cursorIndexOfAreaId);
        _item.numId = _cursor.getInt(_cursorIndexOfNumId);
        _item.device_type = _cursor.getInt(_cursorIndexOfDeviceType);
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _item.device_id = null;
        } else {
          _item.device_id = _cursor.getString(_cursorIndexOfDeviceId);
        }
        if (_cursor.isNull(_cursorIndexOfAesKey)) {
          _item.aesKey = null;
        } else {
          _item.aesKey = _cursor.getString(_cursorIndexOfAesKey);
        }
        if (_cursor.isNull(_cursorIndexOfIvParameter)) {
          _item.iv_parameter = null;
        } else {
          _item.iv_parameter = _cursor.getString(_cursorIndexOfIvParameter);
        }
        // This check is needed because getLong on a NULL column yields 0, which would make a
        // missing timestamp look like a real value of 0.
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _item.timestamp = null;
        } else {
          _item.timestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        }
        if (_cursor.isNull(_cursorIndexOfVersion)) {
          _item.version = null;
        } else {
          _item.version = _cursor.getString(_cursorIndexOfVersion);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor closed and query returned to the pool on every exit path, including exceptions
      // while mapping.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public GroupEntryInfo queryKeysByid(final String id) {
    // limit 1 stops after the first match. A null id binds NULL, and "id == NULL" is never true in
    // SQL, so a null id always yields null.
    final String _sql = "SELECT * FROM groupEntryinfo WHERE id==? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "areaId");
      final int _cursorIndexOfNumId = CursorUtil.getColumnIndexOrThrow(_cursor, "numId");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "device_type");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
      final int _cursorIndexOfAesKey = CursorUtil.getColumnIndexOrThrow(_cursor, "aesKey");
      final int _cursorIndexOfIvParameter = CursorUtil.getColumnIndexOrThrow(_cursor, "iv_parameter");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final GroupEntryInfo _result;
      // moveToFirst is false when nothing matched, which leads to the null result below.
      if (_cursor.moveToFirst()) {
        _result = new GroupEntryInfo();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _result.id = null;
        } else {
          _result.id = _cursor.getString(_cursorIndexOfId);
        }
        _result.groupId = _cursor.getLong(_cursorIndexOfGroupId);
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _result.userId = null;
        } else {
          _result.userId = _cursor.getString(_cursorIndexOfUserId);
        }
        _result.areaId = _cursor.getInt(_cursorIndexOfAreaId);
        _result.numId = _cursor.getInt(_cursorIndexOfNumId);
        _result.device_type = _cursor.getInt(_cursorIndexOfDeviceType);
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _result.device_id = null;
        } else {
          _result.device_id = _cursor.getString(_cursorIndexOfDeviceId);
        }
        if (_cursor.isNull(_cursorIndexOfAesKey)) {
          _result.aesKey = null;
        } else {
          _result.aesKey = _cursor.getString(_cursorIndexOfAesKey);
        }
        if (_cursor.isNull(_cursorIndexOfIvParameter)) {
          _result.iv_parameter = null;
        } else {
          _result.iv_parameter = _cursor.getString(_cursorIndexOfIvParameter);
        }
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _result.timestamp = null;
        } else {
          _result.timestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        }
        if (_cursor.isNull(_cursorIndexOfVersion)) {
          _result.version = null;
        } else {
          _result.version = _cursor.getString(_cursorIndexOfVersion);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int queryKeysFromGroup(final long groupId, final int areaId, final int numId) {
    // Counts matching rows rather than returning them; with two rows for groupId 7, areaId 1 and
    // numId 2 the result is 2.
    final String _sql = "SELECT  count(*)  FROM groupEntryinfo WHERE groupId==? and areaId==?  and numId == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, areaId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, numId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // count(*) always produces one row, so the 0 branch is only a fallback; column 0 holds the
      // count.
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

  @Override
  public List<GroupEntryInfo> queryKeysByids(final long groupId, final int areaId, final int numId,
      final String deviceId) {
    // All four conditions must hold. A null deviceId binds NULL, which never compares equal, so
    // the result is then an empty list.
    final String _sql = "SELECT * FROM groupEntryinfo WHERE groupId==? and areaId == ? and numId == ? and device_id == ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, areaId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, numId);
    _argIndex = 4;
    if (deviceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "areaId");
      final int _cursorIndexOfNumId = CursorUtil.getColumnIndexOrThrow(_cursor, "numId");
      final int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "device_type");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
      final int _cursorIndexOfAesKey = CursorUtil.getColumnIndexOrThrow(_cursor, "aesKey");
      final int _cursorIndexOfIvParameter = CursorUtil.getColumnIndexOrThrow(_cursor, "iv_parameter");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      // No matching rows gives an empty list rather than null.
      final List<GroupEntryInfo> _result = new ArrayList<GroupEntryInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final GroupEntryInfo _item;
        _item = new GroupEntryInfo();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getString(_cursorIndexOfId);
        }
        _item.groupId = _cursor.getLong(_cursorIndexOfGroupId);
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _item.userId = null;
        } else {
          _item.userId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item.areaId = _cursor.getInt(_cursorIndexOfAreaId);
        _item.numId = _cursor.getInt(_cursorIndexOfNumId);
        _item.device_type = _cursor.getInt(_cursorIndexOfDeviceType);
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _item.device_id = null;
        } else {
          _item.device_id = _cursor.getString(_cursorIndexOfDeviceId);
        }
        if (_cursor.isNull(_cursorIndexOfAesKey)) {
          _item.aesKey = null;
        } else {
          _item.aesKey = _cursor.getString(_cursorIndexOfAesKey);
        }
        if (_cursor.isNull(_cursorIndexOfIvParameter)) {
          _item.iv_parameter = null;
        } else {
          _item.iv_parameter = _cursor.getString(_cursorIndexOfIvParameter);
        }
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _item.timestamp = null;
        } else {
          _item.timestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        }
        if (_cursor.isNull(_cursorIndexOfVersion)) {
          _item.version = null;
        } else {
          _item.version = _cursor.getString(_cursorIndexOfVersion);
        }
        // Each row becomes a fresh GroupEntryInfo added in cursor order.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
