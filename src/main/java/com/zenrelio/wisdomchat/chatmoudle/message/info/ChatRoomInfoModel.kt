/*
 * Model for the chat room info screen, where getAllMember forwards the group id and view to
 * GroupFunModel.getGroupMember.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.info

import com.zenrelio.wisdomchat.base.adapter.model.BaseModel
import com.example.messagemoudle.GroupInfoView
import com.example.messagemoudle.model.GroupFunModel

class ChatRoomInfoModel<T> : BaseModel<T>() {

    fun getAllMember(groupId: String, mView: GroupInfoView){
        GroupFunModel.getGroupMember(groupId,mView)
    }
}
