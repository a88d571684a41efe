/*
 * Sends chat-screen network requests for red-bag status and emoji data, and holds no state between
 * calls. Each method builds a URL from ApiServiceManager and passes it to the NetHelper singleton.
 * Results come back only through the caller's StringNetCallBack. The emoji methods first put
 * request fields into a bean and turn it into JSON with GsonUtils.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.chat

import com.zenrelio.wisdomchat.base.adapter.bean.EmojiManageUrlModel
import com.zenrelio.wisdomchat.base.adapter.bean.EmojiRangModel
import com.zenrelio.wisdomchat.base.adapter.callBack.StringNetCallBack
import com.zenrelio.wisdomchat.base.adapter.model.BaseModel
import com.zenrelio.wisdomchat.base.adapter.net.ApiServiceManager
import com.zenrelio.wisdomchat.base.adapter.net.NetHelper
import com.zenrelio.wisdomchat.base.adapter.sp.TicketSp
import com.zenrelio.wisdomchat.base.adapter.utlis.GsonUtils

/**
 *
 *聊天详情数据层
 */
class ChatMsgModel<T> : BaseModel<T>() {

    /**
     *查询红包状态
     */
    fun getRedBagState(orderId: String, stringNetCallBack: StringNetCallBack<String>) {
        val ticketSp = TicketSp.getInstance()
        // The stored ticket and the orderId both go into the URL, so this GET sends no JSON body.
        val url =
            ApiServiceManager.getIMRedBagStateUrl(ticketSp.ticket, orderId)
        NetHelper.getInstance().commonGet(url, stringNetCallBack)
    }

    fun uploadEmojiUrl(url: String?, callBack: StringNetCallBack<String>){
        val manageEmojiUrl = ApiServiceManager.manageEmojiUrl()
        val model = EmojiManageUrlModel()
        // Only url is set here, while getEmojiUrlList calls the same endpoint with
        // expression_package_id and sends it through commonGetPid instead.
        model.url = url
        val json = GsonUtils.toJson(model)
        NetHelper.getInstance().CommonRequestPidSecond(
            manageEmojiUrl, json, callBack)
    }

    fun getEmojiList(stringNetCallBack: StringNetCallBack<String>){
        val emojiListUrl = ApiServiceManager.getEmojiListUrl()
        val model = EmojiRangModel()
        // The range is fixed at 0, so callers cannot choose another value.
        model.range = 0
        val json =GsonUtils.toJson(model)
        NetHelper.getInstance().commonGetPid(emojiListUrl, json, stringNetCallBack)
    }

    fun getEmojiUrlList(packageId: Int, callBack: StringNetCallBack<String>){
        val manageEmojiUrl = ApiServiceManager.manageEmojiUrl()
        val model = EmojiManageUrlModel()
        model.expression_package_id = packageId
        val json = GsonUtils.toJson(model)
        NetHelper.getInstance().commonGetPid(manageEmojiUrl, json, callBack)
    }
}
