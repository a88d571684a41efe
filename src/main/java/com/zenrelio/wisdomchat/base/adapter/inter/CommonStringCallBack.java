/*
 * Click callback that passes one String, named here groupName.
 */
package com.zenrelio.wisdomchat.base.adapter.inter;

public interface CommonStringCallBack {

    /**
     * 点击回调
     *
     */
    void onClickCallBack(String groupName);
}
