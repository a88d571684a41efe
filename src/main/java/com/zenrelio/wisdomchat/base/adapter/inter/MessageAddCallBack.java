/*
 * Callback offering three no-argument actions: add friend, scan, add group chat.
 */
package com.zenrelio.wisdomchat.base.adapter.inter;

public interface MessageAddCallBack {
    void addFriend();

    void scan();

    void addGroupChat();
}
