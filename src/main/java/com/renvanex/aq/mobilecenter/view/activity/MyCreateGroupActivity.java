/*
 * Lets the user pick friends for a new group, or, when opened in add mode with a group id, for
 * adding to that group. The friend list arrives in a CreateGroupMemberEvent, which fills members
 * and a pinyin search index. Typing swaps the list adapter and the section decoration between
 * members and the search results. Row taps and head-strip taps both keep chooseList, the head
 * strip and the checked flags in step, and a LiveData observer keeps the confirm button's count
 * current. Confirm hands chooseList to GroupsPresenter, whose success callbacks either close the
 * screen or open the new chat room.
 */
package com.renvanex.aq.mobilecenter.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import chat.creategroup.android.views.User;
import com.zenrelio.wisdomchat.base.adapter.adapter.CirCleImageViewAdapter;
import chat.rocket.android.app.adapter.MyGroupCreateMemberAdapter;
import chat.rocket.android.app.entity.res.GroupCreateRes;
import com.zenrelio.wisdomchat.base.adapter.enums.GroupEditType;
import chat.rocket.android.app.iView.IGroupsView;
import chat.rocket.android.app.iView.IMemberChatView;
import chat.rocket.android.app.presentation.GroupsPresenter;
import chat.rocket.android.app.presentation.MemberInfoPresenter;
import chat.rocket.android.app.ui.RocketMsgActivity;
import chat.rocket.android.event.CreateGroupMemberEvent;
import chat.rocket.android.retention.AopOnclick;
import chat.rocket.android.search.LocalSearch;

