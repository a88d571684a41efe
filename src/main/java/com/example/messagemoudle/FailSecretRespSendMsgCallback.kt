/*
 * Handles a send-message response by joining the message server again when the flag is
 * kPlayerNotFound. Every other flag is ignored, and the callback returns 0 in all cases.
 */
package com.example.messagemoudle

import com.zenrelio.wisdomchat.base.adapter.chat.SRSClientHelper
import com.bf.ag33.ProcessClientIMProtocol
import com.bf.ag33.imclient.RespSendMsgCB

//服务端找不到当前用户时重新加入
object FailSecretRespSendMsgCallback : RespSendMsgCB {
    override fun onIMRespSendMsg(
        flag: ProcessClientIMProtocol.RespSendMsg.Flag?,
        msg: ProcessClientIMProtocol.RespSendMsg?,
        firstValue: Int,
        secondValue: Int,
        thirdValue: Int
    ): Int {
        // An exception from the rejoin is printed and not rethrown, so the callback still returns
        // 0.
        try {
            if (flag != null && flag.number != 0 && flag == ProcessClientIMProtocol.RespSendMsg.Flag.kPlayerNotFound) {
                SRSClientHelper.getInstance().reJoinMsg()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return 0
    }

}
