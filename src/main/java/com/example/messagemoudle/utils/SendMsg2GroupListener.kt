/*
 * Reacts to the server's answer for a group message send by updating the stored message row and
 * notifying listeners through EventBus. A zero flag means success; any other flag means failure,
 * and kPlayerNotFound also triggers a rejoin.
 */
package com.example.messagemoudle.utils

import com.zenrelio.wisdomchat.base.adapter.bean.IMessage
import com.zenrelio.wisdomchat.base.adapter.chat.SRSClientHelper
import com.zenrelio.wisdomchat.base.adapter.db.IMDataBase
import com.zenrelio.wisdomchat.base.adapter.event.ChangeMsgStateEvent
import com.zenrelio.wisdomchat.base.adapter.utlis.EventBusUtil
import com.bf.ag33.ProcessClientIMProtocol
import com.bf.ag33.imclient.RespSendMsg2GroupCB

object SendMsg2GroupListener : RespSendMsg2GroupCB {
    override fun onIMRespSendMsg2Group(
        flag: ProcessClientIMProtocol.RespSendMsg2Group.Flag,
        groupId: Long,
        senderName: String,
        content: String,
        msgId: Int,
        cursor: Long
    ): Int {
        if (flag.number == 0) {
            IMDataBase.create().messageInfoDao()
                .updateMsgState(msgId.toLong(), IMessage.MessageStatus.SEND_SUCCEED.ordinal)
            // On success the read-state field is set to 1 together with the server cursor, and the
            // same cursor is copied onto the event below.
            IMDataBase.create().messageInfoDao()
                .updateMsgReadStateAndCursor(
                    msgId.toLong(),
                    1,
                    cursor
                )
            // Events identify the message by msgId as a string, e.g. 42 becomes "42".
            val changeMsgStateEvent = ChangeMsgStateEvent(
                "" + msgId.toString(),
                IMessage.MessageStatus.SEND_SUCCEED
            )
            changeMsgStateEvent.cursor = cursor
            changeMsgStateEvent.messageReadStatus = IMessage.MessageReadStatus.UNREAD
            EventBusUtil.postEvent(changeMsgStateEvent)
        } else {
            if (ProcessClientIMProtocol.RespSendMsg2Group.Flag.kPlayerNotFound == flag) {
                SRSClientHelper.getInstance().reJoinMsg()
            }
            // Failure events carry only the SEND_FAILED status, with no cursor or read status.
            IMDataBase.create().messageInfoDao()
                .updateMsgState(msgId.toLong(), IMessage.MessageStatus.SEND_FAILED.ordinal)
            EventBusUtil.postEvent(
                ChangeMsgStateEvent(
                    "" + msgId.toString(),
                    IMessage.MessageStatus.SEND_FAILED
                )
            )
        }
        return 0
    }
}
