/*
 * Drives one chat room screen. initView reads the room id and type from the intent and gives up if
 * either is empty; otherwise it wires ChatView and MsgListAdapter, the room state and the first
 * page. The adapter keeps the newest message at index 0. Newer rows are prepended through
 * addNewMessages, which advances lastMsgId; older pages are appended through showPreMessage and
 * the special-user pull. While the screen is resumed, a main-thread Handler polls for rows after
 * lastMsgId, refreshes the peer's online state in direct chats, and sends a debounced read mark.
 * Most EventBus events locate the affected bubble in the adapter and rebuild it from the local
 * database through reloadMessage.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.chat

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.jiguang.imui.chatinput.emoji.EmojiBean
import cn.jiguang.imui.messages.MsgListAdapter
import cn.jiguang.imui.utils.CommentEmojiUtil

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.UriUtils
import com.bumptech.glide.Glide
import com.example.chatmoudle.R
import com.example.chatmoudle.databinding.ChatMsgChatActivityBinding
import com.example.messagemoudle.GroupInfoView
import com.example.messagemoudle.base.BaseActivity
import com.example.messagemoudle.bean.SendMsgParams
import com.example.messagemoudle.utils.GroupInfoUtil
import com.example.messagemoudle.utils.IntentUtils
import com.example.messagemoudle.utils.MessageDataUtils
import com.example.messagemoudle.utils.MessageSendDetailUtil
import com.example.messagemoudle.utils.MessageSendUtil
import com.example.messagemoudle.utils.RouterDispatchUtil
import com.example.zhouwei.library.CustomPopWindow
import com.bf.ag33.ProcessClientIMProtocol
import com.google.gson.Gson
import com.kongzue.dialog.v3.CustomDialog
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.tbruyelle.rxpermissions2.RxPermissions
import com.wanglu.photoviewerlibrary.PhotoViewer
import com.zenrelio.wisdomchat.base.adapter.base.BaseApplication
import com.zenrelio.wisdomchat.base.adapter.bean.GroupInfoBean
import com.zenrelio.wisdomchat.base.adapter.bean.IMessage
import com.zenrelio.wisdomchat.base.adapter.bean.MsgState
import com.zenrelio.wisdomchat.base.adapter.bean.MyMessage
import com.zenrelio.wisdomchat.base.adapter.bean.ThumbsUpUser
import com.zenrelio.wisdomchat.base.adapter.bean.IMFileInfoBody
import com.zenrelio.wisdomchat.base.adapter.cache.DiskCache
import com.zenrelio.wisdomchat.base.adapter.callBack.StringNetCallBack
import com.zenrelio.wisdomchat.base.adapter.db.IMDataBase
import com.zenrelio.wisdomchat.base.adapter.db.entity.MessageAndStateEtr
import com.zenrelio.wisdomchat.base.adapter.db.entity.MsgStateInfoEtr
import com.zenrelio.wisdomchat.base.adapter.encryption.QueryCertResponse
import com.zenrelio.wisdomchat.base.adapter.enums.BFChatMsgStatusExtOptionType
import com.zenrelio.wisdomchat.base.adapter.enums.MsgStateInfoTypeEnum
import com.zenrelio.wisdomchat.base.adapter.enums.VideoChatType
import com.zenrelio.wisdomchat.base.adapter.event.ChangeGroupName
import com.zenrelio.wisdomchat.base.adapter.event.ChangeMsgStateEvent
import com.zenrelio.wisdomchat.base.adapter.event.ChangeRecallEvent
import com.zenrelio.wisdomchat.base.adapter.event.ChangeRoomExpireTimeEvent
import com.zenrelio.wisdomchat.base.adapter.event.CleanExpireTimeEvent
import com.zenrelio.wisdomchat.base.adapter.event.MsgOverTimeEvent
import com.zenrelio.wisdomchat.base.adapter.event.TimeSettingEvent
import com.zenrelio.wisdomchat.base.adapter.event.ChooseMemberEvent
import com.zenrelio.wisdomchat.base.adapter.event.DeleteMsgEvent
import com.zenrelio.wisdomchat.base.adapter.event.EmojiUrlMessageEvent
import com.zenrelio.wisdomchat.base.adapter.event.GetRedBagEvent
import com.zenrelio.wisdomchat.base.adapter.event.HideMeetingBannerEvent
import com.zenrelio.wisdomchat.base.adapter.event.PullNewMsgEvent
import com.zenrelio.wisdomchat.base.adapter.event.SilenceEvent
import com.zenrelio.wisdomchat.base.adapter.event.ShareCloudFileEvent
import com.zenrelio.wisdomchat.base.adapter.bean.ChatModel
import com.example.messagemoudle.utils.MessageShareUtil
import androidx.appcompat.app.AppCompatActivity
import com.zenrelio.wisdomchat.base.adapter.event.UpdateMsgStateInfoEvent
import com.zenrelio.wisdomchat.base.adapter.event.AddNewMember
import com.zenrelio.wisdomchat.base.adapter.event.ChangeMsgEvent
import com.zenrelio.wisdomchat.base.adapter.event.ChangeSendReadStateEvent
import com.zenrelio.wisdomchat.base.adapter.event.FileRecallEvent
import com.zenrelio.wisdomchat.base.adapter.event.MsgEvent
import com.zenrelio.wisdomchat.base.adapter.event.UpdateMineEmojiEvent
import com.zenrelio.wisdomchat.base.adapter.event.UpdateMsgEtr
import com.zenrelio.wisdomchat.base.adapter.event.UploadEvent
import com.zenrelio.wisdomchat.base.adapter.event.PullSpecialUserMsgEvent
import com.zenrelio.wisdomchat.base.adapter.event.PullSpecialUserMsgRespEvent
import com.zenrelio.wisdomchat.base.adapter.inter.ChatAttrCallBack
import com.zenrelio.wisdomchat.base.adapter.utlis.UIUtil
import com.zenrelio.wisdomchat.base.adapter.utlis.UserPermissionUtils
import com.zenrelio.wisdomchat.base.adapter.model.CertificateModel
import com.zenrelio.wisdomchat.base.adapter.sp.UserSp
import com.zenrelio.wisdomchat.base.adapter.utlis.ActivityUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.EventBusUtil
import com.zenrelio.wisdomchat.base.adapter.utlis.GsonUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.IDUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.NumberUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.ToastUtil
import com.zenrelio.wisdomchat.base.adapter.utlis.oss.FilePathUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.oss.FileTypeEnum
import com.zenrelio.wisdomchat.base.adapter.utlis.oss.OSSHelper
import com.zenrelio.wisdomchat.chatmoudle.message.chat.adapter.ChatPopMenuAdapter
import com.zenrelio.wisdomchat.chatmoudle.message.chat.adapter.FaceImageAdapter
import com.zenrelio.wisdomchat.chatmoudle.message.chat.util.ChatOptionUtils
import com.zenrelio.wisdomchat.chatmoudle.message.chat.util.EmojiUrlTarget
import com.zenrelio.wisdomchat.chatmoudle.message.chat.util.FastSendCloseListener
import com.zenrelio.wisdomchat.chatmoudle.message.chat.util.FastSendLinkListener
import com.zenrelio.wisdomchat.chatmoudle.message.chat.util.FastSendSendListener
import com.zenrelio.wisdomchat.chatmoudle.message.read.ReadMembersActivity
import com.zenrelio.wisdomchat.chatmoudle.message.redbag.entity.RedBagStateRes
import com.zenrelio.wisdomchat.chatmoudle.message.time.TimeSettingActivity
import com.zenrelio.wisdomchat.chatmoudle.message.views.SelectVideoTypeBottom
import com.zenrelio.wisdomchat.chatmoudle.message.widget.ChatView

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import java.io.File
import java.util.UUID

import kotlin.jvm.internal.Ref

import rxhttp.wrapper.param.RxHttp

/**
 * 同步间隔
 */
