/*
 * Callback contract with a single no-argument click notification method.
 */
package com.zenrelio.wisdomchat.base.adapter.inter;

public interface CommonClickCallBack {

    /**
     * 点击回调
     */
    void onClickCallBack();
}
