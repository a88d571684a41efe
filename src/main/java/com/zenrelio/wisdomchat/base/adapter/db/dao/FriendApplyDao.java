package com.zenrelio.wisdomchat.base.adapter.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.zenrelio.wisdomchat.base.adapter.db.entity.FriendApplyEntity;

import java.util.List;

@Dao
public interface FriendApplyDao {

    /**
     * Conflicting rows are replaced. Rowids are returned as a List in input order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> insertFriendApplys(List<FriendApplyEntity> users);


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long insertFriendApply(FriendApplyEntity user);


    @Query("DELETE FROM FriendApply where applyId = :applyId")
    int deleteFriendApplyById(String applyId);

    @Query("DELETE FROM FriendApply ")
    int deleteFriendApplyAll();


    /**
     * Sorted by isHandle ascending, then newest first: an application stored again replaces its
     * row, so the highest rowid is the latest one. The LiveData re-emits whenever friendApply
     * changes.
     */
    @Query("SELECT * FROM friendApply order by isHandle ASC, rowid DESC")
    LiveData<List<FriendApplyEntity>> loadFriendApplys();


    /**
     * Returns 0 if no application has this applyId.
     */
    @Query("update FriendApply set isHandel = 1 where applyId = :applyId ")
    int updateFriendApplyHandle(String applyId);


    /**
     * Marks every application as read, not just one.
     */
    @Query("update FriendApply set isRead = 1")
    int updateFriendApplyState();


    /**
     * Blocking count of unread applications. The LiveData variant below observes the same count.
     */
    @Query("SELECT count(*) FROM FriendApply where isRead = 0")
    int loadFriendApplysCounts();


    @Query("SELECT count(*) FROM FriendApply where isRead = 0")
    LiveData<Integer> loadFriendApplysCount();
}
