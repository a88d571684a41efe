/*
 * Defines the per-user Room database for chat data: its entity list, schema version 8, and
 * `Converters` for field types. `create()` lazily builds one shared instance whose file name is
 * built from the owner user's id. It registers seven migrations that step an older file from
 * version 1 up to 8, one version at a time. `clear()` closes and forgets that instance, so the
 * next `create()` builds a new one and recomputes the file name from whichever user is current.
 * Until `clear()` runs, `create()` keeps returning the existing instance even if the owner user
 * has changed.
 */
package chat.rocket.android.db;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import chat.rocket.android.db.dao.ChatRoomDao;
import chat.rocket.android.db.dao.ContactDao;
import chat.rocket.android.db.dao.DepartmentChildDao;
import chat.rocket.android.db.dao.DepartmentDao;
import chat.rocket.android.db.dao.DepartmentGroupDao;
import chat.rocket.android.db.dao.DepartmentGroupMembersDao;
import chat.rocket.android.db.dao.DepartmentGroupVersionDao;
import chat.rocket.android.db.dao.DepartmentVersionDao;
import chat.rocket.android.db.dao.EncryptionDao;
import chat.rocket.android.db.dao.FriendApplyDao;
import chat.rocket.android.db.dao.GroupInfoDao;
import chat.rocket.android.db.dao.HelperDao;
import chat.rocket.android.db.dao.MessageInfoDao;
import chat.rocket.android.db.dao.UserInfoDao;
import chat.rocket.android.db.entity.ChatRoom;
import chat.rocket.android.db.entity.EncryptionInfo;
import chat.rocket.android.db.entity.FriendApplyEntity;
import chat.rocket.android.db.entity.GroupInfo;
import chat.rocket.android.db.entity.Helper;
import chat.rocket.android.db.entity.MessageInfo;
import chat.rocket.android.db.entity.UserEntity;

import com.renvanex.aq.mobilecenter.app.MyApplication;
import com.zenrelio.wisdomchat.base.adapter.db.model.DepartmeantIMRes;
import com.zenrelio.wisdomchat.base.adapter.db.model.DepartmentMembersIMRes;
import com.zenrelio.wisdomchat.base.adapter.db.model.IMMyFriendsRes;
import com.renvanex.aq.mobilecenter.model.entity.sp.UserSp;
import com.renvanex.aq.mobilecenter.utils.log.LogUtil;

/**
 * Version 8 must equal the highest migration target below. If a file's version has no registered
 * migration path, Room refuses to open it. `exportSchema = false` means no schema description is
 * written out at build time.
 */
@Database(entities = {ChatRoom.class, MessageInfo.class,
        UserEntity.class, FriendApplyEntity.class, GroupInfo.class,
        Helper.class, EncryptionInfo.class,
        IMMyFriendsRes.ValueBean.class,
        DepartmeantIMRes.ValueBean.class, DepartmeantIMRes.ValueBean.DepartmentBean.class, DepartmeantIMRes.ValueBean.DepartmentBean.ChildDepartmentBean.class,
        DepartmentMembersIMRes.ValueBean.class, DepartmentMembersIMRes.ValueBean.DepartmentBean.class, DepartmentMembersIMRes.ValueBean.DepartmentBean.MemberBean.class
        }, version = 8, exportSchema = false)
@TypeConverters(Converters.class)
public abstract class IMDataBase extends RoomDatabase {
    // Computed once when the class is loaded and again on each real build in `create()`. For
    // example, user id "1001" gives "1001Imdata.db". Because the field is public and mutable, it
    // reflects the id used at the most recent build, not necessarily the current user.
    public static String DB_NAME = UserSp.getInstance().getOwnerUser().getId() + "Imdata.db";
    // The single shared instance. It is null before the first `create()` and after `clear()`.
    // Being volatile makes a reset by `clear()` visible to other threads.
    private static volatile IMDataBase instance;

