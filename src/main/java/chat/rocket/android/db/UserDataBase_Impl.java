/*
 * Concrete `UserDataBase` that Room instantiates. `createOpenHelper` wires a `RoomOpenHelper`
 * delegate that creates, drops and validates the four tables and hooks the invalidation tracker on
 * open. `createInvalidationTracker` names those tables so observed queries refresh on writes.
 * `clearAllTables` empties them in one transaction and then compacts the file. Each DAO accessor
 * lazily builds one DAO per database instance, held in a volatile field and created under the
 * instance's lock.
 */
package chat.rocket.android.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import chat.rocket.android.db.dao.GlobalConfigDao;
import chat.rocket.android.db.dao.GlobalConfigDao_Impl;
import chat.rocket.android.db.dao.IMLoginUserDao;
import chat.rocket.android.db.dao.IMLoginUserDao_Impl;
import chat.rocket.android.db.dao.LoginUserDao;
import chat.rocket.android.db.dao.LoginUserDao_Impl;
import chat.rocket.android.db.dao.UserCenterItemDao;
import chat.rocket.android.db.dao.UserCenterItemDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class UserDataBase_Impl extends UserDataBase {
  /**
   * Volatile, so that another thread reading the field outside the lock sees either null or a
   * fully built DAO.
   */
  private volatile UserCenterItemDao _userCenterItemDao;

  private volatile GlobalConfigDao _globalConfigDao;

  private volatile LoginUserDao _loginUserDao;

  private volatile IMLoginUserDao _iMLoginUserDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 1 here matches the `@Database` version. The two strings passed after the delegate
    // are what `RoomOpenHelper` compares with the value stored in `room_master_table` when a file
    // is opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Runs only when the file is first created. The column `index` is back-quoted because
        // INDEX is an SQL keyword.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_center_item` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT, `icon` TEXT, `name` TEXT, `app_type` TEXT, `index` INTEGER NOT NULL, `type` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `global_config` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `versions` TEXT, `mail_suffix` TEXT, `task_web_url` TEXT, `feedback_mail` TEXT, `package_remark` TEXT, `package_version` TEXT, `package_down_url` TEXT, `user_private_url` TEXT, `login_helper_page` TEXT, `user_protocol_url` TEXT, `im_file_size_limit` INTEGER NOT NULL, `task_interface_url` TEXT, `package_mini_version` TEXT, `index_ad_interface_url` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `login_user` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `secretkey` TEXT, `username` TEXT, `realname` TEXT, `email` TEXT, `company` TEXT, `organization` TEXT, `userid` TEXT, `domain` TEXT, `areaId` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `im_login_user` (`imUserId` TEXT NOT NULL, `nickName` TEXT, `areaId` INTEGER NOT NULL, `numId` INTEGER NOT NULL, `loginUserId` TEXT, PRIMARY KEY(`imUserId`))");
        // Row id 42 holds the identity string that later opens check against the one passed to
        // `RoomOpenHelper`. If this string and that argument diverge, opening fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"df72931fafe4b0f3c01c63683d86daec\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the four entity tables. `room_master_table` is not dropped here.
        _db.execSQL("DROP TABLE IF EXISTS `user_center_item`");
        _db.execSQL("DROP TABLE IF EXISTS `global_config`");
        _db.execSQL("DROP TABLE IF EXISTS `login_user`");
        _db.execSQL("DROP TABLE IF EXISTS `im_login_user`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Forwards to callbacks registered on the builder. `UserDataBase.create()` registers none,
        // so the null check covers that case.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database reference and invalidation tracker are set before callbacks run, so any
        // callback can already issue queries and be observed.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // There are no FTS tables in this schema, so this only clears any such triggers a file
        // might hold.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Each `Column` takes name, type, NOT NULL flag and primary-key position, where 1 marks
        // the key column and 0 any other. The map capacity equals the column count: 7 here.
        final HashMap<String, TableInfo.Column> _columnsUserCenterItem = new HashMap<String, TableInfo.Column>(7);
        _columnsUserCenterItem.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
        _columnsUserCenterItem.put("url", new TableInfo.Column("url", "TEXT", false, 0));
        _columnsUserCenterItem.put("icon", new TableInfo.Column("icon", "TEXT", false, 0));
        _columnsUserCenterItem.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsUserCenterItem.put("app_type", new TableInfo.Column("app_type", "TEXT", false, 0));
        _columnsUserCenterItem.put("index", new TableInfo.Column("index", "INTEGER", true, 0));
        _columnsUserCenterItem.put("type", new TableInfo.Column("type", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserCenterItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserCenterItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserCenterItem = new TableInfo("user_center_item", _columnsUserCenterItem, _foreignKeysUserCenterItem, _indicesUserCenterItem);
        // Reads the table's actual shape from the file. Any difference in name, type, nullability
        // or key makes the comparison fail and throws with both descriptions, which stops the
        // open.
        final TableInfo _existingUserCenterItem = TableInfo.read(_db, "user_center_item");
        if (! _infoUserCenterItem.equals(_existingUserCenterItem)) {
          throw new IllegalStateException("Migration didn't properly handle user_center_item(chat.rocket.android.db.entity.UserCenterItem).\n"
                  + " Expected:\n" + _infoUserCenterItem + "\n"
                  + " Found:\n" + _existingUserCenterItem);
        }
        // Of the 15 columns, only `_id` and `im_file_size_limit` are NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsGlobalConfig = new HashMap<String, TableInfo.Column>(15);
        _columnsGlobalConfig.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
        _columnsGlobalConfig.put("versions", new TableInfo.Column("versions", "TEXT", false, 0));
        _columnsGlobalConfig.put("mail_suffix", new TableInfo.Column("mail_suffix", "TEXT", false, 0));
        _columnsGlobalConfig.put("task_web_url", new TableInfo.Column("task_web_url", "TEXT", false, 0));
        _columnsGlobalConfig.put("feedback_mail", new TableInfo.Column("feedback_mail", "TEXT", false, 0));
        _columnsGlobalConfig.put("package_remark", new TableInfo.Column("package_remark", "TEXT", false, 0));
        _columnsGlobalConfig.put("package_version", new TableInfo.Column("package_version", "TEXT", false, 0));
        _columnsGlobalConfig.put("package_down_url", new TableInfo.Column("package_down_url", "TEXT", false, 0));
        _columnsGlobalConfig.put("user_private_url", new TableInfo.Column("user_private_url", "TEXT", false, 0));
        _columnsGlobalConfig.put("login_helper_page", new TableInfo.Column("login_helper_page", "TEXT", false, 0));
        _columnsGlobalConfig.put("user_protocol_url", new TableInfo.Column("user_protocol_url", "TEXT", false, 0));
        _columnsGlobalConfig.put("im_file_size_limit", new TableInfo.Column("im_file_size_limit", "INTEGER", true, 0));
        _columnsGlobalConfig.put("task_interface_url", new TableInfo.Column("task_interface_url", "TEXT", false, 0));
        _columnsGlobalConfig.put("package_mini_version", new TableInfo.Column("package_mini_version", "TEXT", false, 0));
        _columnsGlobalConfig.put("index_ad_interface_url", new TableInfo.Column("index_ad_interface_url", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGlobalConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGlobalConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGlobalConfig = new TableInfo("global_config", _columnsGlobalConfig, _foreignKeysGlobalConfig, _indicesGlobalConfig);
        final TableInfo _existingGlobalConfig = TableInfo.read(_db, "global_config");
        if (! _infoGlobalConfig.equals(_existingGlobalConfig)) {
          throw new IllegalStateException("Migration didn't properly handle global_config(chat.rocket.android.db.entity.GlobalConfig).\n"
                  + " Expected:\n" + _infoGlobalConfig + "\n"
                  + " Found:\n" + _existingGlobalConfig);
        }
        // `areaId` is a NOT NULL integer, while `userid` is nullable text; an entity change to
        // either would fail this check.
        final HashMap<String, TableInfo.Column> _columnsLoginUser = new HashMap<String, TableInfo.Column>(10);
        _columnsLoginUser.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
        _columnsLoginUser.put("secretkey", new TableInfo.Column("secretkey", "TEXT", false, 0));
        _columnsLoginUser.put("username", new TableInfo.Column("username", "TEXT", false, 0));
        _columnsLoginUser.put("realname", new TableInfo.Column("realname", "TEXT", false, 0));
        _columnsLoginUser.put("email", new TableInfo.Column("email", "TEXT", false, 0));
        _columnsLoginUser.put("company", new TableInfo.Column("company", "TEXT", false, 0));
        _columnsLoginUser.put("organization", new TableInfo.Column("organization", "TEXT", false, 0));
        _columnsLoginUser.put("userid", new TableInfo.Column("userid", "TEXT", false, 0));
        _columnsLoginUser.put("domain", new TableInfo.Column("domain", "TEXT", false, 0));
        _columnsLoginUser.put("areaId", new TableInfo.Column("areaId", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLoginUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLoginUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLoginUser = new TableInfo("login_user", _columnsLoginUser, _foreignKeysLoginUser, _indicesLoginUser);
        final TableInfo _existingLoginUser = TableInfo.read(_db, "login_user");
        if (! _infoLoginUser.equals(_existingLoginUser)) {
          throw new IllegalStateException("Migration didn't properly handle login_user(com.zenrelio.wisdomchat.base.adapter.db.entity.LoginUser).\n"
                  + " Expected:\n" + _infoLoginUser + "\n"
                  + " Found:\n" + _existingLoginUser);
        }
        final HashMap<String, TableInfo.Column> _columnsImLoginUser = new HashMap<String, TableInfo.Column>(5);
        // `imUserId` is the only key and is NOT NULL. `areaId` and `numId` are also required
        // integers.
        _columnsImLoginUser.put("imUserId", new TableInfo.Column("imUserId", "TEXT", true, 1));
        _columnsImLoginUser.put("nickName", new TableInfo.Column("nickName", "TEXT", false, 0));
        _columnsImLoginUser.put("areaId", new TableInfo.Column("areaId", "INTEGER", true, 0));
        _columnsImLoginUser.put("numId", new TableInfo.Column("numId", "INTEGER", true, 0));
        _columnsImLoginUser.put("loginUserId", new TableInfo.Column("loginUserId", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysImLoginUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesImLoginUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoImLoginUser = new TableInfo("im_login_user", _columnsImLoginUser, _foreignKeysImLoginUser, _indicesImLoginUser);
        final TableInfo _existingImLoginUser = TableInfo.read(_db, "im_login_user");
        if (! _infoImLoginUser.equals(_existingImLoginUser)) {
          throw new IllegalStateException("Migration didn't properly handle im_login_user(chat.rocket.android.db.entity.IMLoginUser).\n"
                  + " Expected:\n" + _infoImLoginUser + "\n"
                  + " Found:\n" + _existingImLoginUser);
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "df72931fafe4b0f3c01c63683d86daec", "bc66e802de89322c002929804fa49e98");
    // The file name comes from the configuration, so it is whatever `UserDataBase.DB_NAME` was
    // passed to the builder.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables or views, so both maps are empty and only the four named
    // tables are watched.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user_center_item","global_config","login_user","im_login_user");
  }

  @Override
  public void clearAllTables() {
    // Room skips this check when main-thread queries were allowed, as `UserDataBase.create()`
    // does.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four deletes share one transaction, so either every table is emptied or, on failure,
      // none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `user_center_item`");
      _db.execSQL("DELETE FROM `global_config`");
      _db.execSQL("DELETE FROM `login_user`");
      _db.execSQL("DELETE FROM `im_login_user`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint moves the deletions into the main file.
      // VACUUM then shrinks it, but only when no outer transaction is open, because SQLite rejects
      // VACUUM inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public UserCenterItemDao userCenterItemDao() {
    // The fast path returns without locking. The second null check inside the lock ensures that
    // two racing threads construct only one DAO.
    if (_userCenterItemDao != null) {
      return _userCenterItemDao;
    } else {
      synchronized(this) {
        if(_userCenterItemDao == null) {
          _userCenterItemDao = new UserCenterItemDao_Impl(this);
        }
        return _userCenterItemDao;
      }
    }
  }

  @Override
  public GlobalConfigDao globalConfigDao() {
    // Same locking pattern as `userCenterItemDao()`, yielding one `GlobalConfigDao_Impl` per
    // database instance.
    if (_globalConfigDao != null) {
      return _globalConfigDao;
    } else {
      synchronized(this) {
        if(_globalConfigDao == null) {
          _globalConfigDao = new GlobalConfigDao_Impl(this);
        }
        return _globalConfigDao;
      }
    }
  }

  @Override
  public LoginUserDao loginUserDao() {
    // Same locking pattern, yielding one `LoginUserDao_Impl` per database instance.
    if (_loginUserDao != null) {
      return _loginUserDao;
    } else {
      synchronized(this) {
        if(_loginUserDao == null) {
          _loginUserDao = new LoginUserDao_Impl(this);
        }
        return _loginUserDao;
      }
    }
  }

  @Override
  public IMLoginUserDao imLoginUserDao() {
    // Same locking pattern, yielding one `IMLoginUserDao_Impl` per database instance.
    if (_iMLoginUserDao != null) {
      return _iMLoginUserDao;
    } else {
      synchronized(this) {
        if(_iMLoginUserDao == null) {
          _iMLoginUserDao = new IMLoginUserDao_Impl(this);
        }
        return _iMLoginUserDao;
      }
    }
  }
}
