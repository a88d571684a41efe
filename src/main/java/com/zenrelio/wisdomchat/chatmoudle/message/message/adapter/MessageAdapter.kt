package com.zenrelio.wisdomchat.chatmoudle.message.message.adapter

import com.zenrelio.wisdomchat.base.adapter.bean.RoomUiModel
import com.zenrelio.wisdomchat.chatmoudle.message.message.adapter.provider.MessageProvider
import com.zenrelio.wisdomchat.chatmoudle.message.message.adapter.provider.NewsProvider
import com.zenrelio.wisdomchat.chatmoudle.message.message.adapter.provider.SearchProvider
import com.chad.library.adapter.base.BaseProviderMultiAdapter

/**
 * 消息页列表: 搜索栏, 会话, 最后是广告和资讯。行的类型取自 RoomUiModel.itemType (MessageConstant)。
 */
class MessageAdapter : BaseProviderMultiAdapter<RoomUiModel>() {

    companion object {
        /**
         * Partial refreshes of a conversation row, see DiffCallBack and MessageProvider.
         */
        const val TITLE_PAYLOAD = 1
        const val CONTENT_PAYLOAD = 2
        const val ICON_PAYLOAD = 3
    }

    init {
        addItemProvider(SearchProvider())
        addItemProvider(MessageProvider(false))
        addItemProvider(NewsProvider())
    }

    override fun getItemType(data: MutableList<out RoomUiModel>, position: Int): Int {
        return data[position].itemType
    }
}
