package chat.rocket.android.db.dao;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import chat.rocket.android.db.entity.EncryptionInfo;
import java.lang.Long;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.List;
import javax.annotation.processing.Generated;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class EncryptionDao_Impl implements EncryptionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<EncryptionInfo> __insertionAdapterOfEncryptionInfo;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfUpdateEncryptMsgByNumId;

  private final SharedSQLiteStatement __preparedStmtOfUpdateEncryptMsgByUserId;

  public EncryptionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEncryptionInfo = new EntityInsertionAdapter<EncryptionInfo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `encryptions` (`id`,`userId`,`areaId`,`numId`,`publicKey`,`device_type`,`device_id`,`encrypt_finger`,`encrypt_content`,`type`,`content_hash`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EncryptionInfo value) {
        stmt.bindLong(1, value.id);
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
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM encryptions";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateEncryptMsgByNumId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update encryptions set numId= ?, areaId = ?, encrypt_finger = ?,encrypt_content = ?, publicKey= ?, device_type = ?, type = ?, content_hash = ? WHERE numId == ? and areaId == ? and device_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateEncryptMsgByUserId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update encryptions set userId= ?, encrypt_finger = ?,encrypt_content = ?, publicKey= ?, device_type = ?, type = ?, content_hash = ? WHERE userId == ? and device_id = ?";
        return _query;
      }
    };
  }

  @Override
  public Long insertEncrypt(final EncryptionInfo info) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfEncryptionInfo.insertAndReturnId(info);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long[] insertEncrypts(final List<EncryptionInfo> infos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      Long[] _result = __insertionAdapterOfEncryptionInfo.insertAndReturnIdsArrayBox(infos);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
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
  public int updateEncryptMsgByNumId(final String numId, final String areaId,
      final String encrypt_finger, final String encrypt_content, final String publicKey,
      final String device_type, final String type, final String content_hash,
      final String device_id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateEncryptMsgByNumId.acquire();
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
    if (encrypt_finger == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, encrypt_finger);
    }
    _argIndex = 4;
    if (encrypt_content == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, encrypt_content);
    }
    _argIndex = 5;
    if (publicKey == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, publicKey);
    }
    _argIndex = 6;
    if (device_type == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, device_type);
    }
    _argIndex = 7;
    if (type == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, type);
    }
    _argIndex = 8;
    if (content_hash == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, content_hash);
    }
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
    _argIndex = 11;
    if (device_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, device_id);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateEncryptMsgByNumId.release(_stmt);
    }
  }

  @Override
  public int updateEncryptMsgByUserId(final String userId, final String encrypt_finger,
      final String encrypt_content, final String publicKey, final String device_type,
      final String type, final String content_hash, final String device_id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateEncryptMsgByUserId.acquire();
    int _argIndex = 1;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (encrypt_finger == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, encrypt_finger);
    }
    _argIndex = 3;
    if (encrypt_content == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, encrypt_content);
    }
    _argIndex = 4;
    if (publicKey == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, publicKey);
    }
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
    if (content_hash == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, content_hash);
    }
    _argIndex = 8;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    _argIndex = 9;
    if (device_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, device_id);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateEncryptMsgByUserId.release(_stmt);
    }
  }

  @Override
  public List<EncryptionInfo> loadEncrypts() {
    final String _sql = "SELECT * FROM encryptions";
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
      final List<EncryptionInfo> _result = new ArrayList<EncryptionInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EncryptionInfo _item;
        _item = new EncryptionInfo();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.userId = _cursor.getString(_cursorIndexOfUserId);
        _item.areaId = _cursor.getString(_cursorIndexOfAreaId);
        _item.numId = _cursor.getString(_cursorIndexOfNumId);
        _item.publicKey = _cursor.getString(_cursorIndexOfPublicKey);
        _item.device_type = _cursor.getString(_cursorIndexOfDeviceType);
        _item.device_id = _cursor.getString(_cursorIndexOfDeviceId);
        _item.encrypt_finger = _cursor.getString(_cursorIndexOfEncryptFinger);
        _item.encrypt_content = _cursor.getString(_cursorIndexOfEncryptContent);
        _item.type = _cursor.getString(_cursorIndexOfType);
        _item.content_hash = _cursor.getString(_cursorIndexOfContentHash);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<EncryptionInfo> queryKeysByUserId(final String userId, final String device_id) {
    final String _sql = "SELECT * FROM encryptions WHERE userId == ? and device_id == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (device_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, device_id);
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
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.userId = _cursor.getString(_cursorIndexOfUserId);
        _item.areaId = _cursor.getString(_cursorIndexOfAreaId);
        _item.numId = _cursor.getString(_cursorIndexOfNumId);
        _item.publicKey = _cursor.getString(_cursorIndexOfPublicKey);
        _item.device_type = _cursor.getString(_cursorIndexOfDeviceType);
        _item.device_id = _cursor.getString(_cursorIndexOfDeviceId);
        _item.encrypt_finger = _cursor.getString(_cursorIndexOfEncryptFinger);
        _item.encrypt_content = _cursor.getString(_cursorIndexOfEncryptContent);
        _item.type = _cursor.getString(_cursorIndexOfType);
        _item.content_hash = _cursor.getString(_cursorIndexOfContentHash);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<EncryptionInfo> queryKeysByUserId(final String userId) {
    final String _sql = "SELECT * FROM encryptions WHERE userId == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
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
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.userId = _cursor.getString(_cursorIndexOfUserId);
        _item.areaId = _cursor.getString(_cursorIndexOfAreaId);
        _item.numId = _cursor.getString(_cursorIndexOfNumId);
        _item.publicKey = _cursor.getString(_cursorIndexOfPublicKey);
        _item.device_type = _cursor.getString(_cursorIndexOfDeviceType);
        _item.device_id = _cursor.getString(_cursorIndexOfDeviceId);
        _item.encrypt_finger = _cursor.getString(_cursorIndexOfEncryptFinger);
        _item.encrypt_content = _cursor.getString(_cursorIndexOfEncryptContent);
        _item.type = _cursor.getString(_cursorIndexOfType);
        _item.content_hash = _cursor.getString(_cursorIndexOfContentHash);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<EncryptionInfo> queryKeysByNumId(final String areaId, final String numId,
      final String device_id) {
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
    if (device_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, device_id);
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
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.userId = _cursor.getString(_cursorIndexOfUserId);
        _item.areaId = _cursor.getString(_cursorIndexOfAreaId);
        _item.numId = _cursor.getString(_cursorIndexOfNumId);
        _item.publicKey = _cursor.getString(_cursorIndexOfPublicKey);
        _item.device_type = _cursor.getString(_cursorIndexOfDeviceType);
        _item.device_id = _cursor.getString(_cursorIndexOfDeviceId);
        _item.encrypt_finger = _cursor.getString(_cursorIndexOfEncryptFinger);
        _item.encrypt_content = _cursor.getString(_cursorIndexOfEncryptContent);
        _item.type = _cursor.getString(_cursorIndexOfType);
        _item.content_hash = _cursor.getString(_cursorIndexOfContentHash);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<EncryptionInfo> queryKeysByNumId(final String areaId, final String numId) {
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
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.userId = _cursor.getString(_cursorIndexOfUserId);
        _item.areaId = _cursor.getString(_cursorIndexOfAreaId);
        _item.numId = _cursor.getString(_cursorIndexOfNumId);
        _item.publicKey = _cursor.getString(_cursorIndexOfPublicKey);
        _item.device_type = _cursor.getString(_cursorIndexOfDeviceType);
        _item.device_id = _cursor.getString(_cursorIndexOfDeviceId);
        _item.encrypt_finger = _cursor.getString(_cursorIndexOfEncryptFinger);
        _item.encrypt_content = _cursor.getString(_cursorIndexOfEncryptContent);
        _item.type = _cursor.getString(_cursorIndexOfType);
        _item.content_hash = _cursor.getString(_cursorIndexOfContentHash);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
