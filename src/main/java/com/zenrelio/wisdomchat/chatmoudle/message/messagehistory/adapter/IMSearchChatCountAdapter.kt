package com.zenrelio.wisdomchat.chatmoudle.message.messagehistory.adapter

import android.text.TextUtils
import android.widget.ImageView

import com.zenrelio.wisdomchat.base.adapter.bean.ChatCount
import com.zenrelio.wisdomchat.base.adapter.db.IMDataBase
import com.zenrelio.wisdomchat.base.adapter.db.entity.UserEntity
import com.zenrelio.wisdomchat.base.adapter.utlis.GlideUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.IDUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.UIUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.chatmoudle.R
import com.example.messagemoudle.utils.GroupInfoUtil

class IMSearchChatCountAdapter(layoutResId: Int) : BaseQuickAdapter<ChatCount, BaseViewHolder>(layoutResId) {

    /**
     * Loaded once when the adapter is built and reused for every row's remark lookup.
     */
    val remarkMembers: MutableList<UserEntity> =
            IMDataBase.create().userInfoDao().loadUsersWithRemark()

    override fun convert(helper: BaseViewHolder, item: ChatCount) {
        // An empty nickname falls back to the generic group label.
        helper.setText(R.id.adapter_name_tv, if (TextUtils.isEmpty(item!!.nickName)) "群组" else item!!.nickName)
        helper.setText(R.id.adapter_count_tv, String.format("%d条相关记录", item!!.historyCount))

        helper.setText(R.id.adapter_user_remark_tv,
                GroupInfoUtil.getRemark(item!!.roomId, remarkMembers))

        // 头像
        val imageView = helper.getView<ImageView>(R.id.adapter_user_img)

        val sids = item!!.roomId
        // Only room ids containing "N" get a head icon, from the second element of
        // getUserAreaAndNumId. Any other room id shows the placeholder avatar.
        if (sids.contains("N")) {
            val ids = IDUtils.getUserAreaAndNumId(item!!.roomId)
            val numid = ids[1]
            GlideUtils.loadImageViewCorner(context,
                    UIUtil.getHeadIconByNumId(numid), imageView, 20)
        } else {
            GlideUtils.loadImageViewCorner(context,
                    R.mipmap.im_placeholder_avatar_b, imageView, 20)
        }

    }
}
