package com.zenrelio.wisdomchat.chatmoudle.message.messagehistory.adapter

import com.zenrelio.wisdomchat.base.adapter.db.entity.MessageHistoryInfo

interface HistoryCallBack {
    /**
     * Called with the tapped history item when its content row is clicked.
     */
    fun onPositionCallBack(item: MessageHistoryInfo?)
}
