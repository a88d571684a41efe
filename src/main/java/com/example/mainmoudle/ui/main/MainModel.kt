/*
 * Builds request URLs for the main screen's startup queries and sends each one as a GET through
 * the shared network helper, passing the raw response string to the caller's callback. The stored
 * user and ticket singletons supply the identity, so they must be populated before any call. Two
 * of the queries are skipped entirely when a cached preference flag is already true, and in that
 * case the callback is never invoked.
 */
package com.example.mainmoudle.ui.main

import com.zenrelio.wisdomchat.base.adapter.base.BaseApplication
import com.zenrelio.wisdomchat.base.adapter.bean.IMUserIdRequest
import com.zenrelio.wisdomchat.base.adapter.callBack.StringNetCallBack
import com.zenrelio.wisdomchat.base.adapter.model.BaseModel
import com.zenrelio.wisdomchat.base.adapter.net.ApiServiceManager
import com.zenrelio.wisdomchat.base.adapter.net.NetHelper
import com.zenrelio.wisdomchat.base.adapter.sp.TicketSp
import com.zenrelio.wisdomchat.base.adapter.sp.UserSp
import com.zenrelio.wisdomchat.base.adapter.utlis.PreferenceUtil
import com.google.gson.JsonObject

class MainModel<T : Any> : BaseModel<T>() {

    /**
     * 根据点点号获取userId
     */
    fun getUserIdByNumId(stringNetCallBack: StringNetCallBack<String>){
        // The owner user's numeric ID is wrapped in a request bean and serialized to JSON, which
        // is then embedded in the URL.
        val request = IMUserIdRequest(UserSp.getInstance().ownerUser.getnumId())
        val params: String = request.toJsonString()
        val userIdByNumIdUrl: String = ApiServiceManager.getUserIdByNumd(params)
        NetHelper.getInstance().commonGet(userIdByNumIdUrl, stringNetCallBack)
    }

    /**
     * 根除权限业务
     */
    fun getPowerToDo(stringNetCallBack: StringNetCallBack<String>){
        val jsonObject = JsonObject()
        jsonObject.addProperty("passport", UserSp.getInstance().userId)
        val powerToDoUrl = ApiServiceManager.getPowerToDoUrl(UserSp.getInstance().userId,jsonObject.toString())
        NetHelper.getInstance().commonGet(powerToDoUrl, stringNetCallBack)
    }

    /**
     * 未记录绑定时查询是否绑定支付宝
     */
    fun bindZfb(stringNetCallBack: StringNetCallBack<String>){
        // Only a stored true suppresses the request; a missing or false flag sends a fresh query
        // on every call.
        if (!PreferenceUtil.getBoolean(BaseApplication.getInstance(), "isBindZFB", false)) {
            val isBindZfbUrl = ApiServiceManager.getIMIsBindZfbUrl(TicketSp.getInstance().ticket)
            NetHelper.getInstance().commonGet(isBindZfbUrl, stringNetCallBack)
        }
    }

    /**
     * 未记录时查询是否可以B2C
     */
    fun canB2C(stringNetCallBack: StringNetCallBack<String>){
        if (!PreferenceUtil.getBoolean(BaseApplication.getInstance(), "canB2C", false)) {
            val canB2CUrl: String = ApiServiceManager.getIMcanB2CUrl(TicketSp.getInstance().ticket)
            NetHelper.getInstance().commonGet(canB2CUrl, stringNetCallBack)
        }
    }
}
