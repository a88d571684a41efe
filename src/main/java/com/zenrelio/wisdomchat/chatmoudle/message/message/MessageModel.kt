/*
 * Issues the message screen's network requests: QR-code login, news, banner and task data. Each
 * passes the raw response string to the caller's StringNetCallBack. All calls except the task
 * request go through NetHelper. The task request builds and signs its own RxHttp form post.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.message

import com.zenrelio.wisdomchat.base.adapter.bean.QrcodeLigonRequest
import com.zenrelio.wisdomchat.base.adapter.bean.QrcodeRes
import com.zenrelio.wisdomchat.base.adapter.callBack.StringNetCallBack
import com.zenrelio.wisdomchat.base.adapter.constant.TimeConstant
import com.zenrelio.wisdomchat.base.adapter.model.BaseModel
import com.zenrelio.wisdomchat.base.adapter.net.ApiServiceManager
import com.zenrelio.wisdomchat.base.adapter.net.NetHelper
import com.zenrelio.wisdomchat.base.adapter.sp.ConfigGlobalSp
import com.zenrelio.wisdomchat.base.adapter.sp.TicketSp
import com.zenrelio.wisdomchat.base.adapter.sp.UserSp
import com.zenrelio.wisdomchat.base.adapter.utlis.ToastUtil
import com.google.gson.Gson

import io.reactivex.android.schedulers.AndroidSchedulers

import rxhttp.wrapper.param.RxHttp

class MessageModel<T> : BaseModel<T>() {
    /**
     * Reads qcodekey from the scanned JSON and sends it with the stored domain and user name as
     * the request body.
     */
    fun qrcodeLoginlUnify(json: String, stringNetCallBack: StringNetCallBack<String>) {
        try {
            val res = Gson().fromJson(json, QrcodeRes::class.java) as QrcodeRes

            val params =
                QrcodeLigonRequest(UserSp.getInstance().domain, UserSp.getInstance().userName, res.qcodekey).toJsonString()
            NetHelper.getInstance().CommonRequestPidSecond(ApiServiceManager.qrcodeScan(), params, stringNetCallBack)

        } catch (e: Exception) {
            // On any exception, such as non-JSON scan content, the raw text is toasted and this
            // method does not notify the callback.
            ToastUtil.show(json)
        }

    }

    fun getNewsData(stringNetCallBack: StringNetCallBack<String>) {
        NetHelper.getInstance().commonGet(ApiServiceManager.getNewsUrl(), stringNetCallBack)
    }

    fun getBanner(stringNetCallBack: StringNetCallBack<String>) {
        NetHelper.getInstance().commonGet(ApiServiceManager.getAdUrl(), stringNetCallBack)
    }

    fun getTaskData(stringNetCallBack: StringNetCallBack<String>) {
        // Both paramsValue and _signature are derived from params, so the two must change
        // together.
        val params = ""
        // The response is delivered on the Android main thread, so the callback can update UI.
        // Failures reach onError as the throwable's toString.
        RxHttp.postForm(ConfigGlobalSp.getInstance().taskUrl)
            .add("timestamp", TimeConstant.getTime())
            .add("paramsValue", params)
            .add("pid", "bfapi001")
            .add(
                "_signature",
                ApiServiceManager.newFormatCheckCode(params)
            )
            .add("ticket", TicketSp.getInstance().ticket)
            .asString()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ t -> stringNetCallBack.response(t) }
            ) { t -> stringNetCallBack.onError(t.toString()) }
    }


}
