/*
 * Declares the data-access calls for UserCenterItem rows: a delete returning an int, single and
 * list inserts returning Long values, and a full load.
 */
package com.zenrelio.wisdomchat.base.adapter.db.dao;

import com.zenrelio.wisdomchat.base.adapter.db.entity.UserCenterItem;

import java.util.List;

public interface UserCenterItemDao {
    int deleteAllByType();

    Long insertUserCenterItem(UserCenterItem userCenterItem);

    Long[] insertUserCenterItems(List<UserCenterItem> userCenterItems);

    List<UserCenterItem> loadUserCenterItems();
}