    // Synchronized on the class so that two threads calling at once cannot build two instances
    // over the same file.
    public static synchronized IMDataBase create() {
        if (instance == null) {
            // Recomputed here so that, after `clear()`, a different logged-in user gets their own
            // database file instead of the previous user's.
            DB_NAME = UserSp.getInstance().getOwnerUser().getId() + "Imdata.db";
            new Exception().printStackTrace();
            LogUtil.e("imDatabase", "create_first DB_NAME = " + DB_NAME);
            // Room applies, in order, the migrations that lead from the file's stored version to
            // 8. For example, a version-5 file runs 5→6, 6→7, then 7→8. `allowMainThreadQueries`
            // switches off Room's check that rejects queries on the UI thread.
            instance = Room.databaseBuilder(MyApplication.getInstance(), IMDataBase.class, DB_NAME)
                    .addMigrations(MIGRATION_1_2, MIGRATION_2_3, MIGRATION_3_4, MIGRATION_4_5, MIGRATION_5_6, MIGRATION_6_7, MIGRATION_7_8).allowMainThreadQueries().build();

            return instance;
        } else {
            return instance;
        }
    }

    /**
     * 置空数据库单例
     */
    public static void clear() {
        // Closing only an open instance avoids touching an already-closed one. Nulling the field
        // afterwards forces the next `create()` to reopen from disk under the then-current name.
        if (instance != null && instance.isOpen()) {
            instance.close();
        }
        instance = null;
    }

    // Room supplies the implementations of these DAO accessors, each bound to this database
    // instance.
    public abstract ChatRoomDao chatRoomDao();

    public abstract MessageInfoDao messageInfoDao();
    public abstract UserInfoDao userInfoDao();
    public abstract FriendApplyDao friendApplyDao();
    public abstract GroupInfoDao groupInfoDao();
    public abstract HelperDao helperDao();
    public abstract EncryptionDao encryptDao();
    public abstract DepartmentDao departmentDao();
    public abstract DepartmentChildDao departmentChildDao();
    public abstract DepartmentVersionDao departmentVersionDao();
    public abstract DepartmentGroupDao departmentGroupDao();
    public abstract DepartmentGroupMembersDao departmentGroupMembersDao();
    public abstract DepartmentGroupVersionDao departmentGroupVersionDao();

    public abstract ContactDao contactDao();


