/*
 * Declares insert, load and delete operations for GroupNumberReadInfo records selected by a String
 * group id; one loader returns LiveData that observers can watch, and the other returns a plain
 * List.
 */
package com.zenrelio.wisdomchat.base.adapter.db.dao;

import androidx.lifecycle.LiveData;

import com.zenrelio.wisdomchat.base.adapter.db.entity.GroupNumberReadInfo;

import java.util.List;

public interface GroupNumberReadInfoDao {

    Long insertGroupNumberReadInfo(GroupNumberReadInfo item);

    Long[] insertGroupNumberReadItems(List<GroupNumberReadInfo> items);

    LiveData<List<GroupNumberReadInfo>> loadGroupNumberReadItemsByGroupId(String groupId);

    List<GroupNumberReadInfo> loadAllGroupNumberReadItems(String groupId);

    int deleteGroupNumberReadItemsByGroupId(String groupId);

    int deleteAllGroupNumberReadItems();
}
