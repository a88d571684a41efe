/*
 * Shows secret-chat messages in a multi-type list by delegating every row to one MessageProvider
 * built with true. Each row's view type comes from the item's own itemType.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.secret_chat

import com.zenrelio.wisdomchat.base.adapter.bean.RoomUiModel
import com.zenrelio.wisdomchat.chatmoudle.message.message.adapter.provider.MessageProvider
import com.chad.library.adapter.base.BaseProviderMultiAdapter

class SecretMessageAdapter : BaseProviderMultiAdapter<RoomUiModel>() {

    init {
        addItemProvider(MessageProvider(true))
    }

    override fun getItemType(data: MutableList<out RoomUiModel>, position: Int): Int {
        return data[position].itemType
    }
}
