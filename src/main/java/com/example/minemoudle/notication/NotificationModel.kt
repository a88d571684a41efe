/*
 * Sends notification-setting requests for the logged-in IM user. Each call builds a JSON request
 * from the stored user ID, the alias and the device type "PHONE", then hands it to NetHelper.
 * Reading uses a GET whose address is built from the request, and writing posts the request as the
 * body. When the user ID is empty, nothing is sent and the callback is never called.
 */
package com.example.minemoudle.notication

import android.text.TextUtils

import com.zenrelio.wisdomchat.base.adapter.bean.NotificationRequest
import com.zenrelio.wisdomchat.base.adapter.callBack.StringNetCallBack
import com.zenrelio.wisdomchat.base.adapter.model.BaseModel
import com.zenrelio.wisdomchat.base.adapter.net.ApiServiceManager
import com.zenrelio.wisdomchat.base.adapter.net.NetHelper
import com.zenrelio.wisdomchat.base.adapter.sp.UserSp
import com.example.minemoudle.notication.bean.NotificationSetRequest

class NotificationModel<T> : BaseModel<T>() {


    /**
     * 消息通知
     */
    fun getNotificationState(callBack: StringNetCallBack<String>) {
        val loginID = UserSp.getInstance().getIM_userID()
        if (!TextUtils.isEmpty(loginID)) {
            val request: String = NotificationRequest(loginID, UserSp.getInstance().alias, "PHONE").toJsonString()
            val getAddress: String = ApiServiceManager.getNotificationSetUrl(request)
            NetHelper.getInstance().commonGet(getAddress, callBack)
        }
    }

    /**
     * 配置接口请求
     */
    fun setNotificationState(is_show_short_message: Int,is_push_app:Int, callBack: StringNetCallBack<String>) {
        val loginID = UserSp.getInstance().getIM_userID()
        if (!TextUtils.isEmpty(loginID)) {
            // Both flags are always sent together, so a caller that changes one must also pass the
            // current value of the other.
            val request: String = NotificationSetRequest(loginID, UserSp.getInstance().alias, "PHONE",is_show_short_message,is_push_app).toJsonString()
            val getAddress = ApiServiceManager.getPostNotificationSetUrl()
            NetHelper.getInstance().CommonRequestPidSecond(getAddress, request, callBack)
        }
    }


}
