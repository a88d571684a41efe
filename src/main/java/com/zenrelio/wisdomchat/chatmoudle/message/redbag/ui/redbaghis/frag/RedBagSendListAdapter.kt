/*
 * Binds each sent red packet record to a row: order title, creation time, amount, claimed count
 * and an avatar.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.redbag.ui.redbaghis.frag

import android.widget.ImageView

import com.zenrelio.wisdomchat.base.adapter.sp.UserSp
import com.zenrelio.wisdomchat.base.adapter.utlis.GlideUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.UIUtil
import com.zenrelio.wisdomchat.chatmoudle.message.redbag.entity.RedBagSendHisRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.chatmoudle.R

class RedBagSendListAdapter(layoutResId: Int) :
    BaseQuickAdapter<RedBagSendHisRes.MyData, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: RedBagSendHisRes.MyData) {
        helper.setText(R.id.adapter_user_text, item.order_title)
        helper.setText(R.id.adapter_user_time, item.created_at)
        helper.setText(R.id.adapter_user_money, "${item.trans_amount}元")
        // Shows claimed over total, so used_count 2 and count 5 give 已领2/5个.
        val state = "已领${item.used_count}/${item.count}个"
        helper.setText(R.id.adapter_tv_detail ,state)
        val imageView = helper.getView<ImageView>(R.id.adapter_user_img)
        // The avatar comes from the current owner user's numid, not from the record, so every row
        // shows the same head image. im_icon_default_head is passed for both image-resource
        // arguments.
        GlideUtils.loadImageViewLodingWithCircle(context, UIUtil.getHeadIconByNumId(UserSp.getInstance().ownerUser.getnumId()), imageView, R.mipmap.im_icon_default_head,
            R.mipmap.im_icon_default_head)
        }
}
