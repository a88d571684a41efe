package com.zenrelio.wisdomchat.base.adapter.inter;

/**
 * Same callback name as the other click interfaces but passes a long identifier.
 */
public interface CommonLongCallBack {

    /**
     * 点击回调
     * @param memberUUid 群成员 uuid
     */
    void onClickCallBack(long memberUUid);
}
