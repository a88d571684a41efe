/*
 * Sets out the callbacks a chat presenter uses to drive the chat screen. It covers pages of
 * earlier or later messages, search results, red-packet state, clipboard text, the actions of
 * multi-select mode and group video room lists. It extends IBaseView, so implementers take on that
 * interface's members as well.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.chat

import com.zenrelio.wisdomchat.base.adapter.db.entity.MessageAndStateEtr
import com.zenrelio.wisdomchat.base.adapter.view.IBaseView
import com.zenrelio.wisdomchat.chatmoudle.message.redbag.entity.RedBagStateRes
import com.bf.ag33.ProcessClientIMProtocol

/**
 *
 * Mvp-V层
 *
 */
interface IChatMsgView : IBaseView {
    fun showPreMessage(messageInfo: List<MessageAndStateEtr>)
    fun showNextMessage(messageInfo: List<MessageAndStateEtr>)
    fun showSearchHistory(
        messageInfo: List<MessageAndStateEtr>,
        currentMsgIndex: Int,
        searchCount: Int
    )

    fun onLoadRedBegState(redBagStateRes: RedBagStateRes?)
    fun copy(msgText: String)
    fun forwardOneByOne()
    fun deleteAll()
    fun cancelSelectModel()
    /**
     * videoRoomInfoList is nullable, so implementers must handle a missing list, whatever
     * isSuccess says.
     */
    fun showVideoRoomInfoList(
        isSuccess: Boolean,
        videoRoomInfoList: List<ProcessClientIMProtocol.GroupVideoRoomInfoItem>?
    )
}
