/*
 * Handles the IM server's send-message response. A nonzero flag of kPlayerNotFound makes
 * SRSClientHelper rejoin the message session, and other flags are ignored.
 */
package com.example.messagemoudle

import com.zenrelio.wisdomchat.base.adapter.chat.SRSClientHelper
import com.bf.ag33.ProcessClientIMProtocol
import com.bf.ag33.imclient.RespSendMsgCB

/**
 * Rejoins the message service when the receiver of a sent message was not found.
 */
internal object RespSendMsgHandler : RespSendMsgCB {

    override fun onIMRespSendMsg(flag: ProcessClientIMProtocol.RespSendMsg.Flag, msg: ProcessClientIMProtocol.RespSendMsg?, value1: Int, value2: Int, value3: Int): Int {
        try {
            if (flag.number != 0) {
                when (flag) {
                    ProcessClientIMProtocol.RespSendMsg.Flag.kPlayerNotFound -> {
                        SRSClientHelper.getInstance().reJoinMsg()
                    }
                    else -> {
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception from the rejoin is printed and swallowed, so the callback still
            // returns 0.
            e.printStackTrace()
        }
        return 0
    }
}
