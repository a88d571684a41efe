/*
 * Declares what a message screen implements beyond IBaseView: receiving room items, banner, news,
 * a refresh-finished signal and a task result string.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.message

import com.zenrelio.wisdomchat.base.adapter.bean.NewAdRes
import com.zenrelio.wisdomchat.base.adapter.bean.NewsRes
import com.zenrelio.wisdomchat.base.adapter.bean.RoomUiModel
import com.zenrelio.wisdomchat.base.adapter.view.IBaseView

interface IMessageView : IBaseView {
    fun getMessageData(mList: List<RoomUiModel>)
    fun getBanner(bean: NewAdRes)
    fun getNewsData(bean: NewsRes)
    fun refreshFinish()
    fun onTaskSuccess(result: String)
}
