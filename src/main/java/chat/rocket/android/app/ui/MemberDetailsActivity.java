/*
 * Shows the details screen for a chat room, either a group (room type 'p') or a direct chat, and
 * lets the user rename, search, clear, leave or dissolve it and flip its mute, silence and pin
 * switches. initView reads the room id, type, name and owner id from the launch Intent. It then
 * calls addHeaderView, which builds the avatar grid and queries the presenter for group state, and
 * handleData, which fills the member lists from the application-wide cache. The presenter answers
 * through the IGroupsView callbacks, and EventBus events update the switches, the owner id and
 * when the screen closes. ownGroupHandle re-derives the owner-only rows and the grid after every
 * change to ownerId or groupInfoBeanList.
 */
package chat.rocket.android.app.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import chat.actionsheet.android.views.AndroidActionSheetFragment;
import chat.creategroup.android.views.User;
import chat.rocket.android.app.adapter.IMMemDetailsAdapter;
import chat.rocket.android.app.entity.res.GroupCreateRes;
import chat.rocket.android.app.entity.res.GroupInfoBean;
import com.zenrelio.wisdomchat.base.adapter.enums.GroupEditType;
import com.zenrelio.wisdomchat.base.adapter.enums.GroupTalkType;
import com.zenrelio.wisdomchat.base.adapter.enums.UserItemType;
import chat.rocket.android.app.iView.IGroupsView;
import chat.rocket.android.app.presentation.GroupsPresenter;
import com.zenrelio.wisdomchat.base.adapter.utlis.StringUtils;
import com.zenrelio.wisdomchat.base.adapter.cache.DiskCache;
import chat.rocket.android.db.IMDataBase;
import chat.rocket.android.event.ChangeGroupOwnerEvent;
import chat.rocket.android.event.DeleteMsgEvent;
import chat.rocket.android.event.ShieldEvent;
import chat.rocket.android.event.SilenceEvent;
import chat.rocket.android.util.MaxTextLengthFilter;
import chat.rocket.android.view.SwitchButton;

import com.renvanex.aq.mobilecenter.ImCli;
import com.renvanex.aq.mobilecenter.R;
import com.renvanex.aq.mobilecenter.app.MyApplication;
import com.zenrelio.wisdomchat.base.adapter.event.DynamicEvent;
import com.renvanex.aq.mobilecenter.model.entity.event.LeaveGroupEvent;
import com.renvanex.aq.mobilecenter.model.entity.sp.UserSp;
import com.zenrelio.wisdomchat.base.adapter.utlis.EventBusUtil;
import com.zenrelio.wisdomchat.base.adapter.utlis.IDUtils;
import com.zenrelio.wisdomchat.base.adapter.utlis.NumberUtils;
import com.zenrelio.wisdomchat.base.adapter.utlis.ToastUtil;
import com.renvanex.aq.mobilecenter.utils.log.LogUtil;
import com.renvanex.aq.mobilecenter.view.activity.MyCreateGroupActivity;
import com.renvanex.aq.mobilecenter.view.activity.base.BaseActivity;
import com.zenrelio.wisdomchat.base.adapter.widget.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tendcloud.tenddata.TCAgent;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 成员详情
 */
public class MemberDetailsActivity extends BaseActivity implements IGroupsView {
    private static final String TAG = "MemberDetailsActivity";
    @Inject
    GroupsPresenter presenter;
    @BindView(R.id.sb_shield)
    SwitchButton sb_shield;//消息免打扰

