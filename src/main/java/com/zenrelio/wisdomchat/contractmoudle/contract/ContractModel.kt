/*
 * Data layer for the contacts screen: it asks GroupInfoUtil for the whole friends list and passes
 * the raw string result to the caller's callback.
 */
package com.zenrelio.wisdomchat.contractmoudle.contract

import com.zenrelio.wisdomchat.base.adapter.callBack.StringNetCallBack
import com.zenrelio.wisdomchat.base.adapter.model.BaseModel
import com.example.messagemoudle.utils.GroupInfoUtil

/**
 * @ClassName ContractModel
 */
class ContractModel<T> : BaseModel<T>() {
    fun getMyFriendsList(stringNetCallBack: StringNetCallBack<String>) {
        GroupInfoUtil.getAllFriendsList(stringNetCallBack)
    }
}
