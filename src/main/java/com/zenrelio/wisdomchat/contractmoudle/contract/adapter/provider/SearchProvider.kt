/*
 * Renders the search row at the top of the contacts list and opens the search screen through its
 * search method.
 */
package com.zenrelio.wisdomchat.contractmoudle.contract.adapter.provider

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.zenrelio.wisdomchat.base.adapter.bean.MultiColleagueNewItem
import com.zenrelio.wisdomchat.contractmoudle.search.SearchActivity
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.contractmoudle.R
import com.example.contractmoudle.databinding.AdapterSearchBinding
import com.example.messagemoudle.utils.IntentUtils

/**
 * @ClassName SearchProvider
 */
class SearchProvider : BaseItemProvider<MultiColleagueNewItem<*>>() {

    override val itemViewType: Int = MultiColleagueNewItem.SEARCH

    override val layoutId: Int = R.layout.adapter_search

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // The binding is created per holder so that convert can look it up.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(helper: BaseViewHolder, item: MultiColleagueNewItem<*>) {
        val binding = helper?.getBinding<AdapterSearchBinding?>()!!
        // The provider itself is set as the layout's adapter variable, which lets the layout's
        // bindings call methods on it such as search.
        binding.setAdapter(this)
    }

    /**
     * 去搜索
     */
     fun search() {
        // Starts SearchActivity from the adapter's context.
        IntentUtils.getInstance()
            .toActivity(context, SearchActivity::class.java)
    }
}
