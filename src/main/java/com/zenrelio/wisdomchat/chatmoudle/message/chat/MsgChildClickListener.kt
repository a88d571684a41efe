/*
 * A singleton that opens a tapped child link inside a message in the in-app web screen, using the
 * flag_web flag. It passes the url on as given, even when it is null.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.chat

import cn.jiguang.imui.messages.MsgListAdapter

import com.example.messagemoudle.utils.IntentUtils

object MsgChildClickListener : MsgListAdapter.OnMsgChildClickListener {
    override fun OnMsgChildClick(url: String?) {
        IntentUtils.getInstance().toWebActivity("flag_web", url)
    }

}
