/*
 * Send-message response handler that acts on failures alone: a nonzero flag equal to
 * kPlayerNotFound makes SRSClientHelper rejoin, and other flags are ignored. A null flag throws
 * inside the try, is printed, and the method still returns 0.
 */
package com.example.messagemoudle.utils

import com.zenrelio.wisdomchat.base.adapter.chat.SRSClientHelper
import com.bf.ag33.ProcessClientIMProtocol
import com.bf.ag33.imclient.RespSendMsgCB

object SecretMsgRespCallback : RespSendMsgCB {
    override fun onIMRespSendMsg(
        flag: ProcessClientIMProtocol.RespSendMsg.Flag?,
        msg: ProcessClientIMProtocol.RespSendMsg?,
        msgId: Int,
        chatId: Int,
        roomType: Int
    ): Int {
        try {
            if (flag!!.number != 0) {
                if (ProcessClientIMProtocol.RespSendMsg.Flag.kPlayerNotFound == flag) {
                    SRSClientHelper.getInstance().reJoinMsg()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return 0
    }
}
