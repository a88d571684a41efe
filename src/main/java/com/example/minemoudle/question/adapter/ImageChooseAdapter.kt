package com.example.minemoudle.question.adapter

import android.widget.ImageView
import com.zenrelio.wisdomchat.base.adapter.bean.ImageItem
import com.zenrelio.wisdomchat.base.adapter.utlis.GlideUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.minemoudle.R

class ImageChooseAdapter(layoutResId: Int) : BaseQuickAdapter<ImageItem, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: ImageItem) {
        val fiv = helper.getView<ImageView>(R.id.fiv)
        // An item with type 1 is the add tile, with a fixed icon and no delete button. Every other
        // item loads its image URL.
        if(item.type == 1){
            fiv?.setImageResource(R.mipmap.im_icon_groupadd)
            helper.setVisible(R.id.iv_del, false)
        }else{
            GlideUtils.loadImageView(context, item.imgUrl, fiv)
            helper.setVisible(R.id.iv_del, true)
        }
    }
}
