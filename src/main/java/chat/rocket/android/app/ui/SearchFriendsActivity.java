/*
 * Searches users by text and works in one of two modes, chosen by the launching Intent. Each
 * non-blank edit empties the current list and asks FriendsSearchPresenter for matching users.
 * Results come back through onLoadedSearchResult, which refills the shared userInfos list behind
 * IMSearchFriendsAdapter and toggles the hint view. Tapping a user either opens that member's
 * profile or, when type is 1, posts a ShareChooseEvent built from the user and closes the screen.
 * Every search also passes the latest DynamicEvent time, kept in timeTep.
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

import chat.creategroup.android.views.User;
import chat.rocket.android.app.adapter.IMSearchFriendsAdapter;
import com.zenrelio.wisdomchat.base.adapter.bean.ChatCount;
import com.zenrelio.wisdomchat.base.adapter.bean.ChatModel;
import chat.rocket.android.app.iView.IFriendsSearchView;
import chat.rocket.android.app.presentation.FriendsSearchPresenter;
import chat.rocket.android.db.entity.MessageHistoryInfo;
import com.zenrelio.wisdomchat.base.adapter.event.ShareChooseEvent;
import chat.rocket.android.view.SearchResultHintView;

import com.renvanex.aq.mobilecenter.ImCli;
import com.renvanex.aq.mobilecenter.R;
import com.zenrelio.wisdomchat.base.adapter.event.DynamicEvent;
import com.zenrelio.wisdomchat.base.adapter.utlis.CommonUtil;
import com.zenrelio.wisdomchat.base.adapter.utlis.EventBusUtil;
import com.zenrelio.wisdomchat.base.adapter.utlis.IDUtils;
import com.zenrelio.wisdomchat.base.adapter.utlis.ToastUtil;
import com.renvanex.aq.mobilecenter.utils.UIUtil;
import com.renvanex.aq.mobilecenter.view.activity.base.BaseActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tendcloud.tenddata.TCAgent;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 搜索好友   搜索部门
 */
public class SearchFriendsActivity extends BaseActivity implements IFriendsSearchView, BaseQuickAdapter.OnItemClickListener {


    private static final String TAG = SearchFriendsActivity.class.getSimpleName();
    private static String DEPARTID = "departid";
    private static String SEARCH_STR = "search_str";
    /**
     * Intent extra key for the mode that is read into type. Only toSearchFriendsActivity(Activity,
     * int) writes it.
     */
    private static String SEARCHTYPE = "searchType";
    @BindView(R.id.search_edit)
    EditText searchEdit;
    @BindView(R.id.search_recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.hint_view)
    SearchResultHintView hintView;
    @Inject
    FriendsSearchPresenter mPresenter;


    private IMSearchFriendsAdapter userAdapter;
    /**
     * Reused for every result set. The adapter is given this same list, so clearing it and
     * refreshing the adapter empties what is shown.
     */
    private List<ImCli.RespSearchUserInfos.UserInfo> userInfos;


    @Override
    protected void setContentLayout() {
        setContentView(R.layout.activity_search);
    }

    @Override
    protected void initView() {
        AndroidInjection.inject(this);
        // A launch that sets no mode leaves type at 0, which is the profile-opening mode.
        type = getIntent().getIntExtra(SEARCHTYPE, 0);
        searchEdit.addTextChangedListener(new SeacherTextWatcher());
        searchEdit.setHint(R.string.connect_hint_search);
        userInfos = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        userAdapter = new IMSearchFriendsAdapter(R.layout.colleague_adapter_user);
        userAdapter.setOnItemClickListener(this);
        recyclerview.setAdapter(userAdapter);


    }

    @Override
    protected void obtainData() {
        // A non-empty extra is typed into the box, which fires the watcher, and the watcher uses
        // the mPresenter injected in initView.
        String searchString = getIntent().getStringExtra(SEARCH_STR);
        if (!TextUtils.isEmpty(searchString)) {
            searchEdit.setText(searchString);
        }

    }