private const val SYNC_INTERVAL = 5000L

/**
 * 在线状态同步间隔
 */
private const val SYNC_Online_INTERVAL = 5000L

/**
 * 发送已读同步的间隔
 */
private const val SEND_READ_SYNC_INTERVAL = 1000L

/**
 * 一页消息的条数
 */
private const val PAGE_SIZE = 20

/**
 * 选择本地文件的请求码
 */
private const val REQUEST_CHOOSE_FILE = 2001

/**
 * 发送位置的请求码, 见 ChatFeatureClickListener
 */
private const val REQUEST_LOCATION = 2002

/**
 * 聊天页面: 单聊("d")和群聊("p")。消息存在本地库, 页面按最新消息的 id 定时拉取新消息;
 * 发送, 撤回, 点赞, 已读都经 IM 服务器同步。
 */
@Route(path = "/message/Chat")
class ChatMsgActivity : BaseActivity<ChatMsgChatActivityBinding, ChatMsgViewModel>(), IChatMsgView {

    /**
     * Set once in initChatView; ChatMenuListener, the permission consumers and the layout listener
     * reach it through the activity and expect it to be set.
     */
    var mChatView: ChatView? = null
    /**
     * Index 0 holds the newest message; new rows go in with addToStart and older pages with
     * addToEnd.
     */
    var mAdapter: MsgListAdapter<MyMessage>? = null
    /**
     * Created in initView, before ChatMenuListener can ask for permissions through it.
     */
    var rxPermissions: RxPermissions? = null
    /**
     * The long-press popup currently on screen; each showPopMenu replaces it, and onDestroy
     * dismisses it.
     */
    var mCustomPopWindow: CustomPopWindow? = null
    /**
     * Emoji-row adapter of the most recent long-press popup.
     */
    var faceTopAdapter: FaceImageAdapter? = null

    /**
     * 长按弹框顶部的常用表情
     */
    val emoTopjiArray: MutableList<EmojiBean> = ArrayList()

    /**
     * 打开中的红包弹框
     */
    var readBadView: View? = null

    /**
     * Comes from the intent. In direct chats it also encodes the peer's area and num id; in group
     * chats it is the numeric group id, read with safeLong or safeInt.
     */
    var roomId: String? = null
    /**
     * "p" for group and "d" for direct, compared ignoring case.
     */
    var roomType: String? = null
    /**
     * Shown as the title; ChangeGroupName updates it.
     */
    var groupName: String? = null
    /**
     * The peer's area id, parsed from roomId in direct chats; it stays 0 in groups.
     */
    var targetAreaId = 0
    var targetNumId = 0

    /**
     * 密聊的消息过期时间(秒), 0 为不过期
     */
    var expiredTime = 0
    /**
     * Peer certificates. queryCert replaces the contents in place, so the same list object held by
     * the ViewModel and by FastSendSendListener sees the update.
     */
    var certList: MutableList<QueryCertResponse.ValueBean>? = ArrayList()

    /**
     * 输入框里 @ 的群成员
     */
    var chooseList: MutableList<GroupInfoBean>? = ArrayList()
    /**
     * Time of the last accepted text send; ChatMenuListener refuses another send within 800 ms.
     */
    var wordLastTime = 0L
    /**
     * Only SilenceEvent changes it, and only in group chats.
     */
    var canSpeak = true
    /**
     * Whether this user may change the expiry setting. In groups it is true only when the own
     * member entry has role 1; it is recomputed from the cache in initRoomState and again after
     * the members load. Direct chats keep the initial true.
     */
    var isCanEditSecret = true

    /**
     * 要定位到的消息(搜索结果, 第一条未读)
     */
    var targetMsgId = 0L
    /**
     * The creation-time extra from the intent, used as the message id to jump to. UnreadObserver
     * overwrites it with the first unread message's id.
     */
    var msgcreateID = 0L
    /**
     * Unread count from the room row; showUnread sets it and UnreadObserver shows it.
     */
    var unread = 0

    /**
     * Avatar per user id, passed to handlerMessage; AddNewMember fills it.
     */
    private val headsMap = HashMap<String, String>()
    /**
     * Display name per user id for handlerMessage; an existing non-empty name is never replaced.
     */
    private val nickNameMap = HashMap<String, String>()
    /**
     * Main-looper handler for all three periodic runnables, so they run on the UI thread;
     * onDestroy clears it.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * 列表里最新一条消息的 id, 定时从它之后拉新消息
     */
    private var lastMsgId = 0L
    /**
     * Order id of the red bag bubble tapped last; the dialog's open button and the detail page use
     * it.
     */
    private var redBagOrderId: String? = null
    /**
     * The red bag bubble tapped last. Its text and totals feed the dialog and the detail page, and
     * it is reloaded after GetRedBagEvent.
     */
    private var redBagMessage: MyMessage? = null
    /**
     * State loaded for that red bag; it supplies the sender's name and avatar to toRedBagDetail.
     */
    private var redBagState: RedBagStateRes.MyData? = null

    /**
     * Polling loop. Each run requests up to 50 messages after lastMsgId and schedules the next run
     * 5 s later. onResume starts it with a 5 s delay, and onPause removes the pending run, which
     * ends the loop.
     */
    private val syncRunnable = object : Runnable {
        override fun run() {
            // roomId is null only when initView bailed out; then nothing is requested, but the
            // loop still reschedules.
            roomId?.let { viewModel.getNextMsg(it, lastMsgId, 50L) }
            handler.postDelayed(this, SYNC_INTERVAL)
        }
    }

    private val onlineRunnable = object : Runnable {
        override fun run() {
            // onResume posts this only when isGroup is false. It reposts itself every 5 s until
            // onPause.
            viewModel.changeOnlineState(viewDataBinding.tvOnlineState, targetAreaId, targetNumId)
            handler.postDelayed(this, SYNC_Online_INTERVAL)
        }
    }

    /**
     * Reports the room as read to the server and marks the local room row read. It only runs
     * through sendReadLater, which debounces it.
     */
    private val readRunnable = Runnable {
        viewModel.markDownMsg(roomId!!, roomType!!, targetAreaId, targetNumId)
        IMDataBase.create().chatRoomDao().markReadRoom(roomId)
    }

    override fun getLayoutId(): Int {
        return R.layout.chat_msg_chat_activity
    }

    /**
     * ViewModelProviders returns the same ChatMsgViewModel for this activity on every call, so
     * every caller shares one instance.
     */
    public override fun getViewModel(): ChatMsgViewModel {
        return ViewModelProviders.of(this).get(ChatMsgViewModel::class.java)
    }

