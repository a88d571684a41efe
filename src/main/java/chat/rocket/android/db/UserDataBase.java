/*
 * Defines a second Room database in the fixed file `userConfig.db`. It holds login and global
 * configuration entities at version 1, with no migrations. As with the chat database, `create()`
 * lazily builds one shared instance and `clear()` closes and forgets it. Its file name does not
 * depend on the logged-in user, so the same file is reopened after `clear()`.
 */
package chat.rocket.android.db;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import chat.rocket.android.db.dao.GlobalConfigDao;
import chat.rocket.android.db.dao.IMLoginUserDao;
import chat.rocket.android.db.dao.LoginUserDao;
import chat.rocket.android.db.dao.UserCenterItemDao;
import chat.rocket.android.db.entity.GlobalConfig;
import chat.rocket.android.db.entity.IMLoginUser;
import com.zenrelio.wisdomchat.base.adapter.db.entity.LoginUser;
import chat.rocket.android.db.entity.UserCenterItem;

import com.renvanex.aq.mobilecenter.app.MyApplication;

@Database(entities = {
        UserCenterItem.class,
        GlobalConfig.class,
        LoginUser.class,
        IMLoginUser.class
       }, version = 1 ,exportSchema = false)
@TypeConverters(Converters.class)
public abstract  class UserDataBase extends RoomDatabase {
    private static volatile UserDataBase instance;

    public final static  String DB_NAME = "userConfig.db";

    // Synchronized so that concurrent callers share one instance. Main-thread queries are allowed,
    // and since no migrations are added, only version 1 files open.
    public static synchronized UserDataBase create() {
        if (instance == null) {
            instance = Room.databaseBuilder(MyApplication.getInstance(),UserDataBase.class, DB_NAME).allowMainThreadQueries().build();
            return instance;
        }else{
            return instance;
        }
    }

    /**
     * 置空数据库单例
     */
    public static void clear() {
        // Resetting does not delete the file; the next `create()` reopens the same data.
        if (instance != null && instance.isOpen()) {
            instance.close();
        }
        instance = null;
    }

    public abstract LoginUserDao loginUserDao();

    public abstract GlobalConfigDao globalConfigDao();

    public abstract UserCenterItemDao userCenterItemDao();

    public abstract IMLoginUserDao imLoginUserDao();
}
