/*
 * Handles taps on a message's extended status icons. Only entries whose type code equals
 * TypeLike.type are acted on, and other types are ignored.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.chat

import cn.jiguang.imui.messages.MsgListAdapter

import com.zenrelio.wisdomchat.base.adapter.bean.MyMessage
import com.zenrelio.wisdomchat.base.adapter.db.entity.MsgStateInfoEtr
import com.zenrelio.wisdomchat.base.adapter.enums.BFChatMsgStatusExtOptionType
import com.zenrelio.wisdomchat.chatmoudle.message.chat.util.ChatDataUtils

class StatusIconClickListener(private val chatActivity: ChatMsgActivity) : MsgListAdapter.OnExtStatusIconClickListener<MyMessage> {
    override fun onStatusIconClick(message: MyMessage?,emojiInfo: MsgStateInfoEtr) {
        // In the like branch, the entry, the message, the list adapter, the top emoji array and
        // adapter, and the application context go to ChatDataUtils.emojiClick. Its callback lets
        // the activity send the like message.
        if (emojiInfo.type== BFChatMsgStatusExtOptionType.TypeLike.type){
            // 如果是点赞
            ChatDataUtils.emojiClick(emojiInfo,message,chatActivity.mAdapter,chatActivity.emoTopjiArray,chatActivity.faceTopAdapter,chatActivity.applicationContext){ msgState, chatMessage ->
                chatActivity.sendLikeMsg(msgState,chatMessage)
            }
        }
    }

}
