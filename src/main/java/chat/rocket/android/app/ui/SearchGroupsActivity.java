/*
 * Lets the user search chat groups by typing and open a group's chat room from the results. Each
 * text change in the search box goes to the groups presenter, and matches come back through
 * onLoadedAllGroups, where they fill the list adapter and decide whether the no-results hint
 * shows. Tapping a row asks the member-info presenter to load that group's chat room, and
 * navigatorToChatRoom opens RocketMsgActivity. A query passed in the launch intent is put into the
 * box so that the same watcher starts the first search. Page tracking starts on resume and ends on
 * pause.
 */
package chat.rocket.android.app.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import chat.rocket.android.app.adapter.IMGroupsAdapter;
import chat.rocket.android.app.entity.res.GroupCreateRes;
import chat.rocket.android.app.iView.IGroupsView;
import chat.rocket.android.app.iView.IMemberChatView;
import chat.rocket.android.app.presentation.GroupsPresenter;
import chat.rocket.android.app.presentation.MemberInfoPresenter;
import chat.rocket.android.view.SearchResultHintView;
import chat.rocket.common.model.User;

import com.renvanex.aq.mobilecenter.ImCli;
import com.renvanex.aq.mobilecenter.R;
import com.zenrelio.wisdomchat.base.adapter.event.DynamicEvent;
import com.renvanex.aq.mobilecenter.model.entity.sp.UserSp;
import com.zenrelio.wisdomchat.base.adapter.utlis.CommonUtil;
import com.zenrelio.wisdomchat.base.adapter.utlis.EventBusUtil;
import com.zenrelio.wisdomchat.base.adapter.utlis.ToastUtil;
import com.renvanex.aq.mobilecenter.view.activity.base.BaseActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tendcloud.tenddata.TCAgent;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchGroupsActivity extends BaseActivity implements IGroupsView, IMemberChatView, BaseQuickAdapter.OnItemClickListener {
    private static final String TAG = SearchGroupsActivity.class.getSimpleName();
    @BindView(R.id.search_edit)
    EditText searchEdit;
    @BindView(R.id.search_recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.hint_view)
    SearchResultHintView hintView;
    @Inject
    GroupsPresenter groupsPresenter;
    @Inject
    MemberInfoPresenter chatRoomsPresenter;
    private IMGroupsAdapter userAdapter;
    /**
     * Intent extra key shared by toSearchGroupsActivity and obtainData; both must use it for the
     * initial query to arrive.
     */
    private static String SEARCH_STR = "search_str";

    @Override
    protected void setContentLayout() {
        setContentView(R.layout.activity_search);
    }

    @Override
    protected void initView() {
        // Injection has to come before any text can change, because the watcher calls
        // groupsPresenter, which is only filled in by this call.
        AndroidInjection.inject(SearchGroupsActivity.this);
        searchEdit.addTextChangedListener(new SeacherTextWatcher());
        searchEdit.setHint(R.string.connect_hint_search);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        userAdapter = new IMGroupsAdapter(R.layout.colleague_adapter_user);
        userAdapter.setOnItemClickListener(this);
        recyclerview.setAdapter(userAdapter);
    }

    @Override
    protected void obtainData() {
        // With the watcher already attached, setText fires afterTextChanged, so a non-empty extra
        // starts a search at once; an empty or missing extra leaves the box blank and nothing is
        // searched.
        String searchStr = getIntent().getStringExtra(SEARCH_STR);
        if (!TextUtils.isEmpty(searchStr))
            searchEdit.setText(searchStr);
    }

    @Override
    protected void initEvent() {
        // Registered here and unregistered in onDestroy, so the subscription lasts as long as the
        // activity.
        EventBusUtil.register(this);
    }

    /**
     * Sticky subscription: the last posted DynamicEvent is delivered as soon as the activity
     * registers, not only later events, and its time is stored in the inherited timeTep field on
     * the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(DynamicEvent event) {
        timeTep = event.getCurrentMillsTime();
    }

    @Override
    public void onInvalidTicket() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    @Override
    public void onFail() {
        // One fixed message for any failure the presenter reports, whatever its cause.
        ToastUtil.show("不存在相关的联系人或部门");
    }

    @Override
    public void onLoadedAllGroups(List<ImCli.RespGroupInfos.GroupInfo> mAllGroups) {
        // Copies the results into a new list before handing them to the adapter; zero groups shows
        // the hint, one or more hide it.
        userAdapter.setNewData(new ArrayList<>(mAllGroups));
        hintView.setVisibility(mAllGroups.size() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onLoadedAllGroupsFailed() {
    }

    @Override
    public void navigatorToChatRoom(String chatRoomName, int groupId, int typeGroup, String chatRoomType,
                                    String fname, String membersCount) {
        // Only the room name, display name and member count are forwarded; groupId, typeGroup and
        // chatRoomType are not used here.
        RocketMsgActivity.start(this, chatRoomName, fname, membersCount);
    }

    @Override
    public void onCreatedGroupSuccess(String chatRoomName, long groupId) {
    }

    @Override
    public void onLoadedGroupInfo(GroupCreateRes.GroupsBean ret) {
    }

    @Override
    public void onLoadedGroupMembers(List<ImCli.RespGroupPlayers.PlayerInfo> members) {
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
    public void onLeaveGroupSuccess() {

    }

    @Override
    public void onDeleteMemberGroupSuccess(int position) {
    }

    @Override
    public void onAddMemberGroupSuccess() {
    }

    @Override
    public void onTicketSuccess() {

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
            // Emptiness is tested on the trimmed text, but the untrimmed text is searched: "  ab "
            // is sent as "  ab ", while "   " sends nothing.
            if (!TextUtils.isEmpty(s.toString().trim())) {
                groupsPresenter.searchGroupsByText(s.toString());
            } else {
                // A blank query sets the adapter data to null and hides the hint, so an empty box
                // shows neither results nor the no-results hint.
                userAdapter.setNewData(null);
                hintView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter only holds the GroupInfo objects set in onLoadedAllGroups, which is what
        // this cast relies on.
        ImCli.RespGroupInfos.GroupInfo item = (ImCli.RespGroupInfos.GroupInfo) adapter.getItem(position);
        User ownerUser = UserSp.getInstance().getOwnerUser();
        // The numeric group id is passed as a string, the group name is decoded as UTF-8, and the
        // owner's id comes from the stored user preferences.
        chatRoomsPresenter.executeLoadChatRoom(item.getGroupid() + "", 0, 0, "p",
                item.getGroupname().toStringUtf8(),
                ownerUser.getId());
    }

    @OnClick(R.id.search_cancel)
    public void onViewClicked() {
        // Hides the soft keyboard tied to the search box before closing the screen.
        CommonUtil.hideSoftInput(this, searchEdit);
        finish();
    }

    public static void toSearchGroupsActivity(Activity activity, String search_str) {
        Intent intent = new Intent(activity, SearchGroupsActivity.class);
        intent.putExtra(SEARCH_STR, search_str);
        activity.startActivity(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ends the page-view record that onResume started, keyed by the same simple class name.
        TCAgent.onPageEnd(this, TAG);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts the page-view record that onPause ends; both use TAG, so the pair matches.
        TCAgent.onPageStart(this, TAG);
    }
}
