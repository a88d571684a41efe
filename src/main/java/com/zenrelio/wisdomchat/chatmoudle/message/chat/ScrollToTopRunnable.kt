/*
 * Smooth-scrolls the message list to position 0, the newest message, but only when the adapter
 * holds at least one item.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.chat

/**
 * 滚动回最底部
 */
class ScrollToTopRunnable(private val listener: ChatLayoutChangeListener) : Runnable {
    override fun run() {
        if (listener.activity.mAdapter?.itemCount!! > 0) {
            listener.activity.mChatView!!.messageListView.smoothScrollToPosition(0)
        }
    }
}
