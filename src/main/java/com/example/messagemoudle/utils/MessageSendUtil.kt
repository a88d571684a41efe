/*
 * Builds, stores and sends chat messages for one-to-one and group rooms, and starts the file
 * uploads whose listeners continue the send. sendMsgDirectBase and sendGroupMsgBase both call
 * sendLocalMessageInfo first. That step sets the message type, expiry and server id from the
 * extension JSON and writes or updates the local database. They then split the UTF-8 body into
 * pieces of about 2000 bytes that share one MsgPacket id and size, each with its own index.
 * Encrypted direct messages go through sendEncryptMessageInfo, which encrypts one copy per peer
 * certificate and per own other device and hands each copy to sendSecretMsg; group type 9999 uses
 * a stored AES key instead. Outcomes return through RespSendMsgCB callbacks and EventBus events,
 * and room history is read either as RxJava singles delivered on the main thread or by a blocking
 * call.
 */
package com.example.messagemoudle.utils

import android.content.Context
import android.os.Bundle
import android.text.TextUtils

import androidx.appcompat.app.AppCompatActivity

import cn.jiguang.imui.messages.MsgListAdapter

import com.zenrelio.wisdomchat.base.adapter.base.BaseApplication
import com.zenrelio.wisdomchat.base.adapter.bean.ShareMsgParams
import com.zenrelio.wisdomchat.base.adapter.bean.IMFileInfoBody
import com.zenrelio.wisdomchat.base.adapter.bean.IMessage
import com.zenrelio.wisdomchat.base.adapter.bean.MsgPacket
import com.zenrelio.wisdomchat.base.adapter.bean.MyMessage
import com.zenrelio.wisdomchat.base.adapter.constant.TimeConstant
import com.zenrelio.wisdomchat.base.adapter.db.IMDataBase
import com.zenrelio.wisdomchat.base.adapter.db.entity.GroupInfo
import com.zenrelio.wisdomchat.base.adapter.db.entity.MessageAndStateEtr
import com.zenrelio.wisdomchat.base.adapter.db.entity.MsgStateInfo
import com.zenrelio.wisdomchat.base.adapter.db.entity.MessageInfo
import com.zenrelio.wisdomchat.base.adapter.db.entity.OtherEncryInfo
import com.zenrelio.wisdomchat.base.adapter.encryption.EncryptDecodeRequest
import com.zenrelio.wisdomchat.base.adapter.encryption.EncryptExt
import com.zenrelio.wisdomchat.base.adapter.encryption.EncryptionHelper
import com.zenrelio.wisdomchat.base.adapter.encryption.FileEncryptAsyncTask
import com.zenrelio.wisdomchat.base.adapter.encryption.MsgTypeEnum
import com.zenrelio.wisdomchat.base.adapter.encryption.QueryCertResponse
import com.zenrelio.wisdomchat.base.adapter.encryption.SymmetricEncoder
import com.zenrelio.wisdomchat.base.adapter.encryption.DeviceTypeEnum
import com.zenrelio.wisdomchat.base.adapter.event.ChangeMsgStateEvent
import com.zenrelio.wisdomchat.base.adapter.event.IMLoginSucceedEvent
import com.zenrelio.wisdomchat.base.adapter.event.UpdateMsgEtr
import com.zenrelio.wisdomchat.base.adapter.inter.SendVideoCmdCallback
import com.zenrelio.wisdomchat.base.adapter.logger.LoggerHelper
import com.zenrelio.wisdomchat.base.adapter.logger.LoggerManager
import com.zenrelio.wisdomchat.base.adapter.sp.EncryptionSp
import com.zenrelio.wisdomchat.base.adapter.sp.UserSp
import com.zenrelio.wisdomchat.base.adapter.utlis.EventBusUtil
import com.zenrelio.wisdomchat.base.adapter.utlis.GroupAESUtil
import com.zenrelio.wisdomchat.base.adapter.utlis.IDUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.LoadingDialogUtil
import com.zenrelio.wisdomchat.base.adapter.utlis.LogUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.NumberUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.PreferenceUtil
import com.zenrelio.wisdomchat.base.adapter.utlis.aws.AwsS3Helper
import com.zenrelio.wisdomchat.base.adapter.utlis.oss.FileTypeEnum
import com.zenrelio.wisdomchat.base.adapter.utlis.oss.OSSHelper
import com.zenrelio.wisdomchat.base.adapter.utlis.runnable.MsgBurnThread
import com.zenrelio.wisdomchat.base.adapter.utlis.runnable.SingleThreadPool
import com.bf.ag33.ProcessClientIMProtocol
import com.bf.ag33.imclient.RespSendMsgCB
import com.blankj.utilcode.util.CacheMemoryUtils
import com.blankj.utilcode.util.ThreadUtils
import com.example.messagemoudle.bean.SendMsgParams
import com.example.messagemoudle.proxy.SendClientProxy
import com.example.messagemoudle.utils.fileuploader.UploadHelper
import com.example.messagemoudle.utils.fileuploader.bean.UploadParams
import com.google.gson.JsonObject
import com.google.protobuf.ByteString

import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.UnsupportedEncodingException
import java.nio.charset.Charset

import kotlin.math.ceil

/**
 * Holds no state of its own; every entry point lives in the companion object, so callers use
 * static-style calls such as MessageSendUtil.sendMsgDirectBase(params).
 */
class MessageSendUtil {