    override fun initView() {
        // The ViewModel is initialised and given this activity as its context before any request
        // is made.
        viewModel.initModel()
        viewModel.context = this
        viewDataBinding.viewModel = viewModel
        // Registered before the intent check, so even a screen that finishes at once is
        // unregistered by onDestroy.
        EventBusUtil.register(this)
        ActivityUtils.getInstance().addThis(this, ActivityUtils.getInstance().listChat)
        rxPermissions = RxPermissions(this)
        roomType = intent.getStringExtra(IntentUtils.IM_ROOM_TYPE)
        groupName = intent.getStringExtra(IntentUtils.IM_GROUP_NAME)
        roomId = intent.getStringExtra(IntentUtils.IM_ROOMID)
        msgcreateID = intent.getLongExtra(IntentUtils.IM_ROOM_MSG_CreateTime, 0L)
        // Without a room id and type nothing can be loaded, so the screen finishes and the rest of
        // setup is skipped.
        if (TextUtils.isEmpty(roomId) || TextUtils.isEmpty(roomType)) {
            ToastUtil.show("会话不存在")
            finish()
            return
        }
        if (!isGroup()) {
            // In direct rooms, ids[0] is the peer's area id and ids[1] its num id. queryCert needs
            // them, so it runs afterwards.
            val ids = IDUtils.getUserAreaAndNumId(roomId)
            targetAreaId = NumberUtils.safeInt(ids[0])
            targetNumId = NumberUtils.safeInt(ids[1])
            queryCert()
        }
        // initChatView must come before initRoomState, because showExpireTime updates the
        // ChatView's secret button.
        initChatView()
        initRoomState()
        // FastSendSendListener gets the target ids, certList and the expiredTime value current at
        // this point.
        initFastSend(intent.getBundleExtra(IntentUtils.IM_EXTRA_BUNDLE))
        initTopEmoji()
        loadMineEmoji()
        // A positive creation id means the screen opens at that message. Otherwise it loads the
        // newest page (Long.MAX_VALUE as the upper bound, 20 rows) and checks for more unread
        // messages than one page.
        if (msgcreateID > 0) {
            targetMsgId = msgcreateID
            scrollToMessage(msgcreateID)
        } else {
            viewModel.getCurrentMsg(roomId, Long.MAX_VALUE, PAGE_SIZE)
            showUnread()
        }
    }

    /**
     * Case-insensitive; a null roomType counts as a direct chat.
     */
    fun isGroup(): Boolean = "p".equals(roomType, true)

    private fun initChatView() {
        val chatView = viewDataBinding.chatView
        mChatView = chatView
        // Whether the room is secret is derived from roomId alone.
        chatView.initModule(ChatFeatureClickListener(this), IDUtils.isSecretRoom(roomId))
        chatView.setTitle(groupName)
        chatView.setShowReceiverDisplayName(isGroup())
        chatView.setMenuClickListener(ChatMenuListener(this))
        chatView.setVideoCallClickListener(NoOpVideoCallClickListener())
        // Lets the emoticon edit text handle backspace key-downs.
        chatView.chatInputView.inputView.setOnKeyListener(DeleteKeyListener)
        // Scrolls to the newest message when the chat view's bottom rises.
        chatView.addOnLayoutChangeListener(ChatLayoutChangeListener(this))
        val adapter = MsgListAdapter<MyMessage>(UserSp.getInstance().ownerUser.id, MsgListAdapter.HoldersConfig(), null)
        adapter.setOnMsgClickListener(object : MsgListAdapter.OnMsgClickListener<MyMessage> {
            // The one-argument click calls this object's own two-argument override with no image
            // view, which forwards to the activity.
            override fun onMessageClick(message: MyMessage) = onMessageClick(message, null)
            override fun onMessageClick(message: MyMessage, originalImageView: ImageView?) =
                this@ChatMsgActivity.onMessageClick(message, originalImageView)
        })
        adapter.setMsgLongClickListener(MsgListAdapter.OnMsgLongClickListener { view, message, position ->
            showPopMenu(view, message, position)
        })
        adapter.setOnAvatarClickListener(MsgListAdapter.OnAvatarClickListener { message ->
            val ids = IDUtils.getUserAreaAndNumId(message.fromUser.id)
            // Only the num id (ids[1]) is passed to the member info page.
            IntentUtils.getInstance().toMemberInfoNumId(NumberUtils.safeInt(ids[1]), "member_info_common_detail")
        })
        adapter.setOnAvatarLongClickListener(MsgListAdapter.OnAvatarLongClickListener { message -> atMember(message) })
        // Tapping a message's status view resends it.
        adapter.setMsgStatusViewClickListener(MsgListAdapter.OnMsgStatusViewClickListener { resend(it) })
        adapter.setExtStatusIconClickListener(StatusIconClickListener(this))
        adapter.setExtStatusTextClickListener(ThumbsUpUserClickListener)
        adapter.setOnUrlClickListener(UrlClickListener)
        adapter.setMsgChildClickListener(MsgChildClickListener)
        adapter.setMsgFileListener(UploadCancelListener)
        adapter.setMsgReadTxtClickListener(MsgListAdapter.OnMsgReadTxtClickListener { toReadMembers(it) })
        mAdapter = adapter
        chatView.setAdapter(adapter)
        // Pull-to-refresh loads older messages.
        chatView.ptrLayout.setOnRefreshListener { loadEarlier() }
        viewDataBinding.departmentBack.setOnClickListener { finish() }
        viewDataBinding.imBtnMemberdetail.setOnClickListener {
            viewModel.toChatRoomInfo(this, roomId, UserSp.getInstance().ownerUser.id, groupName, roomType)
        }
        // The new-message banner set by addNewMessages hides itself and jumps to the newest
        // message.
        viewDataBinding.tvScrollBottom.setOnClickListener {
            viewDataBinding.tvScrollBottom.visibility = View.GONE
            scrollToBottom()
        }
        viewDataBinding.forwardTogetherBtn.setOnClickListener { forwardOneByOne() }
        // 过期时间条: 会话设置页
        viewDataBinding.tvExpiredTime.setOnClickListener {
            // The chosen time comes back as TimeSettingEvent; "isCanEdit" carries isCanEditSecret.
            startActivity(Intent(this, TimeSettingActivity::class.java).putExtra("time", expiredTime.toLong())
                .putExtra("isCanEdit", isCanEditSecret).putExtra("roomId", roomId))
        }
    }

    /**
     * 禁言, 密聊过期时间, 群通话, 在线状态
     */
    private fun initRoomState() {
        // The expiry starts from the local room row, or 0 when there is none.
        val chatRoom = IMDataBase.create().chatRoomDao().loadAllChatRoomWithId(roomId)
        expiredTime = chatRoom?.expireTime ?: 0
        if (isGroup()) {
            // In groups, the group row's msg_expire_sec overrides the room row when the group is
            // stored.
            val group = IMDataBase.create().groupInfoDao().loadGroupById(NumberUtils.safeLong(roomId))
            if (group != null) expiredTime = group.msg_expire_sec
            @Suppress("UNCHECKED_CAST")
            val members = DiskCache.getInstance(this).get(roomId) as List<GroupInfoBean>?
            val me = members?.firstOrNull { it.num_id == UserSp.getInstance().ownerUser.getnumId() }
            isCanEditSecret = me?.role == 1
            // Loads the members asynchronously; groupMembersView re-caches them and recomputes
            // isCanEditSecret.
            GroupInfoUtil.getGroupMemeber(roomId!!, groupMembersView)
            viewModel.getSilenceState(roomId)
            viewModel.getGroupCallInfo(NumberUtils.safeInt(roomId))
        } else {
            // 单聊的过期时间以服务器的为准: 会话里之后的消息把会话记录的过期时间清成 0
            GroupInfoUtil.getChatSessionAttr(targetAreaId, targetNumId, ChatAttrCallBack {
                // The callback overwrites the local value and redraws the bar.
                expiredTime = it
                showExpireTime()
            })
        }
        // Shows the local value immediately; in direct chats the callback may change it later.
        showExpireTime()
    }

