/*
 * Binds each GroupInfoBean to one row of the reader list: name, remark and a rounded avatar built
 * from the member's num_id, with the default head icon used both while loading and on failure.
 * Taps on the row container go to memberClickListener, which the owning screen assigns after
 * creating the adapter.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.read.adapter

import android.widget.ImageView
import android.widget.RelativeLayout

import com.zenrelio.wisdomchat.base.adapter.bean.GroupInfoBean
import com.zenrelio.wisdomchat.base.adapter.utlis.GlideUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.UIUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.chatmoudle.R

/**
 * Desc 阅读人员列表适配器
 */
class ReadGroupMemberApapter(layoutResId: Int) : BaseQuickAdapter<GroupInfoBean, BaseViewHolder>(layoutResId) {

    /**
     * Read only when a row is tapped, so it can be set after rows are bound; while null, taps do
     * nothing.
     */
    var memberClickListener: MemberClickListener? = null


    override fun convert(helper: BaseViewHolder, item: GroupInfoBean) {
        helper.setText(R.id.adapter_user_text, item.name)
        val headView: ImageView = helper.getView(R.id.adapter_user_img)
        // A null remark becomes empty text, so a recycled row never keeps the previous member's
        // remark.
        helper.setText(R.id.adapter_user_remark_tv, item.remark ?: "")
        GlideUtils.loadImageViewCornerWithDefault(
            context, UIUtil.getHeadIconByNumId(item.num_id),
            headView, 10, R.mipmap.im_icon_default_head, R.mipmap.im_icon_default_head
        )

        helper.getView<RelativeLayout>(R.id.rl_group).setOnClickListener {
            memberClickListener?.memberClick(item)
        }
    }

    /**
     * 跳转到聊天界面-聊天信息
     */
    interface MemberClickListener {
        fun memberClick(member: GroupInfoBean)
    }
}