    companion object {

        /**
         * Pages backwards through a room: asks the DAO for at most 20 messages older than
         * perMsgId, runs the query on the RxJava io scheduler and delivers the list or the error
         * to singleObserver on the Android main thread.
         */
        fun getPreRoomData(roomId: String?, perMsgId: Long, singleObserver: SingleObserver<List<MessageAndStateEtr>>) {
            IMDataBase.create().messageInfoDao().loadPreMessageWithRoomId(roomId, perMsgId, 20L)

                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(singleObserver)
        }

        /**
         * Runs synchronously on whichever thread calls it and returns the DAO's list directly,
         * with row_count passed through as the row limit.
         */
        fun getLastMsgData(roomId: String?, msgId: Long, row_count: Int): List<MessageAndStateEtr> {
            return IMDataBase.create().messageInfoDao().loadcurrentMessage(roomId, msgId, row_count)
        }

        /**
         * Forward counterpart of getPreRoomData: loads up to limit messages after fromId, queried
         * on the io scheduler with the result observed on the main thread.
         */
        fun getNextRoomData(roomId: String, fromId: Long, limit: Long, singleObserver: SingleObserver<List<MessageAndStateEtr>>) {
            IMDataBase.create().messageInfoDao().loadNextMessageWithRoomId(roomId, fromId, limit)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(singleObserver)
        }

        /**
         * 把消息附带的状态写回数据库
         */
        fun updateMsgToDB(infoList: List<MessageAndStateEtr>) {
            // Flattens the state rows of every message into one list so they are written with a
            // single insertMsgStateItems call; messages whose stateInfos is null add nothing, and
            // an empty total skips the database entirely.
            val states = ArrayList<MsgStateInfo>()
            infoList.forEach { item -> item.stateInfos?.let { states.addAll(it) } }
            if (states.isNotEmpty()) {
                IMDataBase.create().msgStateInfoDao().insertMsgStateItems(states)
            }
        }

        /**
         * 转发单条消息：文本消息转发文字，其余类型转发扩展内容，进入选择会话页
         */
        fun forwardMsg(context: Context, msgType: Int, text: String?, mediaFilePath: String?, extra: String?, roomType: String?) {
            // Packs the message as a single ShareMsgParams: type 1 carries the plain text, every
            // other type carries extra instead, and the media path is attached either way; the
            // bundle holds a one-element list under share_msg_params and is routed to
            // /share/Share.
            val params = ShareMsgParams.ShareMsgParamsBuilder.newShareMsgParams()
                .withMsgType(msgType)
                .withMsgContent(if (msgType == 1) text else extra)
                .withPath(mediaFilePath)
                .build()
            val bundle = Bundle()
            bundle.putParcelableArrayList("share_msg_params", arrayListOf(params))
            IntentUtils.getInstance().toPathActivity("/share/Share", bundle)
        }

        /**
         * Entry point for one-to-one sends. The local record is built and stored first, and its
         * messageId is returned to the caller, or -1 when the file is marked unavailable. When
         * isSendToserver is false nothing goes out, but the stored id is still returned.
         */
        fun sendMsgDirectBase(params: SendMsgParams): Long? {
            val messageInfo = sendLocalMessageInfo(params)
            // sendLocalMessageInfo sets cloudFileState 1 for a type-7 message whose file id is
            // "-1"; the UI is told the send failed and no network request is made.
            if (messageInfo.cloudFileState == 1) {
                EventBusUtil.postEvent(ChangeMsgStateEvent(messageInfo.messageId.toString(), IMessage.MessageStatus.SEND_FAILED!!))
                return -1L
            }
            // One callback instance is shared by every chunk and by every encrypted copy sent for
            // this message.
            val cb = callBack(params.typeSendMsg, messageInfo, params.callback)
            val chunks = java.util.ArrayList<ByteArray>()
            if(params.isSendToserver) {
                //密信消息卡片，不支持
                if(params.msgType == 14) {
                    // Both the record and params.msg are replaced, so the text that is chunked and
                    // sent below is this notice rather than the original body.
                    val unsupportedText = "[消息卡片] 不支持的消息类型，请更新版本后查看"
                    messageInfo.message = unsupportedText
                    params.msg = unsupportedText
                }

                val isSameRoom = messageInfo.roomId == UserSp.getInstance().imRoomId
                val haveEncrypt = PreferenceUtil.getBoolean(BaseApplication.getInstance(), "preferences_encrypt", false)
                // The encrypted branch needs all three conditions: a non-empty certificate list,
                // the preferences_encrypt flag (default false), and a room other than the one
                // stored as UserSp imRoomId. If any of them fails, plain text is sent.
                if (params.valueBeans != null && params.valueBeans.isNotEmpty() && haveEncrypt && !isSameRoom) {
                    sendEncryptMessageInfo(messageInfo, params.valueBeans, params.typeSendMsg, cb)
                } else {
                    // Chunking works on UTF-8 bytes, not characters. packetNum only decides
                    // whether splitting is needed; for 4500 ASCII bytes it is ceil(2.25) = 3. An
                    // empty message gives packetNum 0 and falls to the else branch, which still
                    // adds one empty chunk, so one request is sent.
                    val msgByte = params.msg.toByteArray(Charset.forName("UTF-8"))
                    val packetNum = ceil(msgByte.count().toDouble() / 2000.0).toInt()
                    if (packetNum > 1) {
                        var count = 0
                        var startPos = 0
                        // Walks the characters while keeping a byte count aligned with msgByte
                        // through utf8SizeAt. A chunk closes at the first character that pushes
                        // its count past 2000, so it ends on a character boundary and holds 2001
                        // to 2004 bytes. Tracing 4500 ASCII bytes gives [0,2001) and [2001,4002),
                        // and then the last index adds the remaining 498 bytes.
                        for (i in 0 .. params.msg.length - 1) {
                            count += utf8SizeAt(params.msg, i)
                            if (count > 2000) {
                                chunks.add(msgByte.copyOfRange(startPos, startPos + count));
                                startPos += count
                                count = 0
                            } else if (i == params.msg.length - 1) {
                                chunks.add(msgByte.copyOfRange(startPos, startPos + count));
                            }
                        }
                    } else {
                        chunks.add(msgByte.copyOfRange(0, msgByte.count()));
                    }

                    // A single MsgPacket is reused for every chunk. Its packetId and size stay
                    // fixed, while index is overwritten before each chunk's extension is
                    // serialized, so each JSON captures its own index. For a single chunk the
                    // packet is never attached.
                    val nMsgPacket = MsgPacket()
                    if (chunks.size > 1) {
                        // The packet id is the uMId from the caller's original extension JSON,
                        // params.msg_etr.
                        val fileInfoBody = IMFileInfoBody.fromJson(params.msg_etr)
                        nMsgPacket.packetId = fileInfoBody.getuMId()
                        nMsgPacket.size = chunks.size
                    }
                    for (chunkIndex: Int in 0 until chunks.size) {
                        if (chunks.size > 1) {
                            // Each pass reparses message_etr as the previous pass left it, so
                            // after the loop messageInfo.message_etr holds the last chunk's
                            // extension.
                            val fileInfoBody = IMFileInfoBody.fromJson(messageInfo.message_etr)
                            nMsgPacket.index = chunkIndex
                            fileInfoBody.packet = nMsgPacket
                            // Chunk 0 keeps the original uMId, which equals packetId. Every later
                            // chunk gets a fresh PHONE_area_user_time uMId, while the shared
                            // packetId ties the pieces together.
                            if (chunkIndex != 0) {
                                val buffer = StringBuffer()
                                fileInfoBody.setuMId(buffer.append("PHONE")
                                        .append("_")
                                        .append(UserSp.getInstance().areaID)
                                        .append("_")
                                        .append(UserSp.getInstance().ownerUser.id)
                                        .append("_")
                                        .append(TimeConstant.getCurrentTime()).toString())
                            }

                            messageInfo.message_etr = fileInfoBody.toJsonString()
                        }
                        // Each chunk is turned back into a String with toStringUtf8, and because
                        // boundaries fall between whole characters, no character is split across
                        // requests. The message id becomes the askId (0 when null), and isSecret
                        // maps to mailbox 1, otherwise 0.
                        reqSendMsg(
                                params.areaID,
                                params.numId,
                                ByteString.copyFrom(chunks[chunkIndex]).toStringUtf8(),
                                messageInfo.message_etr,
                                messageInfo.messageId?.toInt() ?: 0,
                                params.typeSendMsg,
                                if (params.isSecret) 1 else 0,
                                cb
                        )
                    }
                }
            }
            return messageInfo.messageId
        }

        /**
         * Wraps the type, record and optional video callback in a SendMsgCallBack, which serves as
         * the RespSendMsgCB for every request of one message.
         */
        fun callBack(
                typeSendMsg: ProcessClientIMProtocol.TypeSendMsg?,
                messageInfo: MessageInfo,
                callback: SendVideoCmdCallback?
        ): RespSendMsgCB {
            return SendMsgCallBack(typeSendMsg, messageInfo, callback)
        }

        /**
         * Sends one ciphertext copy per peer device certificate, a plain notice to each peer
         * client type that got no copy, and one ciphertext copy to each of the sender's own other
         * devices. Every copy goes through sendSecretMsg with the same callback and the same uMId
         * as the packet id.
         */
        private fun sendEncryptMessageInfo(
                messageInfo: MessageInfo,
                valueBeans: List<QueryCertResponse.ValueBean?>?,
                clientType: ProcessClientIMProtocol.TypeSendMsg?,
                iRespSendMsgCB: RespSendMsgCB
        ) {
            // The peer's area and numeric id come from the room id and address every copy below,
            // including the ones meant for the sender's own devices.
            val userAreaAndNumId = IDUtils.getUserAreaAndNumId(messageInfo.roomId)
            val areaId = NumberUtils.safeInt(userAreaAndNumId[0])
            val numId = NumberUtils.safeInt(userAreaAndNumId[1])

            val imFileInfoBody = IMFileInfoBody.fromJson(messageInfo.message_etr)
            var uuid = imFileInfoBody.getuMId()

            // Starts with all three client types, and each certificate removes its own type;
            // whatever remains afterwards gets the readable notice instead of ciphertext. For
            // example, certificates for a phone and a PC leave only kPad.
            val typeList = ArrayList<ProcessClientIMProtocol.ClientType>()
            typeList.add(ProcessClientIMProtocol.ClientType.kMobile)
            typeList.add(ProcessClientIMProtocol.ClientType.kPad)
            typeList.add(ProcessClientIMProtocol.ClientType.kPC)
            // Null certificates are skipped, and so is every certificate while the local public
            // key is empty, since that key goes into the hash bean and the header.
            for (cert in valueBeans!!) {
                val publicKey = EncryptionSp.getInstance().publicKey
                if (cert == null || TextUtils.isEmpty(publicKey)) {
                    continue
                }
                val peer_public_key = cert.public_key_base64

                // Text and extension are wrapped together in one JSON payload and encrypted with
                // the peer device's public key, so this copy does not carry the extension in
                // clear.
                val content = EncryptDecodeRequest(messageInfo.message, messageInfo.message_etr).toJsonString()
                val cipher_content = EncryptionHelper.messageEncryEncode(content, peer_public_key)
                val msgHashBean = EncryptExt.ValueBean()
                msgHashBean.deviceId = cert.device_id
                msgHashBean.publicKeyBase64 = publicKey
                // The v2 content hash is computed over the peer device id and the local public
                // key, not over the message text.
                msgHashBean.contentHash =
                        EncryptionHelper.messageVersionHash(cert.device_id, publicKey, "v2")
                msgHashBean.version = "v2"
                msgHashBean.setuMId(messageInfo.servermsgid)
                val ext = EncryptExt()
                ext.crypt = msgHashBean
                ext.expire = messageInfo.expire
                val extJson = ext.toJsonString()

                val deviceTypeStr = cert.device_type
                // An empty device_type, or any value matching none of the three ordinals, yields
                // kMobile, so such a certificate removes kMobile from typeList.
                val clientTypeEnum: ProcessClientIMProtocol.ClientType =
                        if (TextUtils.isEmpty(deviceTypeStr)) ProcessClientIMProtocol.ClientType.kMobile else {
                            if (NumberUtils.safeInt(deviceTypeStr) == DeviceTypeEnum.DEVICE_TYPE_PHONE.ordinal) {
                                ProcessClientIMProtocol.ClientType.kMobile
                            } else if (NumberUtils.safeInt(deviceTypeStr) == DeviceTypeEnum.DEVICE_TYPE_PAD.ordinal) {
                                ProcessClientIMProtocol.ClientType.kPad
                            } else if (NumberUtils.safeInt(deviceTypeStr) == DeviceTypeEnum.DEVICE_TYPE_PC.ordinal) {
                                ProcessClientIMProtocol.ClientType.kPC
                            } else {
                                ProcessClientIMProtocol.ClientType.kMobile
                            }
                        }
                typeList.remove(clientTypeEnum)

                // A null text or extension is turned into an empty string only after this copy was
                // encrypted, so the change affects later copies and anyone reading messageInfo
                // afterwards.
                if (TextUtils.isEmpty(messageInfo.message)) {
                    messageInfo.message = ""
                }
                if (TextUtils.isEmpty(messageInfo.message_etr)) {
                    messageInfo.message_etr = ""
                }

                sendSecretMsg(
                        messageInfo,
                        areaId,
                        numId,
                        uuid,
                        cipher_content,
                        extJson,
                        clientTypeEnum,
                        false,
                        iRespSendMsgCB
                )
            }
            //发送不同客户端类型的提示消息
            if (typeList.isNotEmpty()) {
                // The notice copies carry only the message's unique id as their extension, with
                // mailbox and secret flags set to 0. One goes to the peer's area and numeric id
                // for each remaining client type.
                val jsonObject = JsonObject()
                jsonObject.addProperty("uMId", imFileInfoBody.uniqueMsgID)
                typeList.forEach {
                    SendClientProxy.reqSendMsgTarget(
                            areaId,
                            numId,
                            ByteString.copyFrom("[这是加密消息，请在开启加密的设备上查看]".toByteArray(Charset.forName("UTF-8"))),
                            ByteString.copyFrom(jsonObject.toString().toByteArray(Charset.forName("UTF-8"))),
                            messageInfo.messageId.toInt(),
                            it,
                            0,
                            0,
                            iRespSendMsgCB
                    )
                }
            }


            // Second fan-out: keys stored for the sender's own account, so the message also
            // reaches the user's other devices.
            val userSp = UserSp.getInstance()
            val userNumId = userSp.ownerUser.getnumId()
            val userAreaId = userSp.ownerUser.getareaId()
            val otherEncryptionList = IMDataBase.create().otherEncryptionDao().queryKeysByNumId("" + userAreaId, "" + userNumId)
            otherEncryptionList.forEach {
                // This return is a non-local return from the inline forEach and ends
                // sendEncryptMessageInfo itself. With no local public key, a sticky
                // IMLoginSucceedEvent is posted and none of the remaining own devices gets a copy.
                val publicKey = EncryptionSp.getInstance().publicKey
                if (TextUtils.isEmpty(publicKey)) {
                    EventBusUtil.postStickyEvent(IMLoginSucceedEvent())
                    return
                }
                val storeDeviceID = UserSp.getInstance().deviceInfo
                // return@forEach only skips this entry; the current device, matched on device id
                // while ignoring case, is not sent a copy of its own message.
                if (TextUtils.isEmpty(publicKey) || storeDeviceID.equals(it.device_id, true)) {
                    return@forEach
                }
                val peer_public_key = it.public_key_base64
                val cipher_content = EncryptionHelper.messageEncryEncode(EncryptDecodeRequest(messageInfo.message, messageInfo.message_etr).toJsonString(), peer_public_key)
                val msgHashBean = EncryptExt.ValueBean()
                msgHashBean.deviceId = it.device_id
                msgHashBean.publicKeyBase64 = publicKey
                msgHashBean.contentHash = EncryptionHelper.messageVersionHash(it.device_id, publicKey, "v2")
                msgHashBean.version = "v2"
                msgHashBean.setuMId(messageInfo.servermsgid)
                val ext = EncryptExt()
                ext.crypt = msgHashBean
                ext.expire = messageInfo.expire
                val extJson = ext.toJsonString()

                val deviceTypeStr = it.device_type
                val clientTypeEnum: ProcessClientIMProtocol.ClientType =
                        if (TextUtils.isEmpty(deviceTypeStr)) ProcessClientIMProtocol.ClientType.kMobile else {
                            if (NumberUtils.safeInt(deviceTypeStr) == DeviceTypeEnum.DEVICE_TYPE_PHONE.ordinal) {
                                ProcessClientIMProtocol.ClientType.kMobile
                            } else if (NumberUtils.safeInt(deviceTypeStr) == DeviceTypeEnum.DEVICE_TYPE_PAD.ordinal) {
                                ProcessClientIMProtocol.ClientType.kPad
                            } else if (NumberUtils.safeInt(deviceTypeStr) == DeviceTypeEnum.DEVICE_TYPE_PC.ordinal) {
                                ProcessClientIMProtocol.ClientType.kPC
                            } else {
                                ProcessClientIMProtocol.ClientType.kMobile
                            }
                        }

                // isMySelf true routes these copies through reqSendMsgOwner while still addressing
                // the peer's area and numeric id.
                sendSecretMsg(
                        messageInfo,
                        areaId,
                        numId,
                        uuid,
                        cipher_content,
                        extJson,
                        clientTypeEnum,
                        true,
                        iRespSendMsgCB
                )
            }
        }

        /**
         * Encrypts and sends an existing message to the single device described by valueBean.
         * Unlike sendEncryptMessageInfo, it sends no notice copies, uses servermsgid as the packet
         * id and uses SecretMsgRespCallback as the handler.
         */
        fun sendTargetSecretMsg(messageInfo: MessageInfo, valueBean: OtherEncryInfo) {
            val publicKey = EncryptionSp.getInstance().publicKey

            val peer_public_key = valueBean.public_key_base64
            val cipher_content = EncryptionHelper.messageEncryEncode(EncryptDecodeRequest(messageInfo.message, messageInfo.message_etr).toJsonString(), peer_public_key)

            val msgHashBean = EncryptExt.ValueBean()
            msgHashBean.deviceId = valueBean.device_id
            msgHashBean.publicKeyBase64 = publicKey
            msgHashBean.contentHash = EncryptionHelper.messageVersionHash(valueBean.device_id, publicKey, "v2")
            msgHashBean.version = "v2"
            msgHashBean.setuMId(messageInfo.servermsgid)
            val ext = EncryptExt()
            ext.crypt = msgHashBean
            // expire is attached only for rooms that IDUtils.isSecretRoom accepts; other rooms
            // send no expiry in the header.
            if (IDUtils.isSecretRoom(messageInfo.roomId)) {
                ext.expire = messageInfo.expire
            }
            val extJson = ext.toJsonString()

            val clientTypeEnum: ProcessClientIMProtocol.ClientType =
                    if (TextUtils.isEmpty(valueBean.device_type)) ProcessClientIMProtocol.ClientType.kMobile else {
                        if (NumberUtils.safeInt(valueBean.device_type) == DeviceTypeEnum.DEVICE_TYPE_PHONE.ordinal) {
                            ProcessClientIMProtocol.ClientType.kMobile
                        } else if (NumberUtils.safeInt(valueBean.device_type) == DeviceTypeEnum.DEVICE_TYPE_PAD.ordinal) {
                            ProcessClientIMProtocol.ClientType.kPad
                        } else if (NumberUtils.safeInt(valueBean.device_type) == DeviceTypeEnum.DEVICE_TYPE_PC.ordinal) {
                            ProcessClientIMProtocol.ClientType.kPC
                        } else {
                            ProcessClientIMProtocol.ClientType.kMobile
                        }
                    }

            val iRespSendMsgCB = SecretMsgRespCallback

            // Integer.parseInt throws NumberFormatException if either part of the room id is not
            // numeric.
            val userAreaAndNumId = IDUtils.getUserAreaAndNumId(messageInfo.roomId)
            val areaId = Integer.parseInt(userAreaAndNumId[0])
            val numId = Integer.parseInt(userAreaAndNumId[1])
            val uMId = messageInfo.servermsgid
            // When the target key belongs to the current user, the copy goes through the owner
            // path.
            sendSecretMsg(
                    messageInfo,
                    areaId,
                    numId,
                    uMId,
                    cipher_content,
                    extJson,
                    clientTypeEnum,
                    valueBean.user_id == UserSp.getInstance().userId,
                    iRespSendMsgCB
            )
        }

        /**
         * Common sender for one encrypted copy. It slices the ciphertext bytes into fixed
         * 2000-byte pieces without regard to character boundaries. When more than one piece
         * results, it attaches packet info to the header, then issues one request per piece.
         */
        private fun sendSecretMsg(
                messageInfo: MessageInfo,
                areaId: Int,
                numId: Int,
                uMId: String,
                msg: String,
                msg_ext: String,
                clientTypeEnum: ProcessClientIMProtocol.ClientType,
                isMySelf: Boolean,
                iRespSendMsgCB: RespSendMsgCB
        ) {
            try {
                val msgByte: ByteArray = msg.toByteArray(charset = Charset.forName("UTF-8"))
                val packetNum = ceil(msgByte.count().toDouble() / 2000.0).toInt()
                val chunks: MutableList<ByteArray> = mutableListOf()
                // Example: 4500 bytes give packetNum 3 and slices [0,2000), [2000,4000) and
                // [4000,4500); the last slice always runs to the end. An empty msg gives packetNum
                // 0, so no chunk and no request is produced.
                for (i in 0 until packetNum) {
                    chunks.add(
                            if (i == packetNum - 1) msgByte.copyOfRange(i * 2000, msgByte.count())
                            else msgByte.copyOfRange(i * 2000, (i + 1) * 2000)
                    )
                }

                val nMsgPacket = MsgPacket()
                if (chunks.size > 1) {
                    nMsgPacket.packetId = uMId
                    nMsgPacket.size = chunks.size
                }
                // The header is reparsed from the previous iteration's JSON and only its packet
                // field is replaced, so every other header field stays as the caller built it.
                var nMsgExt = msg_ext

                for (chunkIndex in 0 until chunks.size) {
                    if (chunks.size > 1) {
                        nMsgPacket.index = chunkIndex
                        val encryptExt = EncryptExt.fromJson(nMsgExt)
                        encryptExt.packet = nMsgPacket
                        nMsgExt = encryptExt.toJsonString()
                    }

                    // A log entry is written for every piece, so a split message is logged several
                    // times.
                    LoggerManager.write(LoggerHelper.socketSendMsg(messageInfo))
                    if (isMySelf) {
                        // Both paths pass mailbox 2 and a secret flag of 1 only for rooms that
                        // IDUtils.isSecretRoom accepts; they differ only in the proxy call they
                        // use.
                        SendClientProxy.reqSendMsgOwner(
                                areaId,
                                numId,
                                ByteString.copyFrom(chunks[chunkIndex]),
                                ByteString.copyFrom(nMsgExt.toByteArray(charset = Charset.forName("UTF-8"))),
                                messageInfo.messageId.toInt(),
                                clientTypeEnum,
                                2,
                                if (IDUtils.isSecretRoom(messageInfo.roomId)) 1 else 0,
                                iRespSendMsgCB
                        )
                    } else {
                        SendClientProxy.reqSendMsgTarget(
                                areaId,
                                numId,
                                ByteString.copyFrom(chunks[chunkIndex]),
                                ByteString.copyFrom(nMsgExt.toByteArray(charset = Charset.forName("UTF-8"))),
                                messageInfo.messageId.toInt(),
                                clientTypeEnum,
                                2,
                                if (IDUtils.isSecretRoom(messageInfo.roomId)) 1 else 0,
                                iRespSendMsgCB
                        )
                    }
                }
            } catch (ex: UnsupportedEncodingException) {
                ex.printStackTrace()
            }
        }

        /**
         * Entry point for group sends. If the group is missing from the local database, the send
         * stops before any local record is created, and the loading UI is dismissed on the main
         * thread.
         */
        fun sendGroupMsgBase(params: SendMsgParams) {
            val groupId = params.groupId
            val info = IMDataBase.create().groupInfoDao().loadGroupById(groupId.toLong())
            if (info == null) {
                ThreadUtils.runOnUiThread(ReqSendMsg2GroupDismiss)
                return
            }
            // The longer expiry wins. For example, group msg_expire_sec 600 with a requested 0
            // gives 600, while a requested 1200 keeps 1200. sendLocalMessageInfo still overrides
            // this to 3600 for group type 9999.
            params.expireTime = if (info.msg_expire_sec > params.expireTime) info.msg_expire_sec else params.expireTime

            val messageInfo = sendLocalMessageInfo(params)
            if (messageInfo.cloudFileState == 1) {
                EventBusUtil.postEvent(ChangeMsgStateEvent(messageInfo.messageId.toString(), IMessage.MessageStatus.SEND_FAILED!!))
                return
            }
            // Unlike the one-to-one path, this logs once before sending. The type-14 replacement
            // below changes only messageInfo.message, not params.msg, and it runs after
            // sendLocalMessageInfo has already stored the record.
            LoggerManager.write(LoggerHelper.socketSendMsg(messageInfo))
            //密信消息卡片，不支持
            if(params.msgType == 14) {
                messageInfo.message = "[消息卡片] 不支持的消息类型，请更新版本后查看"
            }
            if (params.isSendToserver) {
                // Group type 9999 uses the group's shared AES key, looked up by an entry id built
                // from the IM user id, the group id and this device. Without a stored key it falls
                // back to the plain group send.
                if (info.groupType != null && info.groupType.toInt() == 9999) {
                    //密信群 走新的加密流程
                    val uuId = UserSp.getInstance().getIM_userID()
                    val groupEntryId = IDUtils.getGroupEntryId(uuId, groupId.toLong(), UserSp.getInstance().deviceInfo)
                    val groupEntryInfo = IMDataBase.create().groupEntryDao().queryKeysByid(groupEntryId)
                    if (groupEntryInfo != null) {
                        // Encrypts the same text-plus-extension JSON used for one-to-one
                        // ciphertext, but with the group key and IV.
                        val cipher_content = GroupAESUtil.encryptString2Base64(EncryptDecodeRequest(messageInfo.message, messageInfo.message_etr).toJsonString(), groupEntryInfo.aesKey, groupEntryInfo.iv_parameter)
                        val msgHashBean = EncryptExt.ValueBean()
                        msgHashBean.deviceId = UserSp.getInstance().deviceInfo
                        msgHashBean.version = "g1"
                        // The g1 hash covers this device, the phone device type, the room id, the
                        // group message type and the IM user id; none of these depend on the
                        // message body.
                        msgHashBean.contentHash = EncryptionHelper.groupMessageVersionHash(UserSp.getInstance().deviceInfo, DeviceTypeEnum.DEVICE_TYPE_PHONE.ordinal, messageInfo.roomId, MsgTypeEnum.MSG_TYPE_Group.ordinal, UserSp.getInstance().getIM_userID(), "g1")
                        msgHashBean.userId = UserSp.getInstance().getIM_userID()
                        msgHashBean.msgType = MsgTypeEnum.MSG_TYPE_Group.ordinal
                        msgHashBean.deviceType = DeviceTypeEnum.DEVICE_TYPE_PHONE.ordinal
                        msgHashBean.groupId = messageInfo.roomId
                        val ext = EncryptExt()
                        //密信群消息固定带 expire = 3600
                        ext.expire = 3600
                        ext.crypt = msgHashBean
                        var extJson = ext.toJsonString()

                        try {
                            val msgByte: ByteArray = cipher_content.toByteArray(charset = Charset.forName("UTF-8"))
                            // Uses the same fixed 2000-byte slicing as sendSecretMsg, with
                            // servermsgid as the packet id and the same reparse-and-replace header
                            // update for each slice.
                            val packetNum = ceil(msgByte.count().toDouble() / 2000.0).toInt()
                            val chunks: MutableList<ByteArray> = mutableListOf()
                            for (i in 0 until packetNum) {
                                chunks.add(
                                        if (i == packetNum - 1) msgByte.copyOfRange(i * 2000, msgByte.count())
                                        else msgByte.copyOfRange(i * 2000, (i + 1) * 2000)
                                )
                            }

                            val nMsgPacket = MsgPacket()
                            if (chunks.size > 1) {
                                nMsgPacket.packetId = messageInfo.servermsgid
                                nMsgPacket.size = chunks.size
                            }
                            for (chunkIndex: Int in 0 until chunks.size) {
                                if (chunks.size > 1) {
                                    val encryptExt = EncryptExt.fromJson(extJson)
                                    nMsgPacket.index = chunkIndex
                                    encryptExt.packet = nMsgPacket
                                    extJson = encryptExt.toJsonString()
                                }
                                ReqSendMsg2Group(groupId.toLong(), ByteString.copyFrom(chunks[chunkIndex]).toStringUtf8(), extJson, messageInfo.messageId?.toInt() ?: 0, params.mailBox)

                            }
                        } catch (ex: UnsupportedEncodingException) {
                            ex.printStackTrace()
                        }

                    } else {
                        // Plain-group fallback when no key is stored for this device.
                        sendToGroupNormal(messageInfo, groupId.toLong(), params.mailBox)
                    }
                } else {
                    sendToGroupNormal(messageInfo, groupId.toLong(), params.mailBox)
                }
            }
        }

        /**
         * Sends the group message unencrypted with the same character-aligned chunking as
         * sendMsgDirectBase: each chunk closes once it passes 2000 bytes, and servermsgid is the
         * shared packet id.
         */
        private fun sendToGroupNormal(messageInfo: MessageInfo, groupId: Long, mailBox: Int) {
            try {
                val chunks = ArrayList<ByteArray>()
                val msgByte: ByteArray = messageInfo.message.toByteArray(charset = Charset.forName("UTF-8"))
                val packetNum = ceil(msgByte.count().toDouble() / 2000.0).toInt()
                if (packetNum > 1) {
                    var count = 0
                    var startPos = 0
                    for (i in 0..messageInfo.message.length - 1) {
                        count += utf8SizeAt(messageInfo.message, i)
                        if (count > 2000) {
                            chunks.add(msgByte.copyOfRange(startPos, startPos + count));
                            startPos += count
                            count = 0
                        } else if (i == messageInfo.message.length - 1) {
                            chunks.add(msgByte.copyOfRange(startPos, startPos + count));
                        }
                    }
                } else {
                    chunks.add(msgByte.copyOfRange(0, msgByte.count()));
                }

                val nMsgPacket = MsgPacket()
                if (chunks.size > 1) {
                    nMsgPacket.packetId = messageInfo.servermsgid
                    nMsgPacket.size = chunks.size
                }
                for (chunkIndex: Int in 0 until chunks.size) {
                    if (chunks.size > 1) {
                        val fileInfoBody = IMFileInfoBody.fromJson(messageInfo.message_etr)
                        nMsgPacket.index = chunkIndex
                        fileInfoBody.packet = nMsgPacket
                        if (chunkIndex != 0) {
                            val buffer = StringBuffer()
                            // Chunk 0 keeps the original uMId; later chunks build a fresh one from
                            // System.currentTimeMillis, whereas the one-to-one path uses
                            // TimeConstant.getCurrentTime.
                            fileInfoBody.setuMId(buffer.append("PHONE")
                                    .append("_")
                                    .append(UserSp.getInstance().areaID)
                                    .append("_")
                                    .append(UserSp.getInstance().ownerUser.id)
                                    .append("_")
                                    .append(System.currentTimeMillis()).toString())
                        }

                        messageInfo.message_etr = fileInfoBody.toJsonString()

                    }
                    // As in the direct path, messageInfo.message_etr ends up holding the last
                    // chunk's extension.
                    ReqSendMsg2Group(groupId, ByteString.copyFrom(chunks[chunkIndex]).toStringUtf8(), messageInfo.message_etr, messageInfo.messageId?.toInt() ?: 0, mailBox)

                }
            } catch (ex: UnsupportedEncodingException) {
                ex.printStackTrace()
            }

        }


        /**
         * Sends a single group request. A non-zero return code from the proxy counts as an
         * immediate failure: the message is marked failed by askId and the loading UI is dismissed
         * on the main thread. A zero return leaves the outcome to SendMsg2GroupListener.
         */
        private fun ReqSendMsg2Group(groupId: Long, msg: String, msgExt: String, askId: Int, mailBox: Int) {
            LogUtils.e("群消息 ReqSendMsg2Group ")
            val iRet = SendClientProxy.reqSendMsg2Group(groupId, msg, msgExt, 0, askId, mailBox, SendMsg2GroupListener)
            if (iRet != 0) {
                EventBusUtil.postEvent(ChangeMsgStateEvent("" + askId.toString(), IMessage.MessageStatus.SEND_FAILED!!))
                ThreadUtils.runOnUiThread(ReqSendMsg2GroupDismiss)
            }
        }

        // UTF-8 size attributed to the char at i; a surrogate pair counts in full at its low half.
        private fun utf8SizeAt(text: String, i: Int): Int {
            // Example: for a character stored as a surrogate pair, the high half returns 0 and the
            // low half returns 4. The running count in the chunk loops therefore jumps by 4 only
            // once both halves are passed, and a chunk never closes between them.
            if (Character.isHighSurrogate(text[i]) && i + 1 < text.length && Character.isLowSurrogate(text[i + 1])) return 0
            val start = if (i > 0 && Character.isLowSurrogate(text[i]) && Character.isHighSurrogate(text[i - 1])) i - 1 else i
            return text.substring(start, i + 1).toByteArray(Charset.forName("UTF-8")).size
        }

        fun reqSendMsg(
                targetAreaid: Int,
                targetNumid: Int,
                msg: String,
                msgExt: String,
                askId: Int,
                typeSendMsg: ProcessClientIMProtocol.TypeSendMsg?,
                mailBoxId: Int,
                cb: RespSendMsgCB
        ) {
            SendClientProxy.reqSendMsg(targetAreaid, targetNumid, msg, msgExt, askId, typeSendMsg, mailBoxId, cb)
        }

        /**
         * Builds the MessageInfo for params, classifies it from its extension JSON, writes or
         * updates the database and may start the burn thread. Both entry points call it first and
         * read cloudFileState, messageId and message_etr from its result.
         */
        private fun sendLocalMessageInfo(params: SendMsgParams): MessageInfo {
            var groupInfo: GroupInfo? = null
            val roomId = if (params.numId <= 0) params.roomId else params.roomId
            // A non-positive numId is the case in which the group is loaded, and the type-9999
            // expiry rule below needs that group.
            if (params.numId <= 0) {
                groupInfo = IMDataBase.create().groupInfoDao().loadGroupById(params.groupId.toLong())
            }
            // The fourth argument is 2 for a null or empty text and 1 otherwise, and the state
            // starts as SEND_GOING.
            val messageInfo = MessageInfo(roomId,
                    params.msg, params.msg_etr, if (params.msg.isNullOrEmpty()) 2 else 1,
                    UserSp.getInstance().ownerUser.id, TimeConstant.getCurrentTime(),
                    IMessage.MessageStatus.SEND_GOING.ordinal)
            messageInfo.withdrawCommand = params.withdrawCommand

            val fileInfoBody = IMFileInfoBody.fromJson(messageInfo.message_etr)
            // For group type 9999 this overwrites params.expireTime with 3600, so the caller's
            // params also carries 3600 afterwards.
            if(groupInfo != null && groupInfo.groupType != null && groupInfo.groupType.toInt() == 9999) {
                //如果是密信群，不用超时时间，超时时间固定是60分钟
                params.expireTime = 3600

            }
            //私密消息或设置过超时时间，就是存在超时时间
            var hasBurn = true
            // The secret flag, or any non-zero expiry, copies the expiry into both the record and
            // the extension and marks the message for burning. With isSecret set and expireTime 0,
            // the expiry written is 0.
            if (params.isSecret || params.expireTime != 0) {
                messageInfo.expire = params.expireTime
                fileInfoBody.expire = params.expireTime
                hasBurn = true
            } else {
                hasBurn = false
            }
            val buffer = StringBuffer()
            if (!TextUtils.isEmpty(fileInfoBody.getuMId()))
                // servermsgid is the extension's uMId with every double quote removed; when uMId
                // is empty, servermsgid keeps whatever the constructor set.
                messageInfo.servermsgid = buffer.append(fileInfoBody.getuMId()).toString().replace("\"", "")
            // The type checks run in order, and later ones overwrite earlier ones: a screenshot
            // gives 3, a cancelmsg also gives 3, an image gives 2, and a richText type of 2, 3, 7,
            // 10, 11, 13, 4, 5 or 14 overrides all of them.
            if (fileInfoBody.screenShot) {
                //截屏消息
                messageInfo.setMsg_type(3)
            }

            //隐藏的草稿消息
            messageInfo.hide = fileInfoBody.hide

            var isCancel = false
            if (!TextUtils.isEmpty(fileInfoBody.cancelmsg)) {//撤回
                messageInfo.setMsg_type(3)
                isCancel = true
            }

            if (!TextUtils.isEmpty(fileInfoBody.image))
                messageInfo.setMsg_type(2)

            if (fileInfoBody.richText != null) {
                // Types 2 and 3 become 10, 7 becomes 9, 10 becomes 11, 11 becomes 12 and 13 stays
                // 13; several of them also replace the text with a fixed label.
                when (fileInfoBody.richText.type) {
                    2, 3 -> {
                        messageInfo.message = "[卡片]"
                        messageInfo.setMsg_type(10)
                    }
                    7 -> {//视频通话消息
                        messageInfo.message = "[视频通话]"
                        messageInfo.setMsg_type(9)
                    }
                    10 -> {
                        messageInfo.setMsg_type(11)
                    }
                    11 -> {//表情
                        messageInfo.message = "[表情]"
                        messageInfo.setMsg_type(12)
                    }
                    13 -> {
                        messageInfo.setMsg_type(13)
                    }
                    else -> {
                        // Inside this else, only types 4, 5 and 14 change anything. Type 5 becomes
                        // 8 with a video label when the file info has a non-null tSize, and 7 with
                        // a file label otherwise; any other type keeps whatever the earlier checks
                        // set.
                        if (fileInfoBody.richText.type == 4) {//名片
                            messageInfo.message = "[名片]"
                            messageInfo.setMsg_type(6)
                        }

                        if (fileInfoBody.richText.type == 5) {//文件
                            if (fileInfoBody.richText.content.fileInfo.gettSize() != null) {
                                messageInfo.setMsg_type(8)
                                messageInfo.message = "[视频]"
                            } else {
                                messageInfo.setMsg_type(7)
                                messageInfo.message = "[文件]"
                            }
                        }
                        //密信消息卡片
                        if (fileInfoBody.richText.type == 14) {
                            messageInfo.setMsg_type(14)
                        }
                    }
                }
            }

            // A type-7 file whose id is exactly "-1" is flagged with cloudFileState 1 and
            // SEND_FAILED; both entry points stop on that flag after this method returns.
            if (7 == messageInfo.msg_type) {
                // 文件 id 为 "-1" 表示云文件不可用
                if (!fileInfoBody.richText.content.fileInfo.getfId().isNullOrEmpty() && fileInfoBody.richText.content.fileInfo.getfId() == "-1") {
                    messageInfo.cloudFileState = 1
                    messageInfo.msg_state = IMessage.MessageStatus.SEND_FAILED.ordinal
                }
            }

            //上面是构造消息的数据，下面是保存到数据库
            if (params.isSendLocal) {
                // Local sends insert the record and refresh the UI, flagging it as hidden when the
                // extension's hide is 1.
                MessageDataUtils.insertMessageToDbUpdateUI(messageInfo, fileInfoBody.hide?.toInt() == 1)
            } else { //防止超时时间变了后，更新库的数据
                // Other sends look the message up by room and servermsgid (up to 20 rows) and
                // adopt the first match's messageId. With no match, messageId keeps the
                // constructor's value, and callers send 0 as the askId when it is null.
                val findMessageResult: List<MessageInfo> = IMDataBase.create()
                        .messageInfoDao().searchMsgItemByUniMsgId(messageInfo.roomId, messageInfo.servermsgid, 20)
                if (findMessageResult.size > 0) {
                    messageInfo.setMessageId(findMessageResult[0].messageId)
                    // For type 7, the stored extension is refreshed and an UpdateMsgEtr event
                    // carries the new JSON to listeners. A positive expiry also updates the stored
                    // expiry, together with the current time.
                    if (messageInfo.msg_type == 7) {
                        IMDataBase.create().messageInfoDao().updateMsgEtr(messageInfo.messageId, messageInfo.message_etr)

                        EventBusUtil.postEvent(UpdateMsgEtr(messageInfo.message_etr, messageInfo.messageId!!, messageInfo.roomId))
                    }

                    if(params.expireTime > 0) {
                        IMDataBase.create().messageInfoDao().updateMsgExpireTime(messageInfo.messageId, params.expireTime, TimeConstant.getCurrentTime())
                    }
                }
            }

            //撤回消息把消息置空
            if (isCancel) {
                // The text is cleared after the database step, so only the returned record and the
                // outgoing send see an empty body.
                messageInfo.message = ""
            }
            // The local image path is cleared and the extension is reserialized with the expiry
            // set above, so the JSON sent over the network carries both changes.
            fileInfoBody.localImagePath = ""
            messageInfo.message_etr = fileInfoBody.toJsonString()

            // 本地发送的文件、图片、视频消息不在这里启动阅后即焚
            val burnSkipTypes = listOf(7, 2, 8)
            // For a burning message, locally sent types 2 and 8 return without starting the burn
            // thread, and type 7 does so only while its file id is empty. For example, a local
            // type-7 message with fId set starts the thread, while one without fId returns early.
            if (hasBurn) {
                if (params.isSendLocal && messageInfo.msg_type in burnSkipTypes) {
                    if (messageInfo.msg_type != 7) {
                        return messageInfo
                    }
                    if (fileInfoBody.richText?.content?.fileInfo?.getfId().isNullOrEmpty()) {
                        return messageInfo
                    }
                }
                // continueLive is set to false in the memory cache before MsgBurnThread is queued
                // on the single-thread pool.
                CacheMemoryUtils.getInstance().put("continueLive", false)
                SingleThreadPool.execute(MsgBurnThread())
            }
            return messageInfo
        }

        /**
         * Chooses how a picked file is uploaded, with roomId parsed as a group id. For group type
         * 9999, the file is first encrypted with a new AES key and IV in FileEncryptAsyncTask
         * behind a loading dialog, and EncryptedUploadListener continues once encryption reports
         * back. Other rooms upload directly.
         */
        fun generalKeyUploadFile(
                mAdapter: MsgListAdapter<MyMessage>?,
                realPath: String?,
                originalPath: String?,
                fileTypeEnum: FileTypeEnum?,
                roomId: String,
                roomType: String,
                certList: List<QueryCertResponse.ValueBean>?,
                context: AppCompatActivity,
                expireTime: Int
        ) {

            val groupInfo = IMDataBase.create().groupInfoDao().loadGroupById(NumberUtils.safeLong(roomId))
            val isSecretGroup = groupInfo != null && groupInfo.groupType != null && groupInfo.groupType.toInt() == 9999

            // The original path is preferred, and realPath is used only when originalPath is null.
            val startUploadPath = originalPath ?: realPath
            if (isSecretGroup) {
                LogUtils.d("startUploadPath", "$isSecretGroup")
                val aesKey = SymmetricEncoder.getSecretKey(null)
                val ivKey = SymmetricEncoder.getVectorKey(null)
                // mAdapter must be non-null in this branch, because its context hosts the loading
                // dialog.
                LoadingDialogUtil.show(mAdapter!!.getmContext(), "文件正在加密打包,请稍后...")
                val task = FileEncryptAsyncTask(startUploadPath, aesKey, ivKey, true)
                val generalKeyUploadListener = EncryptedUploadListener(mAdapter, realPath, aesKey, ivKey, fileTypeEnum, roomType, roomId, certList, context, expireTime)
                task.setOnEncryptListener(generalKeyUploadListener)
                task.execute(1)
            } else {
                // Plain files are uploaded without the certificate list, while other types pass it
                // through, and fileTypeEnum must be non-null here. The chosen start path is passed
                // as realPath and realPath as localFilePath.
                if (fileTypeEnum == FileTypeEnum.FILE) {
                    executeUploadFile(mAdapter, startUploadPath, realPath, null, null, fileTypeEnum!!, roomType, roomId, null, context, expireTime)
                } else {
                    executeUploadFile(mAdapter, startUploadPath, realPath, null, null, fileTypeEnum!!, roomType, roomId, certList, context, expireTime)
                }
            }
        }

        /**
         * Uploads one file and hands the result to UploadFileListener, which also receives the
         * room data, certificates, expiry and adapter for the follow-up send.
         */
        fun executeUploadFile(
                mAdapter: MsgListAdapter<MyMessage>?,
                realPath: String?,
                localFilePath: String?, aesKey: String?,
                vKey: String?, fileTypeEnum: FileTypeEnum,
                roomType: String,
                roomId: String,
                certList: List<QueryCertResponse.ValueBean>?,
                context: AppCompatActivity,
                expireTime: Int
        ) {
            val buffer = StringBuffer()
            // The upload name is PHONE_area_user_time, built the same way as the per-chunk uMIds
            // in the send paths.
            val filename = buffer.append("PHONE")
                    .append("_")
                    .append(UserSp.getInstance().areaID)
                    .append("_")
                    .append(UserSp.getInstance().ownerUser.id)
                    .append("_")
                    .append(TimeConstant.getCurrentTime()).toString()
            // The path actually read is realPath when present and localFilePath otherwise;
            // objectKey is derived from it.
            val startUploadPath = realPath ?: localFilePath
            val objectKey = OSSHelper.getObjectKey(startUploadPath)
            LogUtils.d("startUploadPath", "objectKey $objectKey")
            // Both request bodies are built; images use imageReqBody and every other type uses
            // reqBody.
            val imageReqBody = OSSHelper.createImageReqBody(objectKey, filename, realPath, localFilePath, aesKey, vKey)
            val reqBody = OSSHelper.createReqBody(realPath, objectKey, filename, fileTypeEnum, localFilePath, aesKey, vKey)
            val body = if (fileTypeEnum == FileTypeEnum.IMAGE) imageReqBody else reqBody
            LogUtils.d("startUploadPath", "final upload filePath $startUploadPath")

            val uploadFileListener = UploadFileListener(objectKey, roomType, roomId, fileTypeEnum, certList, expireTime, mAdapter)
            // Video and image go through AwsS3Helper with the activity context. All other types go
            // through UploadHelper with a temp: prefix and a group tag of g plus roomId for
            // roomType p, or null for other room types.
            if (fileTypeEnum == FileTypeEnum.VIDEO || fileTypeEnum == FileTypeEnum.IMAGE) {
                AwsS3Helper.getInstance().uploadFileSeprate(context, startUploadPath!!, filename, objectKey, body, uploadFileListener)
            } else {
                val uploadParams = UploadParams(false, "temp:", if (roomType == "p") "g" + roomId else null)
                UploadHelper.get().uploadFileSeprate(startUploadPath!!, filename, body, uploadParams, uploadFileListener)
            }
        }
    }
}
