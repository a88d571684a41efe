/*
 * Drives the handling of incoming chat traffic as one shared instance. getMsgHint resets pull
 * state, marks unfinished sends as failed, syncs groups and queues (group, mailbox) pairs, then
 * posts SpecialMsgEvent. Each incoming protocol message goes through three steps in order:
 * detailPacketMsg rejoins split chunks through DiskCache, normalDetailInfoFor checks and decrypts
 * it with a device key or a group key (or swaps in a failure placeholder), and normalDetailInfo
 * reads its extension JSON to produce a MessageInfo or consume it as a control message.
 * detailMessageInfo then upserts the ChatRoom row on a DB pool. queryEncryption and sendGroupEncry
 * hand group keys to other devices, encrypted with each device's public key.
 */
package com.example.messagemoudle

import android.text.TextUtils
import android.util.Log
import com.zenrelio.wisdomchat.base.adapter.base.BaseApplication
import com.zenrelio.wisdomchat.base.adapter.bean.CertificateModel
import com.zenrelio.wisdomchat.base.adapter.bean.ChatRoomExtras
import com.zenrelio.wisdomchat.base.adapter.bean.EncryptDecodeRequest
import com.zenrelio.wisdomchat.base.adapter.bean.GroupInfoBean
import com.zenrelio.wisdomchat.base.adapter.bean.IMFileInfoBody
import com.zenrelio.wisdomchat.base.adapter.bean.IMessage
import com.zenrelio.wisdomchat.base.adapter.bean.PacketInfoBean
import com.zenrelio.wisdomchat.base.adapter.bean.RoomUiModel
import com.zenrelio.wisdomchat.base.adapter.cache.DiskCache
import com.zenrelio.wisdomchat.base.adapter.callBack.StringNetCallBack
import com.zenrelio.wisdomchat.base.adapter.chat.SRSClientHelper
import com.zenrelio.wisdomchat.base.adapter.constant.TimeConstant
import com.zenrelio.wisdomchat.base.adapter.db.IMDataBase
import com.zenrelio.wisdomchat.base.adapter.db.entity.ChatRoom
import com.zenrelio.wisdomchat.base.adapter.db.entity.GroupEntryInfo
import com.zenrelio.wisdomchat.base.adapter.db.entity.GroupInfo
import com.zenrelio.wisdomchat.base.adapter.db.entity.GroupNumberReadInfo
import com.zenrelio.wisdomchat.base.adapter.db.entity.MessageInfo
import com.zenrelio.wisdomchat.base.adapter.bean.ReadStateBean
import com.example.messagemoudle.utils.SecretMsgRespCallback
import kotlin.jvm.internal.Ref
import com.zenrelio.wisdomchat.base.adapter.db.entity.MsgStateInfo
import com.zenrelio.wisdomchat.base.adapter.db.entity.UserEntity
import com.zenrelio.wisdomchat.base.adapter.encryption.EncryptExt
import com.zenrelio.wisdomchat.base.adapter.encryption.EncryptionHelper
import com.zenrelio.wisdomchat.base.adapter.encryption.MsgTypeEnum
import com.zenrelio.wisdomchat.base.adapter.encryption.QueryCertResponse
import com.zenrelio.wisdomchat.base.adapter.encryption.UpdateE2EECer
import com.zenrelio.wisdomchat.base.adapter.enums.Ask
import com.zenrelio.wisdomchat.base.adapter.encryption.DeviceTypeEnum
import com.zenrelio.wisdomchat.base.adapter.event.ChangeGroupName
import com.zenrelio.wisdomchat.base.adapter.event.ChangeMsgEvent
import com.zenrelio.wisdomchat.base.adapter.event.ChangeRecallEvent
import com.zenrelio.wisdomchat.base.adapter.event.ChangeRoomExpireTimeEvent
import com.zenrelio.wisdomchat.base.adapter.event.ChangeSendReadStateEvent
import com.zenrelio.wisdomchat.base.adapter.event.LogPutEvent
import com.zenrelio.wisdomchat.base.adapter.event.NumberEvent
import com.zenrelio.wisdomchat.base.adapter.event.PullSpecialUserMsgEvent
import com.zenrelio.wisdomchat.base.adapter.event.PullSpecialUserMsgRespEvent
import com.zenrelio.wisdomchat.base.adapter.event.RequestGroupInfoEvent
import com.zenrelio.wisdomchat.base.adapter.event.ShieldEvent
import com.zenrelio.wisdomchat.base.adapter.event.SilenceEvent
import com.zenrelio.wisdomchat.base.adapter.event.SpecialMsgEvent
import com.zenrelio.wisdomchat.base.adapter.event.UpdateMsgStateInfoEvent
import com.zenrelio.wisdomchat.base.adapter.event.VideoJoinEvent
import com.zenrelio.wisdomchat.base.adapter.logger.LoggerHelper
import com.zenrelio.wisdomchat.base.adapter.logger.LoggerManager
import com.zenrelio.wisdomchat.base.adapter.logpoint.LogEventManager
import com.zenrelio.wisdomchat.base.adapter.sp.EncryptionSp
import com.zenrelio.wisdomchat.base.adapter.sp.UserSp
import com.zenrelio.wisdomchat.base.adapter.utlis.ChatUIComparator
import com.zenrelio.wisdomchat.base.adapter.utlis.CommonUtil
import com.zenrelio.wisdomchat.base.adapter.utlis.EventBusUtil
import com.zenrelio.wisdomchat.base.adapter.utlis.GroupAESUtil
import com.zenrelio.wisdomchat.base.adapter.utlis.GsonUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.IDUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.LogUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.NumberUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.ToastUtil
import com.zenrelio.wisdomchat.base.adapter.utlis.UIUtil
import com.zenrelio.wisdomchat.base.adapter.utlis.runnable.SingleDbChatRoomOperatePool
import com.bf.ag33.ProcessClientIM
import com.bf.ag33.ProcessClientIMProtocol
import com.bf.ag33.imclient.ReqSpecialUserMsgCB
import com.bf.ag33.imclient.RespGroupInfosCB
import com.bf.ag33.imclient.RespSendMsgCB
import com.example.messagemoudle.bean.MailInfo
import com.example.messagemoudle.interface_.PullUserInfoCallback
import com.example.messagemoudle.proxy.SendClientProxy
import com.example.messagemoudle.utils.GroupInfoUtil
import com.example.messagemoudle.utils.IntentUtils
import com.example.messagemoudle.utils.MessageDataUtils
import com.example.messagemoudle.utils.MessageSendUtil
import com.example.messagemoudle.utils.RxTimer
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.protobuf.ByteString
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.UnsupportedEncodingException
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.HashSet
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * One process-wide instance, reached through getInstance. The unchecked casts are on values read
 * back from DiskCache, which are cast to PacketInfoBean and MutableSet<String?> without a type
 * check.
 */
@Suppress("UNCHECKED_CAST")
class MessageUtil {

    /**
     * Queue of MailInfo(groupId, mailbox) pairs waiting to be pulled. getMsgHint, getAllGroups,
     * getGroupMember and type 4 messages append to it. No add checks for an existing entry, so the
     * same pair can appear more than once. getGroupIdList hands out this same list object, not a
     * copy.
     */
    var reqGroupIDList: MutableList<MailInfo> = mutableListOf()
    /**
     * Snapshot of the queue as getMsgHint built it. getMsgHint appends to it each time it runs,
     * and no method here clears it.
     */
    var copyOfFirstReqGroupIDList: MutableList<MailInfo> = mutableListOf()

    //进入系统后第一次拉取消息
    var firstPullMsgAfterLogin = false
    /**
     * Set to true by getMsgHint. It is also written through setIsConnect and read through
     * getIsConnect.
     */
    var isConnect = false

    internal var msgcount: Int = 0

    @Volatile
    var isHandlingSpecial = false

    /**
     * Read together with firstPullMsgAfterLogin when a rich-text type 7 message arrives. The video
     * invite is handled unless the first pull after login is still running and this flag is still
     * false.
     */
    var firstVideoInviteFinished = false

    var firstPullSpecialMsgAfterLogin = false


    /**
     * Group ids whose info has been requested through RequestGroupInfoEvent. detailMessageInfo
     * adds an id only if it is missing, so one group is requested once at a time. getGroupMember
     * removes the id when its response arrives, whether that response succeeded or failed.
     */
    var requestGroupInfo = mutableListOf<Long>()
    /**
     * Pull cursor per group and mailbox, keyed by IDUtils.getMixIdByGroupAndMail. getMessage seeds
     * a missing key with 0. getMsgHint clears the map, so a reconnect pulls every mailbox again
     * from cursor 0.
     */
    val cursorMap = ConcurrentHashMap<String, Long>()
    /**
     * Cleared together with cursorMap in getMsgHint. It is concurrent like cursorMap because it
     * can be written from callback threads.
     */
    val currentCursorMap = ConcurrentHashMap<String, Long>()

    var rxTimer = RxTimer.getInstance()
    /**
     * One-shot gate for postFirstNumShow. Nothing in this class sets it back to true, so
     * NumberEvent is posted at most once per instance.
     */
    var isFirestCountShow = true;

    /**
     * True while a single-group info request is in flight. getGroupMember's callback clears it
     * through setHandlingGroupInfo(false), on success and on failure alike.
     */
    var isRequestGroupInfoing: Boolean = false

    val bean = GroupInfoBean()

    companion object {
        // Holds the lazily created singleton. It stays null until the first getInstance call.
        private var sharedInstance: MessageUtil? = null
        // Double-checked creation. The outer null check skips the lock once the instance exists.
        // The inner check, made under the class lock, stops two threads that both saw null from
        // each creating an instance.
        fun getInstance(): MessageUtil {
            if (sharedInstance == null) {
                synchronized(MessageUtil::class.java) {
                    if (sharedInstance == null) {
                        sharedInstance =
                            MessageUtil()
                    }
                }
            }
            // The cast cannot fail, because the branch above has just filled sharedInstance.
            return sharedInstance as MessageUtil
        }
    }

    /**
     * Resets pull state and rebuilds the queue. The list and both cursor maps are cleared first,
     * so every mailbox starts again at cursor 0. Sends still marked as going are flipped to
     * failed. getAllGroups asks the server only when the group table is empty, and its callback
     * may add more entries later. Special groups already stored are queued for mailbox 0, then
     * group 0 is queued for mailboxes 1, 0 and 2. Listeners of SpecialMsgEvent are told to start
     * pulling.
     */
    fun getMsgHint() {
        reqGroupIDList.clear()
        isConnect = true
        currentCursorMap.clear()
        cursorMap.clear()
        setupFailWhereMsgSending()
        getAllGroups()
        // Reads the group table on the calling thread. Special groups stored by an earlier session
        // are queued even before getAllGroups answers.
        val groupInfos = IMDataBase.create().groupInfoDao().loadSpecialGroups()
        groupInfos?.apply {
            forEach {
                reqGroupIDList.add(MailInfo(it.groupid.toInt().toLong(), 0))
            }
        }
        // Group id 0 covers traffic outside groups. normalDetailInfo turns group 0 into a
        // one-to-one room id built from the sender's area and num ids.
        reqGroupIDList.add(MailInfo(0L, 1))
        reqGroupIDList.add(MailInfo(0L, 0))
        reqGroupIDList.add(MailInfo(0L, 2))
        // Appends to the snapshot without clearing it first, so after a second call the snapshot
        // holds both queues.
        copyOfFirstReqGroupIDList.addAll(reqGroupIDList)
        EventBusUtil.postEvent(SpecialMsgEvent())
    }

