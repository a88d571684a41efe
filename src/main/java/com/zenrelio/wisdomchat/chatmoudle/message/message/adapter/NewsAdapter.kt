/*
 * Binds each news item to a data-bound row. The view holder gets its ItemNewsBinding when it is
 * created, and convert then fills in the title, summary and creation time and loads the logo
 * through GlideUtils.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.message.adapter

import androidx.databinding.DataBindingUtil
import com.zenrelio.wisdomchat.base.adapter.bean.NewsRes
import com.zenrelio.wisdomchat.base.adapter.utlis.GlideUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.chatmoudle.databinding.ItemNewsBinding

class NewsAdapter constructor(
    layoutResId: Int
) : BaseQuickAdapter<NewsRes.ValueBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: NewsRes.ValueBean) {
        val binding = holder.getBinding<ItemNewsBinding>()!!
        binding.adapterMainNewsTitle.text=item.title
        binding.adapterMainNewsContent.text=item.summary
        binding.adapterMainNewsTime.text=item.created_at

        GlideUtils.loadImageView(context, item.logo, binding.adapterMainNewsImg)
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Attaching the binding here is what lets convert fetch it with getBinding; without it,
        // the non-null assertion there would throw.
        DataBindingUtil.bind<ItemNewsBinding>(viewHolder.itemView)
    }
}
