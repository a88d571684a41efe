/*
 * Callback that receives the member whose row was tapped, so the group owner can be changed.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.groupmember.inter

import com.zenrelio.wisdomchat.base.adapter.bean.GroupInfoBean

interface OnGroupChangeOwnerCallBack {
    fun changeOwner(item : GroupInfoBean)
}
