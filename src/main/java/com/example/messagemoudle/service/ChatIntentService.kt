/*
 * Runs the chat long connection as a background service and connects native IM callbacks and
 * event-bus events to the shared MessageUtil singleton. onCreate goes foreground on API 26+,
 * registers with the event bus and two ProcessClientIM callbacks, and fetches message hints if the
 * session is logged in and connected. Send-status notifications queue a MailInfo and post
 * SpecialMsgEvent, which pulls queued mailboxes one at a time while isHandlingSpecial is false. A
 * close event starts a timer that retries the connection until MessageUtil reports it connected.
 * onDestroy undoes the event-bus registration and cancels that timer.
 */
package com.example.messagemoudle.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.util.Log

import com.zenrelio.wisdomchat.base.adapter.base.BaseApplication
import com.zenrelio.wisdomchat.base.adapter.bean.IMFileInfoBody
import com.zenrelio.wisdomchat.base.adapter.chat.SRSClientHelper
import com.zenrelio.wisdomchat.base.adapter.db.IMDataBase
import com.zenrelio.wisdomchat.base.adapter.db.entity.ChatRoomTopServiceEntity
import com.zenrelio.wisdomchat.base.adapter.encryption.MsgTypeEnum
import com.zenrelio.wisdomchat.base.adapter.event.CloseCallbackEvent
import com.zenrelio.wisdomchat.base.adapter.event.CreateGroupSucceedEvent
import com.zenrelio.wisdomchat.base.adapter.event.LoadIMListEvent
import com.zenrelio.wisdomchat.base.adapter.event.PullSpecialUserMsgEvent
import com.zenrelio.wisdomchat.base.adapter.event.RequestGroupInfoEvent
import com.zenrelio.wisdomchat.base.adapter.event.SpecialMsgEvent
import com.zenrelio.wisdomchat.base.adapter.event.VideoJoinEvent
import com.zenrelio.wisdomchat.base.adapter.livedata.ConnectStateLiveData
import com.zenrelio.wisdomchat.base.adapter.utlis.EventBusUtil
import com.zenrelio.wisdomchat.base.adapter.utlis.IDUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.NetworkUtil
import com.zenrelio.wisdomchat.base.adapter.utlis.NotificationUtils
import com.bf.ag33.LogoutEvent
import com.bf.ag33.ProcessClientIM
import com.bf.ag33.ProcessClientIMProtocol
import com.bf.ag33.SRSClient
import com.bf.ag33.imclient.NotifyStatusCB
import com.bf.ag33.imclient.NotifyStructuredClientSettingChangeCB
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ServiceUtils
import com.example.messagemoudle.MessageUtil
import com.example.messagemoudle.bean.MailInfo
import com.example.messagemoudle.utils.GroupInfoUtil
import com.example.messagemoudle.utils.MessageDataUtils
import com.example.messagemoudle.utils.MsgTopUtils
import com.google.gson.Gson
import com.rae.swift.session.SessionManager

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 消息长连接后台管理service
 */
class ChatIntentService : Service() {

