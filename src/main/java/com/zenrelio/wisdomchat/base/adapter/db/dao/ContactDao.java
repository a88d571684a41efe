/*
 * Declares contact storage for IMMyFriendsRes.ValueBean: loading all contacts or loading by name,
 * either blocking or as an RxJava Single, inserting one or many, deleting, and updating a remark
 * by pkId and accessToken.
 */
package com.zenrelio.wisdomchat.base.adapter.db.dao;

import com.zenrelio.wisdomchat.base.adapter.db.model.IMMyFriendsRes;

import io.reactivex.Single;

import java.util.List;

public interface ContactDao {
    List<IMMyFriendsRes.ValueBean> loadContacts();

    List<IMMyFriendsRes.ValueBean> loadContactsByName(String name);

    Single<List<IMMyFriendsRes.ValueBean>> loadContactsByNameRx(String name);

    Long insertContact(IMMyFriendsRes.ValueBean user);

    Long[] insertContacts(List<IMMyFriendsRes.ValueBean> users);

    int deleteAll();

    int deleteContact(int pkId, int accessToken);

    int updateRemark(String remark, int pkId, int accessToken);

}
