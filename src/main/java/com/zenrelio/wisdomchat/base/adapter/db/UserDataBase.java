package com.zenrelio.wisdomchat.base.adapter.db;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.zenrelio.wisdomchat.base.adapter.base.BaseApplication;
import com.zenrelio.wisdomchat.base.adapter.db.dao.GlobalConfigDao;
import com.zenrelio.wisdomchat.base.adapter.db.dao.IMLoginUserDao;
import com.zenrelio.wisdomchat.base.adapter.db.dao.LogPointDao;
import com.zenrelio.wisdomchat.base.adapter.db.dao.LoginUserDao;
import com.zenrelio.wisdomchat.base.adapter.db.dao.UserCenterItemDao;
import com.zenrelio.wisdomchat.base.adapter.db.entity.GlobalConfig;
import com.zenrelio.wisdomchat.base.adapter.db.entity.IMLoginUser;
import com.zenrelio.wisdomchat.base.adapter.db.entity.LoginUser;
import com.zenrelio.wisdomchat.base.adapter.db.entity.UserCenterItem;
import com.zenrelio.wisdomchat.base.adapter.logpoint.entity.LogPointEvent;

/**
 * 与用户无关的配置库:登录账号、IM 账号、全局配置、菜单和埋点。所有用户共用一个文件。
 */
@Database(entities = {
        UserCenterItem.class,
        GlobalConfig.class,
        LoginUser.class,
        IMLoginUser.class,
        LogPointEvent.class
}, version = 1, exportSchema = false)
public abstract class UserDataBase extends RoomDatabase {
    private static volatile UserDataBase instance;

    public final static String DB_NAME = "userConfig.db";

    public static UserDataBase create() {
        if (instance == null) {
            synchronized (UserDataBase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(BaseApplication.getInstance(), UserDataBase.class, DB_NAME)
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return instance;
    }

    /**
     * 置空数据库单例
     */
    public static void clear() {
        synchronized (UserDataBase.class) {
            if (instance != null && instance.isOpen()) {
                instance.close();
            }
            instance = null;
        }
    }

    public abstract LoginUserDao loginUserDao();

    public abstract GlobalConfigDao globalConfigDao();

    public abstract UserCenterItemDao userCenterItemDao();

    public abstract IMLoginUserDao imLoginUserDao();

    public abstract LogPointDao logPointDao();
}
