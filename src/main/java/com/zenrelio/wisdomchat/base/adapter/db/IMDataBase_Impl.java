/*
 * Implements the IMDataBase Room database over 24 SQLite tables. It creates, drops, checks, clears
 * and tracks those tables, and hands out one DAO per accessor, built on first use.
 * createOpenHelper wires a RoomOpenHelper delegate into the configured open-helper factory. That
 * delegate creates tables for an empty file, wraps migrations between onPreMigrate and
 * onPostMigrate, and checks the resulting schema with onValidateSchema. onOpen stores the opened
 * handle and starts the invalidation tracker from createInvalidationTracker, whose table list must
 * spell the same names as the CREATE statements. The DAO accessors all lock on this object and
 * pass it to each DAO constructor, so every DAO reaches the same connection.
 */
package com.zenrelio.wisdomchat.base.adapter.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.zenrelio.wisdomchat.base.adapter.db.dao.ChatRoomDao;
import com.zenrelio.wisdomchat.base.adapter.db.dao.ChatRoomDao_Impl;
import com.zenrelio.wisdomchat.base.adapter.db.dao.ChatRoomTopServiceDao;
import com.zenrelio.wisdomchat.base.adapter.db.dao.ChatRoomTopServiceDao_Impl;
import com.zenrelio.wisdomchat.base.adapter.db.dao.CloudFileDao;
import com.zenrelio.wisdomchat.base.adapter.db.dao.CloudFileDao_Impl;
import com.zenrelio.wisdomchat.base.adapter.db.dao.CloudFileReflectDao;
import com.zenrelio.wisdomchat.base.adapter.db.dao.CloudFileReflectDao_Impl;
import com.zenrelio.wisdomchat.base.adapter.db.dao.ContactDao;
import com.zenrelio.wisdomchat.base.adapter.db.dao.ContactDao_Impl;
import com.zenrelio.wisdomchat.base.adapter.db.dao.DepartmentChildDao;
import com.zenrelio.wisdomchat.base.adapter.db.dao.DepartmentChildDao_Impl;
import com.zenrelio.wisdomchat.base.adapter.db.dao.DepartmentDao;
import com.zenrelio.wisdomchat.base.adapter.db.dao.DepartmentDao_Impl;
import com.zenrelio.wisdomchat.base.adapter.db.dao.DepartmentGroupDao;
import com.zenrelio.wisdomchat.base.adapter.db.dao.DepartmentGroupDao_Impl;
import com.zenrelio.wisdomchat.base.adapter.db.dao.DepartmentGroupMembersDao;
import com.zenrelio.wisdomchat.base.adapter.db.dao.DepartmentGroupMembersDao_Impl;
import com.zenrelio.wisdomchat.base.adapter.db.dao.DepartmentGroupVersionDao;
import com.zenrelio.wisdomchat.base.adapter.db.dao.DepartmentGroupVersionDao_Impl;
import com.zenrelio.wisdomchat.base.adapter.db.dao.DepartmentVersionDao;
import com.zenrelio.wisdomchat.base.adapter.db.dao.DepartmentVersionDao_Impl;
import com.zenrelio.wisdomchat.base.adapter.db.dao.EncryptionDao;
import com.zenrelio.wisdomchat.base.adapter.db.dao.EncryptionDao_Impl;
import com.zenrelio.wisdomchat.base.adapter.db.dao.FileUploadRecordDao;
import com.zenrelio.wisdomchat.base.adapter.db.dao.FileUploadRecordDao_Impl;
import com.zenrelio.wisdomchat.base.adapter.db.dao.FriendApplyDao;
import com.zenrelio.wisdomchat.base.adapter.db.dao.FriendApplyDao_Impl;
import com.zenrelio.wisdomchat.base.adapter.db.dao.GroupEntryDao;
import com.zenrelio.wisdomchat.base.adapter.db.dao.GroupEntryDao_Impl;
import com.zenrelio.wisdomchat.base.adapter.db.dao.GroupInfoDao;
import com.zenrelio.wisdomchat.base.adapter.db.dao.GroupInfoDao_Impl;
import com.zenrelio.wisdomchat.base.adapter.db.dao.GroupNumberReadInfoDao;
import com.zenrelio.wisdomchat.base.adapter.db.dao.GroupNumberReadInfoDao_Impl;
import com.zenrelio.wisdomchat.base.adapter.db.dao.HelperDao;
import com.zenrelio.wisdomchat.base.adapter.db.dao.HelperDao_Impl;
import com.zenrelio.wisdomchat.base.adapter.db.dao.MessageInfoDao;
import com.zenrelio.wisdomchat.base.adapter.db.dao.MessageInfoDao_Impl;
import com.zenrelio.wisdomchat.base.adapter.db.dao.MessageLogDao;
import com.zenrelio.wisdomchat.base.adapter.db.dao.MessageLogDao_Impl;
import com.zenrelio.wisdomchat.base.adapter.db.dao.MsgSendRecordDao;
import com.zenrelio.wisdomchat.base.adapter.db.dao.MsgSendRecordDao_Impl;
import com.zenrelio.wisdomchat.base.adapter.db.dao.MsgStateInfoDao;
import com.zenrelio.wisdomchat.base.adapter.db.dao.MsgStateInfoDao_Impl;
import com.zenrelio.wisdomchat.base.adapter.db.dao.OtherEncryptionDao;
import com.zenrelio.wisdomchat.base.adapter.db.dao.OtherEncryptionDao_Impl;
import com.zenrelio.wisdomchat.base.adapter.db.dao.UserInfoDao;
import com.zenrelio.wisdomchat.base.adapter.db.dao.UserInfoDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * A final subclass of IMDataBase. Apart from the 24 volatile DAO caches below it keeps no state of
 * its own; the open handle, the callback list and the transaction calls all come from RoomDatabase
 * through super.
 */
@SuppressWarnings("unchecked")
public final class IMDataBase_Impl extends IMDataBase {
  /**
   * Each DAO cache starts null and its accessor fills it at most once. volatile lets the
   * accessor's unlocked fast-path read see an instance that was written under the lock, so no
   * thread receives a DAO whose constructor has not finished. The same holds for every cache field
   * down to _groupNumberReadInfoDao.
   */
  private volatile ChatRoomDao _chatRoomDao;

  private volatile MessageInfoDao _messageInfoDao;

  private volatile CloudFileDao _cloudFileDao;

  private volatile CloudFileReflectDao _cloudFileReflectDao;

  private volatile UserInfoDao _userInfoDao;

  private volatile FriendApplyDao _friendApplyDao;

  private volatile GroupInfoDao _groupInfoDao;

  private volatile HelperDao _helperDao;

  private volatile EncryptionDao _encryptionDao;

  private volatile ContactDao _contactDao;

  private volatile DepartmentVersionDao _departmentVersionDao;

  private volatile DepartmentDao _departmentDao;

  private volatile DepartmentChildDao _departmentChildDao;

  private volatile DepartmentGroupVersionDao _departmentGroupVersionDao;

  private volatile DepartmentGroupDao _departmentGroupDao;

  private volatile DepartmentGroupMembersDao _departmentGroupMembersDao;

  private volatile GroupEntryDao _groupEntryDao;

  private volatile MsgStateInfoDao _msgStateInfoDao;

  private volatile OtherEncryptionDao _otherEncryptionDao;

  private volatile ChatRoomTopServiceDao _chatRoomTopServiceDao;

  private volatile FileUploadRecordDao _fileUploadRecordDao;

  private volatile MessageLogDao _messageLogDao;

  private volatile MsgSendRecordDao _msgSendRecordDao;

  private volatile GroupNumberReadInfoDao _groupNumberReadInfoDao;

