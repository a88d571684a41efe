/*
 * Handles a pick from the emoji popup on a message. It closes the popup, then lets
 * ChatDataUtils.popEmojiClick update the message adapter and the top emoji row. When that helper
 * calls back, it sends a like message through the activity.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.chat

import cn.jiguang.imui.chatinput.emoji.EmojiBean

import com.zenrelio.wisdomchat.base.adapter.bean.MyMessage
import com.zenrelio.wisdomchat.chatmoudle.message.chat.util.ChatDataUtils
import com.zenrelio.wisdomchat.chatmoudle.message.inter.CommonPositionCallBack

/**
 * The activity is reached through the listener, so the popup, adapter, emoji array and top adapter
 * are read when the pick happens; message may be null.
 */
internal class EmojiPopPositionCallBack(
    private val listener: EmojiPopListener,
    private val message: MyMessage?
) : CommonPositionCallBack {
    override fun onPositionCallBack(positionInfo: EmojiBean) {
        // The popup closes first, whether or not the helper goes on to send a like.
        listener.chatActivity.mCustomPopWindow?.dissmiss()
        ChatDataUtils.popEmojiClick(
            positionInfo, message,
            listener.chatActivity.mAdapter, listener.chatActivity.emoTopjiArray,
            listener.chatActivity.faceTopAdapter
        ) { emojiInfo, chatMessage ->
            listener.chatActivity.sendLikeMsg(
                emojiInfo,
                chatMessage
            )
        }
    }

}