    /**
     * Moves every message stored in the SEND_GOING state to SEND_FAILED. The update runs on the
     * RxJava io scheduler, and its result is handed to SendFailObserver on the main thread.
     * getMsgHint returns without waiting for it.
     */
    private fun setupFailWhereMsgSending() {
        IMDataBase.create().messageInfoDao()
            .updateMsgToTargetState(
                IMessage.MessageStatus.SEND_FAILED.ordinal,
                IMessage.MessageStatus.SEND_GOING.ordinal
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SendFailObserver())
    }

    /**
     * Requests the next page for one (group, mailbox) pair from its stored cursor. The first
     * request for a pair stores cursor 0 in cursorMap, so the key exists for whoever advances it
     * after GetMessageCallback receives the page.
     */
    fun getMessage(specialGroupID: Long, mailbox: Int) {
        // The key joins group id and mailbox through IDUtils.getMixIdByGroupAndMail. The same
        // group on two mailboxes therefore keeps two separate cursors.
        var cursor = cursorMap[IDUtils.getMixIdByGroupAndMail(specialGroupID, mailbox)];
        if (cursor == null) {
            cursor = 0L
            cursorMap[IDUtils.getMixIdByGroupAndMail(specialGroupID, mailbox)] = cursor
        }

        ProcessClientIM.getInstance()
            .reqGetIMMsgList(
                specialGroupID,
                cursor,
                mailbox,
                GetMessageCallback(this)
            )
    }

    /**
     * Runs a server command carried in msgExt. A null message, or an extension that
     * IMFileInfoBody.fromJson cannot parse, does nothing. Any sysCmdType other than 1 or 2 is
     * ignored.
     */
    internal fun handleSystemCommand(imMsgInfo: ProcessClientIMProtocol.IMMsgInfo?) {
        imMsgInfo?.apply {
            val info =
                IMFileInfoBody.fromJson((imMsgInfo.msgExt.toStringUtf8()))
            info?.apply {
                when (sysCmdType) {
                    1 -> {//1表示强制下线
                        deleteAndLogout()
                    }
                    2 -> {//2表示拉取日志
                        EventBusUtil.postEvent(LogPutEvent())
                    }
                }
            }
        }
    }

    /**
     * Runs the package-level deleteAndLogout in a GlobalScope coroutine on Dispatchers.IO. This
     * method returns at once, and the coroutine is tied to no screen lifecycle.
     */
    private fun deleteAndLogout() {
        GlobalScope.launch(Dispatchers.IO) {
            com.example.messagemoudle.deleteAndLogout()
        }
    }

    /**
     * Rejoins a message that arrived split into chunks. A message with no packet info is returned
     * unchanged. A chunk that does not finish its set returns null. The last missing chunk returns
     * one rebuilt message. For example, with size 3: chunk 1 creates a list of three nulls and
     * sets insertSize to 1, then gets cached. Chunk 0 raises it to 2 and is cached. Chunk 2 raises
     * it to 3, equal to size, so the bodies of chunks 0, 1 and 2 are joined in index order.
     */
    internal fun detailPacketMsg(imMsgInfo: ProcessClientIMProtocol.IMMsgInfo): ProcessClientIMProtocol.IMMsgInfo? {
        var realInfo: ProcessClientIMProtocol.IMMsgInfo? = imMsgInfo
        val encryptExt =
            EncryptExt.fromJson((imMsgInfo.msgExt.toStringUtf8()))
        var packetInfo = encryptExt?.packet
        if (packetInfo != null) {
            // Drops chunks whose size or index cannot address a slot, such as size 0 or an index
            // equal to size. The caller gets null, just as it would for an incomplete set.
            if (packetInfo.getSize() <= 0 || packetInfo.getIndex() < 0 || packetInfo.getIndex() >= packetInfo.getSize()) {
                return null
            }
            val diskCache =
                DiskCache.getInstance(BaseApplication.getInstance())

            // Partial sets are kept in DiskCache under packetId between arrivals. They are removed
            // only when the set completes.
            var packetInfoBean: PacketInfoBean? =
                diskCache[packetInfo.getPacketId()] as PacketInfoBean?
            val imMsgInfos: MutableList<ProcessClientIMProtocol.IMMsgInfo?>
            if (packetInfoBean == null) {
                // Arrays.asList wraps a fixed-size array. Setting a slot by index works, but
                // adding or removing elements would throw.
                imMsgInfos = Arrays.asList(*arrayOfNulls<ProcessClientIMProtocol.IMMsgInfo>(packetInfo.getSize()))
                packetInfoBean = PacketInfoBean(imMsgInfos, 0)
            } else {
                imMsgInfos = packetInfoBean.imMsgInfos!!
            }
            // A cached set whose length differs from the size this chunk states is dropped. This
            // keeps the index write below inside the list.
            if (imMsgInfos.size != packetInfo.getSize() || packetInfo.getIndex() >= imMsgInfos.size) {
                return null
            }
            // insertSize counts distinct filled slots, not arrivals. A duplicate chunk overwrites
            // its slot without raising the count, so the set still completes only once all indexes
            // are present.
            if (imMsgInfos[packetInfo.getIndex()] == null) {
                packetInfoBean.insertSize = packetInfoBean.insertSize.plus(1)
            }
            imMsgInfos[packetInfo.getIndex()] = imMsgInfo
            // Every slot is non-null once the count equals size, so the !! reads in the loop below
            // hold.
            if ((packetInfoBean.insertSize == packetInfo.getSize())) {
                var msgExtBtye: ByteString? = null
                val realMsg = StringBuffer()
                for (i in imMsgInfos.indices) {
                    if (i == 0) {
                        // The extension is taken from chunk 0, whatever order the chunks arrived
                        // in.
                        msgExtBtye = imMsgInfos[0]!!.msgExt
                    }
                    realMsg.append(imMsgInfos[i]!!.msg.toStringUtf8())
                }
                // Header fields such as cursor and insertTime are copied from the chunk that
                // completed the set, not from chunk 0.
                realInfo = ProcessClientIMProtocol.IMMsgInfo.newBuilder()
                    .setFromGroupid(imMsgInfo.fromGroupid)
                    .setTypeValue(imMsgInfo.typeValue)
                    .setFromAreaid(imMsgInfo.fromAreaid)
                    .setFromNumid(imMsgInfo.fromNumid)
                    .setInsertTime(imMsgInfo.insertTime)
                    .setCursor(imMsgInfo.cursor)
                    .setMsg(ByteString.copyFromUtf8(realMsg.toString()))
                    .setMsgExt(msgExtBtye).build()

                DiskCache.getInstance(BaseApplication.getInstance())
                    .remove(packetInfo.packetId)
            } else {
                // Writes the updated bean back so that the next chunk of this packet reads the new
                // count and the filled slots.
                DiskCache.getInstance(BaseApplication.getInstance()).put(packetInfo.packetId,
                    packetInfoBean);
                realInfo = null
            }
        }
        return realInfo
    }


    /**
     * Posts NumberEvent on the first call only. Later calls see isFirestCountShow false and do
     * nothing.
     */
    internal fun postFirstNumShow() {
        if(isFirestCountShow){
            isFirestCountShow = false;
            Log.i("firCount", "postEvent");
            EventBusUtil.postEvent(NumberEvent())
        }

    }

    /**
     * Requests messages of one target user or group from the given cursor and page size. The
     * anonymous callback keeps nextCursor, specialMsgCount and msgList across all its invocations
     * for this request. msgList is never cleared, so each success event carries every message
     * gathered so far. Each callback ends in exactly one PullSpecialUserMsgRespEvent: a success,
     * or a failure through pullSpecialUserMsgFail.
     */
    fun getSpecialMsg(event: PullSpecialUserMsgEvent) {
        ProcessClientIM.getInstance()
            .reqSpecialMsg(
                event.cursor, event.targetAreaId, event.targetNumId,
                event.groupId, event.pageSize,
                event.isGroup, event.mailBox, object :
                    ReqSpecialUserMsgCB {

                    // Smallest first-message cursor seen so far, with 0 meaning none yet. Pages
                    // starting at 500 and then 420 leave it at 420. The value goes out with every
                    // response event.
                    private var nextCursor = 0L
                    private var specialMsgCount = 0
                    private var msgList = mutableListOf<MessageInfo>()


                    override fun onReqSpecialUserMsgCB(
                        flag: ProcessClientIMProtocol.RespCatchMsgListFromTarget.Flag?,
                        end: Boolean,
                        imMsgs: MutableList<ProcessClientIMProtocol.IMMsgInfo>?,
                        mailbox: Int
                    ) {
                        try {
                            imMsgs!!
                            flag!!
                            // Flag number 0 is the success value. Any other flag is reported as a
                            // failure.
                            if (flag.number == 0) {


                                LogUtils.e("-00000000000000000000000000")
                                if (imMsgs.isNotEmpty()) {

                                    val cursor =
                                        imMsgs[0].cursor


                                    // The first page only seeds the value. After that coerceAtMost
                                    // keeps the lower of the stored cursor and this page's first
                                    // cursor.
                                    if (nextCursor == 0L) {
                                        nextCursor = cursor
                                    }
                                    nextCursor = cursor.coerceAtMost(nextCursor)

                                    LogUtils.e("拉取特殊用户消息-size不为0000000000000000")

                                    for (imMsgInfo in imMsgs) {
                                        // Each raw message first passes chunk reassembly. A null
                                        // result is an unfinished packet and is skipped.
                                        val detailPacketMsg = detailPacketMsg(imMsgInfo)
                                        if (detailPacketMsg != null) {
                                            // canEditExpireTime is true on this path, so
                                            // normalDetailInfo drops rich-text video invites.
                                            // Passing msgList lets it adjust messages already
                                            // collected in this request, for read sync, recall and
                                            // burn removal.
                                            val newMessageInfo =
                                                normalDetailInfoFor(
                                                    detailPacketMsg,
                                                    msgList,
                                                    true,
                                                    mailbox
                                                )

                                            // A null result means the message was consumed as a
                                            // control message, was a duplicate, or had expired, so
                                            // nothing is added.
                                            if (newMessageInfo != null) {
                                                // Gives the new message a fresh local id from
                                                // NumberUtils.generateLong.
                                                newMessageInfo.messageId =
                                                    NumberUtils.generateLong()
                                                msgList.add(newMessageInfo)
                                                LoggerManager.write(
                                                    LoggerHelper.socketReceiveMsg(
                                                        imMsgInfo
                                                    )
                                                )
                                            }
                                        }
                                    }

                                    // Posts success with the whole list gathered so far, not just
                                    // this page. specialMsgCount grows by that full size on every
                                    // page.
                                    if (msgList.size > 0) {
                                        LogUtils.e("拉取特殊用户消息-消息 " + Gson().toJson(msgList))
                                        specialMsgCount += msgList.size
                                        LogUtils.e("拉取特殊用户消息-消息数量 $specialMsgCount")
                                        val event = PullSpecialUserMsgRespEvent()
                                        event.messageInfos = (msgList)
                                        event.isSuccess = true
                                        event.cursor = (nextCursor)
                                        EventBusUtil.postEvent(event)
                                    } else {
                                        NumberUtils.longGap()
                                        if (imMsgs.isNotEmpty()) {
                                            // Here event is getSpecialMsg's request parameter, not
                                            // a response event. Its cursor is moved to this page's
                                            // first cursor, and then a failure is reported that
                                            // carries nextCursor.
                                            event.cursor = (imMsgs[0].cursor)
                                        }
                                        pullSpecialUserMsgFail(nextCursor)
                                        LogUtils.e("拉取特殊用户消息-如何回包")
                                    }
                                } else {
                                    LogUtils.e("拉取特殊用户消息-pullSpecialUserMsgFail")

                                    // An empty page that is also the end counts as success with an
                                    // empty list. nextCursor is still 0 if no page ever carried
                                    // messages.
                                    if (end) {
                                        val event = PullSpecialUserMsgRespEvent()
                                        event.messageInfos = (ArrayList<MessageInfo>())
                                        event.isSuccess = true
                                        event.cursor = (nextCursor)
                                        EventBusUtil.postEvent(event)
                                    } else {
                                        pullSpecialUserMsgFail(nextCursor)
                                    }
                                }
                            } else {
                                // Any non-success flag is reported as a failure first.
                                // kPlayerNotFound in addition asks SRSClientHelper to rejoin.
                                pullSpecialUserMsgFail(nextCursor)
                                LogUtils.e("拉取特殊用户消息-kPlayerNotFound")
                                if ((flag == ProcessClientIMProtocol.RespCatchMsgListFromTarget.Flag.kPlayerNotFound)) {
                                    SRSClientHelper.getInstance().reJoinMsg()
                                }
                            }
                        } catch (e: Exception) {

                            LogUtils.e("拉取特殊用户消息-Exception")
                            pullSpecialUserMsgFail(nextCursor)
                            e.printStackTrace()
                        }
                    }

                })
    }

