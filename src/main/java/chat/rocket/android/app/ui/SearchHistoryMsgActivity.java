/*
 * Searches the message history of one chat room as the user types and lists the matches. A
 * launcher puts the room id, and optionally a first query, into the intent. initView reads them,
 * loads the matching ChatRoom from the local database and wires the text watcher, which hands each
 * query to the presenter. The presenter answers through onLoadedSearchMsgResult, which fills the
 * list or shows the empty tip, and tapping a result opens that room at the chosen message. A
 * sticky event subscription is registered in initEvent and released in onDestroy.
 */
package chat.rocket.android.app.ui;

import android.app.Activity;
import android.content.Intent;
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

import chat.rocket.android.app.adapter.IMSearchMessagesAdapter;
import com.zenrelio.wisdomchat.base.adapter.bean.ChatCount;
import chat.rocket.android.app.iView.IFriendsSearchView;
import chat.rocket.android.app.presentation.FriendsSearchPresenter;
import com.zenrelio.wisdomchat.base.adapter.utlis.StringUtils;
import chat.rocket.android.db.IMDataBase;
import chat.rocket.android.db.entity.ChatRoom;
import chat.rocket.android.db.entity.MessageHistoryInfo;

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

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @desc 消息搜索界面
 */
public class SearchHistoryMsgActivity extends BaseActivity implements IFriendsSearchView, BaseQuickAdapter.OnItemClickListener {
    private static final String TAG = SearchHistoryMsgActivity.class.getSimpleName();
    @BindView(R.id.search_edit)
    EditText searchEdit;
    @BindView(R.id.search_recyclerview)
    RecyclerView recyclerview;
    @Inject
    FriendsSearchPresenter mPresenter;
    @BindView(R.id.empty_tips_text)
    TextView textViewEmptyTips;
    private IMSearchMessagesAdapter userAdapter;
    /**
     * Intent extra keys shared by the two static launchers and initView; both sides must use the
     * same key or the extra reads back as null.
     */
    private static String IM_ROOMID = "roomid";
    private static String SEARCH_TEXT = "searchText";
    private String roomId;
    /**
     * Loaded once in initView from the local database; stays null when no stored room has roomId,
     * and then result taps do nothing.
     */
    private ChatRoom chatRoom;

    @Override
    protected void setContentLayout() {
        setContentView(R.layout.activity_search);
    }

    @Override
    protected void initView() {
        // Injection must come before the first text change, because the watcher calls mPresenter.
        AndroidInjection.inject(this);
        searchEdit.addTextChangedListener(new SeacherTextWatcher());
        searchEdit.setHint(R.string.im_msg_hint_search);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        userAdapter = new IMSearchMessagesAdapter(R.layout.im_adapter_msglist);
        userAdapter.setOnItemClickListener(this);
        recyclerview.setAdapter(userAdapter);
        String roomidStr = getIntent().getStringExtra(IM_ROOMID);
        // roomId is the intent extra passed through StringUtils.checkINull; it scopes every search
        // and is the database key used to load chatRoom.
        roomId = StringUtils.checkINull(roomidStr);
        chatRoom = IMDataBase.create().chatRoomDao().loadAllChatRoomWithId(roomId);

        // This runs after roomId is set on purpose: setText fires the watcher added above, so a
        // launch with room "r1" and text "hello" searches "hello" in "r1" at once, while with
        // roomId still empty the watcher would clear the list instead.
        String searchText = getIntent().getStringExtra(SEARCH_TEXT);
        if (!TextUtils.isEmpty(searchText)) {
            searchEdit.setText(searchText);
        }
    }

    @Override
    protected void initEvent() {
        EventBusUtil.register(this);
    }

    /**
     * Being sticky, the last DynamicEvent posted before registration is delivered right after
     * EventBusUtil.register, on the main thread; the handler only records the event time into
     * timeTep.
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
        // Balances the register in initEvent so the bus stops holding this activity once it is
        // destroyed.
        EventBusUtil.unregister(this);
    }

    @Override
    public void onTicketSuccess() {

    }

    @Override
    public void onInvalidTicket() {

    }

    /**
     * A non-empty list replaces the adapter data and shows the list; an empty one hides the list
     * and shows the empty-search tip, leaving the old adapter data in place but out of view.
     */
    @Override
    public void onLoadedSearchMsgResult(List<MessageHistoryInfo> messageHistoryInfos) {
        if (messageHistoryInfos.size() > 0) {
            textViewEmptyTips.setVisibility(View.GONE);
            recyclerview.setVisibility(View.VISIBLE);
            userAdapter.setNewData(messageHistoryInfos);
        } else {
            textViewEmptyTips.setVisibility(View.VISIBLE);
            recyclerview.setVisibility(View.GONE);
            textViewEmptyTips.setText(getResources().getString(R.string.im_search_empty_tips));
        }
    }

    @Override
    public void onFail() {
        // Reports a presenter failure with a fixed toast and leaves the list as it was.
        ToastUtil.show("不存在相关的联系人或部门");
    }

    @Override
    public void onLoadedSearchResult(List<ImCli.RespSearchUserInfos.UserInfo> realList) {

    }

    @Override
    public void onLoadedSearchResultFaild() {

    }

    @Override
    public void onSearchAllMsgResult(List<ChatCount> datas) {

    }

    /**
     * The tapped row is read back from the adapter; its messageId goes along with the room's id,
     * type and title so the chat screen opens at that message.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MessageHistoryInfo messageHistoryInfo = (MessageHistoryInfo) adapter.getItem(position);
        if (chatRoom != null) {
            RocketMsgActivity.start(this, chatRoom.roomId, chatRoom.type,
                    chatRoom.title, messageHistoryInfo.messageId);
        }
    }

    private class SeacherTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // An empty query or missing room clears the list with null data instead of searching;
            // any other change, one per keystroke, starts a new presenter search with the whole
            // current text.
            if (TextUtils.isEmpty(roomId) || TextUtils.isEmpty(s)) {
                userAdapter.setNewData(null);
            } else {
                mPresenter.searchMessageByText(roomId, s.toString());
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }


    @OnClick(R.id.search_cancel)
    public void onViewClicked() {
        // Hides the keyboard first so it does not stay open over the previous screen.
        CommonUtil.hideSoftInput(this, searchEdit);
        finish();
    }

    public static void toSearchHistoryMsgActivity(Activity context, String roomId) {
        Intent intent = new Intent(context, SearchHistoryMsgActivity.class);
        intent.putExtra(IM_ROOMID, roomId);
        context.startActivity(intent);
    }

    /**
     * Like the launcher above but also passes text, which initView puts in the box so the search
     * runs on arrival.
     */
    public static void toSearchHistoryMsgTextActivity(Activity context, String roomId, String text) {
        Intent intent = new Intent(context, SearchHistoryMsgActivity.class);
        intent.putExtra(IM_ROOMID, roomId);
        intent.putExtra(SEARCH_TEXT, text);
        context.startActivity(intent);
    }

    /**
     * Paired with onResume: the analytics page span for TAG starts when the screen comes to the
     * foreground and ends when it pauses.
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
