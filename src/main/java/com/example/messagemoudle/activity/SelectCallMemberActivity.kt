/*
 * Lets the user pick contacts to invite to a call, either to start a new call from a group chat or
 * to add people to a call that is already running. initView reads the launch extras and sets
 * fromPage, which decides which list fragment is shown, how the call id is chosen and what happens
 * after sending. Taps in either list fragment or the bottom strip update the shared selectedList,
 * capped against existedMembers. The confirm button sends a video command; handleVideoCmdResult
 * then opens the video room or pushes the new invitees to the React Native side and returns to
 * VideoActivity.
 */
package com.example.messagemoudle.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.zenrelio.wisdomchat.base.adapter.base.BaseApplication
import com.zenrelio.wisdomchat.base.adapter.bean.GroupInfoBean
import com.zenrelio.wisdomchat.base.adapter.bean.IMFileInfoBody.RichTextBean.ContentBean.InviteUser
import com.zenrelio.wisdomchat.base.adapter.bean.SortModel
import com.zenrelio.wisdomchat.base.adapter.bean.User
import com.zenrelio.wisdomchat.base.adapter.callBack.StringNetCallBack
import com.zenrelio.wisdomchat.base.adapter.db.IMDataBase
import com.zenrelio.wisdomchat.base.adapter.db.model.IMMyFriendsRes
import com.zenrelio.wisdomchat.base.adapter.enums.VideoChatType
import com.zenrelio.wisdomchat.base.adapter.enums.VideoMeetingState
import com.zenrelio.wisdomchat.base.adapter.event.FinisSelectMemberEvent
import com.zenrelio.wisdomchat.base.adapter.event.VideoCommandResult
import com.zenrelio.wisdomchat.base.adapter.inter.SendVideoCmdCallback
import com.zenrelio.wisdomchat.base.adapter.logpoint.LogEventManager
import com.zenrelio.wisdomchat.base.adapter.logpoint.VideoCallEventType
import com.zenrelio.wisdomchat.base.adapter.model.LocalSearch
import com.zenrelio.wisdomchat.base.adapter.sp.UserSp
import com.zenrelio.wisdomchat.base.adapter.utlis.EventBusUtil
import com.zenrelio.wisdomchat.base.adapter.utlis.GsonUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.IDUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.KeyboardUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.LogUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.PinyinUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.UIUtil
import com.zenrelio.wisdomchat.base.adapter.widget.PinyinComparator
import com.bf.ag33.ProcessClientIMProtocol.RespGroupPlayers.PlayerInfo
import com.example.messagemoudle.GroupInfoView
import com.example.messagemoudle.R
import com.example.messagemoudle.base.BaseActivity
import com.example.messagemoudle.databinding.ActivitySelectCallMemberBinding
import com.example.messagemoudle.dialog.MaterialDialogUtils
import com.example.messagemoudle.fragment.SelectMemberBottomFragment
import com.example.messagemoudle.fragment.SelectMemberFragment
import com.example.messagemoudle.utils.GroupInfoUtil
import com.example.messagemoudle.utils.MessageDataUtils
import com.example.messagemoudle.utils.MessageSendDetailUtil
import com.example.messagemoudle.utils.VideoChatManager
import com.facebook.react.bridge.Arguments
import com.google.protobuf.ByteString
import com.kongzue.dialog.v3.WaitDialog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jitsi.meet.sdk.ReactInstanceManagerHolder
import java.util.Collections
import java.util.UUID

class SelectCallMemberActivity : BaseActivity<ActivitySelectCallMemberBinding, SelectMemberViewModel>() {

    /**
     * Cap on existing members plus new picks, enforced in onMemberSelected through
     * calculateMemberCount; e.g. 1 existing member and 19 picks gives 20, so a 20th pick is
     * refused.
     */
    private val MAX_MEET_MEMBER_COUNT = 20


