/*
 * Builds JSON request bodies for the login, registration, device-binding and area-id endpoints,
 * and passes them to NetHelper with the caller's callback, so results arrive only through that
 * callback. getCode, the first login overload and bindDeviceUnify use request classes with a sid
 * and authtype. The email/password methods serialize a HashMap with Gson instead. Both bind
 * methods read userName and secretkey from UserSp to build a token account, then derive a serial
 * number and a time-based passcode from it. Data stored earlier in UserSp and LoginCodeSp must
 * already be present when these methods run.
 */
package com.example.loginmoudle.outside

import android.util.Log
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
import com.google.gson.Gson
import java.util.HashMap

class LoginModel<T> : BaseModel<T>() {

    fun getCode(
        email: String,
        phone: String?,
        simpleCallBack: StringNetCallBack<*>?
    ) {
        val emailParts = email.split("@".toRegex()).toTypedArray()
        if (emailParts.size != 2) {
            ToastUtil.show("邮箱格式不正确")
            return
        }
        val json = BasicAuthUnifyRequest("@" + emailParts[1], emailParts[0], phone).toJsonString()
        val url = ApiServiceManager.getCheckCode()
        NetHelper.getInstance()
            .CommonRequestPidTimeSecondNoTicket(url, json, simpleCallBack)
    }

    fun login(
        email: String?,
        code: String?,
        valueCodeRes: LoginCodeUnifyRes.ValueBean?,
        simpleCallBack: StringNetCallBack<*>?
    ) {
        // Unlike getCode, nothing checks the format here: an email without "@" sends the whole
        // string as the user part, and a null email sends null.
        val split = email?.split("@".toRegex())?.toTypedArray()
        // The sid and authtype come from the caller's ValueBean, so a null bean sends both as
        // null.
        val json = TokenAuthRequest(
            valueCodeRes?.sid,
            split?.get(0),
            valueCodeRes?.authtype,
            code
        ).toJsonString()
        val url = ApiServiceManager.login()
        NetHelper.getInstance().CommonRequestPidTimeSecondNoTicket(url, json, simpleCallBack)
    }

    fun bindDeviceUnify(simpleCallBack: StringNetCallBack<*>?) {
        val deviceInfo = UserSp.getInstance().deviceInfo
        val userName = UserSp.getInstance().userName
        val secretkey = UserSp.getInstance().secretkey
        // The account key from createAccount feeds both the serial number and the passcode below,
        // so both depend on the same userName and secretkey.
        val tokenKey = TokenProviderUtil.getInstance().createAccount(userName, secretkey)
        val serialNumber = TokenProviderUtil.getInstance().getSerialNumber(tokenKey)
        val token = TokenProviderUtil.getInstance().getPasscode(tokenKey, tokenClock())
        // The sid comes from LoginCodeSp rather than from a parameter, so it must have been stored
        // there before this call.
        val sid = LoginCodeSp.getInstance().sid
        val json =
            BindMobileDeviceUnifyRequest(sid, userName, serialNumber, token, deviceInfo).toJsonString()
        val url = ApiServiceManager.bindDevice()
        NetHelper.getInstance().CommonRequestPidTimeSecondNoTicket(url, json, simpleCallBack)
    }

    /**
     * Sends the stored deviceInfo in both request fields, and both callbacks are empty, so the
     * outcome is never reported to anyone.
     */
    fun deviceToken() {
        val deviceInfo = UserSp.getInstance().deviceInfo
        val json = UpdateDeviceTokenRequest(deviceInfo, deviceInfo).toJsonString()
        TicketSp.getInstance().ticket
        val url = ApiServiceManager.updateDeviceToken()
        NetHelper.getInstance().CommonRequestPidSecond(url, json, object :
                StringNetCallBack<String>() {
                override fun onError(e: String) {}
                override fun response(bean: String) {}
            })
    }

