/*
 * Callback receiving a chat expiry time as an int count of days.
 */
package com.zenrelio.wisdomchat.base.adapter.inter;

public interface ChatAttrCallBack {
    void onGetChatExpireTimeSucceed(int numberDay);
}
