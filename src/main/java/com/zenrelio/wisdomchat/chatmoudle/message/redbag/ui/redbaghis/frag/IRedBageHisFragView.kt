/*
 * Contract for the red packet history screen. The view model calls one success or one failure
 * method per request, passing the parsed receive or send response.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.redbag.ui.redbaghis.frag

import com.zenrelio.wisdomchat.base.adapter.view.IBaseView
import com.zenrelio.wisdomchat.chatmoudle.message.redbag.entity.RedBagReceiveHisRes
import com.zenrelio.wisdomchat.chatmoudle.message.redbag.entity.RedBagSendHisRes

interface IRedBageHisFragView : IBaseView {
    fun onLoadedRedBageReceiveListResult(res: RedBagReceiveHisRes?)
    fun onLoadedRedBageReceiveListResultFailed()
    fun onLoadedRedBageSendListResult(res: RedBagSendHisRes?)
    fun onLoadedRedBageSendListResultFailed()
}
