/*
 * Handles the phone side of QR-code login for a scanned key. One call asks the server to cancel
 * the login. The other confirms it with the stored domain and user name. Both return at once and
 * receive results through NetHelper callbacks. Only the confirm path reacts to the answer.
 */
package com.example.messagemoudle.utils

import android.app.Activity
import android.content.Context

import com.zenrelio.wisdomchat.base.adapter.bean.OuterBaseResult
import com.zenrelio.wisdomchat.base.adapter.bean.QrcodeCancelRequest
import com.zenrelio.wisdomchat.base.adapter.bean.QrcodeLigonRequest
import com.zenrelio.wisdomchat.base.adapter.callBack.StringNetCallBack
import com.zenrelio.wisdomchat.base.adapter.net.ApiServiceManager
import com.zenrelio.wisdomchat.base.adapter.net.NetHelper
import com.zenrelio.wisdomchat.base.adapter.sp.UserSp
import com.zenrelio.wisdomchat.base.adapter.utlis.GsonUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.ToastUtil

class LoginWxUtil {
    companion object {
        /**
         * Sends the cancel request for the key and ignores both the response and any error, so the
         * caller gets no sign of whether the cancel worked.
         */
        fun loginCancelUnify(key: String?) {
            val request = QrcodeCancelRequest(key).toJsonStr()
            val CancelUrl = ApiServiceManager.cancelLogin()
            NetHelper.getInstance()
                .CommonRequestPidSecond(
                    CancelUrl, request, object : StringNetCallBack<String?>() {
                        override fun onError(e: String?) {
                        }

                        override fun response(bean: String?) {
                        }

                    })
        }


        /**
         * Confirms the QR-code login using the stored domain and user name. context must be an
         * Activity, because on success (Code 0) it is cast and finished before the toast is shown.
         * A refusal shows the server's message and keeps the page; transport errors are ignored.
         */
        fun QrcodeLogin(context: Context, key: String?) {
            // The same JSON string is both passed into the URL builder and sent as the request
            // body.
            val request = QrcodeLigonRequest(
                UserSp.getInstance().domain, UserSp.getInstance().userName, key
            ).toJsonString()
            val CancelUrl = ApiServiceManager.getNewUrl("Mobileauth", "QRCode", request)
            NetHelper.getInstance()
                .CommonRequestPidOne(
                    CancelUrl, request, object : StringNetCallBack<String?>() {
                        override fun onError(e: String?) {

                        }

                        override fun response(bean: String?) {
                            // The body is parsed as an OuterBaseResult. Any code other than 0
                            // counts as a refusal.
                            val result = GsonUtils.fromLocalJson(bean, OuterBaseResult::class.java)
                            if (result.code != 0) {
                                ToastUtil.show(result.message)
                                return
                            }
                            (context as Activity).finish()
                            ToastUtil.show("登录成功")
                        }

                    })
        }
    }
}
