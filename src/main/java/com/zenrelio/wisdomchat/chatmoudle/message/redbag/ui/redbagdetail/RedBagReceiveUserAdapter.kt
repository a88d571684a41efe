/*
 * Binds one RedBagGetUsrRes.MyData entry per list row, showing the best and self markers, the
 * name, the time, the amount and a round avatar.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.redbag.ui.redbagdetail

import android.widget.ImageView

import com.zenrelio.wisdomchat.base.adapter.utlis.GlideUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.UIUtil
import com.zenrelio.wisdomchat.chatmoudle.message.redbag.entity.RedBagGetUsrRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.chatmoudle.R

class RedBagReceiveUserAdapter(layoutResId: Int) : BaseQuickAdapter<RedBagGetUsrRes.MyData, BaseViewHolder>(layoutResId){

    override fun convert(helper: BaseViewHolder, item: RedBagGetUsrRes.MyData) {
        // Both branches set visibility, because a recycled holder keeps whatever visibility its
        // previous row left behind.
        if(item.is_best == 1){
            helper.setVisible(R.id.adapter_user_best,true)
        }else{
            helper.setVisible(R.id.adapter_user_best,false)

        }

        if(item.is_self == 1){
            helper.setVisible(R.id.adapter_user_isMy,true)
        }else{
            helper.setVisible(R.id.adapter_user_isMy,false)
        }

        helper.setText(R.id.adapter_user_text,item.person_name)
        helper.setText(R.id.adapter_user_time,item.created_at)
        // The amount gets a "元" suffix, so a trans_amount of 5 shows as "5元".
        helper.setText(R.id.adapter_user_money,item.trans_amount.toString() + "元")
        val view: ImageView = helper.getView<ImageView>(R.id.adapter_user_img)
        // The avatar URL is built from numid, and the default head icon fills both image slots
        // after the view.
        GlideUtils.loadImageViewLodingWithCircle(context,
            UIUtil.getHeadIconByNumId(item.numid), view, R.mipmap.im_icon_default_head,
            R.mipmap.im_icon_default_head)
    }
}
