/*
 * Receives showUnread's query result. It takes the last row as the first unread message, stores
 * its id in both targetMsgId and msgcreateID, sets the banner text to the unread count ("N条新消息")
 * and slides the banner in. Taps on the banner are debounced to one per 1000 ms and handled by
 * UnreadScrollClickListener. Errors are ignored.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.chat

import android.view.View

import com.zenrelio.wisdomchat.base.adapter.db.entity.MessageInfo
import com.blankj.utilcode.util.ClickUtils
import com.example.chatmoudle.R

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

class UnreadObserver(val activity: ChatMsgActivity) : SingleObserver<List<MessageInfo>> {
        override fun onSubscribe(d: Disposable) {}

        override fun onSuccess(t: List<MessageInfo>) {
            activity.targetMsgId = t[t.size - 1].messageId
            activity.msgcreateID = activity.targetMsgId
            activity.viewDataBinding.tvScrollPosition.text = "${activity.unread.toString()}条新消息"
            activity.viewModel.translate(activity.viewDataBinding.tvScrollPosition, R.anim.in_from_right)
            activity.viewDataBinding.tvScrollPosition.visibility = View.VISIBLE
            ClickUtils.applySingleDebouncing(activity.viewDataBinding.tvScrollPosition, 1000,
                    UnreadScrollClickListener(this))
        }

        override fun onError(e: Throwable) {

        }
    }
