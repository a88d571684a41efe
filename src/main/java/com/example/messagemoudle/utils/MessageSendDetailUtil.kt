/*
 * Sends chat messages: each method copies its arguments into a new SendMsgParams and passes it to
 * MessageSendUtil, using sendGroupMsgBase for group messages and sendMsgDirectBase for one-to-one
 * messages and call commands. The overloads differ mainly in which delivery flags they set, and
 * any field they leave unset keeps the value SendMsgParams starts with. The sendMsgRoom methods
 * first look the conversation up in IMDataBase and insert a ChatRoom when none exists, so the room
 * row is in place before the message goes out. File upload is forwarded directly to
 * MessageSendUtil.
 */
package com.example.messagemoudle.utils

import androidx.appcompat.app.AppCompatActivity

import cn.jiguang.imui.messages.MsgListAdapter

import com.zenrelio.wisdomchat.base.adapter.bean.MyMessage
import com.zenrelio.wisdomchat.base.adapter.constant.TimeConstant
import com.zenrelio.wisdomchat.base.adapter.db.IMDataBase
import com.zenrelio.wisdomchat.base.adapter.db.entity.ChatRoom
import com.zenrelio.wisdomchat.base.adapter.encryption.QueryCertResponse.ValueBean
import com.zenrelio.wisdomchat.base.adapter.inter.SendVideoCmdCallback
import com.zenrelio.wisdomchat.base.adapter.sp.UserSp
import com.zenrelio.wisdomchat.base.adapter.utlis.IDUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.NumberUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.oss.FileTypeEnum
import com.bf.ag33.ProcessClientIMProtocol.TypeSendMsg.kSendNormal
import com.bf.ag33.ProcessClientIMProtocol.TypeSendMsg.kSendVideoCommand
import com.example.messagemoudle.bean.SendMsgParams

