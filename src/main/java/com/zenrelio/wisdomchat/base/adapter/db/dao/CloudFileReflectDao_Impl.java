/*
 * Stores and looks up rows of the file_reflect table, each pairing a local filePath and fileHash
 * with a msgFileId and a cloudFileId. The constructor builds one insertion adapter and four
 * reusable statements, all bound to the same database. Each write acquires its statement, binds
 * arguments (a null Java string becomes SQL NULL), runs inside a transaction, then releases the
 * statement in a finally block. Each read binds its key, queries through DBUtil, copies every
 * column into a CloudFileHashReflect, and closes the cursor and releases the query even when
 * mapping throws. The bulk delete builds its SQL per call, with one placeholder per input id.
 */
package com.zenrelio.wisdomchat.base.adapter.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenrelio.wisdomchat.base.adapter.db.entity.CloudFileHashReflect;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CloudFileReflectDao_Impl implements CloudFileReflectDao {
  // Shared by the adapter, the four statements and every method; all transactions and queries run
  // against it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CloudFileHashReflect> __insertionAdapterOfCloudFileHashReflect;

  // Compiled once and reused: a method acquires it, binds fresh arguments each time, and must
  // release it afterwards so the next caller can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfUpdateCloudFileInfoFileId;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCloudFileInfoMsgFileId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteLocalCloudFileByMsgFileId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteLocalCloudFileByFileId;

  public CloudFileReflectDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCloudFileHashReflect = new EntityInsertionAdapter<CloudFileHashReflect>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an object whose id is still 0 is written
        // with a NULL id rather than 0. OR REPLACE means a row clashing on a unique key is
        // replaced instead of failing the insert.
        return "INSERT OR REPLACE INTO `file_reflect` (`id`,`filePath`,`fileHash`,`msgFileId`,`cloudFileId`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CloudFileHashReflect value) {
        // The id is a primitive and is bound directly; the four string fields can be null, so each
        // one is bound to SQL NULL explicitly.
        stmt.bindLong(1, value.id);
        if (value.filePath == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.filePath);
        }
        if (value.fileHash == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.fileHash);
        }
        if (value.msgFileId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.msgFileId);
        }
        if (value.cloudFileId == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.cloudFileId);
        }
      }
    };
    this.__preparedStmtOfUpdateCloudFileInfoFileId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update file_reflect set filePath = ? WHERE cloudFileId = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCloudFileInfoMsgFileId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update file_reflect set filePath = ? WHERE msgFileId = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteLocalCloudFileByMsgFileId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from file_reflect where msgFileId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteLocalCloudFileByFileId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from file_reflect where cloudFileId =?";
        return _query;
      }
    };
  }

  @Override
  public Long insertFileDownloadReflect(final CloudFileHashReflect cloudFileHashReflect) {
    // Room's guard against running this blocking call while a suspending transaction is active on
    // another thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id that SQLite assigned to the inserted or replacing row.
      final Long _result = __insertionAdapterOfCloudFileHashReflect.insertAndReturnId(cloudFileHashReflect);
      // Marks the transaction for commit; if the insert throws, this is skipped and endTransaction
      // rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateCloudFileInfoFileId(final String filename, final String cloudFileIdStr) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCloudFileInfoFileId.acquire();
    int _argIndex = 1;
    if (filename == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, filename);
    }
    _argIndex = 2;
    if (cloudFileIdStr == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, cloudFileIdStr);
    }
    // Binding happens before the transaction starts; only the execution is inside it.
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released after endTransaction and inside finally, so the shared statement goes back even
      // when the update throws.
      __preparedStmtOfUpdateCloudFileInfoFileId.release(_stmt);
    }
  }

  @Override
  public int updateCloudFileInfoMsgFileId(final String filename, final String msgFileId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCloudFileInfoMsgFileId.acquire();
    int _argIndex = 1;
    if (filename == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, filename);
    }
    _argIndex = 2;
    if (msgFileId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, msgFileId);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCloudFileInfoMsgFileId.release(_stmt);
    }
  }

  @Override
  public void deleteLocalCloudFileByMsgFileId(final String msgFileId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLocalCloudFileByMsgFileId.acquire();
    int _argIndex = 1;
    if (msgFileId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, msgFileId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteLocalCloudFileByMsgFileId.release(_stmt);
    }
  }

  @Override
  public void deleteLocalCloudFileByFileId(final String cloudFileId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLocalCloudFileByFileId.acquire();
    int _argIndex = 1;
    if (cloudFileId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, cloudFileId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteLocalCloudFileByFileId.release(_stmt);
    }
  }

  @Override
  public CloudFileHashReflect getCloudFileReflectInfoByMsgFileId(final String msgFileId) {
    final String _sql = "select * from file_reflect where msgFileId =? ";
    // Taken from Room's pool with room for one argument; it goes back to the pool via release() in
    // the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (msgFileId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, msgFileId);
    }
    __db.assertNotSuspendingTransaction();
    // Runs outside any explicit transaction, so it reads whatever has been committed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up once by name; getColumnIndexOrThrow throws if the table
      // lacks that column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      final int _cursorIndexOfFileHash = CursorUtil.getColumnIndexOrThrow(_cursor, "fileHash");
      final int _cursorIndexOfMsgFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgFileId");
      final int _cursorIndexOfCloudFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "cloudFileId");
      final CloudFileHashReflect _result;
      // moveToFirst returns false on an empty result, which is the only route to a null return.
      if(_cursor.moveToFirst()) {
        _result = new CloudFileHashReflect();
        // The id is read as an int, so a row id above the int range would be cut down.
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.filePath = _cursor.getString(_cursorIndexOfFilePath);
        _result.fileHash = _cursor.getString(_cursorIndexOfFileHash);
        _result.msgFileId = _cursor.getString(_cursorIndexOfMsgFileId);
        _result.cloudFileId = _cursor.getString(_cursorIndexOfCloudFileId);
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
  public CloudFileHashReflect getCloudFileReflectInfoByCloudFileId(final String cloudFileId) {
    final String _sql = "select * from file_reflect where cloudFileId =? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cloudFileId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cloudFileId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      final int _cursorIndexOfFileHash = CursorUtil.getColumnIndexOrThrow(_cursor, "fileHash");
      final int _cursorIndexOfMsgFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgFileId");
      final int _cursorIndexOfCloudFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "cloudFileId");
      final CloudFileHashReflect _result;
      if(_cursor.moveToFirst()) {
        _result = new CloudFileHashReflect();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.filePath = _cursor.getString(_cursorIndexOfFilePath);
        _result.fileHash = _cursor.getString(_cursorIndexOfFileHash);
        _result.msgFileId = _cursor.getString(_cursorIndexOfMsgFileId);
        _result.cloudFileId = _cursor.getString(_cursorIndexOfCloudFileId);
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
  public List<CloudFileHashReflect> getCloudFileReflectInfoByMsgFileIdList(final String fileHash) {
    final String _sql = "select * from file_reflect where fileHash =? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (fileHash == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fileHash);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      final int _cursorIndexOfFileHash = CursorUtil.getColumnIndexOrThrow(_cursor, "fileHash");
      final int _cursorIndexOfMsgFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgFileId");
      final int _cursorIndexOfCloudFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "cloudFileId");
      // Sized from the row count so that adding the items never has to grow the list.
      final List<CloudFileHashReflect> _result = new ArrayList<CloudFileHashReflect>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row exactly once.
      while(_cursor.moveToNext()) {
        final CloudFileHashReflect _item;
        _item = new CloudFileHashReflect();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.filePath = _cursor.getString(_cursorIndexOfFilePath);
        _item.fileHash = _cursor.getString(_cursorIndexOfFileHash);
        _item.msgFileId = _cursor.getString(_cursorIndexOfMsgFileId);
        _item.cloudFileId = _cursor.getString(_cursorIndexOfCloudFileId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteLocalCloudFileReflect(final List<String> msgFileIdList) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("delete from file_reflect where msgFileId in(");
    final int _inputSize = msgFileIdList.size();
    // Adds one comma-separated "?" per entry; for example, 3 ids give "delete from file_reflect
    // where msgFileId in(?,?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh on each call because the placeholder count varies, so it is not a shared
    // statement and is not released to a pool.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Binds in list order: the first id goes to placeholder 1, the second to 2, and so on. A null
    // entry binds NULL, which matches no row.
    for (String _item : msgFileIdList) {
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
}
