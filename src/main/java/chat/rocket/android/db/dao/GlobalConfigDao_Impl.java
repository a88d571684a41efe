/*
 * Stores and reads the app's global configuration rows in the `global_config` table through Room.
 * Writes go through one insertion adapter whose INSERT OR REPLACE statement and fifteen-slot
 * binder are built once in the constructor; `deleteAll` reuses one shared DELETE statement. The
 * two loaders run the same unfiltered SELECT and map each cursor row onto a `GlobalConfig` column
 * by column. Every write runs inside its own transaction on `__db`, and every method first checks
 * that it is not called inside a suspending transaction.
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

import chat.rocket.android.db.entity.GlobalConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements `GlobalConfigDao` against a single `RoomDatabase`. Each method opens and closes its
 * own transaction or cursor, so calls do not depend on each other's order.
 */
public final class GlobalConfigDao_Impl implements GlobalConfigDao {
  /**
   * Database that owns the transactions, cursors and statements used by every method here.
   */
  private final RoomDatabase __db;

  /**
   * Reused by both insert methods, so single and batch inserts bind columns the same way.
   */
  private final EntityInsertionAdapter<GlobalConfig> __insertionAdapterOfGlobalConfig;

  /**
   * Pooled DELETE statement: `deleteAll` borrows it with `acquire` and must hand it back with
   * `release`.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Builds both statements up front; the database must already be open for later calls, not for
   * construction.
   */
  public GlobalConfigDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGlobalConfig = new EntityInsertionAdapter<GlobalConfig>(__db) {
      @Override
      public String createQuery() {
        // `nullif(?, 0)` turns an `_id` of 0 into NULL, so an entity whose id was never set is
        // stored without key 0. A nonzero id that clashes with an existing row under a uniqueness
        // constraint makes REPLACE delete that row first and insert the new one.
        return "INSERT OR REPLACE INTO `global_config`(`_id`,`versions`,`mail_suffix`,`task_web_url`,`feedback_mail`,`package_remark`,`package_version`,`package_down_url`,`user_private_url`,`login_helper_page`,`user_protocol_url`,`im_file_size_limit`,`task_interface_url`,`package_mini_version`,`index_ad_interface_url`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GlobalConfig entity) {
        // Bind positions 1 to 15 must match the column order in `createQuery` exactly; reordering
        // one side alone silently writes values into the wrong columns.
        stmt.bindLong(1, entity._id);
        // Each string column is bound as SQL NULL when the getter returns null, because
        // `bindString` is not given a null value here.
        if (entity.getVersions() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getVersions());
        }
        if (entity.getMail_suffix() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getMail_suffix());
        }
        if (entity.getTask_web_url() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getTask_web_url());
        }
        if (entity.getFeedback_mail() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getFeedback_mail());
        }
        if (entity.getPackage_remark() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, entity.getPackage_remark());
        }
        if (entity.getPackage_version() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, entity.getPackage_version());
        }
        if (entity.getPackage_down_url() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, entity.getPackage_down_url());
        }
        if (entity.getUser_private_url() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, entity.getUser_private_url());
        }
        if (entity.getLogin_helper_page() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, entity.getLogin_helper_page());
        }
        if (entity.getUser_protocol_url() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, entity.getUser_protocol_url());
        }
        // The size limit is bound straight as a long with no null branch, unlike the string
        // columns around it.
        stmt.bindLong(12, entity.getIm_file_size_limit());
        if (entity.getTask_interface_url() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, entity.getTask_interface_url());
        }
        if (entity.getPackage_mini_version() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, entity.getPackage_mini_version());
        }
        if (entity.getIndex_ad_interface_url() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, entity.getIndex_ad_interface_url());
        }
      }
    };
    // Built once and shared, so repeated `deleteAll` calls reuse one compiled statement instead of
    // preparing it each time.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM global_config";
        return _query;
      }
    };
  }

  @Override
  public Long insertGlobalConfig(GlobalConfig config) {
    // Fails fast if called inside a suspending transaction, where a blocking transaction on this
    // thread could deadlock.
    __db.assertNotSuspendingTransaction();
    // Marking the transaction successful before `endTransaction` commits it; if the insert throws,
    // that step is skipped and the `finally` rolls back.
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the written row, boxed into the `Long` result; with the
      // zero-to-NULL rule a fresh entity gets a new id here.
      long _result = __insertionAdapterOfGlobalConfig.insertAndReturnId(config);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Long[] insertGlobalConfigs(List<GlobalConfig> configs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in under one transaction, so a failure on any element rolls back the whole
      // batch. The returned array holds one row id per list element in list order, and an empty
      // list gives an empty array.
      Long[] _result = __insertionAdapterOfGlobalConfig.insertAndReturnIdsArrayBox(configs);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is borrowed before the transaction opens and released only after it ends, so
    // it stays reserved for the whole delete.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Returns how many rows were removed, for example 1 when a single config row existed and 0
      // when the table was already empty.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released last so the shared statement goes back to the pool even when the delete or commit
      // throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<GlobalConfig> loadGlobalConfigs() {
    // No WHERE or ORDER BY, so every row is returned and their order is whatever SQLite yields.
    final String _sql = "SELECT * FROM global_config";
    // Zero bind arguments; the query object comes from a pool and is returned in the `finally`
    // block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs a plain read outside any explicit transaction; the cursor must be closed by this
    // method.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Column positions are looked up by name once, before the loop, and throw if the table lacks
      // any of these columns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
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
      // Sized from the row count so the list does not grow while filling; an empty table yields an
      // empty, non-null list.
      final List<GlobalConfig> _result = new ArrayList<GlobalConfig>(_cursor.getCount());
      // One new `GlobalConfig` per row; NULL text columns come back as null strings through
      // `getString`.
      while(_cursor.moveToNext()) {
        final GlobalConfig _item;
        _item = new GlobalConfig();
        // The id column is read with `getInt` while the insert binds it with `bindLong`, so ids
        // are narrowed to int when read back.
        _item._id = _cursor.getInt(_cursorIndexOfId);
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
      // The cursor is closed before the pooled query is released, whether mapping succeeds or
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public GlobalConfig loadGlobalConfig() {
    // Same query as `loadGlobalConfigs`, with no LIMIT, so the cursor may hold several rows
    // although only one is used.
    final String _sql = "SELECT * FROM global_config";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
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
      // Only the first row is mapped; with several stored rows, which one comes first is not fixed
      // because the query has no ORDER BY.
      if(_cursor.moveToFirst()) {
        _result = new GlobalConfig();
        _result._id = _cursor.getInt(_cursorIndexOfId);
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
        // An empty table returns null rather than a default object, so callers must check the
        // result.
        _result = null;
      }
      return _result;
    } finally {
      // Same cleanup order as the list loader: cursor first, then the pooled query object.
      _cursor.close();
      _statement.release();
    }
  }
}
