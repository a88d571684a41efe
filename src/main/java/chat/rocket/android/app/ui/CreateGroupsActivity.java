/*
 * Activity for picking contacts for one of three group edits: creating a group, adding members to
 * a room, or removing members from it, chosen by the edit-type string extra. For create, initView
 * loads friends directly. For add and kick it first loads the room's members, and
 * onLoadedGroupMembers stores them and then loads friends. onLoadedAllFriends filters or builds
 * the candidate list and hands it to initData, which sorts it, builds both adapters and wires
 * search, side-bar and row clicks. Picks live in selectedUserList, the adapter's checkedMap and
 * the countChecked label, and the confirm button sends the whole selection to the groups
 * presenter. Each success callback counts calls and acts once the count equals the selection size.
 */
package chat.rocket.android.app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import chat.creategroup.android.views.CheckedImgAdapter;
import chat.creategroup.android.views.ChineseToEnglish;
import chat.creategroup.android.views.CompareSort;
import chat.creategroup.android.views.HorizontalListView;
import chat.creategroup.android.views.SideBarView;
import chat.creategroup.android.views.SoftKeyboardUtil;
import chat.creategroup.android.views.User;
import chat.creategroup.android.views.Util;
import com.zenrelio.wisdomchat.base.adapter.bean.ChatCount;
import chat.rocket.android.app.entity.res.GroupCreateRes;
import chat.rocket.android.app.entity.res.MemberInfoRes;
import chat.rocket.android.app.entity.res.MemberOtherInfo;
import com.zenrelio.wisdomchat.base.adapter.enums.GroupEditType;
import chat.rocket.android.app.iView.IFriendsSearchView;
import chat.rocket.android.app.iView.IGroupsView;
import chat.rocket.android.app.iView.IMemberChatView;
import chat.rocket.android.app.iView.IMyFriendsView;
import chat.rocket.android.app.presentation.FriendsPresenter;
import chat.rocket.android.app.presentation.FriendsSearchPresenter;
import chat.rocket.android.app.presentation.GroupsPresenter;
import chat.rocket.android.app.presentation.MemberInfoPresenter;
import chat.rocket.android.db.entity.MessageHistoryInfo;
import chat.rocket.android.retention.AopOnclick;
import chat.rocket.android.search.LocalSearch;

import com.renvanex.aq.mobilecenter.ImCli;
import com.renvanex.aq.mobilecenter.R;
import com.zenrelio.wisdomchat.base.adapter.event.DynamicEvent;
import com.renvanex.aq.mobilecenter.model.entity.res.colleagus.IMAddFriendRes;
import com.zenrelio.wisdomchat.base.adapter.db.model.IMDeleteFriendRes;
import com.renvanex.aq.mobilecenter.model.entity.res.colleagus.IMMemberInfoRes;
import com.zenrelio.wisdomchat.base.adapter.db.model.IMMyFriendsRes;
import com.renvanex.aq.mobilecenter.model.entity.sp.UserSp;
import com.zenrelio.wisdomchat.base.adapter.utlis.EventBusUtil;
import com.zenrelio.wisdomchat.base.adapter.utlis.IDUtils;
import com.zenrelio.wisdomchat.base.adapter.utlis.ToastUtil;
import com.renvanex.aq.mobilecenter.utils.UIUtil;
import com.renvanex.aq.mobilecenter.view.activity.base.BaseActivity;
import com.renvanex.aq.mobilecenter.view.adapter.colleague.DempartmentAdapter;
import com.zenrelio.wisdomchat.base.adapter.utlis.PinyinUtils;
import com.google.protobuf.ByteString;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.tendcloud.tenddata.TCAgent;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view for the friends, groups, member-info and search presenters and as the side-bar
 * listener, so it implements many callbacks that this screen leaves empty.
 */
