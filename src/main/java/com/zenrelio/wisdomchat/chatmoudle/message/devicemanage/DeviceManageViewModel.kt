/*
 * Sits between the device screen and DeviceManageModel. It starts the list and logout requests,
 * parses each raw reply into LoginDeviceInfo and calls the matching IDeviceManageView method.
 * Server replies and transport errors reach the view by the same success or fail methods.
 * initModel must run before either request, because both dereference model with !!.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.devicemanage

import com.zenrelio.wisdomchat.base.adapter.bean.LoginDeviceInfo
import com.zenrelio.wisdomchat.base.adapter.bean.LogoutDeviceInfo
import com.zenrelio.wisdomchat.base.adapter.callBack.StringNetCallBack
import com.zenrelio.wisdomchat.base.adapter.encryption.QueryCertResponse
import com.zenrelio.wisdomchat.base.adapter.utlis.GsonUtils
import com.zenrelio.wisdomchat.base.adapter.viewModel.BaseViewModel

class DeviceManageViewModel : BaseViewModel<IDeviceManageView, DeviceManageModel<*>>() {
    var certList: MutableList<QueryCertResponse.ValueBean>? = null

    override fun initModel() {
        // Without this assignment the later model!! calls throw. LoginDeviceManageActivity calls
        // it in initView before the first request.
        model = DeviceManageModel<Any>()
    }

    fun getLoginDeviceList(){
        model!!.getLoginDeviceList(object : StringNetCallBack<String>() {
            override fun response(Bean: String?) {
                val loginDeviceInfo: LoginDeviceInfo? = GsonUtils.fromLocalJson(
                    Bean,
                    LoginDeviceInfo::class.java
                )
                // A reply counts as a success only when it parses and its code is 0. A parse
                // failure gives getDevicesFail a null message, and any nonzero code passes on the
                // server's message.
                if (loginDeviceInfo != null && loginDeviceInfo.getCode() == 0) {
                    attachView.getDevicesSuccess(loginDeviceInfo.getValue())


                } else {
                    attachView.getDevicesFail(loginDeviceInfo?.getMessage())
                }
            }

            override fun onError(e: String?) {
                attachView.getDevicesFail(e)
            }
        })
    }

    fun logoutRemote(device: LogoutDeviceInfo) {
        model!!.logoutRemote(device,object : StringNetCallBack<String>() {
            override fun response(Bean: String?) {
                // The logout reply is parsed with the same LoginDeviceInfo class as the list
                // reply, and only its code and message are read.
                val logoutResponse: LoginDeviceInfo? = GsonUtils.fromLocalJson(
                    Bean,
                    LoginDeviceInfo::class.java
                )
                if (logoutResponse != null && logoutResponse.getCode() == 0) {
                    attachView.logoutSuccess()
                } else {
                    // The literal fallback makes sure the message is a non-null String, which
                    // logoutFail requires when the parse fails or the message is missing.
                    attachView.logoutFail(logoutResponse?.getMessage() ?: "退出失败")
                }
            }

            override fun onError(e: String?) {
                attachView.logoutFail(e?:"退出失败")
            }

        })
    }
}
