package com.zenrelio.wisdomchat.base.adapter.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.zenrelio.wisdomchat.base.adapter.db.entity.UserEntity;

import java.util.List;

/**
 * 用户昵称和备注缓存(users 表),uid 为 areaId 与 numId 拼成的用户 id
 */
@Dao
public interface UserInfoDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertUser(UserEntity user);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> insertUsers(List<UserEntity> users);

    @Query("SELECT * FROM users WHERE uid == :uid")
    UserEntity loadUserEntityByUid(String uid);

    @Query("SELECT * FROM users")
    List<UserEntity> loadAll();

    @Query("SELECT * FROM users WHERE remark IS NOT NULL AND remark != ''")
    List<UserEntity> loadUsersWithRemark();
}
