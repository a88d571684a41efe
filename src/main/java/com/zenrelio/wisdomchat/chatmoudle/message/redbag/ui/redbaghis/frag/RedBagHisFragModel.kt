/*
 * Builds the receive or send history URL from the stored ticket plus page and page size, then
 * issues a GET. The raw string body is handed unparsed to the caller's callback.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.redbag.ui.redbaghis.frag

import com.zenrelio.wisdomchat.base.adapter.callBack.StringNetCallBack
import com.zenrelio.wisdomchat.base.adapter.model.BaseModel
import com.zenrelio.wisdomchat.base.adapter.net.ApiServiceManager
import com.zenrelio.wisdomchat.base.adapter.net.NetHelper
import com.zenrelio.wisdomchat.base.adapter.sp.TicketSp

class RedBagHisFragModel<T> : BaseModel<T>() {
    //获取红包接收历史记录
    fun getRedBagReceiveHistoryList(page: Int, pageSize: Int, stringNetCallBack: StringNetCallBack<String>) {
        // The ticket is read from TicketSp on every call, so a request made after it changes uses
        // the new value.
        val url = ApiServiceManager.getIMRedBagReceiveHistoryUrl(TicketSp.getInstance().ticket, page, pageSize)
        NetHelper.getInstance().commonGet(url,stringNetCallBack)
    }
    //获取红包发送历史记录
    fun getRedBagSendHistoryList(page: Int, pageSize: Int, stringNetCallBack: StringNetCallBack<String>) {
        val url = ApiServiceManager.getIMRedBagSendHistoryUrl(TicketSp.getInstance().ticket, page, pageSize)
        NetHelper.getInstance().commonGet(url,stringNetCallBack)
    }
}
