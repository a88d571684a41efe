/*
 * A combined search screen: each text change in the search box starts four searches through
 * injected presenters, covering members, message counts per room, groups and helpers. Each
 * presenter answers through a view-interface callback that fills its own list with at most five
 * items. A list shows its title header only when it has results, and its "more" footer only when
 * more than five came back. Footer links and the four category rows open a dedicated search screen
 * for one kind of result. Item taps open a member profile, a chat room or a room's message
 * history, or post a share selection back to the caller.
 */
package chat.rocket.android.app.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import chat.creategroup.android.views.User;
import chat.rocket.android.app.adapter.IMGroupsAdapter;
import chat.rocket.android.app.adapter.IMSearchChatCountAdapter;
import chat.rocket.android.app.adapter.IMSearchFriendsAdapter;
import com.zenrelio.wisdomchat.base.adapter.bean.ChatCount;
import com.zenrelio.wisdomchat.base.adapter.bean.ChatModel;
import chat.rocket.android.app.entity.res.GroupCreateRes;
import chat.rocket.android.app.iView.IFriendsSearchView;
import chat.rocket.android.app.iView.IGroupsView;
import chat.rocket.android.app.iView.IMemberChatView;
import chat.rocket.android.app.presentation.FriendsSearchPresenter;
import chat.rocket.android.app.presentation.GroupsPresenter;
import chat.rocket.android.app.presentation.MemberInfoPresenter;
import chat.rocket.android.db.entity.MessageHistoryInfo;
import com.zenrelio.wisdomchat.base.adapter.event.ShareChooseEvent;

import com.renvanex.aq.mobilecenter.ImCli;
import com.renvanex.aq.mobilecenter.R;
import com.zenrelio.wisdomchat.base.adapter.event.DynamicEvent;
import com.zenrelio.wisdomchat.base.adapter.db.model.DepartmeantIMRes;
import com.zenrelio.wisdomchat.base.adapter.db.model.DepartmentMembersIMRes;
import com.renvanex.aq.mobilecenter.model.entity.res.colleagus.IMHelperRes;
import com.renvanex.aq.mobilecenter.model.entity.sp.UserSp;
import com.renvanex.aq.mobilecenter.presenter.colleague.DepartmeantIMPresenter;
import com.renvanex.aq.mobilecenter.presenter.iView.IMyDepartmentView;
import com.zenrelio.wisdomchat.base.adapter.utlis.CommonUtil;
import com.zenrelio.wisdomchat.base.adapter.utlis.EventBusUtil;
import com.zenrelio.wisdomchat.base.adapter.utlis.IDUtils;
import com.zenrelio.wisdomchat.base.adapter.utlis.NumberUtils;
import com.zenrelio.wisdomchat.base.adapter.utlis.ToastUtil;
import com.renvanex.aq.mobilecenter.utils.UIUtil;
import com.renvanex.aq.mobilecenter.view.activity.base.BaseActivity;
import com.renvanex.aq.mobilecenter.view.adapter.colleague.MultiMyDepartmentAdapter;
import com.renvanex.aq.mobilecenter.view.adapter.colleague.MultiMyDepartmentItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tendcloud.tenddata.TCAgent;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view for four presenters; the activity itself is the click listener only for the
 * contacts list, while the other lists use the inner listener classes.
 */
