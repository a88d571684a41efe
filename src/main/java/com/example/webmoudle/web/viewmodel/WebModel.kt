/*
 * Builds requests for three backend lookups and hands them to the shared NetHelper, which delivers
 * the string response to the caller's StringNetCallBack. Two of the calls serialize a one-key map
 * with Gson and send it through commonGetPid to a URL from ApiServiceManager. The user id lookup
 * instead passes its JSON into the URL builder and uses commonGet.
 */
package com.example.webmoudle.web.viewmodel

import com.zenrelio.wisdomchat.base.adapter.bean.IMUserIdRequest
import com.zenrelio.wisdomchat.base.adapter.callBack.StringNetCallBack
import com.zenrelio.wisdomchat.base.adapter.model.BaseModel
import com.zenrelio.wisdomchat.base.adapter.net.ApiServiceManager
import com.zenrelio.wisdomchat.base.adapter.net.NetHelper
import com.google.gson.Gson

class WebModel<T> : BaseModel<T>() {

    fun getCode(appid: String, stringNetCallBack: StringNetCallBack<String>) {
        val codeUrl = ApiServiceManager.getCodeUrl()
        val hashMap = HashMap<String, Any>()
        // Example: appid "abc" serializes to {"pid":"abc"}.
        hashMap["pid"] = appid
        NetHelper.getInstance().commonGetPid(codeUrl, Gson().toJson(hashMap), stringNetCallBack)
    }

    fun getAppletDetail(pidList: List<String>, stringNetCallBack: StringNetCallBack<String>) {
        val appletInfoUrl = ApiServiceManager.getAppletInfoList()
        val hashMap = HashMap<String, Any>()
        // Gson writes the list as a JSON array: ["a","b"] gives {"pid_list":["a","b"]}, and an
        // empty list gives {"pid_list":[]}.
        hashMap["pid_list"] = pidList
        NetHelper.getInstance().commonGetPid(appletInfoUrl, Gson().toJson(hashMap), stringNetCallBack)
    }

    fun getUserIdByNumId(numId: Int, stringNetCallBack: StringNetCallBack<String>) {
        // The request JSON goes into building the URL rather than being sent as a separate body.
        val params = IMUserIdRequest(numId).toJsonString()
        val userIdUrl = ApiServiceManager.getUserIdByNumd(params)
        NetHelper.getInstance().commonGet(userIdUrl, stringNetCallBack)
    }
}
