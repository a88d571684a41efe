package com.zenrelio.wisdomchat.base.adapter.db;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.zenrelio.wisdomchat.base.adapter.base.BaseApplication;
import com.zenrelio.wisdomchat.base.adapter.db.dao.ChatRoomDao;
import com.zenrelio.wisdomchat.base.adapter.db.dao.ChatRoomTopServiceDao;
import com.zenrelio.wisdomchat.base.adapter.db.dao.CloudFileDao;
import com.zenrelio.wisdomchat.base.adapter.db.dao.CloudFileReflectDao;
import com.zenrelio.wisdomchat.base.adapter.db.dao.ContactDao;
import com.zenrelio.wisdomchat.base.adapter.db.dao.DepartmentChildDao;
import com.zenrelio.wisdomchat.base.adapter.db.dao.DepartmentDao;
import com.zenrelio.wisdomchat.base.adapter.db.dao.DepartmentGroupDao;
import com.zenrelio.wisdomchat.base.adapter.db.dao.DepartmentGroupMembersDao;
import com.zenrelio.wisdomchat.base.adapter.db.dao.DepartmentGroupVersionDao;
import com.zenrelio.wisdomchat.base.adapter.db.dao.DepartmentVersionDao;
import com.zenrelio.wisdomchat.base.adapter.db.dao.EncryptionDao;
import com.zenrelio.wisdomchat.base.adapter.db.dao.FileUploadRecordDao;
import com.zenrelio.wisdomchat.base.adapter.db.dao.FriendApplyDao;
import com.zenrelio.wisdomchat.base.adapter.db.dao.GroupEntryDao;
import com.zenrelio.wisdomchat.base.adapter.db.dao.GroupInfoDao;
import com.zenrelio.wisdomchat.base.adapter.db.dao.GroupNumberReadInfoDao;
import com.zenrelio.wisdomchat.base.adapter.db.dao.HelperDao;
import com.zenrelio.wisdomchat.base.adapter.db.dao.MessageInfoDao;
import com.zenrelio.wisdomchat.base.adapter.db.dao.MessageLogDao;
import com.zenrelio.wisdomchat.base.adapter.db.dao.MsgSendRecordDao;
import com.zenrelio.wisdomchat.base.adapter.db.dao.MsgStateInfoDao;
import com.zenrelio.wisdomchat.base.adapter.db.dao.OtherEncryptionDao;
import com.zenrelio.wisdomchat.base.adapter.db.dao.UserInfoDao;
import com.zenrelio.wisdomchat.base.adapter.db.entity.ChatRoom;
import com.zenrelio.wisdomchat.base.adapter.db.entity.ChatRoomTopServiceEntity;
import com.zenrelio.wisdomchat.base.adapter.db.entity.CloudFileHashReflect;
import com.zenrelio.wisdomchat.base.adapter.db.entity.CloudFileInfo;
import com.zenrelio.wisdomchat.base.adapter.db.entity.EncryptionInfo;
import com.zenrelio.wisdomchat.base.adapter.db.entity.FileUploadInfo;
import com.zenrelio.wisdomchat.base.adapter.db.entity.FriendApplyEntity;
import com.zenrelio.wisdomchat.base.adapter.db.entity.GroupEntryInfo;
import com.zenrelio.wisdomchat.base.adapter.db.entity.GroupInfo;
import com.zenrelio.wisdomchat.base.adapter.db.entity.GroupNumberReadInfo;
import com.zenrelio.wisdomchat.base.adapter.db.entity.Helper;
import com.zenrelio.wisdomchat.base.adapter.db.entity.MessageInfo;
import com.zenrelio.wisdomchat.base.adapter.db.entity.MessageLog;
import com.zenrelio.wisdomchat.base.adapter.db.entity.MessageSendRecord;
import com.zenrelio.wisdomchat.base.adapter.db.entity.MsgStateInfo;
import com.zenrelio.wisdomchat.base.adapter.db.entity.OtherEncryInfo;
import com.zenrelio.wisdomchat.base.adapter.db.entity.UserEntity;
import com.zenrelio.wisdomchat.base.adapter.db.model.DepartmeantIMRes;
import com.zenrelio.wisdomchat.base.adapter.db.model.DepartmentMembersIMRes;
import com.zenrelio.wisdomchat.base.adapter.db.model.IMMyFriendsRes;
import com.zenrelio.wisdomchat.base.adapter.sp.UserSp;
import com.zenrelio.wisdomchat.base.adapter.utlis.LogUtils;

