/*
 * Draws one image-and-text entry through data binding, picking its round add or reduce icon from
 * the entry's isMyApp flag.
 */
package com.example.workmoudle.work.provider

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.workmoudle.R
import com.example.workmoudle.databinding.AdapterWorkAppBinding
import com.example.workmoudle.work.bean.MultiWorkItem

class ImgTextProvider : BaseItemProvider<MultiWorkItem>() {
    override val itemViewType: Int = MultiWorkItem.IMG_TEXT
    override val layoutId: Int = R.layout.adapter_work_app

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(helper: BaseViewHolder, item: MultiWorkItem) {
        val binding = helper.getBinding<AdapterWorkAppBinding>()
        // The icon is written into the item itself before binding, so the layout reads it from
        // imgRes, and a changed flag shows up on the next bind.
        if (item.workItem.isMyApp) {
            item.workItem.imgRes = R.mipmap.icon_roundreduce
        } else {
            item.workItem.imgRes = R.mipmap.icon_roundadd
        }
        binding!!.data = item
        // Applies the binding right away instead of on the next frame, so a recycled row does not
        // briefly show the previous item.
        binding.executePendingBindings()
    }
}
