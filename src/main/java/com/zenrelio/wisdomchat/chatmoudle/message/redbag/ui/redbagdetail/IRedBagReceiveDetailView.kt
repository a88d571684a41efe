package com.zenrelio.wisdomchat.chatmoudle.message.redbag.ui.redbagdetail

import com.zenrelio.wisdomchat.base.adapter.view.IBaseView
import com.zenrelio.wisdomchat.chatmoudle.message.redbag.entity.RedBagGetUsrRes

/**
 * Callbacks for the red bag receive detail screen: one delivers the loaded receiver result, which
 * may be null, and the other reports a failed load.
 */
interface IRedBagReceiveDetailView : IBaseView {
    fun onLoadedRedBageUserListResult(res: RedBagGetUsrRes?)
    fun onLoadedRedBageUserListResultResultFailed()
}
