/*
 * Searches the user's chat rooms by text and opens the one tapped. Each non-empty change in the
 * search box goes to IMTalksSearchPresenter, which answers through onLoadedSearchResult with
 * matching ChatRoom rows for the list or an empty tip; a tap opens that room's chat screen. Unlike
 * the message search, it reads no intent extras and subscribes to no events.
 */
package chat.rocket.android.app.ui;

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

import chat.rocket.android.app.adapter.IMTalkSearchAdapter;
import chat.rocket.android.app.iView.IIMTalkSearchView;
import chat.rocket.android.app.presentation.IMTalksSearchPresenter;
import chat.rocket.android.db.entity.ChatRoom;

import com.renvanex.aq.mobilecenter.R;
import com.zenrelio.wisdomchat.base.adapter.utlis.CommonUtil;
import com.renvanex.aq.mobilecenter.view.activity.base.BaseActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import dagger.android.AndroidInjection;

import java.util.List;

import javax.inject.Inject;

public class SearchImHistoryActivity extends BaseActivity implements IIMTalkSearchView, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.search_edit)
    EditText searchEdit;
    @BindView(R.id.search_recyclerview)
    RecyclerView recyclerview;
    @Inject
    IMTalksSearchPresenter mPresenter;
    @BindView(R.id.empty_tips_text)
    TextView textViewEmptyTips;
    private IMTalkSearchAdapter userAdapter;

    /**
     * Hides the keyboard, then closes the screen.
     */
    @OnClick(R.id.search_cancel)
    public void onViewClicked() {
        CommonUtil.hideSoftInput(this, searchEdit);
        finish();
    }

    @Override
    protected void setContentLayout() {
        setContentView(R.layout.activity_search);
    }

    @Override
    protected void initView() {
        // Injection comes first because the text watcher set up next calls mPresenter.
        AndroidInjection.inject(this);
        searchEdit.addTextChangedListener(new SeacherTextWatcher());
        searchEdit.setHint(R.string.im_chatroom_hint_search);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        userAdapter = new IMTalkSearchAdapter(R.layout.im_adapter_msglist);
        userAdapter.setOnItemClickListener(this);
        recyclerview.setAdapter(userAdapter);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void obtainData() {

    }

    /**
     * A non-empty list replaces the adapter data and shows it; an empty one shows the empty-search
     * tip and hides the list, keeping the earlier rows behind it.
     */
    @Override
    public void onLoadedSearchResult(List<ChatRoom> data) {
        if (data.size() > 0) {
            textViewEmptyTips.setVisibility(View.GONE);
            recyclerview.setVisibility(View.VISIBLE);
            userAdapter.setNewData(data);
        } else {
            textViewEmptyTips.setVisibility(View.VISIBLE);
            recyclerview.setVisibility(View.GONE);
            textViewEmptyTips.setText(getResources().getString(R.string.im_search_empty_tips));
        }
    }

    @Override
    public void onFail() {

    }

    @Override
    public void onTicketSuccess() {

    }

    @Override
    public void onInvalidTicket() {

    }

    /**
     * Opens the tapped room by id, type and title with no message id, so the chat opens without a
     * target message; a null item is ignored.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ChatRoom chatRoom = (ChatRoom) adapter.getItem(position);
        if (chatRoom != null) {
            RocketMsgActivity.start(this, chatRoom.roomId, chatRoom.type,
                    chatRoom.title);
        }
    }

    private class SeacherTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Only non-empty text searches; clearing the box sends no request and leaves the last
            // results on screen. Each keystroke starts a new search with the whole current text.
            if (!TextUtils.isEmpty(s)) {
                mPresenter.searchMessageByText(s.toString());
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }
}
