/*
 * A singleton that opens the member detail page for a user tapped in a message's like list, using
 * the user's numId and the member_info_common_detail source. A null user is ignored.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.chat

import cn.jiguang.imui.messages.MsgListAdapter

import com.zenrelio.wisdomchat.base.adapter.bean.IMessage
import com.zenrelio.wisdomchat.base.adapter.bean.ThumbsUpUser
import com.example.messagemoudle.utils.IntentUtils

object ThumbsUpUserClickListener : MsgListAdapter.OnExtStatusTextClickListener<IMessage> {
    override fun onStatusIconClick(user: ThumbsUpUser?) {
        if (user != null) {
            IntentUtils.getInstance().toMemberInfoNumId(user.numId, "member_info_common_detail")
        }
    }
}
