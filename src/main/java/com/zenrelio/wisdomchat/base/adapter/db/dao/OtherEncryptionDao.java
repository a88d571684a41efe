/*
 * Declares the data access for OtherEncryInfo key records: single and batch inserts, a full load,
 * lookup by hash, by number and phone id, by member id and by device, and a delete of all rows.
 */
package com.zenrelio.wisdomchat.base.adapter.db.dao;

import com.zenrelio.wisdomchat.base.adapter.db.entity.OtherEncryInfo;

import io.reactivex.Single;

import java.util.List;

public interface OtherEncryptionDao {

    Long insertEncrypt(OtherEncryInfo encryEntitiy);

    /**
     * 批量插入
     */
    Single<List<Long>> insertEncrypts(List<OtherEncryInfo> encryEntitiys);


    /**
     * The same batch insert as insertEncrypts, but it returns the ids directly instead of through
     * an RxJava Single.
     */
    List<Long> insertEncryptsNormal(List<OtherEncryInfo> encryEntitiys);


    List<OtherEncryInfo> loadEncrypts();

    OtherEncryInfo loadEncryptByHash(String hashName);



    /**
     * 删除全部数据
     */
    int deleteAll();


    /**
     *  根据工号 Id 查询
     */
    List<OtherEncryInfo> queryKeysByNumId(String numId, String phoneId);

    /**
     *  根据人员ID查询
     */
    List<OtherEncryInfo> queryKeysById(String memberId);

    /**
     * 查询设备对应的秘钥
     */
    OtherEncryInfo queryPhoneKeysByDeviceID(String memberId);


}
