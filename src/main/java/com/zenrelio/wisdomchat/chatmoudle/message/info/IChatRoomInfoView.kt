/*
 * Callbacks the chat room info screen implements to receive results: member lists, confirmation of
 * dissolving, leaving and renaming, and the block and silence-all flags.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.info

import com.zenrelio.wisdomchat.base.adapter.bean.GroupInfoBean

interface IChatRoomInfoView {
    fun loadMember(members: MutableList<GroupInfoBean>)
    fun loadGroupMembers(members: List<GroupInfoBean>)
    fun dissolveGroupSuccess()
    fun leaveSuccess()
    fun changeNameSuccess(groupName: String)
    fun getBlockState(blockState: Boolean)
    fun getSilenceAllState(silenceAllState: Boolean)
}
