/*
 * Creates its LoginModel in initModel. checkEmail builds the {"email": email} body and sends it
 * through NetHelper directly, without going through that model.
 */
package com.example.loginmoudle.outside

import com.zenrelio.wisdomchat.base.adapter.callBack.StringNetCallBack
import com.zenrelio.wisdomchat.base.adapter.net.ApiServiceManager
import com.zenrelio.wisdomchat.base.adapter.net.NetHelper
import com.zenrelio.wisdomchat.base.adapter.viewModel.BaseViewModel
import com.google.gson.Gson
import java.util.HashMap

class LoginViewModel : BaseViewModel<ILoginView, LoginModel<*>>() {
    override fun initModel() {
        model = LoginModel<Any>()
    }

    /**
     * 验证邮箱
     *
     * @param email
     * @param callback
     */
    fun checkEmail(email: String, callback: StringNetCallBack<String>) {
        val map = HashMap<String, String?>()
        map["email"] = email
        val requestData: String = Gson().toJson(map)
        val checkEmailTypeUrl: String = ApiServiceManager.checkEmailTypeUrl()
        // The JSON string is passed as the data of a request made with getReqNoTicket.
        NetHelper.getInstance().getReqNoTicket(checkEmailTypeUrl, requestData, callback)
    }
}
