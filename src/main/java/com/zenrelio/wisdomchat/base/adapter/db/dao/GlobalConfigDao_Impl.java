/*
 * Implements GlobalConfigDao by reading and writing the global_config table through a Room
 * database. Inserts go through one INSERT OR REPLACE adapter, and clearing goes through one
 * reusable DELETE statement; each write runs in its own transaction, which is ended in a finally
 * block. Both load methods run the same unfiltered SELECT on the calling thread and copy each row
 * field by field into a GlobalConfig. One collects every row into a list, and the other keeps only
 * the first. Parameters are matched by position, so the column list in the insert query and the
 * bind order must stay aligned.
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

import com.zenrelio.wisdomchat.base.adapter.db.entity.GlobalConfig;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GlobalConfigDao_Impl implements GlobalConfigDao {
  private final RoomDatabase __db;

  // Writes all fifteen global_config columns, in the order bind fills them.
  private final EntityInsertionAdapter<GlobalConfig> __insertionAdapterOfGlobalConfig;

  // Compiled once per DAO and reused across deleteAll calls through acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public GlobalConfigDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGlobalConfig = new EntityInsertionAdapter<GlobalConfig>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an _id of 0 into NULL, so a zero id is never stored as 0; for an
        // integer primary key, SQLite then assigns the next rowid. A nonzero id such as 4 is
        // written as 4 and, under OR REPLACE, takes the place of any row it conflicts with.
        return "INSERT OR REPLACE INTO `global_config` (`_id`,`versions`,`mail_suffix`,`task_web_url`,`feedback_mail`,`package_remark`,`package_version`,`package_down_url`,`user_private_url`,`login_helper_page`,`user_protocol_url`,`im_file_size_limit`,`task_interface_url`,`package_mini_version`,`index_ad_interface_url`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GlobalConfig value) {
        // _id is a primitive bound as given; the nullif in the query, not this call, maps 0 to
        // NULL.
        stmt.bindLong(1, value._id);
        // Each string getter that returns null maps to bindNull, since bindString does not take
        // null; positions 2 to 15 follow the column list in createQuery.
        if (value.getVersions() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVersions());
        }
        if (value.getMail_suffix() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMail_suffix());
        }
        if (value.getTask_web_url() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTask_web_url());
        }
        if (value.getFeedback_mail() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFeedback_mail());
        }
        if (value.getPackage_remark() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPackage_remark());
        }
        if (value.getPackage_version() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPackage_version());
        }
        if (value.getPackage_down_url() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPackage_down_url());
        }
        if (value.getUser_private_url() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUser_private_url());
        }
        if (value.getLogin_helper_page() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLogin_helper_page());
        }
        if (value.getUser_protocol_url() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUser_protocol_url());
        }
        // The size limit is bound with bindLong and no null check, so this column never receives
        // SQL NULL from an insert.
        stmt.bindLong(12, value.getIm_file_size_limit());
        if (value.getTask_interface_url() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTask_interface_url());
        }
        if (value.getPackage_mini_version() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPackage_mini_version());
        }
        if (value.getIndex_ad_interface_url() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getIndex_ad_interface_url());
        }
      }
    };
    // Clears the table in one statement; deleteAll returns how many rows it removed.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM global_config";
        return _query;
      }
    };
  }

  // Runs the single insert in its own transaction and returns the new rowid; an exception before
  // setTransactionSuccessful rolls the insert back.
  @Override
  public Long insertGlobalConfig(final GlobalConfig globalConfig) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Long _result = __insertionAdapterOfGlobalConfig.insertAndReturnId(globalConfig);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long[] insertGlobalConfigs(final List<GlobalConfig> globalConfigs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns boxed ids in list order, one per config, and an empty list gives an empty array.
      // The whole batch commits or rolls back together.
      final Long[] _result = __insertionAdapterOfGlobalConfig.insertAndReturnIdsArrayBox(globalConfigs);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before beginTransaction and released after endTransaction in
    // finally, so the shared statement is returned even when the delete throws.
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
  public List<GlobalConfig> loadGlobalConfigs() {
    // There is no ORDER BY, so rows arrive in whatever order SQLite scans them.
    final String _sql = "SELECT * FROM global_config";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Reads on the calling thread; the query object is not shared, so it is released in finally
    // together with the cursor.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop; a missing column makes
      // getColumnIndexOrThrow throw before any row is mapped.
      final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfVersions = CursorUtil.getColumnIndexOrThrow(_cursor, "versions");
      final int _cursorIndexOfMailSuffix = CursorUtil.getColumnIndexOrThrow(_cursor, "mail_suffix");
      final int _cursorIndexOfTaskWebUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "task_web_url");
      final int _cursorIndexOfFeedbackMail = CursorUtil.getColumnIndexOrThrow(_cursor, "feedback_mail");
      final int _cursorIndexOfPackageRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "package_remark");
      final int _cursorIndexOfPackageVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "package_version");
      final int _cursorIndexOfPackageDownUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "package_down_url");
      final int _cursorIndexOfUserPrivateUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "user_private_url");
      final int _cursorIndexOfLoginHelperPage = CursorUtil.getColumnIndexOrThrow(_cursor, "login_helper_page");
      final int _cursorIndexOfUserProtocolUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "user_protocol_url");
      final int _cursorIndexOfImFileSizeLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "im_file_size_limit");
      final int _cursorIndexOfTaskInterfaceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "task_interface_url");
      final int _cursorIndexOfPackageMiniVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "package_mini_version");
      final int _cursorIndexOfIndexAdInterfaceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "index_ad_interface_url");
      // The list is presized from the cursor's row count, and an empty table returns an empty
      // list, never null.
      final List<GlobalConfig> _result = new ArrayList<GlobalConfig>(_cursor.getCount());
      // Each pass builds a fresh GlobalConfig, so the returned objects share no state with one
      // another.
      while(_cursor.moveToNext()) {
        final GlobalConfig _item;
        _item = new GlobalConfig();
        // _id is assigned directly while the other columns go through setters; getString gives
        // null for a NULL column and getLong gives 0, so a NULL size limit reads as 0.
        _item._id = _cursor.getInt(_cursorIndexOf_id);
        final String _tmpVersions;
        _tmpVersions = _cursor.getString(_cursorIndexOfVersions);
        _item.setVersions(_tmpVersions);
        final String _tmpMail_suffix;
        _tmpMail_suffix = _cursor.getString(_cursorIndexOfMailSuffix);
        _item.setMail_suffix(_tmpMail_suffix);
        final String _tmpTask_web_url;
        _tmpTask_web_url = _cursor.getString(_cursorIndexOfTaskWebUrl);
        _item.setTask_web_url(_tmpTask_web_url);
        final String _tmpFeedback_mail;
        _tmpFeedback_mail = _cursor.getString(_cursorIndexOfFeedbackMail);
        _item.setFeedback_mail(_tmpFeedback_mail);
        final String _tmpPackage_remark;
        _tmpPackage_remark = _cursor.getString(_cursorIndexOfPackageRemark);
        _item.setPackage_remark(_tmpPackage_remark);
        final String _tmpPackage_version;
        _tmpPackage_version = _cursor.getString(_cursorIndexOfPackageVersion);
        _item.setPackage_version(_tmpPackage_version);
        final String _tmpPackage_down_url;
        _tmpPackage_down_url = _cursor.getString(_cursorIndexOfPackageDownUrl);
        _item.setPackage_down_url(_tmpPackage_down_url);
        final String _tmpUser_private_url;
        _tmpUser_private_url = _cursor.getString(_cursorIndexOfUserPrivateUrl);
        _item.setUser_private_url(_tmpUser_private_url);
        final String _tmpLogin_helper_page;
        _tmpLogin_helper_page = _cursor.getString(_cursorIndexOfLoginHelperPage);
        _item.setLogin_helper_page(_tmpLogin_helper_page);
        final String _tmpUser_protocol_url;
        _tmpUser_protocol_url = _cursor.getString(_cursorIndexOfUserProtocolUrl);
        _item.setUser_protocol_url(_tmpUser_protocol_url);
        final long _tmpIm_file_size_limit;
        _tmpIm_file_size_limit = _cursor.getLong(_cursorIndexOfImFileSizeLimit);
        _item.setIm_file_size_limit(_tmpIm_file_size_limit);
        final String _tmpTask_interface_url;
        _tmpTask_interface_url = _cursor.getString(_cursorIndexOfTaskInterfaceUrl);
        _item.setTask_interface_url(_tmpTask_interface_url);
        final String _tmpPackage_mini_version;
        _tmpPackage_mini_version = _cursor.getString(_cursorIndexOfPackageMiniVersion);
        _item.setPackage_mini_version(_tmpPackage_mini_version);
        final String _tmpIndex_ad_interface_url;
        _tmpIndex_ad_interface_url = _cursor.getString(_cursorIndexOfIndexAdInterfaceUrl);
        _item.setIndex_ad_interface_url(_tmpIndex_ad_interface_url);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public GlobalConfig loadGlobalConfig() {
    // Runs the same query as loadGlobalConfigs but maps only the first row; later rows are
    // skipped, and an empty table gives null.
    final String _sql = "SELECT * FROM global_config";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfVersions = CursorUtil.getColumnIndexOrThrow(_cursor, "versions");
      final int _cursorIndexOfMailSuffix = CursorUtil.getColumnIndexOrThrow(_cursor, "mail_suffix");
      final int _cursorIndexOfTaskWebUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "task_web_url");
      final int _cursorIndexOfFeedbackMail = CursorUtil.getColumnIndexOrThrow(_cursor, "feedback_mail");
      final int _cursorIndexOfPackageRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "package_remark");
      final int _cursorIndexOfPackageVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "package_version");
      final int _cursorIndexOfPackageDownUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "package_down_url");
      final int _cursorIndexOfUserPrivateUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "user_private_url");
      final int _cursorIndexOfLoginHelperPage = CursorUtil.getColumnIndexOrThrow(_cursor, "login_helper_page");
      final int _cursorIndexOfUserProtocolUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "user_protocol_url");
      final int _cursorIndexOfImFileSizeLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "im_file_size_limit");
      final int _cursorIndexOfTaskInterfaceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "task_interface_url");
      final int _cursorIndexOfPackageMiniVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "package_mini_version");
      final int _cursorIndexOfIndexAdInterfaceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "index_ad_interface_url");
      final GlobalConfig _result;
      if(_cursor.moveToFirst()) {
        _result = new GlobalConfig();
        // The mapping repeats loadGlobalConfigs column for column, so a change to one column's
        // handling has to be made in both methods.
        _result._id = _cursor.getInt(_cursorIndexOf_id);
        final String _tmpVersions;
        _tmpVersions = _cursor.getString(_cursorIndexOfVersions);
        _result.setVersions(_tmpVersions);
        final String _tmpMail_suffix;
        _tmpMail_suffix = _cursor.getString(_cursorIndexOfMailSuffix);
        _result.setMail_suffix(_tmpMail_suffix);
        final String _tmpTask_web_url;
        _tmpTask_web_url = _cursor.getString(_cursorIndexOfTaskWebUrl);
        _result.setTask_web_url(_tmpTask_web_url);
        final String _tmpFeedback_mail;
        _tmpFeedback_mail = _cursor.getString(_cursorIndexOfFeedbackMail);
        _result.setFeedback_mail(_tmpFeedback_mail);
        final String _tmpPackage_remark;
        _tmpPackage_remark = _cursor.getString(_cursorIndexOfPackageRemark);
        _result.setPackage_remark(_tmpPackage_remark);
        final String _tmpPackage_version;
        _tmpPackage_version = _cursor.getString(_cursorIndexOfPackageVersion);
        _result.setPackage_version(_tmpPackage_version);
        final String _tmpPackage_down_url;
        _tmpPackage_down_url = _cursor.getString(_cursorIndexOfPackageDownUrl);
        _result.setPackage_down_url(_tmpPackage_down_url);
        final String _tmpUser_private_url;
        _tmpUser_private_url = _cursor.getString(_cursorIndexOfUserPrivateUrl);
        _result.setUser_private_url(_tmpUser_private_url);
        final String _tmpLogin_helper_page;
        _tmpLogin_helper_page = _cursor.getString(_cursorIndexOfLoginHelperPage);
        _result.setLogin_helper_page(_tmpLogin_helper_page);
        final String _tmpUser_protocol_url;
        _tmpUser_protocol_url = _cursor.getString(_cursorIndexOfUserProtocolUrl);
        _result.setUser_protocol_url(_tmpUser_protocol_url);
        final long _tmpIm_file_size_limit;
        // getLong reads the full 64-bit value, matching the bindLong used on insert.
        _tmpIm_file_size_limit = _cursor.getLong(_cursorIndexOfImFileSizeLimit);
        _result.setIm_file_size_limit(_tmpIm_file_size_limit);
        final String _tmpTask_interface_url;
        _tmpTask_interface_url = _cursor.getString(_cursorIndexOfTaskInterfaceUrl);
        _result.setTask_interface_url(_tmpTask_interface_url);
        final String _tmpPackage_mini_version;
        _tmpPackage_mini_version = _cursor.getString(_cursorIndexOfPackageMiniVersion);
        _result.setPackage_mini_version(_tmpPackage_mini_version);
        final String _tmpIndex_ad_interface_url;
        _tmpIndex_ad_interface_url = _cursor.getString(_cursorIndexOfIndexAdInterfaceUrl);
        _result.setIndex_ad_interface_url(_tmpIndex_ad_interface_url);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the query object are both released here, whether mapping succeeds or
      // throws.
      _cursor.close();
      _statement.release();
    }
  }
}
