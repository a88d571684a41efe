/*
 * Searches chat history by text. Each non-blank edit in the search box asks FriendsSearchPresenter
 * for matches, which come back as ChatCount items that each carry a room id. The presenter answers
 * through the IFriendsSearchView callbacks; only the message-count, failure-hint and fail-toast
 * callbacks do anything here. Results fill an IMSearchChatCountAdapter list, and a hint view
 * appears when a search returns nothing or fails. Tapping a row opens SearchHistoryMsgActivity for
 * that room with the current query.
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

import chat.rocket.android.app.adapter.IMSearchChatCountAdapter;
import com.zenrelio.wisdomchat.base.adapter.bean.ChatCount;
import chat.rocket.android.app.iView.IFriendsSearchView;
import chat.rocket.android.app.presentation.FriendsSearchPresenter;
import chat.rocket.android.db.entity.MessageHistoryInfo;
import chat.rocket.android.view.SearchResultHintView;

import com.renvanex.aq.mobilecenter.ImCli;
import com.renvanex.aq.mobilecenter.R;
import com.zenrelio.wisdomchat.base.adapter.event.DynamicEvent;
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

/**
 * 历史聊天记录搜索
 */
public class SearchChatHistoryActivity extends BaseActivity implements IFriendsSearchView, BaseQuickAdapter.OnItemClickListener {


    private static final String TAG = SearchChatHistoryActivity.class.getSimpleName();
    /**
     * Intent extra key for the initial query. toSearchChatHistoryActivity writes it and obtainData
     * reads it.
     */
    private static String SEARCH_STR = "search_str";
    @BindView(R.id.search_edit)
    EditText searchEdit;
    @BindView(R.id.search_recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.hint_view)
    SearchResultHintView hintView;
    @Inject
    FriendsSearchPresenter mPresenter;

    private IMSearchChatCountAdapter userAdapter;

    @Override
    protected void setContentLayout() {
        setContentView(R.layout.activity_search);
    }

    @Override
    protected void initView() {
        // Injection runs before the text watcher is added, so mPresenter is set before any edit
        // can reach afterTextChanged.
        AndroidInjection.inject(this);
        searchEdit.addTextChangedListener(new SeacherTextWatcher());
        searchEdit.setHint(R.string.connect_hint_search);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        userAdapter = new IMSearchChatCountAdapter(R.layout.chat_history_count_adapter_user);
        userAdapter.setOnItemClickListener(this);
        recyclerview.setAdapter(userAdapter);
    }

    @Override
    protected void obtainData() {
        // A missing or empty extra leaves the box untouched, so no search starts. A non-empty one
        // is typed in, which fires the watcher and starts a search at once.
        String searchString = getIntent().getStringExtra(SEARCH_STR);
        if (!TextUtils.isEmpty(searchString)) {
            searchEdit.setText(searchString);
        }
    }

    @Override
    protected void initEvent() {
        EventBusUtil.register(this);
    }

    /**
     * Because the subscription is sticky, the most recent DynamicEvent is delivered as soon as the
     * activity registers, not only events posted afterwards. Its millisecond time is kept in
     * timeTep.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(DynamicEvent dynamicEvent) {
        timeTep = dynamicEvent.getCurrentMillsTime();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initEvent. Without it, the bus would keep delivering
        // events to a destroyed activity.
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
        hintView.setVisibility(View.VISIBLE);
        hintView.setText(getResources().getString(R.string.im_search_empty_mems_tips));
    }

    @Override
    public void onLoadedSearchResult(List<ImCli.RespSearchUserInfos.UserInfo> users) {

    }

    @Override
    public void onSearchAllMsgResult(List<ChatCount> chatCounts) {
        // The results are copied into a new list, so the adapter does not share the presenter's
        // list. For example, 0 results show the hint and 2 results hide it.
        userAdapter.setNewData(new ArrayList<>(chatCounts));
        hintView.setVisibility(chatCounts.size() > 0 ? View.GONE : View.VISIBLE);

    }

    @Override
    public void onFail() {
        ToastUtil.show("不存在相关的联系人或部门");
    }

    @Override
    public void onLoadedSearchMsgResult(List<MessageHistoryInfo> messageHistoryInfos) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's current data, so the clicked row maps to the ChatCount
        // shown there.
        ChatCount chatCount = (ChatCount) adapter.getData().get(position);
        SearchHistoryMsgActivity.toSearchHistoryMsgTextActivity(this, chatCount.getRoomId(), searchEdit.getText().toString());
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
            // Whitespace-only input counts as empty: it clears the list and hides the hint instead
            // of searching. Otherwise the untrimmed text is sent to the presenter.
            if (!TextUtils.isEmpty(editable.toString().trim())) {
                mPresenter.searchAllMsgByText(editable.toString());
            } else {
                // Passing null to setNewData empties the list.
                userAdapter.setNewData(null);
                hintView.setVisibility(View.GONE);
            }
        }
    }

    @OnClick(R.id.search_cancel)
    public void onViewClicked() {
        // The keyboard is hidden before finishing so it does not linger over the previous screen.
        CommonUtil.hideSoftInput(this, searchEdit);
        finish();
    }

    public static void toSearchChatHistoryActivity(Activity activity, String searchString) {
        Intent intent = new Intent(activity, SearchChatHistoryActivity.class);
        intent.putExtra(SEARCH_STR, searchString);
        activity.startActivity(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Page tracking ends on pause and starts on resume, both keyed by TAG, so each visible
        // period is recorded as one page view.
        TCAgent.onPageEnd(this, TAG);
    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onPageStart(this, TAG);
    }

}