    /**
     * 群成员: 群主排首位, 存入磁盘缓存和 BaseApplication, 供详情, 管理, 发红包等页面读取
     */
    private val groupMembersView = object : GroupInfoView {
        // Builds one GroupInfoBean per player, with the nickname decoded as UTF-8. Role 1 entries
        // are inserted at index 0 and the others appended, so roles [0, 1, 0] give [1, 0, 0]. With
        // several role 1 entries, the last one seen ends up first.
        override fun onLoadedGroupMembers(members: List<ProcessClientIMProtocol.RespGroupPlayers.PlayerInfo>?) {
            val beans = ArrayList<GroupInfoBean>()
            members?.forEach {
                val bean = GroupInfoBean(it.nickname.toStringUtf8(), it.areaId, it.numId, it.role, 0L)
                if (it.role == 1) beans.add(0, bean) else beans.add(bean)
            }
            // initRoomState reads this cache on the next open, and BaseApplication holds the same
            // list.
            DiskCache.getInstance(this@ChatMsgActivity).put(roomId, beans)
            BaseApplication.getInstance().setGroupInfoBeanList(beans)
            isCanEditSecret = beans.any { it.role == 1 && it.num_id == UserSp.getInstance().ownerUser.getnumId() }
        }

        // Leaving the group closes the chat.
        override fun exitGroup() = finish()
    }

    private fun showExpireTime() {
        // The bar is hidden for 0 or a negative value; expiredTime 30, for example, shows
        // "消息30秒后过期". The secret button in the feature menu follows the same expiredTime > 0 test.
        viewDataBinding.tvExpiredTime.visibility = if (expiredTime > 0) View.VISIBLE else View.GONE
        viewDataBinding.tvExpiredTime.text = "消息${expiredTime}秒后过期"
        mChatView?.menuFeature?.updateSecretButton(expiredTime > 0)
    }

    /**
     * 单聊对方的证书, 端到端加密用
     */
    private fun queryCert() {
        // Direct chats only. A response with code 0 and a value replaces certList's contents in
        // place and hands the list to the ViewModel. A failed parse, a non-zero code or an error
        // leaves certList unchanged.
        CertificateModel.getInstance().queryCertificate(System.currentTimeMillis(), targetAreaId.toString(),
            targetNumId.toString(), object : StringNetCallBack<String>() {
                override fun response(resp: String?) {
                    val res = GsonUtils.fromLocalJson(resp, QueryCertResponse::class.java)
                    if (res != null && res.code == 0 && res.value != null) {
                        certList?.clear()
                        certList?.addAll(res.value)
                        viewModel.certList = certList
                    }
                }

                override fun onError(message: String?) {
                }
            })
    }

    /**
     * 从应用卡片进入时的快捷发送栏
     */
    private fun initFastSend(bundle: Bundle?) {
        // The fast-send bar appears only when the bundle has a non-empty title; content defaults
        // to "".
        if (bundle == null || TextUtils.isEmpty(bundle.getString("title"))) {
            return
        }
        val title = bundle.getString("title")
        val link = bundle.getString("link")
        // The content goes to FastSendSendListener in a Ref holder rather than as a plain String.
        val content = Ref.ObjectRef<String>()
        content.element = bundle.getString("content") ?: ""
        viewDataBinding.fastSendRl.visibility = View.VISIBLE
        viewDataBinding.workflowTitleTv.text = title
        viewDataBinding.workflowContentTv.text = content.element
        viewDataBinding.workflowContentTv.setOnClickListener(FastSendLinkListener(link))
        viewDataBinding.fastSendCloseIv.setOnClickListener(FastSendCloseListener(viewDataBinding))
        viewDataBinding.fastSendBtn.setOnClickListener(
            FastSendSendListener(viewDataBinding, title, link, content, targetAreaId, targetNumId,
                expiredTime, certList ?: ArrayList<QueryCertResponse.ValueBean>(), roomId, roomType)
        )
    }

    /**
     * 长按弹框的常用表情: 点赞用的表情
     */
    private fun initTopEmoji() {
        // Turns each emoji map entry into an EmojiBean whose file is the resource entry name plus
        // ".png". It keeps the files that start with "emoji_", sorts them by file name and adds
        // the first six to emoTopjiArray. initView calls it once, so the list is filled only at
        // setup.
        CommentEmojiUtil.getEmojiMap().entries
            .map { EmojiBean(it.key, it.value, it.key, resources.getResourceEntryName(it.value) + ".png") }
            .filter { it.file.startsWith("emoji_") }
            .sortedBy { it.file }
            .take(6)
            .forEach { emoTopjiArray.add(it) }
    }

    /**
     * 我的表情
     */
    fun loadMineEmoji() {
        // Parsing is left to EmojiContentCallBack, after which the input panel's emoji view is
        // refreshed. UpdateMineEmojiEvent runs this again.
        viewModel.getEmojiList(object : StringNetCallBack<String>() {
            override fun response(resp: String?) {
                EmojiContentCallBack().response(resp)
                mChatView?.chatInputView?.refreshEmoji()
            }

            override fun onError(message: String?) = EmojiContentCallBack().onError(message)
        })
    }

