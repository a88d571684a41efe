/*
 * Declares storage operations for GroupEntryInfo rows: loading all of them or filtering by group
 * id, type, status and an entrust string, counting, single and batch inserts, and deleting all
 * rows or rows for a group.
 */
package com.zenrelio.wisdomchat.base.adapter.db.dao;

import com.zenrelio.wisdomchat.base.adapter.db.entity.GroupEntryInfo;

import java.util.List;

public interface GroupEntryDao {
    List<GroupEntryInfo> loadEncrypts();

    List<GroupEntryInfo> queryKeysByids(long group_id, int type, int status, String entrust);

    int queryKeysFromGroup(long group_id, int type, int status);

    GroupEntryInfo queryKeysByid(String groupId);

    Long insertEncrypt(GroupEntryInfo groupEntryInfo);

    Long[] insertEncrypts(List<GroupEntryInfo> groupEntryInfo);

    int deleteAll();

    int deleteGroupEncryptsById(long groupId, int type, int status);

    int deleteGroupEncryptsByGroupId(long groupId);
}
