/*
 * Per-message handler for the server's reply to a direct send, built with the send type, the local
 * MessageInfo and an optional result callback. Each reply first posts a MsgOverTimeEvent; then a
 * zero flag stores SEND_SUCCEED with the target cursor, posts the state change and logs success,
 * while a nonzero flag stores SEND_FAILED, posts that, logs the flag and, for video commands,
 * reports a coded failure. The wait dialog is closed at the end whatever happened.
 */
package com.example.messagemoudle.utils

import com.zenrelio.wisdomchat.base.adapter.bean.IMessage
import com.zenrelio.wisdomchat.base.adapter.chat.SRSClientHelper
import com.zenrelio.wisdomchat.base.adapter.db.IMDataBase
import com.zenrelio.wisdomchat.base.adapter.db.entity.MessageInfo
import com.zenrelio.wisdomchat.base.adapter.event.ChangeMsgStateEvent
import com.zenrelio.wisdomchat.base.adapter.event.MsgOverTimeEvent
import com.zenrelio.wisdomchat.base.adapter.event.VideoCommandResult
import com.zenrelio.wisdomchat.base.adapter.inter.SendVideoCmdCallback
import com.zenrelio.wisdomchat.base.adapter.logger.LoggerHelper
import com.zenrelio.wisdomchat.base.adapter.logger.LoggerManager
import com.zenrelio.wisdomchat.base.adapter.utlis.EventBusUtil
import com.bf.ag33.ProcessClientIMProtocol
import com.bf.ag33.imclient.RespSendMsgCB
import com.kongzue.dialog.v3.WaitDialog

class SendMsgCallBack constructor(
    private val typeSendMsg: ProcessClientIMProtocol.TypeSendMsg?,
    private val messageInfo: MessageInfo,
    private val callback: SendVideoCmdCallback?
) : RespSendMsgCB {
    override fun onIMRespSendMsg(
        flag: ProcessClientIMProtocol.RespSendMsg.Flag,
        msg: ProcessClientIMProtocol.RespSendMsg?,
        msgId: Int,
        chatId: Int,
        roomType: Int
    ): Int {

        try {
            // Posted before the flag is examined, so it goes out for success and failure alike;
            // the values 1 and true are passed as they stand.
            EventBusUtil.postEvent(MsgOverTimeEvent(msgId.toLong(), 1, true))
            if (flag.number == 0) {
                // Only video commands produce a VideoCommandResult; on success it is both posted
                // to EventBus and handed to the optional callback.
                if (typeSendMsg == ProcessClientIMProtocol.TypeSendMsg.kSendVideoCommand) {
                    val videoCommandResult = VideoCommandResult()
                    videoCommandResult.messageInfo = messageInfo
                    videoCommandResult.isSuccess = true
                    EventBusUtil.postEvent(videoCommandResult)
                    callback?.onResult(videoCommandResult)
                }
                IMDataBase.create().messageInfoDao()
                    .updateMsgState(msgId.toLong(), IMessage.MessageStatus.SEND_SUCCEED.ordinal)
                // Requires a non-null msg; a null reply throws here after the state was already
                // written, and the catch below then skips the event and the log.
                IMDataBase.create().messageInfoDao()
                    .updateMsgReadStateAndCursor(
                        msgId.toLong(),
                        1,
                        msg!!.targetMsgCursor
                    )
                val changeMsgStateEvent = ChangeMsgStateEvent(
                    "" + msgId.toString(),
                    IMessage.MessageStatus.SEND_SUCCEED
                )
                changeMsgStateEvent.messageReadStatus = IMessage.MessageReadStatus.UNREAD
                changeMsgStateEvent.cursor = msg!!.targetMsgCursor
                EventBusUtil.postEvent(changeMsgStateEvent)
                LoggerManager.write(LoggerHelper.sendMsgSucceed(roomType, chatId, messageInfo.servermsgid, msgId))

            } else {
                // A missing player on the server triggers a rejoin before the failure is recorded.
                if (ProcessClientIMProtocol.RespSendMsg.Flag.kPlayerNotFound == flag) {
                    SRSClientHelper.getInstance().reJoinMsg()
                }
                IMDataBase.create().messageInfoDao()
                    .updateMsgState(msgId.toLong(), IMessage.MessageStatus.SEND_FAILED.ordinal)
                EventBusUtil.postEvent(
                    ChangeMsgStateEvent(
                        "" + msgId.toString(),
                        IMessage.MessageStatus.SEND_FAILED
                    )
                )
                LoggerManager.write(LoggerHelper.sendMsgFailed(roomType, chatId, messageInfo.servermsgid, msgId, flag.toString()))

                // This local msg shadows the msg parameter and holds the user-facing text; codes
                // 100 to 106 and 108 to 111 get a description, while 107 or any other code leaves
                // it empty.
                var msg = ""
                when (flag.number) {
                    100 -> {
                        msg = "音视频信令错误"
                    }
                    101 -> {
                        msg = "自身为忙碌状态，不可进行音视频"
                    }
                    102 -> {
                        msg = "目标为忙碌状态，不可进行音视频"
                    }
                    103 -> {
                        msg = "当前callId已存在"
                    }
                    104 -> {
                        msg = "没有权限操作"
                    }
                    105 -> {
                        msg = "房间已关闭"
                    }
                    106 -> {
                        msg = "已进入房间，不可重复进入"
                    }
                    108 -> {
                        msg = "//你已离开房间，无需重复操作"
                    }
                    109 -> {
                        msg = "房间不存在 ，无法邀请"
                    }
                    110 -> {
                        msg = "特殊群组无法发起音视频"
                    }
                    111 -> {
                        msg = "视频人员数量超过限制"
                    }
                }
                // Unlike success, a failed video command result goes only to the callback and is
                // not posted to EventBus; it carries the flag number as code, e.g. 105 with the
                // room-closed text.
                if (typeSendMsg == ProcessClientIMProtocol.TypeSendMsg.kSendVideoCommand) {
                    val videoCommandResult = VideoCommandResult()
                    videoCommandResult.isSuccess = false
                    videoCommandResult.msg = msg
                    videoCommandResult.code = flag.number
                    videoCommandResult.messageInfo = messageInfo
                    callback?.onResult(videoCommandResult)

                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Runs after both branches and after any caught exception, so the dialog closes before
        // every return of 0.
        WaitDialog.dismiss()
        return 0
    }
}
