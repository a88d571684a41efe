/*
 * Video-call click handler set on ChatView whose onClick does nothing.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.chat

import com.zenrelio.wisdomchat.chatmoudle.message.widget.ChatView

/**
 *  Description : 视频点击
 */
class NoOpVideoCallClickListener : ChatView.OnVideoCallClickListener {
    override fun onClick() {
    }
}