  /**
   * Builds the low-level open helper. The RoomOpenHelper callback carries all schema work, while
   * the factory in configuration decides which SQLite implementation opens the file. RoomDatabase
   * keeps the returned helper as its open helper, so clearAllTables and every DAO go through this
   * one object.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate gets 26 as the schema version. The helper compares it with the version stored
    // in the file to choose between creating tables, running the configured migrations, or a
    // destructive fallback that calls dropAllTables and then createAllTables. The first string
    // passed after the delegate must equal the literal that createAllTables inserts into
    // room_master_table, because the helper compares the stored value with it when the database
    // opens.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(26) {
      // Runs for an empty database file, and again after dropAllTables during a destructive
      // fallback. IF NOT EXISTS makes each statement a no-op when a table of that name survived.
      // Every column list here must match the TableInfo built for that table in onValidateSchema:
      // affinity, NOT NULL flag and position inside the primary key.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // roomId is the only key column, so a plain insert of a roomId that already exists fails
        // with a constraint error. The DAO must update or replace instead. Every INTEGER NOT NULL
        // column here, such as unread or expireTime, has no default, so each insert must supply
        // it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `chatroom` (`roomId` TEXT NOT NULL, `title` TEXT, `type` TEXT, `ownId` TEXT, `updateTime` INTEGER, `lastMessage` TEXT, `lastMessageUserName` TEXT, `sendUserId` TEXT, `unread` INTEGER NOT NULL, `msg_type` INTEGER NOT NULL, `beChoosed` INTEGER NOT NULL, `isTop` INTEGER NOT NULL, `operateTime` INTEGER NOT NULL, `isUndisturb` INTEGER NOT NULL, `secretType` INTEGER NOT NULL, `draft` INTEGER NOT NULL, `draftStr` TEXT, `expireTime` INTEGER NOT NULL, PRIMARY KEY(`roomId`))");
        // messageId is a rowid alias with AUTOINCREMENT. An insert with a null id gets one more
        // than the largest id ever used in this table, even if that row was later deleted: after
        // ids 1 to 57 and a delete of 57, the next row gets 58. No other column is unique, so one
        // servermsgid or cursor can appear on several rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `message` (`messageId` INTEGER PRIMARY KEY AUTOINCREMENT, `roomId` TEXT, `message` TEXT, `message_etr` TEXT, `msg_type` INTEGER NOT NULL, `sendId` TEXT, `createTime` INTEGER, `msg_state` INTEGER NOT NULL, `msgReadState` INTEGER NOT NULL, `servermsgid` TEXT, `recall` INTEGER NOT NULL, `redBagState` INTEGER NOT NULL, `cursor` INTEGER, `expire` INTEGER NOT NULL, `withdraw` INTEGER NOT NULL, `withdrawCommand` INTEGER NOT NULL, `read_state` INTEGER NOT NULL, `beChoosed` INTEGER NOT NULL, `hide` INTEGER NOT NULL, `isSecretEvent` INTEGER NOT NULL, `isSecretFailedMsg` INTEGER NOT NULL, `cloudFileState` INTEGER NOT NULL)");
        // uid is both NOT NULL and the key. Without NOT NULL, SQLite would accept NULL in a TEXT
        // primary key column, and several such rows could coexist because NULLs compare distinct.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `users` (`uid` TEXT NOT NULL, `nickName` TEXT, `remark` TEXT, PRIMARY KEY(`uid`))");
        // Each friend id holds at most one apply row. isShow and isHandle are NOT NULL without
        // defaults, so every insert sets both flags.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `friendApply` (`friendId` TEXT NOT NULL, `friendName` TEXT, `reason` TEXT, `isShow` INTEGER NOT NULL, `isHandle` INTEGER NOT NULL, PRIMARY KEY(`friendId`))");
        // groupid is an INTEGER primary key and therefore the table's rowid, so lookups by groupid
        // walk the table's own b-tree without a separate index.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `groupinfo` (`groupid` INTEGER NOT NULL, `playernum` INTEGER, `groupname` TEXT, `groupnamePinyin` TEXT, `groupType` INTEGER, `special` INTEGER, `groupAnnounce` TEXT, `groupPhoto` TEXT, `msg_expire_sec` INTEGER NOT NULL, PRIMARY KEY(`groupid`))");
        // The key spans three columns in the order areaid, numid, userid. A row is unique only on
        // the full triple, so two rows may share areaid and numid when userid differs. This clause
        // order, not the column order, fixes the key positions 1, 2 and 3 that onValidateSchema
        // expects.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `helper` (`nickname` TEXT, `type` TEXT, `userid` TEXT NOT NULL, `numid` TEXT NOT NULL, `avatar` TEXT, `company_name` TEXT, `areaid` TEXT NOT NULL, `nicknamePinyin` TEXT, PRIMARY KEY(`areaid`, `numid`, `userid`))");
        // Unlike message, this AUTOINCREMENT key is declared NOT NULL, so onValidateSchema expects
        // notNull true for id. The same holds for file_upload, file_download,
        // msg_send_record and file_reflect.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `encryptions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT, `areaId` TEXT, `numId` TEXT, `publicKey` TEXT, `device_type` TEXT, `device_id` TEXT, `encrypt_finger` TEXT, `encrypt_content` TEXT, `type` TEXT, `content_hash` TEXT)");
        // The identity is the pair (areaId, numId); userId sits outside the key and may be null.
        // For example, rows with areaId "1" and "2" can both hold numId "100", but a second row
        // with the same pair collides.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `contact` (`userId` TEXT, `numId` TEXT NOT NULL, `remark` TEXT, `areaId` TEXT NOT NULL, `nickname` TEXT, `status` TEXT, `departmentName` TEXT, PRIMARY KEY(`areaId`, `numId`))");
        // department_version and the department table below each hold one column that is also
        // their key. Each table therefore works as a set of distinct strings, and inserting a
        // value already present hits the key constraint.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `department_version` (`version` TEXT NOT NULL, PRIMARY KEY(`version`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `department` (`departmentPath` TEXT NOT NULL, PRIMARY KEY(`departmentPath`))");
        // departmentPath is an ordinary nullable column. No table in this schema declares a
        // foreign key, so nothing at the SQL level ties these child rows to department rows:
        // deleting a path there leaves its children here.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `department_child` (`departmentId` TEXT NOT NULL, `departmentName` TEXT, `count` TEXT, `departmentPath` TEXT, PRIMARY KEY(`departmentId`))");
        // The key is parentDepartmentId, so each parent holds at most one row and therefore one
        // version string. version itself may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `department_group_version_2` (`version` TEXT, `parentDepartmentId` TEXT NOT NULL, PRIMARY KEY(`parentDepartmentId`))");
        // department_group is keyed by departmentId alone. The member table below is keyed by
        // (areaId, numId), so one member pair appears at most once across all departments, and
        // storing it under a second departmentId replaces or collides with the first row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `department_group` (`departmentId` TEXT NOT NULL, `departmentName` TEXT, `parentDepartmentId` TEXT, PRIMARY KEY(`departmentId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `department_group_member` (`userId` TEXT, `numId` TEXT NOT NULL, `nickname` TEXT, `remark` TEXT, `areaId` TEXT NOT NULL, `departmentId` TEXT, `departmentName` TEXT, PRIMARY KEY(`areaId`, `numId`))");
        // A text id is the key here. areaId and numId are INTEGER NOT NULL in this table but TEXT
        // in contact and department_group_member, so the same identifiers are stored with
        // different affinities, and validation checks each table's declared types separately.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `groupEntryinfo` (`id` TEXT NOT NULL, `groupId` INTEGER NOT NULL, `userId` TEXT, `areaId` INTEGER NOT NULL, `numId` INTEGER NOT NULL, `device_type` INTEGER NOT NULL, `device_id` TEXT, `aesKey` TEXT, `iv_parameter` TEXT, `timestamp` INTEGER, `version` TEXT, PRIMARY KEY(`id`))");
        // uuid is the text key. type, subtype and CRUD are NOT NULL integers with no default, so
        // each inserted state row must carry all three.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `message_state` (`uuid` TEXT NOT NULL, `uMId` TEXT, `type` INTEGER NOT NULL, `subtype` INTEGER NOT NULL, `customType` TEXT, `text` TEXT, `actionUrl` TEXT, `iconName` TEXT, `iconUrl` TEXT, `CRUD` INTEGER NOT NULL, `params` TEXT, PRIMARY KEY(`uuid`))");
        // timestamp is TEXT here, while groupEntryinfo stores its timestamp as INTEGER. Ordering
        // this column therefore sorts lexically, placing "10" before "9".
        _db.execSQL("CREATE TABLE IF NOT EXISTS `other_encryption` (`id` TEXT NOT NULL, `public_key_base64` TEXT, `device_id` TEXT, `encrypt_finger` TEXT, `encrypt_content` TEXT, `type` TEXT, `content_hash` TEXT, `areaid` TEXT, `numid` TEXT, `user_id` TEXT, `timestamp` TEXT, `device_type` TEXT, PRIMARY KEY(`id`))");
        // id is an INTEGER key without AUTOINCREMENT, so it aliases the rowid. An insert with a
        // null id takes the current maximum plus one, and once the highest row is deleted its id
        // can be handed out again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `chatroom_top` (`id` INTEGER NOT NULL, `roomId` TEXT, `settingItem` TEXT, `updatetime` INTEGER, PRIMARY KEY(`id`))");
        // The id is an AUTOINCREMENT key. The part and byte counters (part_idx, all_parts,
        // partBytes, fileOffset, bytesTotal, bytes_transferred) are all NOT NULL without defaults,
        // so every record, multipart or not, must be inserted with a full set of numbers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `file_upload` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `filePath` TEXT, `fileName` TEXT, `file_hash` TEXT, `fileId` TEXT, `msgFileId` TEXT, `isMultipart` INTEGER NOT NULL, `part_idx` INTEGER NOT NULL, `all_parts` INTEGER NOT NULL, `partBytes` INTEGER NOT NULL, `fileOffset` INTEGER NOT NULL, `bytesTotal` INTEGER NOT NULL, `bytes_transferred` INTEGER NOT NULL, `upload_id` TEXT, `bucket_name` TEXT, `object_key` TEXT, `state` TEXT, `failTime` INTEGER NOT NULL, `failReason` TEXT, `cloud_path` TEXT, `type` INTEGER NOT NULL, `groupId` TEXT, `part_tag` TEXT)");
        // The AUTOINCREMENT id is the only unique column, so one msgFileId or cloudFileId may
        // appear on several download rows. time, fileLength, fileSize, downloadState and taskId
        // must be supplied on every insert.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `file_download` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msgFileId` TEXT, `cloudFileId` TEXT, `filePath` TEXT, `name` TEXT, `fileType` TEXT, `downloadUrl` TEXT, `msgId` TEXT, `reason` TEXT, `groupId` TEXT, `fileHash` TEXT, `time` INTEGER NOT NULL, `fileLength` INTEGER NOT NULL, `fileSize` INTEGER NOT NULL, `downloadState` INTEGER NOT NULL, `taskId` INTEGER NOT NULL)");
        // _id is the only key. msgId and cursor are NOT NULL but not unique, so one message can
        // gather several send records.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `msg_send_record` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msgState` INTEGER NOT NULL, `msgId` INTEGER NOT NULL, `cursor` INTEGER NOT NULL)");
        // cursor is an INTEGER key and thus the rowid, so each cursor value holds at most one log
        // row, and a second write with the same cursor collides.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `messageLog` (`cursor` INTEGER NOT NULL, `message` TEXT, `messageExt` TEXT, `createTime` INTEGER, PRIMARY KEY(`cursor`))");
        // groupid here is nullable TEXT, while groupinfo keys groups by an INTEGER groupid. The
        // text id is the only unique column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `group_number_readInfo` (`id` TEXT NOT NULL, `groupid` TEXT, `areaId` TEXT, `numId` TEXT, `cursor` INTEGER, `uMId` TEXT, `msgCreateTime` INTEGER, PRIMARY KEY(`id`))");
        // Nothing is unique apart from the AUTOINCREMENT id, so the same fileHash or filePath may
        // map to several rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `file_reflect` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `filePath` TEXT, `fileHash` TEXT, `msgFileId` TEXT, `cloudFileId` TEXT)");
        // room_master_table is Room's own bookkeeping table. dropAllTables never drops it, so it
        // outlives a destructive fallback.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Keeps one row under a fixed id. INSERT OR REPLACE overwrites that row rather than adding
        // a second one when createAllTables runs again after dropAllTables.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '099cc28526d627c7bbff01580c7bb8a3')");
      }

      // Drops the 24 entity tables in the same order they are created. Since no foreign keys
      // exist, the order carries no constraint. room_master_table is left alone, and the next
      // createAllTables rewrites its row.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `chatroom`");
        _db.execSQL("DROP TABLE IF EXISTS `message`");
        _db.execSQL("DROP TABLE IF EXISTS `users`");
        _db.execSQL("DROP TABLE IF EXISTS `friendApply`");
        _db.execSQL("DROP TABLE IF EXISTS `groupinfo`");
        _db.execSQL("DROP TABLE IF EXISTS `helper`");
        _db.execSQL("DROP TABLE IF EXISTS `encryptions`");
        _db.execSQL("DROP TABLE IF EXISTS `contact`");
        _db.execSQL("DROP TABLE IF EXISTS `department_version`");
        _db.execSQL("DROP TABLE IF EXISTS `department`");
        _db.execSQL("DROP TABLE IF EXISTS `department_child`");
        _db.execSQL("DROP TABLE IF EXISTS `department_group_version_2`");
        _db.execSQL("DROP TABLE IF EXISTS `department_group`");
        _db.execSQL("DROP TABLE IF EXISTS `department_group_member`");
        _db.execSQL("DROP TABLE IF EXISTS `groupEntryinfo`");
        _db.execSQL("DROP TABLE IF EXISTS `message_state`");
        _db.execSQL("DROP TABLE IF EXISTS `other_encryption`");
        _db.execSQL("DROP TABLE IF EXISTS `chatroom_top`");
        _db.execSQL("DROP TABLE IF EXISTS `file_upload`");
        _db.execSQL("DROP TABLE IF EXISTS `file_download`");
        _db.execSQL("DROP TABLE IF EXISTS `msg_send_record`");
        _db.execSQL("DROP TABLE IF EXISTS `messageLog`");
        _db.execSQL("DROP TABLE IF EXISTS `group_number_readInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `file_reflect`");
        // mCallbacks is RoomDatabase's callback list and is null when no callbacks were
        // registered. The loop reads the size once before iterating. Each callback runs inside
        // dropAllTables, so it sees the database after the entity tables are gone and before
        // createAllTables rebuilds them.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // RoomOpenHelper calls this after createAllTables has built the schema and recorded its
      // identity, so registered callbacks can already write to every table.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open of the file, after any create or migration step has finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stored first so that RoomDatabase code reached from the tracker setup and from the
        // callbacks below can already use the open handle.
        mDatabase = _db;
        // Prepares the invalidation tracker's bookkeeping on this connection. Callbacks run after
        // this, so any writes they make can already be tracked.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any migration step, including a destructive fallback.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes Room's FTS content sync triggers, if any exist, so migration steps that rename,
        // alter or drop tables do not run into them.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Checks the tables one by one in creation order. For each it builds the expected TableInfo,
      // reads the actual one from the file and returns at the first mismatch, so a single failure
      // report names only one table. A false result makes RoomOpenHelper throw
      // IllegalStateException carrying the expected and found text. A true result is returned only
      // after all 24 tables match.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // 18 is only an initial HashMap capacity and equals the column count. Order of insertion
        // does not matter, because map equality compares by column name.
        final HashMap<String, TableInfo.Column> _columnsChatroom = new HashMap<String, TableInfo.Column>(18);
        // The Column arguments are name, declared type, NOT NULL flag, 1-based position inside the
        // primary key (0 for columns outside it), default value and origin. roomId gets 1 as the
        // sole key column.
        _columnsChatroom.put("roomId", new TableInfo.Column("roomId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatroom.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatroom.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatroom.put("ownId", new TableInfo.Column("ownId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatroom.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatroom.put("lastMessage", new TableInfo.Column("lastMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatroom.put("lastMessageUserName", new TableInfo.Column("lastMessageUserName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatroom.put("sendUserId", new TableInfo.Column("sendUserId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // true here mirrors NOT NULL on unread in the CREATE statement. Changing either side alone
        // makes the next validation fail.
        _columnsChatroom.put("unread", new TableInfo.Column("unread", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatroom.put("msg_type", new TableInfo.Column("msg_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatroom.put("beChoosed", new TableInfo.Column("beChoosed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatroom.put("isTop", new TableInfo.Column("isTop", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatroom.put("operateTime", new TableInfo.Column("operateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatroom.put("isUndisturb", new TableInfo.Column("isUndisturb", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatroom.put("secretType", new TableInfo.Column("secretType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatroom.put("draft", new TableInfo.Column("draft", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatroom.put("draftStr", new TableInfo.Column("draftStr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatroom.put("expireTime", new TableInfo.Column("expireTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets stay empty because the table declares no foreign keys or indices. An index or
        // foreign key added to the file outside these declarations makes the comparison below
        // fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatroom = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChatroom = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChatroom = new TableInfo("chatroom", _columnsChatroom, _foreignKeysChatroom, _indicesChatroom);
        // Reads the table's actual columns, keys and indices from the database. For a missing
        // table the column set comes back empty, so the comparison fails and reports the table.
        final TableInfo _existingChatroom = TableInfo.read(_db, "chatroom");
        if (!_infoChatroom.equals(_existingChatroom)) {
          // The message names the table and its mapped class, then prints both descriptions, so
          // the differing column can be found by comparing Expected with Found.
          return new RoomOpenHelper.ValidationResult(false, "chatroom(com.zenrelio.wisdomchat.base.adapter.db.entity.ChatRoom).\n"
                  + " Expected:\n" + _infoChatroom + "\n"
                  + " Found:\n" + _existingChatroom);
        }
        final HashMap<String, TableInfo.Column> _columnsMessage = new HashMap<String, TableInfo.Column>(22);
        // false pairs with the bare INTEGER PRIMARY KEY AUTOINCREMENT in the message DDL. Adding
        // NOT NULL to one side without the other breaks validation after the next migration.
        _columnsMessage.put("messageId", new TableInfo.Column("messageId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("roomId", new TableInfo.Column("roomId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("message_etr", new TableInfo.Column("message_etr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("msg_type", new TableInfo.Column("msg_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("sendId", new TableInfo.Column("sendId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("createTime", new TableInfo.Column("createTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("msg_state", new TableInfo.Column("msg_state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("msgReadState", new TableInfo.Column("msgReadState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("servermsgid", new TableInfo.Column("servermsgid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("recall", new TableInfo.Column("recall", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("redBagState", new TableInfo.Column("redBagState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // cursor may be null in message, yet it is NOT NULL in msg_send_record and is the key of
        // messageLog, so each table's flag must be kept separately.
        _columnsMessage.put("cursor", new TableInfo.Column("cursor", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("expire", new TableInfo.Column("expire", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("withdraw", new TableInfo.Column("withdraw", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("withdrawCommand", new TableInfo.Column("withdrawCommand", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("read_state", new TableInfo.Column("read_state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("beChoosed", new TableInfo.Column("beChoosed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("hide", new TableInfo.Column("hide", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("isSecretEvent", new TableInfo.Column("isSecretEvent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("isSecretFailedMsg", new TableInfo.Column("isSecretFailedMsg", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("cloudFileState", new TableInfo.Column("cloudFileState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessage = new TableInfo("message", _columnsMessage, _foreignKeysMessage, _indicesMessage);
        final TableInfo _existingMessage = TableInfo.read(_db, "message");
        if (!_infoMessage.equals(_existingMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "message(com.zenrelio.wisdomchat.base.adapter.db.entity.MessageInfo).\n"
                  + " Expected:\n" + _infoMessage + "\n"
                  + " Found:\n" + _existingMessage);
        }
        // Three columns, with uid as key position 1 and the only NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsUsers = new HashMap<String, TableInfo.Column>(3);
        _columnsUsers.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("nickName", new TableInfo.Column("nickName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("remark", new TableInfo.Column("remark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUsers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUsers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUsers = new TableInfo("users", _columnsUsers, _foreignKeysUsers, _indicesUsers);
        final TableInfo _existingUsers = TableInfo.read(_db, "users");
        if (!_infoUsers.equals(_existingUsers)) {
          return new RoomOpenHelper.ValidationResult(false, "users(com.zenrelio.wisdomchat.base.adapter.db.entity.UserEntity).\n"
                  + " Expected:\n" + _infoUsers + "\n"
                  + " Found:\n" + _existingUsers);
        }
        final HashMap<String, TableInfo.Column> _columnsFriendApply = new HashMap<String, TableInfo.Column>(5);
        _columnsFriendApply.put("friendId", new TableInfo.Column("friendId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFriendApply.put("friendName", new TableInfo.Column("friendName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFriendApply.put("reason", new TableInfo.Column("reason", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFriendApply.put("isShow", new TableInfo.Column("isShow", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFriendApply.put("isHandle", new TableInfo.Column("isHandle", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFriendApply = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFriendApply = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFriendApply = new TableInfo("friendApply", _columnsFriendApply, _foreignKeysFriendApply, _indicesFriendApply);
        final TableInfo _existingFriendApply = TableInfo.read(_db, "friendApply");
        if (!_infoFriendApply.equals(_existingFriendApply)) {
          return new RoomOpenHelper.ValidationResult(false, "friendApply(com.zenrelio.wisdomchat.base.adapter.db.entity.FriendApplyEntity).\n"
                  + " Expected:\n" + _infoFriendApply + "\n"
                  + " Found:\n" + _existingFriendApply);
        }
        final HashMap<String, TableInfo.Column> _columnsGroupinfo = new HashMap<String, TableInfo.Column>(9);
        // groupid is NOT NULL with key position 1, matching its declaration as INTEGER NOT NULL
        // with a table-level PRIMARY KEY.
        _columnsGroupinfo.put("groupid", new TableInfo.Column("groupid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupinfo.put("playernum", new TableInfo.Column("playernum", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupinfo.put("groupname", new TableInfo.Column("groupname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupinfo.put("groupnamePinyin", new TableInfo.Column("groupnamePinyin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupinfo.put("groupType", new TableInfo.Column("groupType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupinfo.put("special", new TableInfo.Column("special", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupinfo.put("groupAnnounce", new TableInfo.Column("groupAnnounce", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupinfo.put("groupPhoto", new TableInfo.Column("groupPhoto", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupinfo.put("msg_expire_sec", new TableInfo.Column("msg_expire_sec", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGroupinfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGroupinfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGroupinfo = new TableInfo("groupinfo", _columnsGroupinfo, _foreignKeysGroupinfo, _indicesGroupinfo);
        final TableInfo _existingGroupinfo = TableInfo.read(_db, "groupinfo");
        if (!_infoGroupinfo.equals(_existingGroupinfo)) {
          return new RoomOpenHelper.ValidationResult(false, "groupinfo(com.zenrelio.wisdomchat.base.adapter.db.entity.GroupInfo).\n"
                  + " Expected:\n" + _infoGroupinfo + "\n"
                  + " Found:\n" + _existingGroupinfo);
        }
        final HashMap<String, TableInfo.Column> _columnsHelper = new HashMap<String, TableInfo.Column>(8);
        _columnsHelper.put("nickname", new TableInfo.Column("nickname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHelper.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Key positions follow the order inside PRIMARY KEY(...), not the column order: areaid is
        // the seventh column yet gets 1, numid gets 2 and userid gets 3.
        _columnsHelper.put("userid", new TableInfo.Column("userid", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHelper.put("numid", new TableInfo.Column("numid", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHelper.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHelper.put("company_name", new TableInfo.Column("company_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHelper.put("areaid", new TableInfo.Column("areaid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHelper.put("nicknamePinyin", new TableInfo.Column("nicknamePinyin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHelper = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHelper = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHelper = new TableInfo("helper", _columnsHelper, _foreignKeysHelper, _indicesHelper);
        final TableInfo _existingHelper = TableInfo.read(_db, "helper");
        if (!_infoHelper.equals(_existingHelper)) {
          return new RoomOpenHelper.ValidationResult(false, "helper(com.zenrelio.wisdomchat.base.adapter.db.entity.Helper).\n"
                  + " Expected:\n" + _infoHelper + "\n"
                  + " Found:\n" + _existingHelper);
        }
        final HashMap<String, TableInfo.Column> _columnsEncryptions = new HashMap<String, TableInfo.Column>(11);
        // true and position 1 match the id column of encryptions as declared in createAllTables.
        _columnsEncryptions.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEncryptions.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEncryptions.put("areaId", new TableInfo.Column("areaId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEncryptions.put("numId", new TableInfo.Column("numId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEncryptions.put("publicKey", new TableInfo.Column("publicKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEncryptions.put("device_type", new TableInfo.Column("device_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEncryptions.put("device_id", new TableInfo.Column("device_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEncryptions.put("encrypt_finger", new TableInfo.Column("encrypt_finger", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEncryptions.put("encrypt_content", new TableInfo.Column("encrypt_content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEncryptions.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEncryptions.put("content_hash", new TableInfo.Column("content_hash", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEncryptions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEncryptions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEncryptions = new TableInfo("encryptions", _columnsEncryptions, _foreignKeysEncryptions, _indicesEncryptions);
        final TableInfo _existingEncryptions = TableInfo.read(_db, "encryptions");
        if (!_infoEncryptions.equals(_existingEncryptions)) {
          return new RoomOpenHelper.ValidationResult(false, "encryptions(com.zenrelio.wisdomchat.base.adapter.db.entity.EncryptionInfo).\n"
                  + " Expected:\n" + _infoEncryptions + "\n"
                  + " Found:\n" + _existingEncryptions);
        }
        final HashMap<String, TableInfo.Column> _columnsContact = new HashMap<String, TableInfo.Column>(7);
        _columnsContact.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // numId is declared before areaId, but PRIMARY KEY(`areaId`, `numId`) gives areaId
        // position 1 and numId position 2.
        _columnsContact.put("numId", new TableInfo.Column("numId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("remark", new TableInfo.Column("remark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("areaId", new TableInfo.Column("areaId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("nickname", new TableInfo.Column("nickname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("departmentName", new TableInfo.Column("departmentName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContact = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContact = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContact = new TableInfo("contact", _columnsContact, _foreignKeysContact, _indicesContact);
        final TableInfo _existingContact = TableInfo.read(_db, "contact");
        if (!_infoContact.equals(_existingContact)) {
          return new RoomOpenHelper.ValidationResult(false, "contact(com.zenrelio.wisdomchat.base.adapter.db.model.IMMyFriendsRes.ValueBean).\n"
                  + " Expected:\n" + _infoContact + "\n"
                  + " Found:\n" + _existingContact);
        }
        final HashMap<String, TableInfo.Column> _columnsDepartmentVersion = new HashMap<String, TableInfo.Column>(1);
        // The single column is both NOT NULL and the key.
        _columnsDepartmentVersion.put("version", new TableInfo.Column("version", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDepartmentVersion = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDepartmentVersion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDepartmentVersion = new TableInfo("department_version", _columnsDepartmentVersion, _foreignKeysDepartmentVersion, _indicesDepartmentVersion);
        final TableInfo _existingDepartmentVersion = TableInfo.read(_db, "department_version");
        if (!_infoDepartmentVersion.equals(_existingDepartmentVersion)) {
          return new RoomOpenHelper.ValidationResult(false, "department_version(com.zenrelio.wisdomchat.base.adapter.db.model.DepartmeantIMRes.ValueBean).\n"
                  + " Expected:\n" + _infoDepartmentVersion + "\n"
                  + " Found:\n" + _existingDepartmentVersion);
        }
        final HashMap<String, TableInfo.Column> _columnsDepartment = new HashMap<String, TableInfo.Column>(1);
        _columnsDepartment.put("departmentPath", new TableInfo.Column("departmentPath", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDepartment = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDepartment = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDepartment = new TableInfo("department", _columnsDepartment, _foreignKeysDepartment, _indicesDepartment);
        final TableInfo _existingDepartment = TableInfo.read(_db, "department");
        if (!_infoDepartment.equals(_existingDepartment)) {
          return new RoomOpenHelper.ValidationResult(false, "department(com.zenrelio.wisdomchat.base.adapter.db.model.DepartmeantIMRes.ValueBean.DepartmentBean).\n"
                  + " Expected:\n" + _infoDepartment + "\n"
                  + " Found:\n" + _existingDepartment);
        }
        final HashMap<String, TableInfo.Column> _columnsDepartmentChild = new HashMap<String, TableInfo.Column>(4);
        _columnsDepartmentChild.put("departmentId", new TableInfo.Column("departmentId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDepartmentChild.put("departmentName", new TableInfo.Column("departmentName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDepartmentChild.put("count", new TableInfo.Column("count", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDepartmentChild.put("departmentPath", new TableInfo.Column("departmentPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDepartmentChild = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDepartmentChild = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDepartmentChild = new TableInfo("department_child", _columnsDepartmentChild, _foreignKeysDepartmentChild, _indicesDepartmentChild);
        final TableInfo _existingDepartmentChild = TableInfo.read(_db, "department_child");
        if (!_infoDepartmentChild.equals(_existingDepartmentChild)) {
          return new RoomOpenHelper.ValidationResult(false, "department_child(com.zenrelio.wisdomchat.base.adapter.db.model.DepartmeantIMRes.ValueBean.DepartmentBean.ChildDepartmentBean).\n"
                  + " Expected:\n" + _infoDepartmentChild + "\n"
                  + " Found:\n" + _existingDepartmentChild);
        }
        final HashMap<String, TableInfo.Column> _columnsDepartmentGroupVersion2 = new HashMap<String, TableInfo.Column>(2);
        _columnsDepartmentGroupVersion2.put("version", new TableInfo.Column("version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // parentDepartmentId gets position 1 while version, declared first, gets 0 and may be
        // null, exactly as in the CREATE statement.
        _columnsDepartmentGroupVersion2.put("parentDepartmentId", new TableInfo.Column("parentDepartmentId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDepartmentGroupVersion2 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDepartmentGroupVersion2 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDepartmentGroupVersion2 = new TableInfo("department_group_version_2", _columnsDepartmentGroupVersion2, _foreignKeysDepartmentGroupVersion2, _indicesDepartmentGroupVersion2);
        final TableInfo _existingDepartmentGroupVersion2 = TableInfo.read(_db, "department_group_version_2");
        if (!_infoDepartmentGroupVersion2.equals(_existingDepartmentGroupVersion2)) {
          return new RoomOpenHelper.ValidationResult(false, "department_group_version_2(com.zenrelio.wisdomchat.base.adapter.db.model.DepartmentMembersIMRes.ValueBean).\n"
                  + " Expected:\n" + _infoDepartmentGroupVersion2 + "\n"
                  + " Found:\n" + _existingDepartmentGroupVersion2);
        }
        final HashMap<String, TableInfo.Column> _columnsDepartmentGroup = new HashMap<String, TableInfo.Column>(3);
        _columnsDepartmentGroup.put("departmentId", new TableInfo.Column("departmentId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDepartmentGroup.put("departmentName", new TableInfo.Column("departmentName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDepartmentGroup.put("parentDepartmentId", new TableInfo.Column("parentDepartmentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDepartmentGroup = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDepartmentGroup = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDepartmentGroup = new TableInfo("department_group", _columnsDepartmentGroup, _foreignKeysDepartmentGroup, _indicesDepartmentGroup);
        final TableInfo _existingDepartmentGroup = TableInfo.read(_db, "department_group");
        if (!_infoDepartmentGroup.equals(_existingDepartmentGroup)) {
          return new RoomOpenHelper.ValidationResult(false, "department_group(com.zenrelio.wisdomchat.base.adapter.db.model.DepartmentMembersIMRes.ValueBean.DepartmentBean).\n"
                  + " Expected:\n" + _infoDepartmentGroup + "\n"
                  + " Found:\n" + _existingDepartmentGroup);
        }
        final HashMap<String, TableInfo.Column> _columnsDepartmentGroupMember = new HashMap<String, TableInfo.Column>(7);
        _columnsDepartmentGroupMember.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Same layout as contact: numId takes position 2 and areaId position 1 from the key clause
        // order.
        _columnsDepartmentGroupMember.put("numId", new TableInfo.Column("numId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDepartmentGroupMember.put("nickname", new TableInfo.Column("nickname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDepartmentGroupMember.put("remark", new TableInfo.Column("remark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDepartmentGroupMember.put("areaId", new TableInfo.Column("areaId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDepartmentGroupMember.put("departmentId", new TableInfo.Column("departmentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDepartmentGroupMember.put("departmentName", new TableInfo.Column("departmentName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDepartmentGroupMember = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDepartmentGroupMember = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDepartmentGroupMember = new TableInfo("department_group_member", _columnsDepartmentGroupMember, _foreignKeysDepartmentGroupMember, _indicesDepartmentGroupMember);
        final TableInfo _existingDepartmentGroupMember = TableInfo.read(_db, "department_group_member");
        if (!_infoDepartmentGroupMember.equals(_existingDepartmentGroupMember)) {
          return new RoomOpenHelper.ValidationResult(false, "department_group_member(com.zenrelio.wisdomchat.base.adapter.db.model.DepartmentMembersIMRes.ValueBean.DepartmentBean.MemberBean).\n"
                  + " Expected:\n" + _infoDepartmentGroupMember + "\n"
                  + " Found:\n" + _existingDepartmentGroupMember);
        }
        final HashMap<String, TableInfo.Column> _columnsGroupEntryinfo = new HashMap<String, TableInfo.Column>(11);
        _columnsGroupEntryinfo.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // groupId is INTEGER NOT NULL here but not part of the key; only id is.
        _columnsGroupEntryinfo.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupEntryinfo.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // INTEGER affinity is expected for areaId and numId in this table. A migration that stores
        // them as TEXT, as contact does, fails validation.
        _columnsGroupEntryinfo.put("areaId", new TableInfo.Column("areaId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupEntryinfo.put("numId", new TableInfo.Column("numId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupEntryinfo.put("device_type", new TableInfo.Column("device_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupEntryinfo.put("device_id", new TableInfo.Column("device_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupEntryinfo.put("aesKey", new TableInfo.Column("aesKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupEntryinfo.put("iv_parameter", new TableInfo.Column("iv_parameter", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupEntryinfo.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupEntryinfo.put("version", new TableInfo.Column("version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGroupEntryinfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGroupEntryinfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGroupEntryinfo = new TableInfo("groupEntryinfo", _columnsGroupEntryinfo, _foreignKeysGroupEntryinfo, _indicesGroupEntryinfo);
        final TableInfo _existingGroupEntryinfo = TableInfo.read(_db, "groupEntryinfo");
        if (!_infoGroupEntryinfo.equals(_existingGroupEntryinfo)) {
          return new RoomOpenHelper.ValidationResult(false, "groupEntryinfo(com.zenrelio.wisdomchat.base.adapter.db.entity.GroupEntryInfo).\n"
                  + " Expected:\n" + _infoGroupEntryinfo + "\n"
                  + " Found:\n" + _existingGroupEntryinfo);
        }
        final HashMap<String, TableInfo.Column> _columnsMessageState = new HashMap<String, TableInfo.Column>(11);
        _columnsMessageState.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageState.put("uMId", new TableInfo.Column("uMId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageState.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageState.put("subtype", new TableInfo.Column("subtype", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageState.put("customType", new TableInfo.Column("customType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageState.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageState.put("actionUrl", new TableInfo.Column("actionUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageState.put("iconName", new TableInfo.Column("iconName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageState.put("iconUrl", new TableInfo.Column("iconUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageState.put("CRUD", new TableInfo.Column("CRUD", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageState.put("params", new TableInfo.Column("params", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessageState = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessageState = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessageState = new TableInfo("message_state", _columnsMessageState, _foreignKeysMessageState, _indicesMessageState);
        final TableInfo _existingMessageState = TableInfo.read(_db, "message_state");
        if (!_infoMessageState.equals(_existingMessageState)) {
          return new RoomOpenHelper.ValidationResult(false, "message_state(com.zenrelio.wisdomchat.base.adapter.db.entity.MsgStateInfo).\n"
                  + " Expected:\n" + _infoMessageState + "\n"
                  + " Found:\n" + _existingMessageState);
        }
        final HashMap<String, TableInfo.Column> _columnsOtherEncryption = new HashMap<String, TableInfo.Column>(12);
        _columnsOtherEncryption.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOtherEncryption.put("public_key_base64", new TableInfo.Column("public_key_base64", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOtherEncryption.put("device_id", new TableInfo.Column("device_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOtherEncryption.put("encrypt_finger", new TableInfo.Column("encrypt_finger", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOtherEncryption.put("encrypt_content", new TableInfo.Column("encrypt_content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOtherEncryption.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOtherEncryption.put("content_hash", new TableInfo.Column("content_hash", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOtherEncryption.put("areaid", new TableInfo.Column("areaid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOtherEncryption.put("numid", new TableInfo.Column("numid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOtherEncryption.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // TEXT affinity for timestamp, unlike the INTEGER timestamp in groupEntryinfo.
        _columnsOtherEncryption.put("timestamp", new TableInfo.Column("timestamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOtherEncryption.put("device_type", new TableInfo.Column("device_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOtherEncryption = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOtherEncryption = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOtherEncryption = new TableInfo("other_encryption", _columnsOtherEncryption, _foreignKeysOtherEncryption, _indicesOtherEncryption);
        final TableInfo _existingOtherEncryption = TableInfo.read(_db, "other_encryption");
        if (!_infoOtherEncryption.equals(_existingOtherEncryption)) {
          return new RoomOpenHelper.ValidationResult(false, "other_encryption(com.zenrelio.wisdomchat.base.adapter.db.entity.OtherEncryInfo).\n"
                  + " Expected:\n" + _infoOtherEncryption + "\n"
                  + " Found:\n" + _existingOtherEncryption);
        }
        final HashMap<String, TableInfo.Column> _columnsChatroomTop = new HashMap<String, TableInfo.Column>(4);
        // id is NOT NULL with key position 1, matching the table-level PRIMARY KEY on an INTEGER
        // column.
        _columnsChatroomTop.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatroomTop.put("roomId", new TableInfo.Column("roomId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatroomTop.put("settingItem", new TableInfo.Column("settingItem", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatroomTop.put("updatetime", new TableInfo.Column("updatetime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatroomTop = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChatroomTop = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChatroomTop = new TableInfo("chatroom_top", _columnsChatroomTop, _foreignKeysChatroomTop, _indicesChatroomTop);
        final TableInfo _existingChatroomTop = TableInfo.read(_db, "chatroom_top");
        if (!_infoChatroomTop.equals(_existingChatroomTop)) {
          return new RoomOpenHelper.ValidationResult(false, "chatroom_top(com.zenrelio.wisdomchat.base.adapter.db.entity.ChatRoomTopServiceEntity).\n"
                  + " Expected:\n" + _infoChatroomTop + "\n"
                  + " Found:\n" + _existingChatroomTop);
        }
        // Capacity 23 matches the file_upload column count, the largest table in this schema.
        final HashMap<String, TableInfo.Column> _columnsFileUploadRecord = new HashMap<String, TableInfo.Column>(23);
        _columnsFileUploadRecord.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileUploadRecord.put("filePath", new TableInfo.Column("filePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileUploadRecord.put("fileName", new TableInfo.Column("fileName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileUploadRecord.put("file_hash", new TableInfo.Column("file_hash", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileUploadRecord.put("fileId", new TableInfo.Column("fileId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileUploadRecord.put("msgFileId", new TableInfo.Column("msgFileId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileUploadRecord.put("isMultipart", new TableInfo.Column("isMultipart", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileUploadRecord.put("part_idx", new TableInfo.Column("part_idx", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileUploadRecord.put("all_parts", new TableInfo.Column("all_parts", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileUploadRecord.put("partBytes", new TableInfo.Column("partBytes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileUploadRecord.put("fileOffset", new TableInfo.Column("fileOffset", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileUploadRecord.put("bytesTotal", new TableInfo.Column("bytesTotal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileUploadRecord.put("bytes_transferred", new TableInfo.Column("bytes_transferred", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileUploadRecord.put("upload_id", new TableInfo.Column("upload_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileUploadRecord.put("bucket_name", new TableInfo.Column("bucket_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileUploadRecord.put("object_key", new TableInfo.Column("object_key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileUploadRecord.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileUploadRecord.put("failTime", new TableInfo.Column("failTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileUploadRecord.put("failReason", new TableInfo.Column("failReason", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileUploadRecord.put("cloud_path", new TableInfo.Column("cloud_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileUploadRecord.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileUploadRecord.put("groupId", new TableInfo.Column("groupId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileUploadRecord.put("part_tag", new TableInfo.Column("part_tag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFileUploadRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFileUploadRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFileUploadRecord = new TableInfo("file_upload", _columnsFileUploadRecord, _foreignKeysFileUploadRecord, _indicesFileUploadRecord);
        final TableInfo _existingFileUploadRecord = TableInfo.read(_db, "file_upload");
        if (!_infoFileUploadRecord.equals(_existingFileUploadRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "file_upload(com.zenrelio.wisdomchat.base.adapter.db.entity.FileUploadInfo).\n"
                  + " Expected:\n" + _infoFileUploadRecord + "\n"
                  + " Found:\n" + _existingFileUploadRecord);
        }
        final HashMap<String, TableInfo.Column> _columnsFileDownload = new HashMap<String, TableInfo.Column>(16);
        // The AUTOINCREMENT id is NOT NULL with position 1. The remaining 15 columns are checked
        // the same way.
        _columnsFileDownload.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileDownload.put("msgFileId", new TableInfo.Column("msgFileId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileDownload.put("cloudFileId", new TableInfo.Column("cloudFileId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileDownload.put("filePath", new TableInfo.Column("filePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileDownload.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileDownload.put("fileType", new TableInfo.Column("fileType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileDownload.put("downloadUrl", new TableInfo.Column("downloadUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileDownload.put("msgId", new TableInfo.Column("msgId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileDownload.put("reason", new TableInfo.Column("reason", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileDownload.put("groupId", new TableInfo.Column("groupId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileDownload.put("fileHash", new TableInfo.Column("fileHash", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileDownload.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileDownload.put("fileLength", new TableInfo.Column("fileLength", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileDownload.put("fileSize", new TableInfo.Column("fileSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileDownload.put("downloadState", new TableInfo.Column("downloadState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileDownload.put("taskId", new TableInfo.Column("taskId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFileDownload = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFileDownload = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFileDownload = new TableInfo("file_download", _columnsFileDownload, _foreignKeysFileDownload, _indicesFileDownload);
        final TableInfo _existingFileDownload = TableInfo.read(_db, "file_download");
        if (!_infoFileDownload.equals(_existingFileDownload)) {
          return new RoomOpenHelper.ValidationResult(false, "file_download(com.zenrelio.wisdomchat.base.adapter.db.entity.CloudFileInfo).\n"
                  + " Expected:\n" + _infoFileDownload + "\n"
                  + " Found:\n" + _existingFileDownload);
        }
        final HashMap<String, TableInfo.Column> _columnsMsgSendRecord = new HashMap<String, TableInfo.Column>(4);
        // The key column is _id, with a leading underscore, so the expected name must keep it for
        // the match to hold.
        _columnsMsgSendRecord.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMsgSendRecord.put("msgState", new TableInfo.Column("msgState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMsgSendRecord.put("msgId", new TableInfo.Column("msgId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMsgSendRecord.put("cursor", new TableInfo.Column("cursor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMsgSendRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMsgSendRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMsgSendRecord = new TableInfo("msg_send_record", _columnsMsgSendRecord, _foreignKeysMsgSendRecord, _indicesMsgSendRecord);
        final TableInfo _existingMsgSendRecord = TableInfo.read(_db, "msg_send_record");
        if (!_infoMsgSendRecord.equals(_existingMsgSendRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "msg_send_record(com.zenrelio.wisdomchat.base.adapter.db.entity.MessageSendRecord).\n"
                  + " Expected:\n" + _infoMsgSendRecord + "\n"
                  + " Found:\n" + _existingMsgSendRecord);
        }
        final HashMap<String, TableInfo.Column> _columnsMessageLog = new HashMap<String, TableInfo.Column>(4);
        // cursor is both NOT NULL and key position 1 here, while it is a plain nullable column in
        // message.
        _columnsMessageLog.put("cursor", new TableInfo.Column("cursor", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageLog.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageLog.put("messageExt", new TableInfo.Column("messageExt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageLog.put("createTime", new TableInfo.Column("createTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessageLog = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessageLog = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessageLog = new TableInfo("messageLog", _columnsMessageLog, _foreignKeysMessageLog, _indicesMessageLog);
        final TableInfo _existingMessageLog = TableInfo.read(_db, "messageLog");
        if (!_infoMessageLog.equals(_existingMessageLog)) {
          return new RoomOpenHelper.ValidationResult(false, "messageLog(com.zenrelio.wisdomchat.base.adapter.db.entity.MessageLog).\n"
                  + " Expected:\n" + _infoMessageLog + "\n"
                  + " Found:\n" + _existingMessageLog);
        }
        final HashMap<String, TableInfo.Column> _columnsGroupNumberReadInfo = new HashMap<String, TableInfo.Column>(7);
        // Only id is NOT NULL; every other column in this table may be null.
        _columnsGroupNumberReadInfo.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupNumberReadInfo.put("groupid", new TableInfo.Column("groupid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupNumberReadInfo.put("areaId", new TableInfo.Column("areaId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupNumberReadInfo.put("numId", new TableInfo.Column("numId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // cursor is nullable INTEGER here, the same as in message.
        _columnsGroupNumberReadInfo.put("cursor", new TableInfo.Column("cursor", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupNumberReadInfo.put("uMId", new TableInfo.Column("uMId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupNumberReadInfo.put("msgCreateTime", new TableInfo.Column("msgCreateTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGroupNumberReadInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGroupNumberReadInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGroupNumberReadInfo = new TableInfo("group_number_readInfo", _columnsGroupNumberReadInfo, _foreignKeysGroupNumberReadInfo, _indicesGroupNumberReadInfo);
        final TableInfo _existingGroupNumberReadInfo = TableInfo.read(_db, "group_number_readInfo");
        if (!_infoGroupNumberReadInfo.equals(_existingGroupNumberReadInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "group_number_readInfo(com.zenrelio.wisdomchat.base.adapter.db.entity.GroupNumberReadInfo).\n"
                  + " Expected:\n" + _infoGroupNumberReadInfo + "\n"
                  + " Found:\n" + _existingGroupNumberReadInfo);
        }
        final HashMap<String, TableInfo.Column> _columnsFileReflect = new HashMap<String, TableInfo.Column>(5);
        // The AUTOINCREMENT id is the last table checked. A mismatch here means the 23 earlier
        // tables already matched.
        _columnsFileReflect.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileReflect.put("filePath", new TableInfo.Column("filePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileReflect.put("fileHash", new TableInfo.Column("fileHash", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileReflect.put("msgFileId", new TableInfo.Column("msgFileId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFileReflect.put("cloudFileId", new TableInfo.Column("cloudFileId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFileReflect = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFileReflect = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFileReflect = new TableInfo("file_reflect", _columnsFileReflect, _foreignKeysFileReflect, _indicesFileReflect);
        final TableInfo _existingFileReflect = TableInfo.read(_db, "file_reflect");
        if (!_infoFileReflect.equals(_existingFileReflect)) {
          return new RoomOpenHelper.ValidationResult(false, "file_reflect(com.zenrelio.wisdomchat.base.adapter.db.entity.CloudFileHashReflect).\n"
                  + " Expected:\n" + _infoFileReflect + "\n"
                  + " Found:\n" + _existingFileReflect);
        }
        // Reached only when all 24 tables matched their expected descriptions. The message is null
        // because there is nothing to report.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "099cc28526d627c7bbff01580c7bb8a3", "722cbb001f52de3473092f72065a7bec");
    // The context and name come from the Room configuration. A null name gives an in-memory
    // database. The RoomOpenHelper is installed as the callback so that create, upgrade, downgrade
    // and open events reach the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
      .name(configuration.name)
      .callback(_openCallback)
      .build();
    // The factory is the one set on the Room builder, or the framework SQLite factory when none
    // was set. The helper it creates is returned unchanged.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Lists the tables whose changes observers may watch. The shadow-table and view maps are empty
   * because the schema declares no FTS tables and no views.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The 24 names must match the CREATE statements exactly. An observer naming a table missing
    // here is rejected by the tracker, and changes to an unlisted table notify nothing.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "chatroom","message","users","friendApply","groupinfo","helper","encryptions","contact","department_version","department","department_child","department_group_version_2","department_group","department_group_member","groupEntryinfo","message_state","other_encryption","chatroom_top","file_upload","file_download","msg_send_record","messageLog","group_number_readInfo","file_reflect");
  }

  /**
   * Deletes every row from the 24 entity tables in one transaction but keeps the schema and
   * room_master_table, then compacts the file.
   */
  @Override
  public void clearAllTables() {
    // Throws IllegalStateException when called on the main thread, unless main-thread queries were
    // allowed on the builder.
    super.assertNotMainThread();
    // Getting the writable database may open or create the file first, which can run
    // createAllTables or migrations before any delete.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // RoomDatabase.beginTransaction also syncs the invalidation tracker first, so observers of
      // the cleared tables are notified once the outermost transaction ends.
      super.beginTransaction();
      // The deletes follow creation order; with no foreign keys any order works. DELETE without
      // WHERE leaves sqlite_sequence alone, so AUTOINCREMENT ids keep climbing: if the highest
      // messageId was 57, the first message after clearing gets 58.
      _db.execSQL("DELETE FROM `chatroom`");
      _db.execSQL("DELETE FROM `message`");
      _db.execSQL("DELETE FROM `users`");
      _db.execSQL("DELETE FROM `friendApply`");
      _db.execSQL("DELETE FROM `groupinfo`");
      _db.execSQL("DELETE FROM `helper`");
      _db.execSQL("DELETE FROM `encryptions`");
      _db.execSQL("DELETE FROM `contact`");
      _db.execSQL("DELETE FROM `department_version`");
      _db.execSQL("DELETE FROM `department`");
      _db.execSQL("DELETE FROM `department_child`");
      _db.execSQL("DELETE FROM `department_group_version_2`");
      _db.execSQL("DELETE FROM `department_group`");
      _db.execSQL("DELETE FROM `department_group_member`");
      _db.execSQL("DELETE FROM `groupEntryinfo`");
      _db.execSQL("DELETE FROM `message_state`");
      _db.execSQL("DELETE FROM `other_encryption`");
      _db.execSQL("DELETE FROM `chatroom_top`");
      _db.execSQL("DELETE FROM `file_upload`");
      _db.execSQL("DELETE FROM `file_download`");
      _db.execSQL("DELETE FROM `msg_send_record`");
      _db.execSQL("DELETE FROM `messageLog`");
      _db.execSQL("DELETE FROM `group_number_readInfo`");
      _db.execSQL("DELETE FROM `file_reflect`");
      // Reached only when all 24 deletes succeeded. Any exception skips it, so endTransaction
      // rolls everything back and no table is left half cleared.
      super.setTransactionSuccessful();
    } finally {
      // Commits or rolls back this level. When the caller already holds an outer transaction, this
      // only closes the inner level, and the rows stay deleted only if the outer one commits.
      super.endTransaction();
      // A FULL WAL checkpoint copies the write-ahead log into the main file, so deleted rows do
      // not linger in the log. The returned cursor is closed at once because only the side effect
      // matters. This runs on the failure path too.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. When an outer transaction is still open the step
      // is skipped, and the freed pages remain in the file until a later vacuum.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Returns one shared ChatRoomDao. A non-null cached field is returned without locking. Otherwise
   * the lock is taken and the field checked again, so concurrent first calls still build only one
   * ChatRoomDao_Impl.
   */
  @Override
  public ChatRoomDao chatRoomDao() {
    if (_chatRoomDao != null) {
      return _chatRoomDao;
    } else {
      // The lock is this database object. All 24 accessors share it, as does any other code that
      // synchronizes on the instance, so first-time creation of different DAOs runs one at a time.
      synchronized(this) {
        // The second check is needed because another thread may have filled the field between the
        // unlocked read and acquiring the lock. Without it, two DAO instances could exist and
        // callers would hold different ones.
        if(_chatRoomDao == null) {
          _chatRoomDao = new ChatRoomDao_Impl(this);
        }
        // Returned while still holding the lock. Later calls take the unlocked fast path because
        // the volatile field is now set.
        return _chatRoomDao;
      }
    }
  }

  /**
   * Same single-instance scheme as chatRoomDao. The MessageInfoDao_Impl is built with this
   * database on the first call, and every later call returns the cached object.
   */
  @Override
  public MessageInfoDao messageInfoDao() {
    if (_messageInfoDao != null) {
      return _messageInfoDao;
    } else {
      synchronized(this) {
        if(_messageInfoDao == null) {
          _messageInfoDao = new MessageInfoDao_Impl(this);
        }
        return _messageInfoDao;
      }
    }
  }

  /**
   * Builds CloudFileDao_Impl once under the shared database lock. Callers on any thread then
   * receive that same instance from the volatile cache.
   */
  @Override
  public CloudFileDao cloudFileDao() {
    if (_cloudFileDao != null) {
      return _cloudFileDao;
    } else {
      synchronized(this) {
        if(_cloudFileDao == null) {
          _cloudFileDao = new CloudFileDao_Impl(this);
        }
        return _cloudFileDao;
      }
    }
  }

  /**
   * Follows the same double-checked pattern. The recheck inside the lock stops a second
   * CloudFileReflectDao_Impl from replacing one another thread just stored.
   */
  @Override
  public CloudFileReflectDao cloudFileReflectDao() {
    if (_cloudFileReflectDao != null) {
      return _cloudFileReflectDao;
    } else {
      synchronized(this) {
        if(_cloudFileReflectDao == null) {
          _cloudFileReflectDao = new CloudFileReflectDao_Impl(this);
        }
        return _cloudFileReflectDao;
      }
    }
  }

  /**
   * Lazily creates and caches the UserInfoDao_Impl, passing this database so the DAO runs its
   * queries on the shared open helper.
   */
  @Override
  public UserInfoDao userInfoDao() {
    if (_userInfoDao != null) {
      return _userInfoDao;
    } else {
      synchronized(this) {
        if(_userInfoDao == null) {
          _userInfoDao = new UserInfoDao_Impl(this);
        }
        return _userInfoDao;
      }
    }
  }

  /**
   * One FriendApplyDao_Impl per database object: the null check outside the lock avoids locking
   * after the first call, and the check inside decides creation.
   */
  @Override
  public FriendApplyDao friendApplyDao() {
    if (_friendApplyDao != null) {
      return _friendApplyDao;
    } else {
      synchronized(this) {
        if(_friendApplyDao == null) {
          _friendApplyDao = new FriendApplyDao_Impl(this);
        }
        return _friendApplyDao;
      }
    }
  }

  /**
   * Caches the GroupInfoDao_Impl in a volatile field, so the first thread to reach the locked
   * block creates it and later callers read it without locking.
   */
  @Override
  public GroupInfoDao groupInfoDao() {
    if (_groupInfoDao != null) {
      return _groupInfoDao;
    } else {
      synchronized(this) {
        if(_groupInfoDao == null) {
          _groupInfoDao = new GroupInfoDao_Impl(this);
        }
        return _groupInfoDao;
      }
    }
  }

  /**
   * Same lazy creation for HelperDao_Impl. Because the lock is the database itself, a thread
   * creating this DAO briefly blocks first-time creation of every other DAO.
   */
  @Override
  public HelperDao helperDao() {
    if (_helperDao != null) {
      return _helperDao;
    } else {
      synchronized(this) {
        if(_helperDao == null) {
          _helperDao = new HelperDao_Impl(this);
        }
        return _helperDao;
      }
    }
  }

  /**
   * The accessor is named encryptDao, while its cache field is _encryptionDao; the scheme is
   * otherwise the same, building EncryptionDao_Impl once and returning it afterwards.
   */
  @Override
  public EncryptionDao encryptDao() {
    if (_encryptionDao != null) {
      return _encryptionDao;
    } else {
      synchronized(this) {
        if(_encryptionDao == null) {
          _encryptionDao = new EncryptionDao_Impl(this);
        }
        return _encryptionDao;
      }
    }
  }

  /**
   * ContactDao_Impl is created on first use under the shared lock and reused for the lifetime of
   * this database object.
   */
  @Override
  public ContactDao contactDao() {
    if (_contactDao != null) {
      return _contactDao;
    } else {
      synchronized(this) {
        if(_contactDao == null) {
          _contactDao = new ContactDao_Impl(this);
        }
        return _contactDao;
      }
    }
  }

  /**
   * Builds DepartmentVersionDao_Impl at most once. The volatile write inside the lock publishes
   * the finished instance to the unlocked reads.
   */
  @Override
  public DepartmentVersionDao departmentVersionDao() {
    if (_departmentVersionDao != null) {
      return _departmentVersionDao;
    } else {
      synchronized(this) {
        if(_departmentVersionDao == null) {
          _departmentVersionDao = new DepartmentVersionDao_Impl(this);
        }
        return _departmentVersionDao;
      }
    }
  }

  /**
   * Same double-checked lazy creation for DepartmentDao_Impl, returning the cached instance on all
   * later calls.
   */
  @Override
  public DepartmentDao departmentDao() {
    if (_departmentDao != null) {
      return _departmentDao;
    } else {
      synchronized(this) {
        if(_departmentDao == null) {
          _departmentDao = new DepartmentDao_Impl(this);
        }
        return _departmentDao;
      }
    }
  }

  /**
   * DepartmentChildDao_Impl is constructed with this database on first call and cached. The locked
   * recheck prevents duplicate instances under concurrent first access.
   */
  @Override
  public DepartmentChildDao departmentChildDao() {
    if (_departmentChildDao != null) {
      return _departmentChildDao;
    } else {
      synchronized(this) {
        if(_departmentChildDao == null) {
          _departmentChildDao = new DepartmentChildDao_Impl(this);
        }
        return _departmentChildDao;
      }
    }
  }

  /**
   * Creates DepartmentGroupVersionDao_Impl lazily and caches it in the volatile field shared by
   * all later callers.
   */
  @Override
  public DepartmentGroupVersionDao departmentGroupVersionDao() {
    if (_departmentGroupVersionDao != null) {
      return _departmentGroupVersionDao;
    } else {
      synchronized(this) {
        if(_departmentGroupVersionDao == null) {
          _departmentGroupVersionDao = new DepartmentGroupVersionDao_Impl(this);
        }
        return _departmentGroupVersionDao;
      }
    }
  }

  /**
   * One DepartmentGroupDao_Impl per database object, built the first time any thread calls this
   * method.
   */
  @Override
  public DepartmentGroupDao departmentGroupDao() {
    if (_departmentGroupDao != null) {
      return _departmentGroupDao;
    } else {
      synchronized(this) {
        if(_departmentGroupDao == null) {
          _departmentGroupDao = new DepartmentGroupDao_Impl(this);
        }
        return _departmentGroupDao;
      }
    }
  }

  /**
   * Lazily builds DepartmentGroupMembersDao_Impl under the database lock and returns the cached
   * instance without locking afterwards.
   */
  @Override
  public DepartmentGroupMembersDao departmentGroupMembersDao() {
    if (_departmentGroupMembersDao != null) {
      return _departmentGroupMembersDao;
    } else {
      synchronized(this) {
        if(_departmentGroupMembersDao == null) {
          _departmentGroupMembersDao = new DepartmentGroupMembersDao_Impl(this);
        }
        return _departmentGroupMembersDao;
      }
    }
  }

  /**
   * Same pattern for GroupEntryDao_Impl. The unlocked fast path is safe only because
   * _groupEntryDao is volatile.
   */
  @Override
  public GroupEntryDao groupEntryDao() {
    if (_groupEntryDao != null) {
      return _groupEntryDao;
    } else {
      synchronized(this) {
        if(_groupEntryDao == null) {
          _groupEntryDao = new GroupEntryDao_Impl(this);
        }
        return _groupEntryDao;
      }
    }
  }

  /**
   * Creates MsgStateInfoDao_Impl once and caches it, so every caller shares one DAO bound to this
   * database.
   */
  @Override
  public MsgStateInfoDao msgStateInfoDao() {
    if (_msgStateInfoDao != null) {
      return _msgStateInfoDao;
    } else {
      synchronized(this) {
        if(_msgStateInfoDao == null) {
          _msgStateInfoDao = new MsgStateInfoDao_Impl(this);
        }
        return _msgStateInfoDao;
      }
    }
  }

  /**
   * OtherEncryptionDao_Impl is built on first call under the shared lock; the second null check
   * decides whether this thread or an earlier one creates it.
   */
  @Override
  public OtherEncryptionDao otherEncryptionDao() {
    if (_otherEncryptionDao != null) {
      return _otherEncryptionDao;
    } else {
      synchronized(this) {
        if(_otherEncryptionDao == null) {
          _otherEncryptionDao = new OtherEncryptionDao_Impl(this);
        }
        return _otherEncryptionDao;
      }
    }
  }

  /**
   * Caches one ChatRoomTopServiceDao_Impl, created lazily with this database as its constructor
   * argument.
   */
  @Override
  public ChatRoomTopServiceDao chatRoomTopServiceDao() {
    if (_chatRoomTopServiceDao != null) {
      return _chatRoomTopServiceDao;
    } else {
      synchronized(this) {
        if(_chatRoomTopServiceDao == null) {
          _chatRoomTopServiceDao = new ChatRoomTopServiceDao_Impl(this);
        }
        return _chatRoomTopServiceDao;
      }
    }
  }

  /**
   * Same single-instance scheme for FileUploadRecordDao_Impl, created under the lock and read from
   * the volatile field afterwards.
   */
  @Override
  public FileUploadRecordDao fileUploadRecordDao() {
    if (_fileUploadRecordDao != null) {
      return _fileUploadRecordDao;
    } else {
      synchronized(this) {
        if(_fileUploadRecordDao == null) {
          _fileUploadRecordDao = new FileUploadRecordDao_Impl(this);
        }
        return _fileUploadRecordDao;
      }
    }
  }

  /**
   * Builds MessageLogDao_Impl at most once and returns that instance on every later call, from any
   * thread.
   */
  @Override
  public MessageLogDao messageLogDao() {
    if (_messageLogDao != null) {
      return _messageLogDao;
    } else {
      synchronized(this) {
        if(_messageLogDao == null) {
          _messageLogDao = new MessageLogDao_Impl(this);
        }
        return _messageLogDao;
      }
    }
  }

  /**
   * The accessor is named messageSendRecordDao while its field is _msgSendRecordDao. It lazily
   * creates one MsgSendRecordDao_Impl under the shared lock and returns it afterwards.
   */
  @Override
  public MsgSendRecordDao messageSendRecordDao() {
    if (_msgSendRecordDao != null) {
      return _msgSendRecordDao;
    } else {
      synchronized(this) {
        if(_msgSendRecordDao == null) {
          _msgSendRecordDao = new MsgSendRecordDao_Impl(this);
        }
        return _msgSendRecordDao;
      }
    }
  }

  /**
   * The last of the 24 accessors, using the same double-checked pattern:
   * GroupNumberReadInfoDao_Impl is created once with this database and cached in its volatile
   * field.
   */
  @Override
  public GroupNumberReadInfoDao groupNumberReadInfoDao() {
    if (_groupNumberReadInfoDao != null) {
      return _groupNumberReadInfoDao;
    } else {
      synchronized(this) {
        if(_groupNumberReadInfoDao == null) {
          _groupNumberReadInfoDao = new GroupNumberReadInfoDao_Impl(this);
        }
        return _groupNumberReadInfoDao;
      }
    }
  }
}