import com.renvanex.aq.mobilecenter.ImCli;
import com.renvanex.aq.mobilecenter.R;
import com.renvanex.aq.mobilecenter.app.MyApplication;
import com.zenrelio.wisdomchat.base.adapter.event.DynamicEvent;
import com.zenrelio.wisdomchat.base.adapter.db.model.IMMyFriendsRes;
import com.zenrelio.wisdomchat.base.adapter.utlis.EventBusUtil;
import com.zenrelio.wisdomchat.base.adapter.utlis.KeyboardUtils;
import com.zenrelio.wisdomchat.base.adapter.utlis.ToastUtil;
import com.renvanex.aq.mobilecenter.view.activity.base.BaseActivity;
import com.zenrelio.wisdomchat.base.adapter.utlis.PinyinUtils;
import com.renvanex.aq.mobilecenter.view.adapter.colleague.SortModel;
import com.renvanex.aq.mobilecenter.view.adapter.colleague.TitleItemDecoration;
import com.renvanex.aq.mobilecenter.view.viewmodel.MyCreateGroupViewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyCreateGroupActivity extends BaseActivity implements IGroupsView, IMemberChatView {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.rv_heads)
    RecyclerView rv_heads;
    @BindView(R.id.search_edit)
    EditText searchEdit;
    @BindView(R.id.tv_ok)
    TextView tv_ok;

    @Inject
    MemberInfoPresenter chatRoomsPresenter;
    @Inject
    GroupsPresenter groupsPresenter;
    private MyGroupCreateMemberAdapter myGroupCreateMemberAdapter;
    private CirCleImageViewAdapter cirCleImageViewAdapter;

    private MyCreateGroupViewModel myCreateGroupViewModel;
    /**
     * Selected friends in tap order; the head strip adapter holds the same beans at the same
     * indexes, which the head-click handler relies on when it removes by position.
     */
    List<IMMyFriendsRes.ValueBean> chooseList; //存储选择的好友

    /**
     * Full friend list; each CreateGroupMemberEvent replaces only its contents, so the instance
     * handed to the adapter stays the same.
     */
    private List<SortModel> members; //我的所有好友的数据结构

    /**
     * Current filter results; each non-empty search replaces this with a new list.
     */
    private List<SortModel> searResult;//搜索的结果
    /**
     * Search index built from members: one entry per friend, holding the nickname, its pinyin and
     * the source SortModel.
     */
    List<LocalSearch.SearchModel> searchModelList;


    private TitleItemDecoration decoration;
    /**
     * Set from a sticky DynamicEvent and passed to the friend request; stays 0 if no such event
     * has arrived.
     */
    private long timestamp;
    /**
     * Edit mode from the launch extras; it is compared case-insensitively with GroupEditType.ADD's
     * type to choose between adding to groupID and creating a new group.
     */
    String editType = "create";
    int groupID;

    @Override
    protected void setContentLayout() {
        setContentView(R.layout.activity_mycreategroup);
    }

    @Override
    protected void initView() {
        // Injection must run before groupsPresenter is used further down.
        AndroidInjection.inject(this);
        MyApplication.getInstance().insertCreateGroup(MyCreateGroupActivity.this);
        // Without extras, as when opened through start(), the screen stays in create mode with
        // groupID 0.
        Bundle bundle  = getIntent().getExtras();
        if (bundle != null) {
            editType = bundle.getString("GroupEditType", "create");
            groupID = bundle.getInt("groupID", 0);
        }
        myCreateGroupViewModel  = new ViewModelProvider(this).get(MyCreateGroupViewModel.class);
        chooseList = new ArrayList<>();

        members = new ArrayList<>();
        searResult = new ArrayList<>();

        searchModelList = new ArrayList<>();
        rv_heads.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        cirCleImageViewAdapter = new CirCleImageViewAdapter(R.layout.item_image);
        rv_heads.setAdapter(cirCleImageViewAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        myGroupCreateMemberAdapter = new MyGroupCreateMemberAdapter(R.layout.adapter_colleage_employee);
        recyclerView.setAdapter(myGroupCreateMemberAdapter);
        // Nothing is returned here; rows appear only when a CreateGroupMemberEvent delivers sort
        // models.
        groupsPresenter.getAllFriendsIM(timestamp);
        // The label shows the plain confirm text for an empty selection and the count otherwise;
        // for example, three picks give 确认(3).
        myCreateGroupViewModel.chooseMemberBeanMutableLiveData.observe(this, new Observer<List<IMMyFriendsRes.ValueBean>>() {
            @Override
            public void onChanged(List<IMMyFriendsRes.ValueBean> list) {
                if (list.size() == 0) {
                    tv_ok.setText("确认");
                } else{
                    tv_ok.setText("确认("+list.size()+")");
                }
            }
        });
        myGroupCreateMemberAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                IMMyFriendsRes.ValueBean mchooseMemberBean = (IMMyFriendsRes.ValueBean) ((SortModel)adapter.getData().get(position)).getData();
                // Friends already in the group, marked during add mode, ignore taps.
                if (!mchooseMemberBean.isCanClick()) {
                    return;
                }
                // The row's checkbox is flipped by hand and its state copied into the bean, so it
                // survives rebinding; the drawable is swapped to match.
                CheckBox CheckBox = view.findViewById(R.id.checkbox);
                CheckBox.setChecked(!CheckBox.isChecked());
                mchooseMemberBean.setIscheck(CheckBox.isChecked());
                int drawableId = CheckBox.isChecked() ? R.mipmap.chk_round_selected   : R.mipmap.chk_round_unselected;
                CheckBox.setCompoundDrawablesRelativeWithIntrinsicBounds(getResources().getDrawable(drawableId),
                        null,null,null);
                // Membership is decided by userId, compared case-insensitively. A match is removed
                // from chooseList and from the head strip at the same index; otherwise the bean is
                // appended to both. Every path ends by setting the LiveData, so the button count
                // refreshes.
                if(chooseList.size() != 0){//已经选择了一些选项
                    boolean isBeSelecteAction = false;
                        for (int i = 0; i < chooseList.size(); i++) {
                            if (chooseList.get(i).getUserId().equalsIgnoreCase(mchooseMemberBean.getUserId())){//已选中则取消选择
                                chooseList.remove(i);
                                myCreateGroupViewModel.chooseMemberBeanMutableLiveData.setValue(chooseList);
                                cirCleImageViewAdapter.remove( i);
                                isBeSelecteAction = true;
                                break;
                            }
                        }
                        if (!isBeSelecteAction) {
                            chooseList.add(mchooseMemberBean);
                            myCreateGroupViewModel.chooseMemberBeanMutableLiveData.setValue(chooseList);
                            cirCleImageViewAdapter.addData(mchooseMemberBean);
                        }
                } else {
                    chooseList.add(mchooseMemberBean);
                    cirCleImageViewAdapter.addData(mchooseMemberBean);
                    myCreateGroupViewModel.chooseMemberBeanMutableLiveData.setValue(chooseList);
                }
                // Past five heads the strip scrolls to the last one so the newest pick stays
                // visible; for example, a sixth pick scrolls to index 5.
                if (chooseList.size() > 5) {
                    rv_heads.scrollToPosition(chooseList.size() - 1);
                }
            }
        });
        // Tapping a head deselects that friend. Its bean is unchecked in both members and
        // searResult, each using its own list's index for notifyItemChanged. Then the head and the
        // chooseList entry at the same position are removed.
        cirCleImageViewAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                IMMyFriendsRes.ValueBean mchooseMemberBean = (IMMyFriendsRes.ValueBean)adapter.getData().get(position);
                for (int i = 0; i < members.size(); i++) {
                    IMMyFriendsRes.ValueBean tempmchooseMemberBean = (IMMyFriendsRes.ValueBean) members.get(i).getData();
                    if (mchooseMemberBean.getUserId().equalsIgnoreCase(tempmchooseMemberBean.getUserId())) {
                        tempmchooseMemberBean.setIscheck(false);
                        myGroupCreateMemberAdapter.notifyItemChanged(i);
                        break;
                    }
                }
                for (int j = 0; j < searResult.size(); j++) {
                    IMMyFriendsRes.ValueBean tempmchooseMemberBean = (IMMyFriendsRes.ValueBean) searResult.get(j).getData();
                    if (mchooseMemberBean.getUserId().equalsIgnoreCase(tempmchooseMemberBean.getUserId())) {
                        tempmchooseMemberBean.setIscheck(false);
                        myGroupCreateMemberAdapter.notifyItemChanged(j);
                        break;
                    }
                }
                adapter.remove(position);
                chooseList.remove(position);
                myCreateGroupViewModel.chooseMemberBeanMutableLiveData.setValue(chooseList);
                if (chooseList.size() > 5) {
                    rv_heads.scrollToPosition(chooseList.size() - 1);
                }
            }
        });

        // An empty selection does nothing; add mode sends groupID with the picks, and any other
        // edit type creates a new group.
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @AopOnclick(5000)
            @Override
            public void onClick(View v) {
                if (chooseList.size() > 0) {
                    if (editType.equalsIgnoreCase(GroupEditType.ADD.getType())) {
                        groupsPresenter.addMemberToGroup(groupID, chooseList);
                    } else {
                        groupsPresenter.createNewGroup(chooseList);
                    }
                }
            }
        });
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }
            @Override
            public void afterTextChanged(Editable editable) {
                // 根据输入框输入值的改变来过滤搜索
                if (!TextUtils.isEmpty(editable.toString())){

                    searResult.clear();

                    // The decoration and the adapter always get the same list, so section titles
                    // line up with rows.
                    searResult = LocalSearch.Search(editable.toString(), searchModelList);
                    decoration.setmData(searResult);
                    myGroupCreateMemberAdapter.setNewData(searResult);

                }else {
                    // Clearing the text restores the full friend list.
                    decoration.setmData(members);
                    myGroupCreateMemberAdapter.setNewData(members);
                }
            }
        });

        // Created after the listeners are set; the text watcher and the member event handler both
        // give it the same list they give the adapter.
        decoration = new TitleItemDecoration(this);
        recyclerView.addItemDecoration(decoration);

    }
    /**
     * Sticky, so a DynamicEvent posted before registration is still delivered once this object
     * registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent( DynamicEvent event) {
        timestamp = event.getCurrentMillsTime();
    }

    @Override
    protected void obtainData() {
    }

    /**
     * Starts with no extras, so the screen opens in create mode.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, MyCreateGroupActivity.class));
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        finish();
    }

    @Override
    protected void initEvent() {
        // Registration here is what lets both onEvent handlers receive events; onDestroy
        // unregisters.
        EventBusUtil.register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent( CreateGroupMemberEvent event) {
        // Contents are replaced in place rather than the list being reassigned, which keeps the
        // instance the adapter and decoration hold.
        members.clear();
        members.addAll(event.getSortModels());
        // In add mode, each friend whose key matches a current group member becomes unclickable.
        // The key is areaId, then "N", then numId; for example, areaId 3 and numId 42 give 3N42,
        // matched case-insensitively against User ids.
        if (editType.equalsIgnoreCase(GroupEditType.ADD.getType())) {
            List<User> userList = MyApplication.getInstance().getGroupContains();
            for (SortModel model : members) {
                IMMyFriendsRes.ValueBean iDeskFriendBean = (IMMyFriendsRes.ValueBean) model.getData();
                for (User user : userList) {
                    String numID = iDeskFriendBean.getAreaId()+"N"+iDeskFriendBean.getNumId();
                    if (numID.equalsIgnoreCase(user.getId())) {
                        iDeskFriendBean.setCanClick(false);
                        break;
                    }
                }
            }
        }
        // The search index is rebuilt from scratch each time so that it mirrors members.
        searchModelList.clear();
        for (SortModel model : members) {
            IMMyFriendsRes.ValueBean iDeskFriendBean = (IMMyFriendsRes.ValueBean) model.getData();
            LocalSearch.SearchModel searchModel  = new LocalSearch.SearchModel();
            searchModel.title = iDeskFriendBean.getNickname();
            searchModel.pinyin = PinyinUtils.bfGetPinyinWithSplit(iDeskFriendBean.getNickname());
            searchModel.source = model;
            searchModelList.add(searchModel);
        }
        decoration.setmData(members);
        myGroupCreateMemberAdapter.setNewData(members);
    }

    @Override
    public void onTicketSuccess() {

    }

    @Override
    public void onInvalidTicket() {

    }

    @Override
    public void onFail() {

    }

    @Override
    public void onLoadedGroupInfo(GroupCreateRes.GroupsBean groupsBean) {

    }

    /**
     * These count success callbacks; they start at zero for each activity instance and are not
     * reset here.
     */
    private int createGroupCallbackNum = 0;
    private int addGroupMemberCallbackNum = 0;
    @Override
    public void onCreatedGroupSuccess(String groupName, long groupId) {
        // The toast and the chat-room load happen only on the callback that brings the count up to
        // the selection size, such as the third callback for three picks. groupId is turned into a
        // string and loaded as type p.
        createGroupCallbackNum++;
        if (createGroupCallbackNum == chooseList.size()) {
            ToastUtil.show("讨论组创建成功");
            chatRoomsPresenter.executeLoadChatRoom("" + groupId,0,0,"p",groupName,"");
        }
    }

    @Override
    public void onAddMemberGroupSuccess() {
        // Counts the same way as creation: the screen closes on the callback whose count equals
        // chooseList's size.
        addGroupMemberCallbackNum++;
        if (addGroupMemberCallbackNum == chooseList.size()) {
            ToastUtil.show("成员已添加");
            finish();
        }
    }

    @Override
    public void onDeleteMemberGroupSuccess(int userId) {

    }

    @Override
    public void onEditGroupNameSuccess(int groupId, String newName) {

    }


    @Override
    public void onDissolveGroupSuccess() {

    }

    @Override
    public void onLeaveGroupSuccess() {

    }

    @Override
    public void onLoadedGroupMembers(List<ImCli.RespGroupPlayers.PlayerInfo> memberList) {

    }

    @Override
    public void onLoadedGroupMembersFailed() {

    }

    @Override
    public void onLoadedAllGroups(List<ImCli.RespGroupInfos.GroupInfo> groupInfoList) {

    }

    @Override
    public void onLoadedAllGroupsFailed() {

    }

    /**
     * Opens the chat with room id, avatar and name, then finishes so that back does not return to
     * the picker.
     */
    @Override
    public void navigatorToChatRoom(String roomId, int roomType, int gid, String fullName, String userAvatar, String name) {
        RocketMsgActivity.start(MyCreateGroupActivity.this, roomId, userAvatar, name);
        finish();
    }

    @Override
    public void onBackPressed() {
        // With the keyboard up, back only hides it; a second back leaves the screen.
        if (KeyboardUtils.isSoftInputVisible(this)) {

            KeyboardUtils.hideSoftInput(searchEdit);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        EventBusUtil.unregister(this);
        // Clears the app-wide group member list used for add-mode marking, so a later add session
        // starts from whatever fills it then.
        MyApplication.getInstance().getGroupContains().clear();
        super.onDestroy();
    }

}
