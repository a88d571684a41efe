package com.zenrelio.wisdomchat.chatmoudle.message.chat

import android.view.View

import com.example.chatmoudle.R

/**
 * "N条新消息" 点击: 跳到第一条未读消息, 提示条滑出
 */
class UnreadScrollClickListener(private val observer: UnreadObserver) : View.OnClickListener {
    override fun onClick(v: View?) {
        val activity = observer.activity
        activity.viewModel.translate(activity.viewDataBinding.tvScrollPosition, R.anim.out_to_right)
        activity.scrollToMessage(activity.targetMsgId)
    }
}
