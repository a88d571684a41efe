/*
 * Lists group members in a mode chosen by the GroupEditType extra. In showAll it shows member
 * details with add, kick and remove actions. In chooseMember it lets the user pick one member, or
 * everyone, and posts the pick as a ChooseMemberEvent. Any other value (default changeGroup) loads
 * members from the server and transfers ownership to the tapped one. Members start as a copy of
 * the application-wide list and are indexed for pinyin search, and the search box swaps the
 * visible adapter's data between hits and the full list.
 */
package chat.rocket.android.app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import chat.creategroup.android.views.ChineseToEnglish;
import chat.creategroup.android.views.User;
import chat.rocket.android.app.adapter.IMGroupMemberApapter;
import chat.rocket.android.app.entity.res.GroupCreateRes;
import chat.rocket.android.app.entity.res.GroupInfoBean;
import com.zenrelio.wisdomchat.base.adapter.enums.GroupEditType;
import com.zenrelio.wisdomchat.base.adapter.enums.UserItemType;
import chat.rocket.android.app.iView.IGroupsView;
import chat.rocket.android.app.presentation.GroupsPresenter;
import com.zenrelio.wisdomchat.base.adapter.cache.DiskCache;
import chat.rocket.android.event.ChangeGroupOwnerEvent;
import chat.rocket.android.event.ChooseMemberEvent;
import chat.rocket.android.search.LocalSearch;

import com.renvanex.aq.mobilecenter.ImCli;
import com.renvanex.aq.mobilecenter.R;
import com.renvanex.aq.mobilecenter.app.MyApplication;
import com.zenrelio.wisdomchat.base.adapter.event.DynamicEvent;
import com.renvanex.aq.mobilecenter.model.entity.sp.UserSp;
import com.zenrelio.wisdomchat.base.adapter.utlis.EventBusUtil;
import com.zenrelio.wisdomchat.base.adapter.utlis.IDUtils;
import com.renvanex.aq.mobilecenter.view.activity.base.BaseActivity;
import com.zenrelio.wisdomchat.base.adapter.utlis.PinyinUtils;
import com.zenrelio.wisdomchat.base.adapter.widget.CommonPinyinComparator;
import com.zenrelio.wisdomchat.base.adapter.widget.CommonTitleDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.protobuf.ByteString;
import com.kongzue.dialog.v3.WaitDialog;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*群成员列表*/
public class AllGroupMemberActivity extends BaseActivity implements IGroupsView  {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(butterknife.R.id.title)
    TextView textViewTitle;
    @BindView(R.id.search_edit)
    EditText searchEdit;

    @Inject
    GroupsPresenter groupsPresenter;


    /**
     * Shared backing list: filled from MyApplication, sorted in place, shown by the adapters and
     * read by the title decoration, so its order is what the page shows.
     */
    private List<GroupInfoBean> groupInfoBeans;
    /**
     * Created only when editType is not showAll; in showAll mode it stays null and
     * memDetailsAdapter is used instead.
     */
    private IMGroupMemberApapter imGroupMemberApapter;//用于选择联系人列表
    private IMGroupMemberApapter memDetailsAdapter;//群成员详情的适配器
    /**
     * Built once in initView from the members known at that moment; members loaded later by
     * onLoadedGroupMembers are not added to it.
     */
    private List<LocalSearch.SearchModel> searchModelList;
    private List<GroupInfoBean> searResult;//搜索结果
    /**
     * Stays changeGroup when the intent has no GroupEditType; compared case-insensitively against
     * showAll and chooseMember.
     */
    private String editType = "changeGroup";//设置群的类型
    /**
     * Owner's user id from the intent; both adapters receive it, and onLoadedGroupMembers moves
     * the matching member to the front.
     */
    private String ownerId;
    private int groupId;//群的id

    @Override
    protected void setContentLayout() {
        setContentView(R.layout.activity_allmember);
    }

