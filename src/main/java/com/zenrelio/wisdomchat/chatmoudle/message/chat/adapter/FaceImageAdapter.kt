/*
 * Shows each EmojiBean's icon in a cell and passes the tapped EmojiBean to callBack; the list
 * starts empty.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.chat.adapter

import android.widget.ImageView

import cn.jiguang.imui.chatinput.emoji.EmojiBean

import com.zenrelio.wisdomchat.chatmoudle.message.inter.CommonPositionCallBack
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.chatmoudle.R

class FaceImageAdapter(layoutResId: Int) :BaseQuickAdapter<EmojiBean, BaseViewHolder>(layoutResId,null){
    var callBack : CommonPositionCallBack? = null
    override fun convert(holder: BaseViewHolder, item: EmojiBean) {
        val emojiIV = holder.getView<ImageView>(R.id.img_face)
        emojiIV.setImageResource(item.icon)
        // Only taps on the image itself are reported, not on the rest of the item; a null callBack
        // ignores them.
        emojiIV.setOnClickListener {
            callBack?.onPositionCallBack(item)
        }
    }
}
