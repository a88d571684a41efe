/*
 * Shows a confirmation dialog that previews one or more messages to be forwarded to a chosen chat,
 * and sends each of them there once the user confirms. showDialog builds the preview from the
 * chat's title, remark and avatar. It adds either a message count or the single message's image or
 * label, and its positive button shows a wait dialog and calls doSendShareMsgs. doSendShareMsgs
 * runs a GlobalScope coroutine that builds an IMFileInfoBody with a fresh unique id for each
 * message, resolving cloud file links first where needed. It then hands the body to sendMsg, or
 * hands outside non-text items to detailSendMsg, which uploads the local file through sendFile.
 * Both paths register the room before sending and, for non-group chats, wait for the session
 * expiry callback; a ShareSendEvent is posted after each message.
 */
package com.example.messagemoudle.utils

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.zenrelio.wisdomchat.base.adapter.base.BaseApplication
import com.zenrelio.wisdomchat.base.adapter.bean.ChatModel
import com.zenrelio.wisdomchat.base.adapter.bean.CloudFileDownEntity
import com.zenrelio.wisdomchat.base.adapter.bean.IMFileInfoBody
import com.zenrelio.wisdomchat.base.adapter.bean.ShareMsgParams
import com.zenrelio.wisdomchat.base.adapter.db.IMDataBase
import com.zenrelio.wisdomchat.base.adapter.encryption.QueryCertResponse
import com.zenrelio.wisdomchat.base.adapter.event.ShareSendEvent
import com.zenrelio.wisdomchat.base.adapter.inter.CertificateCallBack
import com.zenrelio.wisdomchat.base.adapter.inter.ChatAttrCallBack
import com.zenrelio.wisdomchat.base.adapter.sp.UserSp
import com.zenrelio.wisdomchat.base.adapter.utlis.CloudFileUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.EventBusUtil
import com.zenrelio.wisdomchat.base.adapter.utlis.GlideUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.GsonUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.IDUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.NumberUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.PreferenceUtil
import com.zenrelio.wisdomchat.base.adapter.utlis.ToastUtil
import com.zenrelio.wisdomchat.base.adapter.utlis.oss.FileTypeEnum
import com.zenrelio.wisdomchat.base.adapter.utlis.oss.FileUtil
import com.zenrelio.wisdomchat.base.adapter.utlis.oss.OSSHelper
import com.example.messagemoudle.R
import com.kongzue.dialog.v3.CustomDialog
import com.kongzue.dialog.v3.WaitDialog
import com.zxy.tiny.Tiny
import com.zxy.tiny.common.FileResult
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Holds no instance state: every member lives in the companion object, so itemCur and
 * shareMsgParamsList are shared by all callers.
 */
class MessageShareUtil {

