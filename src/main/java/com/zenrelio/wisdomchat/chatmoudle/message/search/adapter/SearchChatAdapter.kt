/*
 * Drives the combined search result list by registering one item provider per row kind. Each row
 * goes to the provider whose itemViewType equals that row's itemType, so the list can mix headers,
 * group, helper, contact and message rows, and bottom "more" rows. The data list is the only
 * state.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.search.adapter

import com.zenrelio.wisdomchat.chatmoudle.message.search.model.BaseSearchModel
import com.zenrelio.wisdomchat.chatmoudle.message.search.provider.BottomSearchProvider
import com.zenrelio.wisdomchat.chatmoudle.message.search.provider.ChatMessageProvider
import com.zenrelio.wisdomchat.chatmoudle.message.search.provider.GroupProvider
import com.zenrelio.wisdomchat.chatmoudle.message.search.provider.HelperProvider
import com.zenrelio.wisdomchat.chatmoudle.message.search.provider.LinkManProvider
import com.zenrelio.wisdomchat.chatmoudle.message.search.provider.TitleProvider
import com.chad.library.adapter.base.BaseProviderMultiAdapter

/**
 * 功    能：会话聊天自限adapter
 */
class SearchChatAdapter : BaseProviderMultiAdapter<BaseSearchModel<*>>() {

    init {
        addItemProvider(TitleProvider())
        addItemProvider(GroupProvider())
        addItemProvider(HelperProvider())
        addItemProvider(LinkManProvider())
        addItemProvider(ChatMessageProvider())
        addItemProvider(BottomSearchProvider())
    }

    /**
     * Returns the row model's own itemType. The library matches it against the itemViewType of
     * each registered provider to choose the provider for this position.
     */
    override fun getItemType(data: List<BaseSearchModel<*>>, position: Int): Int {
        return data[position].itemType
    }

}
