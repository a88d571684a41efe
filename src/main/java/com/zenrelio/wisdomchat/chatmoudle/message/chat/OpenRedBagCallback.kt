/*
 * Forwards a grab-red-packet response to the event bus as a GetRedBagEvent, carrying the coin
 * amount and the flag's numeric code. It then returns 0.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.chat

import com.zenrelio.wisdomchat.base.adapter.event.GetRedBagEvent
import com.zenrelio.wisdomchat.base.adapter.utlis.EventBusUtil
import com.bf.ag33.ProcessClientIMProtocol
import com.bf.ag33.imclient.RespOpenRedBagCB

/**
 * 拆开红包回调
 *
 */
object OpenRedBagCallback : RespOpenRedBagCB {
    override fun onRespOpenRedBagCB(flag: ProcessClientIMProtocol.RespGrabRedPacket.Flag, coin: Int): Int {
        val response = flag.number
        EventBusUtil.postEvent(GetRedBagEvent(coin, response))

        return 0
    }

}
