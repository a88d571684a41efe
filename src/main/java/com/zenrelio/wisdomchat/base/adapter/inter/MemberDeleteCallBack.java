/*
 * Callback with one method notifying that a member deletion succeeded.
 */
package com.zenrelio.wisdomchat.base.adapter.inter;

/**
 * 群成员删除
 */

public interface MemberDeleteCallBack {
    void onDeleteSuccess();
}
