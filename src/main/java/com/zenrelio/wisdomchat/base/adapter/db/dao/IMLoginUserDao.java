/*
 * Declares storage operations for IMLoginUser records: insert, wipe, and load, either plainly or
 * with an offset and limit.
 */
package com.zenrelio.wisdomchat.base.adapter.db.dao;

import com.zenrelio.wisdomchat.base.adapter.db.entity.IMLoginUser;

public interface IMLoginUserDao {

    Long insertIMLoginUser(IMLoginUser loginUser);

    int deleteAll();

    IMLoginUser loadIMLoginUser();

    IMLoginUser loadIMLoginUser(int offset, int limit);

}
