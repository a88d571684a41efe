/*
 * Binds each PopMenuBean to a popup menu row with its name and icon and reports row taps through
 * callBack; the list starts empty, since null is passed as data.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.chat.adapter

import android.widget.ImageView
import android.widget.TextView

import com.zenrelio.wisdomchat.base.adapter.bean.PopMenuBean
import com.zenrelio.wisdomchat.chatmoudle.message.inter.PopMenuClickCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.chatmoudle.R

class ChatPopMenuAdapter(layoutResId: Int) :BaseQuickAdapter<PopMenuBean, BaseViewHolder>(layoutResId, null){
    /**
     * Read when a row is tapped, so setting it after binding still works; while null, taps are
     * ignored.
     */
    var callBack:PopMenuClickCallback? = null
    override fun convert(holder: BaseViewHolder, item: PopMenuBean) {
        val iconIV = holder.getView<ImageView>(R.id.menu_icon_iv)
        val menuNameTV = holder.getView<TextView>(R.id.menu_name_tv)
        menuNameTV.text = item.menuName
        iconIV.setImageResource(item.iconRes)
        holder.itemView.setOnClickListener {
            callBack?.onMenuClick(item)
        }
    }
}
