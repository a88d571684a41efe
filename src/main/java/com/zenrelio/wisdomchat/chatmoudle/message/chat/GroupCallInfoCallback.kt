/*
 * Passes the IM server's group video room list reply to the chat view on the UI thread. The flag
 * is reduced to a success boolean, which is true when the flag number is 0.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.chat

import com.bf.ag33.ProcessClientIMProtocol
import com.bf.ag33.imclient.ReqVideoCallRoomInfoListCB
import com.blankj.utilcode.util.ThreadUtils

internal class GroupCallInfoCallback(private val model: ChatMsgViewModel) :
    ReqVideoCallRoomInfoListCB {
    override fun onImReqVideoCallRoomInfoCB(
        flag: ProcessClientIMProtocol.RespGroupVideoRoomInfo.Flag?,
        list: MutableList<ProcessClientIMProtocol.GroupVideoRoomInfoItem>?
    ): Int {
        ThreadUtils.runOnUiThread {
            // The list is forwarded whatever the flag says, alongside the success boolean.
            model.attachView?.showVideoRoomInfoList(
                flag!!.number == 0, list!!
            )
        }
        return 0
    }
}
