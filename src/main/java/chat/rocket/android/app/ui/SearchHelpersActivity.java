/*
 * Lets the user search helper contacts by text and open a chosen contact's member-info page. Each
 * text change goes to the department presenter, and helper results come back through
 * onSuccessHelpers, where they are wrapped as list items, shown in a multi-type adapter and used
 * to set the no-results hint. A query from the launch intent is put into the box so the same
 * watcher starts the first search. The department and member callbacks of the view interface do
 * nothing here, and page tracking runs between resume and pause.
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
import chat.rocket.android.view.SearchResultHintView;

import com.renvanex.aq.mobilecenter.R;
import com.zenrelio.wisdomchat.base.adapter.event.DynamicEvent;
import com.zenrelio.wisdomchat.base.adapter.db.model.DepartmeantIMRes;
import com.zenrelio.wisdomchat.base.adapter.db.model.DepartmentMembersIMRes;
import com.renvanex.aq.mobilecenter.model.entity.res.colleagus.IMHelperRes;
import com.renvanex.aq.mobilecenter.presenter.colleague.DepartmeantIMPresenter;
import com.renvanex.aq.mobilecenter.presenter.iView.IMyDepartmentView;
import com.zenrelio.wisdomchat.base.adapter.utlis.CommonUtil;
import com.zenrelio.wisdomchat.base.adapter.utlis.EventBusUtil;
import com.zenrelio.wisdomchat.base.adapter.utlis.NumberUtils;
import com.zenrelio.wisdomchat.base.adapter.utlis.ToastUtil;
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

public class SearchHelpersActivity extends BaseActivity implements IMyDepartmentView, BaseQuickAdapter.OnItemClickListener {
    private static final String TAG = SearchHelpersActivity.class.getSimpleName();
    @BindView(R.id.search_edit)
    EditText searchEdit;
    @BindView(R.id.search_recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.hint_view)
    SearchResultHintView hintView;
    private MultiMyDepartmentAdapter userAdapter;
    @Inject
    DepartmeantIMPresenter helperPresenter;
    /**
     * Intent extra key written by toSearchHelpersActivity and read back in obtainData.
     */
    private static String SEARCH_STR = "search_str";

    @Override
    protected void setContentLayout() {
        setContentView(R.layout.activity_search);
    }

    @Override
    protected void initView() {
        // Must run before the watcher can fire, because afterTextChanged calls helperPresenter,
        // which this injection sets.
        AndroidInjection.inject(SearchHelpersActivity.this);
        searchEdit.addTextChangedListener(new SeacherTextWatcher());
        searchEdit.setHint(R.string.connect_hint_search);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // Starts with null data; rows only arrive through onSuccessHelpers.
        userAdapter = new MultiMyDepartmentAdapter(this, null);
        userAdapter.setOnItemClickListener(this);
        recyclerview.setAdapter(userAdapter);
    }

    @Override
    protected void obtainData() {
        // A non-empty extra is set into the box, and the watcher attached in initView turns it
        // into the first search.
        String searchStr = getIntent().getStringExtra(SEARCH_STR);
        if (!TextUtils.isEmpty(searchStr))
            searchEdit.setText(searchStr);
    }

    @Override
    protected void initEvent() {
        EventBusUtil.register(this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(DynamicEvent event) {
        // Sticky main-thread subscription: the most recent DynamicEvent arrives right on
        // registration, and its time is saved into the inherited timeTep field.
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
        // One fixed message for every failure the presenter reports.
        ToastUtil.show("不存在相关的联系人或部门");
    }

    @Override
    public void onSuccess(DepartmeantIMRes.ValueBean data) {
    }

    @Override
    public void onSuccessMembers(DepartmentMembersIMRes.ValueBean data) {

    }

    @Override
    public void onSuccessHelpers(List<IMHelperRes.ValueBean> d) {

        List<MultiMyDepartmentItem> items = new ArrayList<>();
        for (IMHelperRes.ValueBean bean : d) {
            // item type 4: colleague user entry
            items.add(new MultiMyDepartmentItem(4, bean));
        }
        userAdapter.setNewData(new ArrayList<>(items));
        // Three helpers give three rows and hide the hint; an empty list gives no rows and shows
        // it.
        hintView.setVisibility(items.size() > 0 ? View.GONE : View.VISIBLE);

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
            // The trimmed text only decides whether to search; the untrimmed text is sent, so "
            // li" is searched as " li" and "  " is not searched.
            if (!TextUtils.isEmpty(s.toString().trim())) {
                helperPresenter.searchHelpersByText(s.toString());
            } else {
                // A blank box sets the adapter data to null and hides the hint, showing neither
                // results nor the no-results message.
                userAdapter.setNewData(null);
                hintView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Every row is built in onSuccessHelpers with an IMHelperRes.ValueBean as its data, which
        // the casts below rely on.
        MultiMyDepartmentItem item = (MultiMyDepartmentItem) adapter.getItem(position);
        // Builds the User from the helper's user id, its area and num ids passed through safeInt,
        // its nickname and an empty string, then opens the member-info page with the flag set to
        // true.
        MemberInfoActivity.toMemberInfoActivity(SearchHelpersActivity.this,new User(((IMHelperRes.ValueBean)item.getData()).getUserid(),NumberUtils.safeInt(((IMHelperRes.ValueBean)item.getData()).getAreaid()),
                NumberUtils.safeInt(((IMHelperRes.ValueBean)item.getData()).getNumid()),((IMHelperRes.ValueBean)item.getData()).getNickname(),""),true);
    }

    @OnClick(R.id.search_cancel)
    public void onViewClicked() {
        // Hides the keyboard of the search box before the screen closes.
        CommonUtil.hideSoftInput(this, searchEdit);
        finish();
    }

    public static void toSearchHelpersActivity(Activity activity, String search_str) {
        Intent intent = new Intent(activity, SearchHelpersActivity.class);
        intent.putExtra(SEARCH_STR, search_str);
        activity.startActivity(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with onResume: the page record opened there under TAG is closed here.
        TCAgent.onPageEnd(this, TAG);
    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onPageStart(this, TAG);
    }
}
