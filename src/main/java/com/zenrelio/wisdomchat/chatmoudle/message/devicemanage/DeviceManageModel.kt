/*
 * Sends the two network requests behind device management: one fetches the list of logged-in
 * devices and one asks the server to log a device out. Both report the raw response text to the
 * given StringNetCallBack.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.devicemanage

import com.zenrelio.wisdomchat.base.adapter.bean.LogoutDeviceInfo
import com.zenrelio.wisdomchat.base.adapter.callBack.StringNetCallBack
import com.zenrelio.wisdomchat.base.adapter.model.BaseModel
import com.zenrelio.wisdomchat.base.adapter.net.ApiServiceManager
import com.zenrelio.wisdomchat.base.adapter.net.NetHelper
import com.google.gson.Gson

class DeviceManageModel<T> : BaseModel<T>() {
    fun getLoginDeviceList(stringNetCallBack: StringNetCallBack<String>){
        val url = ApiServiceManager.getLoginDeviceList()
        NetHelper.getInstance().commonGetPid(url,"",stringNetCallBack)
    }

    fun logoutRemote(params: LogoutDeviceInfo,stringNetCallBack: StringNetCallBack<String>) {
        // The request body is the Gson JSON form of params, so the field names of LogoutDeviceInfo
        // become the keys that are sent.
        val jsonStr = Gson().toJson(params)
        val url = ApiServiceManager.logoutRemote()
        NetHelper.getInstance().CommonRequestPidSecond(url,jsonStr,stringNetCallBack)
    }

}