public class SearchAllActivity extends BaseActivity implements IFriendsSearchView, IGroupsView, IMyDepartmentView, IMemberChatView, BaseQuickAdapter.OnItemClickListener {
    private static final String TAG = SearchAllActivity.class.getSimpleName();
    /**
     * Serves both the member search and the message search, whose results arrive in
     * onLoadedSearchResult and onSearchAllMsgResult.
     */
    @Inject
    FriendsSearchPresenter mPresenter;
    @BindView(R.id.search_recyclerview)
    RecyclerView recyclerview;
    private IMSearchFriendsAdapter userAdapter;
    private IMSearchChatCountAdapter chatHistoryAdapter;
    private IMGroupsAdapter groupAdapter;
    private MultiMyDepartmentAdapter helpersAdapter;
    @BindView(R.id.search_result_nsv)
    NestedScrollView searchResultNsv;
    @BindView(R.id.search_edit)
    EditText searchEdit;
    @BindView(R.id.search_type_rl)
    RelativeLayout searchTypeRl;
    @Inject
    GroupsPresenter groupsPresenter;
    @BindView(R.id.groups_rv)
    RecyclerView groupsRv;
    @BindView(R.id.chat_info_rv)
    RecyclerView chatHistoryRv;
    @BindView(R.id.helpers_rv)
    RecyclerView helperGv;
    @BindView(R.id.empty_tips_text)
    TextView textViewEmptyTips;
    @Inject
    DepartmeantIMPresenter helperPresenter;

    @Inject
    MemberInfoPresenter chatRoomsPresenter;

    /**
     * Read from the SEARCHTYPE extra and 0 when the extra is absent; only onItemClick looks at it,
     * to choose between a share selection and opening a profile.
     */
    private int type;
    /**
     * Intent extra keys written by the two toSearchFriendsActivity launchers.
     */
    private static String DEPARTID = "departid";
    private static String SEARCHTYPE = "searchType";
    /**
     * Section ids; getFooterView uses the same value to label its footer and to choose which
     * dedicated search screen the footer opens.
     */
    private static final int TYPE_CONTACTS = 1;
    private static final int TYPE_GROUPS = 2;
    private static final int TYPE_HELPER = 3;
    private static final int TYPE_CHAT_INFO = 4;


    @Override
    protected void setContentLayout() {
        setContentView(R.layout.activity_search_all);
    }

    @Override
    protected void initView() {
        // Injection runs before the text watcher is attached, so the presenters are already set
        // when afterTextChanged first calls them.
        AndroidInjection.inject(this);
        type = getIntent().getIntExtra(SEARCHTYPE, 0);
        searchEdit.addTextChangedListener(new SeacherTextWatcher());
        searchEdit.setHint(R.string.connect_hint_search);
        // Each init method gives its adapter exactly one header and one footer; showHeaderView,
        // hideHeaderView and showViewMore depend on that because they only touch child 0.
        initFriendsView();
        initChatHistoryView();
        initGroupsView();
        initHelpersView();
    }

    private void initHelpersView() {
        // Starts empty; the list is filled only when onSuccessHelpers calls setNewData.
        List<MultiMyDepartmentItem> beanList = new ArrayList<>();
        helperGv.setLayoutManager(new LinearLayoutManager(this));
        helpersAdapter = new MultiMyDepartmentAdapter(this, beanList);
        helpersAdapter.setOnItemClickListener(new HelperItemClickListener());
        helperGv.setAdapter(helpersAdapter);
        View headerView = getHeaderView(helperGv, "小助手");
        helpersAdapter.setHeaderView(headerView);
        View footerView = getFooterView(helperGv, TYPE_HELPER);
        helpersAdapter.setFooterView(footerView);
    }

    private void initGroupsView() {
        groupsRv.setLayoutManager(new LinearLayoutManager(this));
        groupAdapter = new IMGroupsAdapter(R.layout.colleague_adapter_user);
        groupAdapter.setOnItemClickListener(new GroupItemClickListener());
        groupsRv.setAdapter(groupAdapter);
        View headerView = getHeaderView(groupsRv, "群组");
        groupAdapter.setHeaderView(headerView);
        View footerView = getFooterView(groupsRv, TYPE_GROUPS);
        groupAdapter.setFooterView(footerView);
    }