    /**
     * 超过一页的未读: 显示"N条新消息", 点击跳到第一条未读
     */
    private fun showUnread() {
        unread = IMDataBase.create().chatRoomDao().getRoomUnread(roomId)
        // Up to one page of unread messages is already on screen: unread 20 shows nothing, while
        // unread 21 loads the rows.
        if (unread <= PAGE_SIZE) {
            return
        }
        Single.fromCallable {
            // Reads the newest unread rows off the main thread. UnreadObserver takes the last row
            // of the result as the jump target and shows the banner.
            IMDataBase.create().messageInfoDao().loadPreMessageWithRoomIdNor(roomId, Long.MAX_VALUE, unread.toLong())
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(UnreadObserver(this))
    }

    /**
     * 滚到最新一条消息
     */
    fun scrollToBottom() {
        // Position 0 is the newest message.
        mChatView?.messageListView?.scrollToPosition(0)
    }

    /**
     * 从 msgId 这条消息开始显示(含更早的一页), 列表重新加载
     */
    fun scrollToMessage(msgId: Long) {
        // Clearing the list and zeroing lastMsgId lets the next page set lastMsgId again. The
        // query bound is msgId - 1, and the rows arrive in showSearchHistory.
        mAdapter?.clear()
        lastMsgId = 0L
        viewModel.getSearchHistory(roomId!!, msgId - 1, PAGE_SIZE.toLong())
    }

    private fun loadEarlier() {
        // The last adapter entry is the oldest loaded message.
        val oldest = mAdapter?.messageList?.lastOrNull()
        // Special users ask the server through PullSpecialUserMsgEvent, starting at the oldest
        // message's cursor (0 on an empty list), and the page comes back as
        // PullSpecialUserMsgRespEvent. groupId is set only in groups, and mailBox is 1 only for
        // secret rooms.
        if (UserPermissionUtils.isSpecialUser()) {
            // 特殊用户的记录不落盘: 向服务器要最早这条之前的一页
            val event = PullSpecialUserMsgEvent()
            event.cursor = oldest?.cursor ?: 0L
            event.targetAreaId = targetAreaId
            event.targetNumId = targetNumId
            event.isGroup = isGroup()
            event.groupId = if (isGroup()) NumberUtils.safeLong(roomId) else 0L
            event.mailBox = if (IDUtils.isSecretRoom(roomId)) 1 else 0
            event.pageSize = PAGE_SIZE
            EventBusUtil.postEvent(event)
            return
        }
        // Nothing is loaded yet, so this only stops the refresh spinner.
        if (oldest == null) {
            mChatView?.ptrLayout?.finishRefresh()
            return
        }
        // Asks for the page before the oldest message's id.
        viewModel.getPerMsg(roomId, NumberUtils.safeLong(oldest.msgId))
    }

    /**
     * 加入新消息(按时间先后), 已在列表里的跳过
     */
    private fun addNewMessages(ascending: List<MessageAndStateEtr>) {
        // Expects rows in ascending order: each addToStart puts a row at index 0, so the last and
        // newest one ends up at index 0. Rows already in the list are dropped. lastMsgId moves to
        // the largest id among the rest, with a null id counting as 0.
        val adapter = mAdapter ?: return
        val fresh = ascending.filter { !viewModel.isContainMessage(adapter.messageList, it.msgInfo) }
        fresh.forEach { lastMsgId = maxOf(lastMsgId, it.msgInfo.messageId ?: 0L) }
        if (fresh.isEmpty()) {
            return
        }
        val messages = viewModel.handlerMessage(headsMap, nickNameMap, false, fresh, false)
        // At the bottom means the first visible position is 0 or 1, or there is no layout manager;
        // the elvis operator binds before the comparison. At the bottom, new rows scroll into
        // view. Otherwise, 3 new rows arriving while older ones are being read show "3条新消息",
        // replacing any earlier count.
        val atBottom = (mChatView?.messageListView?.layoutManager as LinearLayoutManager?)
            ?.findFirstVisibleItemPosition() ?: 0 <= 1
        messages.forEach { adapter.addToStart(it, atBottom) }
        if (!atBottom) {
            viewDataBinding.tvScrollBottom.text = "${messages.size}条新消息"
            viewDataBinding.tvScrollBottom.visibility = View.VISIBLE
        }
        // Any new rows schedule a read mark.
        sendReadLater()
    }

    private fun sendReadLater() {
        // Debounce: a pending mark is dropped and rescheduled. Batches arriving within 1 s of each
        // other produce a single mark, 1 s after the last batch.
        handler.removeCallbacks(readRunnable)
        handler.postDelayed(readRunnable, SEND_READ_SYNC_INTERVAL)
    }

    /**
     * 用库里的数据刷新一条消息(撤回, 点赞, 状态变化)
     */
    private fun reloadMessage(message: MyMessage) {
        val msgId = NumberUtils.safeLong(message.msgId)
        // Reads one row starting at this message's id. When the row is missing or belongs to
        // another message, nothing changes.
        val rows = IMDataBase.create().messageInfoDao().loadcurrentMessage(roomId, msgId, 1)
        if (rows.isEmpty() || rows[0].msgInfo.messageId != msgId) {
            return
        }
        // Rebuilt through the same handlerMessage as new rows, so names, avatars and state match.
        viewModel.handlerMessage(headsMap, nickNameMap, false, rows, false).firstOrNull()?.let {
            mAdapter?.updateMessage(it)
        }
    }

    override fun showPreMessage(messageInfo: List<MessageAndStateEtr>) {
        // The spinner stops even for an empty page.
        mChatView?.ptrLayout?.finishRefresh()
        if (messageInfo.isEmpty()) {
            return
        }
        val adapter = mAdapter ?: return
        val older = messageInfo.filter { !viewModel.isContainMessage(adapter.messageList, it.msgInfo) }
        // lastMsgId is taken from this page only on the first load, while it is still 0; later
        // older pages never move it back.
        if (lastMsgId == 0L) messageInfo.forEach { lastMsgId = maxOf(lastMsgId, it.msgInfo.messageId ?: 0L) }
        // Older rows go after the oldest one, at the end of the list.
        adapter.addToEnd(viewModel.handlerMessage(headsMap, nickNameMap, false, older, false))
    }

    override fun showNextMessage(messageInfo: List<MessageAndStateEtr>) {
        addNewMessages(messageInfo)
    }

    override fun showSearchHistory(messageInfo: List<MessageAndStateEtr>, currentMsgIndex: Int, searchCount: Int) {
        // The search page is added like new rows. Then the page before its first row is requested
        // (before targetMsgId + 1 when the page is empty), and the list jumps to currentMsgIndex,
        // clamped to at least 0.
        addNewMessages(messageInfo)
        viewModel.getPerMsg(roomId, if (messageInfo.isEmpty()) targetMsgId + 1 else messageInfo[0].msgInfo.messageId)
        mChatView?.messageListView?.scrollToPosition(maxOf(currentMsgIndex, 0))
    }

    /**
     * 点消息: 图片, 视频, 文件, 位置, 红包, 名片
     */
    private fun onMessageClick(message: MyMessage, originalImageView: ImageView?) {
        when (message.type) {
            // Opens the image in the viewer, with Glide loading it.
            IMessage.MessageType.SEND_IMAGE.ordinal, IMessage.MessageType.RECEIVE_IMAGE.ordinal ->
                PhotoViewer.INSTANCE.setClickSingleImg(message.mediaFilePath, originalImageView)
                    .setShowImageViewInterface { iv, url -> Glide.with(this).load(url).into(iv) }
                    .start(this)
            IMessage.MessageType.SEND_VIDEO.ordinal, IMessage.MessageType.RECEIVE_VIDEO.ordinal ->
                ChatOptionUtils.videoMsgclick(message, this, viewModel, mAdapter) { body, msgId ->
                    // 先下载原视频, 再把本地路径写回消息
                    val url = body.richText.content.fileInfo.url
                    RxHttp.get(url).asDownload("${FilePathUtils.getFilePath()}/${File(Uri.parse(url).lastPathSegment.toString()).name}", null, AndroidSchedulers.mainThread())
                        .subscribe({ viewModel.updateMsgList(mAdapter, body, it, msgId) }, DownloadFailureConsumer)
                }
            IMessage.MessageType.SEND_FILE.ordinal, IMessage.MessageType.RECEIVE_FILE.ordinal ->
                ChatOptionUtils.fileMsgClick(message, roomType, roomId, this)
            IMessage.MessageType.SEND_LOCATION.ordinal, IMessage.MessageType.RECEIVE_LOCATION.ordinal -> {
                // Opens the map only when the extra JSON parses and contains a location.
                val body = IMFileInfoBody.fromJson(message.extra)
                body?.richText?.content?.location?.let {
                    IntentUtils.getInstance().toMapPreviewActivity(NumberUtils.safeLong(message.msgId), it)
                }
            }
            IMessage.MessageType.SEND_MONEY.ordinal, IMessage.MessageType.RECEIVE_MONEY.ordinal -> {
                // The tapped bubble and order id are kept for the state reply in onLoadRedBegState
                // and for the detail page.
                redBagMessage = message
                redBagOrderId = message.orderID
                viewModel.getRedbagState(message.orderID)
            }
            IMessage.MessageType.SEND_CARD.ordinal, IMessage.MessageType.RECEIVE_CARD.ordinal,
            IMessage.MessageType.SEND_MSG_CARD.ordinal, IMessage.MessageType.RECEIVE_MSG_CARD.ordinal -> {
                // Cards carry a route in their JSON content; an empty or missing route does
                // nothing.
                val route = GsonUtils.fromLocalJson(message.content, com.zenrelio.wisdomchat.base.adapter.bean.CardModel::class.java)?.route
                if (!TextUtils.isEmpty(route)) RouterDispatchUtil.schemeRouteJump(Uri.parse(route), this)
            }
        }
    }

    /**
     * 长按消息: 弹出表情和菜单
     */
    private fun showPopMenu(view: View, message: MyMessage, position: Int) {
        // No popup appears while messages are being multi-selected, or when isShow rejects this
        // message; expiredTime > 0 tells isShow the room is secret.
        if (mAdapter?.isSelectModel == true) {
            return
        }
        val contentView = LayoutInflater.from(this).inflate(R.layout.chat_pop_menu, null)
        if (!viewModel.isShow(roomId!!, roomType!!, contentView, message, expiredTime > 0)) {
            return
        }
        // 保存 要用图片的 view, 长按气泡哪里都一样
        val listener = EmojiPopListener(this, message, position, view.findViewById<View>(R.id.aurora_iv_msgitem_photo) ?: view)
        // The popup's emoji row and its four-column menu share one EmojiPopListener.
        val faceAdapter = FaceImageAdapter(R.layout.item_face)
        faceAdapter.setNewInstance(emoTopjiArray)
        faceAdapter.callBack = EmojiPopPositionCallBack(listener, message)
        faceTopAdapter = faceAdapter
        val faceRv = contentView.findViewById<RecyclerView>(R.id.rv_face)!!
        faceRv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        faceRv.adapter = faceAdapter
        val menuAdapter = ChatPopMenuAdapter(R.layout.item_pop_menu)
        menuAdapter.callBack = listener
        val menuRv = contentView.findViewById<RecyclerView>(R.id.rv_menu)!!
        menuRv.layoutManager = GridLayoutManager(this, 4)
        menuRv.adapter = menuAdapter
        viewModel.showOptionMenu(message, contentView.findViewById<FrameLayout>(R.id.top_emoji_fl)!!, menuAdapter, true)
        // handleLogic gets a callback that dismisses this popup.
        viewModel.handleLogic(contentView) { mCustomPopWindow?.dissmiss() }
        mCustomPopWindow = CustomPopWindow.PopupWindowBuilder(this).setView(contentView).create()
        // A y offset of minus the anchor's height puts the popup's top at the bubble's top instead
        // of below it.
        mCustomPopWindow?.showAsDropDown(view, 0, -view.height)
    }

    /**
     * 点赞或取消点赞: 自己点过这个表情就取消
     */
    fun sendLikeMsg(emojiInfo: MsgStateInfoEtr, message: MyMessage) {
        val owner = UserSp.getInstance().ownerUser
        val gson = Gson()
        // Looks for my own record among the emoji's likes. If one is found, a Delete with that
        // record's uuid removes it; if not, an Add with a new random uuid creates one. Tapping the
        // same emoji twice therefore toggles it.
        val mine = emojiInfo.infos?.firstOrNull {
            IDUtils.isSelfLiked(gson.fromJson(it.params, ThumbsUpUser::class.java))
        }
        val crud = if (mine == null) MsgStateInfoTypeEnum.BFChatMsgStatusExtRecordCRUDTypeAdd
        else MsgStateInfoTypeEnum.BFChatMsgStatusExtRecordCRUDTypeDelete
        val state = MsgState(
            mine?.uuid ?: UUID.randomUUID().toString(), BFChatMsgStatusExtOptionType.TypeLike.type, 1, emojiInfo.customType,
            UserSp.getInstance().realName, "", emojiInfo.iconName, emojiInfo.iconUrl, crud.ordinal,
            gson.toJson(ThumbsUpUser(owner.getareaId(), owner.getnumId()))
        )
        // The status is tied to the liked message by its servermsgid and sent with a fresh uMId.
        val etr = MessageDataUtils.generateExtraStatusAndDb(message.servermsgid, generateUMID(), state)
        val params = SendMsgParams()
        params.setMsg("")
        params.setMsg_etr(etr)
        params.setRoomId(roomId)
        params.setMsgType(1)
        // Nothing is written locally here: the like goes only to the server, with expiry 0 and
        // empty text. Groups send by group id, and direct chats by peer ids together with
        // certList.
        params.setSendLocal(false)
        params.setSendToserver(true)
        params.setTypeSendMsg(ProcessClientIMProtocol.TypeSendMsg.kSendNormal)
        params.setExpireTime(0)
        if (isGroup()) {
            params.setGroupId(NumberUtils.safeInt(roomId))
            MessageSendUtil.sendGroupMsgBase(params)
        } else {
            params.setAreaID(targetAreaId)
            params.setNumId(targetNumId)
            params.setValueBeans(certList)
            MessageSendUtil.sendMsgDirectBase(params)
        }
    }

    /**
     * 消息的唯一 id: PHONE_区号_用户id_时间
     */
    fun generateUMID(): String {
        return IDUtils.generateUMID()
    }

    /**
     * 发送失败的消息重发
     */
    private fun resend(message: MyMessage) {
        when (message.type) {
            IMessage.MessageType.SEND_TEXT.ordinal -> {
                // The failed bubble is removed and its row deleted, then the text is sent again
                // through ChatMenuListener, so that listener's checks apply. If it returns false
                // (offline, or within 800 ms of the last send), the message is gone and not
                // re-sent.
                mAdapter?.delete(message)
                IMDataBase.create().messageInfoDao().deleteMsgByMsgId(NumberUtils.safeLong(message.msgId))
                    .subscribeOn(Schedulers.io()).subscribe(DeleteMsgObserver())
                ChatMenuListener(this).onSendTextMessage(message.text)
            }
            IMessage.MessageType.SEND_IMAGE.ordinal, IMessage.MessageType.SEND_VIDEO.ordinal, IMessage.MessageType.SEND_FILE.ordinal -> {
                val body = Ref.ObjectRef<IMFileInfoBody>()
                body.element = IMFileInfoBody.fromJson(message.extra)
                val type = Ref.ObjectRef<FileTypeEnum>()
                // Image and video keep their type; every other uploadable type is sent as a plain
                // file.
                type.element = when (message.type) {
                    IMessage.MessageType.SEND_IMAGE.ordinal -> FileTypeEnum.IMAGE
                    IMessage.MessageType.SEND_VIDEO.ordinal -> FileTypeEnum.VIDEO
                    else -> FileTypeEnum.FILE
                }
                mAdapter?.delete(message)
                // The upload restarts from the local mediaFilePath with the parsed body.
                com.zenrelio.wisdomchat.chatmoudle.message.chat.util.resendUploadFile(
                    this, mAdapter!!, roomId, roomType, message.mediaFilePath, body, type, certList, expiredTime
                )
            }
            else -> ToastUtil.show("该消息不能重发")
        }
    }

    /**
     * 长按头像: @ 这个群成员
     */
    private fun atMember(message: MyMessage) {
        // Groups only. The avatar's user becomes a mention in chooseList and an "@name " span in
        // the input; ChatMenuListener later turns the list into the "at" field and clears it.
        if (!isGroup()) {
            return
        }
        val ids = IDUtils.getUserAreaAndNumId(message.fromUser.id)
        val member = GroupInfoBean(message.fromUser.displayName, NumberUtils.safeInt(ids[0]), NumberUtils.safeInt(ids[1]))
        chooseList?.add(member)
        mChatView?.chatInputView?.inputView?.addSpan("@" + member.name + " ")
    }

    /**
     * 群消息的已读/未读成员
     */
    private fun toReadMembers(message: MyMessage) {
        if (!isGroup()) {
            return
        }
        val intent = Intent(this, ReadMembersActivity::class.java)
        // Copies both member lists into ArrayLists, as the parcelable-list extras require.
        intent.putParcelableArrayListExtra("readGroupMembers", ArrayList(message.readGroupInfoBeans))
        intent.putParcelableArrayListExtra("unReadGroupMembers", ArrayList(message.unreadGroupInfos))
        startActivity(intent)
    }

    /**
     * 多选模式
     */
    fun enterSelectModel() {
        // enterSelectModel and cancelSelectModel toggle the same four views in opposite
        // directions.
        mAdapter?.setSelectModel(true)
        viewDataBinding.multipleOptionRl.visibility = View.VISIBLE
        viewDataBinding.chatInput.visibility = View.GONE
        viewDataBinding.cancelTv.visibility = View.VISIBLE
        viewDataBinding.departmentBack.visibility = View.GONE
    }

    override fun cancelSelectModel() {
        mAdapter?.setSelectModel(false)
        viewDataBinding.multipleOptionRl.visibility = View.GONE
        viewDataBinding.chatInput.visibility = View.VISIBLE
        viewDataBinding.cancelTv.visibility = View.GONE
        viewDataBinding.departmentBack.visibility = View.VISIBLE
    }

    override fun forwardOneByOne() {
        // The chosen messages are forwarded, then select mode ends.
        ChatOptionUtils.forwardOneByOne(mAdapter?.chosenMsgs, roomType, roomId)
        cancelSelectModel()
    }

    override fun deleteAll() {
        // cancelSelectModel is handed to ChatOptionUtils as the completion callback.
        ChatOptionUtils.deleteAll(this, mAdapter) { cancelSelectModel() }
    }

    override fun copy(msgText: String) {
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("text", msgText))
        ToastUtil.show("已复制")
    }

