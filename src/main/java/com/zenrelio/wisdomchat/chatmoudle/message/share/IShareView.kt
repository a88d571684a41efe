/*
 * Callback the share view model uses to hand loaded chat rooms to its screen.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.share

import com.zenrelio.wisdomchat.base.adapter.bean.ChatRoomExtras
import com.zenrelio.wisdomchat.base.adapter.view.IBaseView

interface IShareView : IBaseView {
    fun getDataSuccess(chatRooms: List<ChatRoomExtras>)
}
