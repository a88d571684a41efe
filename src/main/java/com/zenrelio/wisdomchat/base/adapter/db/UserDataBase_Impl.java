package com.zenrelio.wisdomchat.base.adapter.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.Delegate;
import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo.ForeignKey;
import androidx.room.util.TableInfo.Index;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;
import com.zenrelio.wisdomchat.base.adapter.db.dao.GlobalConfigDao;
import com.zenrelio.wisdomchat.base.adapter.db.dao.GlobalConfigDao_Impl;
import com.zenrelio.wisdomchat.base.adapter.db.dao.IMLoginUserDao;
import com.zenrelio.wisdomchat.base.adapter.db.dao.IMLoginUserDao_Impl;
import com.zenrelio.wisdomchat.base.adapter.db.dao.LogPointDao;
import com.zenrelio.wisdomchat.base.adapter.db.dao.LogPointDao_Impl;
import com.zenrelio.wisdomchat.base.adapter.db.dao.LoginUserDao;
import com.zenrelio.wisdomchat.base.adapter.db.dao.LoginUserDao_Impl;
import com.zenrelio.wisdomchat.base.adapter.db.dao.UserCenterItemDao;
import com.zenrelio.wisdomchat.base.adapter.db.dao.UserCenterItemDao_Impl;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDataBase_Impl extends UserDataBase {
  private volatile LoginUserDao _loginUserDao;

  private volatile GlobalConfigDao _globalConfigDao;

  private volatile UserCenterItemDao _userCenterItemDao;

  private volatile IMLoginUserDao _iMLoginUserDao;

  private volatile LogPointDao _logPointDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_center_item` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT, `icon` TEXT, `name` TEXT, `app_type` TEXT, `index` INTEGER NOT NULL, `type` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `global_config` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `versions` TEXT, `mail_suffix` TEXT, `task_web_url` TEXT, `feedback_mail` TEXT, `package_remark` TEXT, `package_version` TEXT, `package_down_url` TEXT, `user_private_url` TEXT, `login_helper_page` TEXT, `user_protocol_url` TEXT, `im_file_size_limit` INTEGER NOT NULL, `task_interface_url` TEXT, `package_mini_version` TEXT, `index_ad_interface_url` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `login_user` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `secretkey` TEXT, `username` TEXT, `realname` TEXT, `email` TEXT, `company` TEXT, `organization` TEXT, `userid` TEXT, `domain` TEXT, `areaId` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `im_login_user` (`imUserId` TEXT NOT NULL, `nickName` TEXT, `areaId` INTEGER NOT NULL, `numId` INTEGER NOT NULL, `loginUserId` TEXT, PRIMARY KEY(`imUserId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `event_log` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `AndroidPageClassName` TEXT, `remark` TEXT, `eventName` TEXT, `type` INTEGER NOT NULL, `client` INTEGER NOT NULL, `dataJsonStr` TEXT, `triggerTime` INTEGER NOT NULL, `triggerId` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2ba3b1aa345fd0e25e7f25e9efa47b6d')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `user_center_item`");
        _db.execSQL("DROP TABLE IF EXISTS `global_config`");
        _db.execSQL("DROP TABLE IF EXISTS `login_user`");
        _db.execSQL("DROP TABLE IF EXISTS `im_login_user`");
        _db.execSQL("DROP TABLE IF EXISTS `event_log`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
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
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsUserCenterItem = new HashMap<String, TableInfo.Column>(7);
        _columnsUserCenterItem.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCenterItem.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCenterItem.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCenterItem.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCenterItem.put("app_type", new TableInfo.Column("app_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCenterItem.put("index", new TableInfo.Column("index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCenterItem.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserCenterItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserCenterItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserCenterItem = new TableInfo("user_center_item", _columnsUserCenterItem, _foreignKeysUserCenterItem, _indicesUserCenterItem);
        final TableInfo _existingUserCenterItem = TableInfo.read(_db, "user_center_item");
        if (! _infoUserCenterItem.equals(_existingUserCenterItem)) {
          return new RoomOpenHelper.ValidationResult(false, "user_center_item(com.zenrelio.wisdomchat.base.adapter.db.entity.UserCenterItem).\n"
                  + " Expected:\n" + _infoUserCenterItem + "\n"
                  + " Found:\n" + _existingUserCenterItem);
        }
        final HashMap<String, TableInfo.Column> _columnsGlobalConfig = new HashMap<String, TableInfo.Column>(15);
        _columnsGlobalConfig.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlobalConfig.put("versions", new TableInfo.Column("versions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlobalConfig.put("mail_suffix", new TableInfo.Column("mail_suffix", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlobalConfig.put("task_web_url", new TableInfo.Column("task_web_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlobalConfig.put("feedback_mail", new TableInfo.Column("feedback_mail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlobalConfig.put("package_remark", new TableInfo.Column("package_remark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlobalConfig.put("package_version", new TableInfo.Column("package_version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlobalConfig.put("package_down_url", new TableInfo.Column("package_down_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlobalConfig.put("user_private_url", new TableInfo.Column("user_private_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlobalConfig.put("login_helper_page", new TableInfo.Column("login_helper_page", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlobalConfig.put("user_protocol_url", new TableInfo.Column("user_protocol_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlobalConfig.put("im_file_size_limit", new TableInfo.Column("im_file_size_limit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlobalConfig.put("task_interface_url", new TableInfo.Column("task_interface_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlobalConfig.put("package_mini_version", new TableInfo.Column("package_mini_version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGlobalConfig.put("index_ad_interface_url", new TableInfo.Column("index_ad_interface_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGlobalConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGlobalConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGlobalConfig = new TableInfo("global_config", _columnsGlobalConfig, _foreignKeysGlobalConfig, _indicesGlobalConfig);
        final TableInfo _existingGlobalConfig = TableInfo.read(_db, "global_config");
        if (! _infoGlobalConfig.equals(_existingGlobalConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "global_config(com.zenrelio.wisdomchat.base.adapter.db.entity.GlobalConfig).\n"
                  + " Expected:\n" + _infoGlobalConfig + "\n"
                  + " Found:\n" + _existingGlobalConfig);
        }
        final HashMap<String, TableInfo.Column> _columnsLoginUser = new HashMap<String, TableInfo.Column>(10);
        _columnsLoginUser.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginUser.put("secretkey", new TableInfo.Column("secretkey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginUser.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginUser.put("realname", new TableInfo.Column("realname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginUser.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginUser.put("company", new TableInfo.Column("company", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginUser.put("organization", new TableInfo.Column("organization", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginUser.put("userid", new TableInfo.Column("userid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginUser.put("domain", new TableInfo.Column("domain", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoginUser.put("areaId", new TableInfo.Column("areaId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLoginUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLoginUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLoginUser = new TableInfo("login_user", _columnsLoginUser, _foreignKeysLoginUser, _indicesLoginUser);
        final TableInfo _existingLoginUser = TableInfo.read(_db, "login_user");
        if (! _infoLoginUser.equals(_existingLoginUser)) {
          return new RoomOpenHelper.ValidationResult(false, "login_user(com.zenrelio.wisdomchat.base.adapter.db.entity.LoginUser).\n"
                  + " Expected:\n" + _infoLoginUser + "\n"
                  + " Found:\n" + _existingLoginUser);
        }
        final HashMap<String, TableInfo.Column> _columnsImLoginUser = new HashMap<String, TableInfo.Column>(5);
        _columnsImLoginUser.put("imUserId", new TableInfo.Column("imUserId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImLoginUser.put("nickName", new TableInfo.Column("nickName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImLoginUser.put("areaId", new TableInfo.Column("areaId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImLoginUser.put("numId", new TableInfo.Column("numId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImLoginUser.put("loginUserId", new TableInfo.Column("loginUserId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysImLoginUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesImLoginUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoImLoginUser = new TableInfo("im_login_user", _columnsImLoginUser, _foreignKeysImLoginUser, _indicesImLoginUser);
        final TableInfo _existingImLoginUser = TableInfo.read(_db, "im_login_user");
        if (! _infoImLoginUser.equals(_existingImLoginUser)) {
          return new RoomOpenHelper.ValidationResult(false, "im_login_user(com.zenrelio.wisdomchat.base.adapter.db.entity.IMLoginUser).\n"
                  + " Expected:\n" + _infoImLoginUser + "\n"
                  + " Found:\n" + _existingImLoginUser);
        }
        final HashMap<String, TableInfo.Column> _columnsEventLog = new HashMap<String, TableInfo.Column>(9);
        _columnsEventLog.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventLog.put("AndroidPageClassName", new TableInfo.Column("AndroidPageClassName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventLog.put("remark", new TableInfo.Column("remark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventLog.put("eventName", new TableInfo.Column("eventName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventLog.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventLog.put("client", new TableInfo.Column("client", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventLog.put("dataJsonStr", new TableInfo.Column("dataJsonStr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventLog.put("triggerTime", new TableInfo.Column("triggerTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEventLog.put("triggerId", new TableInfo.Column("triggerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEventLog = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEventLog = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEventLog = new TableInfo("event_log", _columnsEventLog, _foreignKeysEventLog, _indicesEventLog);
        final TableInfo _existingEventLog = TableInfo.read(_db, "event_log");
        if (! _infoEventLog.equals(_existingEventLog)) {
          return new RoomOpenHelper.ValidationResult(false, "event_log(com.zenrelio.wisdomchat.base.adapter.logpoint.entity.LogPointEvent).\n"
                  + " Expected:\n" + _infoEventLog + "\n"
                  + " Found:\n" + _existingEventLog);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "2ba3b1aa345fd0e25e7f25e9efa47b6d", "a3210a661e12059be2cb4ba9c3b8f949");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user_center_item","global_config","login_user","im_login_user","event_log");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `user_center_item`");
      _db.execSQL("DELETE FROM `global_config`");
      _db.execSQL("DELETE FROM `login_user`");
      _db.execSQL("DELETE FROM `im_login_user`");
      _db.execSQL("DELETE FROM `event_log`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public LoginUserDao loginUserDao() {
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
  public GlobalConfigDao globalConfigDao() {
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
  public UserCenterItemDao userCenterItemDao() {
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
  public IMLoginUserDao imLoginUserDao() {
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

  @Override
  public LogPointDao logPointDao() {
    if (_logPointDao != null) {
      return _logPointDao;
    } else {
      synchronized(this) {
        if(_logPointDao == null) {
          _logPointDao = new LogPointDao_Impl(this);
        }
        return _logPointDao;
      }
    }
  }
}
