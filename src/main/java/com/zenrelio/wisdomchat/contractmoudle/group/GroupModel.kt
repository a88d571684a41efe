/*
 * Fetches the helper list with a GET to the helper URL from ApiServiceManager and passes the raw
 * string response to the caller's callback.
 */
package com.zenrelio.wisdomchat.contractmoudle.group

import com.zenrelio.wisdomchat.base.adapter.callBack.StringNetCallBack
import com.zenrelio.wisdomchat.base.adapter.model.BaseModel
import com.zenrelio.wisdomchat.base.adapter.net.ApiServiceManager
import com.zenrelio.wisdomchat.base.adapter.net.NetHelper

class GroupModel<T>:BaseModel<T>() {

    fun getHelperList(stringNetCallBack: StringNetCallBack<String?>){
        NetHelper.getInstance().commonGet(ApiServiceManager.getHelperUrl(), stringNetCallBack)
    }
}
