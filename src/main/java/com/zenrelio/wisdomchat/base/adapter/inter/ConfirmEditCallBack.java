package com.zenrelio.wisdomchat.base.adapter.inter;

/**
 * 带有一个编辑框回调
 */

public interface ConfirmEditCallBack {

    /**
     * 确定回调
     *
     * @param editStr 输入内容
     */
    void confirm(String editStr);

    /**
     * 取消回调
     */
    void cancel();
}