    /**
     * @function初始化 view
     */
    @Override
    protected void initView() {
        // Injection comes first so groupsPresenter is set before the click handlers and the server
        // request below use it.
        AndroidInjection.inject(this);
        //获取传递过来的参数
        Bundle bundle = getIntent().getExtras();
        ownerId = getIntent().getStringExtra(MemberDetailsActivity.IM_ROOM_OWNER_ID);
        if (null != bundle) {
            // A missing groupID leaves the id at 0.
            groupId = bundle.getInt("groupID", 0);
            editType = bundle.getString("GroupEditType", "changeGroup");
        }

        //1. 获取群信息
        groupInfoBeans = new ArrayList<>();
        // The global list is copied, so sorting and inserting rows here do not reorder it.
        groupInfoBeans.addAll(MyApplication.getInstance().getGroupInfoBeanList());
        searchModelList = new ArrayList<>();
        for (GroupInfoBean groupInfoBean : groupInfoBeans) {
            LocalSearch.SearchModel model = new LocalSearch.SearchModel();
            model.title = groupInfoBean.getName();
            // The pinyin with separators lets Chinese names match Latin-letter queries.
            model.pinyin = PinyinUtils.bfGetPinyinWithSplit(groupInfoBean.getName());
            model.source = groupInfoBean;
            searchModelList.add(model);
        }

        //2. 配置搜索
        searResult = new ArrayList<>();
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Non-empty text shows LocalSearch hits; clearing the box restores the full member
                // list.
                if (!TextUtils.isEmpty(s.toString())) {
                    searResult.clear();
                    searResult = LocalSearch.Search(s.toString(), searchModelList);
                    // Only the adapter for the current mode exists, so the same editType test
                    // picks which one to update.
                    if (editType.equalsIgnoreCase("showAll")) {
                        memDetailsAdapter.setNewData(searResult);
                    } else {
                        imGroupMemberApapter.setNewData(searResult);
                    }
                } else {
                    if (editType.equalsIgnoreCase("showAll")) {
                        memDetailsAdapter.setNewData(groupInfoBeans);
                    } else {
                        imGroupMemberApapter.setNewData(groupInfoBeans);
                    }
                }
            }
        });

        //3. 根据展示进行设置
        if (editType.equalsIgnoreCase("showAll")) {//群成员详情展示
            textViewTitle.setText("群成员");
            recyclerView.setLayoutManager(new LinearLayoutManager(AllGroupMemberActivity.this));
            memDetailsAdapter = new IMGroupMemberApapter(R.layout.im_adapter_all_group_members, ownerId);
            AllGroupMemberActivity activity = AllGroupMemberActivity.this;
            // Rows are told apart by name: an ADD entry opens NewCreateGroupsActivity to add
            // members to this group, a PLUS entry opens CreateGroupsActivity in KICK mode, and any
            // other row opens that member's info page.
            memDetailsAdapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (adapter, view, position) -> {
                List<GroupInfoBean> datas = (List<GroupInfoBean>) adapter.getData();
                String name = datas.get(position).getName();
                if (name.equalsIgnoreCase(UserItemType.ADD.getType())) {
                    Intent intent = new Intent(activity, NewCreateGroupsActivity.class);
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("GroupEditType", GroupEditType.ADD.getType());
                    bundle1.putInt("groupID", activity.groupId);
                    intent.putExtras(bundle1);
                    activity.startActivity(intent);
                } else if (name.equalsIgnoreCase(UserItemType.PLUS.getType())) {
                    CreateGroupsActivity.toCreateGroupsActivity(AllGroupMemberActivity.this, GroupEditType.KICK, activity.groupId);
                } else {
                    GroupInfoBean groupInfoBean =datas.get(position);
                    MemberInfoActivity.toMemberInfoActivity(AllGroupMemberActivity.this, groupInfoBean);
                }
            });
            // Only a tap on a row's layout_back child removes a member; the adapter position is
            // passed along so onDeleteMemberGroupSuccess can remove the same row.
            memDetailsAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                if (view.getId() == R.id.layout_back) {
                    GroupInfoBean groupInfoBean = (GroupInfoBean) adapter.getData().get(position);
                    // The member is identified to the presenter by area id and number id; the
                    // other User fields are left null.
                    User user = new User(groupInfoBean.getArea_id(), groupInfoBean.getNum_id(), null, null);
                    activity.groupsPresenter.deleteMember(activity.groupId, user, position);
                }
            });
            recyclerView.setAdapter(memDetailsAdapter);
        } else {//选择成员或转让群主时展示
            textViewTitle.setText("选择联系人");
            recyclerView.setLayoutManager(new LinearLayoutManager(AllGroupMemberActivity.this));
            imGroupMemberApapter = new IMGroupMemberApapter(R.layout.im_adapter_user, ownerId);
            imGroupMemberApapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    GroupInfoBean groupInfoBean = (GroupInfoBean) adapter.getData().get(position);
                    if (editType.equalsIgnoreCase("chooseMember")) {
                        // Picking yourself is ignored, matched by comparing the row name with the
                        // logged-in user's real name.
                        if (!groupInfoBean.getName().equalsIgnoreCase(UserSp.getInstance().getRealName())) {
                            if (groupInfoBean.getName().equalsIgnoreCase("全体成员")) {
                                // The everyone row is sent under the name All rather than its
                                // display name.
                                groupInfoBean.setName("All");
                            }
                            EventBusUtil.postEvent(new ChooseMemberEvent(groupInfoBean));
                            finish();
                        }
                    } else {//转让群主权限
                        // The dialog stays up until a ChangeGroupOwnerEvent arrives and closes the
                        // page.
                        WaitDialog.show(AllGroupMemberActivity.this, "修改中。。。");
                        groupsPresenter.changeGroupOwn(groupId, groupInfoBean.getArea_id(), groupInfoBean.getNum_id());
                    }
                }
            });
            // Sorts groupInfoBeans in place and returns a copy; the title decoration uses groupInfoBeans.
            List<GroupInfoBean> current = sortGroupMembers();
            // The everyone row is inserted after sorting so it stays first; its empty letters and
            // setShowSuspend(false) keep it out of the letter grouping, and it goes into both
            // lists so the decoration and the data line up.
            if (editType.equalsIgnoreCase("chooseMember")) {//选择不同的人员
                GroupInfoBean groupInfoBean = new GroupInfoBean("全体成员", 0, 0, 0);
                groupInfoBean.setLetters("");
                groupInfoBean.setShowSuspend(false);

                groupInfoBeans.add(0, groupInfoBean);
                current.add(0, groupInfoBeans.get(0));
            } else {//网络请求群成员
                // The loaded members come back in onLoadedGroupMembers, which dismisses the wait
                // dialog shown next.
                groupsPresenter.searchGroupMembers(groupId);
                WaitDialog.show(AllGroupMemberActivity.this, "请稍候。。。");
            }
            recyclerView.setAdapter(imGroupMemberApapter);
            // The decoration is given groupInfoBeans itself, so later in-place changes to that
            // list are what it reads.
            CommonTitleDecoration commonTitleDecoration = new CommonTitleDecoration<>(AllGroupMemberActivity.this, groupInfoBeans);
            recyclerView.addItemDecoration(commonTitleDecoration);
        }

        //4. 已有群数据进行，对适配器赋值
        if (null != groupInfoBeans && groupInfoBeans.size() > 0) {
            if (null != memDetailsAdapter)
                memDetailsAdapter.setNewData(groupInfoBeans);
            if (null != imGroupMemberApapter && editType.equalsIgnoreCase("chooseMember"))
                imGroupMemberApapter.setNewData(groupInfoBeans);
        }
    }

    /**
     * @function 排序群成员中的 tag
     */
    private List<GroupInfoBean> sortGroupMembers() {
        List<GroupInfoBean> models = new ArrayList<>();

        // Each member gets an index letter from the first character of
        // ChineseToEnglish.getFirstSpell, upper-cased: a result starting with "zh" gives Z, and
        // one starting with "3" gives #.
        for (int i = 0, size = groupInfoBeans.size(); i < size; i++) {
            GroupInfoBean user = groupInfoBeans.get(i);
            String userName = ByteString.copyFromUtf8(user.getName()).toStringUtf8();
            String searchText = ChineseToEnglish.getFirstSpell(userName).substring(0, 1).toUpperCase();
            if (searchText.matches("[A-Z]")) {
                user.setLetters(searchText);
            } else {
                user.setLetters("#");
            }
        }
        // Sorting works in place on groupInfoBeans, so callers that only need that list ordered
        // can ignore the returned copy.
        Collections.sort(groupInfoBeans, new CommonPinyinComparator());
        models.addAll(groupInfoBeans);
        return models;
    }

    @Override
    protected void obtainData() {
    }

    @Override
    protected void initEvent() {
        EventBusUtil.register(this);
    }
    /**
     * @param event
     * @function 记录动态事件中的时间
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(DynamicEvent event) {
        this.timeTep = event.getCurrentMillsTime();
    }
    /**
     * @param event
     * @function 群主转让完成后关闭页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChangeGroupOwnerEvent event) {
        WaitDialog.dismiss();
        finish();
    }
    @Override
    protected void onDestroy() {
        EventBusUtil.unregister(this);
        super.onDestroy();
    }
    /**
     * @param position
     * @function 删除群成员成功后移除对应项
     */
    @Override
    public void onDeleteMemberGroupSuccess(int position) {
        // Positions outside groupInfoBeans' range are ignored.
        if (position < 0 || position >= groupInfoBeans.size()) {
            return;
        }
        memDetailsAdapter.remove(position);
    }

    @Override
    public void onCreatedGroupSuccess(String groupName, long groupId) {
    }

    @Override
    public void onLeaveGroupSuccess() {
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

    /**
     * @param playerInfoList
     * @function 对获取群成员时的数据进行处理
     */
    @Override
    public void onLoadedGroupMembers(List<ImCli.RespGroupPlayers.PlayerInfo> playerInfoList) {
        // Members are collected in arrival order, except the owner: with loaded members B, C, D
        // and ownerId D, the list becomes D, B, C.
        List<GroupInfoBean> groupInfoBeanList = new ArrayList<>();

        // Only runs when the choose-list adapter exists, that is outside showAll mode.
        if (null != imGroupMemberApapter) {
            for (ImCli.RespGroupPlayers.PlayerInfo playerInfo : playerInfoList) {
                // Ids are built by IDUtils from area id and number id and compared
                // case-insensitively; a role-1 entry matching the logged-in user is left out.
                if (playerInfo.getRole() == 1 && IDUtils.getUserIdByAreaAndNum(playerInfo.getAreaId(), playerInfo.getNumId()).equalsIgnoreCase(UserSp.getInstance().getOwnerUser().getId())) {
                    continue;
                }
                if (IDUtils.getUserIdByAreaAndNum(playerInfo.getAreaId(), playerInfo.getNumId()).equalsIgnoreCase(ownerId)) {
                    groupInfoBeanList.add(0, new GroupInfoBean(playerInfo.getNickname().toStringUtf8(), playerInfo.getAreaId(), playerInfo.getNumId(), playerInfo.getRole()));
                } else {
                    groupInfoBeanList.add(new GroupInfoBean(playerInfo.getNickname().toStringUtf8(), playerInfo.getAreaId(), playerInfo.getNumId(), playerInfo.getRole()));
                }
            }
            //保存至全局变量中
            MyApplication.getInstance().setGroupInfoBeanList(groupInfoBeanList);

            //群成员列表缓存
            DiskCache.getInstance(this).put(groupId + "", groupInfoBeanList);
            // The global list and the disk cache, keyed by the group id as text (e.g. "42"),
            // hold the loaded members in arrival order; the page shows them sorted.
            groupInfoBeans.clear();
            groupInfoBeans.addAll(groupInfoBeanList);
            // The returned copy is not needed; groupInfoBeans itself is now in letter order.
            sortGroupMembers();
            imGroupMemberApapter.setNewData(groupInfoBeans);
            WaitDialog.dismiss();
        }
    }

    @Override
    public void onLoadedGroupMembersFailed() {
    }

    @Override
    public void onEditGroupNameSuccess(int groupId, String groupName) {
    }

    @Override
    public void onDissolveGroupSuccess() {
    }

    @Override
    public void onLoadedGroupInfo(GroupCreateRes.GroupsBean groupInfo) {
    }

    @Override
    public void onTicketSuccess() {
    }

    @Override
    public void onLoadedAllGroups(List<ImCli.RespGroupInfos.GroupInfo> groupInfos) {
    }

    @Override
    public void onLoadedAllGroupsFailed() {
    }

    /**
     * The back icon closes the page with no result.
     */
    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }
}