    // Adding a NOT NULL column in SQLite requires a default. Rows that already exist receive 0 for
    // `beChoosed`.
    static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE chatroom " + " ADD COLUMN beChoosed INTEGER NOT NULL DEFAULT 0");
        }
    };
    // `recall` gets 0 on existing message rows. `servermsgid` has no constraint, so existing rows
    // hold NULL until they are rewritten.
    static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE message " + " ADD COLUMN recall INTEGER NOT NULL DEFAULT 0 ");
            database.execSQL("ALTER TABLE message " + " ADD COLUMN servermsgid TEXT ");
        }
    };

    // Unlike the other flags, existing messages start with `redBagState` 1, not 0.
    static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE message " + " ADD COLUMN redBagState INTEGER NOT NULL DEFAULT 1 ");
        }
    };

    // Both columns are NOT NULL, so every existing chatroom gets `isTop` 0 and `operateTime` 0.
    static final Migration MIGRATION_4_5 = new Migration(4, 5) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE chatroom " + "  ADD COLUMN isTop INTEGER NOT NULL DEFAULT 0 ");
            database.execSQL("ALTER TABLE chatroom " + "  ADD COLUMN operateTime INTEGER NOT NULL DEFAULT 0 ");
        }
    };

    // Creates three tables that did not exist in version 5. In `helper`, the composite key
    // (`areaid`, `numid`, `userid`) makes any repeat of that triple a conflict rather than a
    // second row.
    static final Migration MIGRATION_5_6 = new Migration(5, 6) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE helper (" +
                    "nickname TEXT," +
                    "type TEXT," +
                    "userid TEXT NOT NULL," +
                    "avatar TEXT," +
                    "numid TEXT NOT NULL," +
                    "company_name TEXT," +
                    "areaid TEXT NOT NULL," +
                    "PRIMARY KEY(areaid,numid,userid)" +
                    ")");
            // Here `id` is the only key. None of the identity columns are constrained, so the same
            // user can appear in several rows.
            database.execSQL("CREATE TABLE encryptions (" +
                    "id INTEGER PRIMARY KEY NOT NULL," +
                    "userId TEXT," +
                    "areaId TEXT," +
                    "numId TEXT," +
                    "encrypt_finger TEXT," +
                    "publicKey TEXT," +
                    "device_id TEXT," +
                    "device_type TEXT," +
                    "encrypt_content TEXT," +
                    "type TEXT," +
                    "content_hash TEXT" +
                    ")");


            database.execSQL("CREATE TABLE groupinfo (" +
                    "groupid Integer PRIMARY KEY NOT NULL DEFAULT 0," +
                    "playernum INTEGER," +
                    "groupname TEXT" +
                    " )");
        }
    };

    // Existing chatrooms get `isUndisturb` 0.
    static final Migration MIGRATION_6_7 = new Migration(6, 7) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE chatroom " + " ADD COLUMN isUndisturb INTEGER NOT NULL DEFAULT 0 ");
        }
    };

    // The new pinyin columns are nullable, so existing `groupinfo` and `helper` rows carry NULL
    // there until they are written again. The statements that follow create seven new tables.
    static final Migration MIGRATION_7_8 = new Migration(7, 8) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE groupinfo " + " ADD COLUMN groupnamePinyin TEXT ");
            database.execSQL("ALTER TABLE helper " + " ADD COLUMN nicknamePinyin TEXT ");
            // Keyed by (`areaId`, `numId`). Both are NOT NULL, while `userId` may be NULL.
            database.execSQL("CREATE TABLE contact (" +
                    "userId TEXT ," +
                    "numId TEXT NOT NULL," +
                    "remark TEXT," +
                    "areaId TEXT NOT NULL," +
                    "nickname TEXT," +
                    "status TEXT," +
                    "departmentName TEXT," +
                    "PRIMARY KEY(areaId,numId)" +
                    ")");
            // A one-column table whose TEXT key holds version values; each distinct value can
            // appear once.
            database.execSQL("CREATE TABLE department_version (" +
                    "version TEXT PRIMARY KEY NOT NULL " +
                    ")");

            database.execSQL("CREATE TABLE department (" +
                    "departmentPath TEXT PRIMARY KEY NOT NULL " +
                    ")");
            // `count` is stored as TEXT. `departmentPath` links a child row to a path string like
            // the one kept in `department`.
            database.execSQL("CREATE TABLE department_child (" +
                    "departmentId TEXT PRIMARY KEY NOT NULL," +
                    "departmentName TEXT, " +
                    "count TEXT, " +
                    "departmentPath TEXT" +
                    ")");

            database.execSQL("CREATE TABLE department_group_version (" +
                    "version TEXT PRIMARY KEY NOT NULL " +
                    ")");
            database.execSQL("CREATE TABLE department_group (" +
                    "departmentId TEXT PRIMARY KEY NOT NULL," +
                    "departmentName TEXT" +
                    ")");
            // With key (`areaId`, `numId`), a member can have only one row and therefore only one
            // `departmentId`.
            database.execSQL("CREATE TABLE department_group_member (" +
                    "userId TEXT ," +
                    "numId TEXT NOT NULL," +
                    "nickname TEXT," +
                    "remark TEXT," +
                    "areaId TEXT NOT NULL," +
                    "departmentId TEXT," +
                    "PRIMARY KEY(areaId,numId)" +
                    ")");
        }
    };

}