    /**
     * Public, and also reused as the bundle key for the owner id passed to AllGroupMemberActivity.
     */
    public static String IM_ROOM_OWNER_ID = "owner_roomid";
    private static String IM_GROUP_NAME = "groupname";
    private static String IM_MEMBERDETAIL_ROOMID = "roomid";
    private static String IM_ROOM_TYPE = "roomtype";
    /**
     * Read from the launch Intent in initView through StringUtils.checkINull; ownerId is also
     * overwritten by member data that names a role-1 member and by ownership-transfer events.
     */
    private String groupName;
    private String ownerId;
    private String roomId;
    private String roomType;
    @BindView(R.id.member_count_tv)
    TextView countTv;
    @BindView(R.id.sb_silence)
    SwitchButton sb_silence;//群禁言
    @BindView(R.id.sb_top)
    SwitchButton sb_top;//是否聊天置顶
    @BindView(R.id.tv_show_all)
    TextView tvshowAll;
    @BindView(R.id.ll_3)
    LinearLayout ll_pingbi;
    @BindView(R.id.ll_4)
    LinearLayout ll_exit;
    // 用户名称
    @BindView(R.id.groupname_text)
    TextView user_text_1;
    @BindView(R.id.adapter_user_middle_text)
    TextView adapter_user_middle_text;
    @BindView(R.id.head_recyclerview)
    RecyclerView recyclerViewHead;
    @BindView(R.id.ll_7)
    LinearLayout ll_clear_msg; // 清空聊天记录
    IMMemDetailsAdapter memDetailsAdapter;
    /**
     * Rows for the avatar grid: in a group, the member matching ownerId is placed first; in a
     * direct chat it holds one entry built from the room id.
     */
    private List<GroupInfoBean> groupInfoBeanList = new ArrayList<>();
    /**
     * User list handed to other screens through MyApplication; the role-1 member is inserted at
     * index 0, so in the exit flow groups.get(1) is the first non-owner member.
     */
    private List<User> groups;

    // 群主的身份级别
    private static final  int GROUP_MASTER_ROLE = 1 ;
    // 新增成员
    @BindView(R.id.add_member_rl)
    RelativeLayout addMemberRl;
    @BindView(R.id.ll_8)
    LinearLayout ll_group_manage;//群管理
    @BindView(R.id.ll_5)
    LinearLayout ll_slience;//群禁言
    @BindView(R.id.ll_1)
    LinearLayout ll_editName; //编辑群名称
    // 查看更多成员
    @BindView(R.id.view_more_members_rl)
    RelativeLayout viewMoreMembersRl;

    /**
     * 查看全部成员
     *
     * @param view
     */
    @OnClick(R.id.view_more_members_rl)
    public void viewMoreMembers(View view) {
        // Publishes the current groups list to MyApplication before the launch. The target
        // receives the room id as an int, the 'showAll' edit type and the owner id. The avatar
        // grid also calls this with a null view.
        MyApplication.getInstance().setGroupContains(groups);
        Bundle bundle = new Bundle();
        bundle.putInt("groupID", NumberUtils.safeInt(roomId));
        bundle.putString("GroupEditType", "showAll");
        bundle.putString(IM_ROOM_OWNER_ID, ownerId);
        startActivityByClass(AllGroupMemberActivity.class, bundle);
    }