    companion object {
        /**
         * Set by showDialog, so it holds the most recent dialog's target; sending uses the item
         * passed along instead.
         */
        var itemCur: ChatModel? = null

        /**
         * Replaced by each showDialog call, but the send path uses the list captured by the button
         * listener, so a later showDialog does not alter a send already started.
         */
        var shareMsgParamsList: List<ShareMsgParams> = ArrayList()

        /**
         * Expects a non-empty list: with zero entries the single-message branch reads index 0 and
         * throws. Nothing is sent until the positive button is pressed.
         */
        fun showDialog(context: AppCompatActivity, item: ChatModel, shareMsgParamsList: List<ShareMsgParams>) {
            itemCur = item
            this.shareMsgParamsList = shareMsgParamsList
            val view: View = LayoutInflater.from(context).inflate(R.layout.dialog_share, null)
            val tvName: TextView = view.findViewById(R.id.tv_name)
            val remarkTv: TextView = view.findViewById(R.id.adapter_user_remark_tv)
            val tvContent: TextView = view.findViewById(R.id.tv_content)
            val ivHead: ImageView = view.findViewById(R.id.iv_head)
            val ivContent: ImageView = view.findViewById(R.id.iv_content)
            tvName.text = item.title
            remarkTv.text = if (item.remark == null) "" else item.remark
            // Type "p" chats get the group placeholder image; every other type, including "d",
            // gets the default head placeholder.
            if (item.type == "p") {
                GlideUtils.loadImageViewLoding(context,
                        item.avatar, ivHead, R.mipmap.im_icon_group, R.mipmap.im_icon_group)
            } else {
                GlideUtils.loadImageViewLoding(context,
                        item.avatar, ivHead, R.mipmap.im_icon_default_head, R.mipmap.im_icon_default_head)
            }
            // With two or more messages only a count is shown; for example, a list of 3
            // concatenates the fixed prefix, the number 3 and the suffix. ivContent keeps its
            // layout visibility here.
            if (shareMsgParamsList.size > 1) {
                tvContent.text = "[逐条转发]" + "共" + shareMsgParamsList.size + "条消息"
            } else {
                val msgParams = shareMsgParamsList[0]
                when (msgParams.msgType) {
                    // Type 12 hides the text and previews the expression_url taken from the parsed
                    // body's rich text content.
                    12 -> {
                        tvContent.visibility = View.GONE
                        ivContent.visibility = View.VISIBLE
                        val imBody = IMFileInfoBody.fromJson(msgParams.msgContent)
                        val imgUrl = imBody.richText.content.expression_url
                        GlideUtils.loadImageView(context, imgUrl, ivContent)
                    }
                    2 -> {
                        tvContent.visibility = View.GONE
                        ivContent.visibility = View.VISIBLE
                        // Outside items preview the local path directly; the others append an OSS
                        // resize parameter to the body's image URL so that a 250-pixel-high
                        // version is loaded.
                        if (msgParams.isOutSide) {
                            GlideUtils.loadImageView(context, getRealFile(msgParams.path, msgParams.isFile).path, ivContent)
                        } else {
                            val bodyImg = IMFileInfoBody.fromJson(msgParams.msgContent)
                            GlideUtils.loadImageView(context, bodyImg.image.toString() + "?x-oss-process=image/resize,h_250", ivContent)
                        }
                    }
                    else -> {
                        // Every other type shows the label from getShowText, which is an empty
                        // string for types it does not map.
                        val msgTxt: String = getShowText(msgParams)
                        ivContent.visibility = View.GONE
                        tvContent.visibility = View.VISIBLE
                        tvContent.text = msgTxt
                    }
                }
            }
            // Both buttons dismiss this dialog; the positive one starts the asynchronous send
            // first. In this code the wait dialog is dismissed only on the send loop's failure
            // paths.
            CustomDialog.show(context, view, object : CustomDialog.OnBindView {
                override fun onBind(dialog: CustomDialog, v: View) {
                    v.findViewById<View>(R.id.btn_selectNegative).setOnClickListener {
                        dialog.doDismiss()
                    }
                    v.findViewById<View>(R.id.btn_selectPositive).setOnClickListener {
                        WaitDialog.show(context, "请稍候...")
                        doSendShareMsgs(shareMsgParamsList, item, context, dialog)
                        dialog.doDismiss()
                    }
                }
            })
        }

        /**
         * Maps a message type to the preview text that is also passed to sendMsg as msgTxt. Types
         * 1, 11 and 14 carry their own text, with type 1 using the text field for outside items
         * and msgContent otherwise; the other listed types get fixed bracketed labels.
         */
        private fun getShowText(shareMsgParams: ShareMsgParams): String {
            return when (shareMsgParams.msgType) {
                1 -> {
                    if (shareMsgParams.isOutSide) shareMsgParams.text else shareMsgParams.msgContent
                }
                10 -> "[卡片]"
                6 -> "[名片推荐]"
                7 -> "[文件]"
                8 -> "[视频]"
                2 -> "[图片]"
                11 -> shareMsgParams.text
                12 -> "[表情]"
                13 -> "[位置]"
                14 -> shareMsgParams.text
                else -> ""
            }
        }

        /**
         * Processes messages strictly in list order on a background coroutine. A failed cloud
         * lookup or an empty file name returns from the whole launch, so that message and all
         * later ones are not sent, and a toast plus the wait-dialog dismissal are posted to the
         * main thread.
         */
        @SuppressLint("CheckResult")
        private fun doSendShareMsgs(shareMsgParamsList: List<ShareMsgParams>, item: ChatModel,
                                    context: AppCompatActivity, dialog: CustomDialog) {
            GlobalScope.launch {
                val iterator = shareMsgParamsList.iterator()
                while (iterator.hasNext()) {
                    // msgObj starts as an empty body that carries only the new unique id. Types
                    // with no branch below, such as 1, send this body, with their text travelling
                    // in msgTxt instead.
                    var msgObj: IMFileInfoBody? = null
                    var msgParam = iterator.next()
                    msgObj = IMFileInfoBody()
                    // Generated once per iteration, so each forwarded copy gets its own id even
                    // when the same source appears twice.
                    val uniqueMsgID = IDUtils.generateUMID()
                    msgObj.uniqueMsgID = uniqueMsgID
                    var fileTag = false
                    when (msgParam.msgType) {
                        // Type 6 either reuses the parsed msgContent with the new id or, when
                        // richTextBean is set, copies its type and content fields into a fresh
                        // rich text on the empty body.
                        6 -> {
                            if (msgParam.richTextBean == null) {
                                val miBody = IMFileInfoBody.fromJson(msgParam.msgContent)
                                miBody.uniqueMsgID = uniqueMsgID
                                msgObj = miBody
                            } else {
                                val richTextBean = IMFileInfoBody.RichTextBean()
                                richTextBean.setType(msgParam.richTextBean.type)
                                val content = IMFileInfoBody.RichTextBean.ContentBean()
                                content.setRoute(msgParam.richTextBean.content.route)
                                content.setPicUrl(msgParam.richTextBean.content.picUrl)
                                content.setTitle(msgParam.richTextBean.content.title)
                                content.setInfo(msgParam.richTextBean.content.info)
                                content.setMsgInfo(msgParam.richTextBean.content.msgInfo)
                                richTextBean.content = content
                                msgObj.richText = richTextBean
                            }
                        }
                        2 -> {
                            // The returned File is discarded here; outside images are uploaded
                            // later from their path by detailSendMsg.
                            if (msgParam.isOutSide) {
                                getRealFile(msgParam.path, msgParam.isFile)
                            } else {
                                // Only the image URL and size are copied from the source body onto
                                // the fresh body.
                                val miBody = IMFileInfoBody.fromJson(msgParam.msgContent)
                                msgObj.setImage(miBody.image)
                                msgObj.setImgSize(miBody.imgSize)
                            }
                        }
                        // Type 7 from inside looks up a download link using the first id present,
                        // in this order: fileId (through getUrlByFidSyn), msgFileId, then the fId
                        // in the body's fileInfo (both through getUrlByMsgFidSyn). Each lookup is
                        // awaited, so the loop pauses until it returns. Outside type 7 keeps the
                        // empty body and is uploaded from its path.
                        7 -> {
                            if (!msgParam.isOutSide) {
                                val miBody = IMFileInfoBody.fromJson(msgParam.msgContent)
                                miBody.uniqueMsgID = uniqueMsgID
                                val fileId = msgParam.fileId
                                if (!fileId.isNullOrEmpty()) {
                                    val response = GlobalScope.async {
                                        CloudFileUtils.getUrlByFidSyn(fileId, msgParam.groupId)
                                    }.await()
                                    val entity = GsonUtils.fromLocalJson(response, CloudFileDownEntity::class.java)
                                    // A null entity stops the whole loop, not just this message.
                                    if (entity == null) {
                                        GlobalScope.launch(Dispatchers.Main) {
                                            ToastUtil.show("请求失败")
                                            WaitDialog.dismiss()
                                        }
                                        return@launch
                                    }
                                    // fileTag makes the file-name check after the when apply to
                                    // this body.
                                    msgObj = detailImFileInfoBody(entity, miBody)
                                    fileTag = true
                                } else {
                                    val msgFileId = msgParam.msgFileId
                                    if (!msgFileId.isNullOrEmpty()) {
                                        val response = GlobalScope.async {
                                            CloudFileUtils.getUrlByMsgFidSyn(msgFileId, msgParam.groupId)
                                        }.await()
                                        val entity = GsonUtils.fromLocalJson(response, CloudFileDownEntity::class.java)
                                        if (entity == null) {
                                            GlobalScope.launch(Dispatchers.Main) {
                                                ToastUtil.show("请求失败")
                                                WaitDialog.dismiss()
                                            }
                                            return@launch
                                        }
                                        msgObj = detailImFileInfoBody(entity, miBody)
                                        fileTag = true
                                    } else {
                                        val fId = miBody.richText.content.fileInfo.getfId()
                                        if (!fId.isNullOrEmpty()) {
                                            val response = GlobalScope.async {
                                                CloudFileUtils.getUrlByMsgFidSyn(fId, msgParam.groupId)
                                            }.await()
                                            val entity = GsonUtils.fromLocalJson(response, CloudFileDownEntity::class.java)
                                            if (entity == null) {
                                                GlobalScope.launch(Dispatchers.Main) {
                                                    ToastUtil.show("请求失败")
                                                    WaitDialog.dismiss()
                                                }
                                                return@launch
                                            }
                                            msgObj = detailImFileInfoBody(entity, miBody)
                                            fileTag = true
                                        } else {
                                            // With no id at all the body is still sent, with fId
                                            // set to "-1", the same marker detailImFileInfoBody
                                            // writes for code 40000.
                                            miBody.richText.content.fileInfo.setfId("-1")
                                            msgObj = miBody
                                            fileTag = true
                                        }
                                    }
                                }
                            }
                        }
                        8 -> {
                            if (!msgParam.isOutSide) {
                                val miBody = IMFileInfoBody.fromJson(msgParam.msgContent)
                                miBody.uniqueMsgID = uniqueMsgID
                                msgObj = miBody
                            }
                        }
                        11 -> {
                            val miBody = IMFileInfoBody.fromJson(msgParam.msgContent)
                            miBody.uniqueMsgID = uniqueMsgID
                            msgObj = miBody
                        }
                        10 -> {
                            val parse = IMFileInfoBody.fromJson(msgParam.msgContent)
                            // The forwarded copy of a type 10 body always has contentMode "0",
                            // whatever the source had.
                            parse.richText.content.contentMode = "0"
                            parse.uniqueMsgID = uniqueMsgID
                            msgObj = parse
                        }
                        14,
                        13,
                        12 -> {
                            val miBody = IMFileInfoBody.fromJson(msgParam.msgContent)
                            miBody.uniqueMsgID = uniqueMsgID
                            msgObj = miBody
                        }
                    }
                    // Only bodies marked by fileTag reach this check. A null or empty name ends
                    // the launch just like a failed lookup, so this message and every later one
                    // are dropped.
                    if (fileTag) {
                        var fileName = msgObj!!.richText.content.fileInfo.name
                        if (fileName.isNullOrEmpty()) {
                            GlobalScope.launch(Dispatchers.Main) {
                                ToastUtil.show("请求失败")
                                WaitDialog.dismiss()
                            }
                            return@launch
                        }
                    }
                    val msgTxt: String = getShowText(msgParam)
                    // The certificate lookup runs only for "d" chats whose id differs from the
                    // user's imRoomId, and only while the preferences_encrypt flag is true; the
                    // list it returns is passed through to the send calls.
                    if (item.type == "d" &&
                            item.id != UserSp.getInstance().imRoomId &&
                            PreferenceUtil.getBoolean(BaseApplication.getInstance(), "preferences_encrypt", false)) {
                        // Index 0 of the split id is used as the area and index 1 as the user;
                        // each part goes through safeInt before being turned back into strings for
                        // queryEncryption.
                        val userNumAreaId: Array<String> = IDUtils.getUserAreaAndNumId(item.id)
                        val myAreaId = NumberUtils.safeInt(userNumAreaId[0])
                        val myUserId = NumberUtils.safeInt(userNumAreaId[1])
                        GroupInfoUtil.queryEncryption("" + myUserId, "" + myAreaId, object : CertificateCallBack {
                            override fun onLoadEncryptList(respnse: MutableList<QueryCertResponse.ValueBean>) {
                                // msgObj is declared inside the loop, so each callback reads the
                                // body built in its own iteration even if it fires after later
                                // iterations have run.
                                val miBody: IMFileInfoBody? = msgObj
                                // Sends to the item passed to doSendShareMsgs.
                                if (miBody != null) {
                                    // Outside items of any type except 1 are uploaded from their
                                    // local path; everything else sends the prepared body with
                                    // msgTxt.
                                    if ((msgParam.msgType != 1) && msgParam.isOutSide) {
                                        detailSendMsg(item, msgParam.msgType, context, msgParam.path!!, respnse, msgParam.isFile)
                                    } else {
                                        sendMsg(item, msgTxt, miBody, respnse, msgParam.msgType)
                                    }
                                }
                            }
                        })
                    } else {
                        if ((msgParam.msgType != 1) && msgParam.isOutSide) {
                            detailSendMsg(item, msgParam.msgType, context, msgParam.path!!, null, msgParam.isFile)
                        } else {
                            sendMsg(item, msgTxt, msgObj!!, null, msgParam.msgType)
                        }
                    }
                    // Posted right after the send is handed off; it does not wait for the
                    // certificate callback, the expiry callback or the upload.
                    msgSendEventPost(item)
                    // Blocks the coroutine's worker thread for 100 ms between messages, spacing
                    // the sends.
                    Thread.sleep(100)
                }
            }
        }

        /**
         * 按云文件查询结果生成消息体，code 为 40000 时把文件 id 标记为 -1
         */
        private fun detailImFileInfoBody(cloudFileDownEntity: CloudFileDownEntity?, fileBody: IMFileInfoBody): IMFileInfoBody {
            // A null entity, or any code other than 0 or 40000, returns fileBody unchanged. Code 0
            // returns the body built by OSSHelper.createCloudFile from the entity alone; fileBody,
            // including its uniqueMsgID, is not passed to that call.
            if (cloudFileDownEntity != null) {
                if (cloudFileDownEntity.code == 40000) {
                    fileBody.richText.content.fileInfo.setfId("-1")
                    return fileBody;
                } else if (cloudFileDownEntity.code == 0) {
                    return OSSHelper.createCloudFile(cloudFileDownEntity)
                }
            }
            return fileBody
        }

        /**
         * Posts one ShareSendEvent per forwarded message, flagged as sent and carrying the target
         * room id and type.
         */
        private fun msgSendEventPost(item: ChatModel) {
            val shareSendEvent = ShareSendEvent()
            shareSendEvent.msgSend = true
            shareSendEvent.roomId = item.id
            shareSendEvent.roomType = item.type
            EventBusUtil.postEvent(shareSendEvent)
        }

        /**
         * Builds a File straight from the path string; nothing is checked or read here.
         */
        private fun getRealFile(uri: String, isFile: Boolean?): File {
            return File(uri)
        }

        /**
         * Group chats ("p") send at once, using the group's secret expiry time from the local
         * database. Every other type registers a direct room and sends only when
         * getChatSessionAttr reports the expiry time, so nothing is sent if that callback does not
         * fire. respnse is passed only to the direct-chat send.
         */
        private fun sendMsg(item: ChatModel, msgTxt: String, msgObj: IMFileInfoBody,
                            respnse: List<QueryCertResponse.ValueBean>?, msgType: Int) {
            if (item.type == "p") {
                GroupInfoUtil.insertGroupRoom(item.id, item.title)
                MessageSendDetailUtil.sendMsgRoomGroup(item.id, msgTxt, msgObj.toJsonString(),
                        item.title, IMDataBase.create().groupInfoDao().getSecretExpTime(item.id.toLong()), msgType)
            } else {
                val userNumAreaId: Array<String> = IDUtils.getUserAreaAndNumId(item.id)
                GroupInfoUtil.insertDirctRoom(NumberUtils.safeInt(userNumAreaId[0]),
                        NumberUtils.safeInt(userNumAreaId[1]), item.title)
                GroupInfoUtil.getChatSessionAttr(NumberUtils.safeInt(userNumAreaId[0]),
                        NumberUtils.safeInt(userNumAreaId[1]), object : ChatAttrCallBack {
                    override fun onGetChatExpireTimeSucceed(expireTime: Int) {
                        MessageSendDetailUtil.sendMsgRoomDirct(NumberUtils.safeInt(userNumAreaId[0]), NumberUtils.safeInt(userNumAreaId[1]),
                                msgTxt, msgObj.toJsonString(), item.title, respnse, expireTime, msgType)
                    }
                })
            }
        }

        /**
         * @describe 取得会话过期时间后上传并发送本地文件
         */
        private fun detailSendMsg(item: ChatModel, msgType: Int, context: AppCompatActivity, uri: String, respnse: MutableList<QueryCertResponse.ValueBean>?,
                                  isFile: Boolean?) {
            val file: File? = getRealFile(uri, isFile)
            if (file == null) {
                return
            }
            // Uses the same room registration and expiry handling as sendMsg, but uploads the File
            // through sendFile instead of sending a prepared body.
            if (item.type == "p") {
                GroupInfoUtil.insertGroupRoom(item.id, item.title)
                val expTime: Int = IMDataBase.create().groupInfoDao().getSecretExpTime(item.id.toLong())
                sendFile(item, file, msgType, context, respnse, expTime)
            } else {
                val userNumAreaId = IDUtils.getUserAreaAndNumId(item.id)
                GroupInfoUtil.insertDirctRoom(NumberUtils.safeInt(userNumAreaId[0]), NumberUtils.safeInt(userNumAreaId[1]), item.title)
                GroupInfoUtil.getChatSessionAttr(NumberUtils.safeInt(userNumAreaId[0]),
                        NumberUtils.safeInt(userNumAreaId[1]), object : ChatAttrCallBack {
                    override fun onGetChatExpireTimeSucceed(expireTime: Int) {
                        sendFile(item, file, msgType, context, respnse, expireTime)
                    }
                })
            }
        }

        /**
         * Chooses the upload type by checking the path with FileUtil.isSuportVideo first,
         * regardless of msgType. Otherwise type 7 uploads as FILE, type 2 uploads a compressed
         * copy as IMAGE, and any other type uploads nothing.
         */
        private fun sendFile(item: ChatModel, file: File, msgType: Int, context: AppCompatActivity,
                             respnse: MutableList<QueryCertResponse.ValueBean>?, expireTime: Int) {
            if (FileUtil.isSuportVideo(file.path)) {
                MessageSendDetailUtil.generalKeyUploadFile(context, null,
                        item.id, item.type, file.path, null,
                        FileTypeEnum.VIDEO, respnse, expireTime)
            } else {
                if (msgType == 7) {
                    MessageSendDetailUtil.generalKeyUploadFile(context, null,
                            item.id, item.type, file.path, null, FileTypeEnum.FILE, respnse, expireTime)
                } else {
                    if (msgType == 2) {
                        // compressSync runs on the calling thread, which is either the send loop's
                        // thread or whichever thread delivers the expiry callback. The compressed
                        // output is uploaded, and the original path is passed alongside it.
                        val compressFile: FileResult = Tiny.getInstance().source(file.path)
                                .asFile().withOptions(Tiny.FileCompressOptions()).compressSync()
                        MessageSendDetailUtil.generalKeyUploadFile(context, null, item.id,
                                item.type, compressFile.outfile, file.path, FileTypeEnum.IMAGE, respnse, expireTime)
                    }
                }
            }
        }
    }
}