    /**
     * Builds a failure response carrying the given cursor. getSpecialMsg sends every one of its
     * failures through here.
     */
    private fun pullSpecialUserMsgFail(cursor: Long) {
        val event = PullSpecialUserMsgRespEvent()
        event.isSuccess = false
        event.cursor = (cursor)
        EventBusUtil.postEvent(event)
    }

    /**
     * Rebuilds the protocol message with its original header fields but with the decrypted body
     * and inner extension. The outer crypt extension therefore never reaches normalDetailInfo on
     * this path. isSecretFailed 0 marks it as a real message. Only an encoding failure while
     * building returns null here.
     */
    private fun getMessageInfo(
        imMsgInfo: ProcessClientIMProtocol.IMMsgInfo,
        msgList: MutableList<MessageInfo>,
        extEncodeMsg: EncryptDecodeRequest,
        canEditExpireTime: Boolean, mailbox: Int
    ): MessageInfo? {
        try {
            val newImMsgInfo = ProcessClientIMProtocol.IMMsgInfo.newBuilder()
                .setFromGroupid(imMsgInfo.fromGroupid)
                .setTypeValue(imMsgInfo.typeValue)
                .setFromAreaid(imMsgInfo.fromAreaid)
                .setFromNumid(imMsgInfo.fromNumid)
                .setInsertTime(imMsgInfo.insertTime)
                .setCursor(imMsgInfo.cursor)
                .setMsg(ByteString.copyFrom(extEncodeMsg.msg.toByteArray(charset("UTF-8"))))
                .setMsgExt(ByteString.copyFrom(extEncodeMsg.msgExt.toByteArray(charset("UTF-8"))))
                .build()

            return normalDetailInfo(newImMsgInfo, msgList, canEditExpireTime, mailbox, 0)
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
        return null
    }

    //处理加密消息
    internal fun normalDetailInfoFor(
        imMsgInfo: ProcessClientIMProtocol.IMMsgInfo,
        msgList: MutableList<MessageInfo>,
        canEditExpireTime: Boolean, mailbox: Int
    ): MessageInfo? {

        // A missing or unparsable extension leaves encryptExt null, and the message goes down the
        // plain path at the end of this method.
        var encryptExt: EncryptExt? = null
        if (imMsgInfo.msgExt != null && imMsgInfo.msgExt.toStringUtf8() != null) {

            encryptExt = EncryptExt.fromJson(imMsgInfo.msgExt.toStringUtf8())
        }
        var extEncodeMsg: EncryptDecodeRequest
        // Picks one of three routes. A group-type message is checked against a hash and decrypted
        // with the stored group key. A device-addressed message must name this device's id and is
        // decrypted with this device's private key. Any other device id becomes a failure
        // placeholder.
        if (encryptExt != null && encryptExt.crypt != null) {
            val publicKeyBase64 = encryptExt.crypt.publicKeyBase64
            val deviceId = encryptExt.crypt.deviceId
            val currentEncryID = UserSp.getInstance().deviceInfo

            // Group route. The sender's key record is keyed by the sender's user id, the group and
            // the sender's device, using the same id formula that detailSerctMsg stores keys
            // under.
            if (encryptExt.crypt.msgType == MsgTypeEnum.MSG_TYPE_Group.ordinal) {
                val version = EncryptionHelper.groupMessageVersionHash(
                    encryptExt.crypt.deviceId,
                    encryptExt.crypt.deviceType,
                    encryptExt.crypt.groupId,
                    encryptExt.crypt.msgType,
                    encryptExt.crypt.userId,
                    encryptExt.crypt.version
                )
                // A content hash that does not match the recomputed version hash becomes a failure
                // placeholder at once, without asking for keys again.
                if (version != encryptExt.crypt.contentHash) {
                    return getFailedMessageInfo(
                        imMsgInfo,
                        msgList,
                        canEditExpireTime, mailbox
                    )
                }

                val queryKeysByids = IMDataBase.create().groupEntryDao()
                    .queryKeysByid(
                        IDUtils.getGroupEntryId(
                            encryptExt.crypt.userId,
                            imMsgInfo.fromGroupid,
                            deviceId
                        )
                    )
                if (queryKeysByids != null) {
                    val decodeMsg = GroupAESUtil.decryptBase642String(
                        imMsgInfo.msg.toStringUtf8(),
                        queryKeysByids.aesKey,
                        queryKeysByids.iv_parameter
                    )
                    // Two failure cases. If decryption returns null, new keys are requested from
                    // the sender and a placeholder is returned. If it returns text that is not
                    // valid JSON, only the placeholder is returned.
                    return if (decodeMsg == null || !GsonUtils.validateJson(
                            decodeMsg
                        )
                    ) { //解密失败，重新拉取群密钥
                        if (decodeMsg == null) {
                            // Asks the sender for keys. MSG_TYPE_Secret makes the receiving side
                            // store our key and answer with its own through detailSerctMsg.
                            queryEncryption(
                                imMsgInfo.fromNumid,
                                imMsgInfo.fromAreaid,
                                imMsgInfo.fromGroupid,
                                deviceId,
                                MsgTypeEnum.MSG_TYPE_Secret.ordinal
                            )
                            getFailedMessageInfo(
                                imMsgInfo,
                                msgList,
                                canEditExpireTime, mailbox
                            )
                        } else {
                            getFailedMessageInfo(
                                imMsgInfo,
                                msgList,
                                canEditExpireTime, mailbox
                            )
                        }
                    } else {

                        // The decrypted JSON holds the real body and extension, which
                        // getMessageInfo puts back into a protocol message.
                        extEncodeMsg =
                            Gson().fromJson(decodeMsg, EncryptDecodeRequest::class.java)
                        getMessageInfo(
                            imMsgInfo,
                            msgList,
                            extEncodeMsg,
                            canEditExpireTime, mailbox)
                    }
                } else {
                    // With no stored key for the sender's device, keys are requested and the
                    // message is kept as a placeholder until a decryptable copy arrives.
                    queryEncryption(
                        imMsgInfo.fromNumid,
                        imMsgInfo.fromAreaid,
                        imMsgInfo.fromGroupid,
                        deviceId,
                        MsgTypeEnum.MSG_TYPE_Secret.ordinal
                    )
                    return getFailedMessageInfo(
                        imMsgInfo,
                        msgList,
                        canEditExpireTime, mailbox
                    )
                }
            } else if (deviceId.equals(currentEncryID, ignoreCase = true)) {
                //消息验证
                val version = EncryptionHelper.messageVersionHash(
                    deviceId,
                    encryptExt.crypt.publicKeyBase64,
                    encryptExt.crypt.version
                )
                // Unlike the group route, this hash comparison ignores case. The hash covers the
                // device id, the sender's public key and the version string, which is what
                // sendGroupEncry computes on the sending side.
                if (version.equals(encryptExt.crypt.contentHash, ignoreCase = true)) {
                    // Decrypts with this device's private key and the sender's public key carried
                    // in the extension.
                    val privateKey = EncryptionSp.getInstance().privateKey
                    val decodeMsg = EncryptionHelper.messageEncryDecode(
                        imMsgInfo.msg.toStringUtf8(), privateKey,
                        publicKeyBase64
                    )
                    return if (decodeMsg != null && GsonUtils.validateJson(
                            decodeMsg
                        )
                    ) {
                        extEncodeMsg =
                            Gson().fromJson(decodeMsg, EncryptDecodeRequest::class.java);
                        // Key-distribution messages are stored by detailSerctMsg and yield null.
                        // They never appear as chat messages.
                        if (encryptExt.crypt.msgType == MsgTypeEnum.MSG_TYPE_Secret.ordinal || encryptExt.crypt.msgType == MsgTypeEnum.MSG_TYPE_ResponseSecret.ordinal) {
                            //请求密钥
                            detailSerctMsg(
                                imMsgInfo, extEncodeMsg,
                                encryptExt.crypt.msgType
                            );
                            null
                        } else {
                            getMessageInfo(
                                imMsgInfo,
                                msgList,
                                extEncodeMsg,
                                canEditExpireTime, mailbox
                            )
                        }
                    } else {
                        //设备验证消息 解密失败
                        LogEventManager.msgVerifyCerFailed(
                            6, imMsgInfo.fromAreaid, imMsgInfo.fromNumid, imMsgInfo.fromGroupid,
                            imMsgInfo.cursor
                        )
                        getFailedMessageInfo(
                            imMsgInfo,
                            msgList,
                            canEditExpireTime, mailbox
                        )
                    }
                } else {
                    LogEventManager.msgVerifyCerFailed(
                        4, imMsgInfo.fromAreaid, imMsgInfo.fromNumid, imMsgInfo.fromGroupid,
                        imMsgInfo.cursor
                    )
                    //设备验证消息 版本Hash不相符合
                    return getFailedMessageInfo(
                        imMsgInfo,
                        msgList,
                        canEditExpireTime, mailbox
                    )
                }
            } else {
                //设备验证消息 deviceID不相符合
                LogEventManager.msgVerifyCerFailed(
                    5,
                    imMsgInfo.fromAreaid, imMsgInfo.fromNumid,
                    imMsgInfo.fromGroupid,
                    imMsgInfo.cursor
                )
                return getFailedMessageInfo(
                    imMsgInfo,
                    msgList,
                    canEditExpireTime, mailbox
                )
            }
        }
        // Messages without a crypt block skip every check and are handled as plain messages.
        return normalDetailInfo(imMsgInfo, msgList, canEditExpireTime, mailbox, 0)
    }

    /**
     * Turns one protocol message into a MessageInfo for storage, or null when the message is
     * consumed. Null comes from: a null input, a notify of type 1, an expired timed message, an
     * already stored uMId, a syncRead or syncSendMsgRead, msg_expire_sec of 0, a type 7 invite
     * when canEditExpireTime is true, or a servermsgid already in the room. Along the way it
     * writes the database, posts events and edits messages in msgList, the batch being built by
     * the caller.
     */
    private fun normalDetailInfo(
        imMsgInfo: ProcessClientIMProtocol.IMMsgInfo?,
        msgList: MutableList<MessageInfo>,
        canEditExpireTime: Boolean, mailbox: Int, isSecretFailed: Int
    ): MessageInfo? {
        // Start time for the elapsed-time log at the end.
        var currentTime = System.currentTimeMillis()
        if (imMsgInfo == null) {
            return null
        }
        val groupId = imMsgInfo.fromGroupid
        val type = imMsgInfo.typeValue
        val user =
            UserSp.getInstance().ownerUser
        val msgExt = imMsgInfo.msgExt.toStringUtf8()
        // The extension is parsed only when Gson accepts it. Otherwise info stays null and every
        // extension-driven branch below is skipped.
        val info: IMFileInfoBody? = if (isJSONValid(msgExt)) IMFileInfoBody.fromJson(msgExt) else null
        var showNotification = 0
        if (info != null) {
            // Any at field that contains the local user's id, or "@All", raises showNotification
            // to 1. detailMessageInfo later receives that value as beChoosed.
            if (!info.at.isNullOrEmpty()) {
                if (info.at.contains(UserSp.getInstance().ownerUser.id)) {
                    showNotification = 1
                } else if (info.at.contains("@All")) {
                    showNotification = 1
                }
            }
        }
        // A group message uses the group id as its room id. A direct message uses a user id built
        // from the sender's area id and num id.
        val roomID =
            if (groupId == 0L) IDUtils.getUserIdByAreaAndNum(
                imMsgInfo.fromAreaid,
                imMsgInfo.fromNumid
            ) else groupId.toString() + ""
        // insertTime is in seconds, so it is multiplied into milliseconds: an insertTime of 1,234
        // gives a createTime of 1,234,000. Type 24 gives the local user as sender, and every other
        // type gives the remote sender.
        val mMessageInfo = MessageInfo(
            roomID,
            imMsgInfo.msg.toStringUtf8(),
            imMsgInfo.msgExt.toStringUtf8(),
            if (type == 24) user.id else IDUtils.getUserIdByAreaAndNum(
                imMsgInfo.fromAreaid,
                imMsgInfo.fromNumid
            ),
            imMsgInfo.insertTime * 1000,
            1,
            1,
            showNotification
        )
        mMessageInfo.isSecretFailedMsg = isSecretFailed
        mMessageInfo.msgReadState = 1
        mMessageInfo.cursor = imMsgInfo.cursor
        // Mailbox 1 moves the message into a separate secret room id built from the sender's area
        // and num ids.
        if (mailbox == 1) {
            mMessageInfo.roomId = IDUtils.getSecretRoomId(
                imMsgInfo.fromAreaid,
                imMsgInfo.fromNumid
            )
        }
        //普通消息，mMessageInfo.msg_type = 1
        if (!TextUtils.isEmpty(mMessageInfo.message)) {
            // Type 1 is only a default for messages with text. The extension branches below can
            // replace it.
            mMessageInfo.setMsg_type(1)
        }
        val recalMsgId = StringBuffer()
        var sendUmid: String
        if (info != null) {

            mMessageInfo.hide = info.hide
            //通知消息
            // Any sender may put any url here, so the page opens only on a whitelisted domain.
            if (info.notify != null && info.notify.type == 1) {
                // The !! reads make a notify with no data or no expiry throw. A notify of type 1
                // always returns null, whether or not the page was opened, so it is never stored.
                if (info.notify.data!!.expired!! > TimeConstant.getTimeLong() && CommonUtil.isInWhiteList(info.notify.data?.url)) {
                    IntentUtils.getInstance()
                        .toWebActivity("flag_web", info.notify.data?.url)
                }
                return null
            }

            // expire is in seconds. A message created 10,000 ms ago with expire 5 gives 10 > 5 and
            // is dropped. With expire 20 it is kept, and expire is copied onto it.
            if (info.expire != null && info.expire != 0) {
                if ((TimeConstant.getCurrentTime() - mMessageInfo.createTime) / 1000 > info.expire) {
                    //要查看的临时消息,已经过期了.直接return
                    return null
                }
                mMessageInfo.expire = info.expire
            }
            // A uMId that already has a stored row is a duplicate and is dropped. A stored failure
            // placeholder does not count, so a decryptable copy can come through and replace it.
            if (!TextUtils.isEmpty(info.getuMId())) {
                val messageInfoAim =
                    IMDataBase.create().messageInfoDao()
                        .loadMessageByUmid(info.getuMId())
                if (messageInfoAim != null && messageInfoAim.isSecretFailedMsg == 0) {
                    return null
                }
                sendUmid =
                    recalMsgId
                        .append(info.getuMId())
                        .toString()

                // Quote characters are removed so that the id matches the stored servermsgid
                // values compared against later.
                mMessageInfo.servermsgid = sendUmid.replace("\"", "")
            }

            // Failure placeholders take their server id from the crypt block's uMId, since the
            // decrypted extension is not available. They then tell the sender about the failure
            // through detailFailSecret.
            if(isSecretFailed==1){
                val encryptExt = EncryptExt.fromJson(mMessageInfo.message_etr);
                if(encryptExt!=null&&encryptExt.crypt!=null){
                    sendUmid =
                        encryptExt.crypt.getuMId()
                    mMessageInfo.servermsgid = sendUmid.replace("\"", "")

                    detailFailSecret(encryptExt,imMsgInfo,imMsgInfo.fromAreaid,imMsgInfo.fromNumid)
                }
            }

            //发送解密失败的消息
            if (info.updateE2EECer != null) {
                // A peer's report that it could not decrypt one of our messages leads to resending
                // that message, in detailSendFailMsg. The current message still goes on through
                // the steps below.
                detailSendFailMsg(info.updateE2EECer)

            }

            //解析消息的状态字段
            if (info.statusExt != null && info.statusExt.status != null && info.statusExt.status.isNotEmpty()) {
                val msgStates = ArrayList<MsgStateInfo>()
                info.statusExt.status.forEach { status ->
                    val msgStateInfo = MsgStateInfo(
                        info.statusExt.getuMId(),
                        status.uuid,
                        status.type,
                        status.subtype,
                        status.customType,
                        status.text,
                        status.actionUrl,
                        status.iconName,
                        status.iconUrl,
                        status.crud,
                        status.params
                    )
                    msgStates.add(msgStateInfo)
                }
                IMDataBase.create().msgStateInfoDao().insertMsgStateItems(msgStates)
                EventBusUtil.postEvent(UpdateMsgStateInfoEvent(msgStates))
            }

            if (info.syncRead != null) {
                val syncRead = info.syncRead
                //先处理同步已读，
                if (syncRead.groupId != null && syncRead.groupId != 0L) {
                    // Read sync is handed to the single DB pool. A non-zero groupId selects the
                    // group runnable, and every other value the direct one. The message returns
                    // null and is never stored.
                    SingleDbChatRoomOperatePool.execute(GroupReadStateRunnable(Ref.ObjectRef<ReadStateBean>().apply { element = syncRead }))
                } else {
                    SingleDbChatRoomOperatePool.execute(AreaReadStateRunnable(Ref.ObjectRef<ReadStateBean>().apply { element = syncRead }))

                }
                return null

            }

            // Read receipts for messages this user sent. A receipt whose sender is this same
            // account is skipped.
            if (info.syncSendMsgRead != null) {
//              过滤自己发送的已读同步
                if (IDUtils.isSelfSendMsg(
                        mMessageInfo.sendId
                    )
                ) {
                    return null
                }
                val sendSuccess = IMessage.MessageStatus.SEND_SUCCEED.ordinal
                val user = UserSp.getInstance().ownerUser
                val userId = user.id
                val syncSendMsgReadBean = info.syncSendMsgRead
                LogUtils.d(
                    "changeReadStatus",
                    "params cursor = " + syncSendMsgReadBean.cursor +
                            " roomId = " + mMessageInfo.roomId + " myUserId = " + userId + " sendSuccess = " + sendSuccess
                )

//              群消息已读修改
                if (syncSendMsgReadBean.groupId != 0) {
                    // For group receipts, the reader's area id, num id, cursor and uMId are stored
                    // per group, stamped with this message's creation time.
                    IMDataBase.create().groupNumberReadInfoDao()
                        .insertGroupNumberReadInfo(
                            GroupNumberReadInfo(
                                syncSendMsgReadBean.groupId.toString(),
                                syncSendMsgReadBean.areaId.toString(),
                                syncSendMsgReadBean.numId.toString(),
                                syncSendMsgReadBean.cursor,
                                info.syncSendMsgRead.getuMId(),
                                mMessageInfo.createTime
                            )
                        )

                }
                // Marks our sent, successful messages in this room as read state 2 twice: once for
                // every cursor up to the receipt's cursor, and once for the exact uMId.
                IMDataBase.create().messageInfoDao()
                    .updateSyncSendMsgReadStateByCurcor(
                        2, syncSendMsgReadBean.cursor,
                        mMessageInfo.roomId, userId, sendSuccess.toInt()
                    )
                IMDataBase.create().messageInfoDao().updateSyncSendMsgReadStateByUmId(
                    2, syncSendMsgReadBean.getuMId(),
                    mMessageInfo.roomId, userId, sendSuccess.toInt()
                )

                EventBusUtil.postEvent(
                    ChangeSendReadStateEvent(
                        syncSendMsgReadBean,
                        mMessageInfo.roomId
                    )
                );

                // Messages still in msgList are not in the database yet, so they get the same read
                // state here. The cursor test covers any batch message at or below the receipt
                // cursor.
                for (message in msgList) {
                    if (message.cursor <= syncSendMsgReadBean.cursor || (message.servermsgid != null && message.servermsgid == info.syncSendMsgRead.getuMId())) {
                        message.msgReadState = 2
                    }
                }
                return null
            }
            //撤回消息
            if (!TextUtils.isEmpty(info.cancelmsg)) {
                // The recalled message is flagged in storage and through ChangeRecallEvent. This
                // message turns into a system-style entry, msg_type 3, with fixed text.
                IMDataBase.create().messageInfoDao()
                    .updateMsgRecall(info.cancelmsg)
                EventBusUtil.postEvent(ChangeRecallEvent(info.cancelmsg))
                mMessageInfo.message = "撤回了一条消息"


                mMessageInfo.setMsg_type(3)
                // Also flags the first batch message with the recalled server id. That message has
                // not been stored yet, so the database update above cannot reach it.
                for (message in msgList) {
                    if (message.servermsgid != null && message.servermsgid == info.cancelmsg) {
                        message.recall = 1
                        break
                    }
                }
            }
            //截图消息
            if (info.screenShot) {
                mMessageInfo.message = "在聊天截图了"
                mMessageInfo.setMsg_type(3)
            }
            //先处理图片消息的区分
            if (!TextUtils.isEmpty(info.image)) {
                // Order matters: an image overrides the type 3 set by recall or screenshot, and
                // rich text below overrides the image.
                mMessageInfo.setMsg_type(2)
            }
            //在处理富文本的消息
            if (info.richText != null) {
                // Rich-text types map to msg_type as follows: 2 and 3 give 10, 4 gives 6, 5 gives
                // 8 with a size or 7 without, 10 gives 11, 11 gives 12, 13 gives 13, and 14 gives
                // 14. Any other type keeps the earlier value.
                when (info.richText.type) {
                    2, 3 -> mMessageInfo.setMsg_type(10)
                    4 -> mMessageInfo.setMsg_type(6)
                    5 -> if (info.richText.content.fileInfo.gettSize() != null) {
                        mMessageInfo.setMsg_type(8)
                    } else {
                        mMessageInfo.setMsg_type(7)
                    }
                    7 -> {
                        // On the special-user pull path, canEditExpireTime is true, so video
                        // invites are dropped there.
                        if (canEditExpireTime) {
                            return null
                        }
                        // An invite is acted on outside the first pull after login, or once
                        // firstVideoInviteFinished is set. In that case it becomes type 9 and
                        // VideoJoinEvent carries the raw message. In all other cases the invite
                        // keeps its earlier type.
                        if (!firstPullMsgAfterLogin || firstVideoInviteFinished) {
                            mMessageInfo.setMsg_type(9)
                            info.richText.content!!.callId
                            mMessageInfo.msg_type = 9
                            EventBusUtil.postEvent(VideoJoinEvent(imMsgInfo))
                        }
                    }
                    10 -> mMessageInfo.msg_type = 11
                    11 -> mMessageInfo.msg_type = 12
                    13 -> {
                        mMessageInfo.msg_type = 13
                        mMessageInfo.message = "[位置]"
                    }
                    14 -> {
                        mMessageInfo.msg_type = 14
                        val titleFooter = info.richText.content!!.titleFooter
                        // The preview text reads "[" + titleFooter + "]" followed by the content
                        // name.
                        mMessageInfo.message =
                            "[" + titleFooter + "]" + info.richText.content!!.name
                    }

                }
            }
            // A change to a room's burn timer. For a group, the new value is stored on the group
            // row. The chat_setting area and num, if present, become the sender. The UI event is
            // posted before any deletion.
            if (info.msg_expire_sec != null) {
                if (groupId != 0L) {
                    IMDataBase.create().groupInfoDao()
                        .updateGroupExpire(info.msg_expire_sec, groupId)
                }
                if (info.chat_setting != null) {
                    mMessageInfo.sendId = (IDUtils.getUserIdByAreaAndNum(
                        info.chat_setting.areaID,
                        info.chat_setting.numID
                    ))
                }
                //                先发送事件，改变界面UI
                EventBusUtil.postEvent(
                    ChangeRoomExpireTimeEvent(
                        mMessageInfo.roomId,
                        info.msg_expire_sec
                    )
                )

                // A value of 0 deletes the room's burn-event messages. The chat room summary is
                // then rebuilt from the room's last remaining message and its unread count.
                if (info.msg_expire_sec == 0) {
                    IMDataBase.create().messageInfoDao()
                        .deleteMsgByRoomIdAndSecretEvent(mMessageInfo.roomId)
                    if (IMDataBase.create().chatRoomDao()
                            .loadAllChatRoomWithId(mMessageInfo.roomId) != null
                    ) {
                        val lastMessageItem =
                            IMDataBase.create().messageInfoDao()
                                .loadLastMessage(mMessageInfo.roomId)
                        val unReadCount =
                            IMDataBase.create().messageInfoDao()
                                .loadAllUnReadCountByroomId(mMessageInfo.roomId)
                        if (lastMessageItem != null) {

                            // The preview name is a fixed self label when we sent the last
                            // message, else the sender's nickname, or empty when no user row
                            // exists. An image, msg_type 2, gets a fixed image label. secretType
                            // is 3 when that message expires and 0 otherwise.
                            IMDataBase.create().chatRoomDao()
                                .updateRecevicedAfterBurnUnread(
                                    lastMessageItem.roomId,
                                    if (user.id.equals(
                                            lastMessageItem.sendId,
                                            ignoreCase = true
                                        )
                                    ) "我"
                                    else IMDataBase.create().userInfoDao()
                                        .loadUserEntityByUid(lastMessageItem.sendId)?.nickName ?: "",
                                    if (lastMessageItem.msg_type == 2) "[图片]" else lastMessageItem.message,
                                    lastMessageItem.msg_type,
                                    lastMessageItem.sendId,
                                    unReadCount,
                                    if (lastMessageItem.expire > 0) 3 else 0
                                )
                        }
                    }
                    //移除焚毁的数据
                    val it: MutableIterator<MessageInfo> = msgList.iterator()
                    while (it.hasNext()) {
                        val message: MessageInfo = it.next()
                        if (message.isSecretEvent == 1 && message.roomId == mMessageInfo.roomId) {
                            it.remove()
                        }
                    }
                    // Clearing the timer is itself not stored as a message.
                    return null
                } else {
                    // Marks this message as a burn event, so a later timer clear of 0 deletes it
                    // from storage and from the batch.
                    mMessageInfo.isSecretEvent = 1
                }
            }
        }
        if (type == 25) {
            // Type 25 reads the block flag through info!!, so it throws if the extension could not
            // be parsed.
            val isBlocked: Boolean = info!!.isBlock_info()
            val blockState = if (isBlocked) 1 else 0
            IMDataBase.create().chatRoomDao()
                .markDisturbRoom(mMessageInfo.roomId, blockState)
            if (blockState != 0) { //屏蔽
                // Blocked room ids are kept as a set under "blockRoomid" in DiskCache. Blocking
                // adds the room id, creating the set if needed, and unblocking removes it.
                // isShouldPlayAudio reads this same set.
                val blockRoomIDs = DiskCache.getInstance(BaseApplication.getInstance())
                    .get("blockRoomid") as MutableSet<String?>? ?: HashSet<String?>()
                blockRoomIDs.add(mMessageInfo.roomId)
                DiskCache.getInstance(BaseApplication.getInstance())
                    .put("blockRoomid", blockRoomIDs)
            } else {
                val set = DiskCache.getInstance(BaseApplication.getInstance())
                    .get("blockRoomid") as MutableSet<String?>?
                if (set != null) {
                    set.remove(mMessageInfo.roomId)
                    DiskCache.getInstance(BaseApplication.getInstance())
                        .put("blockRoomid", set)
                }
            }
            val shieldEvent = ShieldEvent(isBlocked)
            EventBusUtil.postEvent(shieldEvent)
        }
        if (type == 19) {
            // msg_type 4 is one of the types that detailMessageInfo gives its own preview text.
            mMessageInfo.setMsg_type(4)
        }

        if (imMsgInfo.typeValue == 2) { //删除群消息
            // Drops every batch message of this group before the group is removed.
            val iterator = msgList.iterator()
            while (iterator.hasNext()) {
                if (iterator.next().roomId == "" + groupId) {
                    iterator.remove()
                }
            }
            // The coroutine deletes the group's keys, then the group row, then the keys again. It
            // runs on IO after this method returns, so its timing against the database writes
            // below is not fixed. The message itself still goes on to the when block below.
            GlobalScope.launch(Dispatchers.IO) {
                IMDataBase.create().groupEntryDao()
                    .deleteGroupEncryptsByGroupId(groupId)
                deleteGroupId(groupId)
                IMDataBase.create().groupEntryDao()
                    .deleteGroupEncryptsByGroupId(groupId)
            }
        }

        if (info != null) {
            // A special group is marked in storage, queued for mailbox 0 and announced. A
            // groupType of 9999 triggers queryEncryption with an empty device id, which makes
            // sendGroupEncry send our key to every device of the sender.
            if (type == 4) { //关切群的注册消息返回
                if (info.isSpecial()) {
                    IMDataBase.create().groupInfoDao().updateGroupSpecial(groupId)
                    reqGroupIDList.add(MailInfo(groupId, 0))
                    EventBusUtil.postEvent(SpecialMsgEvent())
                }
                val groupTypes =
                    info.groupType
                if (groupTypes != null && groupTypes == 9999) {
                    // 请求密钥
                    queryEncryption(
                        imMsgInfo.fromNumid,
                        imMsgInfo.fromAreaid,
                        groupId,
                        "",
                        MsgTypeEnum.MSG_TYPE_Secret.ordinal
                    )
                }
            }
            if (type == 21) { //群信息变化
                // An announcement takes precedence: when it is present, a photo in the same
                // message is not stored.
                if (!TextUtils.isEmpty(info.group_announce)) {
                    IMDataBase.create().groupInfoDao()
                        .updateGroupAnnounce(info.group_announce, groupId)
                } else if (!TextUtils.isEmpty(info.group_photo)) {
                    IMDataBase.create().groupInfoDao()
                        .updateGroupPhoto(info.group_photo, groupId)
                }
            }
            if (imMsgInfo.typeValue == 6) {
                // When the local user is the sender, the group row is deleted. In every case the
                // sender's key records for this group are deleted.
                if (mMessageInfo.sendId == UserSp.getInstance().ownerUser.id) {
                    deleteGroupId(groupId)
                }
                IMDataBase.create().groupEntryDao().deleteGroupEncryptsById(
                    groupId,
                    imMsgInfo.fromAreaid,
                    imMsgInfo.fromNumid
                )
            }
        }
        // Only these listed types update the chat room through detailMessageInfo. Any other type,
        // 25 for example, is still returned without touching the room.
        when (type) {
            0, 3, 19, 24 -> {
                detailMessageInfo(
                    mMessageInfo,
                    groupId,
                    "",
                    imMsgInfo,
                    info,
                    msgList,
                    showNotification
                )

            }
            11 -> {
                //修改群名
                IMDataBase.create().groupInfoDao()
                    .updateGroup(mMessageInfo.message, groupId)
                EventBusUtil.postEvent(
                    ChangeGroupName(
                        mMessageInfo.message,
                        groupId.toInt()
                    )
                )
                val userEntity = UserEntity("" + groupId, mMessageInfo.message)
                IMDataBase.create().userInfoDao().insertUser(userEntity)

                mMessageInfo.setMsg_type(3)
                Log.i("123", "msg                 " + mMessageInfo)
                detailMessageInfo(
                    mMessageInfo,
                    groupId,
                    "",
                    imMsgInfo,
                    info,
                    msgList,
                    showNotification
                )
            }
            // These types are shown as system-style entries, msg_type 3, except where rich text
            // already chose 10 or 14.
            2, 4, 5, 6, 7, 8, 20, 21, 22, 23 -> {
                //对部分特殊消息转换成中间类型,进行显示
                if (mMessageInfo.msg_type != 10 && mMessageInfo.msg_type != 14) {
                    mMessageInfo.setMsg_type(3)
                }
                Log.i("123", "msg                 " + mMessageInfo)
                detailMessageInfo(
                    mMessageInfo,
                    groupId,
                    "",
                    imMsgInfo,
                    info,
                    msgList,
                    showNotification
                )
            }
        }
        mMessageInfo.cursor = imMsgInfo.cursor
        // A stored row with the same server id in this room means this message is already present,
        // and it returns null either way. If that row is a failure placeholder, its content,
        // extension, expiry, type and cursor are overwritten in place, keeping its messageId, and
        // ChangeMsgEvent refreshes the UI.
        if (!TextUtils.isEmpty(mMessageInfo.servermsgid)) {
            val messageInfos = IMDataBase.create().messageInfoDao()
                .searchMsgItemById(
                    mMessageInfo.roomId, mMessageInfo.servermsgid,
                    1
                )
            if (messageInfos!!.size > 0) {
                if (messageInfos[0].isSecretFailedMsg == 1) {
                    IMDataBase.create().messageInfoDao()
                        .updateMsgContent(
                            messageInfos[0].messageId,
                            mMessageInfo.message,
                            mMessageInfo.message_etr,
                            mMessageInfo.expire,
                            mMessageInfo.msg_type,
                            mMessageInfo.cursor
                        )
                    mMessageInfo.messageId = messageInfos[0].messageId
                    EventBusUtil.postEvent(
                        ChangeMsgEvent(
                            mMessageInfo.roomId,
                            mMessageInfo
                        )
                    )
                    LogEventManager.msgVerifyCerSucceed(
                        imMsgInfo.fromAreaid,
                        imMsgInfo.fromNumid,
                        imMsgInfo.fromGroupid,
                        imMsgInfo.cursor
                    )
                }
                return null
            }
        }

        // Elapsed milliseconds for this message, written to the error log.
        currentTime = System.currentTimeMillis() - currentTime
        LogUtils.e("normalDetail:=====> $currentTime")
        return mMessageInfo
    }

    /**
     * Handles a peer's report that it could not decrypt one of our messages. The original is found
     * by uMId; if it is not stored locally, nothing happens. When the new certificate hash is
     * already known locally, the message is re-encrypted to it at once. Otherwise the peer's
     * certificates are fetched and DetailSendFailCertificateCallBack continues with them.
     */
    private fun detailSendFailMsg(updateE2EECer: UpdateE2EECer) {
        val mobileMsgInfo = IMDataBase.create().messageInfoDao()
            .loadMessageByUmid(updateE2EECer.getuMId()) ?: return
        val other = IMDataBase.create().otherEncryptionDao()
            .loadEncryptByHash(updateE2EECer.newCerHash)
        if (other != null) {
            MessageSendUtil.sendTargetSecretMsg(mobileMsgInfo, other)
        } else {
            GroupInfoUtil.queryEncryption(
                updateE2EECer.numId.toString(),
                updateE2EECer.areaId.toString(),
                DetailSendFailCertificateCallBack(updateE2EECer, Ref.ObjectRef<MessageInfo>().apply { element = mobileMsgInfo })
            )
        }
    }

    /**
     * Tells the sender that this device could not decrypt their message, naming its uMId and this
     * device's own certificate hash so that they can resend it. If the local key record is
     * missing, the calling thread sleeps for 2000 ms and tries once more. If it is still missing,
     * nothing is sent.
     */
    private fun detailFailSecret(encryptExt: EncryptExt,imMsgInfo: ProcessClientIMProtocol.IMMsgInfo,areaid:Int,numid:Int) {
        var mPhoneEncryInfo =
            IMDataBase.create().otherEncryptionDao()
                .queryPhoneKeysByDeviceID(UserSp.getInstance().deviceInfo)

        //容下初始化异常
        if (mPhoneEncryInfo == null) {
            Thread.sleep(2000)
            mPhoneEncryInfo = IMDataBase.create().otherEncryptionDao()
                .queryPhoneKeysByDeviceID(UserSp.getInstance().deviceInfo)
        }
        if (mPhoneEncryInfo != null) {
            val deviceType = IDUtils.getDeviceTypeFromUMid(encryptExt.crypt.getuMId())
            // The device type comes from the uMId. A result of 0 sends nothing. For the other
            // values, 2 targets PC, 3 targets Pad, and 1 or anything else targets mobile.
            if (deviceType == 0) {
                return
            }
            val owner =
                UserSp.getInstance().ownerUser
            val msg = MessageDataUtils.generateSendFailSecretMsg(
                UpdateE2EECer(
                    owner.getareaId(), owner.getnumId(), 1, encryptExt.crypt.getuMId(),
                    mPhoneEncryInfo.content_hash
                )
            )
            val type: ProcessClientIMProtocol.ClientType
            type = when (deviceType) {
                2 -> ProcessClientIMProtocol.ClientType.kPC
                3 -> ProcessClientIMProtocol.ClientType.kPad
                1 -> ProcessClientIMProtocol.ClientType.kMobile
                else -> ProcessClientIMProtocol.ClientType.kMobile
            }
            val detailFailSecretRespSendMsg: RespSendMsgCB =
                FailSecretRespSendMsgCallback
            // For type 24 the notice goes over the owner route to this account's own devices.
            // Every other type uses the target route to the sender's area id and num id. The body
            // is a fixed label, and the payload is in the extension.
            if (imMsgInfo.typeValue == 24) {
                SendClientProxy.reqSendMsgOwner(
                    areaid, numid, ByteString.copyFrom("加密消息解密失败通知信令".toByteArray(charset("UTF-8"))),
                    ByteString.copyFrom(msg.toByteArray(charset("UTF-8"))),
                    Ask.getAskId(), type,
                    2, 0, detailFailSecretRespSendMsg
                )
            } else { //发送给对方
                SendClientProxy.reqSendMsgTarget(
                    areaid, numid, ByteString.copyFrom(
                        "加密消息解密失败通知信令"
                            .toByteArray(charset("UTF-8"))
                    ),
                    ByteString.copyFrom(msg.toByteArray(charset("UTF-8"))),
                    Ask.getAskId(), type,
                    2, 0, detailFailSecretRespSendMsg
                )
            }
        }
    }

    /**
     * Returns true for any text Gson can parse, including arrays and bare numbers, not only
     * objects. Any exception thrown while parsing gives false.
     */
    fun isJSONValid(jsonInString: String?): Boolean {
        return try {
            Gson().fromJson<Any>(jsonInString, Any::class.java)
            true
        } catch (ex: java.lang.Exception) {
            false
        }
    }

    /**
     * Makes sure we hold our own key for the group, then sends it to the other side's devices. Our
     * record is keyed by group, our area and num ids and this device. If it is missing, a fresh
     * 32-character key and 16-character IV are generated and stored with version "g1". The
     * certificate query takes area and num in that order, while this method's own parameters take
     * num first.
     */
    fun queryEncryption(numid: Int, areaid: Int, gourpId: Long, deviceId: String?, msgType: Int) {
        Log.i("1234567", "Msgtype=====>>" + msgType);
        val user = UserSp.getInstance().ownerUser;
        val storedKeys = IMDataBase.create().groupEntryDao().queryKeysByids(
            gourpId, user.getareaId(), user.getnumId(), UserSp.getInstance().getDeviceInfo());
        if (storedKeys.size == 0) {
            //初始化安全信息
            val encodeKey: String = GroupAESUtil.generateKey(32);
            val iv_parameter: String = GroupAESUtil.generateKey(16);
            val entryInfo: GroupEntryInfo = GroupEntryInfo(
                gourpId, UserSp.getInstance().getIM_userID(), user.getareaId(), user.getnumId(),
                DeviceTypeEnum.DEVICE_TYPE_PHONE.ordinal, UserSp.getInstance().getDeviceInfo(),
                encodeKey, iv_parameter, "g1",
                TimeConstant.getCurrentTime());
            IMDataBase.create().groupEntryDao().insertEncrypt(entryInfo);
        }

        object : StringNetCallBack<String?>() {

            override fun onError(e: String?) {

            }

            /**
             * Code 0 passes the certificate list on to sendGroupEncry. Any other code shows the
             * server's message as a toast. Network errors are ignored.
             */
            override fun response(bean: String?) {
                val individualEntity =
                    GsonUtils.fromLocalJson<QueryCertResponse>(bean, QueryCertResponse::class.java)
                if (individualEntity.code == 0) {
                    sendGroupEncry(individualEntity.value, gourpId, deviceId!!, msgType)
                } else {
                    ToastUtil.show(individualEntity.message)
                }
            }
        }.let {
            CertificateModel.getInstance().queryCertificate(
                "" + areaid,
                "" + numid,
                it
            )
        }
    }

    /**
     * Sends our group key record to each listed device, encrypted with that device's public key.
     * The first row of our stored keys is used, and queryEncryption has just ensured one exists.
     * An empty deviceId sends to every device. Otherwise only the device whose id matches,
     * ignoring case, gets it. This device itself is always skipped.
     */
    private fun sendGroupEncry(value: List<QueryCertResponse.ValueBean>, groupId: Long, deviceId: String, msgtype: Int) {

        val sendInfo = IMDataBase.create().groupEntryDao()
            .queryKeysByids(groupId, UserSp.getInstance().ownerUser.getareaId(),
                UserSp.getInstance().ownerUser.getnumId(),
                UserSp.getInstance().getDeviceInfo()).get(0)

        val publicKey = EncryptionSp.getInstance().publicKey
        for (item in value) {
            //若是自己设备的公钥过滤
            if (item.user_id == UserSp.getInstance().getIM_userID()
                && (item.device_id == UserSp.getInstance().deviceInfo)
            ) {
                continue
            }
            if(deviceId.isEmpty()||deviceId.equals(item.device_id,true)){
                val detailFailSecretRespSendMsg: RespSendMsgCB = SecretMsgRespCallback
                val massageText: String
                //消息加密
                val hideObject = JsonObject()
                hideObject.addProperty("hide", 1)
                massageText = EncryptionHelper.messageEncryEncode(
                    EncryptDecodeRequest(sendInfo.toJson(), hideObject.toString()).toJsonString(),
                    item.public_key_base64)
                val mEncryptExt = EncryptExt.ValueBean();
                mEncryptExt.deviceId = item.device_id;
                mEncryptExt.publicKeyBase64 = publicKey;
                // The hash covers the recipient's device id, our public key and "v2". The receiver
                // recomputes the same hash from its own device id and the public key carried here
                // before it decrypts.
                mEncryptExt.contentHash = EncryptionHelper.messageVersionHash(
                    item.device_id,
                    publicKey,
                    "v2"
                );

                mEncryptExt.version = "v2";
                mEncryptExt.msgType = msgtype;
                //消息加密end
                val encryptExt = EncryptExt();
                encryptExt.crypt = (mEncryptExt);
                val mMsgExt = encryptExt.toJsonString();
                try {
                    LogUtils.e(
                        "发送密钥 = ${item.areaid}   ${item.numid}    ${item.device_id}"
                    );
                    val client: ProcessClientIMProtocol.ClientType
                    // A missing device type defaults to mobile. Otherwise its number is matched
                    // against the DeviceTypeEnum ordinals, and unknown values also fall back to
                    // mobile.
                    if (item.device_type.isNullOrEmpty()) {
                        client = ProcessClientIMProtocol.ClientType.kMobile
                    } else {
                        when (NumberUtils.safeInt(item.device_type)) {
                            DeviceTypeEnum.DEVICE_TYPE_PHONE.ordinal -> {
                                client = ProcessClientIMProtocol.ClientType.kMobile
                            }
                            DeviceTypeEnum.DEVICE_TYPE_PAD.ordinal -> {
                                client = ProcessClientIMProtocol.ClientType.kPad
                            }
                            DeviceTypeEnum.DEVICE_TYPE_PC.ordinal -> {
                                client = ProcessClientIMProtocol.ClientType.kPC
                            }
                            else -> {
                                client = ProcessClientIMProtocol.ClientType.kMobile
                            }
                        }
                    }
                    // Other devices of our own account are reached over the owner route. Other
                    // users' devices go over the target route.
                    if (item.user_id == UserSp.getInstance().getIM_userID()
                        && item.device_id != UserSp.getInstance().getDeviceInfo()
                    ) {
                        SendClientProxy.reqSendMsgOwner(
                            item.areaid.toInt(),
                            item.numid.toInt(),
                            ByteString.copyFrom(massageText.toByteArray(charset("UTF-8"))),
                            ByteString.copyFrom(mMsgExt.toByteArray(charset("UTF-8"))),
                            Ask.getAskId(),
                            client, 4, 0,
                            detailFailSecretRespSendMsg
                        )
                    } else {
                        SendClientProxy.reqSendMsgTarget(
                            item.areaid.toInt(),
                            item.numid.toInt(),
                            ByteString.copyFrom(massageText.toByteArray(charset("UTF-8"))),
                            ByteString.copyFrom(mMsgExt.toByteArray(charset("UTF-8"))),
                            Ask.getAskId(),
                            client, 4, 0,
                            detailFailSecretRespSendMsg
                        )
                    }
                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace();
                }

            }
        }
    }

    /**
     * Updates the chat room entry for a displayable message. It resolves the sender's nickname,
     * asking the server when none is stored. Hidden messages stop after that step. It then works
     * out the title and preview, builds a ChatRoom, and upserts it on the single DB pool. A group
     * with no stored title is requested once through RequestGroupInfoEvent.
     */
    private fun detailMessageInfo(
        messageInfo: MessageInfo, groupID: Long, nikeName: String,
        imMsgInfo: ProcessClientIMProtocol.IMMsgInfo, msgExtBean: IMFileInfoBody?,
        msgList: MutableList<MessageInfo>, beChoosed: Int
    ) {
        val currentTime = System.currentTimeMillis()
        var title: String
        var nickName: String? = null
        title = "";
        nickName = nikeName
        val onboarding =
            IMDataBase.create().userInfoDao()
                .loadUserEntityByUid(
                    IDUtils.getUserIdByAreaAndNum(
                        imMsgInfo.fromAreaid,
                        imMsgInfo.fromNumid
                    )
                )
        if (onboarding != null) {
            nickName = onboarding.nickName
            title = onboarding.nickName
        }
        // The user-detail request is asynchronous. This call still uses the empty nickname, and
        // later calls see whatever UserDetailCallback stores.
        if (nickName.isNullOrEmpty()) {
            requestUserDetail(imMsgInfo.fromAreaid, imMsgInfo.fromNumid, null)
        }
        // Hidden messages leave the chat room untouched, but the nickname request above has
        // already been sent.
        if (msgExtBean != null && msgExtBean.hide != null && msgExtBean.hide == 1) { //隐藏的消息，直接不处理了。
            return
        }
        // Group rooms take their title from the stored group name. With no group row the title
        // stays empty, which triggers the group info request at the end.
        if (groupID != 0L) {
            val groups =
                IMDataBase.create().groupInfoDao().loadGroupById(groupID)

            if (groups != null) {
                title = groups.groupname
                if (groups.groupType != null) {
                    groups.groupType.toInt()
                }
            } else {
                title = ""
            }
        }
        // For a rename, the new group name becomes the title, and the message text is replaced
        // with a fixed rename label.
        if (imMsgInfo.typeValue == 11) {
            title = messageInfo.message
            messageInfo.setMessage("修改了群名为:")
        }

        // For type 20 a silence value is always posted as SilenceEvent. The text is replaced with
        // an on or off label only when the message also contains "@All".
        if (imMsgInfo.typeValue == 20) {
            if (msgExtBean != null) {
                var showNotification = false
                if (msgExtBean.at != null && !msgExtBean.at.isNullOrEmpty()) {
                    if (msgExtBean.at.contains("@All")) {
                        showNotification = true
                    }
                }
                var isSilence = false // 是否开起了全员禁言
                if (msgExtBean.silence != null) {
                    isSilence = java.lang.Boolean.parseBoolean("" + msgExtBean.silence!!)
                    EventBusUtil.postEvent(SilenceEvent(isSilence, messageInfo.roomId.toLong()))
                }
                if (showNotification) {
                    if (isSilence) {
                        messageInfo.message = "开启全员禁言"
                    } else {
                        messageInfo.message = "解除全员禁言"
                    }
                }
            }
        }
        // When both text and extension are empty, the text becomes four spaces, so the room
        // preview is not blank.
        if (TextUtils.isEmpty(messageInfo.message) && TextUtils.isEmpty(messageInfo.message_etr)) {
            messageInfo.message = "    "
        }
        var lastMsg =
            if (messageInfo.message.isNullOrEmpty()) messageInfo.message_etr else messageInfo.message

        // msg_type 4, 5, 6 and 8 get fixed bracketed preview labels instead of their content.
        if (messageInfo.msg_type == 4) {
            lastMsg = "[示例红包]"
        } else if (messageInfo.msg_type == 5) {
            lastMsg = "[系统消息]"
        } else if (messageInfo.msg_type == 6) {
            lastMsg = "[名片推荐]"
        } else if (messageInfo.msg_type == 8) {
            lastMsg = "[视频]"
        }
        val user = UserSp.getInstance().ownerUser
        // Direct rooms are typed "d" and group rooms "p". changeTORoomUi picks a group icon only
        // for "p". The unread value is 1 unless we sent the message.
        val chatRoom = ChatRoom(
            messageInfo.roomId,
            if (groupID == 0L) nickName else title,
            if (groupID == 0L) "d" else "p",
            user.id,
            messageInfo.createTime,
            lastMsg, setSelfName(messageInfo, nickName),
            messageInfo.sendId,
            if (!isSelfSend(messageInfo)) 1 else 0,
            messageInfo.msg_type,
            beChoosed
        )
        var messageExpireTime = 0
        if (msgExtBean != null) {
            msgExtBean.groupType?.toInt()
            if (msgExtBean.msg_expire_sec != null) {
                val messageExpire: Int = msgExtBean.msg_expire_sec
                messageExpireTime = messageExpire
            }
        }
        chatRoom.expireTime = messageExpireTime
        chatRoom.secretType =
            if (messageInfo.expire > 0) 3 else 0
        val updateStartTime = System.currentTimeMillis();
        val finalLastMsg: String = lastMsg
        val finalTitle: String = title
        // beChoosed is the showNotification value from normalDetailInfo. Only a value of 1 writes
        // it into the room; otherwise the update leaves that field alone. In both branches, if the
        // update touches no row, the ChatRoom built above is inserted.
        if (beChoosed == 1) {
            SingleDbChatRoomOperatePool.execute(Runnable {
                val updateReceviced =
                    IMDataBase.create().chatRoomDao()
                        .updateReceviced(
                            messageInfo.roomId,
                            setSelfName(messageInfo, nickName),
                            finalLastMsg,
                            messageInfo.createTime,
                            messageInfo.msg_type,
                            finalTitle,
                            messageInfo.sendId,
                            beChoosed,
                            if (isSelfSend(messageInfo)) -1 else 1,
                            messageExpireTime,
                            chatRoom.secretType
                        )

                if (updateReceviced == 0) {
                    IMDataBase.create().chatRoomDao().insertChatRoom(chatRoom)
                }
            })
        } else {
            SingleDbChatRoomOperatePool.execute(Runnable {
                val updateReceviced =
                    IMDataBase.create().chatRoomDao()
                        .updateRecevicedWithoutChoosed(
                            messageInfo.roomId,
                            setSelfName(messageInfo, nickName),
                            finalLastMsg,
                            messageInfo.createTime,
                            messageInfo.msg_type,
                            finalTitle,
                            messageInfo.sendId,
                            if (isSelfSend(messageInfo)) -1 else 1,
                            messageExpireTime,
                            chatRoom.secretType
                        )

                if (updateReceviced == 0) {
                    IMDataBase.create().chatRoomDao().insertChatRoom(chatRoom)
                }
            })
        }

        // This measures only the time to queue the work, since the room update runs later on the
        // pool thread.
        LogUtils.e("updateroom:=====> ${System.currentTimeMillis() - updateStartTime}")
        if (groupID != 0L && title.isNullOrEmpty()) {
            if (!requestGroupInfo.contains(groupID)) {
                requestGroupInfo.add(groupID)
                EventBusUtil.postEvent(RequestGroupInfoEvent(groupID))
            }
        }
        LogUtils.e("normalDetail:=====>detailMessageInfo:=====> ${System.currentTimeMillis() - currentTime}")
    }


    /**
     * Returns the fixed self label when the local user sent the message, otherwise the given
     * nickname.
     */
    fun setSelfName(messageInfo: MessageInfo, nikeName: String?): String? {
        return if (isSelfSend(messageInfo)) "我" else nikeName
    }

    /**
     * Asks the server for one user's details. UserDetailCallback gets the callback and the ids,
     * and the callback may be null.
     */
    fun requestUserDetail(
        areaId: Int, numId: Int,
        callback: PullUserInfoCallback?
    ) {
        ProcessClientIM.getInstance().reqUserDetails(
            areaId, numId,
            UserDetailCallback(callback, areaId, numId)
        )
    }


    /**
     * Deletes the group row, and any exception is swallowed. It is called from normalDetailInfo
     * and from its IO coroutine.
     */
    private fun deleteGroupId(groupID: Long) {
        try {
            IMDataBase.create().groupInfoDao().deleteByGroupId(groupID)
        } catch (e: java.lang.Exception) {

        }
    }


    /**
     * Compares the sender with the local user's id by string equality.
     */
    private fun isSelfSend(messageInfo: MessageInfo): Boolean {
        return messageInfo.sendId ==
                UserSp.getInstance().ownerUser.id
    }

    /**
     * 获取解密失败的message
     */
    private fun getFailedMessageInfo(
        imMsgInfo: ProcessClientIMProtocol.IMMsgInfo,
        msgList: MutableList<MessageInfo>, canEditExpireTime: Boolean, mailbox: Int
    ): MessageInfo? {
        // Replaces the body with fixed failure text but keeps the original encrypted extension.
        // normalDetailInfo, called with isSecretFailed 1, can then read the crypt uMId and notify
        // the sender. A later decryptable copy with the same server id overwrites this placeholder
        // in place.
        try {
            val newImMsgInfo = ProcessClientIMProtocol.IMMsgInfo.newBuilder()
                .setFromGroupid(imMsgInfo.fromGroupid)
                .setTypeValue(imMsgInfo.typeValue)
                .setFromAreaid(imMsgInfo.fromAreaid)
                .setFromNumid(imMsgInfo.fromNumid)
                .setInsertTime(imMsgInfo.insertTime)
                .setCursor(imMsgInfo.cursor)
                .setMsg(ByteString.copyFrom("加密消息解密失败".toByteArray(charset("UTF-8"))))
                .setMsgExt(imMsgInfo.msgExt)
                .build()
            return normalDetailInfo(newImMsgInfo, msgList, canEditExpireTime, mailbox, 1)
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
        return null
    }

    private fun detailSerctMsg(
        imMsgInfo: ProcessClientIMProtocol.IMMsgInfo,
        extEncodeMsg: EncryptDecodeRequest,
        msgType: Int
    ) {
        //加密密钥直接缓存
        LogUtils.e("解密的密钥")
        // The decrypted body is the sender's group key record. Its area and num ids are
        // overwritten with those of the sender of this message.
        val groupKeys = GroupEntryInfo.fromJson(extEncodeMsg.msg)
        groupKeys.areaId = imMsgInfo.fromAreaid
        groupKeys.numId = imMsgInfo.fromNumid
        // The id is rebuilt from user, group and device with the same formula that the group
        // decrypt path uses to look keys up.
        groupKeys.id = IDUtils.getGroupEntryId(
            groupKeys.userId,
            groupKeys.groupId,
            groupKeys.device_id
        )
        IMDataBase.create().groupEntryDao().insertEncrypt(
            groupKeys
        )

        //若是发送的消息密钥不存在也请求
        if (msgType == MsgTypeEnum.MSG_TYPE_Secret.ordinal) {
            queryEncryption(
                imMsgInfo.fromNumid, imMsgInfo.fromAreaid, groupKeys.groupId,
                groupKeys.device_id, MsgTypeEnum.MSG_TYPE_ResponseSecret.ordinal
            )
        }
    }


    /**
     * Maps stored rooms to UI models. A group room's title is taken from its group name. The
     * last-sender field falls back to the sender id. The icon is the group icon, or one derived
     * from the num-id part of the room id. Pinned rooms are sorted with ChatUIComparator and put
     * before the rest, which keep their input order.
     */
    fun changeTORoomUi(chatRooms: List<ChatRoomExtras>): MutableList<RoomUiModel> {
        val mUIRoomModels: MutableList<RoomUiModel> = ArrayList()

        var topRooms: MutableList<RoomUiModel> = mutableListOf()
        for (chatRoomExtras in chatRooms) {
            if(chatRoomExtras.type=="p"){
                chatRoomExtras.title = chatRoomExtras.groupName
            }
            val model =
                    RoomUiModel(
            chatRoomExtras.roomId,
            chatRoomExtras.title,
            chatRoomExtras.type,
            if (chatRoomExtras.lastMessageUserName.isNullOrEmpty()) chatRoomExtras.sendUserId else chatRoomExtras.lastMessageUserName,
            if (chatRoomExtras.type == "p") chatRoomExtras.groupIcon else UIUtil.getHeadIconByNumId(
                IDUtils.getUserAreaAndNumId(chatRoomExtras.roomId)[1]
            ),
            chatRoomExtras.updateTime,
            chatRoomExtras.unread,
            chatRoomExtras.lastMessage,
            chatRoomExtras.ownId,
            chatRoomExtras.msg_type,
            chatRoomExtras.beChoosed,
            chatRoomExtras.isTop,
            chatRoomExtras.updateTime,
            chatRoomExtras.isUndisturb == 1,
            chatRoomExtras.secretType
        )
            // A non-null topID forces the room into the pinned group, even when isTop was 0.
            if (chatRoomExtras.topID!=null){
                model.isTop = 1;
            }
            model.topID = (chatRoomExtras.topID);
            model.draft = chatRoomExtras.draft;
            model.draftStr = chatRoomExtras.draftStr;
            model.remark = chatRoomExtras.remark;
            if (model.isTop== 1) {
                topRooms.add(model);
            } else {
                mUIRoomModels.add(model);
            }
        }
        val comparator = ChatUIComparator()
        Collections.sort(
            topRooms,
            comparator
        );
        mUIRoomModels.addAll(0, topRooms);
        return mUIRoomModels
    }

    //同步所有群信息
    fun getAllGroups() {

        // Asks for all groups only when the group table is empty. The callback stores every group,
        // plus a UserEntity keyed by group id for name lookups, and queues special groups for
        // mailbox 0. If any group is special, (0, 0) is queued once more and SpecialMsgEvent is
        // posted. A non-zero flag is ignored.
        val groupSize = IMDataBase.create().groupInfoDao().hasGroup()
        if (groupSize == 0) {
            ProcessClientIM.getInstance().reqGroupInfos(
                0L, false,
                object : RespGroupInfosCB {
                    override fun onIMRespGroupInfos(
                        flag: ProcessClientIMProtocol.RespGroupInfos.Flag,
                        groupInfos: MutableList<ProcessClientIMProtocol.RespGroupInfos.GroupInfo>
                    ): Int {
                        if (flag.number != 0) {
                            return 0
                        }
                        var isSpecial = false;
                        for (groupInfo in groupInfos) {
                            val groupsManager = GroupInfo(
                                groupInfo.groupid.toInt(),
                                groupInfo.playernum,
                                groupInfo.groupname.toStringUtf8(),
                                groupInfo.grouptype,
                                if (groupInfo.special) 1 else 0,
                                groupInfo.announce.toStringUtf8(),
                                groupInfo.photo.toStringUtf8(),
                                groupInfo.msgExpireSec
                            )
                            IMDataBase.create().groupInfoDao().insertGroup(groupsManager)

                            if (groupInfo.special) {
                                isSpecial = true;
                                reqGroupIDList.add(
                                    MailInfo(
                                        groupInfo.groupid.toLong(),
                                        0
                                    )
                                )

                            }

                            val userEntity =
                                UserEntity("" + groupInfo.groupid, groupInfo.groupname.toStringUtf8())
                            IMDataBase.create().userInfoDao().insertUser(userEntity)
                        }
                        if(isSpecial){
                            reqGroupIDList.add(
                                MailInfo(
                                    0L,
                                    0
                                )
                            )
                            EventBusUtil.postEvent(SpecialMsgEvent())
                        }

                        return 0
                    }
                })
        }
    }


    //同步群信息
    fun getGroupMember(groupID: Long) {

        // Refreshes one group from the server. On success it stores the group, renames its room
        // title and queues it for mailbox 0 if it is special. On success and failure alike it
        // removes the id from requestGroupInfo, clears the in-flight flag and posts
        // RequestGroupInfoEvent with -1 instead of a group id.
        ProcessClientIM.getInstance().reqGroupInfos(
            groupID, true,
            object :
                RespGroupInfosCB {
                override fun onIMRespGroupInfos(
                    flag: ProcessClientIMProtocol.RespGroupInfos.Flag,
                    groupInfos: MutableList<ProcessClientIMProtocol.RespGroupInfos.GroupInfo>
                ): Int {

                    if (flag.number == 0) {
                        for (groupInfo in groupInfos) {
                            val groupsManager = GroupInfo(
                                groupInfo.groupid.toInt(),
                                groupInfo.playernum,
                                groupInfo.groupname.toStringUtf8(),
                                groupInfo.grouptype,
                                if (groupInfo.special) 1 else 0,
                                groupInfo.announce.toStringUtf8(),
                                groupInfo.photo.toStringUtf8(),
                                groupInfo.msgExpireSec
                            )
                            IMDataBase.create().groupInfoDao().insertGroup(groupsManager)
                            IMDataBase.create().chatRoomDao().updateRoomTitleName(
                                groupInfo.groupid.toString() + "",
                                groupInfo.groupname.toStringUtf8()
                            )
                            LogUtils.e("获取特定群组的信息")
                            if (groupInfo.special) {
                                reqGroupIDList.add(MailInfo(groupInfo.groupid.toLong(), 0))
                                EventBusUtil.postEvent(SpecialMsgEvent())
                            }

                        }
                    }
                    requestGroupInfo.remove(groupID)
                    LogUtils.e("获取特定群组 flag" + flag.number + "   " + groupID)
                    setHandlingGroupInfo(false)
                    EventBusUtil.postEvent(RequestGroupInfoEvent(-1L))
                    return 0
                }

            }
        )
    }


    //检查房间
    fun isShouldPlayAudio(roomIds: List<String>): Boolean {
        // Returns true as soon as any of the given rooms is missing from the blocked set. For
        // example, rooms ["a","b"] with {"a"} blocked give true. An empty list gives false, and a
        // missing set counts as nothing blocked.
        var blockRoomIDs: MutableSet<String>? =
            DiskCache.getInstance(BaseApplication.getInstance()).get("blockRoomid") as MutableSet<String>?
        if (blockRoomIDs == null) {
            blockRoomIDs = HashSet()
        }
        var canAudio = false;
        for (item in roomIds) {
            if (!blockRoomIDs.contains(item)) {
                canAudio = true;
            }
        }
        return canAudio;
    }

    /**
     * Returns the live queue, so changes the caller makes show up here.
     */
    fun getGroupIdList(): MutableList<MailInfo> {
        return reqGroupIDList
    }

    /**
     * Returns the live pending-request list, not a copy.
     */
    fun getGroupInfoList(): MutableList<Long> {
        return requestGroupInfo
    }

    fun setIsConnect(isConnect: Boolean) {
        this.isConnect = isConnect
    }

    fun getRxtimer(): RxTimer? {
        return rxTimer
    }

    fun getIsConnect(): Boolean {
        return isConnect
    }

    fun getHandlingGroupInfo(): Boolean {
        return isRequestGroupInfoing
    }

    /**
     * getGroupMember sets this back to false once the group info response arrives.
     */
    fun setHandlingGroupInfo( isRequestGroupInfoing: Boolean) {
        this.isRequestGroupInfoing = isRequestGroupInfoing
    }
}
