/*
 * Hides the fast-send panel when the attached view is clicked.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.chat.util

import android.view.View

import com.example.chatmoudle.databinding.ChatMsgChatActivityBinding

class FastSendCloseListener(private val viewDataBinding: ChatMsgChatActivityBinding) :  View.OnClickListener {
    override fun onClick(v: View?) {
        viewDataBinding.fastSendRl.visibility = View.GONE
    }
}
