/*
 * View contract for message history search: the view model calls searchHistSuccess with matches
 * from one room and searchAllSuccess with match counts per room.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.messagehistory

import com.zenrelio.wisdomchat.base.adapter.bean.ChatCount
import com.zenrelio.wisdomchat.base.adapter.db.entity.MessageHistoryInfo
import com.zenrelio.wisdomchat.base.adapter.view.IBaseView

interface IMessageHistoryView : IBaseView {
    /**
     * 搜索历史消息
     */
    fun searchHistSuccess(data: List<MessageHistoryInfo>)

    fun searchAllSuccess(data: MutableList<ChatCount>?)

}
