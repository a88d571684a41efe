/*
 * Receives mute-status responses. A zero flag posts a SilenceEvent with the returned state and
 * duration to the event bus. kPlayerNotFound calls SRSClientHelper's reJoinMsg(). Any other flag
 * is dropped, and the method always returns 0.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.chat

import com.zenrelio.wisdomchat.base.adapter.chat.SRSClientHelper
import com.zenrelio.wisdomchat.base.adapter.event.SilenceEvent
import com.zenrelio.wisdomchat.base.adapter.utlis.EventBusUtil
import com.bf.ag33.ProcessClientIMProtocol
import com.bf.ag33.imclient.RespSilenceCB

/**
 * 禁言回调
 */
object SilenceStateCallback : RespSilenceCB {
    override fun onIMRespSilence(
        flag: ProcessClientIMProtocol.RespSilence.Flag,
        isSilence: Boolean,
        duration: Long
    ): Int {

        if (flag.number == 0) {
            EventBusUtil.postEvent(SilenceEvent(isSilence, duration))
        } else if (flag == ProcessClientIMProtocol.RespSilence.Flag.kPlayerNotFound) {
            SRSClientHelper.getInstance().reJoinMsg()
        }

        return 0
    }
}