    @Override
    protected void initEvent() {

        EventBusUtil.register(this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(DynamicEvent dynamicEvent) {
        // Because the subscription is sticky, the last DynamicEvent posted before registration
        // still arrives. Its time feeds the next search call.
        timeTep = dynamicEvent.getCurrentMillsTime();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventBusUtil.unregister(this);
    }


    @Override
    public void onTicketSuccess() {

    }

    @Override
    public void onInvalidTicket() {

    }

    @Override
    public void onLoadedSearchResultFaild() {
        // The list is not touched here; it was already emptied in afterTextChanged when the search
        // began.
        hintView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadedSearchResult(List<ImCli.RespSearchUserInfos.UserInfo> users) {
        // With no results, the list stays as it was (already emptied when the query changed) and
        // only the hint appears. For example, 3 users fill the list and hide the hint, while 0
        // users show it.
        boolean itemsIsNotEmpty = users.size() > 0;

        if (itemsIsNotEmpty) {
            recyclerview.setVisibility(View.VISIBLE);
            userInfos.clear();
            userInfos.addAll(users);
            userAdapter.setNewData(userInfos);
        }
        // 如果列表中数据不为空，则隐藏hintView，如果列表中数据为空，则显示hintView
        hintView.setVisibility(itemsIsNotEmpty ? View.GONE : View.VISIBLE);
        // The caller's list is cleared only after its items were copied into userInfos, so the
        // rows on screen are not affected.
        users.clear();
    }

    @Override
    public void onFail() {
        ToastUtil.show("不存在相关的联系人或部门");
    }

    @Override
    public void onSearchAllMsgResult(List<ChatCount> chatCounts) {

    }

    @Override
    public void onLoadedSearchMsgResult(List<MessageHistoryInfo> messageHistoryInfos) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The clicked row's data is a UserInfo. Its byte-string userid and nickname are decoded as
        // UTF-8 into a User.
        ImCli.RespSearchUserInfos.UserInfo member = (ImCli.RespSearchUserInfos.UserInfo) adapter.getData().get(position);
        User user = new User(member.getUserid().toStringUtf8(), member.getAreaid(), member.getNumid(), member.getNickname().toStringUtf8(), "");
        // type 1 is the picking mode: the chosen user is posted as a ShareChooseEvent to any
        // listener and this screen closes. Any other type opens the member profile instead.
        if (type == 1) {
            EventBusUtil.postEvent(new ShareChooseEvent(new ChatModel(IDUtils.getUserIdByAreaAndNum(user.getArea_id(), user.getNum_id()), member.getNickname().toStringUtf8(), "d", UIUtil.getHeadIconByNumId(String.valueOf(member.getNumid())))));
            finish();
        } else {
            MemberInfoActivity.toMemberInfoActivity(this, user);
        }

    }

    private class SeacherTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (!TextUtils.isEmpty(editable.toString().trim())) {

                // Sends the untrimmed text and the latest timeTep. The list is emptied right
                // after, so old rows do not sit beside a query they no longer match.
                mPresenter.searchMembersByText(editable.toString(), 0, 100, timeTep);
                userInfos.clear();
                userAdapter.notifyDataSetChanged();
            } else {
                // Blank or whitespace-only input clears the list and hides the hint instead of
                // searching.
                userAdapter.setNewData(null);
                hintView.setVisibility(View.GONE);
            }
        }
    }

    @OnClick(R.id.search_cancel)
    public void onViewClicked() {
        CommonUtil.hideSoftInput(this, searchEdit);
        finish();
    }

    public static void toSearchFriendsActivity(Activity activity, String departId) {
        Intent intent = new Intent(activity, SearchFriendsActivity.class);
        intent.putExtra(DEPARTID, departId);
        activity.startActivity(intent);
    }

    /**
     * Starts in profile mode with the given query already typed in.
     */
    public static void toSearchContactsActivity(Activity activity, String searchString) {
        Intent intent = new Intent(activity, SearchFriendsActivity.class);
        intent.putExtra(SEARCH_STR, searchString);
        activity.startActivity(intent);
    }

    /**
     * Search mode, set from the SEARCHTYPE extra: 1 picks a user for sharing, and any other value
     * opens a profile.
     */
    private int type;

    /**
     * The only launcher that sets a mode; the other launchers leave type at 0.
     */
    public static void toSearchFriendsActivity(Activity activity, int type) {
        Intent intent = new Intent(activity, SearchFriendsActivity.class);
        intent.putExtra(SEARCHTYPE, type);
        activity.startActivity(intent);
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Page tracking is paired: it ends on pause and starts on resume, both keyed by TAG.
        TCAgent.onPageEnd(this, TAG);
    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onPageStart(this, TAG);
    }

}
