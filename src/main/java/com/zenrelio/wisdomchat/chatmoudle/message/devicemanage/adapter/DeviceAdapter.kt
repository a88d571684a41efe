/*
 * Binds LoginDeviceInfo items into rows of the layout passed to the constructor using data
 * binding. A binding is attached to each row view when its holder is created, and convert later
 * fetches it as ItemDeviceBinding to set the device info.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.devicemanage.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.zenrelio.wisdomchat.base.adapter.bean.LoginDeviceInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.chatmoudle.databinding.ItemDeviceBinding

class DeviceAdapter(layoutResId: Int) : BaseQuickAdapter<LoginDeviceInfo, BaseViewHolder>(layoutResId){
    override fun convert(holder: BaseViewHolder, item: LoginDeviceInfo) {
        holder.getBinding<ItemDeviceBinding>()?.let {
            it.setDeviceInfo(item)
        }
    }


    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Attaching the binding here is what lets getBinding in convert find one; without it
        // convert would skip the row and leave it unfilled.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }
}
