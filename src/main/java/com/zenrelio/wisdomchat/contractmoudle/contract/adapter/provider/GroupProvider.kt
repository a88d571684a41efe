/*
 * Renders the fixed group-style rows, such as the group, department and assistant entries: it
 * shows the item's label text beside one shared placeholder avatar.
 */
package com.zenrelio.wisdomchat.contractmoudle.contract.adapter.provider

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.zenrelio.wisdomchat.base.adapter.bean.MultiColleagueNewItem
import com.zenrelio.wisdomchat.base.adapter.utlis.GlideUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.basemoudle.databinding.ColleagueAdapterUserBinding
import com.example.contractmoudle.R

/**
 * @ClassName GroupProvider
 */
class GroupProvider : BaseItemProvider<MultiColleagueNewItem<*>>() {

    override val itemViewType: Int = MultiColleagueNewItem.IM_MYGROUPS

    override val layoutId: Int = R.layout.colleague_adapter_user

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // The binding is attached when the holder is created so that convert can retrieve it.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(helper: BaseViewHolder, item: MultiColleagueNewItem<*>) {
        val binding = helper?.getBinding<ColleagueAdapterUserBinding?>()

        // Item data is expected to be the label text given when the entry was built; a null label
        // leaves the text empty.
        binding!!.adapterUserText.text = item.data as CharSequence?

        GlideUtils.loadImageViewCorner(
            context,
            R.mipmap.im_placeholder_avatar_b,
            binding.adapterUserImg,
            20
        )
    }
}
