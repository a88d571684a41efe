/*
 * Shows a list of plain strings, one per row, by writing each string into the row's bound content
 * text view.
 */
package com.zenrelio.wisdomchat.contractmoudle.info.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.contractmoudle.databinding.ItemMemberInfoBinding

class MemberInfoAdapter(layoutResId: Int) : BaseQuickAdapter<String, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: String) {
        val binding = holder.getBinding<ItemMemberInfoBinding>()
        binding!!.tvContent.text = item

    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Attaches the binding to each new row view; convert depends on it, since it dereferences
        // getBinding with !!.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }
}
