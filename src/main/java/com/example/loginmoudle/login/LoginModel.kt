/*
 * Builds JSON request bodies for the login flow and sends them through NetHelper, handing results
 * to the caller's StringNetCallBack. getCode sends the email's name and domain with the phone to
 * the check-code endpoint. login sends the code with the sid and authtype held in valueCodeRes.
 * bindDeviceUnify derives a serial number and a minute-based passcode from the stored user name
 * and secret key and sends them with the stored sid and device id. getAreaId writes returned data
 * back to UserSp when the response code is 0.
 */
package com.example.loginmoudle.login

import com.zenrelio.wisdomchat.base.adapter.bean.LoginCodeUnifyRes
import com.zenrelio.wisdomchat.base.adapter.callBack.StringNetCallBack
import com.zenrelio.wisdomchat.base.adapter.constant.TimeConstant
import com.zenrelio.wisdomchat.base.adapter.model.BaseModel
import com.zenrelio.wisdomchat.base.adapter.net.ApiServiceManager
import com.zenrelio.wisdomchat.base.adapter.net.NetHelper
import com.zenrelio.wisdomchat.base.adapter.sp.LoginCodeSp
import com.zenrelio.wisdomchat.base.adapter.sp.TicketSp
import com.zenrelio.wisdomchat.base.adapter.sp.UserSp
import com.zenrelio.wisdomchat.base.adapter.utlis.GsonUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.ToastUtil
import com.zenrelio.wisdomchat.base.adapter.utlis.TokenProviderUtil
import com.example.loginmoudle.login.bean.AreaIdInfoRes
import com.example.loginmoudle.model.BasicAuthUnifyRequest
import com.example.loginmoudle.model.BindMobileDeviceUnifyRequest
import com.example.loginmoudle.model.TokenAuthRequest
import com.example.loginmoudle.model.UpdateDeviceTokenRequest

/**
 * Model
 */
class LoginModel<T> : BaseModel<T>() {


    fun getCode(email: String, phone: String?, simpleCallBack: StringNetCallBack<*>?) {
        val split = email.split("@".toRegex()).toTypedArray()
        if (split.size != 2) {
            ToastUtil.show("邮箱格式不正确")
            return
        }
        val requestData = BasicAuthUnifyRequest("@"+split[1], split[0], phone).toJsonString()
        val url = ApiServiceManager.getCheckCode()

        NetHelper.getInstance().CommonRequestPidTimeSecondNoTicket(url, requestData, simpleCallBack)
    }

    fun login(email: String?, code: String?, valueCodeRes: LoginCodeUnifyRes.ValueBean?, simpleCallBack: StringNetCallBack<*>?) {
        val split = email?.split("@".toRegex())
        // Only the part before the first @ is sent, and a null email gives a null name instead of
        // failing; sid and authtype may be null when valueCodeRes is.
        val requestData = TokenAuthRequest(valueCodeRes?.sid, split?.get(0), valueCodeRes?.authtype, code).toJsonString()
        val url = ApiServiceManager.login()

        NetHelper.getInstance().CommonRequestPidTimeSecondNoTicket(url, requestData, simpleCallBack)
    }

    // 业务请求接口
    fun bindDeviceUnify(simpleCallBack: StringNetCallBack<*>?) {
        val deviceId = UserSp.getInstance().deviceInfo
        val userName = UserSp.getInstance().userName
        val secretkey = UserSp.getInstance().secretkey
        // One account built from user name and secret key yields both the serial number and the
        // passcode for the current minute.
        val account = TokenProviderUtil.getInstance().createAccount(userName, secretkey)
        val serialNumber = TokenProviderUtil.getInstance().getSerialNumber(account)
        val passcode = TokenProviderUtil.getInstance().getPasscode(account, tokenClock())
        // The sid is read from stored LoginCodeSp data rather than passed in by the caller.
        val sid: String? = LoginCodeSp.getInstance().sid
        val requestData: String = BindMobileDeviceUnifyRequest(sid, userName, serialNumber, passcode, deviceId).toJsonString()
        val url = ApiServiceManager.bindDevice()

        NetHelper.getInstance().CommonRequestPidTimeSecondNoTicket(url, requestData, simpleCallBack)
    }

    fun deviceToken() {
        val deviceId = UserSp.getInstance().deviceInfo
        // The same device id fills both fields of the request.
        val requestData = UpdateDeviceTokenRequest(deviceId, deviceId).toJsonString()
        TicketSp.getInstance().ticket
        val url = ApiServiceManager.updateDeviceToken()

        // Unlike the other requests here, this one goes through CommonRequestPidSecond rather than
        // the NoTicket variant.
        NetHelper.getInstance().CommonRequestPidSecond(url, requestData, object : StringNetCallBack<String>() {
            override fun response(bean: String) {

            }

            override fun onError(message: String?) {

            }

        })
    }

    //    使用真实姓名拿id
    fun getAreaId() {
        // The lookup URL is built from the stored real name.
        val url = ApiServiceManager.getIMAreaIDUrl(UserSp.getInstance().realName)
        NetHelper.getInstance().commonGet(url, object : StringNetCallBack<String>() {
            override fun response(bean: String) {
                val areaIdInfoRes = GsonUtils.fromLocalJson(bean, AreaIdInfoRes::class.java)
                // Only code 0 stores data; other codes and network errors leave stored info as it
                // was.
                if (areaIdInfoRes.code == 0) {
                    UserSp.getInstance().saveappidInfo(areaIdInfoRes.data)
                }
            }

            override fun onError(msg: String?) {

            }
        })
    }

    // 以分钟为单位的令牌时钟
    private fun tokenClock(): Long {
        // Integer division by 60000 turns milliseconds into whole minutes: 125000 gives 2, so the
        // passcode input steps once a minute.
        return TimeConstant.getCurrentTime() / 60000L
    }
}
