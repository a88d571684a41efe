/*
 * Opens and maintains the local SQLite database through Room: it builds an open helper whose
 * callback creates, drops, checks and opens fourteen tables at schema version 8, and it hands out
 * one DAO object per table group. Room calls createOpenHelper and createInvalidationTracker while
 * the database initialises; when the file is opened, onOpen stores the handle in mDatabase and
 * starts that tracker, so changes to any listed table reach observers. Each DAO getter builds its
 * instance lazily under a lock on this object and passes this database in, so every DAO shares the
 * same helper and transactions. clearAllTables wipes the rows of all fourteen tables in one
 * transaction, then compacts the file.
 */
package chat.rocket.android.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import chat.rocket.android.db.dao.ChatRoomDao;
import chat.rocket.android.db.dao.ChatRoomDao_Impl;
import chat.rocket.android.db.dao.ContactDao;
import chat.rocket.android.db.dao.ContactDao_Impl;
import chat.rocket.android.db.dao.DepartmentChildDao;
import chat.rocket.android.db.dao.DepartmentChildDao_Impl;
import chat.rocket.android.db.dao.DepartmentDao;
import chat.rocket.android.db.dao.DepartmentDao_Impl;
import chat.rocket.android.db.dao.DepartmentGroupDao;
import chat.rocket.android.db.dao.DepartmentGroupDao_Impl;
import chat.rocket.android.db.dao.DepartmentGroupMembersDao;
import chat.rocket.android.db.dao.DepartmentGroupMembersDao_Impl;
import chat.rocket.android.db.dao.DepartmentGroupVersionDao;
import chat.rocket.android.db.dao.DepartmentGroupVersionDao_Impl;
import chat.rocket.android.db.dao.DepartmentVersionDao;
import chat.rocket.android.db.dao.DepartmentVersionDao_Impl;
import chat.rocket.android.db.dao.EncryptionDao;
import chat.rocket.android.db.dao.EncryptionDao_Impl;
import chat.rocket.android.db.dao.FriendApplyDao;
import chat.rocket.android.db.dao.FriendApplyDao_Impl;
import chat.rocket.android.db.dao.GroupInfoDao;
import chat.rocket.android.db.dao.GroupInfoDao_Impl;
import chat.rocket.android.db.dao.HelperDao;
import chat.rocket.android.db.dao.HelperDao_Impl;
import chat.rocket.android.db.dao.MessageInfoDao;
import chat.rocket.android.db.dao.MessageInfoDao_Impl;
import chat.rocket.android.db.dao.UserInfoDao;
import chat.rocket.android.db.dao.UserInfoDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class IMDataBase_Impl extends IMDataBase {
  // Null until the first chatRoomDao() call, then fixed for the life of this object; volatile so
  // the unlocked null check in the getter sees a fully constructed instance published by another
  // thread. The other thirteen DAO fields follow the same rule with their own getters.
  private volatile ChatRoomDao _chatRoomDao;

  private volatile MessageInfoDao _messageInfoDao;

  private volatile UserInfoDao _userInfoDao;

  private volatile FriendApplyDao _friendApplyDao;

  private volatile GroupInfoDao _groupInfoDao;

  private volatile HelperDao _helperDao;

  // Filled by encryptDao(), whose name differs from this field's, so search for the getter by that
  // name when tracing callers.
  private volatile EncryptionDao _encryptionDao;

  private volatile ContactDao _contactDao;

  private volatile DepartmentVersionDao _departmentVersionDao;

  private volatile DepartmentDao _departmentDao;

  private volatile DepartmentChildDao _departmentChildDao;

  private volatile DepartmentGroupVersionDao _departmentGroupVersionDao;

  private volatile DepartmentGroupDao _departmentGroupDao;

  private volatile DepartmentGroupMembersDao _departmentGroupMembersDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's argument 8 is the schema version Room compares with the version stored in the
    // file to decide between opening, migrating or creating; the two strings after the delegate
    // are the identity and legacy hashes that RoomOpenHelper checks against room_master_table.
    // Changing any table below without raising the version and updating those hashes makes an
    // existing file fail to open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(8) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Runs only on a new file (or after dropAllTables); IF NOT EXISTS keeps it harmless if a
        // table is already there, but it also means an existing table keeps its old columns. The
        // INTEGER NOT NULL columns have no DEFAULT, so every insert must supply them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `chatroom` (`roomId` TEXT NOT NULL, `title` TEXT, `type` TEXT, `ownId` TEXT, `updateTime` INTEGER, `lastMessage` TEXT, `lastMessageUserName` TEXT, `sendUserId` TEXT, `unread` INTEGER NOT NULL, `msg_type` INTEGER NOT NULL, `beChoosed` INTEGER NOT NULL, `isTop` INTEGER NOT NULL, `operateTime` INTEGER NOT NULL, `isUndisturb` INTEGER NOT NULL, PRIMARY KEY(`roomId`))");
        // messageId is a nullable INTEGER PRIMARY KEY, so inserting null lets SQLite assign the
        // next row id, and AUTOINCREMENT stops ids of deleted rows from being reused. roomId is a
        // plain column with no foreign key, so deleting a chatroom row leaves its messages in
        // place.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `message` (`messageId` INTEGER PRIMARY KEY AUTOINCREMENT, `roomId` TEXT, `message` TEXT, `message_etr` TEXT, `msg_type` INTEGER NOT NULL, `sendId` TEXT, `createTime` INTEGER, `msg_state` INTEGER NOT NULL, `servermsgid` TEXT, `recall` INTEGER NOT NULL, `redBagState` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `users` (`uid` TEXT NOT NULL, `nickName` TEXT, PRIMARY KEY(`uid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `friendApply` (`friendId` TEXT NOT NULL, `friendName` TEXT, `reason` TEXT, `isShow` INTEGER NOT NULL, `isHandle` INTEGER NOT NULL, PRIMARY KEY(`friendId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `groupinfo` (`groupid` INTEGER NOT NULL, `playernum` INTEGER, `groupname` TEXT, `groupnamePinyin` TEXT, PRIMARY KEY(`groupid`))");
        // Key columns are listed as areaid, numid, userid; that order, not the column order above
        // it, gives the key positions 1, 2 and 3 that validateMigration expects.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `helper` (`nickname` TEXT, `type` TEXT, `userid` TEXT NOT NULL, `numid` TEXT NOT NULL, `avatar` TEXT, `company_name` TEXT, `areaid` TEXT NOT NULL, `nicknamePinyin` TEXT, PRIMARY KEY(`areaid`, `numid`, `userid`))");
        // Unlike message, the id here is declared NOT NULL, and validateMigration marks it
        // non-null to match.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `encryptions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` TEXT, `areaId` TEXT, `numId` TEXT, `publicKey` TEXT, `device_type` TEXT, `device_id` TEXT, `encrypt_finger` TEXT, `encrypt_content` TEXT, `type` TEXT, `content_hash` TEXT)");
        // Rows are unique on (areaId, numId) only; userId is outside the key, so two rows with
        // equal areaId and numId conflict even when their userId differs.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `contact` (`userId` TEXT, `numId` TEXT NOT NULL, `remark` TEXT, `areaId` TEXT NOT NULL, `nickname` TEXT, `status` TEXT, `departmentName` TEXT, PRIMARY KEY(`areaId`, `numId`))");
        // A single-column table whose value is its own key, so storing the same version string
        // twice conflicts instead of adding a row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `department_version` (`version` TEXT NOT NULL, PRIMARY KEY(`version`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `department` (`departmentPath` TEXT NOT NULL, PRIMARY KEY(`departmentPath`))");
        // count is TEXT, so an ORDER BY on it compares strings: "10" sorts before "9".
        _db.execSQL("CREATE TABLE IF NOT EXISTS `department_child` (`departmentId` TEXT NOT NULL, `departmentName` TEXT, `count` TEXT, `departmentPath` TEXT, PRIMARY KEY(`departmentId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `department_group_version` (`version` TEXT NOT NULL, PRIMARY KEY(`version`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `department_group` (`departmentId` TEXT NOT NULL, `departmentName` TEXT, PRIMARY KEY(`departmentId`))");
        // Keyed by (areaId, numId) without departmentId, so one person can hold only one row here;
        // a second row for the same person with another departmentId conflicts with the first.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `department_group_member` (`userId` TEXT, `numId` TEXT NOT NULL, `nickname` TEXT, `remark` TEXT, `areaId` TEXT NOT NULL, `departmentId` TEXT, PRIMARY KEY(`areaId`, `numId`))");
        // Room's bookkeeping table; it is not an entity, so dropAllTables, clearAllTables and the
        // invalidation tracker leave it out.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The stored string equals the identity hash passed to RoomOpenHelper at the end of this
        // delegate; on later opens RoomOpenHelper reads it back and refuses a file whose value
        // differs.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"572fb2488208354bc6fb9c99d950fbb2\")");
      }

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
        _db.execSQL("DROP TABLE IF EXISTS `department_group_version`");
        _db.execSQL("DROP TABLE IF EXISTS `department_group`");
        _db.execSQL("DROP TABLE IF EXISTS `department_group_member`");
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
        // Assigned before the tracker starts and before user callbacks run, so those callbacks
        // already find the database handle set.
        mDatabase = _db;
        // Starts change tracking on this connection for the tables listed in
        // createInvalidationTracker.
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
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Capacity 14 equals the column count of chatroom; each map here is sized to its table's
        // column count.
        final HashMap<String, TableInfo.Column> _columnsChatroom = new HashMap<String, TableInfo.Column>(14);
        _columnsChatroom.put("roomId", new TableInfo.Column("roomId", "TEXT", true, 1));
        _columnsChatroom.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsChatroom.put("type", new TableInfo.Column("type", "TEXT", false, 0));
        _columnsChatroom.put("ownId", new TableInfo.Column("ownId", "TEXT", false, 0));
        _columnsChatroom.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", false, 0));
        _columnsChatroom.put("lastMessage", new TableInfo.Column("lastMessage", "TEXT", false, 0));
        _columnsChatroom.put("lastMessageUserName", new TableInfo.Column("lastMessageUserName", "TEXT", false, 0));
        _columnsChatroom.put("sendUserId", new TableInfo.Column("sendUserId", "TEXT", false, 0));
        _columnsChatroom.put("unread", new TableInfo.Column("unread", "INTEGER", true, 0));
        _columnsChatroom.put("msg_type", new TableInfo.Column("msg_type", "INTEGER", true, 0));
        _columnsChatroom.put("beChoosed", new TableInfo.Column("beChoosed", "INTEGER", true, 0));
        _columnsChatroom.put("isTop", new TableInfo.Column("isTop", "INTEGER", true, 0));
        _columnsChatroom.put("operateTime", new TableInfo.Column("operateTime", "INTEGER", true, 0));
        _columnsChatroom.put("isUndisturb", new TableInfo.Column("isUndisturb", "INTEGER", true, 0));
        // No foreign keys or indices are declared in the table statements, so the expected sets
        // stay empty; adding either to a table means adding it here too.
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatroom = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChatroom = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChatroom = new TableInfo("chatroom", _columnsChatroom, _foreignKeysChatroom, _indicesChatroom);
        final TableInfo _existingChatroom = TableInfo.read(_db, "chatroom");
        // The thrown text carries both the expected and the found structure, which is the quickest
        // way to see which column or flag a migration got wrong.
        if (! _infoChatroom.equals(_existingChatroom)) {
          throw new IllegalStateException("Migration didn't properly handle chatroom(chat.rocket.android.db.entity.ChatRoom).\n"
                  + " Expected:\n" + _infoChatroom + "\n"
                  + " Found:\n" + _existingChatroom);
        }
        final HashMap<String, TableInfo.Column> _columnsMessage = new HashMap<String, TableInfo.Column>(11);
        // notNull is false because the DDL declares messageId without NOT NULL; if the DDL gains
        // NOT NULL, this flag has to follow or migrated files will fail this check.
        _columnsMessage.put("messageId", new TableInfo.Column("messageId", "INTEGER", false, 1));
        _columnsMessage.put("roomId", new TableInfo.Column("roomId", "TEXT", false, 0));
        _columnsMessage.put("message", new TableInfo.Column("message", "TEXT", false, 0));
        _columnsMessage.put("message_etr", new TableInfo.Column("message_etr", "TEXT", false, 0));
        _columnsMessage.put("msg_type", new TableInfo.Column("msg_type", "INTEGER", true, 0));
        _columnsMessage.put("sendId", new TableInfo.Column("sendId", "TEXT", false, 0));
        _columnsMessage.put("createTime", new TableInfo.Column("createTime", "INTEGER", false, 0));
        _columnsMessage.put("msg_state", new TableInfo.Column("msg_state", "INTEGER", true, 0));
        _columnsMessage.put("servermsgid", new TableInfo.Column("servermsgid", "TEXT", false, 0));
        _columnsMessage.put("recall", new TableInfo.Column("recall", "INTEGER", true, 0));
        _columnsMessage.put("redBagState", new TableInfo.Column("redBagState", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessage = new TableInfo("message", _columnsMessage, _foreignKeysMessage, _indicesMessage);
        final TableInfo _existingMessage = TableInfo.read(_db, "message");
        if (! _infoMessage.equals(_existingMessage)) {
          throw new IllegalStateException("Migration didn't properly handle message(chat.rocket.android.db.entity.MessageInfo).\n"
                  + " Expected:\n" + _infoMessage + "\n"
                  + " Found:\n" + _existingMessage);
        }
        final HashMap<String, TableInfo.Column> _columnsUsers = new HashMap<String, TableInfo.Column>(2);
        _columnsUsers.put("uid", new TableInfo.Column("uid", "TEXT", true, 1));
        _columnsUsers.put("nickName", new TableInfo.Column("nickName", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUsers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUsers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUsers = new TableInfo("users", _columnsUsers, _foreignKeysUsers, _indicesUsers);
        final TableInfo _existingUsers = TableInfo.read(_db, "users");
        if (! _infoUsers.equals(_existingUsers)) {
          throw new IllegalStateException("Migration didn't properly handle users(chat.rocket.android.db.entity.UserEntity).\n"
                  + " Expected:\n" + _infoUsers + "\n"
                  + " Found:\n" + _existingUsers);
        }
        final HashMap<String, TableInfo.Column> _columnsFriendApply = new HashMap<String, TableInfo.Column>(5);
        _columnsFriendApply.put("friendId", new TableInfo.Column("friendId", "TEXT", true, 1));
        _columnsFriendApply.put("friendName", new TableInfo.Column("friendName", "TEXT", false, 0));
        _columnsFriendApply.put("reason", new TableInfo.Column("reason", "TEXT", false, 0));
        _columnsFriendApply.put("isShow", new TableInfo.Column("isShow", "INTEGER", true, 0));
        _columnsFriendApply.put("isHandle", new TableInfo.Column("isHandle", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFriendApply = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFriendApply = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFriendApply = new TableInfo("friendApply", _columnsFriendApply, _foreignKeysFriendApply, _indicesFriendApply);
        final TableInfo _existingFriendApply = TableInfo.read(_db, "friendApply");
        if (! _infoFriendApply.equals(_existingFriendApply)) {
          throw new IllegalStateException("Migration didn't properly handle friendApply(chat.rocket.android.db.entity.FriendApplyEntity).\n"
                  + " Expected:\n" + _infoFriendApply + "\n"
                  + " Found:\n" + _existingFriendApply);
        }
        final HashMap<String, TableInfo.Column> _columnsGroupinfo = new HashMap<String, TableInfo.Column>(4);
        // groupid is the integer key and non-null; playernum is a nullable INTEGER, so it can hold
        // null as well as numbers.
        _columnsGroupinfo.put("groupid", new TableInfo.Column("groupid", "INTEGER", true, 1));
        _columnsGroupinfo.put("playernum", new TableInfo.Column("playernum", "INTEGER", false, 0));
        _columnsGroupinfo.put("groupname", new TableInfo.Column("groupname", "TEXT", false, 0));
        _columnsGroupinfo.put("groupnamePinyin", new TableInfo.Column("groupnamePinyin", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGroupinfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGroupinfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGroupinfo = new TableInfo("groupinfo", _columnsGroupinfo, _foreignKeysGroupinfo, _indicesGroupinfo);
        final TableInfo _existingGroupinfo = TableInfo.read(_db, "groupinfo");
        if (! _infoGroupinfo.equals(_existingGroupinfo)) {
          throw new IllegalStateException("Migration didn't properly handle groupinfo(chat.rocket.android.db.entity.GroupInfo).\n"
                  + " Expected:\n" + _infoGroupinfo + "\n"
                  + " Found:\n" + _existingGroupinfo);
        }
        // Worked example of key positions: the DDL key (areaid, numid, userid) gives areaid 1,
        // numid 2 and userid 3, while nickname, type and the others stay 0.
        final HashMap<String, TableInfo.Column> _columnsHelper = new HashMap<String, TableInfo.Column>(8);
        _columnsHelper.put("nickname", new TableInfo.Column("nickname", "TEXT", false, 0));
        _columnsHelper.put("type", new TableInfo.Column("type", "TEXT", false, 0));
        _columnsHelper.put("userid", new TableInfo.Column("userid", "TEXT", true, 3));
        _columnsHelper.put("numid", new TableInfo.Column("numid", "TEXT", true, 2));
        _columnsHelper.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0));
        _columnsHelper.put("company_name", new TableInfo.Column("company_name", "TEXT", false, 0));
        _columnsHelper.put("areaid", new TableInfo.Column("areaid", "TEXT", true, 1));
        _columnsHelper.put("nicknamePinyin", new TableInfo.Column("nicknamePinyin", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHelper = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHelper = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHelper = new TableInfo("helper", _columnsHelper, _foreignKeysHelper, _indicesHelper);
        final TableInfo _existingHelper = TableInfo.read(_db, "helper");
        if (! _infoHelper.equals(_existingHelper)) {
          throw new IllegalStateException("Migration didn't properly handle helper(chat.rocket.android.db.entity.Helper).\n"
                  + " Expected:\n" + _infoHelper + "\n"
                  + " Found:\n" + _existingHelper);
        }
        final HashMap<String, TableInfo.Column> _columnsEncryptions = new HashMap<String, TableInfo.Column>(11);
        // Non-null with key position 1, matching the NOT NULL AUTOINCREMENT id in the encryptions
        // DDL.
        _columnsEncryptions.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsEncryptions.put("userId", new TableInfo.Column("userId", "TEXT", false, 0));
        _columnsEncryptions.put("areaId", new TableInfo.Column("areaId", "TEXT", false, 0));
        _columnsEncryptions.put("numId", new TableInfo.Column("numId", "TEXT", false, 0));
        _columnsEncryptions.put("publicKey", new TableInfo.Column("publicKey", "TEXT", false, 0));
        _columnsEncryptions.put("device_type", new TableInfo.Column("device_type", "TEXT", false, 0));
        _columnsEncryptions.put("device_id", new TableInfo.Column("device_id", "TEXT", false, 0));
        _columnsEncryptions.put("encrypt_finger", new TableInfo.Column("encrypt_finger", "TEXT", false, 0));
        _columnsEncryptions.put("encrypt_content", new TableInfo.Column("encrypt_content", "TEXT", false, 0));
        _columnsEncryptions.put("type", new TableInfo.Column("type", "TEXT", false, 0));
        _columnsEncryptions.put("content_hash", new TableInfo.Column("content_hash", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEncryptions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEncryptions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEncryptions = new TableInfo("encryptions", _columnsEncryptions, _foreignKeysEncryptions, _indicesEncryptions);
        final TableInfo _existingEncryptions = TableInfo.read(_db, "encryptions");
        if (! _infoEncryptions.equals(_existingEncryptions)) {
          throw new IllegalStateException("Migration didn't properly handle encryptions(chat.rocket.android.db.entity.EncryptionInfo).\n"
                  + " Expected:\n" + _infoEncryptions + "\n"
                  + " Found:\n" + _existingEncryptions);
        }
        final HashMap<String, TableInfo.Column> _columnsContact = new HashMap<String, TableInfo.Column>(7);
        _columnsContact.put("userId", new TableInfo.Column("userId", "TEXT", false, 0));
        // numId is key position 2 and areaId, added two lines later, is position 1, matching
        // PRIMARY KEY(areaId, numId); the map's insertion order does not matter because lookup is
        // by name.
        _columnsContact.put("numId", new TableInfo.Column("numId", "TEXT", true, 2));
        _columnsContact.put("remark", new TableInfo.Column("remark", "TEXT", false, 0));
        _columnsContact.put("areaId", new TableInfo.Column("areaId", "TEXT", true, 1));
        _columnsContact.put("nickname", new TableInfo.Column("nickname", "TEXT", false, 0));
        _columnsContact.put("status", new TableInfo.Column("status", "TEXT", false, 0));
        _columnsContact.put("departmentName", new TableInfo.Column("departmentName", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContact = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContact = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContact = new TableInfo("contact", _columnsContact, _foreignKeysContact, _indicesContact);
        final TableInfo _existingContact = TableInfo.read(_db, "contact");
        if (! _infoContact.equals(_existingContact)) {
          throw new IllegalStateException("Migration didn't properly handle contact(com.zenrelio.wisdomchat.base.adapter.db.model.IMMyFriendsRes.ValueBean).\n"
                  + " Expected:\n" + _infoContact + "\n"
                  + " Found:\n" + _existingContact);
        }
        // One key column and nothing else, the same shape as department, department_group_version
        // and the version table in createAllTables.
        final HashMap<String, TableInfo.Column> _columnsDepartmentVersion = new HashMap<String, TableInfo.Column>(1);
        _columnsDepartmentVersion.put("version", new TableInfo.Column("version", "TEXT", true, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDepartmentVersion = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDepartmentVersion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDepartmentVersion = new TableInfo("department_version", _columnsDepartmentVersion, _foreignKeysDepartmentVersion, _indicesDepartmentVersion);
        final TableInfo _existingDepartmentVersion = TableInfo.read(_db, "department_version");
        if (! _infoDepartmentVersion.equals(_existingDepartmentVersion)) {
          throw new IllegalStateException("Migration didn't properly handle department_version(com.zenrelio.wisdomchat.base.adapter.db.model.DepartmeantIMRes.ValueBean).\n"
                  + " Expected:\n" + _infoDepartmentVersion + "\n"
                  + " Found:\n" + _existingDepartmentVersion);
        }
        final HashMap<String, TableInfo.Column> _columnsDepartment = new HashMap<String, TableInfo.Column>(1);
        _columnsDepartment.put("departmentPath", new TableInfo.Column("departmentPath", "TEXT", true, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDepartment = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDepartment = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDepartment = new TableInfo("department", _columnsDepartment, _foreignKeysDepartment, _indicesDepartment);
        final TableInfo _existingDepartment = TableInfo.read(_db, "department");
        if (! _infoDepartment.equals(_existingDepartment)) {
          throw new IllegalStateException("Migration didn't properly handle department(com.zenrelio.wisdomchat.base.adapter.db.model.DepartmeantIMRes.ValueBean.DepartmentBean).\n"
                  + " Expected:\n" + _infoDepartment + "\n"
                  + " Found:\n" + _existingDepartment);
        }
        final HashMap<String, TableInfo.Column> _columnsDepartmentChild = new HashMap<String, TableInfo.Column>(4);
        _columnsDepartmentChild.put("departmentId", new TableInfo.Column("departmentId", "TEXT", true, 1));
        _columnsDepartmentChild.put("departmentName", new TableInfo.Column("departmentName", "TEXT", false, 0));
        // Checked as TEXT, so a migration that turns count into INTEGER would fail here unless
        // this line changes with it.
        _columnsDepartmentChild.put("count", new TableInfo.Column("count", "TEXT", false, 0));
        _columnsDepartmentChild.put("departmentPath", new TableInfo.Column("departmentPath", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDepartmentChild = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDepartmentChild = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDepartmentChild = new TableInfo("department_child", _columnsDepartmentChild, _foreignKeysDepartmentChild, _indicesDepartmentChild);
        final TableInfo _existingDepartmentChild = TableInfo.read(_db, "department_child");
        if (! _infoDepartmentChild.equals(_existingDepartmentChild)) {
          throw new IllegalStateException("Migration didn't properly handle department_child(com.zenrelio.wisdomchat.base.adapter.db.model.DepartmeantIMRes.ValueBean.DepartmentBean.ChildDepartmentBean).\n"
                  + " Expected:\n" + _infoDepartmentChild + "\n"
                  + " Found:\n" + _existingDepartmentChild);
        }
        final HashMap<String, TableInfo.Column> _columnsDepartmentGroupVersion = new HashMap<String, TableInfo.Column>(1);
        _columnsDepartmentGroupVersion.put("version", new TableInfo.Column("version", "TEXT", true, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDepartmentGroupVersion = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDepartmentGroupVersion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDepartmentGroupVersion = new TableInfo("department_group_version", _columnsDepartmentGroupVersion, _foreignKeysDepartmentGroupVersion, _indicesDepartmentGroupVersion);
        final TableInfo _existingDepartmentGroupVersion = TableInfo.read(_db, "department_group_version");
        if (! _infoDepartmentGroupVersion.equals(_existingDepartmentGroupVersion)) {
          throw new IllegalStateException("Migration didn't properly handle department_group_version(com.zenrelio.wisdomchat.base.adapter.db.model.DepartmentMembersIMRes.ValueBean).\n"
                  + " Expected:\n" + _infoDepartmentGroupVersion + "\n"
                  + " Found:\n" + _existingDepartmentGroupVersion);
        }
        final HashMap<String, TableInfo.Column> _columnsDepartmentGroup = new HashMap<String, TableInfo.Column>(2);
        // departmentId alone is the key, so each department appears at most once in
        // department_group.
        _columnsDepartmentGroup.put("departmentId", new TableInfo.Column("departmentId", "TEXT", true, 1));
        _columnsDepartmentGroup.put("departmentName", new TableInfo.Column("departmentName", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDepartmentGroup = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDepartmentGroup = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDepartmentGroup = new TableInfo("department_group", _columnsDepartmentGroup, _foreignKeysDepartmentGroup, _indicesDepartmentGroup);
        final TableInfo _existingDepartmentGroup = TableInfo.read(_db, "department_group");
        if (! _infoDepartmentGroup.equals(_existingDepartmentGroup)) {
          throw new IllegalStateException("Migration didn't properly handle department_group(com.zenrelio.wisdomchat.base.adapter.db.model.DepartmentMembersIMRes.ValueBean.DepartmentBean).\n"
                  + " Expected:\n" + _infoDepartmentGroup + "\n"
                  + " Found:\n" + _existingDepartmentGroup);
        }
        final HashMap<String, TableInfo.Column> _columnsDepartmentGroupMember = new HashMap<String, TableInfo.Column>(6);
        _columnsDepartmentGroupMember.put("userId", new TableInfo.Column("userId", "TEXT", false, 0));
        // Same (areaId 1, numId 2) key layout as contact; departmentId is nullable and outside the
        // key.
        _columnsDepartmentGroupMember.put("numId", new TableInfo.Column("numId", "TEXT", true, 2));
        _columnsDepartmentGroupMember.put("nickname", new TableInfo.Column("nickname", "TEXT", false, 0));
        _columnsDepartmentGroupMember.put("remark", new TableInfo.Column("remark", "TEXT", false, 0));
        _columnsDepartmentGroupMember.put("areaId", new TableInfo.Column("areaId", "TEXT", true, 1));
        _columnsDepartmentGroupMember.put("departmentId", new TableInfo.Column("departmentId", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDepartmentGroupMember = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDepartmentGroupMember = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDepartmentGroupMember = new TableInfo("department_group_member", _columnsDepartmentGroupMember, _foreignKeysDepartmentGroupMember, _indicesDepartmentGroupMember);
        final TableInfo _existingDepartmentGroupMember = TableInfo.read(_db, "department_group_member");
        if (! _infoDepartmentGroupMember.equals(_existingDepartmentGroupMember)) {
          throw new IllegalStateException("Migration didn't properly handle department_group_member(com.zenrelio.wisdomchat.base.adapter.db.model.DepartmentMembersIMRes.ValueBean.DepartmentBean.MemberBean).\n"
                  + " Expected:\n" + _infoDepartmentGroupMember + "\n"
                  + " Found:\n" + _existingDepartmentGroupMember);
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "572fb2488208354bc6fb9c99d950fbb2", "0edab19476d3de55f3d06a583b5fdfaa");
    // configuration.name selects the database file; the callback built above is what creates,
    // migrates and opens the tables.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the configuration, so whichever SupportSQLiteOpenHelper.Factory the
    // builder set decides the SQLite implementation; this class supplies only the name and
    // callback.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "chatroom","message","users","friendApply","groupinfo","helper","encryptions","contact","department_version","department","department_child","department_group_version","department_group","department_group_member");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction is started through RoomDatabase rather than directly on _db so the
      // invalidation tracker stays in step and observers of the cleared tables are told once the
      // outermost transaction ends.
      super.beginTransaction();
      // No table has a foreign key, so the delete order has no effect on the result.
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
      _db.execSQL("DELETE FROM `department_group_version`");
      _db.execSQL("DELETE FROM `department_group`");
      _db.execSQL("DELETE FROM `department_group_member`");
      // Only when every DELETE succeeded is the transaction marked successful; if one throws,
      // endTransaction in the finally block rolls back and no table is left half cleared.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even after a failure, since it sits in finally; a FULL checkpoint copies the
      // write-ahead log back into the main file, and the cursor is closed at once because only the
      // side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so when the caller had already opened an outer
      // transaction the inner endTransaction leaves it open and the compaction is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public ChatRoomDao chatRoomDao() {
    if (_chatRoomDao != null) {
      return _chatRoomDao;
    } else {
      // Every getter locks on this same object, so building different DAOs serialises against each
      // other; the second null check inside the lock stops two racing threads from both creating
      // an instance.
      synchronized(this) {
        if(_chatRoomDao == null) {
          // The DAO gets this database, so its queries and transactions run through the open
          // helper made in createOpenHelper.
          _chatRoomDao = new ChatRoomDao_Impl(this);
        }
        return _chatRoomDao;
      }
    }
  }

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
}