    /**
     * 选本地文件发送
     */
    fun chooseFile() {
        // Any MIME type is accepted; the result arrives in onActivityResult as
        // REQUEST_CHOOSE_FILE.
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "*/*"
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        startActivityForResult(intent, REQUEST_CHOOSE_FILE)
    }

    /**
     * 语音通话或视频通话
     */
    fun selectVideoCallBottom() {
        val bottom = SelectVideoTypeBottom(this, R.style.AppBottomSheetDialogTheme, "语音通话", "视频通话")
        bottom.setClickCallback(object : SelectVideoTypeBottom.ClickCallback {
            override fun audioClick() {
                // Audio and video invites differ only in their VideoChatType.
                viewModel.sendCall(this@ChatMsgActivity, VideoChatType.INVITE_AUDIO, targetAreaId, targetNumId,
                    NumberUtils.safeInt(roomId), roomType!!)
            }

            override fun videoClick() {
                viewModel.sendCall(this@ChatMsgActivity, VideoChatType.INVITE_VIDEO, targetAreaId, targetNumId,
                    NumberUtils.safeInt(roomId), roomType!!)
            }
        })
        bottom.show()
    }

    override fun showVideoRoomInfoList(isSuccess: Boolean, videoRoomInfoList: List<ProcessClientIMProtocol.GroupVideoRoomInfoItem>?) {
        // Only the first room is shown; a failure or an empty list hides the call banner.
        val room = videoRoomInfoList?.firstOrNull()
        if (!isSuccess || room == null) {
            viewDataBinding.callStatusRl.visibility = View.GONE
            return
        }
        viewDataBinding.callStatusRl.visibility = View.VISIBLE
        viewDataBinding.callStatusTv.text = "${room.userItemsCount}人正在通话"
        viewDataBinding.enterCallTv.setOnClickListener {
            // Rejoins by the room's call id.
            viewModel.reEnter(room.callId.toStringUtf8(), targetNumId, targetAreaId, this)
        }
    }

