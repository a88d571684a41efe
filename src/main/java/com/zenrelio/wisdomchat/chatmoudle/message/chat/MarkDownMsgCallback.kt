/*
 * Handles send-message responses as a shared singleton. A nonzero flag is ignored unless it is
 * kPlayerNotFound, which calls SRSClientHelper's reJoinMsg(). Every path returns 0.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.chat

import com.zenrelio.wisdomchat.base.adapter.chat.SRSClientHelper
import com.bf.ag33.ProcessClientIMProtocol
import com.bf.ag33.imclient.RespSendMsgCB

object MarkDownMsgCallback : RespSendMsgCB {
    override fun onIMRespSendMsg(flag: ProcessClientIMProtocol.RespSendMsg.Flag, msgData: ProcessClientIMProtocol.RespSendMsg, iAskId: Int, iFloor: Int, iOfsGroupId: Int): Int {
        if (flag.number != 0) {
            if (flag == ProcessClientIMProtocol.RespSendMsg.Flag.kPlayerNotFound) {
                SRSClientHelper.getInstance().reJoinMsg()
            }
        }
        return 0
    }

}
