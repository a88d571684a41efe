/*
 * Drives the details and settings screen of one chat room, which is a group when the room type is
 * "p" and a one-to-one chat otherwise. initView reads the room id, type and name from the intent,
 * then sets row visibility from the local database. It asks the view model for members and silence
 * state, and the view model answers through the IChatRoomInfoView callbacks such as
 * loadGroupMembers. loadGroupMembers fills ownerId and groups, which isChatOwner, exitGroup and
 * addMember depend on; until it runs, ownerId is empty and the user is treated as a non-owner.
 * EventBus is registered in initView and unregistered in onDestroy.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.info

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout

import androidx.lifecycle.ViewModelProviders

import com.zenrelio.wisdomchat.base.adapter.base.BaseApplication
import com.zenrelio.wisdomchat.base.adapter.bean.GroupInfoBean
import com.zenrelio.wisdomchat.base.adapter.bean.User
import com.zenrelio.wisdomchat.base.adapter.cache.DiskCache
import com.zenrelio.wisdomchat.base.adapter.constant.UrlConstants
import com.zenrelio.wisdomchat.base.adapter.db.IMDataBase
import com.zenrelio.wisdomchat.base.adapter.db.entity.ChatRoomTopServiceEntity
import com.zenrelio.wisdomchat.base.adapter.enums.GroupEditType
import com.zenrelio.wisdomchat.base.adapter.enums.GroupTalkType
import com.zenrelio.wisdomchat.base.adapter.enums.UserItemType
import com.zenrelio.wisdomchat.base.adapter.event.ChangeGroupName
import com.zenrelio.wisdomchat.base.adapter.event.ChangeGroupOwnerEvent
import com.zenrelio.wisdomchat.base.adapter.event.DeleteMsgEvent
import com.zenrelio.wisdomchat.base.adapter.event.ShieldEvent
import com.zenrelio.wisdomchat.base.adapter.inter.ConfirmCallBack
import com.zenrelio.wisdomchat.base.adapter.logpoint.LogEventManager
import com.zenrelio.wisdomchat.base.adapter.sp.UserSp
import com.zenrelio.wisdomchat.base.adapter.utlis.ActivityUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.EventBusUtil
import com.zenrelio.wisdomchat.base.adapter.utlis.IDUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.LayoutManager
import com.zenrelio.wisdomchat.base.adapter.utlis.NumberUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.StringUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.ToastUtil
import com.zenrelio.wisdomchat.chatmoudle.message.ImgCropActivity
import com.zenrelio.wisdomchat.chatmoudle.message.addmember.MemberAddActivity
import com.zenrelio.wisdomchat.chatmoudle.message.annouce.GroupAnnounceActivity
import com.zenrelio.wisdomchat.chatmoudle.message.info.adapter.IMMemDetailsAdapter
import com.zenrelio.wisdomchat.chatmoudle.message.manage.GroupManageActivity
import com.bf.ag33.ProcessClientIM
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.example.chatmoudle.R
import com.example.chatmoudle.databinding.ChatRoomInfoActivityBinding
import com.example.chatmoudle.databinding.ImMemdetailHeadviewBinding
import com.example.messagemoudle.base.BaseActivity
import com.example.messagemoudle.dialog.DialogUtils
import com.example.messagemoudle.utils.IntentUtils
import com.example.messagemoudle.utils.MsgTopUtils

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
显示聊天室详情
 *
 */
class ChatRoomInfoActivity : BaseActivity<ChatRoomInfoActivityBinding, ChatRoomInfoViewModel>(), IChatRoomInfoView {
    // room_id
    private var roomId = ""
    // 所有者
    private var ownerId: ArrayList<String>? = null
    // 头部成员列表adapter
    private var memDetailsAdapter: IMMemDetailsAdapter? = null
    // 房间类型
    private var roomType = ""
    // 群名称
    private var titleName: String? = ""