    /**
     * The message code for video-join messages; videoJoin sends it and handleMessage acts on no
     * other code.
     */
    val HANDLER_MSG_ID = 111
    /**
     * Bound to the main looper, so joinVideo runs on the main thread whichever thread sends the
     * message.
     */
    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                HANDLER_MSG_ID -> {
                    // obj must be an IMMsgInfo, which videoJoin guarantees; any other type would
                    // throw ClassCastException here.
                    val info = msg.obj as ProcessClientIMProtocol.IMMsgInfo
                    // The msgExt bytes are decoded as UTF-8 JSON into IMFileInfoBody, and the call
                    // id is read from its richText content.
                    val fromBody = Gson().fromJson(
                        info.msgExt.toStringUtf8(),
                        IMFileInfoBody::class.java
                    )

                    MessageDataUtils.joinVideo(
                        this@ChatIntentService,
                        info.fromAreaid,
                        info.fromNumid,
                        fromBody.richText,
                        fromBody.richText.content.callId,
                        info.insertTime
                    )
                }
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // A service started with startForegroundService must call startForeground soon after;
            // 2 is the notification id.
            startForeground(2, NotificationUtils.getLongNotification(applicationContext))
        }

        // Registered before the callbacks below, so SpecialMsgEvent posted from the send-status
        // callback reaches onMsgEvent.
        EventBusUtil.register(this)
        ProcessClientIM.getInstance()
            .regCallback(27, object : NotifyStatusCB {
                override fun onIMNotifyStatus(
                    type: ProcessClientIMProtocol.NotifyStatus.Type?,
                    orgPeerAreaId: Long,
                    msgCursor: Long,
                    uiNotifyPara1: Int,
                    uiNotifyPara2: Int,
                    bAllSend: Boolean,
                    txNotifyText: String?,
                    nStatisticsType: Int,
                    strGid: String?,
                    strInstID: String?,
                    lSendTime: Int
                ) {

                    Log.i("immsg", "onIMNotifyStatus")
                    when (type) {
                        ProcessClientIMProtocol.NotifyStatus.Type.kMsgSend -> {
                            // A zero area id skips the group special-flag update, but the mailbox
                            // is still queued below.
                            if (orgPeerAreaId != 0L) {
                                IMDataBase.create().groupInfoDao()
                                    .updateGroupSpecial(orgPeerAreaId)
                            }

                            Log.i("immsg", "onIMNotifyStatus")
                            // The mailbox is queued and its newest cursor is stored by mixId;
                            // onMsgEvent compares this with cursorMap to decide whether to pull.
                            val mailInfo = MailInfo(orgPeerAreaId, lSendTime)
                            val messageUtil: MessageUtil = MessageUtilInstance()
                            messageUtil.reqGroupIDList.add(mailInfo)
                            messageUtil.currentCursorMap[mailInfo.mixId] = msgCursor
                            // Starts or continues draining reqGroupIDList through
                            // onMsgEvent(SpecialMsgEvent).
                            EventBusUtil.postEvent(SpecialMsgEvent())
                        }
                        else -> {
                        }
                    }
                }
            })

        ProcessClientIM.getInstance().regCallback(122,
            object : NotifyStructuredClientSettingChangeCB {
                override fun onNotifyStructuredClientSettingChange(
                    code: Int,
                    funcType: ProcessClientIMProtocol.StructuredClientSettingFuncType?,
                    operate: Int,
                    removeSettingIDS: MutableList<Long>?,
                    settingItems: MutableList<ProcessClientIMProtocol.StructuredClientSettingItem>?
                ) {

                    Log.i("NotifyStructured", "operate   $operate")
                    // operate 1 inserts the received items, operate 0 deletes by id, and any other
                    // value is only logged.
                    if (operate == 1) {
                        val entityList = settingItems?.map {
                            ChatRoomTopServiceEntity(
                                it.id,
                                IDUtils.getRoomIdbyClientSetingID(it.settingItem),
                                it.settingItem,
                                it.updatetime
                            )
                        }
                        // An empty item list skips the database write.
                        if (entityList!!.size > 0) {
                            IMDataBase.create().chatRoomTopServiceDao()
                                .insertChatRoomTopServices(entityList)
                        }
                    } else if (operate == 0) {
                        // A null or empty id list skips the delete.
                        if (!removeSettingIDS.isNullOrEmpty()) {
                            IMDataBase.create().chatRoomTopServiceDao()
                                .deleteByIds(removeSettingIDS)
                        }
                    }
                }
            })

        // The LoadIMListEvent handler also fetches the hint, so here it is fetched only when
        // already logged in and connected.
        val manager: SessionManager = SessionManager.getDefault()
        if (manager.isLogin){
            if (SRSClientHelper.getInstance().isConnect){
                MessageUtil.getInstance()!!.getMsgHint()
            }
        }

    }

    /**
     * 获取消息
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMsgEvent(event: SpecialMsgEvent?) {
        LogUtils.e("onMsgEvent 获取消息event")

        // Handles only the head of the queue, and only when no pull is running; isHandlingSpecial
        // is set true below and the close handler in this class resets it.
        if (MessageUtilInstance().reqGroupIDList.size > 0 && !MessageUtilInstance().isHandlingSpecial) {
            val mailInfo = MessageUtilInstance().reqGroupIDList.removeAt(0)
            // The copy list is shifted by one each time, so it stays aligned with reqGroupIDList.
            if (MessageUtilInstance().copyOfFirstReqGroupIDList.size > 0) {
                MessageUtilInstance().copyOfFirstReqGroupIDList.removeAt(0)
            }
            val cursor = MessageUtilInstance().cursorMap[mailInfo.mixId] ?: 0L
            val currentCursor = MessageUtilInstance().currentCursorMap[mailInfo.mixId] ?: 0L

            // With cursor 50 and currentCursor 40 the mailbox is already read, so it is skipped
            // and another event moves to the next entry. With cursor 0 (never pulled) or 40
            // against 50, the messages are pulled. Once the queue is empty, reposting does
            // nothing.
            if (cursor != 0L && cursor >= currentCursor) {
                EventBusUtil.postEvent(SpecialMsgEvent())
            } else {
                com.zenrelio.wisdomchat.base.adapter.utlis.LogUtils.d("videoInvited", "第一次开始拉取消息")
                MessageUtilInstance().isHandlingSpecial = true
                MessageUtilInstance().getMessage(mailInfo.groupId, mailInfo.mailBoxId)
            }
        }
    }

    /**
     * 提示加入视频
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun videoJoin(event: VideoJoinEvent) {
        // Goes through the handler so joinVideo runs in a later main-loop pass rather than inside
        // event delivery.
        val message = Message()
        message.what = HANDLER_MSG_ID
        message.obj = event.info
        handler.sendMessage(message)
    }

    /**
     * 链接断开后尝试重连
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onMsgEvent(event: CloseCallbackEvent) {
        Log.i("receiveEvent", "CloseCallbackEvent")
        // Publishes state 3 to connection observers and clears the flags, so a pull that was cut
        // off does not block later SpecialMsgEvent handling.
        ConnectStateLiveData.getInstance().value = 3
        MessageUtilInstance().setIsConnect(false)
        MessageUtilInstance().isHandlingSpecial = false
        // The event is sticky, so it is removed here to stop it being delivered again to a later
        // registration.
        EventBusUtil.removeStickyEvent(event)
        // Ticks every 1000 ms; only ticks whose count is a multiple of 5, such as 0, 5 and 10, do
        // any work, so reconnects are attempted at most every fifth tick.
        MessageUtilInstance().rxTimer.interval(
            1000
        ) { number ->
            if (number % 5 == 0L) {
                if (!MessageUtilInstance().getIsConnect()) {
                    // With no network the tick is skipped and the timer keeps running, so it
                    // retries when the network returns.
                    if (NetworkUtil.isNetWorkAvailable(BaseApplication.getInstance())) {
                        Log.i("123", "尝试登陆")
                        SRSClient.getInstance().stat = 0
                        SRSClientHelper.getInstance().connect()
                    }
                } else {
                    // The timer stops only after MessageUtil reports the connection restored.
                    Log.i("123", "取消登陆")
                    MessageUtilInstance().rxTimer.cancel()
                }
            }
        }
    }

    /**
     * 创建加密组成功后的发送回调
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CreateGroupSucceedEvent) {
        val groupID = event.groupId
        // Starts the encryption query for the new group with an empty string argument and the
        // secret message type's ordinal.
        MessageUtilInstance().queryEncryption(
            event.numId,
            event.areaId,
            groupID,
            "",
            MsgTypeEnum.MSG_TYPE_Secret.ordinal
        )
    }

    /**
     * 加载IM列表后重置首次拉取标记，并拉取视频邀请、消息提示和置顶信息
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMsgEvent(event: LoadIMListEvent?) {
        // Both first-pull flags are reset on every list load, not just the first one.
        MessageUtilInstance().firstPullMsgAfterLogin = true
        MessageUtilInstance().firstPullSpecialMsgAfterLogin = true
        GroupInfoUtil.getVideoInvitedInfo(this)
        MessageUtil.getInstance()!!.getMsgHint()
        MsgTopUtils.getTopService(1, 100)
    }

    /**
     * 请求群成员信息
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMsgEvent(event: RequestGroupInfoEvent) {

        val groupID = event.groupID
        // -1 adds nothing, but the pending queue is still checked below; ids already queued are
        // not added twice.
        if (groupID != -1L && !MessageUtilInstance().requestGroupInfo.contains(event.groupID)) {
            MessageUtilInstance().requestGroupInfo.add(event.groupID)
        }

        // Only one member request runs at a time; the head is read here but not removed.
        if (!MessageUtilInstance().isRequestGroupInfoing && MessageUtilInstance().requestGroupInfo.size > 0) {
            MessageUtilInstance().isRequestGroupInfoing = true
            val longValue = MessageUtilInstance().requestGroupInfo[0].toLong()
            MessageUtilInstance().getGroupMember(longValue)
        }
    }

    /**
     * 收到登出事件后关闭连接
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LogoutEvent?) {

        stopMyself()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMsgEvent(event: PullSpecialUserMsgEvent) {
        MessageUtilInstance().getSpecialMsg(event)
    }

    /**
     * Stops the service through ServiceUtils, which leads to onDestroy, and marks MessageUtil as
     * disconnected.
     */
    fun stopMyself() {
        ServiceUtils.stopService(ChatIntentService::class.java)
        MessageUtil.getInstance()!!.isConnect = false
    }


    override fun onDestroy() {
        super.onDestroy()
        // Unregisters from EventBus, which onCreate registered, and stops the reconnect timer.
        EventBusUtil.unregister(this)
        MessageUtil.getInstance()?.rxTimer?.cancel()
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    companion object {
        //初始化聊天service
        val ACTION_INIT = "com.example.aq.mobilecenter.service.action.INIT"

        /**
         * Uses startForegroundService on API 26+, matching the startForeground call in onCreate.
         */
        fun start(context: Context) {
            val intent = Intent(context, ChatIntentService::class.java)
            intent.action = ACTION_INIT
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intent)
            } else {
                context.startService(intent)
            }

        }

        var INSTANCE: ChatIntentService? = null

        /**
         * Builds the object with its constructor on the first call and returns the same object
         * afterwards; nothing else in this class assigns INSTANCE.
         */
        fun getInstance(): ChatIntentService {
            if (INSTANCE == null) {
                INSTANCE = ChatIntentService()
            }
            return INSTANCE!!
        }

    }

    /**
     * Shorthand used throughout; throws NullPointerException if MessageUtil.getInstance() returns
     * null.
     */
    fun MessageUtilInstance(): MessageUtil {
        return MessageUtil.getInstance()!!
    }
}
