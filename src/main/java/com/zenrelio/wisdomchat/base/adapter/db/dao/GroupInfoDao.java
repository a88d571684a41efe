/*
 * Declares operations on stored GroupInfo records: single and batch inserts returning Long and
 * Long[], lookups and name searches returning lists, updates and deletes returning int, and one
 * list lookup wrapped in an RxJava Single.
 */
package com.zenrelio.wisdomchat.base.adapter.db.dao;

import com.zenrelio.wisdomchat.base.adapter.db.entity.GroupInfo;

import io.reactivex.Single;

import java.util.List;

public interface GroupInfoDao {

    Long insertGroup(GroupInfo group);

    Long[] insertGroups(List<GroupInfo> groups);

    int hasGroup();

    GroupInfo loadGroupById(Long id);

    List<GroupInfo> loadGroupsByName(String name);

    List<GroupInfo> loadGroupsNotInSpecial();

    List<GroupInfo> loadSpecialGroups();

    List<GroupInfo> loadGroupsNotInSecret();

    List<GroupInfo> loadGroups();

    /**
     * Takes the same parameter as loadGroupsByName, but the list arrives through an RxJava Single,
     * which delivers it to a subscriber rather than returning it directly.
     */
    Single<List<GroupInfo>> loadGroupsByNameRx(String name);

    List<GroupInfo> searchGroupsByNameLike(String name);

    List<GroupInfo> searchGroupsByNameEqual(String name);

    List<GroupInfo> searchGroupsByNamePinyinLike(String name);

    List<GroupInfo> searchGroupsByNamePinyinGlob(String name);

    int updateGroup(String name, Long groupId);

    int deleteByGroupId(long groupId);

    int updateGroupSpecial(Long groupId);

    int updateGroupPhoto(String photo, Long group_id);

    int updateGroupAnnounce(String announce, Long group_id);

    int getSecretExpTime(Long groupId);

    int updateGroupExpire(int expTime, Long groupId);

    int deleteAll();


}
