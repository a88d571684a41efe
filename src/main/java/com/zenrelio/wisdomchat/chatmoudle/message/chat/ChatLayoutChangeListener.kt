/*
 * Keeps the newest message in view when the chat view's bottom edge moves up. A new bottom smaller
 * than the old one posts ScrollToTopRunnable to the message list, so the scroll runs after the
 * layout pass.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.chat

import android.view.View

/**
 ** Description : 聊天布局监听器
 **/
class ChatLayoutChangeListener(val activity: ChatMsgActivity) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View?, left: Int, top: Int, right: Int, bottom: Int, oleft: Int, otop: Int,
        oright: Int, obottom: Int
    ) {
        if (bottom < obottom) {
            activity.mChatView!!.messageListView.post(ScrollToTopRunnable(this))
        }
    }

}
