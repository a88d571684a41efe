/*
 * Callback that delivers the PopMenuBean of a tapped menu entry.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.inter;

import com.zenrelio.wisdomchat.base.adapter.bean.PopMenuBean;

/**
 * 点击菜单的接口回调
 */
public interface PopMenuClickCallback {
    void onMenuClick(PopMenuBean popMenuBean);
}
