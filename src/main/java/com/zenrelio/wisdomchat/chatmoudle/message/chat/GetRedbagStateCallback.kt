/*
 * Handles the IM server's reply to a red packet status query for one orderID. The result goes
 * either to the ChatMsgViewModel's attached view or to the view model's HTTP fallback. A
 * successful reply whose redpackId is true is wrapped in a RedBagStateRes and delivered on the UI
 * thread. A successful reply with redpackId false, and every failure, fetch the state over HTTP
 * instead.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.chat

import com.zenrelio.wisdomchat.base.adapter.chat.SRSClientHelper
import com.zenrelio.wisdomchat.chatmoudle.message.redbag.entity.RedBagStateRes
import com.bf.ag33.ProcessClientIMProtocol
import com.bf.ag33.imclient.RespGetRedpackStatusCB
import com.blankj.utilcode.util.ThreadUtils

internal class GetRedbagStateCallback(
    private val model: ChatMsgViewModel,
    private val orderID: String?
) : RespGetRedpackStatusCB {
    override fun onIMRespGetRedPackStatue(
        flag: ProcessClientIMProtocol.RespGetRedpackStatus.Flag?,
        redpackId: Boolean,
        peerUserName: String?,
        peerAvatar: String?,
        redpackAmount: Int,
        isReceiveByMe: Boolean,
        status: Int
    ): Int {
        // redpackId is a Boolean that gates use of the reply. Peer name, avatar, amount and status
        // are read only when it is true, and isReceiveByMe is never read.
        if (flag!!.number == 0) {
            if (redpackId) {
                val state = RedBagStateRes()
                val myData = RedBagStateRes.MyData(
                    peerUserName,
                    peerAvatar,
                    redpackAmount,
                    status
                )
                state.data = myData
                // attachView is nullable, so with no attached view the state is dropped.
                ThreadUtils.runOnUiThread {
                    model.attachView?.onLoadRedBegState(state)
                }
            } else {
                model.getRedbagStateFromHttp(orderID)
            }
        } else {
            // A player-not-found reply rejoins the IM session first
            if (flag == ProcessClientIMProtocol.RespGetRedpackStatus.Flag.kPlayerNotFound) {
                SRSClientHelper.getInstance().reJoinMsg()
            }
            // The HTTP fallback runs for every failure flag, including after a rejoin.
            model.getRedbagStateFromHttp(orderID)
        }
        return 0
    }
}
