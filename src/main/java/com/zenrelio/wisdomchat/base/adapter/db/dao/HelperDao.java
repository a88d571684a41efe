/*
 * Declares the storage operations for Helper records that HelperDao_Impl carries out against the
 * helper table; one read is returned as an RxJava Single, the rest synchronously.
 */
package com.zenrelio.wisdomchat.base.adapter.db.dao;

import com.zenrelio.wisdomchat.base.adapter.db.entity.Helper;

import io.reactivex.Single;

import java.util.List;

public interface HelperDao {
    Long insertHelper(Helper helper);

    Long[] insertHelpers(List<Helper> helpers);

    int deleteAll();

    Helper loadHelpersByNumId(String numid);

    Single<List<Helper>> loadHelpersByNameRx(String nickname);

    List<Helper> loadHelpers();

    int isHelper(String areaId, String numId);

}
