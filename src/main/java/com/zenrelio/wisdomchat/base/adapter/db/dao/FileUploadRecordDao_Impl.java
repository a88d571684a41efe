package com.zenrelio.wisdomchat.base.adapter.db.dao;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.zenrelio.wisdomchat.base.adapter.db.entity.FileUploadInfo;
import java.lang.Long;
import java.lang.Override;
import java.lang.String;
import java.lang.StringBuilder;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FileUploadRecordDao_Impl implements FileUploadRecordDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FileUploadInfo> __insertionAdapterOfFileUploadInfo;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  private final SharedSQLiteStatement __preparedStmtOfUpdateState;

  private final SharedSQLiteStatement __preparedStmtOfUpdateFailInfo;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePartCount;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStateWithId;

  private final SharedSQLiteStatement __preparedStmtOfUpdateBytesTransferred;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePartIndexAndTransferred;

  private final SharedSQLiteStatement __preparedStmtOfUpdateHashCloudPath;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCreateInfo;

  public FileUploadRecordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFileUploadInfo = new EntityInsertionAdapter<FileUploadInfo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `file_upload` (`id`,`fileId`,`groupId`,`msgFileId`,`type`,`bucket_name`,`fileName`,`filePath`,`file_hash`,`failReason`,`cloud_path`,`failTime`,`isMultipart`,`all_parts`,`part_idx`,`partBytes`,`fileOffset`,`state`,`bytes_transferred`,`bytesTotal`,`upload_id`,`object_key`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FileUploadInfo value) {
        stmt.bindLong(1, value._id);
        if (value.fileId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.fileId);
        }
        if (value.groupId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.groupId);
        }
        if (value.msgFileId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.msgFileId);
        }
        stmt.bindLong(5, value.uploadType);
        if (value.uploadKey == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.uploadKey);
        }
        if (value.fileName == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.fileName);
        }
        if (value.filePath == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.filePath);
        }
        if (value.md5 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.md5);
        }
        if (value.message == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.message);
        }
        if (value.cloudPath == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.cloudPath);
        }
        stmt.bindLong(12, value.completeTimeMills);
        stmt.bindLong(13, value.isMultipart);
        stmt.bindLong(14, value.partCount);
        stmt.bindLong(15, value.partIndex);
        stmt.bindLong(16, value.partBytes);
        stmt.bindLong(17, value.fileOffset);
        if (value.state == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.state);
        }
        stmt.bindLong(19, value.bytesTransferred);
        stmt.bindLong(20, value.bytesTotal);
        if (value.uploadId == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.uploadId);
        }
        if (value.expireTime == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.expireTime);
        }
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM file_upload WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update file_upload set state = ? where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFailInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update file_upload set failTime = ?,failReason = ? where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePartCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update file_upload set all_parts = ? where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM file_upload";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStateWithId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update file_upload set state = ?,upload_id = ? ,cloud_path = ?,bytes_transferred = ?,file_hash = ? where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateBytesTransferred = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update file_upload set bytes_transferred = ? where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePartIndexAndTransferred = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update file_upload set part_idx = ? where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateHashCloudPath = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update file_upload set file_hash = ?,cloud_path = ? where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCreateInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update file_upload set upload_id = ?,bucket_name = ?,object_key = ? where id = ?";
        return _query;
      }
    };
  }

  @Override
  public Long insertFileRecord(final FileUploadInfo record) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfFileUploadInfo.insertAndReturnId(record);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteById(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public int updateState(final long id, final String state) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateState.acquire();
    int _argIndex = 1;
    if (state == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, state);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateState.release(_stmt);
    }
  }

  @Override
  public int updateFailInfo(final long id, final String failReason, final long failTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFailInfo.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, failTime);
    _argIndex = 2;
    if (failReason == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, failReason);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateFailInfo.release(_stmt);
    }
  }

  @Override
  public int updatePartCount(final long id, final int partCount) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePartCount.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, partCount);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatePartCount.release(_stmt);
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
  public int updateStateWithId(final long id, final String state, final String uploadId,
      final String cloudPath, final long transferred, final String hash) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStateWithId.acquire();
    int _argIndex = 1;
    if (state == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, state);
    }
    _argIndex = 2;
    if (uploadId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uploadId);
    }
    _argIndex = 3;
    if (cloudPath == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, cloudPath);
    }
    _argIndex = 4;
    _stmt.bindLong(_argIndex, transferred);
    _argIndex = 5;
    if (hash == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, hash);
    }
    _argIndex = 6;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateStateWithId.release(_stmt);
    }
  }

  @Override
  public int updateBytesTransferred(final long id, final long bytesTransferred) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBytesTransferred.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, bytesTransferred);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateBytesTransferred.release(_stmt);
    }
  }

  @Override
  public int updatePartIndexAndTransferred(final long id, final int partIndex) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePartIndexAndTransferred.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, partIndex);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatePartIndexAndTransferred.release(_stmt);
    }
  }

  @Override
  public int updateHashCloudPath(final long id, final String hash, final String cloudPath) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateHashCloudPath.acquire();
    int _argIndex = 1;
    if (hash == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, hash);
    }
    _argIndex = 2;
    if (cloudPath == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, cloudPath);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateHashCloudPath.release(_stmt);
    }
  }

  @Override
  public int updateCreateInfo(final long id, final String uploadId, final String bucketName,
      final String objectKey) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCreateInfo.acquire();
    int _argIndex = 1;
    if (uploadId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uploadId);
    }
    _argIndex = 2;
    if (bucketName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, bucketName);
    }
    _argIndex = 3;
    if (objectKey == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, objectKey);
    }
    _argIndex = 4;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCreateInfo.release(_stmt);
    }
  }

  @Override
  public FileUploadInfo queryById(final long id) {
    final String _sql = "SELECT * FROM file_upload WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final FileUploadInfo _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_comZenrelioWisdomchatBaseAdapterDbEntityFileUploadInfo(_cursor);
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
  public List<FileUploadInfo> queryByStatesAndType(final List<String> states, final int type) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM file_upload WHERE state in (");
    final int _inputSize = states.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and type = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : states) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    _argIndex = 1 + _inputSize;
    _statement.bindLong(_argIndex, type);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<FileUploadInfo> _result = new ArrayList<FileUploadInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FileUploadInfo _item_1;
        _item_1 = __entityCursorConverter_comZenrelioWisdomchatBaseAdapterDbEntityFileUploadInfo(_cursor);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void updateErrorState(final List<String> ids, final String state) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("update file_upload set state = ");
    _stringBuilder.append("?");
    _stringBuilder.append(",bytes_transferred = 0 ,part_idx = 0 ,all_parts = 0,upload_id = null,bucket_name = null,object_key = null, part_tag = null where id in (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    if (state == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, state);
    }
    _argIndex = 2;
    for (String _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteByIds(final List<Long> ids) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM file_upload WHERE id in (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Long _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  private FileUploadInfo __entityCursorConverter_comZenrelioWisdomchatBaseAdapterDbEntityFileUploadInfo(
      Cursor cursor) {
    final FileUploadInfo _entity;
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfFileId = cursor.getColumnIndex("fileId");
    final int _cursorIndexOfGroupId = cursor.getColumnIndex("groupId");
    final int _cursorIndexOfMsgFileId = cursor.getColumnIndex("msgFileId");
    final int _cursorIndexOfUploadType = cursor.getColumnIndex("type");
    final int _cursorIndexOfUploadKey = cursor.getColumnIndex("bucket_name");
    final int _cursorIndexOfFileName = cursor.getColumnIndex("fileName");
    final int _cursorIndexOfFilePath = cursor.getColumnIndex("filePath");
    final int _cursorIndexOfMd5 = cursor.getColumnIndex("file_hash");
    final int _cursorIndexOfMessage = cursor.getColumnIndex("failReason");
    final int _cursorIndexOfCloudPath = cursor.getColumnIndex("cloud_path");
    final int _cursorIndexOfCompleteTimeMills = cursor.getColumnIndex("failTime");
    final int _cursorIndexOfIsMultipart = cursor.getColumnIndex("isMultipart");
    final int _cursorIndexOfPartCount = cursor.getColumnIndex("all_parts");
    final int _cursorIndexOfPartIndex = cursor.getColumnIndex("part_idx");
    final int _cursorIndexOfPartBytes = cursor.getColumnIndex("partBytes");
    final int _cursorIndexOfFileOffset = cursor.getColumnIndex("fileOffset");
    final int _cursorIndexOfState = cursor.getColumnIndex("state");
    final int _cursorIndexOfBytesTransferred = cursor.getColumnIndex("bytes_transferred");
    final int _cursorIndexOfBytesTotal = cursor.getColumnIndex("bytesTotal");
    final int _cursorIndexOfUploadId = cursor.getColumnIndex("upload_id");
    final int _cursorIndexOfExpireTime = cursor.getColumnIndex("object_key");
    _entity = new FileUploadInfo();
    if (_cursorIndexOfId != -1) {
      _entity._id = cursor.getInt(_cursorIndexOfId);
    }
    if (_cursorIndexOfFileId != -1) {
      _entity.fileId = cursor.getString(_cursorIndexOfFileId);
    }
    if (_cursorIndexOfGroupId != -1) {
      _entity.groupId = cursor.getString(_cursorIndexOfGroupId);
    }
    if (_cursorIndexOfMsgFileId != -1) {
      _entity.msgFileId = cursor.getString(_cursorIndexOfMsgFileId);
    }
    if (_cursorIndexOfUploadType != -1) {
      _entity.uploadType = cursor.getInt(_cursorIndexOfUploadType);
    }
    if (_cursorIndexOfUploadKey != -1) {
      _entity.uploadKey = cursor.getString(_cursorIndexOfUploadKey);
    }
    if (_cursorIndexOfFileName != -1) {
      _entity.fileName = cursor.getString(_cursorIndexOfFileName);
    }
    if (_cursorIndexOfFilePath != -1) {
      _entity.filePath = cursor.getString(_cursorIndexOfFilePath);
    }
    if (_cursorIndexOfMd5 != -1) {
      _entity.md5 = cursor.getString(_cursorIndexOfMd5);
    }
    if (_cursorIndexOfMessage != -1) {
      _entity.message = cursor.getString(_cursorIndexOfMessage);
    }
    if (_cursorIndexOfCloudPath != -1) {
      _entity.cloudPath = cursor.getString(_cursorIndexOfCloudPath);
    }
    if (_cursorIndexOfCompleteTimeMills != -1) {
      _entity.completeTimeMills = cursor.getLong(_cursorIndexOfCompleteTimeMills);
    }
    if (_cursorIndexOfIsMultipart != -1) {
      _entity.isMultipart = cursor.getInt(_cursorIndexOfIsMultipart);
    }
    if (_cursorIndexOfPartCount != -1) {
      _entity.partCount = cursor.getInt(_cursorIndexOfPartCount);
    }
    if (_cursorIndexOfPartIndex != -1) {
      _entity.partIndex = cursor.getInt(_cursorIndexOfPartIndex);
    }
    if (_cursorIndexOfPartBytes != -1) {
      _entity.partBytes = cursor.getLong(_cursorIndexOfPartBytes);
    }
    if (_cursorIndexOfFileOffset != -1) {
      _entity.fileOffset = cursor.getLong(_cursorIndexOfFileOffset);
    }
    if (_cursorIndexOfState != -1) {
      _entity.state = cursor.getString(_cursorIndexOfState);
    }
    if (_cursorIndexOfBytesTransferred != -1) {
      _entity.bytesTransferred = cursor.getLong(_cursorIndexOfBytesTransferred);
    }
    if (_cursorIndexOfBytesTotal != -1) {
      _entity.bytesTotal = cursor.getLong(_cursorIndexOfBytesTotal);
    }
    if (_cursorIndexOfUploadId != -1) {
      _entity.uploadId = cursor.getString(_cursorIndexOfUploadId);
    }
    if (_cursorIndexOfExpireTime != -1) {
      _entity.expireTime = cursor.getString(_cursorIndexOfExpireTime);
    }
    return _entity;
  }
}
