/*
 * Turns file upload stages into chat messages for one room. Each sending stage branches on
 * roomType: group rooms go through the group send helpers, and direct rooms go through
 * sendMsgDirct with the peer id split into two integers. The message text is the file type's
 * description and the payload is the file body as JSON. Progress and completion are also posted as
 * UploadEvent, and errors mark matching adapter messages as failed.
 */
package com.example.messagemoudle.utils

import cn.jiguang.imui.messages.MsgListAdapter

import com.zenrelio.wisdomchat.base.adapter.bean.IMFileInfoBody
import com.zenrelio.wisdomchat.base.adapter.bean.IMessage
import com.zenrelio.wisdomchat.base.adapter.bean.MyMessage
import com.zenrelio.wisdomchat.base.adapter.encryption.QueryCertResponse
import com.zenrelio.wisdomchat.base.adapter.db.IMDataBase
import com.zenrelio.wisdomchat.base.adapter.event.ChangeMsgStateEvent
import com.zenrelio.wisdomchat.base.adapter.event.UploadEvent
import com.zenrelio.wisdomchat.base.adapter.utlis.EventBusUtil
import com.zenrelio.wisdomchat.base.adapter.utlis.IDUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.LogUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.NumberUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.oss.FileTypeEnum
import com.zenrelio.wisdomchat.base.adapter.utlis.oss.UploadListener
import com.example.messagemoudle.bean.SendMsgParams
import com.google.gson.Gson

class UploadFileListener(
    private val objectKey: String,
    private val roomType: String?,
    private val roomId: String,
    private val fileTypeEnum: FileTypeEnum,
    private val certList: List<QueryCertResponse.ValueBean>?,
    private val expireTime: Int,
    private val mAdapter: MsgListAdapter<*>?
) : UploadListener {
    /**
     * Sent when the upload begins, with false as the flag argument and, for groups, 0 in the last
     * argument instead of expireTime.
     */
    override fun onStart(url: String?, body: IMFileInfoBody) {

        LogUtils.d("onStart", "objectKey " + objectKey)
        // "p": group room, "d": direct chat
        if (roomType.equals ("p",true)) {
            MessageSendDetailUtil.sendGroupMsg(
                roomId!!,
                fileTypeEnum.getDescritpion(),
                body.toJsonString(),
                false,
                0
            )
        } else if (roomType.equals ("d",true)) {
            // getUserAreaAndNumId is called once per argument; index 0 and index 1 are each parsed
            // with safeInt.
            MessageSendDetailUtil.sendMsgDirct(
                NumberUtils.safeInt(IDUtils.getUserAreaAndNumId(roomId)[0]),
                NumberUtils.safeInt(IDUtils.getUserAreaAndNumId(roomId)[1]),
                fileTypeEnum.getDescritpion(),
                body.toJsonString(),
                false,
                certList,
                roomId,
                expireTime
            )
        }

    }

    /**
     * A file already present on the server is sent through the overloads without the boolean flag,
     * passing expireTime for both room types.
     */
    override fun onFileExist(url: String?, body: IMFileInfoBody) {
        LogUtils.e("图片 onFileExist ")
        if (roomType.equals ("p",true)) {
            MessageSendDetailUtil.sendGroupMsg(
                roomId!!,
                fileTypeEnum.getDescritpion(),
                body.toJsonString(),
                expireTime
            )
        } else if (roomType.equals ("d",true)) {
            MessageSendDetailUtil.sendMsgDirct(
                NumberUtils.safeInt(IDUtils.getUserAreaAndNumId(roomId)[0]),
                NumberUtils.safeInt(IDUtils.getUserAreaAndNumId(roomId)[1]),
                fileTypeEnum.getDescritpion(),
                body.toJsonString(),
                certList,
                roomId,
                expireTime
            )
        }

    }

    override fun onFileExist(url: String?) {
        TODO("Not yet implemented")
    }

    /**
     * Stores the returned file id in the nested file info when that chain is non-null, then reuses
     * onComplete with an empty url; a null body throws at body!!.
     */
    override fun onCompleteGetFileId(msgFileId: String?, body: IMFileInfoBody?) {
        body?.richText?.content?.fileInfo?.setfId(msgFileId)
        onComplete("", body!!)

    }

    override fun onProgress(uMId: String?, progress: Long) {

        LogUtils.e("图片 onProgress $progress" )
        EventBusUtil.postEvent(UploadEvent(uMId, progress))
    }

    override fun onComplete(url: String?) {
    }

    override fun onComplete(url: String?, fileInfoBody: IMFileInfoBody) {
        LogUtils.e("图片 onComplete ")
        // Completion is also reported as progress 100 for the body's uMId, before any message is
        // sent.
        EventBusUtil.postEvent(UploadEvent(fileInfoBody.getuMId(), 100))
        if (roomType.equals("p",true)) {
            val sendMsgParam = SendMsgParams()
            // Group ids are parsed from roomId with safeInt; the params send to the server and not
            // locally.
            sendMsgParam.groupId = NumberUtils.safeInt(roomId)
            sendMsgParam.msg = fileTypeEnum.getDescritpion()
            sendMsgParam.msg_etr = fileInfoBody.toJsonString()
            sendMsgParam.isSendToserver = true
            sendMsgParam.isSendLocal = false
            sendMsgParam.expireTime = expireTime
            MessageSendUtil.sendGroupMsgBase(sendMsgParam)
        } else if (roomType.equals("d",true)) {
            // Direct completion passes true where onStart passed false.
            MessageSendDetailUtil.sendMsgDirct(
                NumberUtils.safeInt(IDUtils.getUserAreaAndNumId(roomId)[0]),
                NumberUtils.safeInt(IDUtils.getUserAreaAndNumId(roomId)[1]),
                fileTypeEnum.getDescritpion(),
                fileInfoBody.toJsonString(),
                true,
                certList,
                roomId,
                expireTime
            )
        }
    }

    /**
     * The msg argument is treated as a uniqueMsgID and compared case-insensitively with each
     * message's parsed extra; every match is stored and posted as SEND_FAILED.
     */
    override fun onError(code: Int, msg: String?) {
        LogUtils.e("图片 onError ")

        if (null != mAdapter ) {

            val lists = mAdapter.messageList

            val sizeCode = lists.size

        // The range is empty when the list is empty, so no message is touched.
        for (i in 0.. sizeCode - 1) {

            // Each element is cast to MyMessage, which throws for any other element type.
            val message  =  lists[i]  as MyMessage

                // Extras that are not valid JSON are skipped rather than parsed.
                if (MsgListAdapter.isJSONValid(message.extra)) {
                    val IMFileInfoBody: IMFileInfoBody? =
                        Gson().fromJson(message.extra, IMFileInfoBody::class.java)
                    if (IMFileInfoBody != null && IMFileInfoBody.uniqueMsgID.equals(msg, true)) {

                        IMDataBase.create().messageInfoDao().updateMsgState(
                            NumberUtils.safeLong(message.id),
                            IMessage.MessageStatus.SEND_FAILED.ordinal
                        )
                        EventBusUtil.postEvent(
                            ChangeMsgStateEvent(message.id, IMessage.MessageStatus.SEND_FAILED)
                        )
                    }
                }

            }

        }
    }
}