    /**
     * 红包状态: 未领取的弹出"开"红包, 其它的进详情
     */
    override fun onLoadRedBegState(redBagStateRes: RedBagStateRes?) {
        // A missing data body does nothing. Status 0 opens the "open" dialog; any other status
        // goes straight to the detail page, with redpackAmount as my share.
        val data = redBagStateRes?.data ?: return
        redBagState = data
        if (data.status != 0) {
            toRedBagDetail(data.redpackAmount)
            return
        }
        CustomDialog.show(this, R.layout.dialog_red_pack, object : CustomDialog.OnBindView {
            override fun onBind(dialog: CustomDialog?, v: View?) {
                // Remembered while the dialog is open; the close button and GetRedBagEvent clear
                // it.
                readBadView = v
                v!!.findViewById<TextView>(R.id.tv_red_name)!!.text = "${data.peerUserName}的红包"
                v.findViewById<TextView>(R.id.tv_red_content)!!.text = redBagMessage?.text
                val ivOpen = v.findViewById<ImageView>(R.id.iv_open)!!
                ivOpen.setOnClickListener {
                    // The icon spins while openRedBag runs; the outcome arrives as GetRedBagEvent.
                    viewModel.rotateIcon(ivOpen)
                    viewModel.openRedBag(redBagOrderId)
                }
                // Binds the close button through RedPackBindView.
                RedPackBindView(this@ChatMsgActivity).onBind(dialog, v)
            }
        })
    }

    /**
     * 红包详情: 发红包的人取自加载的状态, 总额和个数取自红包消息, mine 是我抢到的(分)
     */
    private fun toRedBagDetail(mine: Int) {
        // mine is in cents, so 150 becomes 1.5. A total that does not parse as a number becomes
        // 0.0, and a missing count becomes 0.
        viewModel.toRedBagDetail(redBagOrderId, redBagMessage?.total_amount?.toDoubleOrNull() ?: 0.0, mine / 100f,
            redBagMessage?.count ?: 0, 0, 0, redBagState?.peerUserName, redBagState?.peerAvatar, redBagMessage?.text)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: GetRedBagEvent) {
        // Response 0 means this user received coin cents, and the detail page opens; any other
        // value shows the empty toast. Either way, the bubble is reloaded from the database.
        readBadView = null
        if (event.response == 0) {
            toRedBagDetail(event.coin)
        } else {
            ToastUtil.show("红包已领完")
        }
        redBagMessage?.let { reloadMessage(it) }
    }

