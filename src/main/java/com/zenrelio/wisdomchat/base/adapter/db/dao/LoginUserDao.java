/*
 * Declares Room access to login_user: a replacing insert, a delete of all rows, an areaId update
 * with no WHERE clause that touches every row, and a load.
 */
package com.zenrelio.wisdomchat.base.adapter.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.zenrelio.wisdomchat.base.adapter.db.entity.LoginUser;

@Dao
public interface LoginUserDao {

    /**
     * 主键冲突时替换
     *
     * @return rowId
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long insertLoginUser(LoginUser loginUser);

    /**
     * 删除用户信息
     */
    @Query("DELETE FROM login_user")
    int deleteAll();

    /**
     * 更新
     */
    @Query("update login_user set areaId = :newAreaId")
    int updateAreaId(int newAreaId);

    /**
     * No WHERE clause, so the whole table is queried to fill one LoginUser.
     */
    @Query("SELECT * FROM login_user")
    LoginUser loadLoginUser();

}
