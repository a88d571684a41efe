/*
 * Builds the chat screen's display list and carries out its message actions. handlerMessage turns
 * stored records (MessageAndStateEtr) into MyMessage rows: commonDetail copies the shared fields,
 * setMessageState with calculateunReadSize works out send and read state, and handleTxtMsg with
 * handleAtRead marks each @-mention as read or unread. Results go to the attached view
 * (attachView), to EventBus events, or to the adapter passed in. Requests to the IM client
 * (ProcessClientIM, SendClientProxy) report back through callback objects, and ChatMsgModel
 * handles the emoji and red bag lookups. The shared state is the context field, which must be set
 * before group text messages are converted or forwarded, and atTxtMsgMap, which handleTxtMsg fills
 * and handleAtRead reads.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.chat

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import cc.shinichi.library.tool.image.DownloadPictureUtil

import cn.jiguang.imui.messages.MsgListAdapter
import cn.jiguang.imui.utils.CommentEmojiUtil

import com.zenrelio.wisdomchat.base.adapter.base.BaseApplication
import com.zenrelio.wisdomchat.base.adapter.bean.DefaultUser
import com.zenrelio.wisdomchat.base.adapter.bean.GroupInfoBean
import com.zenrelio.wisdomchat.base.adapter.bean.IMFileInfoBody
import com.zenrelio.wisdomchat.base.adapter.bean.IMessage
import com.zenrelio.wisdomchat.base.adapter.bean.MyMessage
import com.zenrelio.wisdomchat.base.adapter.bean.NormalBean
import com.zenrelio.wisdomchat.base.adapter.bean.PopMenuBean
import com.zenrelio.wisdomchat.base.adapter.bean.ReadGroupInfoBean
import com.zenrelio.wisdomchat.base.adapter.bean.ReadStateBean
import com.zenrelio.wisdomchat.base.adapter.cache.DiskCache
import com.zenrelio.wisdomchat.base.adapter.callBack.StringNetCallBack
import com.zenrelio.wisdomchat.base.adapter.chat.SRSClientHelper
import com.zenrelio.wisdomchat.base.adapter.constant.TimeConstant
import com.zenrelio.wisdomchat.base.adapter.db.IMDataBase
import com.zenrelio.wisdomchat.base.adapter.db.entity.GroupNumberReadInfo
import com.zenrelio.wisdomchat.base.adapter.db.entity.MessageAndStateEtr
import com.zenrelio.wisdomchat.base.adapter.db.entity.MessageInfo
import com.zenrelio.wisdomchat.base.adapter.db.entity.MessageType
import com.zenrelio.wisdomchat.base.adapter.db.entity.MsgStateInfo
import com.zenrelio.wisdomchat.base.adapter.db.entity.MsgStateInfoEtr
import com.zenrelio.wisdomchat.base.adapter.encryption.QueryCertResponse
import com.zenrelio.wisdomchat.base.adapter.enums.Ask
import com.zenrelio.wisdomchat.base.adapter.enums.BFChatMsgStatusExtOptionType
import com.zenrelio.wisdomchat.base.adapter.enums.MsgStateInfoTypeEnum
import com.zenrelio.wisdomchat.base.adapter.enums.VideoChatType
import com.zenrelio.wisdomchat.base.adapter.enums.VideoMeetingState
import com.zenrelio.wisdomchat.base.adapter.event.PullNewMsgEvent
import com.zenrelio.wisdomchat.base.adapter.event.TicketError
import com.zenrelio.wisdomchat.base.adapter.event.VideoCommandResult
import com.zenrelio.wisdomchat.base.adapter.inter.CommonClickCallBack
import com.zenrelio.wisdomchat.base.adapter.inter.SendVideoCmdCallback
import com.zenrelio.wisdomchat.base.adapter.logpoint.LogEventManager
import com.zenrelio.wisdomchat.base.adapter.logpoint.VideoCallEventType
import com.zenrelio.wisdomchat.base.adapter.sp.ConfigGlobalSp
import com.zenrelio.wisdomchat.base.adapter.sp.UserSp
import com.zenrelio.wisdomchat.base.adapter.utlis.CommonUtil
import com.zenrelio.wisdomchat.base.adapter.utlis.DateUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.DensityUtil
import com.zenrelio.wisdomchat.base.adapter.utlis.EventBusUtil
import com.zenrelio.wisdomchat.base.adapter.utlis.GsonUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.IDUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.LogUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.Md5Util
import com.zenrelio.wisdomchat.base.adapter.utlis.NumberUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.UIUtil
import com.zenrelio.wisdomchat.base.adapter.utlis.oss.OSSHelper
import com.zenrelio.wisdomchat.base.adapter.view.RoundBackGroundColorSpan
import com.zenrelio.wisdomchat.base.adapter.view.VerticalImageSpan
import com.zenrelio.wisdomchat.base.adapter.viewModel.BaseViewModel
import com.zenrelio.wisdomchat.chatmoudle.message.card.SharePersonCardActivity
import com.zenrelio.wisdomchat.chatmoudle.message.chat.adapter.ChatPopMenuAdapter
import com.zenrelio.wisdomchat.chatmoudle.message.info.ChatRoomInfoActivity
import com.zenrelio.wisdomchat.chatmoudle.message.redbag.entity.RedBagStateRes
import com.zenrelio.wisdomchat.chatmoudle.message.views.AtMemberClickSpan
import com.bf.ag33.ProcessClientIM
import com.bf.ag33.ProcessClientIMProtocol
import com.bf.ag33.imclient.ReqVideoCallRoomInfoListCB
import com.bf.ag33.imclient.RespChangeGroupAttrCB
import com.bf.ag33.imclient.RespGetRedpackStatusCB
import com.bf.ag33.imclient.RespOpenRedBagCB
import com.bf.ag33.imclient.RespSendMsgCB
import com.bf.ag33.imclient.RespSetChatSessionAttrCB
import com.bf.ag33.imclient.RespSilenceCB
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ThreadUtils
import com.example.chatmoudle.R
import com.example.messagemoudle.activity.SelectCallMemberActivity
import com.example.messagemoudle.bean.SendMsgParams
import com.example.messagemoudle.proxy.SendClientProxy
import com.example.messagemoudle.utils.CloudDownAsyncUtils
import com.example.messagemoudle.utils.IntentUtils
import com.example.messagemoudle.utils.MessageDataUtils
import com.example.messagemoudle.utils.MessageSendDetailUtil
import com.example.messagemoudle.utils.MessageSendLogUtil
import com.example.messagemoudle.utils.MessageSendUtil
import com.example.messagemoudle.utils.VideoChatManager
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.protobuf.ByteString
import com.kongzue.dialog.util.DialogSettings
import com.kongzue.dialog.v3.MessageDialog
import com.kongzue.dialog.v3.WaitDialog

import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.nio.charset.Charset
import java.util.ArrayList
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.UUID
import java.util.regex.Matcher
import java.util.regex.Pattern

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ChatMsgViewModel : BaseViewModel<IChatMsgView, ChatMsgModel<*>>() {

    var certList: List<QueryCertResponse.ValueBean>? = null
    /**
     * Read with !! by handlerMessage (for group text rows), getAtMeSpan and forwardMessage, so it
     * must be assigned before any of them runs or they throw NullPointerException.
     */
    var context: Context? = null
    /**
     * Maps the "uMId" value from a message's extra JSON to the ids of the users it @-mentions.
     * handleTxtMsg writes entries and handleAtRead looks them up by servermsgid, so a message gets
     * read icons only when its servermsgid equals the uMId stored here.
     */
    var atTxtMsgMap: MutableMap<String, List<String>> = LinkedHashMap()


    /**
     * The model created here is cast back to ChatMsgModel by addEmoji, getRedbagStateFromHttp,
     * getEmojiList and getEmojiContentList, so it must stay a ChatMsgModel.
     */
    override fun initModel() {
        model = ChatMsgModel<ChatMsgViewModel>()
    }

    //转发消息
    fun forwardMsg(){
        // These three methods only forward the request to the attached view, which owns the
        // multi-select state.
        attachView.forwardOneByOne()
    }

    //删除消息
    fun deleteMsg(){
        attachView.deleteAll()
    }

    //取消复合选择模式
    fun cancelSelectModel(){
        attachView.cancelSelectModel()
    }

    /**
     * 判断是否是自己聊天
     */
    fun isSelfChat(roomId: String): Boolean {
        val ownerUser = UserSp.getInstance().ownerUser
        // The comparison is case-sensitive. A room whose id equals the logged-in user's own id is
        // a chat with oneself, and setMessageState shows no read state for it.
        return roomId.equals(ownerUser.getId(), ignoreCase = false)
    }

    /**
     * 添加emoji
     * @param url
     * @param callBack
     */
    fun addEmoji(url: String, callBack: StringNetCallBack<String>) {
        (model as ChatMsgModel<*>).uploadEmojiUrl(url, callBack)
    }

    /**
     * @param roomId
     * @param perMsgId
     *
     * 拉新消息以及更前的消息
     */
    fun getPerMsg(roomId: String?, perMsgId: Long) {
        LogUtils.e("获取消息：" + roomId + "  " + perMsgId)
        // On success the older page goes to the view first and is then handed to updateMsg, which
        // writes it to the database in the background. onError is empty, so a failed query leaves
        // the list as it was and tells the view nothing.
        MessageSendUtil.getPreRoomData(roomId, perMsgId, object : SingleObserver<List<MessageAndStateEtr>> {
            override fun onSubscribe(d: Disposable) {}
            override fun onSuccess(t: List<MessageAndStateEtr>) {
                LogUtils.d("msgsChange", Gson().toJson(t))
                attachView.showPreMessage(t)
                updateMsg(t)
            }

            override fun onError(e: Throwable) {}
        })
    }

    /**
     * @param roomId
     * @param msgId
     * @param row_count
     *
     * 拉最新消息
     */
    fun getCurrentMsg(roomId: String?, msgId: Long, row_count: Int) {
        // Runs synchronously on the caller's thread. It does not call the view directly but posts
        // a PullNewMsgEvent carrying the room id and the loaded list, so the screen gets the
        // result through its event subscriber.
        val lastMsgData = MessageSendUtil.getLastMsgData(roomId, msgId, row_count)
        EventBusUtil.postEvent(PullNewMsgEvent(roomId, lastMsgData))
        updateMsg(lastMsgData)
    }

    /**
     * 获取某条消息下面的消息
     *
     * @param roomId
     * @param msgId
     * @param row_count
     */
    fun getNextMsg(roomId: String, msgId: Long, row_count: Long) {
        // Works like getPerMsg but loads the page after msgId and passes it to showNextMessage.
        // Errors are dropped in the same way.
        MessageSendUtil.getNextRoomData(roomId, msgId, row_count, object : SingleObserver<List<MessageAndStateEtr>> {
            override fun onSubscribe(d: Disposable) {}
            override fun onSuccess(t: List<MessageAndStateEtr>) {
                attachView.showNextMessage(t)
                updateMsg(t)
            }

            override fun onError(e: Throwable) {}
        })
    }

    /**
     * 在协程中更新消息数据
     * @param infoList
     */
    fun updateMsg(infoList: List<MessageAndStateEtr>) {
        // This runs on GlobalScope, off the caller's thread. At most getMaxMsgUpdateCount() items are
        // written. For example, 50 items with a limit of 20 write items 0 to 19. An empty list
        // writes nothing.
        GlobalScope.launch {
            val maxCount = DateUtils.getMaxMsgUpdateCount()
            if (infoList.isNotEmpty()) {
                val subList: List<MessageAndStateEtr>
                if (infoList.size > maxCount) {
                    subList = infoList.subList(0, maxCount)
                    MessageSendUtil.updateMsgToDB(subList)
                    return@launch
                }
                MessageSendUtil.updateMsgToDB(infoList)
            }
        }
    }

    /**
     * 根据message设置sendmessage发送的消息
     * @param headsMap
     * @param nickNameMap
     * @param isRedBagMode
     * @param message
     * @param isSpecialGroup
     * @return
     */
    fun handlerMessage(
        headsMap: HashMap<String, String>,
        nickNameMap: HashMap<String, String>,
        isRedBagMode: Boolean,
        message: List<MessageAndStateEtr>,
        isSpecialGroup: Boolean
    ): List<MyMessage> {
        // groupNumberReadInfos starts as an empty list and groupInfoBeans as null. They are filled
        // only for group rooms that are not special groups, so private and special rooms never
        // touch the read tables.
        val dataList: MutableList<MyMessage> = ArrayList<MyMessage>()
        var groupNumberReadInfos: List<GroupNumberReadInfo> = ArrayList()
        var groupInfoBeans: List<GroupInfoBean>? = null
        if (message.size > 0) {
            // The room id comes from the first record alone, so every record in one call is
            // expected to belong to the same room.
            val messageAndStateEtr = message[0]
            val roomId = messageAndStateEtr.msgInfo.roomId
            // A room id containing "N" is a private chat, the same test isPrivateChat uses. Only
            // other rooms load per-member read cursors from the database and the member list from
            // the disk cache.
            if (roomId.indexOf("N") == -1 && !isSpecialGroup) {
                groupNumberReadInfos =
                    IMDataBase.create().groupNumberReadInfoDao().loadAllGroupNumberReadItems(roomId)
                groupInfoBeans =
                    DiskCache.getInstance(BaseApplication.getInstance()).get(roomId) as List<GroupInfoBean>?
            }
        }
        // Records are skipped in three cases: red bag mode is on and the record is not type 4;
        // withdrawCommand is 1 (the command record a recall sends); or the extra JSON has hide set
        // to 1, as on the read-sync messages markDownMsg sends.
        message.forEachIndexed { index, messageAndStateEtr ->
            var model = messageAndStateEtr.msgInfo
            if (isRedBagMode && model.msg_type != 4) {
                return@forEachIndexed
            }
            if (model.withdrawCommand != 1) {
                // Gson returns null for a null message_etr, and the code then treats the body as
                // absent, so a record with no extra is still shown.
                val body: IMFileInfoBody? = Gson().fromJson(
                    model.message_etr,
                    IMFileInfoBody::class.java
                )
                val hide = body?.getHide()
                if (body == null || hide == null || hide != 1) {
                    var sendName: String = ""
                    var headUrl: String = ""
                    // The sender name comes from nickNameMap first. When that entry is empty, the
                    // name is loaded from the user table and the avatar URL is built from the
                    // numeric-id part of the sender id. If the user is not found, name and avatar
                    // both stay empty strings.
                    if (TextUtils.isEmpty(nickNameMap[model.sendId])) {
                        val user = IMDataBase.create().userInfoDao()
                            .loadUserEntityByUid(
                                model.sendId
                            )
                        if (user != null) {
                            sendName = user.nickName
                            val userAreaAndNumId: Array<String?> =
                                IDUtils.getUserAreaAndNumId(model.sendId)
                            headUrl = UIUtil.getHeadIconByNumId(userAreaAndNumId[1])
                        }
                    } else {
                        sendName = nickNameMap[model.sendId].toString()
                        headUrl = headsMap[model.sendId].toString()
                    }
                    // A rich text of type 14 or 13 overrides the stored msg_type before the
                    // switch, so the record goes to that branch. For example, a type 14 content
                    // with titleFooter "Note" and name "Plan" gets the summary "[Note]Plan", and
                    // type 13 always gets "[位置]".
                    if (body != null && body.richText != null) {
                        when (body.richText.type) {
                            14 -> {
                                model.msg_type = 14
                                model.message =
                                    "[" + body.richText.content.titleFooter + "]" + body.richText.content.name
                            }
                            13 -> {
                                model.msg_type = 13
                                model.message = "[位置]"
                            }

                        }
                    }
                    var msgType = model.msg_type
                    var message: MyMessage? = null
                    // A recalled record (withdraw == 1) always goes to branch 3 and is shown as an
                    // event line, whatever its type. That branch still stores the original
                    // msg_type, and setIsText lets the row know whether a text was recalled.
                    val recall = model.withdraw == 1
                    if (recall) {
                        msgType = 3
                    }
                    when (msgType) {
                        // Each branch except the applet one first calls isContainMessage, so when
                        // the input repeats a messageId only the first copy becomes a row. The
                        // SEND_ or RECEIVE_ variant is chosen by comparing sendId with the
                        // logged-in user's id.
                        1 -> if (!isContainMessage(dataList, model)) {
                            message = MyMessage(
                                model.message,
                                (if (model.sendId ==
                                    UserSp.getInstance().ownerUser.id
                                ) IMessage.MessageType.SEND_TEXT else IMessage.MessageType.RECEIVE_TEXT
                                        ).ordinal,
                                "" + model.messageId, 1
                            )
                            commonDetail(message, model, sendName, headUrl, messageAndStateEtr.stateInfos)
                        }
                        2 -> if (!isContainMessage(dataList, model)) {
                            val type =
                                (if (model.sendId ==
                                    UserSp.getInstance().ownerUser.id
                                ) IMessage.MessageType.SEND_IMAGE else IMessage.MessageType.RECEIVE_IMAGE).ordinal
                            val bodyMsg: IMFileInfoBody = Gson().fromJson(
                                model.message_etr,
                                IMFileInfoBody::class.java
                            )
                            // The image path falls back to the literal "error" when the extra has
                            // no image URL. A local copy that still exists on disk replaces the
                            // URL, so images sent from this device load from the file.
                            var path =
                                if (TextUtils.isEmpty(bodyMsg.getImage())) "error" else bodyMsg
                                    .getImage()

                            if (!TextUtils.isEmpty(
                                    bodyMsg.localImagePath
                                )
                                && FileUtils.isFileExists(bodyMsg.localImagePath)
                            ) {
                                path = bodyMsg.localImagePath
                            }
                            message = MyMessage("[图片]", type,
                                "" + model.messageId, 2
                            )
                            commonDetail(message, model, sendName, headUrl, messageAndStateEtr.stateInfos)
                            message.mediaFilePath = path
                        }
                        3 -> if (!isContainMessage(dataList, model)) {
                            // Event rows do not go through commonDetail. This branch sets cursor,
                            // time, user, extra, room and expiry itself, but leaves servermsgid,
                            // recall and the state tags unset.
                            val type = IMessage.MessageType.EVENT.ordinal
                            message = MyMessage(
                                model.message,
                                type,
                                "" + model.messageId.toString(),
                                model.msg_type
                            )
                            message.setCursor(if (model.cursor == null) 0L else model.cursor.toLong())
                            message.setTimeString(
                                DateUtils
                                    .getTimeString(
                                        if (model.createTime == null) TimeConstant.getCurrentTime()
                                        else model.createTime
                                    )
                            )
                            // A sender whose name matches the owner's name, ignoring case, is
                            // shown as "我" in the event line.
                            sendName = if (sendName.equals(
                                    UserSp.getInstance().ownerUser.name,
                                    ignoreCase = true
                                )
                            ) "我" else sendName
                            message.setUserInfo(
                                DefaultUser(
                                    model.sendId,
                                    sendName,
                                    headUrl, "test"
                                )
                            )
                            message.setText(model.message)
                            // A missing createTime falls back to the current time, the same rule
                            // commonDetail applies to other rows.
                            var timeLong: Long = 0
                            timeLong =
                                if (model.createTime == null) TimeConstant.getCurrentTime() else model.createTime
                            message.setTimeLong(timeLong)
                            message.messageStatus = IMessage.MessageStatus.SEND_SUCCEED
                            Gson().fromJson(model.message_etr, JsonObject::class.java)
                            message.setWithdrawEdit(recall)
                            message.setExpiredTime(model.expire)
                            message.extra = model.message_etr
                            message.setRoomId(model.roomId)
                            message.setIsSecretEvent(model.isSecretEvent)
                            message.setIsText(1 == model.msg_type)
                        }

                        4 -> if (!isContainMessage(dataList, model)) {
                            val type: Int
                            var orderID = ""
                            // Red bag defaults: amount "0" and count 0. If the extra has an
                            // "orderid", the row is SEND_MONEY or RECEIVE_MONEY with the amount
                            // and count from the JSON. If it has none, the view type becomes 0,
                            // the amount becomes empty and orderID stays empty.
                            var total_amount = "0"
                            var count = 0
                            val obj: JsonObject? =
                                Gson().fromJson(model.message_etr, JsonObject::class.java)
                            if (obj != null && obj.get("orderid") != null) {
                                type = (if (model.sendId == UserSp.getInstance().ownerUser.id) IMessage.MessageType.SEND_MONEY else IMessage.MessageType.RECEIVE_MONEY).ordinal
                                orderID = obj.get("orderid").asString
                                if (obj.get("total_amount") != null) {
                                    total_amount = obj.get("total_amount").asString
                                }
                                count = if (obj.get("count") == null) 0 else obj.get("count").asInt
                            } else {
                                total_amount = ""
                                type = 0
                            }
                            message = MyMessage(
                                model.message,
                                type,
                                "" + model.messageId, 4
                            )
                            message.setTotal_amount(total_amount)
                            message.setCount(count)
                            message.redBagState = model.redBagState
                            commonDetail(message, model, sendName, headUrl, messageAndStateEtr.stateInfos)
                            message.orderID = orderID
                        }
                        5 -> if (!isContainMessage(dataList, model)) {
                            message = MyMessage(
                                model.message,
                                (if (model.sendId ==
                                    UserSp.getInstance().ownerUser.id
                                ) IMessage.MessageType.SEND_WEBURL else IMessage.MessageType.RECEIVE_WEBURL).ordinal,
                                "" + model.messageId, 5
                            )
                            commonDetail(message, model, sendName, headUrl, messageAndStateEtr.stateInfos)
                        }
                        6 -> {
                            if (!isContainMessage(dataList, model)) {
                                // The card row stores the rich text content as JSON in content,
                                // parsed through NormalBean rather than IMFileInfoBody.
                                val bean: NormalBean = NormalBean.fromJson(model.message_etr)
                                message = MyMessage(
                                    model.message,
                                    (if (model.sendId == UserSp.getInstance().ownerUser.id) IMessage.MessageType.SEND_CARD else IMessage.MessageType.RECEIVE_CARD).ordinal,
                                    "" + model.messageId, 6
                                )
                                commonDetail(message, model, sendName, headUrl, messageAndStateEtr.stateInfos)
                                message.setContent(GsonUtils.toJson(bean.richText.content))
                            }
                        }
                        7 -> if (!isContainMessage(dataList, model)) {
                            val bodyMsg: IMFileInfoBody = Gson().fromJson(
                                model.message_etr,
                                IMFileInfoBody::class.java
                            )
                            val type =
                                (if (model.sendId == UserSp.getInstance().ownerUser.id) IMessage.MessageType.SEND_FILE else IMessage.MessageType.RECEIVE_FILE).ordinal
                            message = MyMessage("[文件]", type,
                                "" + model.messageId, 7
                            )
                            commonDetail(message, model, sendName, headUrl, messageAndStateEtr.stateInfos)
                            // Sent files use the local path recorded at send time. For received
                            // files the remote URL replaces it, so mediaFilePath on a RECEIVE_FILE
                            // row is always the download URL.
                            var filePath: String? = ""
                            if (!TextUtils.isEmpty(bodyMsg.richText.content.fileInfo.localPath)) {
                                filePath = bodyMsg.richText.content.fileInfo.localPath
                            }
                            message.setCloudFileState(model.cloudFileState)
                            if (type == IMessage.MessageType.RECEIVE_FILE.ordinal) {
                                filePath = bodyMsg.richText.content.fileInfo.url
                            }
                            message.mediaFilePath = filePath
                        }
                        8 -> if (!isContainMessage(dataList, model)) {
                            val type =
                                (if (model.sendId ==
                                    UserSp.getInstance().ownerUser.id
                                ) IMessage.MessageType.SEND_VIDEO else IMessage.MessageType.RECEIVE_VIDEO).ordinal
                            val bodyMsg: IMFileInfoBody = Gson().fromJson(
                                model.message_etr,
                                IMFileInfoBody::class.java
                            )
                            var filePath: String? = ""
                            if (!TextUtils.isEmpty(bodyMsg.richText.content.fileInfo.localPath)) {
                                filePath = bodyMsg.richText.content.fileInfo.localPath
                            }
                            val url: String = bodyMsg.richText.content.fileInfo.url
                            message = MyMessage("[视频]", type,
                                "" + model.messageId, 8
                            )
                            commonDetail(message, model, sendName, headUrl, messageAndStateEtr.stateInfos)
                            // A missing or deleted local video falls back to a thumbnail URL built
                            // from the remote file URL. A video recorded on this device shows its
                            // local file, and one received from another user shows the thumbnail.
                            if (TextUtils.isEmpty(filePath) || !FileUtils.isFileExists(filePath)) {
                                filePath = OSSHelper.getThumbImageUrl(url)
                            }
                            message.mediaFilePath = filePath
                        }
                        9 -> if (!isContainMessage(dataList, model)) {
                            val type =
                                (if (model.sendId ==
                                    UserSp.getInstance().ownerUser.id
                                ) IMessage.MessageType.SEND_VIDEO_CALL else IMessage.MessageType.RECEIVE_VIDEO_CALL).ordinal
                            message = MyMessage(
                                model.message,
                                type,
                                "" + model.messageId, 9
                            )
                            commonDetail(message, model, sendName, headUrl, messageAndStateEtr.stateInfos)
                            val bodyMsg: IMFileInfoBody = Gson().fromJson(
                                model.message_etr,
                                IMFileInfoBody::class.java
                            )
                            // Video call rows keep the call content as JSON in content, and text
                            // is reset to the stored message so the view can read both.
                            if (bodyMsg != null && bodyMsg.richText != null && bodyMsg.richText.content != null) {
                                bodyMsg.richText.content.type
                                message.content = Gson().toJson(bodyMsg.richText.content)
                                message.text = model.message
                            }
                        }

                        10 -> if (!isContainMessage(dataList, model)) {
                            val type =
                                if (model.sendId ==
                                    UserSp.getInstance().ownerUser.id
                                ) IMessage.MessageType.SEND_RICH_TEXT_CARD.ordinal else IMessage.MessageType.RECEIVE_RICH_TEXT_CARD.ordinal
                            message = MyMessage(
                                model.message,
                                type,
                                "" + model.messageId, model.msg_type
                            )
                            val bodyMsg: IMFileInfoBody = Gson().fromJson(
                                model.message_etr,
                                IMFileInfoBody::class.java
                            )
                            // The sender id is split into area and numeric id to check the helper
                            // table. For any sender that isHelper does not count as a helper
                            // (result 0 or less), the card's contentMode is forced to "0".
                            val info = IDUtils.getUserAreaAndNumId(model.sendId)
                            val helper =
                                IMDataBase.create().helperDao().isHelper(info[0], info[1])
                            if (helper <= 0) {
                                val content: IMFileInfoBody.RichTextBean.ContentBean = bodyMsg.richText.content
                                content.setContentMode("0")
                            }
                            // The JSON is rewritten into model.message_etr before commonDetail
                            // runs, because commonDetail copies message_etr into extra. If the two
                            // lines were swapped, the row would keep the original contentMode.
                            model.message_etr = Gson().toJson(bodyMsg)
                            commonDetail(message, model, sendName, headUrl, messageAndStateEtr.stateInfos)
                        }
                        11 -> {
                            val typeSend = IMessage.MessageType.SEND_APPLET.ordinal
                            val typeReceive = IMessage.MessageType.RECEIVE_APPLET.ordinal
                            val type = if (model.sendId ==
                                UserSp.getInstance().ownerUser.id
                            ) typeSend else typeReceive
                            // content is first taken from NormalBean and then replaced by the
                            // IMFileInfoBody content when that parses, so the second parse decides
                            // what the applet row shows.
                            val bean: NormalBean = NormalBean.fromJson(model.message_etr)
                            message = MyMessage(
                                model.message,
                                type,
                                "" + model.messageId, 11
                            )
                            message.setContent(GsonUtils.toJson(bean.richText.content))
                            commonDetail(message, model, sendName, headUrl, messageAndStateEtr.stateInfos)
                            val bodyMsg: IMFileInfoBody = Gson().fromJson(
                                model.message_etr,
                                IMFileInfoBody::class.java
                            )
                            if (bodyMsg != null && bodyMsg.richText != null && bodyMsg.richText.content != null) {
                                bodyMsg.richText.content.type
                                message.content = Gson().toJson(bodyMsg.richText.content)
                                message.text = model.message
                            }
                            LogUtils.d(
                                "handle-applet",
                                message.toString()
                            )
                        }

                        12 -> if (!isContainMessage(dataList, model)) {
                            val type =
                                (if (model.sendId ==
                                    UserSp.getInstance().ownerUser.id
                                ) IMessage.MessageType.SEND_EXPRESSION else IMessage.MessageType.RECEIVE_EXPRESSION).ordinal
                            val bodyMsg: IMFileInfoBody = Gson().fromJson(
                                model.message_etr,
                                IMFileInfoBody::class.java
                            )
                            message = MyMessage(
                                "[表情]", type,
                                "" + model.messageId, 12
                            )
                            commonDetail(message, model, sendName, headUrl, messageAndStateEtr.stateInfos)
                        }
                        13 -> {
                            if (!isContainMessage(dataList, model)) {
                                val type =
                                    (if (model.sendId ==
                                        UserSp.getInstance().ownerUser.id
                                    ) IMessage.MessageType.SEND_LOCATION else IMessage.MessageType.RECEIVE_LOCATION).ordinal
                                message = MyMessage(
                                    "[位置]", type,
                                    "" + model.messageId, 13
                                )
                                commonDetail(message, model, sendName, headUrl, messageAndStateEtr.stateInfos)
                            }
                        }
                        14 -> {
                            if (!isContainMessage(dataList, model)) {
                                val type =
                                    (if (model.sendId ==
                                        UserSp.getInstance().ownerUser.id
                                    ) IMessage.MessageType.SEND_MSG_CARD else IMessage.MessageType.RECEIVE_MSG_CARD).ordinal
                                message = MyMessage(
                                    model.message,
                                    type,
                                    "" + model.messageId, 14
                                )
                                commonDetail(message, model, sendName, headUrl, messageAndStateEtr.stateInfos)
                            }
                        }
                    }
                    // Post-processing happens only when a branch built a row. The group flag and
                    // send/read state are set before the row is added, so the read and unread
                    // member lists exist when handleAtRead runs right after.
                    if (message != null) {
                        message.setGroup(!isPrivateChat(model))
                        setMessageState(
                            model,
                            message,
                            groupNumberReadInfos,
                            isSpecialGroup,
                            groupInfoBeans
                        )
                        dataList.add(message)

                        //如果为文本消息且为群聊 如果有at功能需要去解析数据

                        if (!isSpecialGroup) {

                            // Only the user's own text messages in a normal group get per-member
                            // read icons. handleTxtMsg must run first because it stores the
                            // mention list that handleAtRead reads. The adapter is null here, so
                            // no item refresh happens during conversion.
                            if (message.getFromUser().getId().equals(
                                    UserSp.getInstance().ownerUser.getId()
                                )
                                && message.getMsgType() == 1 && message.isGroup
                            ) {
                                handleTxtMsg(messageAndStateEtr.msgInfo)
                                handleAtRead(
                                    message,
                                    message.readGroupInfoBeans,
                                    message.unreadGroupInfos,
                                    index,
                                    (context)!!,
                                    null
                                )
                            }
                        }
                        // Incoming group text messages only have the user's own @-name
                        // highlighted. Read icons apply to messages the user sent.
                        if (!message.getFromUser().getId().equals(
                                UserSp.getInstance().ownerUser.getId()
                            ) && message.getMsgType() == 1 && message.isGroup
                        ) {
                            //atme的文本
                            handleAtMeTxt(message)
                        }

                    }
                }
            }
        }
        return dataList
    }

    /**
     * 判断这个群的人中有没有at你的
     */
    private fun handleAtMeTxt(model: MyMessage?) {
        // The search string is "@" plus the owner's display name. Only when the text contains it
        // is the emoji-rendered spannable built and stored as the row's span text.
        val userNameStr = "@" + UserSp.getInstance().ownerUser.name
        model?.let {
            if (it.text.contains(userNameStr)) {
                val emojiStr = CommentEmojiUtil.getEmojiString(context, it.text)
                it.setSpanStr(getAtMeSpan(userNameStr, emojiStr))
            }
        }
    }


    private fun getAtMeSpan(reg: String, text: SpannableString): SpannableString {
        // 名字按原文匹配，不当作正则
        val p = Pattern.compile(Pattern.quote(reg))
        val m: Matcher = p.matcher(text)
        val bgColor: Int = context!!.resources.getColor(R.color.at_me_bg_color)
        val textColor: Int = context!!.resources.getColor(R.color.white)
        val textSize: Int = DensityUtil.dip2px(context, 15f)

        val radius: Int = DensityUtil.dip2px(context, 3f)
        val padding: Int = DensityUtil.dip2px(context, 2f)
        // Every match gets its own rounded background span. In "@abc hi @abc" the spans cover 0 to
        // 4 and 8 to 12. Text size, corner radius and padding are converted from dp to pixels for
        // the current screen.
        while (m.find()) {
            val start: Int = m.start()
            val end: Int = m.end()
            val span: RoundBackGroundColorSpan = RoundBackGroundColorSpan(
                bgColor, textColor, textSize, radius, padding
            )
            text.setSpan(span, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        return text
    }

    /**
     * 找到扩展信息里的at列表，备用后续解析
     */
    private fun handleTxtMsg(model: MessageInfo?) {
        // The "at" field is a comma-separated id string. Passing the ids through a HashSet removes
        // duplicates but loses their order: "a,b,a" is stored as two ids. An empty "at" string
        // splits into one empty id, so the list is still stored.
        val start = System.currentTimeMillis()
        LogUtils.d("pasreAtList", "start")
        val etrJsonStr: String? = model?.message_etr
        etrJsonStr?.let {
            val obj = GsonUtils.fromLocalJson(etrJsonStr, JsonObject::class.java)
            model?.let {
                if (obj != null && obj.has("at")) {
                    val atUsers: String? = obj.get("at").asString
                    val split = atUsers?.split(",")
                    split?.let {
                        if (it.isNotEmpty()) {
                            val atUserNumIds: MutableList<String> = ArrayList(HashSet(split))
                            atTxtMsgMap[obj.get("uMId").asString] = atUserNumIds
                        }
                    }
                }

            }
        }
        LogUtils.d(
            "pasreAtList",
            "end " + (System.currentTimeMillis() - start) + " "
        )
    }

    /**
     * Copies the fields every normal row shares. A null cursor becomes 0, an empty servermsgid
     * becomes "0", and a null createTime becomes the current time for both the display string and
     * timeLong. State tags are grouped by detailStateInfo and then reordered by sortByOptionType,
     * which returns early when there are none.
     */
    private fun commonDetail(
        msg: MyMessage?, model: MessageInfo, sendName: String?, headUrl: String?,
        stateInfos: List<MsgStateInfo>?
    ) {
        msg!!.cursor = if (model.cursor == null) 0L else model.cursor.toLong()
        msg.recall = model.recall
        msg.servermsgid =
            if (model.servermsgid.isNullOrEmpty()) "0" else model.servermsgid
        msg.roomId = model.roomId
        msg.extra = model.message_etr
        msg.userInfo = DefaultUser(model.sendId, sendName, headUrl, "test")
        msg.timeString =
            DateUtils.getTimeString(if (model.createTime == null) TimeConstant.getCurrentTime() else model.createTime)
        msg.timeLong =
            if (model.createTime == null) TimeConstant.getCurrentTime() else model.createTime
        msg.setExpiredTime(model.expire)
        if (stateInfos != null) {
            msg.setMsgStateInfos(detailStateInfo(stateInfos))
        }
        sortByOptionType(msg)
    }

    /**
     * 处理数据
     */
    private fun detailStateInfo(stateInfos: List<MsgStateInfo>): List<MsgStateInfoEtr> {
        // Records whose CRUD marks them as deleted are dropped. A subtype 1 record merges into an
        // existing group with the same type and customType, and that group takes the newest
        // record's icon.
        val msgStateInfoEtrs: MutableList<MsgStateInfoEtr> = ArrayList()
        for (stateInfo in stateInfos) {
            if (stateInfo.CRUD == MsgStateInfoTypeEnum.BFChatMsgStatusExtRecordCRUDTypeDelete.ordinal) {
                continue
            }
            var isAdd = false
            for (msgStateInfoEtr in msgStateInfoEtrs) {
                if (stateInfo.customType == msgStateInfoEtr.customType && stateInfo.subtype == 1 && msgStateInfoEtr.subtype == 1 && stateInfo.type == msgStateInfoEtr.type) {
                    msgStateInfoEtr.infos.add(stateInfo)
                    msgStateInfoEtr.iconUrl = stateInfo.iconUrl
                    msgStateInfoEtr.iconName = stateInfo.iconName
                    isAdd = true
                    break
                }
            }
            // A record that merged nowhere starts a new group. Subtype 2 groups go to the front,
            // so for inputs [t1, s2] the result is [s2 group, t1 group].
            if (!isAdd) {
                val infos: MutableList<MsgStateInfo> = ArrayList()
                infos.add(stateInfo)
                if (stateInfo.subtype == 2) {
                    msgStateInfoEtrs.add(
                        0,
                        MsgStateInfoEtr(
                            stateInfo.type,
                            stateInfo.subtype,
                            stateInfo.customType,
                            stateInfo.iconName,
                            stateInfo.iconUrl,
                            infos
                        )
                    )
                } else {
                    msgStateInfoEtrs.add(
                        MsgStateInfoEtr(
                            stateInfo.type,
                            stateInfo.subtype,
                            stateInfo.customType,
                            stateInfo.iconName,
                            stateInfo.iconUrl,
                            infos
                        )
                    )
                }
            }
        }
        return msgStateInfoEtrs
    }

    private fun setMessageState(
        model: MessageInfo, msg: MyMessage?, groupReadList: List<GroupNumberReadInfo>,
        isSpecialGroup: Boolean, groupMember: List<GroupInfoBean>?
    ) {
        // msg_state holds a MessageStatus ordinal (received messages keep 0); other values leave the
        // status as it is.
        when (model.msg_state) {
            0, IMessage.MessageStatus.SEND_SUCCEED.ordinal -> msg!!.messageStatus = IMessage.MessageStatus.SEND_SUCCEED
            1 -> msg!!.messageStatus = IMessage.MessageStatus.SEND_GOING
            2 -> msg!!.messageStatus = IMessage.MessageStatus.SEND_FAILED
        }

        // When CommonUtil.isOutside() is true, every message is shown as sent, whatever msg_state
        // holds.
        if (CommonUtil.isOutside()) {
            msg!!.messageStatus = IMessage.MessageStatus.SEND_SUCCEED
        }
        // Private chats take read state from msgReadState: 0 gives no state, 1 unread, 2 read, and
        // chats with oneself always get no state. In groups, only the owner's own messages get a
        // computed state, and messages from others keep whatever status the row already has.
        if (isPrivateChat(model)) {
            val roomId: String = model.roomId
            if (isSelfChat(roomId)) {
                msg!!.messageReadStatus = IMessage.MessageReadStatus.NO_STATE
            } else when (model.msgReadState) {
                0 -> msg!!.messageReadStatus = IMessage.MessageReadStatus.NO_STATE
                1 -> msg!!.messageReadStatus = IMessage.MessageReadStatus.UNREAD
                2 -> msg!!.messageReadStatus = IMessage.MessageReadStatus.READ
            }
        } else {
            if (isSpecialGroup) {
                msg!!.messageReadStatus = IMessage.MessageReadStatus.NO_STATE
            } else if (msg!!.fromUser.id
                    .equals(
                        UserSp.getInstance().ownerUser.id
                    )
            ) {
                val readGroupInfoBean: ReadGroupInfoBean? =
                    calculateunReadSize(msg, groupReadList, groupMember)
                // A null result means the member list was not in the disk cache. In that case no
                // read mark is shown, rather than a guessed count.
                if (readGroupInfoBean == null) {
                    msg.messageReadStatus = IMessage.MessageReadStatus.NO_STATE
                } else {
                    val unReadList: List<GroupInfoBean> = readGroupInfoBean.getUnReaders()
                    if (unReadList.size > 0) {
                        msg.messageReadStatus = IMessage.MessageReadStatus.UNREAD
                    } else {
                        msg.messageReadStatus = IMessage.MessageReadStatus.READ
                    }
                    msg.setUnreadNum(unReadList.size)
                    msg.unreadGroups = unReadList
                    msg.readGroupInfoBeans = readGroupInfoBean.getAboutReader()
                    // A message with cursor 0 still gets its unread count and member lists but
                    // shows no read mark. calculateunReadSize also skips the reader check for it,
                    // so every eligible member is still counted as unread.
                    if (msg.cursor == 0L) {
                        msg.messageReadStatus = IMessage.MessageReadStatus.NO_STATE
                    }
                }
            }
        }
    }

    /**
     * Returns null without a member list. Otherwise it splits members into readers and non-readers
     * of msg and returns both lists in a ReadGroupInfoBean.
     */
    fun calculateunReadSize(
        msg: MyMessage, groupReadList: List<GroupNumberReadInfo>,
        groupMember: List<GroupInfoBean>?
    ): ReadGroupInfoBean? {
        val numIds: MutableList<Int> = ArrayList()
        val unReadList: MutableList<GroupInfoBean> = ArrayList()
        val aboutReader: MutableList<GroupInfoBean> = ArrayList()
        val readGroupInfoBean = ReadGroupInfoBean()
        if (groupMember == null) {
            return null
        }
        val start = System.currentTimeMillis()
        Log.i(
            "calculateunReadSize",
            "for0====>  " + (System.currentTimeMillis() - start)
        )
        val myNumId: Int = UserSp.getInstance().ownerUser.getnumId()
        // Members count only if they joined before the message was sent. join_time is compared in
        // seconds against timeLong divided by 1000. For a message at 5,000,000 ms (5000 s), a
        // member who joined at 4000 counts and one who joined at 6000 does not. The owner is never
        // counted.
        for (infoBean in groupMember) {
            if (infoBean.join_time < msg.timeLong / 1000 && infoBean.num_id != myNumId) {
                numIds.add(infoBean.num_id)
                unReadList.add(infoBean)
            }
        }
        Log.i(
            "calculateunReadSize",
            "for1====>  " + (System.currentTimeMillis() - start)
        )
        // numIds and unReadList are filled in step, so the same index removes one member from
        // both. A member is a reader only when their read cursor is strictly greater than the
        // message cursor: cursor 12 against message 10 reads, and 10 against 10 stays unread. A
        // repeated read record for the same member finds nothing the second time.
        if (groupReadList.size > 0 && msg.cursor > 0) {
            for (read in groupReadList) {
                if (read.cursor > msg.cursor) {
                    if (numIds.contains(read.numId.toInt())) {
                        val index: Int = numIds.indexOf(read.numId.toInt())
                        aboutReader.add(unReadList.removeAt(index))
                        numIds.removeAt(index)
                    }
                }
            }
        }
        Log.i(
            "calculateunReadSize",
            "for2====>  " + (System.currentTimeMillis() - start)
        )
        readGroupInfoBean.setUnReaders(unReadList)
        readGroupInfoBean.setAboutReader(aboutReader)
        return readGroupInfoBean
    }

    private fun isPrivateChat(model: MessageInfo): Boolean {
        // The only test for a private chat is an "N" anywhere in the room id. Group ids are parsed
        // as numbers elsewhere.
        return model.roomId.contains("N")
    }

    /**
     * Checks if is contain message.
     *
     * @param messages the messages
     * @param message  the message
     *
     * @return the boolean
     */
    fun isContainMessage(messages: List<MyMessage>, message: MessageInfo): Boolean {
        // A linear scan comparing string ids, so handlerMessage does one scan per record over the
        // rows built so far.
        for (msg in messages) {
            if (msg.id == "" + message.messageId) {
                return true
            }
        }
        return false
    }

    /**
     * 按钮判断
     *
     * @param contentView
     * @param roomType
     * @param message
     */
    fun isShow(
        roomId: String,
        roomType: String,
        contentView: View,
        message: MyMessage,
        isSecret: Boolean
    ): Boolean {
        // Red bag rows (type 4) never allow the action. In a "p" room whose group type is 9999, or
        // in a secret room, types 1, 5, 6, 7 and 8 are refused too. Every other case returns true.
        if (message.msgType == 4) {
            return false
        }
        if ("p" == roomType) {
            // roomId.toLong() throws NumberFormatException if a "p" room id is not numeric.
            val groupInfo = IMDataBase.create().groupInfoDao().loadGroupById(
                roomId.toLong()
            )
            if (groupInfo != null) {
                val groupType = groupInfo.groupType
                if (groupType != null && groupType == 9999) {
                    if (!isShowPop(contentView, message)) return false
                }
            }
        } else if (isSecret) {
            if (!isShowPop(contentView, message)) {
                return false
            }
        }
        return true
    }

    fun handleLogic(contentView: View, cancelCallBack: CommonClickCallBack) {
        val downClickListener =
            CancelClickListener(cancelCallBack)
        // The button with id img_down gets a CancelClickListener that calls back the given
        // cancelCallBack.
        contentView.findViewById<View>(R.id.img_down).setOnClickListener(downClickListener)


    }

    /**
     * 消息转发
     */
    fun forwardMessage(message: MyMessage, roomType: String?) {
        // The forward helper is started on the main dispatcher and gets the context field with !!,
        // so context must be set.
        GlobalScope.launch(Dispatchers.Main) {
            MessageSendUtil.forwardMsg(
                (context)!!, message.msgType, message.text,
                message.mediaFilePath, message.extra, roomType
            )
        }
    }

    fun recallMsg(
        message: MyMessage, mAdapter: MsgListAdapter<MyMessage>?,
        position: Int, roomId: String
    ) {
        // The local record is marked withdrawn through an Rx chain on the io scheduler, and
        // RecallMsgObserver gets the result on the main thread with the adapter and position. The
        // recall message below is sent at once and does not wait for that update.
        IMDataBase.create().messageInfoDao().updateMsgWithdrawStatus(
            1, NumberUtils.safeLong(
                message.id
            )
        )
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(
                RecallMsgObserver(
                    message,
                    mAdapter,
                    position
                )
            )
        // The recall goes out as a message with withdrawCommand 1, which handlerMessage skips. Its
        // extra holds the server id of the recalled message under "cancelmsg". A room id
        // containing "N" is split into area and numeric id for a direct send, and any other id is
        // sent to that group id.
        val params = SendMsgParams()
        params.setMsg("撤回了一条消息")
        params.setMsg_etr(getRecallMsg(message.servermsgid))
        params.setWithdrawCommand(1)
        params.setSendLocal(true)
        params.setSendToserver(true)
        params.setRoomId(roomId)
        params.setMsgType(message.msgType)
        params.setTypeSendMsg(ProcessClientIMProtocol.TypeSendMsg.kSendNormal)
        params.setExpireTime(0)
        val roomType: String = message.roomId
        if (roomType.contains("N")) {
            val info: Array<String?> = IDUtils.getUserAreaAndNumId(message.roomId)
            params.setAreaID(NumberUtils.safeInt(info[0]))
            params.setNumId(NumberUtils.safeInt(info[1]))
            MessageSendUtil.sendMsgDirectBase(params)
        } else {
            params.setGroupId(NumberUtils.safeInt(message.roomId))
            MessageSendUtil.sendGroupMsgBase(params)
        }
    }

    fun deleteMsg(mAdapter: MsgListAdapter<MyMessage>?, position: Int, message: MyMessage) {
        // The row leaves the adapter first and the database delete runs afterwards. A null adapter
        // throws, and so does an id that toLong cannot parse.
        mAdapter!!.remove(position)
        // File rows also give up their cloud download entry and the saved message-to-file-id
        // mapping that checkAndSaveCloudFile created.
        if (message.type == IMessage.MessageType.RECEIVE_FILE.ordinal || message.type == IMessage.MessageType.SEND_FILE.ordinal) {
            val etrJson: String? = message.extra
            val body: IMFileInfoBody =
                Gson().fromJson(
                    etrJson,
                    IMFileInfoBody::class.java
                )
            val fId = body.richText.content.fileInfo.getfId()
            CloudDownAsyncUtils.getInstance()?.deleteRefectFile(fId, "")
            ConfigGlobalSp.getInstance().removeMessageFileId(message.msgId)
        }
        IMDataBase.create().messageInfoDao().deleteMsgByMsgId(message.id.toLong())
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(
                DeleteMsgObserver()
            )
    }


    fun savePhoto(context: Context, view: View, message: MyMessage) {
        // The view must be an ImageView showing a drawable, or the cast and the drawable.current
        // access throw. The download uses the image URL from the extra JSON, not the shown bitmap,
        // and an empty URL downloads nothing.
        val imageView = view as ImageView
        val drawable: Drawable = imageView.getDrawable()
        LogUtils.e("imageView.getDrawable() = " + drawable.current.javaClass)
        val fileInfoBody: IMFileInfoBody =
            Gson().fromJson(message.extra, IMFileInfoBody::class.java)
        val downPath = fileInfoBody.image
        if (!TextUtils.isEmpty(downPath)) {
            DownloadPictureUtil.downloadPicture(context.applicationContext, downPath)
        }
    }

    private fun isShowPop(contentView: View, message: MyMessage): Boolean {
        // Types 1, 5, 6, 7 and 8 return false, which makes isShow hide the action in type-9999
        // groups and secret rooms.
        if (message.msgType == 1
            || message.msgType == 5
            || message.msgType == 6
            || message.msgType == 8
            || message.msgType == 7
        ) {
            return false
        }
        return true
    }

    /**
     * With a server id, the result is a JSON holding "cancelmsg" and a new "uMId" built as
     * PHONE_area_userId_time: area 1, user "abc" and time 1000 give "PHONE_1_abc_1000". With an
     * empty id the result is an empty string.
     */
    private fun getRecallMsg(res: String?): String {
        if (!TextUtils.isEmpty(res)) {
            val obj = JsonObject()
            obj.addProperty("cancelmsg", res)
            val recallMsgId: String = StringBuffer().append("PHONE").append("_")
                .append(UserSp.getInstance().ownerUser.getareaId()).append("_")
                .append(UserSp.getInstance().ownerUser.id).append("_")
                .append(TimeConstant.getCurrentTime()).toString()
            obj.addProperty("uMId", recallMsgId)
            return obj.toString()
        }
        return ""
    }

    fun isShowRecall(message: MyMessage): Boolean {
        // Recall is offered only for the user's own messages less than 30 minutes (1,800,000 ms)
        // old, and never for SEND_VIDEO_CALL rows. A message sent 29 minutes ago qualifies and one
        // sent 31 minutes ago does not.
        if (UserSp.getInstance().ownerUser.id
                .equals(message.fromUser.id, ignoreCase = true)
            && TimeConstant.getCurrentTime() - message.timeLong < 30 * 60 * 1000
            && message.type != IMessage.MessageType.SEND_VIDEO_CALL.ordinal
        ) {
            return true
        }
        return false
    }

    fun markDownMsg(roomId: String, roomType: String, areaID: Int, numId: Int) {
        val unread: Int = IMDataBase.create().chatRoomDao().getRoomUnread(roomId)
        // Read sync is sent only when the room has unread messages. It points at the newest
        // message not sent by the owner, using its server id and cursor, with 0 when there is
        // none.
        if (unread != 0) {
            val info: MessageInfo? =
                IMDataBase.create().messageInfoDao().loadLastMessageNotFromMine(
                    roomId, UserSp.getInstance().ownerUser.id
                )
            val bean = ReadStateBean()
            // Direct rooms ("d", any case) identify the peer by area and numeric id, and every
            // other room by its numeric group id, so a non-numeric group id throws here.
            if (roomType.equals("d", true)) {
                bean.setAreaId(areaID)
                bean.setNumId(numId)
            } else {
                bean.setGroupId(roomId.toLong())
            }
            bean.setuMId((info?.servermsgid))
            bean.setCursor(if (info?.cursor == null) 0L else info.cursor)
            // hide is set to 1 so handlerMessage never shows this sync message, and push is turned
            // off.
            val body = IMFileInfoBody()
            body.setSyncRead(bean)
            body.setHide(1)
            body.setNotMsgPush(true)
            val cb: RespSendMsgCB = MarkDownMsgCallback
            // The same "已读" sync is sent to the owner's own account twice, once targeting kPad and
            // once kPC, and both share MarkDownMsgCallback.
            SendClientProxy.reqSendMsgOwner(
                UserSp.getInstance().ownerUser.getareaId(),
                UserSp.getInstance().ownerUser.getnumId(),
                ByteString.copyFrom("已读", Charset.forName("UTF-8")),
                ByteString.copyFrom(
                    body.toJsonString(),
                    Charset.forName("UTF-8")
                ),
                Ask.getAskId(),
                ProcessClientIMProtocol.ClientType.kPad,
                3,
                0,
                cb
            )

            SendClientProxy.reqSendMsgOwner(
                UserSp.getInstance().ownerUser.getareaId(),
                UserSp.getInstance().ownerUser.getnumId(),
                ByteString.copyFrom("已读", Charset.forName("UTF-8")),
                ByteString.copyFrom(
                    body.toJsonString(),
                    Charset.forName("UTF-8")
                ),
                Ask.getAskId(),
                ProcessClientIMProtocol.ClientType.kPC,
                3,
                0,
                cb
            )

        }
    }

    /**
     * A successful send is stored as state 1 and a failure as 2. The message id is narrowed to Int
     * for MessageSendLogUtil.
     */
    private fun saveMsgState(sendSuccess: Boolean, msgId: Long) {
        var msgState = 0
        if (sendSuccess) {
            msgState = 1
        } else {
            msgState = 2
        }
        MessageSendLogUtil.updateMsgState(msgId.toInt(), msgState)
    }

    private fun reJoin(flag: ProcessClientIMProtocol.RespSendMsg.Flag?) {
        // Only the kPlayerNotFound flag triggers a rejoin of the message connection, and every
        // other flag is ignored.
        if (flag == ProcessClientIMProtocol.RespSendMsg.Flag.kPlayerNotFound) {
            SRSClientHelper.getInstance().reJoinMsg()
        }
    }

    /**
     * 分享业务卡片
     */
    fun shareBusinessCard(context: Context, roomId: String?, roomType: String?, groupName: String?, targetNumId: Int) {
        // SharePersonCardActivity gets the room, type and title as strings, and the target numeric
        // id is also passed as a string.
        val bundle = Bundle()
        bundle.putString("roomId", roomId)
        bundle.putString("roomType", roomType)
        bundle.putString("title", groupName)
        bundle.putString("numId", "" + targetNumId)
        IntentUtils.getInstance().toActivity(context, SharePersonCardActivity::class.java, bundle)
    }


    /**
     * 拨打视频通话
     * @param context 上下文（上下文是AppCompatActivity）
     * @param targetAreaId 对方areaId 单聊时
     * @param targetNumId 对方numId
     * @param groupId 群聊id
     * @param roomType "d" 为单聊，其余为群聊
     */
    fun sendCall(context: AppCompatActivity, videoChatType : VideoChatType, targetAreaId: Int, targetNumId: Int, groupId: Int, roomType: String) {
        // One random call id is written into the invite extra and captured by the callback, so
        // handleVideoCmdResult can tie the command result to this call.
        val callId = UUID.randomUUID().toString()

        val inviteUser = IMFileInfoBody.RichTextBean.ContentBean.InviteUser().apply {
            areaid = targetAreaId;numid=targetNumId
        }
        val inviteUsers = ArrayList<IMFileInfoBody.RichTextBean.ContentBean.InviteUser>()
        inviteUsers.add(inviteUser)
        val msgEtr =
            MessageDataUtils.generateVideoMsgEtr(
                callId,
                0,
                videoChatType,
                inviteUsers
            )
        val singleVideoCallback: SendVideoCmdCallback = object : SendVideoCmdCallback {
            override fun onResult(result: VideoCommandResult) {
                handleVideoCmdResult(result, callId, targetAreaId, targetNumId, videoChatType, context, inviteUsers)
            }
        }
        // A direct room ("d", any case) sets the current call to DIAL, shows a waiting dialog and
        // sends the invite command to the single target. Any other room only opens member
        // selection for the group, and no command is sent here.
        if (roomType.equals("d", ignoreCase = true)) {
            LogUtils.e("videoStep发送单人视频邀请信令")
            // 单聊
            VideoChatManager.getInstance().currentVideoChat.meetingState = VideoMeetingState.DIAL
            WaitDialog.show(context, "拨号中...")
            LogUtils.d("videoLog", "开始发送指令")
            MessageSendDetailUtil.sendVideoCommand(
                targetAreaId,
                targetNumId,
                "[视频通话]",
                msgEtr,
                true,
                null,
                singleVideoCallback
            )
            LogEventManager.videoCallPoint(VideoCallEventType.DialMeetingClick, 1)
        } else {
            // 群聊
            SelectCallMemberActivity.startSelectMember(
                context,
                SelectCallMemberActivity.PAGE_GROUP_CHAT,
                groupId,
                null,
                "",
                videoChatType
            )
        }
    }

    fun handleVideoCmdResult(
        event: VideoCommandResult,
        callId: String,
        targetAreaId: Int,
        targetNumId: Int, videoChatType : VideoChatType,
        context: Context,
        inviteUsers: ArrayList<IMFileInfoBody.RichTextBean.ContentBean.InviteUser>?
    ) {
        // The result is handled on the UI thread because the runnable works with dialogs and
        // screens. A null invite list becomes an empty one, as happens when reEnter calls this.
        ThreadUtils.runOnUiThread(
            VideoCmdResultRunnable(
                event, videoChatType, context, callId, inviteUsers ?: ArrayList(), targetAreaId, targetNumId
            )
        )
    }

    /**
     * Refresh data.
     *
     * @param groupId the group id
     */
    fun getGroupCallInfo(groupId: Int) {
        // The callback gets this ViewModel, so its result can come back to this screen.
        val cb = GroupCallInfoCallback(this)

        ProcessClientIM.getInstance().ReqVideoCallRoomInfoByGroupId(groupId, cb)
    }


    /**
     * Gets silence state.
     *
     * @param roomId the room id
     */
    fun getSilenceState(roomId: String?) {
        // A null room id throws, and private rooms (ids with "N") return without a request. A
        // group id that is not numeric throws in toLong.
        if (roomId == null) throw NullPointerException()
        if (roomId.contains("N")) return
        val cb: RespSilenceCB = SilenceStateCallback
        ProcessClientIM.getInstance()
            .reqSilence(roomId.toLong(), false, true, 0, 0, cb)
    }

    fun toChatRoomInfo(
        activity: Activity, roomId: String?, ownerId: String?,
        roomName: String?, roomType: String?
    ) {
        // Room id, owner id, name and type are passed as intent extras under the IntentUtils keys.
        val intent = Intent(activity, ChatRoomInfoActivity::class.java)
        intent.putExtra(IntentUtils.IM_MEMBERDETAIL_ROOMID, roomId)
        intent.putExtra(IntentUtils.IM_ROOM_OWNER_ID, ownerId)
        intent.putExtra(IntentUtils.IM_GROUP_NAME, roomName)
        intent.putExtra(IntentUtils.IM_ROOM_TYPE, roomType)
        activity.startActivity(intent)
    }

    fun getSearchHistory(roomId: String, currentTimeMsg: Long, limit: Long) {

        // All three queries run synchronously on the calling thread. currentPosition is the last
        // index of the loaded list: 20 rows give 19 and no rows give -1.
        val messageCount: Int = IMDataBase.create().messageInfoDao().getMessageCountWithRoomId(roomId)
        LogUtils.d("messageCount", "messagecount = $messageCount")
        val nextMsgList = IMDataBase.create().messageInfoDao().loadNextMessageWithRoomIdNor(
            roomId,
            currentTimeMsg,
            limit
        )
        val currentPosition = nextMsgList.size - 1
        IMDataBase.create().messageInfoDao().loadPreMessageWithRoomIdNor(roomId, currentTimeMsg, limit).size
        attachView.showSearchHistory(nextMsgList, currentPosition, messageCount)
    }

    fun getImgRescourceUrl(res: String?): String {
        // Builds the same PHONE_area_userId_time uMId as getRecallMsg. The "image" field is added
        // only when res is not empty, so an empty input still returns a JSON that holds the uMId.
        val recallMsgId: String = StringBuffer().append("PHONE").append("_")
            .append(UserSp.getInstance().ownerUser.getareaId()).append("_")
            .append(UserSp.getInstance().ownerUser.id).append("_")
            .append(TimeConstant.getCurrentTime()).toString()
        val obj = JsonObject()
        obj.addProperty("uMId", recallMsgId)
        return if (!TextUtils.isEmpty(res)) {
            obj.addProperty("image", res)
            obj.toString()
        } else {
            obj.toString()
        }
    }

    /**
     * Re enter.
     *
     * @param callId       the call id
     * @param targetNumId  the target num id
     * @param targetAreaId the target area id
     * @param context      the context
     */
    fun reEnter(
        callId: String, targetNumId: Int, targetAreaId: Int,
        context: Context
    ) {
        // The RE_ENTER command goes to the owner's own area and numeric id, not the target. The
        // target ids are only passed on to the result handler.
        val videoChatType : VideoChatType =
            VideoChatType.RE_ENTER
        LogUtils.d("videoStep", "发送中途进入邀请")
        val msgEtr: String =
            MessageDataUtils.generateVideoMsgEtr(callId, 0, videoChatType, null)
        val singleVideoCallback: SendVideoCmdCallback = object : SendVideoCmdCallback {
            override fun onResult(result: VideoCommandResult) {
                handleVideoCmdResult(result,
                    callId, targetAreaId, targetNumId, videoChatType, context, null)
            }
        }
        MessageSendDetailUtil.sendVideoCommand(
            UserSp.getInstance().ownerUser.getareaId(),
            UserSp.getInstance().ownerUser.getnumId(),
            "[视频通话]",
            msgEtr,
            true,
            null,
            singleVideoCallback
        )
    }

    /**
     * Gets redbag state.
     *
     * @param orderID the order id
     */
    fun getRedbagState(orderID: String?) {
        // The request carries orderID, and the callback keeps both this ViewModel and the order id
        // for its reply.
        val cb: RespGetRedpackStatusCB = GetRedbagStateCallback(this, orderID)
        ProcessClientIM.getInstance().reqGetRedpackStatus(orderID, cb)
    }

    /**
     * Gets redbag state from http.
     *
     * @param orderID the order id
     */
    fun getRedbagStateFromHttp(orderID: String?) {
        (model as ChatMsgModel<*>).getRedBagState(orderID!!, object : StringNetCallBack<String>() {
            override fun response(bean: String?) {
                val res: RedBagStateRes =
                    RedBagStateRes.fromJson(bean)
                if (res == null) throw NullPointerException()
                if (res.getCode() == 0) {
                    attachView.onLoadRedBegState(res)
                    Log.i("RedBagStateRes", res.getData().toString())
                } else if (res.getCode() == 4012 || res.getCode() == 4008) {
                    EventBusUtil.postEvent(TicketError())
                }
            }

            override fun onError(e: String?) {
                LogUtils.e("抢红包失败返回：----->$e")
            }
        })
    }

    /**
     * Open red bag.
     *
     * @param orderID the order id
     */
    fun openRedBag(orderID: String?) {
        // The reply goes to the shared OpenRedBagCallback object, which does not get this
        // ViewModel.
        val cb: RespOpenRedBagCB = OpenRedBagCallback
        ProcessClientIM.getInstance().reqOpenRedbag(orderID, cb)
    }


    /**
     * Gets emoji list.
     *
     * @param callBack the call back
     */
    fun getEmojiList(callBack: StringNetCallBack<String>) {
        (model as ChatMsgModel<*>).getEmojiList(callBack)
    }

    /**
     * Gets emoji content list.
     *
     * @param packageId the package id
     * @param callBack  the call back
     */
    fun getEmojiContentList(packageId: Int, callBack: StringNetCallBack<String>) {
        (model as ChatMsgModel<*>).getEmojiUrlList(packageId, callBack)
    }

    fun bindZFB(context: AppCompatActivity?) {
        // A null activity throws before the dialog is built. The OK button's ZfbBindClickListener
        // keeps the activity it needs for the next step.
        if (context == null) throw NullPointerException()
        MessageDialog.build(context)
            .setStyle(DialogSettings.STYLE.STYLE_IOS)
            .setTheme(DialogSettings.THEME.LIGHT)
            .setTitle("提示")
            .setMessage("请先绑定支付宝")
            .setOkButton(
                "绑定支付宝账号",
                ZfbBindClickListener(context)
            )
            .setCancelButton("取消")
            .show()
    }

    fun rotateIcon(target: View) {
        // Nine keyframes 90 degrees apart turn the view about the Y axis twice (720 degrees) in
        // 2000 ms. The animation plays once and eases in and out.
        val animator = ObjectAnimator.ofFloat(
            target,
            "rotationY",
            *floatArrayOf(0f, 90f, 180f, 270f, 360f, 450f, 540f, 630f, 720f)
        )
        animator.duration = 2000
        animator.repeatCount = 0
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.start()
    }

    fun translate(target: View, resid: Int) {
        // The animation is loaded with the application context, and the listener gets resid and
        // target so it can react according to which animation ended.
        val animation =
            AnimationUtils.loadAnimation(BaseApplication.getInstance(), resid)
        animation.setAnimationListener(TranslateAnimationListener(resid, target))
        target.startAnimation(animation)
    }

    fun toRedBagDetail(
        orderId: String?, totalCount: Double, count1: Float, bagNum: Int, redbagEffects: Int,
        redbagRole: Int, clickName: String?, clickNameIcon: String?, content: String?
    ) {
        // Forwards all red bag values to the detail screen unchanged.
        IntentUtils.getInstance().toRedBagDetailActivity(
            orderId, totalCount, count1,
            bagNum, redbagEffects, redbagRole, clickName, clickNameIcon, content
        )
    }

    /**
     * Change chat room expire time.
     *
     * @param roomId     the room id
     * @param roomType   the room type
     * @param expireTime the expire time
     */
    fun changeChatRoomExpireTime(roomId: String, roomType: String, expireTime: Int) {
        // "p" rooms, in any case, change the group expiry by numeric group id. Every other room id
        // is split into area and numeric id for a private-chat expiry change.
        if (roomType.equals("p", true)) {
            val groupCallBack: RespChangeGroupAttrCB =
                ChangeGroupAttrCallback
            ProcessClientIM.getInstance().reqChangeGroupExpireTime(
                roomId.toLong(), expireTime, groupCallBack
            )
        } else {
            val info: Array<String?> = IDUtils.getUserAreaAndNumId(roomId)
            val singleCallBack: RespSetChatSessionAttrCB =
                ChangeSessionAttrCallback
            ProcessClientIM.getInstance().reqSetChatExpireTime(
                NumberUtils.safeInt(info[0]), NumberUtils.safeInt(
                    info[1]
                ), expireTime, singleCallBack
            )
        }
    }

    /**
     * 按照优先级排序1.浏览
     */
    fun sortByOptionType(msg: MyMessage) {
        // A stable partition: flow display tags move to the front and both groups keep their
        // order. [A other, B flow, C other, D flow] becomes [B, D, A, C].
        if (msg.getMsgStateInfos() == null) {
            return
        }
        val flowDisplayInfos: MutableList<MsgStateInfoEtr> = java.util.ArrayList()
        val otherList: MutableList<MsgStateInfoEtr> = java.util.ArrayList()
        for (info in msg.msgStateInfos) {
            if (info.type == BFChatMsgStatusExtOptionType.TypeFlowDisplay.getType()) {
                flowDisplayInfos.add(info)
            } else {
                otherList.add(info)
            }
        }
        val sortedInfos: MutableList<MsgStateInfoEtr> = ArrayList()
        sortedInfos.addAll(flowDisplayInfos)
        sortedInfos.addAll(otherList)
        msg.setMsgStateInfos(sortedInfos)
        LogUtils.d(
            "changeTags",
            "adapterMsgHandler = " + Gson().toJson(msg.getMsgStateInfos())
        )
    }

    fun showOptionMenu(
        message: MyMessage,topEmojiLl:FrameLayout ,popMenuAdapter:ChatPopMenuAdapter,canshowCloudFile:Boolean
    ) {
        message.msgType
        // Save-emoji is offered on images, and on expressions only when someone else sent them.
        var isSaveEmojiShow = message.msgType == 2
        if (message.msgType == 12) {
            isSaveEmojiShow = message.fromUser.id != UserSp.getInstance().ownerUser.id
        }
        var isCopyShow = message.msgType == 1
        var isSaveShow = message.msgType == 2
        // Cloud save needs a file row not yet in state 1 and a file id in the extra, and the
        // caller must allow it. Any other type skips parsing the extra.
        var showCloudFile = if (message.msgType == 7 && message.cloudFileState() != 1) {
            val fileInfoBody: IMFileInfoBody =
            GsonUtils.fromLocalJson(
                message.extra,
                    IMFileInfoBody::class.java
                )
            val fId: String? = fileInfoBody.richText.content.fileInfo.getfId()
            (fId != null && canshowCloudFile)
        } else {
            false
        }
        var isRecallShow = isShowRecall(message)
        var isForwardShow = !(message.msgType == 5 || message.msgType == 3 || message.msgType == 9)
        // Red bag, video call and card rows can always be deleted. Other rows can be deleted only
        // when the owner sent them and they did not end in SEND_SUCCEED. The flag removes no menu
        // item and only hides the emoji bar.
        var isDeleteShow = false
        if (message.msgType == 4
            || message.msgType == 9 || message.msgType == 6
        ) {
            isDeleteShow = true
        } else {
            isDeleteShow = message.fromUser.id
                .equals(
                    UserSp.getInstance().ownerUser.id
                )
                    && message.messageStatus != IMessage.MessageStatus.SEND_SUCCEED
        }
        var isSelectableShow = MessageType.canSelect(message.msgType)

        // Messages with an expiry lose forward, copy, save, multi-select and cloud save, and count
        // as deletable, so the emoji bar is hidden.
        if (message.msgExpiredTime != 0) {
            isForwardShow = false
            isCopyShow = false
            isSaveShow = false
            isDeleteShow = true
            isSelectableShow = false
            showCloudFile = false
        }
        // Messages not yet sent successfully cannot be recalled, forwarded or saved to the cloud.
        // This runs after the expiry block and can only turn options off.
        if (message.messageStatus != IMessage.MessageStatus.SEND_SUCCEED) {
            isRecallShow = false
            showCloudFile = false
            isForwardShow = false
        }

        // Options are removed from the full starting map, and the remaining entries go to the
        // adapter in the map's own order. For a sent text that succeeded 10 minutes ago with no
        // expiry, copy, recall and forward stay, and the emoji bar is shown.
        val menuList: MutableMap<Int, PopMenuBean> = PopMenuBean.initialMenuList()
        if (!isCopyShow) {
            menuList.remove(PopMenuBean.MENU_COPY)
        }
        if (!isSaveShow) {
            menuList.remove(PopMenuBean.MENU_SAVE)
        }
        if (!isRecallShow) {
            menuList.remove(PopMenuBean.MENU_RECALL)
        }
        if (!isForwardShow) {
            menuList.remove(PopMenuBean.MENU_FORWARD)
        }
        if (!isSelectableShow) {
            menuList.remove(PopMenuBean.MENU_MULTIPLE_OPTION)
        }
        if (!isSaveEmojiShow) {
            menuList.remove(PopMenuBean.MENU_SAVE_EMOJI)
        }
        if (!showCloudFile) {
            menuList.remove(PopMenuBean.MENU_SAVE_CLOUDFILE)
        }
        val collection =
        ArrayList<PopMenuBean>(menuList.size)
        for (value in menuList){
            collection.add(value.value)
        }
        popMenuAdapter.setNewInstance(collection)
        topEmojiLl.setVisibility(if (isDeleteShow) View.GONE else View.VISIBLE)


    }

    /***
     * 检查文件并上传
     * @param message
     */
    fun checkAndSaveCloudFile(message: MyMessage) {

        // The file id is queued for download together with the message's server id. The
        // message-to-file-id mapping saved here is what deleteMsg removes later.
        GlobalScope.launch(Dispatchers.Main) {
            val info: IMFileInfoBody =
                GsonUtils.fromLocalJson(
                    message.extra,
                    IMFileInfoBody::class.java
                )
            val fId: String = info.richText.content.fileInfo.getfId()
            CloudDownAsyncUtils.getInstance()?.addDownLaodFile(fId, message.servermsgid)
            ConfigGlobalSp.getInstance().saveMessageFileId(message.msgId, fId)
        }
    }

    /**
     * 在已读列表中查找被@的成员
     *
     * @param userId
     * @return
     */
    fun isAtRead(userId: String, readList: List<GroupInfoBean>?): GroupInfoBean? {
        // Each reader's area and numeric id are joined into a user id and compared with the
        // mentioned id. The first match is returned, and a null list or no match gives null.
        if (readList != null) {
            for (reader in readList) {
                if (userId.equals(
                        IDUtils.getUserIdByAreaAndNum(
                            reader.getArea_id(),
                            reader.getNum_id()
                        )
                    )
                ) {
                    return reader
                }
            }
        }
        return null
    }

    private fun setMemberReadIcon(
        member: GroupInfoBean, text: SpannableString,
        drawable: Drawable, context: Context
    ) {
        // The read icon goes on the single character right after "@name". handleAtRead appends "-"
        // to every mentioned name, so for "@abc-" the icon covers 4 to 5. The click and color
        // spans cover "@abc" at 0 to 4.
        val reg = "@" + member.getName()
        // 名字按原文匹配，不当作正则
        val p: Pattern = Pattern.compile(Pattern.quote(reg))
        val m: Matcher = p.matcher(text)
        println("ReadIcon = start reg = $reg-----------------")
        while (m.find()) {
            val span = VerticalImageSpan(drawable)
            val end: Int = m.end()
            val start: Int = m.start()
            text.setSpan(span, end, end + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            text.setSpan(AtMemberClickSpan(member), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            text.setSpan(getAtOtherColorSpan(context), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            println("ReadIcon = $start end = $end")
        }
        println("ReadIcon = finish----------------")
    }

    private fun getAtOtherColorSpan(context: Context): ForegroundColorSpan {
        return ForegroundColorSpan(context.resources.getColor(R.color.at_other_color))
    }

    /**
     * Bounds run from 2 dp to 16 dp across and 13 dp down, giving an icon 14 dp wide. A missing
     * drawable resource throws.
     */
    private fun getReadDrawable(read: Boolean, context: Context): Drawable {
        val resId = if (read) R.drawable.at_read_layer else R.drawable.at_unread_layer
        val heightDp = 13
        val dp2 = DensityUtil.dip2px(context, 2f)
        val length = DensityUtil.dip2px(context, 16f)
        val drawable: Drawable? = ContextCompat.getDrawable(context, resId)
        drawable?.setBounds(dp2, 0, length, DensityUtil.dip2px(context, heightDp.toFloat()))
        if (drawable == null) throw NullPointerException()
        return drawable
    }

    fun handleAtRead(
        model: MyMessage, readList: List<GroupInfoBean>?,
        unReadList: List<GroupInfoBean>?, i: Int, context: Context,
        adapter: MsgListAdapter<MyMessage>?
    ) {
        println("ReadIcon = msg = " + model.text + " serverId = " + model.servermsgid)
        val start = System.currentTimeMillis()
        // Mentions come from atTxtMsgMap under the row's server id. Without an entry nothing
        // changes, though both drawables are still created.
        val userIds: List<String>? = atTxtMsgMap[model.servermsgid]
        val readDrawable = getReadDrawable(true, context)
        val unReadDrawable = getReadDrawable(false, context)
        if (userIds != null && userIds.size > 0) {
            val members: MutableList<Pair<Boolean?, GroupInfoBean?>> =
                ArrayList<Pair<Boolean?, GroupInfoBean?>>()
            // Mentioned members found among readers get the read icon, and those among unread
            // members get the unread icon. Members who are in neither list get no icon or click
            // span.
            for (userId in userIds) {
                val readMember: GroupInfoBean? = isAtRead(userId, readList)
                if (readMember != null) {
                    val pair: Pair<Boolean?, GroupInfoBean?> = Pair(true,readMember)
                    members.add(pair)
                }
            }

            for (userId in userIds) {
                if (unReadList == null) continue
                for (unRead in unReadList) {
                    val auserId = IDUtils.getUserIdByAreaAndNum(unRead.area_id, unRead.num_id)
                    if (userId.equals(auserId)) {
                        val unReadPair = Pair(false, unRead)
                        members.add(unReadPair)
                    }
                }
            }
            // Every occurrence of each matched name gets a "-" appended, giving setMemberReadIcon
            // a character to cover with the icon. Emoji are rendered after this rewrite, so span
            // offsets match the final text.
            var msg: String = model.text
            for (e in members) {
                msg = msg.replace(e.second!!.name, e.second!!.name + "-")
            }

            val s: SpannableString = SpannableString(CommentEmojiUtil.getEmojiString(context, msg))
            for (member in members) {
                setMemberReadIcon(
                    member.second as GroupInfoBean,
                    s,
                    if (member.first as Boolean) readDrawable else unReadDrawable,
                    context
                )
            }
            model.setSpanStr(s)
            LogUtils.d(
                "calculate-atRead",
                "time cost   " + (System.currentTimeMillis() - start)
            )
            // The adapter is refreshed only when one is given. handlerMessage passes null because
            // its rows are not in the adapter yet.
            adapter?.notifyItemChanged(i)
        }
    }

    fun updateMsgList(
        mAdapter: MsgListAdapter<MyMessage>?, body: IMFileInfoBody?, filePath: String,
        msgId: String?
    ) {
        if (mAdapter != null) {
            val message = mAdapter.getMessageById(msgId)
            // A row that cannot be found or an empty path changes nothing. With a body, the local
            // path, file MD5 and size go into the extra JSON, which then updates both the adapter
            // row and the stored record. Without a body, only the in-memory mediaFilePath changes.
            if (message != null && !TextUtils.isEmpty(filePath)) {
                message.mediaFilePath = filePath
                if (body != null) {
                    body.richText.content.fileInfo.localPath = filePath
                    body.richText.content.fileInfo.md5 =
                        Md5Util.getFileMD5(File(filePath))
                    body.richText.content.fileInfo.size =
                        com.renvanex.filepicker.utils.FileUtils.getFileLength(File(filePath))
                    message.extra = body.toJsonString()
                    mAdapter.updateMessage(message)
                    IMDataBase.create().messageInfoDao()
                        .updateMsgEtr(NumberUtils.safeLong(msgId), body.toJsonString())
                }
            }
        }
    }

    /**
     * Changes online state.
     *
     * @param textView the text view
     * @param areaID   the area id
     * @param numId    the num id
     */
    fun changeOnlineState(textView: TextView, areaID: Int, numId: Int) {
        // The callback keeps the TextView it will update when the online state arrives.
        ProcessClientIM.getInstance().reqGetOnlineState(
            areaID, numId, OnlineStateCallback(
                textView
            )
        )
    }
}