public class CreateGroupsActivity extends BaseActivity implements IMyFriendsView,
        IGroupsView, IFriendsSearchView,IMemberChatView,DempartmentAdapter.OnItemClickListener,SideBarView.LetterSelectListener {

    /**
     * Also used as the page name for TCAgent, started in onResume and ended in onPause.
     */
    private static final String TAG = "CreateGroupsActivity";
    @BindView(R.id.tv_title)
    TextView textViewTitle;
    @BindView(R.id.et_search)
    EditText searchEditText;
    /**
     * Holds the GroupEditType.getType() string; every branch compares it case-insensitively
     * against CREATE, ADD and KICK.
     */
    static String GROUP_EDITTYPE = "edittype";
    /**
     * Int extra read with default 0, so a CREATE launch without it yields room id 0.
     */
    static String GROUP_ROOMID = "roomid";
    private static String IM_ROOM_OWNER_ID = "owner_roomid";
    private TextView mTip;
    private SideBarView sideBarView;
    /**
     * Rebuilt from scratch by each initData call and sorted with CompareSort; the member adapter
     * keeps a reference to this same list.
     */
    private List<User> allUserList = new ArrayList<>();
    private ListView listView;
    private HorizontalListView checkedContack;
    private MemberListAdapter mAdapter;
    private CheckedImgAdapter checkedImgAdapter;
    private EditText editText;
    private TextView tv_checked;
    /**
     * Mirrors the size of selectedUserList for the confirm label; it is incremented in
     * addToCheckedList and decremented in removeById.
     */
    private int countChecked = 0;
    @Inject
    GroupsPresenter groupsPresenter;
    @Inject
    MemberInfoPresenter chatRoomsPresenter;
    @Inject
    FriendsPresenter friendsPresenter;
    @Inject
    FriendsSearchPresenter friendsSearchPresenter;

    /**
     * Launcher for ADD and KICK, which need the room whose members are loaded and changed.
     */
    public static void toCreateGroupsActivity(Activity activity, GroupEditType groupEditType, int roomid) {
        Intent intent = new Intent(activity, CreateGroupsActivity.class);
        intent.putExtra(GROUP_EDITTYPE, groupEditType.getType());
        intent.putExtra(GROUP_ROOMID, roomid);
        activity.startActivity(intent);
    }

    /**
     * Launcher without a room id, used for CREATE, where GROUP_ROOMID is never read.
     */
    public static void toCreateGroupsActivity(Activity activity, GroupEditType groupEditType) {
        Intent intent = new Intent(activity, CreateGroupsActivity.class);
        intent.putExtra(GROUP_EDITTYPE, groupEditType.getType());
        activity.startActivity(intent);
    }

    @Override
    protected void setContentLayout() {
        setContentView(R.layout.im_activity_create_group);
    }

    @Override
    protected void obtainData() {

    }

    /**
     * Only the back view is bound here; clicking it closes the screen without sending anything.
     */
    @OnClick({R.id.department_back})
    public void onViewClicked(View view) {
        int id = view.getId();
        //返回键
        if (id == R.id.department_back) {
            finish();
        }
    }

    /**
     * The edit-type extra must be present, since equalsIgnoreCase is called on it directly.
     * Injection runs first because every presenter used below is a field set by
     * AndroidInjection.inject.
     */
    @Override
    protected void initView() {
        /**
         * 依赖注入
         */
        AndroidInjection.inject(this);
        //加载好友
        if (getIntent().getStringExtra(GROUP_EDITTYPE).equalsIgnoreCase(GroupEditType.CREATE.getType())) {
            // CREATE needs no room data, so friends are requested at once and arrive in
            // onLoadedAllFriends.
            friendsPresenter.getAllFriends();
            textViewTitle.setText(getResources().getString(R.string.im_title_create_group));
            searchEditText.setVisibility(View.VISIBLE);
        } else if (getIntent().getStringExtra(GROUP_EDITTYPE).equalsIgnoreCase(GroupEditType.ADD.getType())) {
            textViewTitle.setText(getResources().getString(R.string.im_title_add_group));
            searchEditText.setVisibility(View.VISIBLE);
            // ADD must know current members before showing friends; friends are requested only
            // after onLoadedGroupMembers stores them.
            int ownerRoomId = getIntent().getIntExtra(GROUP_ROOMID, 0);
            groupsPresenter.searchGroupMembers(ownerRoomId);
        } else if (getIntent().getStringExtra(GROUP_EDITTYPE).equalsIgnoreCase(GroupEditType.KICK.getType())) {
            textViewTitle.setText(getResources().getString(R.string.im_title_kick_group));
            // The search box is hidden for KICK because its candidates come from the room's
            // members, not from friends or server search.
            searchEditText.setVisibility(View.GONE);
            int ownerRoomId = getIntent().getIntExtra(GROUP_ROOMID, 0);
            groupsPresenter.searchGroupMembers(ownerRoomId);
        }

        listView = (ListView) findViewById(R.id.list);
        editText = (EditText) findViewById(R.id.et_search);
        tv_checked = (TextView) findViewById(R.id.tv_checked);
        mTip = (TextView) findViewById(R.id.tip);
        sideBarView = (SideBarView) findViewById(R.id.sidebarview);
        checkedContack = (HorizontalListView) findViewById(R.id.imgList);
        // The confirm button acts on the whole selectedUserList for the current mode; each
        // matching success callback below waits until it has fired once per selected user.
        tv_checked.setOnClickListener(new View.OnClickListener() {
            @AopOnclick(5000L)
            @Override
            public void onClick(View view) {
                //选中创建或者其他
                if (getIntent().getStringExtra(GROUP_EDITTYPE).equalsIgnoreCase(GroupEditType.CREATE.getType())) {
                    //创建群
                    groupsPresenter.createGroup(selectedUserList);
                } else if (getIntent().getStringExtra(GROUP_EDITTYPE).equalsIgnoreCase(GroupEditType.ADD.getType())) {
                    //增加成员
                    int ownerRoomId = CreateGroupsActivity.this.getIntent().getIntExtra(GROUP_ROOMID, 0);
                    // Room id is read again from the intent with default 0, the same value
                    // initView used to load members.
                    groupsPresenter.addMemberFromGroup(ownerRoomId, selectedUserList);
                } else if (getIntent().getStringExtra(GROUP_EDITTYPE).equalsIgnoreCase(GroupEditType.KICK.getType())) {
                    //删除成员
                    int ownerRoomId = CreateGroupsActivity.this.getIntent().getIntExtra(GROUP_ROOMID, 0);
                    groupsPresenter.deleteMemberFromGroup(ownerRoomId, selectedUserList);
                }
            }
        });

    }

    @Override
    protected void initEvent() {
        // Registering delivers the sticky DynamicEvent right away, which sets timeTep before any
        // search; onDestroy unregisters.
        EventBusUtil.register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with TCAgent.onPageEnd in onPause so each visit is recorded as one page span.
        TCAgent.onPageStart(this, TAG);
    }

    /**
     * Sticky on the main thread, so the last posted DynamicEvent reaches this screen even if it
     * was posted before registration; its time is later passed to searchMembersByText.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(DynamicEvent dynamicEvent) {
        timeTep = dynamicEvent.getCurrentMillsTime();
    }

    @Override
    protected void onDestroy() {
        EventBusUtil.unregister(this);
        super.onDestroy();
    }


    /**********************************好友响应*************************************/
    @Override
    public void onLoadedAllFriends(List<ImCli.FriendInfo> logicMembers) {
        // The mode picks the candidate source: ADD filters friends against members, KICK builds
        // entries from members only, and CREATE uses all friends.
        ImCli.FriendInfo.Builder builder =
                ImCli.FriendInfo.newBuilder();
        String editType = getIntent().getStringExtra(GROUP_EDITTYPE);
        //添加成员时去除已在群内的好友
        if (editType.equalsIgnoreCase(GroupEditType.ADD.getType())) {
            // Each friend is compared with every group member by the id from
            // getUserIdByAreaAndNum, ignoring case. For example, 50 friends and 10 members make
            // 500 comparisons.
            List<ImCli.FriendInfo> filterLogicMembers = new ArrayList<>();
            boolean inGroupList = false;
            for (ImCli.FriendInfo friendlogicMembers : logicMembers) {
                // Reset for each friend so one earlier match does not drop later friends; a friend
                // is kept only if no member id matches.
                inGroupList = false;
                for (ImCli.RespGroupPlayers.PlayerInfo groupMembers : allGroupMembers) {
                    if (IDUtils.getUserIdByAreaAndNum(groupMembers.getAreaId(),
                            groupMembers.getNumId())
                            .equalsIgnoreCase(IDUtils.getUserIdByAreaAndNum(friendlogicMembers.getAreaId(),
                                    friendlogicMembers.getNumId()))) {
                        inGroupList = true;
                    }
                }
                if (!inGroupList) {
                    filterLogicMembers.add(friendlogicMembers);
                }
            }
            initData(filterLogicMembers);
        } else if (editType.equalsIgnoreCase(GroupEditType.KICK.getType())) {
            // With an empty member list initData is not called, so the list stays as it was.
            if (allGroupMembers.size() > 0) {
                List<ImCli.FriendInfo> filterLogicMembers = new ArrayList<>();
                for (ImCli.RespGroupPlayers.PlayerInfo groupMembers : allGroupMembers) {
                    // The signed-in user's own entry is skipped, so that user never appears as a
                    // candidate for removal.
                    if (UserSp.getInstance().getOwnerUser().getId().equalsIgnoreCase(IDUtils.getUserIdByAreaAndNum(groupMembers.getAreaId(), groupMembers.getNumId()))) {
                        continue;
                    } else {
                        builder =
                                ImCli.FriendInfo.newBuilder();
                        builder.setAreaId(groupMembers.getAreaId());
                        builder.setNumId(groupMembers.getNumId());
                        builder.setNickname(groupMembers.getNickname());
                        // The head is set from the numId icon string's bytes, but initData
                        // recomputes the avatar from numId and does not read this field.
                        builder.setHead(ByteString.copyFrom(UIUtil.getHeadIconByNumId(groupMembers.getNumId()).getBytes()));
                        filterLogicMembers.add(builder.build());
                    }
                }
                initData(filterLogicMembers);
            }
        } else if (editType.equalsIgnoreCase(GroupEditType.CREATE.getType())) {
            // CREATE shows every friend unfiltered.
            initData(logicMembers);
        }

    }

    @Override
    public void onLoadedAllFriendsFailed() {
        // On failure only a toast is shown; the list and any current selection stay unchanged.
        ToastUtil.show("获取好友失败，稍后再试");
    }


    /**********************************群组回调*************************************/
    @Override
    public void onLoadedAllGroups(List<ImCli.RespGroupInfos.GroupInfo> logicGroups) {

    }

    @Override
    public void onLoadedAllGroupsFailed() {

    }

    /**
     * Null until onLoadedGroupMembers runs; the ADD and KICK branches of onLoadedAllFriends
     * iterate it, which is why friends are loaded only after members.
     */
    List<ImCli.RespGroupPlayers.PlayerInfo> allGroupMembers;

    @Override
    public void onLoadedGroupMembers(List<ImCli.RespGroupPlayers.PlayerInfo> logicMembers) {
        // The list is stored before friends are requested so the friend callback can filter
        // against it.
        allGroupMembers = logicMembers;
        friendsPresenter.getAllFriends();
    }

    @Override
    public void onLoadedGroupMembersFailed() {

    }

    @Override
    public void onSuccessRemarkMember(IMDeleteFriendRes.ValueBean result) {

    }

    @Override
    public void onInvalidTicket() {

    }

    @Override
    public void onTicketSuccess() {

    }

    @Override
    public void onFail() {

    }

    /**启动聊天*/
    @Override
    public void navigatorToChatRoom(String chatId, int areaId, int numId, String name, String avatar, String chatType) {
        // Opens the chat for the new group and closes this picker so Back does not return to it.
        RocketMsgActivity.start(this,chatId,name,chatType);
        finish();
    }

    /**成功加载创建群组*/
    private int createGroupCallbackNum = 0;

    @Override
    public void onCreatedGroupSuccess(String groupName, long roomid) {
        // Fires once per callback. With 3 users selected, only the third call shows the toast and
        // opens the room, passing the room id as a string with type "p".
        createGroupCallbackNum++;
        if (createGroupCallbackNum == selectedUserList.size()) {
            ToastUtil.show("讨论组创建成功");
            chatRoomsPresenter.executeLoadChatRoom(roomid + "", 0, 0, "p", groupName, "");
        }
    }

    /**
     * Counts add-member successes; compared with the selection size on each call.
     */
    private int addGroupMemberCallbackNum = 0;

    @Override
    public void onAddMemberGroupSuccess() {
        // With 4 users added, the screen closes only on the fourth callback, after the
        // confirmation toast.
        addGroupMemberCallbackNum++;
        if (addGroupMemberCallbackNum == selectedUserList.size()) {
            ToastUtil.show("成员已添加");
            finish();
        }
    }

    @Override
    public void onDeleteMemberGroupSuccess(int deleteType) {
        // Same counting rule for removals; the counter is declared below, which Java allows for
        // fields.
        delGroupMemberCallbackNum++;
        if (delGroupMemberCallbackNum == selectedUserList.size()) {
            ToastUtil.show("已删除成员");
            finish();
        }
    }

    private int delGroupMemberCallbackNum = 0;

    @Override
    public void onEditGroupNameSuccess(int roomid, String roomName) {

    }

    @Override
    public void onDissolveGroupSuccess() {

    }

    @Override
    public void onLeaveGroupSuccess() {

    }

    @Override
    public void onLoadedGroupInfo(GroupCreateRes.GroupsBean groupBean) {

    }

    @Override
    public void onLoadedMemberOntherInfo(MemberOtherInfo memberOtherInfo) {

    }

    @Override
    public void onLoadedSearchResultFaild() {

    }

    @Override
    public void onLoadedSearchResult(List<ImCli.RespSearchUserInfos.UserInfo> logicMembers) {
        // Server search results are converted to FriendInfo with the same area, number, nickname
        // and head, then shown through initData. They are not filtered against group members.
        List<ImCli.FriendInfo> filterLogicMembers = new ArrayList<>();
        ImCli.FriendInfo.Builder builder = null;
        for (ImCli.RespSearchUserInfos.UserInfo friendlogicMembers : logicMembers) {
            builder =
                    ImCli.FriendInfo.newBuilder();
            builder.setNumId(friendlogicMembers.getNumid());
            builder.setAreaId(friendlogicMembers.getAreaid());
            builder.setNickname(friendlogicMembers.getNickname());
            builder.setHead(friendlogicMembers.getHead());
            filterLogicMembers.add(builder.build());
        }
        initData(filterLogicMembers);
        // The caller's list is cleared after conversion, so it is empty once this returns.
        logicMembers.clear();
    }

    @Override
    public void onSuccessMemberInfo(IMMemberInfoRes.ValueBean result) {

    }

    @Override
    public void onLoadedMemberInfo(MemberInfoRes.UserBean userBean) {

    }

    @Override
    public void onItemClick(boolean isChecked, int position) {
    }

    @Override
    public void onSuccessDeleteMember(IMDeleteFriendRes.ValueBean result) {

    }

    @Override
    public void onAddFriendSuccess() {

    }

    @Override
    public void onAllFriends(List<IMMyFriendsRes.ValueBean> friends) {

    }

    @Override
    public void onDeleteFriendSuccess() {

    }

    @Override
    public void onLoadedSearchMsgResult(List<MessageHistoryInfo> messages) {

    }

    @Override
    public void onSearchAllMsgResult(List<ChatCount> chatCounts) {

    }

    @Override
    public void onSuccessAddMember(IMAddFriendRes.ValueBean result) {

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes the TCAgent page span opened in onResume.
        TCAgent.onPageEnd(this, TAG);
    }

    /**
     * 处理列表父布局更新-------------------------------------------------
     **/
    private void updateUi() {
        // Sizes the selected-avatar strip at 36dp per user. For example, 3 users give 108dp and 7
        // give 252dp. From 8 users on, the width is fixed at 288dp; once it is already 288dp the
        // method returns without setting the layout again.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) checkedContack.getLayoutParams();
        int everyWidth = Util.DensityUtil.dip2px(CreateGroupsActivity.this,
                36);
        if (selectedUserList.size() <= 7) {
            lp.width = everyWidth * selectedUserList.size();
        } else if (everyWidth * 8 == lp.width) {
            return;
        } else {
            lp.width = everyWidth * 8;
        }
        checkedContack.setLayoutParams(lp);
    }


    List<User> selectedUserList = new ArrayList<>();

    /**
     * 加入已选列表并更新确定按钮上的数量
     */
    private void addToCheckedList(int areaId, int numId, String nickName, String head) {
        // The User id is the combined area/number id, the same key checkedMap and
        // findCheckedPositionById use.
        User u = new User(IDUtils.getUserIdByAreaAndNum(areaId, numId),
                areaId, numId, nickName, head);
        // Inserting at size() appends, so the strip shows users in the order they were picked.
        selectedUserList.add(selectedUserList.size(), u);
        tv_checked.setText("确定(" + (++countChecked) + ")");
    }

    /**
     * 从已选列表中移除该id对应的用户并更新确定按钮上的数量
     */
    private void removeById(String id) {
        // The id must be in the selection: for an unknown id the finder returns -1, which
        // remove(int) rejects with an IndexOutOfBoundsException.
        selectedUserList.remove(findCheckedPositionById(id));
        tv_checked.setText("确定(" + (--countChecked) + ")");
    }

    private int findCheckedPositionById(String idOwner) {
        // Linear scan returning the index of the first user whose combined id equals the argument
        // exactly, or -1 if none does.
        int i = -1;
        for (User user : selectedUserList) {
            i++;
            String owner = IDUtils.getUserIdByAreaAndNum(user.getArea_id(), user.getNum_id());
            if (idOwner.equals(owner)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 成员列表适配器-------------------------------------------------
     **/
    private class MemberListAdapter extends BaseAdapter {
        /**
         * One map per entry of list, at the same index, built by queryContact; row clicks read id,
         * names and numbers from here.
         */
        private ArrayList<HashMap<String, Object>> data;
        private List<User> list = new ArrayList<>();
        /**
         * Check state keyed by combined user id; the activity's click handlers update it directly
         * and then call notifyDataSetChanged.
         */
        public Map<String, Boolean> checkedMap = new HashMap<>();
        private Context context;

        public MemberListAdapter(Context context, List<User> list) {
            this.context = context;
            this.list = list;
            // setData runs in the constructor, so each new adapter, including those made for
            // search results, starts with check marks that match selectedUserList.
            setData();
        }

        public Map<String, Boolean> getCheckedMap() {
            return checkedMap;
        }

        public ArrayList<HashMap<String, Object>> getData() {
            return data;
        }

        public void setData() {
            data = queryContact();
            for (HashMap<String, Object> map : data) {
                //根据被选中的集合来放入map中
                if (isContains(map)) {
                    // An entry is true only when a selected user has the same combined id, so
                    // picks survive list reloads and searches.
                    checkedMap.put(String.valueOf(map.get("id")), true);
                } else {
                    checkedMap.put(String.valueOf(map.get("id")), false);
                }
            }
        }

        /**
         * Compares the map's id with each selected user's combined id using exact equality.
         */
        public boolean isContains(HashMap<String, Object> map) {
            for (User user : selectedUserList) {
                String owner = IDUtils.getUserIdByAreaAndNum(user.getArea_id(), user.getNum_id());
                if (owner.equals(map.get("id").toString())) {
                    return true;
                }
            }
            return false;
        }

        public ArrayList<HashMap<String, Object>> queryContact() {
            ArrayList<HashMap<String, Object>> contacts = new ArrayList<HashMap<String, Object>>();
            for (int i = 0; i < list.size(); i++) {
                HashMap<String, Object> map = new HashMap<String, Object>();
                // Ids come from getUserIdByAreaAndNum so they match the keys used in
                // selectedUserList and checkedMap.
                map.put("id", IDUtils.getUserIdByAreaAndNum(list.get(i).getArea_id(), list.get(i).getNum_id()));
                map.put("name", list.get(i).getName());
                map.put("areaId", list.get(i).getArea_id());
                map.put("numId", list.get(i).getNum_id());
                map.put("avatar", list.get(i).getAvatar());
                contacts.add(map);
            }
            return contacts;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public User getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Rows have no stable id, so the position is used.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {


            // data and list are built together, so the map and the User at one position describe
            // the same person.
            final HashMap<String, Object> map = data.get(position);
            final User user = getItem(position);
            ViewHolder viewHolder;
            if (convertView == null) {
                viewHolder = new ViewHolder();
                // Rows are inflated only when no recycled view is given; later calls reuse the
                // ViewHolder stored in the tag.
                convertView = LayoutInflater.from(context).inflate(R.layout.listitem, null);
                viewHolder.imageView = (ImageView) convertView.findViewById(R.id.imageview);
                viewHolder.textView = (TextView) convertView.findViewById(R.id.textview);
                viewHolder.tvTitle = (TextView) convertView.findViewById(R.id.title);
                viewHolder.checkBox = (CheckBox) convertView.findViewById(R.id.checkbox);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            //头像加载
            if (!list.get(position).getAvatar().equals(viewHolder.imageView.getTag())) {
                // The avatar URL is kept in the image view's tag, so a recycled row already
                // showing this URL skips reloading.
                DisplayImageOptions options = new DisplayImageOptions.Builder()
                        .showImageOnLoading(R.mipmap.im_icon_default_head)
                        .showImageForEmptyUri(R.mipmap.im_icon_default_head)
                        .showImageOnFail(R.mipmap.im_icon_default_head)
                        .cacheInMemory(true)
                        .cacheOnDisk(true)
                        .considerExifParams(true)
                        .build();
                ImageLoader.getInstance().displayImage(user.getAvatar(),
                        viewHolder.imageView, options);
                viewHolder.imageView.setTag(list.get(position).getAvatar());
            }
            //姓名加载
            viewHolder.textView.setText(user.getName());

            // The header shows only when this row is the first one found for its letter, and never
            // for the "@" letter.
            final int section = getFirstLetterPosition(position);

            //字母头设置
            if (position == section && !list.get(position).getLetter().equals("@")) {
                viewHolder.tvTitle.setVisibility(View.VISIBLE);
                viewHolder.tvTitle.setText(list.get(position).getLetter()
                        .toUpperCase());
            } else {
                viewHolder.tvTitle.setVisibility(View.GONE);
            }
            //勾选状态设置
            viewHolder.checkBox.setChecked(checkedMap.get(String.valueOf(map.get("id"))));
            // The check box reflects checkedMap, which click handlers update before
            // notifyDataSetChanged redraws rows.
            return convertView;
        }

        class ViewHolder {
            ImageView imageView;
            TextView textView;
            CheckBox checkBox;
            TextView tvTitle;
        }

        /**
         * Converts this row's upper-cased letter with getCnAscii and returns the first row whose
         * letter's first char equals that value, or -1; getView compares the result with the row's
         * own position.
         */
        private int getFirstLetterPosition(int section) {
            int letter = ChineseToEnglish.getCnAscii(list.get(section).getLetter().toUpperCase().charAt(0));
            int size = list.size();
            for (int pos = 0; pos < size; pos++) {
                char firstLetter = list.get(pos).getLetter().charAt(0);
                if (letter == firstLetter) {
                    return pos;
                }
            }
            return -1;
        }

        /**
         * Used by the side bar: returns the first row whose letter starts with the given char, or
         * -1. Because the list is sorted, that is the start of the letter's group.
         */
        public int getFirstLetterPosition(String letter) {
            int size = list.size();
            for (int position = 0; position < size; position++) {
                char firstLetter = list.get(position).getLetter().charAt(0);
                if (letter.charAt(0) == firstLetter) {
                    return position;
                }
            }
            return -1;
        }
    }

    private void initData(List<ImCli.FriendInfo> logicMembers) {
        // Cleared first because initData runs on every reload, such as after the search box is
        // emptied.
        allUserList.clear();
        int leng = logicMembers.size();
        for (int i = 0; i < leng; i++) {
            ImCli.FriendInfo info = logicMembers.get(i);
            User u = new User(info.getAreaId(), info.getNumId(), info.getNickname().toStringUtf8(),
                    UIUtil.getHeadIconByNumId(info.getNumId()));
            String czLetter = ChineseToEnglish.getFirstSpell(info.getNickname().toStringUtf8()).substring(0, 1).toUpperCase();
            // The first character of getFirstSpell's result is upper-cased; anything outside A to
            // Z is grouped under "#".
            if (czLetter.matches("[A-Z]")) {
                u.setLetter(czLetter);
            } else {
                u.setLetter("#");
            }
            allUserList.add(u);
        }
        // Sorting must come before the adapter is built, since section headers and side-bar jumps
        // assume each letter's rows are contiguous.
        Collections.sort(allUserList, new CompareSort());
        // A new adapter rebuilds checkedMap from selectedUserList, so earlier picks stay checked.
        mAdapter = new MemberListAdapter(this, allUserList);
        listView.setAdapter(mAdapter);
        sideBarView.setOnLetterSelectListen(this);
        // The strip adapter shares selectedUserList, so changes to that list show after
        // notifyDataSetChanged.
        checkedImgAdapter = new CheckedImgAdapter(this, selectedUserList);
        checkedContack.setAdapter(checkedImgAdapter);
        //在选中列表点击后的处理
        checkedContack.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //只要在已选列表中删除一个，则需要刷新主界面中所有数据
                //先更改checkedMap
                User tmpUser = selectedUserList.get(position);
                // The map entry is cleared before removal, so the main list unchecks the user when
                // it redraws.
                mAdapter.getCheckedMap().put(IDUtils.getUserIdByAreaAndNum(tmpUser.getArea_id(), tmpUser.getNum_id()), false);
                removeById(tmpUser.id);
                mAdapter.notifyDataSetChanged();
                checkedImgAdapter.notifyDataSetChanged();
                updateUi();
            }
        });

        //这里传递model需要带上
        searchModelList = new ArrayList<>();
        // Search models hold each user's name, its split pinyin and the User itself as source for
        // LocalSearch.
        for (User user : allUserList) {
            LocalSearch.SearchModel itemModel = new LocalSearch.SearchModel();
            itemModel.title = user.name;
            itemModel.pinyin = PinyinUtils.bfGetPinyinWithSplit(user.name);
            itemModel.source = user;
            searchModelList.add(itemModel);
        }
        // The previous watcher is removed so reloads do not stack listeners on the same EditText.
        if (searchTextWatcher != null) {
            editText.removeTextChangedListener(searchTextWatcher);
        }
        searchTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Non-empty text filters locally. Clearing the box reloads friends, which flows
                // back through onLoadedAllFriends into initData.
                if (s.length() > 0) {

                    final String txt = editText.getText().toString().trim();
                    List<User> fullSysSearchList = (List) LocalSearch.Search(s.toString(), searchModelList);
                    // A fresh adapter over the matches keeps check marks, because its setData
                    // reads selectedUserList.
                    mAdapter = new MemberListAdapter(CreateGroupsActivity.this, fullSysSearchList);
                    listView.setAdapter(mAdapter);
                } else {
                    //还原状态
                    friendsPresenter.getAllFriends();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        editText.addTextChangedListener(searchTextWatcher);
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search key runs a server search with the trimmed keyword, 0, 100 and
                // timeTep; results arrive in onLoadedSearchResult. Returning false leaves the
                // editor's default handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (editText.getText().toString().length() > 0) {
                        String keyword = editText.getText().toString().trim();
                        friendsSearchPresenter.searchMembersByText(keyword, 0, 100, timeTep);
                    } else {
                        friendsPresenter.getAllFriends();
                    }
                }
                return false;
            }
        });
        //结果点击
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row's check box still shows the state before this click, so checked means
                // remove and unchecked means add.
                CheckBox checkBox = view.findViewById(R.id.checkbox);

                //多选事件处理,判断当前list中选中状态，然后去添加一个checked列表
                ArrayList<HashMap<String, Object>> list = mAdapter.getData();
                //拿到选中的map列表，进行处理
                Map<String, Boolean> checkedMap = mAdapter.getCheckedMap();

                // Read from the current adapter's data, so the position matches the list now
                // shown, filtered or not.
                HashMap<String, Object> map = list.get(position);

                String id_user = "" + map.get("id");
                // Stored as boxed ints by queryContact, so these casts unbox them.
                int areaId = (int) map.get("areaId");
                int numId = (int) map.get("numId");
                String user_name = "" + map.get("name");
                String user_avatar = "" + map.get("avatar");
                // Removal updates checkedMap first, then selectedUserList and the label through
                // removeById, then the strip.
                if (checkBox.isChecked()) {
                    checkedMap.put(id_user, false);
                    //待移除
                    removeById(id_user);
                    checkedImgAdapter.notifyDataSetChanged();
                } else {
                    //滚动至所选择记录内容
                    checkedContack.setSelection(mAdapter.getCount() - 1);
                    // Marked checked before the user is appended, so the redraw below shows the
                    // tick.
                    checkedMap.put(id_user, true);
                    //待增加
                    addToCheckedList(areaId, numId, user_name, user_avatar);
                    checkedImgAdapter.notifyDataSetChanged();

                    // Scrolls the strip to its last item, the user just added.
                    checkedContack.setSelection(checkedImgAdapter.getCount() - 1);
                }
                //刷新勾选状态即可
                mAdapter.notifyDataSetChanged();
                //改变已选列表的宽度
                updateUi();
            }
        });
        //关闭软键盘
        SoftKeyboardUtil.hideSoftKeyboard(this);
    }

    //搜索所需泛型
    List<LocalSearch.SearchModel> searchModelList;

    private TextWatcher searchTextWatcher;

    @Override
    public void onLetterSelected(String letter) {
        // Jumps the list to the letter's first row and shows the letter in the tip overlay while
        // the finger is down.
        setListviewPosition(letter);
        mTip.setText(letter);
        mTip.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLetterChanged(String letter) {
        // Same jump while the finger slides; the tip is already visible.
        setListviewPosition(letter);
        mTip.setText(letter);
    }

    @Override
    public void onLetterReleased(String letter) {
        // Hides the overlay when the side bar is released.
        mTip.setVisibility(View.GONE);
    }

    private void setListviewPosition(String currentChar) {
        // Requires initData to have created mAdapter; a letter with no rows returns -1 and leaves
        // the list where it is.
        int position = mAdapter.getFirstLetterPosition(currentChar);
        if (position != -1) {
            listView.setSelection(position);
        }
    }
}
