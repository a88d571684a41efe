/*
 * A singleton that opens any URL tapped in message text in the in-app web screen under flag_web.
 * Its onClick always returns true.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.chat

import android.widget.TextView

import cn.jiguang.imui.messages.MsgListAdapter

import com.example.messagemoudle.utils.IntentUtils

object UrlClickListener : MsgListAdapter.OnUrlClickListener {
    override fun onClick(view: TextView?, url: String?): Boolean {
        IntentUtils.getInstance().toWebActivity("flag_web",url)
        return true
    }
}
