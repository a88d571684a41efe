/*
 * Room access contract for the im_login_user table: replace-insert one user, clear the table, and
 * read back one stored user.
 */
package chat.rocket.android.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import chat.rocket.android.db.entity.IMLoginUser;

@Dao
public interface IMLoginUserDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long insertIMLoginUser(IMLoginUser imLoginUser);

    @Query("DELETE FROM im_login_user")
    int deleteAll();

    @Query("SELECT * FROM im_login_user")
    IMLoginUser loadIMLoginUser();
}