    /**
     * 新增群成员
     *
     * @param view
     */
    @OnClick(R.id.add_member_rl)
    public void addMember(View view) {
        // The shared groups list is set first, and the ADD edit type plus the numeric group id go
        // in the extras of the creation screen.
        MyApplication.getInstance().setGroupContains(groups);
        Intent intent = new Intent(MemberDetailsActivity.this, MyCreateGroupActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("GroupEditType", GroupEditType.ADD.getType());
        bundle.putInt("groupID", NumberUtils.safeInt(roomId));
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Entry point for other screens: the four strings become Intent extras read back in initView;
     * roomType 'p' marks a group, and any other value is treated as a direct chat.
     */
    public static void toMemberDetailsActivity(Activity activity, String roomid, String ownerid,
                                               String groupname, String roomType) {
        Intent intent = new Intent(activity, MemberDetailsActivity.class);
        intent.putExtra(IM_MEMBERDETAIL_ROOMID, roomid);
        intent.putExtra(IM_ROOM_OWNER_ID, ownerid);
        intent.putExtra(IM_GROUP_NAME, groupname);
        intent.putExtra(IM_ROOM_TYPE, roomType);
        activity.startActivity(intent);
    }

    /**
     * ll_1 renames (owner only), ll_2 opens history search, ll_4 confirms leaving, ll_7 clears
     * messages and ll_8 opens group management.
     */
    @OnClick({R.id.ll_1, R.id.ll_2, R.id.ll_4, R.id.ll_7, R.id.ll_8})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_1:
                // Ownership is decided by comparing the stored owner id with the logged-in user's
                // id, ignoring case.
                if (ownerId.equalsIgnoreCase(UserSp.getInstance().getOwnerUser().getId())) {
                    alert_edit();
                } else {
                    ToastUtil.show("只有群主可以编辑群名称");
                }
                break;
            case R.id.ll_2:
                SearchHistoryMsgActivity.toSearchHistoryMsgActivity(this, roomId);
                break;
            case R.id.ll_4:
                AndroidActionSheetFragment
                        .build(getSupportFragmentManager())
                        .setChoice(AndroidActionSheetFragment.Builder.CHOICE.ITEM)
                        .setTitle(getResources().getString(R.string.im_quitgroup_title))
                        .setTag("MainActivity")
                        .setItems(new String[]{"确定"})
                        .setOnItemClickListener(new AndroidActionSheetFragment.OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                // Owner path: if other members exist, ownership first goes to
                                // groups.get(1) and isExit makes the ChangeGroupOwnerEvent handler
                                // leave afterwards; a lone owner dissolves the group. Example:
                                // size 3 transfers to index 1, size 1 dissolves.
                                if (ownerId.equalsIgnoreCase(UserSp.getInstance().getOwnerUser().getId())) {
                                    if (groups.size() > 1) {
                                        presenter.changeGroupOwn(NumberUtils.safeInt(roomId), groups.get(1).getArea_id(), groups.get(1).getNum_id());
                                        isExit = true;
                                    } else {
                                        presenter.dissolveGroup(NumberUtils.safeInt(roomId));
                                    }
                                } else {
                                    // Non-owners leave directly; onLeaveGroupSuccess then closes
                                    // the screens.
                                    presenter.leaveGroup(NumberUtils.safeInt(roomId));
                                }
                            }
                        }).show();
                break;
            case R.id.ll_7:
                showDeleteDialog();
                break;
            case R.id.ll_8:
                Bundle bundle = new Bundle();
                bundle.putInt("groupID", Integer.parseInt(roomId));
                startActivityByClass(GroupManageActivity.class, bundle);
            default:
        }
    }

    /**
     * 处理 所有的数据
     */
    private void handleData() {
        // Rebuilds the member lists from the cache and wires the three switches. It runs from
        // initView after addHeaderView, so memDetailsAdapter already exists when ownGroupHandle
        // fills it.
        groupInfoBeanList.clear();
        ll_clear_msg.setVisibility(View.VISIBLE);
        if (isGroupChat()) {
            // Group members come from MyApplication's cached list, which onLoadedGroupMembers
            // refreshes.
            groupInfoBeanList.addAll(MyApplication.getInstance().getGroupInfoBeanList());
            if (groups == null) {
                groups = new ArrayList<>();
            }
            groups.clear();
            for (GroupInfoBean item : groupInfoBeanList) {
                // 群主角色
                if (item.getRole() == GROUP_MASTER_ROLE) {
                    // The role-1 member becomes ownerId and is put at the front of groups, so
                    // index 0 is the owner for later code.
                    ownerId = IDUtils.getUserIdByAreaAndNum(item.getArea_id(), item.getNum_id());
                    groups.add(0, new User(IDUtils.getUserIdByAreaAndNum(item.getArea_id(), item.getNum_id()),
                            item.getArea_id(), item.getNum_id(), item.getName(), ""));
                } else {
                    groups.add(
                            new User(IDUtils.getUserIdByAreaAndNum(item.getArea_id(), item.getNum_id()),
                                    item.getArea_id(), item.getNum_id(), item.getName(), ""));
                }
            }
            // Member count label, e.g. 12 members gives '12人'.
            countTv.setText(groups.size() + "人");
        } else {
            // Direct chat: the room id is split into area and number ids to build the one grid
            // entry, and the rename, exit and management rows are hidden.
            String[] strings = IDUtils.getUserAreaAndNumId(roomId);
            groupInfoBeanList.add(new GroupInfoBean(groupName, NumberUtils.safeInt(strings[0]), NumberUtils.safeInt(strings[1]), 0));
            ll_editName.setVisibility(View.GONE);
            ll_exit.setVisibility(View.GONE);
            ll_group_manage.setVisibility(View.GONE);
        }
        // The pin switch starts checked when the DAO reports a positive top value for this room.
        sb_top.setChecked(IMDataBase.create().chatRoomDao().isRoomTop(roomId) > 0);
        ownGroupHandle();
        // The 'blockRoomid' disk-cache set lists muted rooms. It presets the shield switch only
        // for room type 'd'; groups get their shield state from the presenter query made in
        // addHeaderView.
        Set<String> list = (Set<String>) DiskCache.getInstance(MyApplication
                .getInstance()).get("blockRoomid");
        if (list != null && list.contains(roomId) && roomType.equalsIgnoreCase("d")) {
            sb_shield.setChecked(true);
        } else {
            sb_shield.setChecked(false);
        }
        // Groups send the change to the presenter with the inverted flag. Other rooms store it in
        // the chat room DAO and in the 'blockRoomid' set, which is read, changed and written back
        // whole.
        sb_shield.setOnStatusChangeListener((button, checked) -> {
            sb_shield.setChecked(checked);
            if (isGroupChat()) {
                presenter.blockOrGetGroupShield(Long.parseLong(roomId), !checked, false);
            } else {
                IMDataBase.create().chatRoomDao().markDisturbRoom(roomId, checked ? 1 : 0);
                if (checked) { // 免打扰
                    Set<String> blockedRoomIds = (Set<String>)
                            DiskCache.getInstance(MyApplication.getInstance()).get("blockRoomid");
                    if (blockedRoomIds == null) {
                        // No cached set yet, so one is started to hold the first muted room.
                        blockedRoomIds = new HashSet<>();
                    }
                    blockedRoomIds.add(roomId);
                    DiskCache.getInstance(MyApplication.getInstance()).put("blockRoomid", blockedRoomIds);
                } else {
                    Set<String> blockedRoomIds = (Set<String>)
                            DiskCache.getInstance(MyApplication.getInstance()).get("blockRoomid");
                    // Unmuting with no cached set leaves nothing to remove or write.
                    if (blockedRoomIds != null) {
                        blockedRoomIds.remove(roomId);
                        DiskCache.getInstance(MyApplication.getInstance()).put("blockRoomid", blockedRoomIds);
                    }
                }
            }
        });
        sb_silence.setOnStatusChangeListener((button, checked) -> {
            sb_silence.setChecked(checked);
            // Passes false as the second argument, unlike the query made in addHeaderView, which
            // passes true.
            presenter.getorSetSlienceState(Long.parseLong(roomId), false, checked);
        });
        sb_top.setOnStatusChangeListener((button, checked) -> {
            sb_top.setChecked(checked);
            // Pinning stores flag 1 with the current time in millis; unpinning writes 0 for both.
            if (checked) {
                IMDataBase.create().chatRoomDao().updateRoomIsTop(roomId, 1, System.currentTimeMillis());
            } else {
                IMDataBase.create().chatRoomDao().updateRoomIsTop(roomId, 0, 0);
            }
        });
    }

    /**
     * Set when the owner leaves a group that has other members. The ChangeGroupOwnerEvent handler
     * then leaves once ownership has moved, rather than only refreshing owner state.
     */
    private boolean isExit;

    /**
     * 编辑群名称dialog
     */
    public void alert_edit() {
        // Input is capped at 15 characters by MaxTextLengthFilter and trimmed on OK; empty or
        // blank input sends no rename.
        final EditText et = new EditText(this);
        et.setFilters(new InputFilter[]{new MaxTextLengthFilter(15)});
        et.setHint(R.string.im_edit_group_name_hint);
        et.setTextColor(getResources().getColor(R.color.context_3_text));
        new AlertDialog.Builder(this).setTitle(R.string.im_edit_group_name_title).setView(et)
                .setPositiveButton(R.string.button_ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        String input = et.getText().toString().trim();
                        if (input.length() > 0) {
                            presenter.updateGroupName(NumberUtils.safeInt(roomId), input);
                        }
                    }
                }).setNegativeButton(R.string.button_cancel, null).show();

    }

    @Override
    protected void setContentLayout() {
        setContentView(R.layout.activity_memdetails);
    }

    @Override
    protected void initView() {
        // Injection must come first, because addHeaderView and handleData below call the
        // presenter.
        AndroidInjection.inject(this);
        // All four extras must be read before addHeaderView and handleData, which depend on
        // roomType, roomId and ownerId.
        roomType = StringUtils.checkINull(getIntent().getStringExtra(IM_ROOM_TYPE));
        groupName = StringUtils.checkINull(getIntent().getStringExtra(IM_GROUP_NAME));
        ownerId = StringUtils.checkINull(getIntent().getStringExtra(IM_ROOM_OWNER_ID));
        roomId = StringUtils.checkINull(getIntent().getStringExtra(IM_MEMBERDETAIL_ROOMID));
        LogUtil.d("roomId = " + roomId);
        user_text_1.setText(groupName);
        // addHeaderView creates the adapter that handleData fills through ownGroupHandle, so this
        // order is required.
        addHeaderView();
        handleData();
    }

    @Override
    protected void initEvent() {
        // Paired with unregister in onDestroy.
        EventBusUtil.register(this);
    }

    /*
    记录动态事件的时间戳
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(DynamicEvent event) {
        // Sticky, so the latest DynamicEvent posted before registration is delivered at once and
        // its millisecond time is kept.
        timeTep = event.getCurrentMillsTime();
    }

    /**
     * 屏蔽
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ShieldEvent event) {
        // Mirrors the block flag carried by the event onto the shield switch.
        sb_shield.setChecked(event.isBlock());
    }

    /**
     * 禁言
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SilenceEvent event) {
        // Only events for this room apply; roomId is parsed as a long to compare with the event's
        // group id.
        if (event.getGroupId() == Long.parseLong(roomId)) {
            sb_silence.setChecked(event.isSilence());
        }
    }

    /**
     * 转让群主
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChangeGroupOwnerEvent event) {
        // After a transfer started by the exit flow, the old owner now leaves. Otherwise the new
        // owner id is rebuilt from area and number ids and the owner-only rows are refreshed.
        if (event.getGroupId() == Long.parseLong(roomId)) {
            if (isExit) {
                presenter.leaveGroup(event.getGroupId());
            } else {
                ownerId = IDUtils.getUserIdByAreaAndNum(event.getAreaId(), event.getNumId());
                ownGroupHandle();
            }
        }
    }

    /**
     * 解散 退出群组
     * 退出群，关闭二级页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LeaveGroupEvent event) {
        // Any leave or dissolve of this room closes the screen, including the event posted by
        // sendLeaveGroupMsg here.
        if (event.getGroupId().equalsIgnoreCase(roomId)) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching views that are being
        // torn down.
        EventBusUtil.unregister(this);
        super.onDestroy();
    }

    @OnClick({R.id.department_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.department_back:
                finish();
                break;
        }
    }

    /**
     * 初始化成员头像列表及群聊相关控件
     */
    private void addHeaderView() {
        // Groups show the more-members and add rows and query the current shield and silence
        // states; direct chats hide both rows.
        if (isGroupChat()) {
            viewMoreMembersRl.setVisibility(View.VISIBLE);
            addMemberRl.setVisibility(View.VISIBLE);
            presenter.blockOrGetGroupShield(Long.parseLong(roomId), false, true);
            presenter.getorSetSlienceState(Long.parseLong(roomId), true, false);
        } else {
            viewMoreMembersRl.setVisibility(View.GONE);
            addMemberRl.setVisibility(View.GONE);
        }
        // Five tiles per row, matching ownGroupHandle's cap of four members plus a plus tile.
        recyclerViewHead.setLayoutManager(new GridLayoutManager(this, 5));
        memDetailsAdapter = new IMMemDetailsAdapter(R.layout.im_adapter_simple_memuser);
        memDetailsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // In a group any tile, the plus tile included, opens the full member list; in a
                // direct chat the tapped entry opens that member's info screen.
                if (isGroupChat()) {
                    viewMoreMembers(null);
                } else {
                    List<GroupInfoBean> datas = adapter.getData();
                    MemberInfoActivity.toMemberInfoActivity(MemberDetailsActivity.this, datas.get(position));
                }
            }
        });
        recyclerViewHead.setAdapter(memDetailsAdapter);
    }

    /**
     * 是否是 群聊
     *
     * @return
     */
    private boolean isGroupChat() {
        // Only room type 'p', in any case, counts as a group.
        return roomType.equalsIgnoreCase("p");
    }

    @Override
    protected void obtainData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onPageStart(this, TAG);
        // Groups with fewer than 100 cached entries refetch members on every resume; larger groups
        // keep the cached list. Example: 99 entries refetch, 100 do not.
        if (presenter != null && isGroupChat() && groupInfoBeanList.size() < 100) {
            presenter.searchGroupMembers(NumberUtils.safeInt(roomId));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this, TAG);
    }

    @Override
    public void onLoadedGroupInfo(GroupCreateRes.GroupsBean groupsBean) {
        user_text_1.setText(groupsBean.getTitle());
    }

    @Override
    public void onLoadedAllGroups(List<ImCli.RespGroupInfos.GroupInfo> groupInfos) {

    }

    @Override
    public void onLoadedAllGroupsFailed() {

    }

    @Override
    public void onDeleteMemberGroupSuccess(int groupId) {
    }

    @Override
    public void onAddMemberGroupSuccess() {
    }

    @Override
    public void onFail() {
    }

    @Override
    public void onInvalidTicket() {

    }

    @Override
    public void onTicketSuccess() {

    }

    @Override
    public void onEditGroupNameSuccess(int groupId, String newName) {
        user_text_1.setText(newName);
    }

    @Override
    public void onLeaveGroupSuccess() {
        // LeaveGroupEvent is posted first so subscribers react, then the last activity in
        // MyApplication's list, if any, and this screen are finished.
        sendLeaveGroupMsg();
        ToastUtil.show("退出成功");
        List<RocketMsgActivity> list = MyApplication.getInstance().getActivities();
        if (list != null && list.size() > 0) {
            list.get(list.size() - 1).finish();
        }
        finish();
    }

    @Override
    public void onDissolveGroupSuccess() {
        // Same close-down sequence as leaving, with a different toast.
        sendLeaveGroupMsg();
        ToastUtil.show("解散成功");
        List<RocketMsgActivity> list = MyApplication.getInstance().getActivities();
        if (list != null && list.size() > 0) {
            list.get(list.size() - 1).finish();
        }
        finish();
    }

    @Override
    public void onCreatedGroupSuccess(String name, long groupId) {
    }

    /**
     * 发送 退出群聊事件
     */
    private void sendLeaveGroupMsg() {
        LeaveGroupEvent event = new LeaveGroupEvent();
        event.setGroupId(roomId);
        EventBusUtil.postEvent(event);
    }

    @Override
    public void onLoadedGroupMembers(List<ImCli.RespGroupPlayers.PlayerInfo> groupMembers) {
        // Rebuilds both lists from the server reply. Rows matching the current ownerId go first in
        // groupInfoBeanList, while groups puts the role-1 member first and takes ownerId from it.
        if (groups == null) {
            groups = new ArrayList<>();
        }
        groupInfoBeanList.clear();
        groups.clear();
        for (ImCli.RespGroupPlayers.PlayerInfo item : groupMembers) {
            if (IDUtils.getUserIdByAreaAndNum(item.getAreaId(), item.getNumId()).equalsIgnoreCase(ownerId)) {
                groupInfoBeanList.add(0, new GroupInfoBean(
                        item.getNickname().toStringUtf8(), item.getAreaId(), item.getNumId(), item.getRole()));
            } else {
                groupInfoBeanList.add(new GroupInfoBean(
                        item.getNickname().toStringUtf8(), item.getAreaId(), item.getNumId(), item.getRole()));
            }
            if (item.getRole() == 1) {
                ownerId = IDUtils.getUserIdByAreaAndNum(item.getAreaId(), item.getNumId());
                groups.add(0, new User(IDUtils.getUserIdByAreaAndNum(item.getAreaId(), item.getNumId()),
                        item.getAreaId(), item.getNumId(), item.getNickname().toStringUtf8(), ""));
            } else {
                groups.add(
                        new User(IDUtils.getUserIdByAreaAndNum(item.getAreaId(), item.getNumId()),
                                item.getAreaId(), item.getNumId(), item.getNickname().toStringUtf8(), ""));
            }
        }
        // The fresh list is saved to the disk cache under the room id and to MyApplication, where
        // handleData reads it next time.
        DiskCache.getInstance(MemberDetailsActivity.this).put(roomId, groupInfoBeanList);
        MyApplication.getInstance().setGroupInfoBeanList(groupInfoBeanList);
        countTv.setText(groups.size() + "人");
        ownGroupHandle();
    }

    /**
     * 判断是否当前用户是 群主
     */
    private void ownGroupHandle() {
        // The silence and management rows appear only when the current user owns a group-type
        // room. Otherwise they are hidden and the exit row label becomes '退出群组'.
        if (ownerId.equalsIgnoreCase(UserSp.getInstance().getOwnerUser().getId()) &&
                (roomType.equalsIgnoreCase(GroupTalkType.GROUP.getType()))) {
            ll_slience.setVisibility(View.VISIBLE);
            ll_group_manage.setVisibility(View.VISIBLE);
        } else {
            ll_slience.setVisibility(View.GONE);
            ll_group_manage.setVisibility(View.GONE);
            adapter_user_middle_text.setText("退出群组");

        }
        // More than five rows shows the first four plus a PLUS tile, keeping one grid row; e.g. 8
        // members show indexes 0 to 3 and a plus. Five or fewer show all.
        if (groupInfoBeanList.size() > 5) {
            List<GroupInfoBean> listItems = new ArrayList<>();
            listItems.addAll(groupInfoBeanList.subList(0, 4));
            listItems.add(new GroupInfoBean(UserItemType.PLUS.getType(), 0, 0, 0));
            memDetailsAdapter.setNewData(listItems);
        } else {
            memDetailsAdapter.setNewData(groupInfoBeanList);
        }
    }

    @Override
    public void onLoadedGroupMembersFailed() {
        // When members cannot be loaded, the shield, exit, management and silence rows are hidden.
        ll_pingbi.setVisibility(View.GONE);
        ll_exit.setVisibility(View.GONE);
        ll_group_manage.setVisibility(View.GONE);
        ll_slience.setVisibility(View.GONE);
    }

    /**
     * 显示dialog
     */
    public void showDeleteDialog() {
        // Confirm deletes all stored messages for this room and posts DeleteMsgEvent to
        // subscribers; cancel only dismisses.
        final MaterialDialog materialDialog = new MaterialDialog(this);
        materialDialog.setMessage("是否清空当前聊天的所有记录？");
        materialDialog.setTitle("提示");
        materialDialog.setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                materialDialog.dismiss();
            }
        });
        materialDialog.setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IMDataBase.create().messageInfoDao().deleteMsgByRoomId(roomId);
                EventBusUtil.postEvent(new DeleteMsgEvent());
                materialDialog.dismiss();
            }
        });
        materialDialog.show();
    }
}
