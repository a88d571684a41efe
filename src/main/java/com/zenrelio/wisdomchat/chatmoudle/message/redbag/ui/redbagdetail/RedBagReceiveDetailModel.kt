/*
 * Builds the red bag receiver-list URL from the stored ticket, the order id and the paging values,
 * then sends a GET whose string response goes to the given callback.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.redbag.ui.redbagdetail

import com.zenrelio.wisdomchat.base.adapter.callBack.StringNetCallBack
import com.zenrelio.wisdomchat.base.adapter.model.BaseModel
import com.zenrelio.wisdomchat.base.adapter.net.ApiServiceManager
import com.zenrelio.wisdomchat.base.adapter.net.NetHelper
import com.zenrelio.wisdomchat.base.adapter.sp.TicketSp

class RedBagReceiveDetailModel<T> : BaseModel<T>() {
    // 红包领取的详情
    fun getRedBagReceiveUsers(orderID: String, page: Int, pageSize: Int, stringNetCallBack: StringNetCallBack<String>) {
        // The ticket is read on every call, so each request uses the currently stored ticket.
        val getRedBagReceiveUsersURL: String = ApiServiceManager.getIMRedBagReceiveUsersUrl(
            TicketSp.getInstance().getTicket(),
            orderID, page, pageSize
        )
        NetHelper.getInstance().commonGet(getRedBagReceiveUsersURL, stringNetCallBack)
    }


}
