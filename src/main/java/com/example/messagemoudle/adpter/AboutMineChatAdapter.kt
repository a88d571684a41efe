/*
 * Binds each MessageHistoryInfo row of a message-history list. A row shows the nickname, the
 * message text, the formatted creation time, the title in the group-name field, an unread marker
 * and a circular avatar.
 */
package com.example.messagemoudle.adpter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.zenrelio.wisdomchat.base.adapter.db.entity.MessageHistoryInfo
import com.zenrelio.wisdomchat.base.adapter.utlis.DateUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.GlideUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.UIUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.messagemoudle.R

class AboutMineChatAdapter(layoutResId: Int) : BaseQuickAdapter<MessageHistoryInfo, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: MessageHistoryInfo) {
        val headView = helper.getView<ImageView>(R.id.img_head)
        val name = item.nickName
        helper.setText(R.id.tv_name, name)
        helper.setText(R.id.tv_content, item.message)

        helper.setText(R.id.tv_time, DateUtils.getTimeStringMsg(item.createTime))
        helper.setText(R.id.tv_group_name, item.title)
        val view = helper.getView<TextView>(R.id.tv_unread)
        // Only read_state 1 shows the tv_unread marker, and any other value uses GONE, which also
        // frees its layout space.
        view.visibility = if (item.read_state == 1) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // The avatar is chosen from the nickname, so entries with equal nicknames show the same
        // icon.
        GlideUtils.loadImageViewLodingWithCircle(context, UIUtil.getHeadIconByNickName(name), headView)
    }
}
