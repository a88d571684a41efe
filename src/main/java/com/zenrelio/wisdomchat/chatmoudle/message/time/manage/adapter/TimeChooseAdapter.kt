/*
 * Binds each TimeChooseModel row of a BaseQuickAdapter list: the row's time label, plus a dot
 * image showing whether that entry is chosen.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.time.manage.adapter

import android.widget.ImageView
import android.widget.TextView

import com.zenrelio.wisdomchat.chatmoudle.message.time.manage.model.TimeChooseModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.chatmoudle.R

class TimeChooseAdapter constructor(layoutResId:Int) :BaseQuickAdapter<TimeChooseModel,BaseViewHolder>(layoutResId){
    override fun convert(helper: BaseViewHolder, item: TimeChooseModel) {
        helper.getView<TextView>(R.id.tv_time).text = item.time
        // An image is set on every bind, so a recycled row never keeps the previous item's dot.
        helper.getView<ImageView>(R.id.img_choose).setImageResource(if(item.isChoose)R.mipmap.green_choose_dot else R.mipmap.un_choose)
    }
}