    /**
     * Group-member list, used only when fromPage is PAGE_GROUP_CHAT or PAGE_VIDEO_ROOM_GROUP.
     */
    private lateinit var fragmentCenter: SelectMemberFragment
    private lateinit var fragmentBottom: SelectMemberBottomFragment
    /**
     * Friend and department list: the main list for PAGE_VIDEO_ROOM_PRIVATE, otherwise pushed on
     * the back stack by showMoreContacts; filled by the callback property.
     */
    private lateinit var fragmentCenterOtherContacts: SelectMemberFragment

    /**
     * 区分当前所在的页面 群聊相关页面/普通视频聊天 页面
     */
    private var groupId: Int = 0
    /**
     * One of PAGE_GROUP_CHAT (0), PAGE_VIDEO_ROOM_PRIVATE (1) or PAGE_VIDEO_ROOM_GROUP (2); drives
     * the fragment layout, call id choice, onPause behaviour and result handling.
     */
    private var fromPage: Int = 0
    /**
     * Room id from the launch extras; used only for mid-call invites, because a group-chat call
     * gets a fresh UUID on confirm.
     */
    private var callId: String = ""
    /**
     * Read from the extras; confirmClick overwrites it with INVITE_AUDIO when inviting from a
     * video room.
     */
    private var videoChatType: VideoChatType? = null

    /**
     * 跟后台进行交互的是ValueBean,其他model都是处理UI相关的逻辑
     */
    internal val selectedList = ArrayList<IMMyFriendsRes.ValueBean>()
    private var bottomCallback: SelectMemberBottomFragment.MemberChooseCallback? = null

    /**
     * People already in the call; counted against the cap and handed to both list fragments
     * through setExistedMembers.
     */
    private var existedMembers: List<User>? = null


    companion object {
        var PAGE_VIDEO_ROOM_PRIVATE = 1 //视频页面-聊天请求-私聊
        var PAGE_VIDEO_ROOM_GROUP = 2  //视频页面-聊天请求-群聊
        /**
         * Puts the extras that initView reads back; the keys here and there must stay identical.
         */
        fun startSelectMember(
            context: Context,
            fromPage: Int,
            groupId: Int,
            existedMembers: ArrayList<User>?,
            callId: String?,
            videoChatType: VideoChatType?
        ) {
            val intent = Intent(context, SelectCallMemberActivity::class.java)
            intent.putParcelableArrayListExtra("existed_member", existedMembers)
            intent.putExtra("from_page", fromPage)
            intent.putExtra("groupID", groupId)
            intent.putExtra("roomId", callId)
            intent.putExtra("video_msg_type", videoChatType)
            context.startActivity(intent)
        }

        //群聊页面-点击视频通话
        val PAGE_GROUP_CHAT = 0
    }

    /**
     * Wraps the logged-in user as a single-element User list, deriving the user id from area id
     * and num id, so the caller counts toward the cap in a group-chat call.
     */
    fun setExistedMembers(): ArrayList<User> {

        val memberList = ArrayList<GroupInfoBean>()
        val ownerUser = UserSp.getInstance().ownerUser
        memberList.add(
            GroupInfoBean(
                ownerUser.username,
                ownerUser.getareaId(),
                ownerUser.getnumId()
            )
        )
        val searchList = ArrayList<User>()
        for (item in memberList) {

            searchList.add(
                User(
                    IDUtils.getUserIdByAreaAndNum(item.area_id, item.num_id),
                    item.area_id,
                    item.num_id,
                    item.name,
                    ""
                )
            )
        }

        return searchList
    }


    /**
     * Unregisters from EventBus to match initEvent and empties the application-wide group
     * collection before the activity goes away.
     */
    override fun onDestroy() {
        EventBusUtil.unregister(this)
        BaseApplication.getInstance().getGroupContains().clear()
        super.onDestroy()
    }

