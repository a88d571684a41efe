/*
 * When the observed Single succeeds, rewrites the held message in place as a SEND_EVENT row from
 * "我" and refreshes that adapter position. Errors are ignored, leaving the row unchanged.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.chat

import cn.jiguang.imui.messages.MsgListAdapter

import com.zenrelio.wisdomchat.base.adapter.bean.IMessage
import com.zenrelio.wisdomchat.base.adapter.bean.MyMessage

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

class RecallMsgObserver(
    private val message: MyMessage,
    private val mAdapter: MsgListAdapter<MyMessage>?,
    private val position: Int
) : SingleObserver<Any> {

    override fun onSubscribe(d: Disposable) {

    }

    override fun onSuccess(o: Any) {
        // This must run before setMsgType(3) overwrites the type, so isText records whether the
        // message was originally type 1.
        message.setIsText(message.msgType == 1)
        message.setWithdrawEdit(true)

        message.setMsgType(3)
        message.type = IMessage.MessageType.SEND_EVENT.ordinal
        val iUser = message.fromUser
        iUser.displayName = "我"

        mAdapter!!.notifyItemChanged(position)
    }

    override fun onError(e: Throwable) {

    }
}
