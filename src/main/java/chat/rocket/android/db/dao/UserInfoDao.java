package chat.rocket.android.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import chat.rocket.android.db.entity.UserEntity;

import java.util.List;

/**
 * Names of users and groups, by id.
 */
@Dao
public interface UserInfoDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertUser(UserEntity user);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> insertUsers(List<UserEntity> users);

    @Query("SELECT * FROM users WHERE uid = :uid")
    UserEntity loadUserEntityByUid(String uid);

    /**
     * The first user shown under nickName, or null.
     */
    @Query("SELECT * FROM users WHERE nickName = :nickName LIMIT 1")
    UserEntity loadUserEntityByNickName(String nickName);
}
