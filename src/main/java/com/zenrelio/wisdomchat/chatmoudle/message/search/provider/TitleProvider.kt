/*
 * Renders a section header row in the search results that shows only the item's title text. Like
 * the other providers, it binds the layout when the holder is created. convert throws
 * NullPointerException if that binding is missing.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.search.provider

import androidx.databinding.DataBindingUtil
import com.zenrelio.wisdomchat.chatmoudle.message.search.model.BaseSearchModel
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.chatmoudle.R
import com.example.chatmoudle.databinding.ItemSearchTitleBinding

class TitleProvider : BaseItemProvider<BaseSearchModel<*>>() {

    /**
     * Fixed type code under which the adapter routes header items to this provider, so it must not
     * clash with the other providers' types.
     */
    private val viewType = 5
    private val layoutRes = R.layout.item_search_title

    override val itemViewType: Int get() {
        return viewType
    }



    override val layoutId: Int get() {
        return layoutRes
    }

    override fun convert(helper: BaseViewHolder, item: BaseSearchModel<*>) {
        val binding = helper.getBinding<ItemSearchTitleBinding>()
        if (binding != null) {
            binding.searchResultTitleTv.text=item.title
        }else{
            throw NullPointerException()
        }

    }

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ItemSearchTitleBinding>(viewHolder.itemView)
    }

}
