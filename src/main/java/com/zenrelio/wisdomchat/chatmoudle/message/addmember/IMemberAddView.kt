/*
 * Callbacks a member-add screen implements to receive the sorted friend list and the results of
 * creating a group or inviting members into one.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.addmember

import com.zenrelio.wisdomchat.base.adapter.bean.SortModel
import com.zenrelio.wisdomchat.base.adapter.db.model.IMMyFriendsRes
import com.zenrelio.wisdomchat.base.adapter.view.IBaseView

interface IMemberAddView : IBaseView {
    fun getListSuccess(list : List<SortModel<IMMyFriendsRes.ValueBean>>)
    fun createGroupSuccess(groupId: Long, groupName: String)
    fun createGroupFail(groupId : Long)

    fun inviteSuccess(groupId: Long, groupName: String)
    fun inviteFail(groupId: Long)
}