/**
 * 每个用户一个 IM 数据库文件(用户id + "Imdata.db")。版本号必须与 IMDataBase_Impl 中的 26 一致;
 * 没有迁移路径,旧版本的文件会被重建。
 */
@Database(entities = {ChatRoom.class, MessageInfo.class,
        UserEntity.class, FriendApplyEntity.class, GroupInfo.class,
        Helper.class, EncryptionInfo.class,
        IMMyFriendsRes.ValueBean.class,
        DepartmeantIMRes.ValueBean.class, DepartmeantIMRes.ValueBean.DepartmentBean.class, DepartmeantIMRes.ValueBean.DepartmentBean.ChildDepartmentBean.class,
        DepartmentMembersIMRes.ValueBean.class, DepartmentMembersIMRes.ValueBean.DepartmentBean.class, DepartmentMembersIMRes.ValueBean.DepartmentBean.MemberBean.class,
        GroupEntryInfo.class, MsgStateInfo.class, OtherEncryInfo.class, ChatRoomTopServiceEntity.class,
        FileUploadInfo.class, CloudFileInfo.class, MessageSendRecord.class, MessageLog.class,
        GroupNumberReadInfo.class, CloudFileHashReflect.class
}, version = 26, exportSchema = false)
public abstract class IMDataBase extends RoomDatabase {

    private static volatile IMDataBase instance;

    /**
     * 返回当前用户的数据库单例;切换用户前先调用 clear()
     */
    public static IMDataBase create() {
        if (instance == null) {
            synchronized (IMDataBase.class) {
                if (instance == null) {
                    String dbName = UserSp.getInstance().getOwnerUser().getId() + "Imdata.db";
                    LogUtils.e("imDatabase", "create DB_NAME = " + dbName);
                    instance = Room.databaseBuilder(BaseApplication.getInstance(), IMDataBase.class, dbName)
                            .fallbackToDestructiveMigration()
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return instance;
    }

    /**
     * 特殊用户的数据只放在内存里,进程结束即消失
     */
    public static IMDataBase createMemoryDb() {
        synchronized (IMDataBase.class) {
            if (instance == null) {
                instance = Room.inMemoryDatabaseBuilder(BaseApplication.getInstance(), IMDataBase.class)
                        .allowMainThreadQueries()
                        .build();
            }
            return instance;
        }
    }

    /**
     * 置空数据库单例
     */
    public static void clear() {
        synchronized (IMDataBase.class) {
            if (instance != null && instance.isOpen()) {
                instance.close();
            }
            instance = null;
        }
    }

    public abstract ChatRoomDao chatRoomDao();

    public abstract MessageInfoDao messageInfoDao();

    public abstract CloudFileDao cloudFileDao();

    public abstract CloudFileReflectDao cloudFileReflectDao();

    public abstract UserInfoDao userInfoDao();

    public abstract FriendApplyDao friendApplyDao();

    public abstract GroupInfoDao groupInfoDao();

    public abstract HelperDao helperDao();

    public abstract EncryptionDao encryptDao();

    public abstract ContactDao contactDao();

    public abstract DepartmentVersionDao departmentVersionDao();

    public abstract DepartmentDao departmentDao();

    public abstract DepartmentChildDao departmentChildDao();

    public abstract DepartmentGroupVersionDao departmentGroupVersionDao();

    public abstract DepartmentGroupDao departmentGroupDao();

    public abstract DepartmentGroupMembersDao departmentGroupMembersDao();

    public abstract GroupEntryDao groupEntryDao();

    public abstract MsgStateInfoDao msgStateInfoDao();

    public abstract OtherEncryptionDao otherEncryptionDao();

    public abstract ChatRoomTopServiceDao chatRoomTopServiceDao();

    public abstract FileUploadRecordDao fileUploadRecordDao();

    public abstract MessageLogDao messageLogDao();

    public abstract MsgSendRecordDao messageSendRecordDao();

    public abstract GroupNumberReadInfoDao groupNumberReadInfoDao();
}