    //群聊人员列表
    private var groups: MutableList<User> = ArrayList()
    /**
     * Full member list from the last loadGroupMembers call, kept in the order received; it is also
     * written to DiskCache and BaseApplication.
     */
    private var groupInfoBeanList: MutableList<GroupInfoBean> = ArrayList()
    private var announce: String? = null
    private var isGroup = false
    /**
     * Stays GONE unless detailAnnounce finds a group whose settings allow the group file entry.
     */
    private var groupFileVisibility: Int = View.GONE
    override fun initView() {
        viewModel!!.initModel()
        EventBusUtil.register(this)
        ActivityUtils.getInstance().addThis(this, ActivityUtils.getInstance().listChat)
        viewDataBinding!!.titleBar!!.setTitle("聊天详情")
        ownerId = java.util.ArrayList()
        roomType = StringUtils.checkINull(intent.getStringExtra(IntentUtils.IM_ROOM_TYPE))
        titleName = StringUtils.checkINull(intent.getStringExtra(IntentUtils.IM_GROUP_NAME))
        roomId = StringUtils.checkINull(intent.getStringExtra(IntentUtils.IM_MEMBERDETAIL_ROOMID))
        viewDataBinding!!.vm = viewModel
        viewDataBinding!!.ac = this
        val headViewBinding: ImMemdetailHeadviewBinding = viewDataBinding!!.include
        headViewBinding.ac = this

        // Only an exact "p" counts as a group here, while other checks use
        // viewModel.isGroupChat(roomType) or compare against GroupTalkType.GROUP.type ignoring
        // case; these checks are separate and not derived from isGroup.
        isGroup = roomType == "p"
        detailAnnounce()
        // initVisible reads groupFileVisibility, which detailAnnounce sets, so this call must come
        // after detailAnnounce.
        initVisible()

        // The pin switch starts checked only when a top-service record with a non-null id exists
        // for this room.
        chatTopModel = IMDataBase.create()
            .chatRoomTopServiceDao().loadChatRoomTopServiceByRoomId(roomId)
        viewDataBinding!!.sbTop.isChecked = chatTopModel?.id != null

        memDetailsAdapter = IMMemDetailsAdapter(R.layout.im_adapter_simple_memuser)
        // Five columns fit the at most five cells that ownGroupHandle shows: four members plus a
        // "more" cell.
        viewDataBinding!!.include.headRecyclerview.layoutManager = LayoutManager.getGridLayoutManager(this, 5)
        viewDataBinding!!.include.headRecyclerview.adapter = memDetailsAdapter
        viewDataBinding!!.groupnameText.text = titleName
        // Results come back through loadGroupMembers and loadMember, which fill memDetailsAdapter
        // and ownerId.
        viewModel!!.getAllGroupMember(this, roomId, roomType)

        // 监听器
        memDetailsAdapter!!.setOnItemClickListener(
            OnItemClickListener { adapter, view, position ->
                if (viewModel!!.isGroupChat(roomType)) {
                    viewMoreMembers()
                } else {
                    val bean = (adapter.data as MutableList<GroupInfoBean>)[position]
                    IntentUtils.getInstance().toMemberInfoNumId(
                        bean.num_id,
                        "member_info_common_detail"
                    )
                }
            })
        viewDataBinding!!.llRoomName.setOnClickListener {
            // Before the member list has loaded, ownerId is empty, so even the owner gets the
            // toast.
            if (isChatOwner()) {
                // roomId.toLong() throws if the id is not numeric; the row is only visible for
                // groups.
                viewModel!!.changeGroupName(this, roomId.toLong())
            } else {
                ToastUtil.show("只有群主可以编辑群名称")
            }
        }
        // 消息免打扰屏蔽
        viewModel!!.getorSetSlienceState(roomId, roomType)
    }

    /**
     * Runs from initView and again from every onResume, so on first start it runs twice and
     * re-reads the local database each time; each run also reinstalls the group-head click
     * listener.
     */
    private fun detailAnnounce() {
        if (isGroup) {
            val groupInfo = IMDataBase.create().groupInfoDao().loadGroupById(roomId.toLong())
            // The file entry is shown only when special is exactly 0 and groupType is not 9999,
            // e.g. special=0, groupType=5 gives VISIBLE, while special=1 or null gives GONE.
            groupFileVisibility = if (groupInfo.special != null && groupInfo.special == 0 && groupInfo.groupType != 9999)
            View.VISIBLE
            else View.GONE
            announce = groupInfo.groupAnnounce
            if (!TextUtils.isEmpty(announce)) {
                viewDataBinding!!.tvAnnounce.visibility = View.VISIBLE
                viewDataBinding!!.tvAnnounce.text = announce
                // INVISIBLE rather than GONE keeps the placeholder's space in the layout.
                viewDataBinding!!.tvUnset.visibility = View.INVISIBLE
            } else {
                viewDataBinding!!.tvUnset.visibility = View.VISIBLE
                viewDataBinding!!.tvAnnounce.visibility = View.GONE
            }
            // Hands the crop screen the group id, room type and current photo so it can replace
            // the group head.
            findViewById<LinearLayout>(R.id.ll_group_head).setOnClickListener {
                val intent = Intent(this@ChatRoomInfoActivity, ImgCropActivity::class.java)
                intent.putExtra("group_id", groupInfo.groupid)
                intent.putExtra(IntentUtils.IM_ROOM_TYPE, roomType)
                intent.putExtra("group_head", groupInfo.groupPhoto)
                startActivity(intent)
            }
        }else{
            // 小助手
            val id = IDUtils.getUserAreaAndNumId(roomId)
            val isHelper = IMDataBase.create().helperDao().isHelper(id[0],id[1]);
            if(isHelper>0){
                viewDataBinding!!.llSilence.visibility = View.VISIBLE
            }else{
                viewDataBinding!!.llSilence.visibility = View.GONE
            }
        }
    }

