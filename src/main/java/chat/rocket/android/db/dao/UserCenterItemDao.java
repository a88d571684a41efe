/*
 * Room data-access contract for user_center_item rows grouped by an integer type:
 * replace-on-conflict inserts, removal of one type, and reading one type back.
 */
package chat.rocket.android.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import chat.rocket.android.db.entity.UserCenterItem;

import java.util.List;

@Dao
public interface UserCenterItemDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long insertUserCenterItem(UserCenterItem groupInfo);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long[] insertUserCenterItems(List<UserCenterItem> groupInfo);

    /**
     * Returns the number of rows removed, or zero when none have that type.
     */
    @Query("DELETE FROM user_center_item where type = :type")
    int deleteAllByType(int type);

    @Query("SELECT * FROM user_center_item where type =:type")
    List<UserCenterItem> loadUserCenterItems(int type);


}
