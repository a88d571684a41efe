/*
 * Sends the ZFB unbind request. It posts the stored ticket as the token field to the unbind URL
 * through NetHelper.commonPost and passes the raw response to the caller's callback, which
 * SettingViewModel parses.
 */
package com.example.minemoudle.setting

import com.zenrelio.wisdomchat.base.adapter.callBack.StringNetCallBack
import com.zenrelio.wisdomchat.base.adapter.model.BaseModel
import com.zenrelio.wisdomchat.base.adapter.net.ApiServiceManager
import com.zenrelio.wisdomchat.base.adapter.net.NetHelper
import com.zenrelio.wisdomchat.base.adapter.sp.TicketSp

class SettingModel<T> : BaseModel<T>() {
    /**
     * 解绑支付宝
     */
    fun unBindZfb(callBack: StringNetCallBack<Any>) {
        val iMunBindZfbUrl = ApiServiceManager.getIMunBindZfbUrl()
        val map = HashMap<String, Any>()
        map.put("token", TicketSp.getInstance().getTicket())
        NetHelper.getInstance().commonPost(iMunBindZfbUrl, map, callBack)
    }
}
