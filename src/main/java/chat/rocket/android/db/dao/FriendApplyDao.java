package chat.rocket.android.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import chat.rocket.android.db.entity.FriendApplyEntity;

import java.util.List;

/**
 * The friend applications. isShow 1 marks one not seen yet, isHandle 1 one already answered.
 */
@Dao
public interface FriendApplyDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> insertFriendApplys(List<FriendApplyEntity> friendApplys);

    @Query("DELETE FROM friendApply WHERE friendId = :friendId")
    int deleteFriendApplyById(String friendId);

    /**
     * The open applications first.
     */
    @Query("SELECT * FROM friendApply ORDER BY isHandle ASC")
    LiveData<List<FriendApplyEntity>> loadFriendApplys();

    @Query("UPDATE friendApply SET isHandle = 1 WHERE friendId = :friendId")
    int updateFriendApplyHandle(String friendId);

    /**
     * Marks every application seen.
     */
    @Query("UPDATE friendApply SET isShow = 0")
    int updateFriendApplyState();

    @Query("SELECT count(*) FROM friendApply WHERE isShow = 1")
    int loadFriendApplysCounts();

    @Query("SELECT count(*) FROM friendApply WHERE isShow = 1")
    LiveData<Integer> loadFriendApplysCount();
}