    /**
     * When opened from a video room, leaving the picker for any reason closes it instead of
     * leaving it stacked over the call.
     */
    override fun onPause() {
        super.onPause()
        if (fromPage == PAGE_VIDEO_ROOM_GROUP || fromPage == PAGE_VIDEO_ROOM_PRIVATE) {
            finish()
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_select_call_member
    }

    override fun getViewModel(): SelectMemberViewModel {
        return ViewModelProviders.of(this).get(SelectMemberViewModel::class.java)
    }

    protected fun setContentLayout() {
        setContentView(R.layout.activity_select_call_member)
    }

    protected fun obtainData() {

    }

    /**
     * Only leaves when showFinish reports that no "more contacts" page had to be popped first.
     */
    fun onViewClicked(view: View?) {
        if (showFinish()) {
            onBackPressed()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)


    }

    /**
     * initEvent runs first so FinisSelectMemberEvent is received; fromPage, groupId and callId
     * must be read before the callbacks below use them. The extras bundle is dereferenced with !!,
     * so a launch without extras throws.
     */
    override fun initView() {
        viewModel.initModel()
        initEvent()
        val bundle = intent.extras
        groupId = bundle!!.getInt("groupID")
        callId = bundle!!.getString("roomId").toString()
        videoChatType = bundle!!.getSerializable("video_msg_type") as VideoChatType?
        fromPage = bundle!!.getInt("from_page", PAGE_GROUP_CHAT)


        // Group chat counts just the caller; a video room takes the current participants passed by
        // startSelectMember.
        if (fromPage == PAGE_GROUP_CHAT) {
            this.existedMembers = setExistedMembers()
        } else if (fromPage == PAGE_VIDEO_ROOM_GROUP || fromPage == PAGE_VIDEO_ROOM_PRIVATE) {
            existedMembers = intent.getParcelableArrayListExtra<User>("existed_member")
        }
        fragmentCenter = SelectMemberFragment()
        fragmentCenter!!.setExistedMembers(existedMembers)


        fragmentCenter!!.setCallback(memberSelectCallback())

        fragmentBottom = SelectMemberBottomFragment()
        // Removing a chip in the bottom strip unchecks the member in both lists, since it may have
        // been picked in either, and drops it from selectedList.
        bottomCallback = object : SelectMemberBottomFragment.MemberChooseCallback {
            override fun onItemClick(index: Int, member: IMMyFriendsRes.ValueBean) {
                fragmentCenter.unCheckItem(index, member)
                fragmentCenterOtherContacts.unCheckItem(index, member)
                selectedList.remove(member)
            }

            // Builds the invite list from selectedList; the choosedMember argument is not read.
            override fun confirmClick(choosedMember: List<IMMyFriendsRes.ValueBean>?) {

                //根据上个页面来判断 发送的视频指令 类型
                var callId = ""
                if (fromPage == PAGE_GROUP_CHAT) {
                    LogUtils.d("videoStep", "发送群聊视频邀请信令")
                    callId = UUID.randomUUID().toString()
                } else if (fromPage == PAGE_VIDEO_ROOM_GROUP || fromPage == PAGE_VIDEO_ROOM_PRIVATE) {
                    LogUtils.d("videoStep", "发送中途邀请信令")
                    //中途加入 的邀请请求
                    callId = this@SelectCallMemberActivity.callId
                    videoChatType = VideoChatType.INVITE_AUDIO
                }
                val inviteUsers = MessageDataUtils.getInviteUsers(selectedList)
                val msgExtr = MessageDataUtils.generateVideoMsgEtr(
                    callId, groupId,
                    videoChatType, inviteUsers
                )
                val strText = "[视频通话]"
                // The wait dialog is shown only when starting a new call; handleVideoCmdResult
                // dismisses it in every case.
                if (fromPage == PAGE_GROUP_CHAT) {
                    WaitDialog.show(this@SelectCallMemberActivity, "拨号中...")
                }
                MessageSendDetailUtil.sendVideoCommand(UserSp.getInstance().areaID, UserSp.getInstance().ownerUser.getnumId(), strText, msgExtr, true, null, object : SendVideoCmdCallback {
                    override fun onResult(result: VideoCommandResult) {
                        handleVideoCmdResult(result, callId, inviteUsers)
                        // From group chat the picker closes once the command succeeds.
                        if (fromPage == PAGE_GROUP_CHAT && result.isSuccess) {
                            VideoChatManager.getInstance().currentVideoChat.meetingState = VideoMeetingState.DIAL
                            LogEventManager.videoCallPoint(VideoCallEventType.DialMeetingClick, 1)
                            finish()
                        }
                    }
                })
            }
        }
        fragmentBottom.setCallback(bottomCallback)

        // Shares existedMembers and the selection callback with fragmentCenter, so picks from
        // either list land in the same selectedList.
        fragmentCenterOtherContacts = SelectMemberFragment()
        fragmentCenterOtherContacts.setExistedMembers(existedMembers)
        fragmentCenterOtherContacts.setCallback(memberSelectCallback())


        val memberSupportManager = supportFragmentManager
        val memberTransaction = memberSupportManager.beginTransaction()
        // Neither transaction uses the back stack, so the back-stack check in showFinish only sees
        // the page added by showMoreContacts.
        if (fromPage == PAGE_GROUP_CHAT || fromPage == PAGE_VIDEO_ROOM_GROUP) {
            //拉取人员信息--调对方接口
            memberTransaction.replace(R.id.select_v_fl, fragmentCenter!!)
                .replace(R.id.select_bottom_fl, fragmentBottom).commit()
            viewModel.getGroupMembers(groupId.toString(), object : GroupInfoView {
                override fun onLoadedGroupMembers(members: List<PlayerInfo>?) {
                    // Loaded group members become the sorted list with the "more contacts" row on
                    // top.
                    showGroupMembers(members!! as MutableList<PlayerInfo>)
                }

                override fun exitGroup() {}
            })

        } else if (fromPage == PAGE_VIDEO_ROOM_PRIVATE) {
            //单聊
            memberTransaction.add(R.id.select_v_fl, fragmentCenterOtherContacts)
                .replace(R.id.select_bottom_fl, fragmentBottom).commit()
            fragmentCenterOtherContacts.setExistedMembers(existedMembers)
            // Fills the contacts list directly; no back-stack entry is created in this mode.
            viewModel.getIMFriendList(callback)
        }
    }

    /**
     * Back is swallowed while the soft keyboard is visible, and also when showFinish only popped
     * the "more contacts" page.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (KeyboardUtils.isSoftInputVisible(this)) {
                return true
            }
            if (!showFinish()) {
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Returns false after popping the "more contacts" page back to the group list; otherwise
     * returns true, and from a video room also returns to VideoActivity, which finishes this
     * activity.
     */
    private fun showFinish(): Boolean {
        val fm = supportFragmentManager
        if (fm.backStackEntryCount > 0) {
            //返回到上一级
            (viewDataBinding as ActivitySelectCallMemberBinding).title.setText("选择联系人")
            fm.popBackStack()
            // Picks made on the contacts page were added to selectedList, so the group list is
            // re-synced with them.
            fragmentCenter.setSelectedMembers(selectedList, true)
            return false
        } else {
            if (fromPage == PAGE_VIDEO_ROOM_PRIVATE || fromPage == PAGE_VIDEO_ROOM_GROUP) {
                backToVideoActivity()
            }

        }
        return true
    }

    /**
     * Each list gets its own callback object, but all of them share selectedList and the bottom
     * strip.
     */
    private fun memberSelectCallback(): SelectMemberFragment.MemberSelectCallback {
        return object : SelectMemberFragment.MemberSelectCallback {
            //选择人
            override fun onMemberSelected(member: IMMyFriendsRes.ValueBean, index: Int) {
                // A tap on a member already in selectedList deselects it; otherwise it is added,
                // subject to the cap.
                if (!selectedList.contains(member)) {
                    // The cap check runs before adding; when it fails, the member is unchecked in
                    // both lists and a limit dialog is shown.
                    if (calculateMemberCount() >= MAX_MEET_MEMBER_COUNT) {
                        fragmentCenter.unCheckItem(index, member)
                        fragmentCenterOtherContacts.unCheckItem(index, member)
                        MaterialDialogUtils.showErrorDialog("", "已到达通话人数上限", this@SelectCallMemberActivity )
                        return
                    }
                    selectedList.add(member)
                    fragmentBottom.addBottomMember(member)
                } else {
                    fragmentBottom.removeAtIndex(member)
                    selectedList.remove(member)
                }
            }

            /**
             * Any menu row opens the contacts page; the only menu row built here is the first row
             * from showGroupMembers.
             */
            override fun onMenuClick(pos: Int) {
                showMoreContacts()
            }
        }
    }

    private fun calculateMemberCount(): Int {
        // A null existedMembers counts as 0; e.g. 2 existing and 5 picked returns 7.
        return (if (existedMembers != null) existedMembers!!.size else 0) + selectedList.size
    }

    private fun showMoreContacts() {
        (viewDataBinding as ActivitySelectCallMemberBinding).title.setText("更多联系人")
        val memberSupportManager = supportFragmentManager
        // Added with addToBackStack so that back, through showFinish, pops to the group list; the
        // friend list is fetched again on each visit.
        memberSupportManager.beginTransaction().add(R.id.select_v_fl, fragmentCenterOtherContacts)
            .addToBackStack(null).commit()
        viewModel!!.getIMFriendList(callback)
    }

    /**
     * Parses the friend list response, adds department members from the local database and hands
     * the merged, sorted list to the contacts fragment.
     */
    val callback: StringNetCallBack<String> = object :
        StringNetCallBack<String>() {
        override fun response(response: String?) {

            val result = GsonUtils.fromLocalJson(
                response, IMMyFriendsRes::class.java
            )
            // Existing and selected members are applied before the new list arrives, so picks made
            // elsewhere stay reflected.
            fragmentCenterOtherContacts.setExistedMembers(existedMembers)
            fragmentCenterOtherContacts.setSelectedMembers(selectedList)
            var sourceList = result.value
            val filterList = ArrayList<IMMyFriendsRes.ValueBean>()
            filterList.addAll(sourceList!!)
            val departmentGroupMembersList = IMDataBase.create().departmentGroupMembersDao().loadDepartmentMembers()
            // A department member is skipped only when a friend with the same userId
            // (case-insensitive) has a status other than "0"; otherwise it is appended with status
            // "1" and its department name.
            for (departmentGroupMembersBean in departmentGroupMembersList) {
                var isFriend = false
                //部门里面如果和好友关系是状态是0 的话,也放进去吧
                for (valuesBean in sourceList!!) {
                    if (valuesBean.status != "0" && departmentGroupMembersBean.userId.equals(valuesBean.userId, true)) {
                        isFriend = true
                        break
                    }
                }
                if (!isFriend) {
                    //不是好友关系的话解析成friendRes 加入到群成员页面
                    filterList.add(
                            IMMyFriendsRes.ValueBean(
                                    departmentGroupMembersBean.userId,
                                    departmentGroupMembersBean.numId,
                                    departmentGroupMembersBean.remark,
                                    departmentGroupMembersBean.areaId,
                                    departmentGroupMembersBean.nickname,
                                    "1",
                                    departmentGroupMembersBean.departmentName
                            )
                    )
                }
            }
            // Uses GroupInfoUtil's version, not this class's filledEmployeeData, because the input
            // here is already ValueBean entries.
            val dataList = GroupInfoUtil.filledEmployeeData(filterList)
            fragmentCenterOtherContacts.updateAllMemberList(dataList)
        }

        override fun onError(errorMsg: String?) {
            // The error dialog is posted to the UI thread; an empty or null message falls back to
            // a generic retry prompt.
            runOnUiThread {
                MaterialDialogUtils.showErrorInfoDialog(
                    "提示",
                    if (errorMsg.isNullOrEmpty()) "请求失败,请重试" else errorMsg, this@SelectCallMemberActivity
                )
            }
        }
    }

    protected fun initEvent() {
        // Paired with the unregister in onDestroy; without it onEvent never receives
        // FinisSelectMemberEvent.
        EventBusUtil.register(this)

    }

    /**
     * 显示群成员列表，首项为“更多联系人”菜单
     *
     * @param members
     */
    fun showGroupMembers(members: MutableList<PlayerInfo>?) {
        // A null member list becomes empty, so the result is just the "more contacts" row.
        var membersList: List<PlayerInfo?> = members ?: ArrayList<PlayerInfo>()
        // The menu row is a PlayerInfo with only a nickname, so its area and num ids stay at their
        // protobuf defaults.
        val moreContacts = PlayerInfo.newBuilder().setNickname(ByteString.copyFromUtf8("更多联系人")).build()
        var dataList = filledEmployeeData(membersList)
        // Inserted after sorting so the menu row always stays at index 0.
        dataList.add(0, addFirstItem(moreContacts))
        for (memberModel in dataList) {
            val item = memberModel.data as IMMyFriendsRes.ValueBean
            val model = LocalSearch.SearchModel()
            model.title = item.nickname
            model.pinyin = PinyinUtils.bfGetPinyinWithSplit(item.nickname)
            model.source = memberModel
        }
        fragmentCenter.updateAllMemberList(dataList)
    }


    /**
     * Any FinisSelectMemberEvent, delivered on the main thread, closes the picker.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(finisSelectMemberEvent: FinisSelectMemberEvent?) {
        finish()
    }

    /**
     * 生成列表首部的菜单项
     *
     * @param item
     * @return
     */
    fun addFirstItem(item: PlayerInfo?): SortModel<IMMyFriendsRes.ValueBean> {
        // Builds the menu row like a member row, but falls back to "@" for its letter and flags it
        // as a menu item.
        val userId = IDUtils.getUserIdByAreaAndNum(item!!.getAreaId(), item.getNumId())
        val friendRes = IMMyFriendsRes.ValueBean(
            userId, "" + item.getNumId(), "", "" + item.getAreaId(), item.getNickname()
                .toStringUtf8(), "1", ""
        )

        val sortModel = SortModel<IMMyFriendsRes.ValueBean>()
        sortModel.setData(friendRes)
        val pinyin = PinyinUtils.getPingYin(item.getNickname().toStringUtf8())
        // An empty pinyin, or a first character outside A-Z, both give "@".
        val sortString = if (pinyin.isEmpty()) "@" else pinyin.substring(0, 1).toUpperCase()

        // 正则表达式，判断首字母是否是英文字母
        if (sortString.matches("[A-Z]".toRegex())) {
            sortModel.setLetters(sortString.toUpperCase())
        } else {
            sortModel.setLetters("@")
        }
        sortModel.setMenuItem(true)
        sortModel.setShowSuspend(false)
        return sortModel
    }

    /**
     * 将群成员转换为按拼音首字母排序的列表
     * @param myFriendList
     * @return
     */
    fun filledEmployeeData(myFriendList: List<PlayerInfo?>?): MutableList<SortModel<IMMyFriendsRes.ValueBean>> {

        // An empty input returns a new empty list before any sorting; a null input throws on the
        // !!.
        if (myFriendList!!.size == 0) {
            return ArrayList()
        }
        val mSortList: MutableList<SortModel<IMMyFriendsRes.ValueBean>> = ArrayList()
        for (item in myFriendList) {
            val sortModel = SortModel<IMMyFriendsRes.ValueBean>()
            val userId = IDUtils.getUserIdByAreaAndNum(item!!.getAreaId(), item.getNumId())
            val friendRes =
                IMMyFriendsRes.ValueBean(
                    userId,
                    "" + item.getNumId(),
                    "",
                    "" + item.getAreaId(),
                    item.getNickname().toStringUtf8(),
                    "1",
                    ""
                )

            sortModel.setData(friendRes)
            val pinyin = PinyinUtils.getPingYin(item.getNickname().toStringUtf8())
            // Members without a usable Latin initial go under "#", which keeps them apart from the
            // "@" used for the menu row.
            val sortString = if (pinyin.isEmpty()) "#" else pinyin.substring(0, 1).toUpperCase()

            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]".toRegex())) {
                sortModel.setLetters(sortString.toUpperCase())
            } else {
                sortModel.setLetters("#")
            }
            mSortList.add(sortModel)
        }