    /**
     * 新消息: 本地发送的, 或拉到的
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PullNewMsgEvent) {
        if (event.roomId == roomId && event.message.isNotEmpty()) {
            // Only this room's messages are added, sorted ascending by id because addNewMessages
            // needs the oldest first.
            addNewMessages(event.message.sortedBy { it.msgInfo.messageId ?: 0L })
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChangeMsgStateEvent) {
        // Updates the in-memory message only, with no database read.
        val message = mAdapter?.getMessageById(event.msgId) ?: return
        message.setMessageStatus(event.msgState)
        event.messageReadStatus?.let { message.setMessageReadStatus(it) }
        mAdapter?.updateMessage(message)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChangeRecallEvent) {
        // The event's uMId is matched against each message's servermsgid, and every match is
        // rebuilt from the database.
        mAdapter?.messageList?.filter { it.servermsgid == event.getuMId() }?.forEach {
            reloadMessage(it)
            // 正在看这条文件或视频的页面关掉
            EventBusUtil.postEvent(FileRecallEvent(it.msgId, it.fromUser.displayName, "reBack"))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UpdateMsgStateInfoEvent) {
        // Kept as a set so each bubble is checked once against all the updated uMIds.
        val uMIds = event.msgStateInfos.map { it.uMId }.toSet()
        mAdapter?.messageList?.filter { uMIds.contains(it.servermsgid) }?.forEach { reloadMessage(it) }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChangeRoomExpireTimeEvent) {
        // Applies a new expiry only for this room.
        if (event.roomId == roomId) {
            expiredTime = event.expiredTime
            showExpireTime()
        }
    }

    /**
     * 会话设置页选了新的过期时间(0 关闭): 交给服务器, 它发回的设置消息再改界面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: TimeSettingEvent) {
        if (event.roomId == roomId) viewModel.changeChatRoomExpireTime(roomId!!, roomType!!, event.time.toInt())
    }

    /**
     * 删除会话的悄悄话(有时限的)消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CleanExpireTimeEvent) {
        if (event.roomId == roomId) {
            // The secret rows are deleted on the IO scheduler, while messages with msgExpiredTime
            // > 0 leave the list at once.
            IMDataBase.create().messageInfoDao().deleteSecretMsgByRoomId(roomId).subscribeOn(Schedulers.io()).subscribe()
            mAdapter?.delete(mAdapter!!.messageList.filter { it.msgExpiredTime > 0 })
        }
    }

    /**
     * 焚毁的消息移出列表; 发送的应答也发这个事件(插入时间记为 1), 不对上任何消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MsgOverTimeEvent) {
        val message = mAdapter?.getMessageById(event.msgId.toString()) ?: return
        // The message must be in the list, isDelete must be set, and insertTime must equal its
        // timeLong.
        if (event.isDelete && message.timeLong == event.insertTime) mAdapter?.delete(message)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SilenceEvent) {
        if (isGroup()) {
            // Only groups are affected; the input cannot be edited while the group is silenced.
            canSpeak = !event.isSilence
            mChatView?.chatInputView?.setCanEdited(canSpeak)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: DeleteMsgEvent) {
        // Clears every message from the list.
        mAdapter?.clear()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChooseMemberEvent) {
        // A null member is ignored. Otherwise the member joins chooseList and the input gets an
        // "@name " span, as atMember does.
        val member = event.groupInfoBean ?: return
        chooseList?.add(member)
        mChatView?.chatInputView?.inputView?.addSpan("@" + member.name + " ")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChangeGroupName) {
        // The group id is compared with roomId as a string.
        if (event.groupId.toString() == roomId) {
            groupName = event.groupName
            mChatView?.setTitle(groupName)
        }
    }

    /**
     * 群通话结束: 收起会议条
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: HideMeetingBannerEvent) {
        viewDataBinding.callStatusRl.visibility = View.GONE
    }

    /**
     * 发送自定义表情: 先取图片宽高
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EmojiUrlMessageEvent) {
        val uniId = Ref.ObjectRef<String>()
        // The uMId is fixed before the asynchronous image load. EmojiUrlTarget receives it
        // together with the room values current at this point.
        uniId.element = generateUMID()
        Glide.with(this).asBitmap().load(event.expression_url)
            .into(EmojiUrlTarget(uniId, event, roomType, roomId, expiredTime, targetAreaId, targetNumId))
    }

    /**
     * 云盘网页的发送模式（“发送云盘文件”）选中的文件：在最上层页面确认后发到本聊天
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ShareCloudFileEvent) {
        val file = event.param ?: return
        // The confirmation dialog opens on whichever activity is on top, falling back to this one
        // when that is not an AppCompatActivity.
        val top = BaseApplication.getInstance().currentActivity as? AppCompatActivity ?: this
        MessageShareUtil.showDialog(top, ChatModel(roomId, groupName, roomType, ""), mutableListOf(file.toShareMsgParams()))
    }

    /**
     * 收到的一批消息里有本会话的: 马上从库里取, 不等下一次同步
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MsgEvent) {
        // Fetches up to 50 rows after lastMsgId right away when any new message belongs to this
        // room.
        if (event.newMsgs.any { it.roomId == roomId }) viewModel.getNextMsg(roomId!!, lastMsgId, 50L)
    }

    /**
     * 先前解不开的密文消息解开了, 库里已改
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChangeMsgEvent) {
        // Only a message already in the list is reloaded.
        if (event.roomId == roomId) mAdapter?.getMessageById(event.messageInfo.messageId.toString())?.let { reloadMessage(it) }
    }

    /**
     * 对方读到了游标 cursor(或 uMId 这条): 刷新我发的这些消息的已读
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChangeSendReadStateEvent) {
        if (event.roomId != roomId) return
        // Among my own messages, those with a cursor up to the peer's read cursor, or matching the
        // synced uMId, are reloaded. A read cursor of 40, for example, reloads my messages with
        // cursor 40 or lower.
        mAdapter?.messageList?.filter { it.fromUser.id == UserSp.getInstance().ownerUser.id }
            ?.filter { it.cursor <= event.syncData.cursor || it.servermsgid == event.syncData.getuMId() }?.forEach { reloadMessage(it) }
    }

    /**
     * 文件消息的内容(地址, 文件 id)在库里更新了
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UpdateMsgEtr) {
        // Only a message already in the list is reloaded.
        if (event.roomId == roomId) mAdapter?.getMessageById(event.msgId.toString())?.let { reloadMessage(it) }
    }

    /**
     * 上传进度, 按消息的 uMId 对上
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UploadEvent) {
        // The progress goes to the first message whose servermsgid equals the upload's uMId.
        mAdapter?.messageList?.firstOrNull { it.servermsgid == event.getuMid() }?.let { mAdapter?.setProgress(it.msgId, event.progress) }
    }

    /**
     * 新查到的用户昵称: 之后的消息用它显示发送人
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: AddNewMember) {
        // The first name wins; the avatar is derived from numID.
        if (nickNameMap[event.userId].isNullOrEmpty()) {
            nickNameMap[event.userId] = event.userName
            headsMap[event.userId] = UIUtil.getHeadIconByNumId(event.numID)
        }
    }

    /**
     * 我的表情加了或删了: 重新取, 表情面板跟着变
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UpdateMineEmojiEvent) {
        loadMineEmoji()
    }

    /**
     * 特殊用户从服务器拉到的一页更早的记录(不在库里), 是本页 loadEarlier 要的
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PullSpecialUserMsgRespEvent) {
        // The spinner stops even when the list is null.
        mChatView?.ptrLayout?.finishRefresh()
        // Sorted newest cursor first, so the appended rows continue the list's newest-to-oldest
        // order; they are not checked for duplicates.
        val older = event.messageInfos?.sortedByDescending { it.cursor } ?: return
        mAdapter?.addToEnd(viewModel.handlerMessage(headsMap, nickNameMap, false, older.map { MessageAndStateEtr(it) }, false))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or empty results are ignored.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return
        }
        when (requestCode) {
            PictureConfig.CHOOSE_REQUEST -> PictureSelector.obtainMultipleResult(data).forEach {
                // realPath is preferred over path. A MIME type starting with "video" uploads as a
                // video and anything else as an image; each picked item uploads separately.
                val path = it.realPath ?: it.path
                val type = if (it.mimeType?.startsWith("video") == true) FileTypeEnum.VIDEO else FileTypeEnum.IMAGE
                MessageSendDetailUtil.generalKeyUploadFile(this, mAdapter, roomId!!, roomType!!, path, path, type, certList, expiredTime)
            }
            REQUEST_CHOOSE_FILE -> data.data?.let { sendFile(it) }
            REQUEST_LOCATION -> sendLocation(data)
        }
    }

    private fun sendFile(uri: Uri) {
        // A file that cannot be resolved or does not exist only shows a toast.
        val file: File? = UriUtils.uri2File(uri)
        if (file == null || !file.exists()) {
            ToastUtil.show("文件不存在")
            return
        }
        MessageSendDetailUtil.generalKeyUploadFile(this, mAdapter, roomId!!, roomType!!, file.absolutePath,
            file.absolutePath, FileTypeEnum.FILE, certList, expiredTime)
    }

    private fun sendLocation(data: Intent) {
        // Missing lat and lng become 0.0. The body carries a fresh uMId, and "[位置]" is the message
        // text.
        val body = OSSHelper.createLocationReqBody(generateUMID(), data.getDoubleExtra("lat", 0.0),
            data.getDoubleExtra("lng", 0.0), data.getStringExtra("name"), data.getStringExtra("address"))
        if (isGroup()) {
            MessageSendDetailUtil.sendGroupMsg(roomId!!, "[位置]", body.toJsonString(), expiredTime)
        } else {
            MessageSendDetailUtil.sendMsgDirct(targetAreaId, targetNumId, "[位置]", body.toJsonString(), certList, roomId, expiredTime)
        }
    }

    override fun onResume() {
        super.onResume()
        // The first poll waits 5 s because initView already loaded the first page. The online
        // state is checked at once, and the read mark goes out after 1 s.
        handler.postDelayed(syncRunnable, SYNC_INTERVAL)
        if (!isGroup()) handler.post(onlineRunnable)
        sendReadLater()
    }

    override fun onPause() {
        super.onPause()
        // Polling stops in the background; a pending read mark is not removed and still runs.
        handler.removeCallbacks(syncRunnable)
        handler.removeCallbacks(onlineRunnable)
    }

    override fun onDestroy() {
        // All pending runnables are removed before unregistering from EventBus.
        handler.removeCallbacksAndMessages(null)
        mCustomPopWindow?.dissmiss()
        EventBusUtil.unregister(this)
        super.onDestroy()
    }
}
