/*
 * Room access contract for the login_user table: replace-insert, table-wide column updates,
 * clearing, and loading one user.
 */
package chat.rocket.android.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.zenrelio.wisdomchat.base.adapter.db.entity.LoginUser;

@Dao
public interface LoginUserDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long insertLoginUser(LoginUser loginUser);

    /**
     * No WHERE clause, so each update rewrites its column on every row.
     */
    @Query("update login_user set areaId = :areaId")
    int updateAreaId(int areaId);

    @Query("update login_user set realname = :realname")
    int updateRealName(String realname);

    @Query("DELETE FROM login_user")
    int deleteAll();

    @Query("SELECT * FROM login_user")
    LoginUser loadLoginUser();
}
