package com.zenrelio.wisdomchat.chatmoudle.message.message.adapter.provider

import com.zenrelio.wisdomchat.base.adapter.bean.RoomUiModel
import com.zenrelio.wisdomchat.chatmoudle.message.message.MessageConstant
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.chatmoudle.R
import com.example.messagemoudle.utils.IntentUtils

/**
 * 消息页顶部的搜索栏, 点击进入搜索
 */
class SearchProvider : BaseItemProvider<RoomUiModel>() {
    override val itemViewType = MessageConstant.MESSAGE_SEARCH
    override val layoutId = R.layout.item_message_search

    override fun convert(helper: BaseViewHolder, item: RoomUiModel) {
        helper.itemView.setOnClickListener {
            IntentUtils.getInstance().toPathActivity("/search/SearchChat")
        }
    }
}
