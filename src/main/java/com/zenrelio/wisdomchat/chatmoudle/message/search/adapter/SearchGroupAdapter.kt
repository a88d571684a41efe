/*
 * Adapter for a group-only search list that holds header rows, group rows and the bottom "more"
 * row. Each row is routed by its model's itemType to the provider with the matching itemViewType.
 * An itemType other than these three has no provider here.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.search.adapter

import com.zenrelio.wisdomchat.chatmoudle.message.search.model.BaseSearchModel
import com.zenrelio.wisdomchat.chatmoudle.message.search.provider.BottomSearchProvider
import com.zenrelio.wisdomchat.chatmoudle.message.search.provider.GroupProvider
import com.zenrelio.wisdomchat.chatmoudle.message.search.provider.TitleProvider
import com.chad.library.adapter.base.BaseProviderMultiAdapter

/**
 * 功    能：群组的自限adapter
 */
class SearchGroupAdapter : BaseProviderMultiAdapter<BaseSearchModel<*>>() {
    init {
        addItemProvider(TitleProvider())
        addItemProvider(GroupProvider())
        addItemProvider(BottomSearchProvider())
    }
    override fun getItemType(data: List<BaseSearchModel<*>>, position: Int): Int {
        return data[position].itemType
    }

}
