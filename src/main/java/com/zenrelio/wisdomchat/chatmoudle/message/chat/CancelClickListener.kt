/*
 * Turns a view click into a call on the supplied CommonClickCallBack, ignoring which view was
 * clicked.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.chat

import android.view.View

import com.zenrelio.wisdomchat.base.adapter.inter.CommonClickCallBack

/**
 * 取消点击回调
 */
class CancelClickListener(private val cancelCallBack: CommonClickCallBack) : View.OnClickListener {
    override fun onClick(v: View?) {
        cancelCallBack.onClickCallBack()
    }

}
