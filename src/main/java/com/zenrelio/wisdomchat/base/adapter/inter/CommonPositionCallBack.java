package com.zenrelio.wisdomchat.base.adapter.inter;

/**
 * Click callback that reports only the index of the clicked item.
 */
public interface CommonPositionCallBack {

    /**
     * 点击回调
     * @param position 位置
     */
    void onClickCallBack(int position);
}
