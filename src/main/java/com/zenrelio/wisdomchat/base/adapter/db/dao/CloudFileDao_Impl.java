/*
 * Stores and reads CloudFileInfo records in the SQLite table file_download through Room. The
 * constructor prepares one insert adapter and a set of reusable statement holders, each bound to
 * one fixed SQL string. Each update or delete method acquires a holder, binds its arguments in
 * placeholder order, runs the statement inside a transaction and hands the statement back in a
 * finally block. Each read builds a pooled query, walks the cursor and copies all sixteen columns
 * into new CloudFileInfo objects, returning null or an empty list when nothing matches. Two
 * methods take a list and build their IN clause per call, because the placeholder count depends on
 * the list size. All methods block and first check that they are not inside a suspending
 * transaction.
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

import com.zenrelio.wisdomchat.base.adapter.db.entity.CloudFileInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements CloudFileDao on top of the RoomDatabase passed to the constructor. The instance holds
 * no row data, only the database and the statement holders, so the table itself is the only state
 * that changes between calls.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CloudFileDao_Impl implements CloudFileDao {
  // Database used to begin and end every transaction, to run every query and to compile the
  // statement whose IN clause varies.
  private final RoomDatabase __db;

  // Writes one CloudFileInfo per call. Its bind step fills placeholders by position, so it must
  // stay aligned with the column list in its INSERT text.
  private final EntityInsertionAdapter<CloudFileInfo> __insertionAdapterOfCloudFileInfo;

  // Each SharedSQLiteStatement field wraps one constant SQL string and lends out a compiled
  // statement through acquire. Every caller here gives it back with release in a finally block.
  // This holder sets fileLength and downloadState together for one filePath.
  private final SharedSQLiteStatement __preparedStmtOfUpdateCloudFileInfo;

  // Sets only downloadState for one filePath. Both the (String, int) overload of
  // updateCloudFileInfo and updateCloudFileInfoStatus acquire this holder, so those two methods
  // run identical SQL.
  private final SharedSQLiteStatement __preparedStmtOfUpdateCloudFileInfo_1;

  // Rewrites filePath on every row whose fileHash matches, so one call can touch several rows.
  private final SharedSQLiteStatement __preparedStmtOfUpdateCloudFileInfoFilePathByHash;

  // Stores a new taskId for one filePath.
  private final SharedSQLiteStatement __preparedStmtOfUpdateCloudFileInfoTaskId;

  // Replaces downloadUrl for one filePath.
  private final SharedSQLiteStatement __preparedStmtOfUpdateCloudFileInfo_2;

  // Sets the time column for one filePath.
  private final SharedSQLiteStatement __preparedStmtOfUpdateCloudFileInfo_3;

  // Sets time on rows keyed by msgFileId instead of filePath.
  private final SharedSQLiteStatement __preparedStmtOfUpdateCloudFileInfoByMsgFileId;

  // Sets time on rows keyed by cloudFileId instead of filePath.
  private final SharedSQLiteStatement __preparedStmtOfUpdateCloudFileInfoByCloudFileId;

  // Overwrites the reason column for one filePath.
  private final SharedSQLiteStatement __preparedStmtOfUpdateCloudFileInfoReason;

  // Unconditional delete: it empties the whole table.
  private final SharedSQLiteStatement __preparedStmtOfDeleteLocalCloudFile;

  // Deletes the single row with the given id.
  private final SharedSQLiteStatement __preparedStmtOfDeleteLocalCloudFile_1;

  // Deletes every row whose taskId is exactly 0.
  private final SharedSQLiteStatement __preparedStmtOfDeleteLocalUnUsedCloudFile;

  // Only creates the adapter and holders; each createQuery override supplies its SQL later, when
  // that statement is first needed.
  public CloudFileDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCloudFileInfo = new EntityInsertionAdapter<CloudFileInfo>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE removes any row that conflicts on a unique or primary key and writes
        // this one in its place. nullif(?, 0) turns an id of 0 into NULL, which for an integer
        // primary key lets SQLite assign a fresh id. For example, id 0 inserts a new row, while id
        // 7 replaces row 7 if it exists.
        return "INSERT OR REPLACE INTO `file_download` (`id`,`msgFileId`,`cloudFileId`,`filePath`,`name`,`fileType`,`downloadUrl`,`msgId`,`reason`,`groupId`,`fileHash`,`time`,`fileLength`,`fileSize`,`downloadState`,`taskId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CloudFileInfo value) {
        // Placeholders 1 to 16 follow the column list above in the same order. Swapping either
        // side would write values into the wrong columns without any error, because most of them
        // are text.
        stmt.bindLong(1, value.id);
        // Every reference field is checked for null and bound as SQL NULL, since bindString needs
        // a non-null value. The same pattern repeats for each string column below.
        if (value.msgFileId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.msgFileId);
        }
        if (value.cloudFileId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.cloudFileId);
        }
        if (value.filePath == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.filePath);
        }
        if (value.name == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.name);
        }
        if (value.fileType == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.fileType);
        }
        if (value.downloadUrl == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.downloadUrl);
        }
        if (value.msgId == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.msgId);
        }
        if (value.reason == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.reason);
        }
        if (value.groupId == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.groupId);
        }
        if (value.fileHash == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.fileHash);
        }
        // Primitive fields are bound directly, so these five columns are never written as NULL. An
        // unset value arrives as 0, and only the id column turns 0 into NULL, through nullif.
        stmt.bindLong(12, value.time);
        stmt.bindLong(13, value.fileLength);
        stmt.bindLong(14, value.fileSize);
        stmt.bindLong(15, value.downloadState);
        stmt.bindLong(16, value.taskId);
      }
    };
    this.__preparedStmtOfUpdateCloudFileInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update file_download set fileLength=?,downloadState = ? WHERE filePath = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCloudFileInfo_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update file_download set downloadState = ? WHERE filePath = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCloudFileInfoFilePathByHash = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update file_download set filePath = ? WHERE fileHash = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCloudFileInfoTaskId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update file_download set taskId = ? WHERE filePath = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCloudFileInfo_2 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update file_download set downloadUrl=? WHERE filePath = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCloudFileInfo_3 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update file_download set time=? WHERE filePath = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCloudFileInfoByMsgFileId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update file_download set time=? WHERE msgFileId = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCloudFileInfoByCloudFileId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update file_download set time=? WHERE cloudFileId = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCloudFileInfoReason = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update file_download set reason=? WHERE filePath = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteLocalCloudFile = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from file_download";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteLocalCloudFile_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from file_download where id =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteLocalUnUsedCloudFile = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from file_download where taskId = 0";
        return _query;
      }
    };
  }

  // Writes the record in its own transaction and returns the row id from insertAndReturnId. If the
  // insert throws, setTransactionSuccessful is skipped and endTransaction rolls back, so nothing
  // partial is kept. Under OR REPLACE a conflicting older row is deleted first, so the returned id
  // belongs to the row just written.
  @Override
  public Long insertFileDownloadRecord(final CloudFileInfo fileInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Long _result = __insertionAdapterOfCloudFileInfo.insertAndReturnId(fileInfo);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // The three-argument overload writes both fileLength and downloadState. It returns the number of
  // rows whose filePath equals path, usually 0 or 1. A null path is bound as NULL, and because
  // filePath = NULL is never true in SQL, that call changes nothing and returns 0.
  @Override
  public int updateCloudFileInfo(final String path, final long fileLength, final int status) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCloudFileInfo.acquire();
    // Bind indexes follow the placeholder order in the SQL, fileLength then status then path, and
    // not the order of the parameters. Keep them in step if the query text changes.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, fileLength);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, status);
    _argIndex = 3;
    if (path == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, path);
    }
    // Arguments are bound before the transaction opens. executeUpdateDelete then runs inside it,
    // and the row count is returned only after the transaction is marked successful.
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction commits, or rolls back if the update threw. release comes after it in the
      // same finally block, so the holder gets its statement back on either path.
      __db.endTransaction();
      __preparedStmtOfUpdateCloudFileInfo.release(_stmt);
    }
  }

  // Java picks this overload when the second argument is an int. For example,
  // updateCloudFileInfo(path, 3) sets downloadState to 3, while updateCloudFileInfo(path, 3L) goes
  // to the long overload and sets time. The argument type alone decides which column changes.
  @Override
  public int updateCloudFileInfo(final String path, final int status) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCloudFileInfo_1.acquire();
    int _argIndex = 1;
    // Status takes placeholder 1 and path takes placeholder 2, the reverse of the parameter order.
    _stmt.bindLong(_argIndex, status);
    _argIndex = 2;
    if (path == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, path);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCloudFileInfo_1.release(_stmt);
    }
  }

  // Changes filePath on every row that shares the hash and returns how many rows changed. For
  // example, two rows holding the same hash both get the new path and the call returns 2. A null
  // hash matches nothing and returns 0.
  @Override
  public int updateCloudFileInfoFilePathByHash(String path, String hash) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCloudFileInfoFilePathByHash.acquire();
    int _argIndex = 1;
    // The new path comes first in the SQL's SET clause, so it is bound to index 1 before the hash
    // used in WHERE.
    if (path == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, path);
    }
    _argIndex = 2;
    if (hash == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, hash);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCloudFileInfoFilePathByHash.release(_stmt);
    }
  }

  // Stores taskId for the row or rows with this filePath and returns the count changed. A null
  // path matches nothing.
  @Override
  public int updateCloudFileInfoTaskId(final String path, final long taskId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCloudFileInfoTaskId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, taskId);
    _argIndex = 2;
    if (path == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, path);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCloudFileInfoTaskId.release(_stmt);
    }
  }

  // Both parameters are Strings, so a caller that swaps them writes the path into downloadUrl
  // without any compile error. The URL is bound to index 1 and the path to index 2.
  @Override
  public int updateCloudFileInfo(final String path, final String downloadUrl) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCloudFileInfo_2.acquire();
    int _argIndex = 1;
    if (downloadUrl == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, downloadUrl);
    }
    _argIndex = 2;
    if (path == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, path);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCloudFileInfo_2.release(_stmt);
    }
  }

  // Runs the same statement holder and SQL as the (String, int) overload of updateCloudFileInfo,
  // with the same bind order. It returns the count of rows whose downloadState was set.
  @Override
  public int updateCloudFileInfoStatus(final String path, final int status) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCloudFileInfo_1.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, status);
    _argIndex = 2;
    if (path == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, path);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCloudFileInfo_1.release(_stmt);
    }
  }

  // Chosen for a long second argument; it sets the time column for the given filePath and returns
  // the count changed.
  @Override
  public int updateCloudFileInfo(final String path, final long time) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCloudFileInfo_3.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, time);
    _argIndex = 2;
    if (path == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, path);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCloudFileInfo_3.release(_stmt);
    }
  }

  // Sets time on every row carrying this msgFileId and returns how many changed; a null msgFileId
  // matches nothing.
  @Override
  public int updateCloudFileInfoByMsgFileId(String msgFileId, long time) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCloudFileInfoByMsgFileId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, time);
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
      __preparedStmtOfUpdateCloudFileInfoByMsgFileId.release(_stmt);
    }
  }

  // Same as the msgFileId variant but matched on cloudFileId. Several rows can share a
  // cloudFileId, and all of them are updated.
  @Override
  public int updateCloudFileInfoByCloudFileId(String cloudFileId, long time) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCloudFileInfoByCloudFileId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, time);
    _argIndex = 2;
    if (cloudFileId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, cloudFileId);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCloudFileInfoByCloudFileId.release(_stmt);
    }
  }

  // The reason is bound first because it appears first in the SQL. A null reason stores NULL in
  // the column, while a null path matches no row.
  @Override
  public int updateCloudFileInfoReason(final String path, final String reason) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCloudFileInfoReason.acquire();
    int _argIndex = 1;
    if (reason == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, reason);
    }
    _argIndex = 2;
    if (path == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, path);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCloudFileInfoReason.release(_stmt);
    }
  }

  // Removes every row in one transaction. The affected-row count from executeUpdateDelete is
  // dropped, so callers cannot tell how many rows were removed.
  @Override
  public void deleteLocalCloudFile() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLocalCloudFile.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteLocalCloudFile.release(_stmt);
    }
  }

  // Deletes by primary key; an id with no row is a silent no-op, since the count is discarded.
  @Override
  public void deleteLocalCloudFile(int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLocalCloudFile_1.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteLocalCloudFile_1.release(_stmt);
    }
  }

  // Removes each row whose taskId is 0. This includes any row inserted from an object whose taskId
  // was still 0, because bindLong writes that value as-is.
  @Override
  public void deleteLocalUnUsedCloudFile() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLocalUnUsedCloudFile.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteLocalUnUsedCloudFile.release(_stmt);
    }
  }

  // Looks up a record by exact filePath and returns null when no row matches. A null path also
  // returns null, because filePath = NULL never matches.
  @Override
  public CloudFileInfo getCloudFileInfo(final String path) {
    final String _sql = "select * from file_download where filePath =? ";
    // RoomSQLiteQuery.acquire hands out a pooled query object sized for one argument. It must be
    // released, which the finally block at the end does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (path == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, path);
    }
    __db.assertNotSuspendingTransaction();
    // The false flag asks DBUtil.query not to copy the cursor into memory first, and null means no
    // cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once, before any row is read. getColumnIndexOrThrow
      // throws if select * no longer returns a column, for example after the table's schema
      // changes.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMsgFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgFileId");
      final int _cursorIndexOfCloudFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "cloudFileId");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
      final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
      final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, "reason");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfFileHash = CursorUtil.getColumnIndexOrThrow(_cursor, "fileHash");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfFileLength = CursorUtil.getColumnIndexOrThrow(_cursor, "fileLength");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
      final int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadState");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
      final CloudFileInfo _result;
      // Only the first row is read. If several rows share the same filePath, which one comes back
      // depends on SQLite's scan order, since the query has no ORDER BY.
      if(_cursor.moveToFirst()) {
        _result = new CloudFileInfo();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        // getString returns null for a NULL column, so missing text values stay null on the
        // returned object.
        _result.msgFileId = _cursor.getString(_cursorIndexOfMsgFileId);
        _result.cloudFileId = _cursor.getString(_cursorIndexOfCloudFileId);
        _result.filePath = _cursor.getString(_cursorIndexOfFilePath);
        _result.name = _cursor.getString(_cursorIndexOfName);
        _result.fileType = _cursor.getString(_cursorIndexOfFileType);
        _result.downloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
        _result.msgId = _cursor.getString(_cursorIndexOfMsgId);
        _result.reason = _cursor.getString(_cursorIndexOfReason);
        _result.groupId = _cursor.getString(_cursorIndexOfGroupId);
        _result.fileHash = _cursor.getString(_cursorIndexOfFileHash);
        _result.time = _cursor.getLong(_cursorIndexOfTime);
        _result.fileLength = _cursor.getLong(_cursorIndexOfFileLength);
        _result.fileSize = _cursor.getLong(_cursorIndexOfFileSize);
        _result.downloadState = _cursor.getInt(_cursorIndexOfDownloadState);
        _result.taskId = _cursor.getLong(_cursorIndexOfTaskId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to its pool even when reading a column throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Same single-row lookup keyed on downloadUrl, compared with SQL = on the full text. It returns
  // null when there is no match or the argument is null.
  @Override
  public CloudFileInfo getCloudFileInfoByUrl(final String downloadUrl) {
    final String _sql = "select * from file_download where downloadUrl =? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (downloadUrl == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, downloadUrl);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMsgFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgFileId");
      final int _cursorIndexOfCloudFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "cloudFileId");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
      final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
      final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, "reason");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfFileHash = CursorUtil.getColumnIndexOrThrow(_cursor, "fileHash");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfFileLength = CursorUtil.getColumnIndexOrThrow(_cursor, "fileLength");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
      final int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadState");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
      final CloudFileInfo _result;
      // The first matching row wins when several rows hold the same URL, with no defined ordering
      // between them.
      if(_cursor.moveToFirst()) {
        _result = new CloudFileInfo();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.msgFileId = _cursor.getString(_cursorIndexOfMsgFileId);
        _result.cloudFileId = _cursor.getString(_cursorIndexOfCloudFileId);
        _result.filePath = _cursor.getString(_cursorIndexOfFilePath);
        _result.name = _cursor.getString(_cursorIndexOfName);
        _result.fileType = _cursor.getString(_cursorIndexOfFileType);
        _result.downloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
        _result.msgId = _cursor.getString(_cursorIndexOfMsgId);
        _result.reason = _cursor.getString(_cursorIndexOfReason);
        _result.groupId = _cursor.getString(_cursorIndexOfGroupId);
        _result.fileHash = _cursor.getString(_cursorIndexOfFileHash);
        _result.time = _cursor.getLong(_cursorIndexOfTime);
        _result.fileLength = _cursor.getLong(_cursorIndexOfFileLength);
        _result.fileSize = _cursor.getLong(_cursorIndexOfFileSize);
        _result.downloadState = _cursor.getInt(_cursorIndexOfDownloadState);
        _result.taskId = _cursor.getLong(_cursorIndexOfTaskId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Single-row lookup by fileHash. Because updateCloudFileInfoFilePathByHash can leave several
  // rows with the same hash, this returns only one of them, or null.
  @Override
  public CloudFileInfo getCloudFileInfoByHash(String hash) {
    final String _sql = "select * from file_download where fileHash =? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (hash == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, hash);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMsgFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgFileId");
      final int _cursorIndexOfCloudFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "cloudFileId");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
      final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
      final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, "reason");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfFileHash = CursorUtil.getColumnIndexOrThrow(_cursor, "fileHash");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfFileLength = CursorUtil.getColumnIndexOrThrow(_cursor, "fileLength");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
      final int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadState");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
      final CloudFileInfo _result;
      // The row chosen among equal hashes is whichever SQLite yields first.
      if(_cursor.moveToFirst()) {
        _result = new CloudFileInfo();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.msgFileId = _cursor.getString(_cursorIndexOfMsgFileId);
        _result.cloudFileId = _cursor.getString(_cursorIndexOfCloudFileId);
        _result.filePath = _cursor.getString(_cursorIndexOfFilePath);
        _result.name = _cursor.getString(_cursorIndexOfName);
        _result.fileType = _cursor.getString(_cursorIndexOfFileType);
        _result.downloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
        _result.msgId = _cursor.getString(_cursorIndexOfMsgId);
        _result.reason = _cursor.getString(_cursorIndexOfReason);
        _result.groupId = _cursor.getString(_cursorIndexOfGroupId);
        _result.fileHash = _cursor.getString(_cursorIndexOfFileHash);
        _result.time = _cursor.getLong(_cursorIndexOfTime);
        _result.fileLength = _cursor.getLong(_cursorIndexOfFileLength);
        _result.fileSize = _cursor.getLong(_cursorIndexOfFileSize);
        _result.downloadState = _cursor.getInt(_cursorIndexOfDownloadState);
        _result.taskId = _cursor.getLong(_cursorIndexOfTaskId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lookup by primary key. The int id is bound with bindLong, so no null case exists, and a
  // missing id returns null.
  @Override
  public CloudFileInfo getCloudFileInfoById(int id) {
    final String _sql = "select * from file_download where id =? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMsgFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgFileId");
      final int _cursorIndexOfCloudFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "cloudFileId");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
      final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
      final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, "reason");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfFileHash = CursorUtil.getColumnIndexOrThrow(_cursor, "fileHash");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfFileLength = CursorUtil.getColumnIndexOrThrow(_cursor, "fileLength");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
      final int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadState");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
      final CloudFileInfo _result;
      if(_cursor.moveToFirst()) {
        _result = new CloudFileInfo();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.msgFileId = _cursor.getString(_cursorIndexOfMsgFileId);
        _result.cloudFileId = _cursor.getString(_cursorIndexOfCloudFileId);
        _result.filePath = _cursor.getString(_cursorIndexOfFilePath);
        _result.name = _cursor.getString(_cursorIndexOfName);
        _result.fileType = _cursor.getString(_cursorIndexOfFileType);
        _result.downloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
        _result.msgId = _cursor.getString(_cursorIndexOfMsgId);
        _result.reason = _cursor.getString(_cursorIndexOfReason);
        _result.groupId = _cursor.getString(_cursorIndexOfGroupId);
        _result.fileHash = _cursor.getString(_cursorIndexOfFileHash);
        _result.time = _cursor.getLong(_cursorIndexOfTime);
        _result.fileLength = _cursor.getLong(_cursorIndexOfFileLength);
        _result.fileSize = _cursor.getLong(_cursorIndexOfFileSize);
        _result.downloadState = _cursor.getInt(_cursorIndexOfDownloadState);
        _result.taskId = _cursor.getLong(_cursorIndexOfTaskId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lookup keyed on cloudFileId. It returns the first matching row, or null when none matches or
  // the argument is null.
  @Override
  public CloudFileInfo getCloudFileInfoByFileId(String cloudFileId) {
    final String _sql = "select * from file_download where cloudFileId =? ";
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
      final int _cursorIndexOfMsgFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgFileId");
      final int _cursorIndexOfCloudFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "cloudFileId");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
      final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
      final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, "reason");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfFileHash = CursorUtil.getColumnIndexOrThrow(_cursor, "fileHash");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfFileLength = CursorUtil.getColumnIndexOrThrow(_cursor, "fileLength");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
      final int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadState");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
      final CloudFileInfo _result;
      if(_cursor.moveToFirst()) {
        _result = new CloudFileInfo();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.msgFileId = _cursor.getString(_cursorIndexOfMsgFileId);
        _result.cloudFileId = _cursor.getString(_cursorIndexOfCloudFileId);
        _result.filePath = _cursor.getString(_cursorIndexOfFilePath);
        _result.name = _cursor.getString(_cursorIndexOfName);
        _result.fileType = _cursor.getString(_cursorIndexOfFileType);
        _result.downloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
        _result.msgId = _cursor.getString(_cursorIndexOfMsgId);
        _result.reason = _cursor.getString(_cursorIndexOfReason);
        _result.groupId = _cursor.getString(_cursorIndexOfGroupId);
        _result.fileHash = _cursor.getString(_cursorIndexOfFileHash);
        _result.time = _cursor.getLong(_cursorIndexOfTime);
        _result.fileLength = _cursor.getLong(_cursorIndexOfFileLength);
        _result.fileSize = _cursor.getLong(_cursorIndexOfFileSize);
        _result.downloadState = _cursor.getInt(_cursorIndexOfDownloadState);
        _result.taskId = _cursor.getLong(_cursorIndexOfTaskId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lookup keyed on msgFileId, with the same first-row-or-null rule as the other single-record
  // reads.
  @Override
  public CloudFileInfo getCloudFileInfoByMsgFileId(String msgFileId) {
    final String _sql = "select * from file_download where msgFileId =? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (msgFileId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, msgFileId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMsgFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgFileId");
      final int _cursorIndexOfCloudFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "cloudFileId");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
      final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
      final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, "reason");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfFileHash = CursorUtil.getColumnIndexOrThrow(_cursor, "fileHash");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfFileLength = CursorUtil.getColumnIndexOrThrow(_cursor, "fileLength");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
      final int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadState");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
      final CloudFileInfo _result;
      if(_cursor.moveToFirst()) {
        _result = new CloudFileInfo();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        _result.msgFileId = _cursor.getString(_cursorIndexOfMsgFileId);
        _result.cloudFileId = _cursor.getString(_cursorIndexOfCloudFileId);
        _result.filePath = _cursor.getString(_cursorIndexOfFilePath);
        _result.name = _cursor.getString(_cursorIndexOfName);
        _result.fileType = _cursor.getString(_cursorIndexOfFileType);
        _result.downloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
        _result.msgId = _cursor.getString(_cursorIndexOfMsgId);
        _result.reason = _cursor.getString(_cursorIndexOfReason);
        _result.groupId = _cursor.getString(_cursorIndexOfGroupId);
        _result.fileHash = _cursor.getString(_cursorIndexOfFileHash);
        _result.time = _cursor.getLong(_cursorIndexOfTime);
        _result.fileLength = _cursor.getLong(_cursorIndexOfFileLength);
        _result.fileSize = _cursor.getLong(_cursorIndexOfFileSize);
        _result.downloadState = _cursor.getInt(_cursorIndexOfDownloadState);
        _result.taskId = _cursor.getLong(_cursorIndexOfTaskId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns up to 100 rows whose downloadState is in the given list, highest id first. A null list
  // throws NullPointerException at size().
  @Override
  public List<CloudFileInfo> getFileList(List<Integer> fileState) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select ");
    _stringBuilder.append("*");
    // For example, fileState [1, 3] produces select * from file_download where downloadState
    // in(?,?) order by  id desc limit 100. The values 1 and 3 are then bound at indexes 1 and 2.
    _stringBuilder.append(" from file_download where downloadState in(");
    final int _inputSize = fileState.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") order by  id desc limit 100");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the list size, because the IN list is the only place that takes
    // parameters.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Elements are bound in iteration order, starting at index 1. A null element is bound as NULL,
    // which IN never matches, so it adds no rows.
    for (Integer _item : fileState) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMsgFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgFileId");
      final int _cursorIndexOfCloudFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "cloudFileId");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
      final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
      final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, "reason");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfFileHash = CursorUtil.getColumnIndexOrThrow(_cursor, "fileHash");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfFileLength = CursorUtil.getColumnIndexOrThrow(_cursor, "fileLength");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
      final int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadState");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
      // The list is pre-sized from the cursor count, which the LIMIT caps at 100.
      final List<CloudFileInfo> _result = new ArrayList<CloudFileInfo>(_cursor.getCount());
      // moveToNext starts from before the first row, so every row is visited once and an empty
      // result leaves the list empty rather than null.
      while(_cursor.moveToNext()) {
        final CloudFileInfo _item_1;
        _item_1 = new CloudFileInfo();
        _item_1.id = _cursor.getInt(_cursorIndexOfId);
        _item_1.msgFileId = _cursor.getString(_cursorIndexOfMsgFileId);
        _item_1.cloudFileId = _cursor.getString(_cursorIndexOfCloudFileId);
        _item_1.filePath = _cursor.getString(_cursorIndexOfFilePath);
        _item_1.name = _cursor.getString(_cursorIndexOfName);
        _item_1.fileType = _cursor.getString(_cursorIndexOfFileType);
        _item_1.downloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
        _item_1.msgId = _cursor.getString(_cursorIndexOfMsgId);
        _item_1.reason = _cursor.getString(_cursorIndexOfReason);
        _item_1.groupId = _cursor.getString(_cursorIndexOfGroupId);
        _item_1.fileHash = _cursor.getString(_cursorIndexOfFileHash);
        _item_1.time = _cursor.getLong(_cursorIndexOfTime);
        _item_1.fileLength = _cursor.getLong(_cursorIndexOfFileLength);
        _item_1.fileSize = _cursor.getLong(_cursorIndexOfFileSize);
        _item_1.downloadState = _cursor.getInt(_cursorIndexOfDownloadState);
        _item_1.taskId = _cursor.getLong(_cursorIndexOfTaskId);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same mapping as the filtered variant but with no WHERE clause: the 100 rows with the highest
  // ids, newest first if ids only grow.
  @Override
  public List<CloudFileInfo> getFileList() {
    final String _sql = "select * from file_download order by  id desc limit 100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMsgFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgFileId");
      final int _cursorIndexOfCloudFileId = CursorUtil.getColumnIndexOrThrow(_cursor, "cloudFileId");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfFileType = CursorUtil.getColumnIndexOrThrow(_cursor, "fileType");
      final int _cursorIndexOfDownloadUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadUrl");
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
      final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, "reason");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfFileHash = CursorUtil.getColumnIndexOrThrow(_cursor, "fileHash");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfFileLength = CursorUtil.getColumnIndexOrThrow(_cursor, "fileLength");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
      final int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadState");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "taskId");
      // The returned list is never null; with an empty table it is simply empty.
      final List<CloudFileInfo> _result = new ArrayList<CloudFileInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CloudFileInfo _item;
        _item = new CloudFileInfo();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        _item.msgFileId = _cursor.getString(_cursorIndexOfMsgFileId);
        _item.cloudFileId = _cursor.getString(_cursorIndexOfCloudFileId);
        _item.filePath = _cursor.getString(_cursorIndexOfFilePath);
        _item.name = _cursor.getString(_cursorIndexOfName);
        _item.fileType = _cursor.getString(_cursorIndexOfFileType);
        _item.downloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
        _item.msgId = _cursor.getString(_cursorIndexOfMsgId);
        _item.reason = _cursor.getString(_cursorIndexOfReason);
        _item.groupId = _cursor.getString(_cursorIndexOfGroupId);
        _item.fileHash = _cursor.getString(_cursorIndexOfFileHash);
        _item.time = _cursor.getLong(_cursorIndexOfTime);
        _item.fileLength = _cursor.getLong(_cursorIndexOfFileLength);
        _item.fileSize = _cursor.getLong(_cursorIndexOfFileSize);
        _item.downloadState = _cursor.getInt(_cursorIndexOfDownloadState);
        _item.taskId = _cursor.getLong(_cursorIndexOfTaskId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Deletes every row whose id is in the list, inside one transaction. Ids with no row and
  // repeated ids have no extra effect. A null list throws at size().
  @Override
  public void deleteLocalCloudFile(List<Integer> ids) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // For example, ids [4, 9] produce delete from file_download where id in(?,?), with 4 bound at
    // index 1 and 9 at index 2.
    _stringBuilder.append("delete from file_download where id in(");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled on each call from the database rather than taken from a holder,
    // because its placeholder count changes with the list size.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (Integer _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The delete runs only after all ids are bound. If executeUpdateDelete throws, endTransaction
    // rolls back, so no ids from the list are removed.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