    private void initChatHistoryView() {
        chatHistoryRv.setLayoutManager(new LinearLayoutManager(this));
        chatHistoryAdapter = new IMSearchChatCountAdapter(R.layout.chat_history_count_adapter_user);
        chatHistoryAdapter.setOnItemClickListener(new ChatHistoryItemClickListener());
        chatHistoryRv.setAdapter(chatHistoryAdapter);
        View headerView = getHeaderView(chatHistoryRv, "聊天记录");
        chatHistoryAdapter.setHeaderView(headerView);
        View footerView = getFooterView(chatHistoryRv, TYPE_CHAT_INFO);
        chatHistoryAdapter.setFooterView(footerView);
    }

    private void initFriendsView() {
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        userAdapter = new IMSearchFriendsAdapter(R.layout.colleague_adapter_user);
        userAdapter.setOnItemClickListener(this);
        recyclerview.setAdapter(userAdapter);
        View headerView = getHeaderView(recyclerview, "联系人");
        userAdapter.setHeaderView(headerView);
        View footerView = getFooterView(recyclerview, TYPE_CONTACTS);
        userAdapter.setFooterView(footerView);
    }

    /**
     * The label is a fixed prefix plus the section name. An unknown type gets an empty suffix, and
     * a click on that footer does nothing.
     */
    private View getFooterView(RecyclerView recyclerView, final int type) {
        // The RecyclerView's parent supplies layout params, but the view is not attached there
        // because the adapter places its own footer.
        View footerLayout = getLayoutInflater().inflate(R.layout.search_result_view_more, (ViewGroup) recyclerView.getParent(), false);
        TextView viewMoreTv = footerLayout.findViewById(R.id.view_more_tv);
        String addString = "";
        switch (type) {
            case TYPE_CONTACTS:
                addString = "联系人";
                break;
            case TYPE_GROUPS:
                addString = "群组";
                break;
            case TYPE_HELPER:
                addString = "助手";
                break;
            case TYPE_CHAT_INFO:
                addString = "聊天记录";
                break;
        }
        viewMoreTv.setText("更多" + addString);
        viewMoreTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The key is read when the footer is clicked, not when it is built, so the next
                // screen gets the text currently typed.
                String key = searchEdit.getText().toString();
                switch (type) {
                    case TYPE_CONTACTS:
                        SearchFriendsActivity.toSearchContactsActivity(SearchAllActivity.this, key);
                        break;
                    case TYPE_GROUPS:
                        SearchGroupsActivity.toSearchGroupsActivity(SearchAllActivity.this, key);
                        break;
                    case TYPE_HELPER:
                        SearchHelpersActivity.toSearchHelpersActivity(SearchAllActivity.this, key);
                        break;
                    case TYPE_CHAT_INFO:
                        SearchChatHistoryActivity.toSearchChatHistoryActivity(SearchAllActivity.this, key);
                        break;
                }
            }
        });
        return footerLayout;
    }

    private View getHeaderView(RecyclerView recyclerView, String title) {
        View headerLayout = getLayoutInflater().inflate(R.layout.search_result_title, (ViewGroup) recyclerView.getParent(), false);
        TextView searchResultTitleTv = headerLayout.findViewById(R.id.search_result_title_tv);
        searchResultTitleTv.setText(title);
        return headerLayout;
    }


    @Override
    protected void initEvent() {
        EventBusUtil.register(this);
    }

    /**
     * Because the subscription is sticky, registering in initEvent delivers the most recent
     * DynamicEvent if one was already posted. Its time is stored in timeTep, which
     * afterTextChanged passes to searchMembersByText.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(DynamicEvent event) {
        timeTep = event.getCurrentMillsTime();
    }

    @Override
    protected void obtainData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    /**
     * Caps the list at five. With 8 results, isMore is true, subList(0, 5) is shown and the footer
     * is visible. With 3 results, all three are shown and the footer is hidden. With 0 results,
     * the header is hidden and the list is cleared with null.
     */
    @Override
    public void onLoadedSearchResult(List<ImCli.RespSearchUserInfos.UserInfo> data) {
        if (data.size() > 0) {
            boolean isMore = data.size() > 5;
            List<ImCli.RespSearchUserInfos.UserInfo> subDatas = isMore ? data.subList(0, 5) : data;
            showHeaderView(userAdapter);
            showViewMore(userAdapter, isMore);
            // subList is only a view over data, so its items are copied into a new list that the
            // adapter owns.
            userAdapter.setNewData(new ArrayList<>(subDatas));
        } else {
            hideHeaderView(userAdapter);
            showViewMore(userAdapter, false);
            userAdapter.setNewData(null);
        }
    }

    /**
     * Uses the same five-item cap as contacts, applied here to per-room message counts.
     */
    @Override
    public void onSearchAllMsgResult(List<ChatCount> list) {
        if (list.size() > 0) {
            boolean isMore = list.size() > 5;
            List<ChatCount> subDatas = isMore ? list.subList(0, 5) : list;
            showHeaderView(chatHistoryAdapter);
            showViewMore(chatHistoryAdapter, isMore);
            chatHistoryAdapter.setNewData(new ArrayList<>(subDatas));
        } else {
            hideHeaderView(chatHistoryAdapter);
            showViewMore(chatHistoryAdapter, false);
            chatHistoryAdapter.setNewData(null);
        }
    }

    /**
     * Uses the same five-item cap and header and footer toggling for groups.
     */
    @Override
    public void onLoadedAllGroups(List<ImCli.RespGroupInfos.GroupInfo> response) {
        if (response.size() > 0) {
            boolean isMore = response.size() > 5;
            List<ImCli.RespGroupInfos.GroupInfo> groups = isMore ? response.subList(0, 5) : response;
            showHeaderView(groupAdapter);
            showViewMore(groupAdapter, isMore);
            groupAdapter.setNewData(new ArrayList<>(groups));
            groups.clear();
        } else {
            hideHeaderView(groupAdapter);
            showViewMore(groupAdapter, false);
            groupAdapter.setNewData(null);
        }
    }

    @Override
    public void onLoadedAllGroupsFailed() {

    }

    /**
     * getChildAt(0) is the one header added in the init methods; without it this call would throw.
     */
    private void showHeaderView(BaseQuickAdapter adapter) {
        adapter.getHeaderLayout().getChildAt(0).setVisibility(View.VISIBLE);
    }

    private void hideHeaderView(BaseQuickAdapter adapter) {
        adapter.getHeaderLayout().getChildAt(0).setVisibility(View.GONE);
    }

    /**
     * Footer visibility shows whether the result was cut, so "more" appears only when more than
     * five items existed.
     */
    private void showViewMore(BaseQuickAdapter adapter, boolean isMore) {
        LinearLayout linearLayout = adapter.getFooterLayout();
        if (isMore) {
            linearLayout.getChildAt(0).setVisibility(View.VISIBLE);
        } else {
            linearLayout.getChildAt(0).setVisibility(View.GONE);
        }
    }


    /**
     * Turns on the empty-state tip for a failed member search.
     */
    @Override
    public void onLoadedSearchResultFaild() {
        textViewEmptyTips.setVisibility(View.VISIBLE);
        textViewEmptyTips.setText(getResources().getString(R.string.im_search_empty_mems_tips));
    }


    @Override
    public void onLoadedSearchMsgResult(List<MessageHistoryInfo> data) {

    }

    @Override
    public void onCreatedGroupSuccess(String groupName, long chatId) {

    }

    @Override
    public void onEditGroupNameSuccess(int result, String groupName) {

    }

    @Override
    public void onSuccess(DepartmeantIMRes.ValueBean bean) {
    }

    @Override
    public void onSuccessMembers(DepartmentMembersIMRes.ValueBean bean) {

    }

    /**
     * Wraps each helper in a MultiMyDepartmentItem tagged with item type 4, then applies the same
     * five-item cap and toggling as the other sections.
     */
    @Override
    public void onSuccessHelpers(List<IMHelperRes.ValueBean> bean) {
        //数据转换成多重类别数据
        List<MultiMyDepartmentItem> headerList = new ArrayList<>();
        for (IMHelperRes.ValueBean s : bean) {
            headerList.add(new MultiMyDepartmentItem(4, s));
        }
        if (headerList.size() > 0) {
            boolean isMore = headerList.size() > 5;
            List<MultiMyDepartmentItem> subDatas = isMore ? headerList.subList(0, 5) : headerList;
            showHeaderView(helpersAdapter);
            showViewMore(helpersAdapter, isMore);
            helpersAdapter.setNewData(new ArrayList<>(subDatas));
            subDatas.clear();
        } else {
            hideHeaderView(helpersAdapter);
            showViewMore(helpersAdapter, false);
            helpersAdapter.setNewData(null);
        }
    }

    @Override
    public void onDeleteMemberGroupSuccess(int result) {
    }

    @Override
    public void onAddMemberGroupSuccess() {
    }

    @Override
    public void onLoadedGroupInfo(GroupCreateRes.GroupsBean groupInfo) {
    }

    @Override
    public void onLoadedGroupMembers(List<ImCli.RespGroupPlayers.PlayerInfo> response) {
    }

    @Override
    public void onLoadedGroupMembersFailed() {
    }

    @Override
    public void onDissolveGroupSuccess() {
    }

    @Override
    public void onLeaveGroupSuccess() {
    }

    @Override
    public void onInvalidTicket() {

    }

    /**
     * Reports the failure as a toast; it does not use the empty-state tip.
     */
    @Override
    public void onFail() {
        ToastUtil.show("不存在相关的联系人或部门");

    }

    /**
     * Handles taps in the contacts list only. User id and nickname are byte-string fields decoded
     * as UTF-8. When type equals TYPE_CONTACTS, the screen works as a picker: it posts a
     * ShareChooseEvent whose chat id is built from the area and num ids, and closes. Otherwise it
     * opens the member profile.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ImCli.RespSearchUserInfos.UserInfo bean = (ImCli.RespSearchUserInfos.UserInfo) adapter.getData().get(position);
        User userdb = new User(bean.getUserid().toStringUtf8(), bean.getAreaid(), bean.getNumid(), bean.getNickname().toStringUtf8(), "");
        if (type == TYPE_CONTACTS) {
            EventBusUtil.postEvent(new ShareChooseEvent(new ChatModel(IDUtils.getUserIdByAreaAndNum(userdb.getArea_id(), userdb.getNum_id()), bean.getNickname().toStringUtf8(), "d", UIUtil.getHeadIconByNumId(String.valueOf(bean.getNumid())))));
            finish();
        } else {
            MemberInfoActivity.toMemberInfoActivity(this, userdb);
        }
    }

    /**
     * Opens the room; unreadMessage, lastSeen and roomName are not forwarded.
     */
    @Override
    public void navigatorToChatRoom(String roomId, int unreadMessage, int lastSeen, String roomName, String nickName, String subscriptionId) {
        RocketMsgActivity.start(this, roomId, nickName, subscriptionId);
    }

    @OnClick(R.id.search_cancle_tv)
    public void onViewClicked() {
        // Hides the keyboard before the activity finishes.
        CommonUtil.hideSoftInput(this, searchEdit);
        finish();
    }

    /**
     * Category rows are visible while the box is empty; each opens its search screen with a null
     * key, whereas the footer links pass the typed text.
     */
    @OnClick(R.id.search_contacts_ll)
    public void setSearchContacts() {
        SearchFriendsActivity.toSearchContactsActivity(this, null);
    }

    @OnClick(R.id.search_groups_ll)
    public void searchGroup() {
        SearchGroupsActivity.toSearchGroupsActivity(this, null);
    }

    @OnClick(R.id.search_helper_ll)
    public void searchHelper() {
        SearchHelpersActivity.toSearchHelpersActivity(this, null);
    }

    @OnClick(R.id.search_chat_info_ll)
    public void searchChatInfo() {
        SearchChatHistoryActivity.toSearchChatHistoryActivity(this, null);
    }


    private class SeacherTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Text made only of spaces counts as empty and resets the screen; non-empty text is
            // sent to every search without trimming.
            if (!TextUtils.isEmpty(s.toString().trim())) {
                // Passes 0 and 100 along with timeTep, the last time received from a DynamicEvent.
                mPresenter.searchMembersByText(s.toString(), 0, 100, timeTep);
                mPresenter.searchAllMsgByText(s.toString());
                groupsPresenter.searchGroupsByText(s.toString());
                helperPresenter.searchHelpersByText(s.toString());
                // Swaps the category panel for the results panel while a query is present.
                searchTypeRl.setVisibility(View.GONE);
                searchResultNsv.setVisibility(View.VISIBLE);
            } else {
                // The empty branch clears the contacts, chat and group adapters.
                searchTypeRl.setVisibility(View.VISIBLE);
                searchResultNsv.setVisibility(View.GONE);
                userAdapter.setNewData(null);
                chatHistoryAdapter.setNewData(null);
                groupAdapter.setNewData(null);
            }
        }
    }


    /**
     * Launches with a department id string; initView reads only SEARCHTYPE, so type stays 0 in
     * this case.
     */
    public static void toSearchFriendsActivity(Activity activity, String departid) {
        Intent intent = new Intent(activity, SearchAllActivity.class);
        intent.putExtra(DEPARTID, departid);
        activity.startActivity(intent);
    }

    /**
     * Passing 1, the value of TYPE_CONTACTS, makes contact taps post a ShareChooseEvent and close
     * instead of opening a profile.
     */
    public static void toSearchFriendsActivity(Activity activity, int searchType) {
        Intent intent = new Intent(activity, SearchAllActivity.class);
        intent.putExtra(SEARCHTYPE, searchType);
        activity.startActivity(intent);
    }

    /**
     * A group tap asks chatRoomsPresenter to load the group's room. It passes the group id as a
     * string, room type "p", zeros for unread and last-seen, and the owner user's id.
     */
    private class GroupItemClickListener implements BaseQuickAdapter.OnItemClickListener {

        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            ImCli.RespGroupInfos.GroupInfo bean = (ImCli.RespGroupInfos.GroupInfo) adapter.getItem(position);
            chat.rocket.common.model.User userdb = UserSp.getInstance().getOwnerUser();
            chatRoomsPresenter.executeLoadChatRoom(bean.getGroupid() + "", 0, 0, "p", bean.getGroupname().toStringUtf8(), userdb.getId());

        }
    }

    /**
     * Opens the message history of the tapped room, passing the current search text along with the
     * room id.
     */
    private class ChatHistoryItemClickListener implements BaseQuickAdapter.OnItemClickListener {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            ChatCount msg = (ChatCount) adapter.getData().get(position);
            SearchHistoryMsgActivity.toSearchHistoryMsgTextActivity(SearchAllActivity.this, msg.getRoomId(), searchEdit.getText().toString());
        }
    }

    /**
     * Helper ids and numbers arrive as strings, so area and num ids go through NumberUtils.safeInt
     * before the User is built. The extra true argument separates this profile launch from the
     * contacts path.
     */
    private class HelperItemClickListener implements BaseQuickAdapter.OnItemClickListener {

        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            MultiMyDepartmentItem item = (MultiMyDepartmentItem) adapter.getItem(position);
            IMHelperRes.ValueBean data = (IMHelperRes.ValueBean) item.getData();
            User user = new User(data.getUserid(), NumberUtils.safeInt(data.getAreaid()), NumberUtils.safeInt(data.getNumid()), data.getNickname(), "");
            MemberInfoActivity.toMemberInfoActivity(SearchAllActivity.this, user, true);
        }
    }

    /**
     * TCAgent page tracking is paired across onResume and onPause, with TAG as the page name.
     */
    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this, TAG);

    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onPageStart(this, TAG);
    }
}
