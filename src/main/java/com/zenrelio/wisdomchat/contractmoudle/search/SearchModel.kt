/*
 * Puts the query into a SearchContactsRequest field q, serializes that to JSON to build the search
 * URL, and sends a GET; the raw response string is handed unchanged to the caller's callback.
 */
package com.zenrelio.wisdomchat.contractmoudle.search

import com.zenrelio.wisdomchat.base.adapter.bean.SearchContactsRequest
import com.zenrelio.wisdomchat.base.adapter.callBack.StringNetCallBack
import com.zenrelio.wisdomchat.base.adapter.model.BaseModel
import com.zenrelio.wisdomchat.base.adapter.net.ApiServiceManager
import com.zenrelio.wisdomchat.base.adapter.net.NetHelper

class SearchModel<T>:BaseModel<T>() {
    fun getChooseData(search: String?,stringNetCallBack: StringNetCallBack<String>){
        val request = SearchContactsRequest()
        request.q = search
        val url = ApiServiceManager.getSearchContactsUrl(request.toJson())
        NetHelper.getInstance().commonGet(url,stringNetCallBack)
    }
}
