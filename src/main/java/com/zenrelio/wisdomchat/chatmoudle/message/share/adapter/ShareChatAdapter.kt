/*
 * Binds each ChatModel row by setting its title and remark text and loading its avatar as a circle
 * through GlideUtils. Rows whose type is "p" fall back to the group icon, and every other type
 * falls back to the default head icon.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.share.adapter

import android.widget.ImageView

import com.zenrelio.wisdomchat.base.adapter.bean.ChatModel
import com.zenrelio.wisdomchat.base.adapter.utlis.GlideUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.chatmoudle.R

class ShareChatAdapter(layoutResId: Int) : BaseQuickAdapter<ChatModel, BaseViewHolder>(layoutResId) {

    /**
     * Binds title, remark and a circular avatar.
     */
    override fun convert(helper: BaseViewHolder, item: ChatModel) {
        helper.setText(R.id.adapter_user_text, item.title)
        helper.setText(R.id.adapter_user_remark_tv, item.remark)
        val imageView : ImageView = helper.getView(R.id.adapter_user_img)
        // The same drawable fills both image slots of the helper, so one icon shows while the
        // avatar loads and also if the load fails.
        if (item.type == "p") {
            GlideUtils.loadImageViewLodingWithCircle(
                context,
                item.avatar,
                imageView,
                R.mipmap.im_icon_group,
                R.mipmap.im_icon_group
            )
        } else {
            GlideUtils.loadImageViewLodingWithCircle(
                context,
                item.avatar,
                imageView,
                R.mipmap.im_icon_default_head,
                R.mipmap.im_icon_default_head
            )
        }
    }
}
