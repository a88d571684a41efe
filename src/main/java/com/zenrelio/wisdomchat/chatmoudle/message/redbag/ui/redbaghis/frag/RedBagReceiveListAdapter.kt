/*
 * Binds each received red packet record to a row: sender name, creation time, amount with a yuan
 * suffix, withdrawal state and a circular avatar looked up from the record's numid.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.redbag.ui.redbaghis.frag

import android.widget.ImageView

import com.zenrelio.wisdomchat.base.adapter.utlis.GlideUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.UIUtil
import com.zenrelio.wisdomchat.chatmoudle.message.redbag.entity.RedBagReceiveHisRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.chatmoudle.R

class RedBagReceiveListAdapter(layoutResId: Int) :
    BaseQuickAdapter<RedBagReceiveHisRes.MyData, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder, item: RedBagReceiveHisRes.MyData) {
        helper.setText(R.id.adapter_user_text, item.person_name)
        helper.setText(R.id.adapter_user_time, item.created_at)
        // The amount is shown as stored with 元 appended, so a value of 5.20 renders as 5.20元.
        helper.setText(R.id.adapter_user_money, "${item.trans_amount}元")
        // Only the exact string SUCCESS shows as 已提现; any other status, including a different case
        // or an empty value, shows as 提现中.
        val state = if (item.status == "SUCCESS") {
            "已提现"
        } else {
            "提现中"
        }
        helper.setText(R.id.adapter_tv_detail,state)
        val imageView = helper.getView<ImageView>(R.id.adapter_user_img)
        GlideUtils.loadImageViewLodingWithCircle(context, UIUtil.getHeadIconByNumId(item.numid), imageView, R.mipmap.im_icon_default_head,
            R.mipmap.im_icon_default_head)
        }

}