class MessageSendDetailUtil {
    companion object {
        
        /**
         * Sets only the group id, text, extension and expiry, so the local and server delivery
         * flags keep their SendMsgParams starting values.
         */
        fun sendGroupMsg(
            groupId: String,
            msg: String?,
            msg_etr: String?,  // 扩展消息
            expireTime:Int
        ) {
            val sendMsgParams = SendMsgParams()
            // The string id is converted with NumberUtils.safeInt because the groupId field of
            // SendMsgParams holds an Int.
            sendMsgParams.groupId = NumberUtils.safeInt(groupId)
            sendMsgParams.msg = msg
            sendMsgParams.msg_etr = msg_etr
            sendMsgParams.expireTime = expireTime

            MessageSendUtil.sendGroupMsgBase(sendMsgParams)
        }

        /**
         * Like the overload above, but it also sets isSendToserver. isSendLocal is not derived
         * from it and keeps its starting value.
         */
        fun sendGroupMsg(
            groupId: String,
            msg: String?,
            msg_etr: String?,  // 扩展消息
            sendToserver: Boolean,expireTime:Int) {
            val sendMsgParams = SendMsgParams()
            sendMsgParams.groupId = NumberUtils.safeInt(groupId)
            sendMsgParams.msg = msg
            sendMsgParams.msg_etr = msg_etr
            sendMsgParams.isSendToserver = sendToserver
            sendMsgParams.expireTime = expireTime
            MessageSendUtil.sendGroupMsgBase(sendMsgParams)
        }

        /**
         * In this overload the two flags exclude each other. For example, sendToserver = true
         * gives server delivery only, and false gives local delivery only. mailboxid is stored in
         * the mailBox field.
         */
        fun sendGroupMsg(
            groupId: String,
            msg: String?,
            msg_etr: String?,  // 扩展消息
            sendToserver: Boolean,
            expireTime: Int,
            mailboxid:Int
        ) {
            val sendMsgParams = SendMsgParams()
            sendMsgParams.groupId =NumberUtils.safeInt(groupId)
            sendMsgParams.msg = msg
            sendMsgParams.msg_etr = msg_etr
            sendMsgParams.expireTime = expireTime
            sendMsgParams.mailBox=mailboxid
            sendMsgParams.isSendToserver = sendToserver
            sendMsgParams.isSendLocal = !sendToserver

            MessageSendUtil.sendGroupMsgBase(sendMsgParams)
        }


        /**
         * 会话单聊消息发送
         * sendToserver  是否发送到服务器端，true 或者 false；是否发送本地消息取其相反值
         */
        fun sendMsgDirct(
            areaID: Int,
            numId: Int,
            msg: String?,
            msg_etr: String?,  // 扩展消息
            sendToserver: Boolean,
            valueBeans: List<ValueBean>?,
            roomId: String ,
            expireTime: Int
        ) {
            val sendMsgParams = SendMsgParams()
            sendMsgParams.areaID=areaID
            sendMsgParams.numId=numId
            sendMsgParams.msg = msg
            sendMsgParams.roomId = roomId
            sendMsgParams.msg_etr = msg_etr
            sendMsgParams.isSendLocal = !sendToserver
            sendMsgParams.isSendToserver = sendToserver
            sendMsgParams.valueBeans=valueBeans
            sendMsgParams.typeSendMsg= kSendNormal
            sendMsgParams.expireTime = expireTime
            MessageSendUtil.sendMsgDirectBase(sendMsgParams)
        }

        /**
         * Unlike the overload above, this one turns on both local saving and server sending, and
         * roomId may be null.
         */
        fun sendMsgDirct(
            areaID: Int,
            numId: Int,
            msg: String?,
            msg_etr: String?,  // 扩展消息
            valueBeans: List<ValueBean>?,
            roomId: String? ,
            expireTime: Int
        ) {
            val sendMsgParams = SendMsgParams()
            sendMsgParams.roomId = roomId
            sendMsgParams.areaID=areaID
            sendMsgParams.numId=numId
            sendMsgParams.msg = msg
            sendMsgParams.msg_etr = msg_etr
            sendMsgParams.valueBeans=valueBeans
            sendMsgParams.isSendLocal=true
            sendMsgParams.isSendToserver=true
            sendMsgParams.typeSendMsg= kSendNormal
            // The callback is cleared explicitly. In this class only sendVideoCommand passes a
            // callback through.
            sendMsgParams.callback=null
            sendMsgParams.expireTime = expireTime

            MessageSendUtil.sendMsgDirectBase(sendMsgParams)
        }

        /**
         * 文件上传
         * */
        fun generalKeyUploadFile(
            context: AppCompatActivity,
            mAdapter: MsgListAdapter<MyMessage>?,
            roomId: String,
            roomType: String,
            realPath: String?,
            originalPath: String?,
            fileTypeEnum: FileTypeEnum?,
            certList: MutableList<ValueBean>?,
            expireTime: Int) {
            // The forwarded call takes its arguments in a different order: the adapter and paths
            // come first, and the activity and expiry move to the end.
            MessageSendUtil.generalKeyUploadFile(mAdapter,realPath,originalPath,fileTypeEnum,roomId,roomType,certList,context, expireTime)
        }

        /**
         * 会话单聊消息发送 视频音频呼叫指令统一发送类型
         */
        fun sendVideoCommand(
            areaID: Int,
            numId: Int,
            msg: String?,
            msg_etr: String?,  // 扩展消息
            sendLocal: Boolean,
            valueBeans: List<ValueBean>?,
            callback: SendVideoCmdCallback?
        ) {
            val sendMsgParams = SendMsgParams()
            sendMsgParams.areaID=areaID
            sendMsgParams.numId=numId
            sendMsgParams.msg = msg
            sendMsgParams.msg_etr = msg_etr
            // The room id is built from the peer's area and number, the same way sendMsgRoomDirct
            // builds it, so both use the same id for the same peer.
            sendMsgParams.roomId = IDUtils.getUserIdByAreaAndNum(areaID, numId)
            // isSendToserver and expireTime are not set here, so both keep their SendMsgParams
            // starting values.
            sendMsgParams.isSendLocal = sendLocal
            sendMsgParams.valueBeans=valueBeans
            sendMsgParams.callback=callback
            sendMsgParams.typeSendMsg= kSendVideoCommand
            MessageSendUtil.sendMsgDirectBase(sendMsgParams)
        }

        /**
         * 单聊会话消息发送，会话不存在时先创建会话
         */
        fun sendMsgRoomDirct(
            areaID: Int,
            numId: Int,
            msg: String?,
            msg_etr: String?,  // 扩展消息
            title: String,
            valueBeans: List<ValueBean>?,
            expireTime: Int,
            msgType: Int
        ) {
            //生成会话roomId
            val roomId = IDUtils.getUserIdByAreaAndNum(areaID, numId)
            val userSp = UserSp.getInstance()
            val ownerUser = userSp.ownerUser//获取用户信息
            //会话不存在时初始化会话
            var chatRoom = IMDataBase.create().chatRoomDao().loadAllChatRoomWithId(roomId)
            if (chatRoom == null) {
                // A new one-to-one room gets type "d", the current time, "我" as the sender label,
                // and the owner's user id built from their own area and number.
                chatRoom = ChatRoom(
                    roomId,
                    title,
                    "d",
                    "",
                    TimeConstant.getCurrentTime(),
                    "我",
                    "",
                    IDUtils.getUserIdByAreaAndNum(ownerUser.getareaId(),ownerUser.getnumId()),
                    0L,
                    1)
                chatRoom.expireTime=expireTime
                // The room is inserted before the send, so the message is always sent with a room
                // row already stored for roomId.
                IMDataBase.create().chatRoomDao().insertChatRoom(chatRoom)
            }

            val sendMsgParams = SendMsgParams()
            sendMsgParams.areaID=areaID
            sendMsgParams.numId=numId
            // chatRoom is non-null at this point, because it is either the loaded room or the one
            // just built from roomId.
            sendMsgParams.roomId = chatRoom.roomId
            sendMsgParams.msg = msg
            sendMsgParams.msg_etr = msg_etr
            // Only local saving is forced on. isSendToserver is left at its starting value, unlike
            // sendMsgDirct, where it is set explicitly.
            sendMsgParams.isSendLocal = true
            sendMsgParams.valueBeans=valueBeans
            sendMsgParams.typeSendMsg= kSendNormal
            sendMsgParams.callback=null
            sendMsgParams.expireTime = expireTime
            sendMsgParams.msgType=msgType
            MessageSendUtil.sendMsgDirectBase(sendMsgParams)
        }


        /**
         * 群消息发送创建会话
         */
        fun sendMsgRoomGroup(
            groupId: String,
            msg: String?,
            msg_etr: String?,  // 扩展消息
            title: String,
            expireTime:Int,
            msgType:Int
        ) {
            var userSp = UserSp.getInstance()
            val ownerUser = userSp.ownerUser//获取用户信息

            // A group room uses the group id string as its room id. If a room with that id already
            // exists, it is left unchanged.
            if (IMDataBase.create().chatRoomDao().loadAllChatRoomWithId("" + groupId) == null) {
                //判断如果当前为创建群聊，初始化会话
                val chatRoom = ChatRoom(
                    "" + groupId,
                    title,
                    "p",
                    "",
                    TimeConstant.getCurrentTime(),
                    "我",
                    "",
                    IDUtils.getUserIdByAreaAndNum(ownerUser.getareaId(),ownerUser.getnumId()),
                    0L,
                    1)
                chatRoom.expireTime=expireTime

                // groupInfo is read without a null check, so a group info row is expected to exist
                // for this numeric group id.
                val groupInfo = IMDataBase.create().groupInfoDao().loadGroupById(groupId.toLong())
                val groupType: Int? = groupInfo.groupType
                // 群类型为9999时标记为私密会话
                if(groupType!=null&&groupType==9999){
                    chatRoom.secretType=1
                }
                IMDataBase.create().chatRoomDao().insertChatRoom(chatRoom)
            }
            // As in the first sendGroupMsg, no delivery flags are set here, so delivery follows
            // the SendMsgParams starting values.
            val sendMsgParams = SendMsgParams()
            sendMsgParams.groupId=NumberUtils.safeInt(groupId)
            sendMsgParams.msg = msg
            sendMsgParams.msg_etr = msg_etr
            sendMsgParams.expireTime = expireTime
            sendMsgParams.msgType=msgType
            MessageSendUtil.sendGroupMsgBase(sendMsgParams)
        }

    }





}