    // 获取appId
    fun getAreaId() {
        // The area id is looked up by realName, not by userName.
        val userName = UserSp.getInstance().realName
        val url = ApiServiceManager.getIMAreaIDUrl(userName)
        NetHelper.getInstance().commonGet(url, object : StringNetCallBack<String>() {
            override fun response(bean: String) {
                val resp = GsonUtils.fromLocalJson(bean, AreaIdInfoRes::class.java)
                // Only a code of 0 saves the data, and any other code or an error leaves the
                // stored appid info unchanged.
                if (resp.code == 0) {
                    UserSp.getInstance().saveappidInfo(resp.data)
                }
            }

            override fun onError(e: String) {}
        })
    }

    /**
     * Integer division by 60000 makes one counter value per 60000-unit window, so readings 119999
     * and 120000 give 1 and 2, and passcodes from the same window match.
     */
    private fun tokenClock(): Long {
        return TimeConstant.getCurrentTime() / 60000L
    }

    /**
     * 发送验证码
     *
     * @param email
     * @param callback
     */
    fun sendEmailCode(email: String, callback: StringNetCallBack<String>) {
        val map = HashMap<String, String>()
        map["email"] = email
        // The body is {"email": email}.
        val requestData: String = Gson().toJson(map)
        val checkEmailTypeUrl = ApiServiceManager.sendEmailCodeUrl()
        NetHelper.getInstance().CommonRequestPidTimeSecondNoTicket(checkEmailTypeUrl, requestData, callback)
    }

    /**
     * 注册用户
     *
     * @param email
     * @param callback
     */
    fun registerUser(email: String, password: String, username: String, callback: StringNetCallBack<String>) {
        val map = HashMap<String, String>()
        map["email"] = email
        map["password"] = password
        map["username"] = username
        val requestData: String = Gson().toJson(map)
        val url = ApiServiceManager.registerUrl()
        // Registration uses postReqPid2TimeNoTicket, as do the other email/password methods, not
        // the CommonRequest variant used above.
        NetHelper.getInstance().postReqPid2TimeNoTicket(url, requestData, callback)
    }

    /**
     * 登录用户
     *
     * @param email
     * @param callback
     */
    fun login(email: String, password: String, callback: StringNetCallBack<String>) {
        val map = HashMap<String, String>()
        map["email"] = email
        map["password"] = password
        val requestData: String = Gson().toJson(map)
        val url = ApiServiceManager.loginUrl()
        NetHelper.getInstance().postReqPid2TimeNoTicket(url, requestData, callback)
    }

    /**
     * 绑定设备
     *
     * @param callback
     */
    fun bindDevice(callback: StringNetCallBack<String>) {
        val userName = UserSp.getInstance().userName
        val secretkey = UserSp.getInstance().secretkey
        val tokenKey = TokenProviderUtil.getInstance().createAccount(userName, secretkey)
        val serialNumber = TokenProviderUtil.getInstance().getSerialNumber(tokenKey)
        val token = TokenProviderUtil.getInstance().getPasscode(tokenKey, tokenClock())
        // request 封装
        val map = HashMap<String, String>()
        // Unlike bindDeviceUnify, this sends user_id and sends no sid or deviceInfo.
        map["serialnumber"] = serialNumber
        map["token"] = token
        map["user_id"] = userName
        val requestData: String = Gson().toJson(map)
        val url = ApiServiceManager.bindDeviceUrl()
        Log.e("bindDevice", url)
        NetHelper.getInstance().postReqPid2TimeNoTicket(url, requestData, callback)
    }

    /**
     * 获取外网areaId
     *
     * @param callback
     */
    fun getOuterAreaId(callback: StringNetCallBack<String>) {
        val checkEmailTypeUrl = ApiServiceManager.getAreaIdUrl()
        // This GET is sent with an empty request body.
        NetHelper.getInstance().getReqNoTicket(checkEmailTypeUrl, "", callback)
    }

    /**
     * 重置密码
     *
     * @param callback
     */
    fun resetPwd(email: String, code: String, pwd: String, callback: StringNetCallBack<String>) {
        val map = HashMap<String, String>()
        map["email"] = email
        map["password"] = pwd
        // The code the user received is sent under the key verify_code.
        map["verify_code"] = code
        val requestData: String = Gson().toJson(map)
        val url = ApiServiceManager.resetPwdUrl()
        NetHelper.getInstance().postReqPid2TimeNoTicket(url, requestData, callback)
    }
}