    private fun initVisible() {
        // Every row here is group-only, so a one-to-one room hides them all at once.
        val visible = if (isGroup) View.VISIBLE else View.GONE
        viewDataBinding!!.llRoomName.visibility = visible
        viewDataBinding!!.llSilenceAll.visibility = visible
        viewDataBinding!!.llGroupManage.visibility = visible
        viewDataBinding!!.include.viewMoreMembersRl.visibility = visible
        viewDataBinding!!.llGroupAnnounce.visibility = visible
        viewDataBinding!!.llExitRoom.visibility = visible
        viewDataBinding!!.llGroupHead.visibility = visible
        // Applied only once from initView; later onResume calls update groupFileVisibility but do
        // not reapply it to the view.
        viewDataBinding!!.llGroupFile.visibility = groupFileVisibility
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the announcement and group-head data when the user returns from other screens.
        detailAnnounce()
    }

    override fun getViewModel(): ChatRoomInfoViewModel {
        return ViewModelProviders.of(this)[ChatRoomInfoViewModel::class.java]
    }

    override fun getLayoutId(): Int {
        return R.layout.chat_room_info_activity
    }

    // 获取群各种成员
    override fun loadGroupMembers(members: List<GroupInfoBean>) {
        // State is rebuilt from scratch on each callback, so repeated calls do not duplicate
        // owners or members.
        ownerId?.clear()
        if (null == groups) groups = java.util.ArrayList()
        groupInfoBeanList!!.clear()
        groupInfoBeanList!!.addAll(members)
        groups.clear()
        for (bean in members) {
            // Members with role 1 go to index 0 of groups, e.g. [A(0), B(1), C(0)] gives groups
            // [B, A, C] while groupInfoBeanList keeps [A, B, C]; exitGroup relies on groups[1]
            // being a non-owner.
            if (bean.role == 1) {
                // 群主排在首位
                ownerId!!.add(IDUtils.getUserIdByAreaAndNum(bean.area_id, bean.num_id))
                groups.add(
                    0,
                    User(
                        IDUtils.getUserIdByAreaAndNum(
                            bean.area_id,
                            bean.num_id
                        ), bean.area_id, bean.num_id, bean.name, ""
                    )
                )
            } else groups.add(
                User(
                    IDUtils.getUserIdByAreaAndNum(
                        bean.area_id,
                        bean.num_id
                    ), bean.area_id, bean.num_id, bean.name, ""
                )
            )
        }
        // Hides the owner-only rows; ownGroupHandle then sets the management row again from the
        // same owner check.
        if (!isChatOwner()) {
            // 仅群主拥有权限
            viewDataBinding!!.llSilenceAll.visibility = View.GONE
            viewDataBinding!!.llGroupManage.visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_group_head).visibility=View.GONE
        }
        // Cached under the room id, and the same list is also handed to BaseApplication for other
        // screens.
        DiskCache.getInstance(this)!!.put(roomId, groupInfoBeanList)
        BaseApplication.getInstance().setGroupInfoBeanList(groupInfoBeanList!!)
        ownGroupHandle()
    }

    // 显示成员列表
    override fun loadMember(members: MutableList<GroupInfoBean>) {
        // Replaces the adapter data directly; ownGroupHandle also calls setNewData, so whichever
        // runs last decides what is shown.
        memDetailsAdapter!!.setNewData(members)
    }

    private fun ownGroupHandle() {
        // 只有群主可以看见
        if (ownerId!!.contains(UserSp.getInstance().ownerUser.id) && roomType.equals(
                GroupTalkType.GROUP.type,
                ignoreCase = true
            )
        ) {
            viewDataBinding!!.llGroupManage.visibility = View.VISIBLE
        } else {
            viewDataBinding!!.llGroupManage.visibility = View.GONE
            // Only this branch changes the bottom button text to the exit label.
            viewDataBinding!!.adapterUserMiddleText.text = "退出群组"
        }
        // More than five members show the first four plus a plus cell, e.g. 8 members give members
        // 0–3 and the plus; exactly five show all five with no plus.
        if (groupInfoBeanList!!.size > 5) {
            val candidate: MutableList<GroupInfoBean> = ArrayList()
            candidate.addAll(groupInfoBeanList?.subList(0, 4)!!)
            // The plus cell is a placeholder bean marked with UserItemType.PLUS and zero ids.
            val bean = GroupInfoBean(UserItemType.PLUS.type, 0, 0, 0, 0L)
            candidate.add(bean)
            memDetailsAdapter!!.setNewData(candidate)
        } else memDetailsAdapter!!.setNewData(groupInfoBeanList)
    }

    // 查看更多群成员
    fun viewMoreMembers() {
        // Passes the owner ids so the member list screen can tell who the owner is.
        IntentUtils.getInstance().toMemberGroup(roomId, ownerId)
    }
    /**
     * 添加成员
     */
    fun addMember() {
        val intent = Intent(this, MemberAddActivity::class.java)
        val bundle = Bundle()
        // A group adds to the existing group by its numeric id; a one-to-one chat instead starts
        // creating a new group.
        if (isGroup) {
            bundle.putString("GroupEditType",
                GroupEditType.ADD.type
            )
            bundle.putInt("groupID", NumberUtils.safeInt(roomId))
            bundle.putString("GroupName", titleName)
        } else {
            // groups is not reset here, so each call appends the chat partner again before the
            // list is handed over.
            val id = IDUtils.getUserAreaAndNumId(roomId)
            groups!!.add(
                User(
                    id[0].toInt(), id[1].toInt(),
                    titleName
                )
            )
            bundle.putString("GroupEditType",
                GroupEditType.CREATE.type
            )
        }
        // The member list travels through BaseApplication, not through the intent extras.
        BaseApplication.getInstance().setGroupContains(groups)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * 群聊更改群名称回调
     */
    override fun changeNameSuccess(groupName: String) {
        viewDataBinding!!.groupnameText.text = groupName
        // The event carries the id as an Int, while changeGroupName was given it as a Long.
        EventBusUtil.postEvent(ChangeGroupName(groupName, roomId.toInt()))
    }

    /**
     * 离开群聊/离开聊天室回调
     */
    override fun leaveSuccess() {
        finish()
    }

    /**
     * 获取全员禁言状态
     */
    override fun getSilenceAllState(isSilence: Boolean) {
        viewDataBinding!!.sbSilence.isChecked = isSilence
    }

    /**
     * 获取消息免打扰状态
     */
    override fun getBlockState(isBlock: Boolean) {
        viewDataBinding!!.sbShield.isChecked = isBlock
    }

    /**
     * 解散群聊
     */
    override fun dissolveGroupSuccess() {
        // Removes the room and its messages locally, then closes every activity in listChat, which
        // this screen joined in initView.
        IMDataBase.create().chatRoomDao().deleteRoomByRoomId(roomId)
        IMDataBase.create().messageInfoDao().deleteMsgByRoomId(roomId)
        EventBusUtil.postEvent(DeleteMsgEvent())
        ActivityUtils.getInstance().finish(ActivityUtils.getInstance().listChat)
    }

    /**
     * 清空聊天记录
     */
    fun clearChatMsg(context: Context) {
        DialogUtils.showConfirmDialog(context, "是否清空聊天记录", object : ConfirmCallBack {
            override fun onConfirm() {
                // Only this room's messages are deleted; the room entry itself stays.
                IMDataBase.create().messageInfoDao().deleteMsgByRoomId(roomId)
                EventBusUtil.postEvent(DeleteMsgEvent())
                ToastUtil.show("清空成功")
            }

            override fun onCancel() {}
        })
    }

    /**
     * Any owner-change event closes this screen, including the one that follows an owner's exit
     * through exitGroup.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChangeGroupOwnerEvent) {
        finish()
    }

    /**
     * 屏蔽状态改了(本页设的, 或别的端同步来的)
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ShieldEvent) {
        // Sets the switch without calling unNotifyMsg's work, because of its isPressed guard.
        viewDataBinding!!.sbShield.isChecked = event.isBlock
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusUtil.unregister(this)
    }

    /**
     * Loaded in initView and reloaded when unpinning; it is non-null only when this room has a
     * top-service record.
     */
    private var chatTopModel: ChatRoomTopServiceEntity? = null
    private var isExit = false

    /**
     * 消息免打扰
     */
    fun unNotifyMsg(view: View, isBlock: Boolean) {
        // The isPressed guard makes only real touches act, so programmatic setChecked calls from
        // initView, getBlockState and ShieldEvent do not send requests; toTopChat and allSilence
        // use the same guard.
        if (!view.isPressed) return
        if (viewModel!!.isGroupChat(roomType)) {
            viewModel!!.blockGroupShield(roomId, isBlock)
        } else {
            viewModel!!.blockMemberShield(roomId, isBlock)
        }
    }

    // 置顶聊天
    fun toTopChat(view: View, isTop: Boolean) {
        if (!view.isPressed) return
        if (isTop) {
            MsgTopUtils.Companion.addTopService(roomId)
        } else {
            // Clears the room's pin flags first, then removes the top service only if a record
            // with an id is found.
            IMDataBase.create().chatRoomDao().updateRoomIsTop(roomId, 0, 0)
            chatTopModel = IMDataBase.create()
                .chatRoomTopServiceDao().loadChatRoomTopServiceByRoomId(roomId)
            // The top service is removed only when a top record exists for this room.
            if (chatTopModel?.id != null) MsgTopUtils.Companion.removeTopService(
                chatTopModel!!.id!!
            )
        }
    }

    fun allSilence(view: View, isSilence: Boolean) {
        if (!view.isPressed) return
        // The request's result callback must return an Int; only a result number of 0 shows a
        // toast, and failures leave the switch as the user set it.
        ProcessClientIM.getInstance().reqSilence(roomId.toLong(), isSilence, false, 0, 0
        ) { resultFlag, _, _ ->
            if (resultFlag.number == 0) {
                ToastUtil.show("设置成功")
            }
            0
        }
    }

    /**
     * 退出群聊/退出聊天室
     */
    fun exitGroup(context: Context) {
        DialogUtils.showConfirmDialog(context, "是否退出群组", object : ConfirmCallBack {
            override fun onConfirm() {
                // An owner with other members hands ownership to groups[1], e.g. groups [owner, A,
                // B] makes A the owner; an owner alone dissolves the group.
                if (isChatOwner()) {
                    if (groups.size > 1) {
                        viewModel!!.changeGroupOwn(roomId, groups[1].getareaId(), groups[1].getnumId())
                        isExit = true
                    } else {
                        viewModel!!.dissolveGroup(roomId)
                    }
                } else {
                    viewModel!!.leaveGroup(roomId)
                }
            }

            override fun onCancel() {}
        })
    }

    // 查找聊天记录
    fun searchChatContent() {
        // An empty second argument opens the history search for this room with no preset query.
        IntentUtils.getInstance().toMessageHistory(roomId, "")
        LogEventManager.imSessionPageSearchMsg()
    }

    /**
     * 进入群管理
     */
    fun groupManage() {
        IntentUtils.getInstance().toActivity(this, GroupManageActivity::class.java, roomId, titleName)
    }

    fun groupFile() {
        // The cloud URL gets the group id as a query parameter; toLong throws on a non-numeric
        // room id.
        IntentUtils.getInstance().toWebActivity(
            "flag_web", UrlConstants.BASE_CLOUD_URL + "?groupId=" + roomId.toLong()
        )
    }

    fun roomAnnounce() {
        // This reduces to: an announcement exists, or the user is the owner; only the owner may
        // edit it.
        if ((TextUtils.isEmpty(announce) && isChatOwner()) || !TextUtils.isEmpty(announce)) {
            val bundle = Bundle()
            bundle.putString("group_announce", announce)
            bundle.putBoolean("canEdit", isChatOwner())
            bundle.putLong("groupId", roomId.toLong())
            IntentUtils.getInstance()
                .toActivity(this, GroupAnnounceActivity::class.java, bundle)
        } else {
            ToastUtil.show("暂无群公告")
        }
    }

    fun isChatOwner(): Boolean {
        // Compares the signed-in user's id with the ids of role-1 members gathered in
        // loadGroupMembers.
        return ownerId!!.contains(UserSp.getInstance().ownerUser.id)
    }
}
