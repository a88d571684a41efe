package com.zenrelio.wisdomchat.chatmoudle.message.redbag.ui.redbaghis

import com.zenrelio.wisdomchat.base.adapter.base.BaseApplication
import com.zenrelio.wisdomchat.base.adapter.callBack.StringNetCallBack
import com.zenrelio.wisdomchat.base.adapter.net.ApiServiceManager
import com.zenrelio.wisdomchat.base.adapter.net.HttpResult
import com.zenrelio.wisdomchat.base.adapter.net.NetHelper
import com.zenrelio.wisdomchat.base.adapter.sp.TicketSp
import com.zenrelio.wisdomchat.base.adapter.utlis.GsonUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.PreferenceUtil
import com.zenrelio.wisdomchat.base.adapter.viewModel.BaseViewModel

class RedBagHisViewModel : BaseViewModel<IRedBageHisView,RedBagHisModel<*>>(){

    override fun initModel() {
        model = RedBagHisModel<Any>()
    }

    /**
     * Sends the ticket as "token". On a response with code 0, isBindZFB is cleared so the unbind
     * button stays hidden next time, then the view is notified. Any other code, like an error, is
     * ignored, leaving the preference and the screen unchanged.
     */
    fun unBindZfb() {
        val url = ApiServiceManager.getIMunBindZfbUrl()
        val params: MutableMap<String, String> = HashMap()
        params["token"] = TicketSp.getInstance().ticket
        NetHelper.getInstance().commonPost(url, params, object : StringNetCallBack<Any?>() {
            override fun response(bean: Any?) {
                if (GsonUtils.fromLocalJson(bean as String?, HttpResult::class.java)?.code != 0) return
                PreferenceUtil.putBoolean(
                    BaseApplication.getInstance(),
                    "isBindZFB",
                    false
                )
                attachView.unbindSucceed()
            }

            override fun onError(e: String) {}
        })
    }

}