        // 根据a-z进行排序
        Collections.sort(mSortList, PinyinComparator())
        return mSortList
    }

    /**
     * Runs on the UI thread because the send callback can arrive elsewhere. It always dismisses
     * the wait dialog. On success, group chat opens the video room as the caller and a video room
     * pushes the new invitees to the React Native side. On failure, it logs the code and shows the
     * server message or a generic prompt.
     */
    fun handleVideoCmdResult(
        event: VideoCommandResult,
        callId: String,
        inviteUsers: List<InviteUser>
    ) {
        runOnUiThread {
            WaitDialog.dismiss()
            if (event.isSuccess) {
                when (fromPage) {
                    PAGE_GROUP_CHAT -> {
                        //发起视频会议
                        VideoChatManager.getInstance().toVideoRoom(
                            this,
                            videoChatType,
                            callId,
                            UserSp.getInstance().areaID,
                            UserSp.getInstance().ownerUser.getnumId(),
                            inviteUsers,
                            false
                        )
                        // The same event type is logged with 1 on success and 0 on failure.
                        LogEventManager.videoCallPoint(
                            VideoCallEventType.DialMeetingSuccess,
                            1
                        )
                    }
                    PAGE_VIDEO_ROOM_GROUP,
                    PAGE_VIDEO_ROOM_PRIVATE -> {
                        updateRnUsers(inviteUsers)
                        backToVideoActivity()
                    }
                }
            } else {
                when (fromPage) {
                    PAGE_GROUP_CHAT -> {
                        LogEventManager.videoCallPoint(
                            VideoCallEventType.DialMeetingSuccess,
                            0
                        )
                    }
                    PAGE_VIDEO_ROOM_GROUP -> {
                    }
                    PAGE_VIDEO_ROOM_PRIVATE -> {
                    }
                }
                Log.d("videoCommand", "发送指令失败 code = " + event.code)
                MaterialDialogUtils.showErrorInfoDialog(
                    "提示",
                    if (TextUtils.isEmpty(event.msg)) "请求失败,请重试" else event.msg, this
                )
            }

        }
    }

    /**
     * 更新视频会议RN成员列表
     * @param userList
     */
    private fun updateRnUsers(userList: List<InviteUser>) {
        // Sends the invitees to the React Native side as a "nativeEvent" with an "AddInvites"
        // array; each entry pairs "userid" as area and num joined by an underscore (areaid 86,
        // numid 1001 gives "86_1001") with a head icon url derived from numid.
        val dataArray = Arguments.createArray()
        val size = userList.size
        for (i in 0 until size) {
            val everyDataMap = Arguments.createMap()
            val inviteUser = userList[i]
            everyDataMap.putString("userid", inviteUser.areaid.toString() + "_" + inviteUser.numid)
            everyDataMap.putString("url", UIUtil.getHeadIconByNumId(inviteUser.numid))
            dataArray.pushMap(everyDataMap)
        }
        val attachDataMap = Arguments.createMap()
        attachDataMap.putArray("AddInvites", dataArray)
        ReactInstanceManagerHolder.emitEvent("nativeEvent", attachDataMap)
    }

    /**
     * Brings VideoActivity forward only when an instance exists, then always finishes the picker.
     */
    private fun backToVideoActivity() {
        if (VideoActivity.getInstance() != null) {
            val backToVideoIntent =
                Intent(this, VideoActivity::class.java)
            backToVideoIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(backToVideoIntent)
        }
        finish() //finish掉选择邀请人页面
    }
}
