/*
 * Only forwards the friends-list request to GroupInfoUtil, passing the caller's callback through
 * unchanged, so it adds no state.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.addmember

import com.zenrelio.wisdomchat.base.adapter.callBack.StringNetCallBack
import com.zenrelio.wisdomchat.base.adapter.model.BaseModel
import com.example.messagemoudle.utils.GroupInfoUtil

class MemberAddModel<T>  : BaseModel<T>() {
    fun getMyFriendsList(stringNetCallBack: StringNetCallBack<String>) {
        GroupInfoUtil.getAllFriendsList(stringNetCallBack)
    }
}
