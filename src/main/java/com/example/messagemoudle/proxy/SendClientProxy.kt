/*
 * Static front for the IM client's send requests. Each method forwards its arguments unchanged to
 * the ProcessClientIM singleton and returns that call's int result. Only the callback changes,
 * because it is wrapped in SendMsgCallbackWrapper. User-directed sends put their RespSendMsgCB in
 * the first slot. The group send puts its RespSendMsg2GroupCB in the second slot. The unused slot
 * gets null.
 */
package com.example.messagemoudle.proxy

import com.bf.ag33.ProcessClientIM
import com.bf.ag33.ProcessClientIMProtocol
import com.bf.ag33.imclient.RespSendMsg2GroupCB
import com.bf.ag33.imclient.RespSendMsgCB
import com.google.protobuf.ByteString

class SendClientProxy {
    companion object {

        /**
         * 跟SDK能力保持一致：发送用户消息
         */
        fun reqSendMsg(
            areaid: Int,
            numid: Int,
            msg: String,
            msgext: String,
            askid: Int,
            typeSendMsg: ProcessClientIMProtocol.TypeSendMsg?,
            mailBoxId: Int,
            cb: RespSendMsgCB?
        ): Int {
            return ProcessClientIM.getInstance()
                .reqSendMsg(
                    areaid,
                    numid,
                    msg,
                    msgext,
                    askid,
                    typeSendMsg,
                    mailBoxId,
                    SendMsgCallbackWrapper(cb, null)
                )
        }



        /**
         * 特殊业务：按发送方类型发送消息
         */
        fun reqSendMsgOwner(
            targetAreaid: Int,
            targetNumid: Int,
            msg: ByteString?,
            msgext: ByteString?,
            askId: Int,
            ownerType: ProcessClientIMProtocol.ClientType?,
            msgType: Int,
            mailBoxId: Int,
            cb: RespSendMsgCB?
        ): Int {
            return ProcessClientIM.getInstance()
                .reqSendMsgOwner(
                    targetAreaid,
                    targetNumid,
                    msg,
                    msgext,
                    askId,
                    ownerType,
                    msgType,
                    mailBoxId,
                    SendMsgCallbackWrapper(cb, null)
                )
        }

        /**
         * 按目标类型发送消息
         */
        fun reqSendMsgTarget(
            targetAreaid: Int,
            targetNumid: Int,
            msg: ByteString?,
            msgext: ByteString?,
            askId: Int,
            targetType: ProcessClientIMProtocol.ClientType?,
            msgType: Int,
            mailBoxId: Int,
            cb: RespSendMsgCB?
        ): Int {
            return ProcessClientIM.getInstance()
                .reqSendMsgTarget(
                    targetAreaid,
                    targetNumid,
                    msg,
                    msgext,
                    askId,
                    targetType,
                    msgType,
                    mailBoxId,
                    SendMsgCallbackWrapper(cb, null)
                )
        }

        //发送群聊
        fun reqSendMsg2Group(
            imgroupid: Long,
            msg: String?,
            msgext: String?,
            type: Int,
            askid: Int,
            mailBoxId: Int,
            cb: RespSendMsg2GroupCB?
        ): Int {
            return ProcessClientIM.getInstance()
                .reqSendMsg2Group(
                    imgroupid,
                    msg,
                    msgext,
                    type,
                    askid,
                    mailBoxId,
                    SendMsgCallbackWrapper(null, cb)
                )
        }


    }
}
