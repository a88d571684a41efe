/*
 * A model for member selection that forwards friend-list and group-member requests to
 * GroupInfoUtil, which delivers the results through the given callback or GroupInfoView.
 */
package com.example.messagemoudle.activity

import com.zenrelio.wisdomchat.base.adapter.callBack.StringNetCallBack
import com.zenrelio.wisdomchat.base.adapter.model.BaseModel
import com.example.messagemoudle.GroupInfoView
import com.example.messagemoudle.utils.GroupInfoUtil

class SelectMemberModel<T> : BaseModel<T>() {

    fun getMyFriendsList(stringNetCallBack: StringNetCallBack<String>) {
        GroupInfoUtil.getAllFriendsList(stringNetCallBack)
    }

    fun getGroupList(roomId: String, mView: GroupInfoView){
        GroupInfoUtil.getGroupMemeber(roomId, mView)
    }
}
