/*
 * Shows the add-friends screen by reusing the all-groups layout, hiding its add button and setting
 * its own title and search hint, and sends taps on the search box to SearchFriendsActivity with an
 * empty query. The activity registers with the event bus in initEvent and unregisters in
 * onDestroy. In between, sticky DynamicEvent posts keep the inherited timeTep field current, and
 * onInvalidTicket hands that timestamp to the presenter's getTicket. Most IDepartmeantView
 * callbacks have empty bodies, so list and navigation results change nothing on this page.
 */
package chat.rocket.android.app.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvanex.aq.mobilecenter.R;
import com.zenrelio.wisdomchat.base.adapter.event.DynamicEvent;
import com.renvanex.aq.mobilecenter.model.entity.res.colleagus.DepartmeantRes;
import com.zenrelio.wisdomchat.base.adapter.db.model.EmployeeRes;
import com.renvanex.aq.mobilecenter.presenter.colleague.DepartmeantPresenter;
import com.renvanex.aq.mobilecenter.presenter.iView.IDepartmeantView;
import com.zenrelio.wisdomchat.base.adapter.utlis.EventBusUtil;
import com.renvanex.aq.mobilecenter.view.activity.base.BaseActivity;
import com.renvanex.aq.mobilecenter.view.adapter.UserAdapter;
import com.renvanex.aq.mobilecenter.view.adapter.colleague.DempartmentAdapter;
import com.renvanex.aq.mobilecenter.view.adapter.colleague.SortModel;
import com.tendcloud.tenddata.TCAgent;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**添加成员主页面*/
public class AddFriendsActivity extends BaseActivity implements IDepartmeantView,DempartmentAdapter.OnItemClickListener {
    @BindView(R.id.recyclerview)
    RecyclerView swipeTarget;
    @BindView(R.id.im_btn_addgroup)
    ImageView imageViewRight;
    @BindView(butterknife.R.id.title)
    TextView textViewTitle;
    @BindView(R.id.department_search_text)
    TextView textViewEditText;
    /**
     * Simple class name, used as the page name in the paired TCAgent start and end calls in
     * onResume and onPause.
     */
    private static final String TAG = AddFriendsActivity.class.getSimpleName();
    private DepartmeantPresenter mPresenter;//部门presenter
    private UserAdapter userAdapter;//用户适配器
    /**
     * Starts this screen from any activity with no extras, since the page reads none.
     */
    public static void toAddFriendsActivity(Activity activity) {
        activity.startActivity(new Intent(activity, AddFriendsActivity.class));
    }

    @Override
    protected void setContentLayout() {
        setContentView(R.layout.activity_allgroups);
    }

    @Override
    protected void initView() {
        // The shared layout's add-group button has no action here (its click case is empty), so it
        // is hidden.
        imageViewRight.setVisibility(View.GONE);
        textViewTitle.setText(R.string.im_title_addfriends);
        textViewEditText.setHint(R.string.im_hint_search);

    }

    @Override
    protected void obtainData() {
    }

    @Override
    protected void initEvent() {
        // Matched by the unregister in onDestroy; because onEvent is sticky, the last DynamicEvent
        // already posted is delivered on registration, so timeTep is set before any later ticket
        // request.
        EventBusUtil.register(this);
    }
    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onPageStart(this, TAG);
    }
    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this, TAG);
    }
    @Override
    public void onTicketSuccess() {

    }

    @Override
    public void onInvalidTicket() {
        mPresenter.getTicket(timeTep);
    }

    @Override
    public void onFail() {

    }

    @Override
    public void onSuccessList(List<SortModel> valueBeans) {
    }

    @Override
    public void toDepartMentActivity(DepartmeantRes.ValueBean valueBean) {

    }

    @Override
    public void toEmployeeActivity(EmployeeRes.ValueBean dateBean) {
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(DynamicEvent event) {
        // Stored in the inherited timeTep field, which onInvalidTicket later passes to getTicket.
        this.timeTep = event.getCurrentMillsTime();
    }

    @Override
    protected void onDestroy() {
        // Unregistering before the superclass teardown stops events from reaching an activity that
        // is being destroyed.
        EventBusUtil.unregister(this);
        super.onDestroy();
    }

    @OnClick({R.id.department_back, R.id.department_search_text, R.id.im_btn_addgroup})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.department_back:
                finish();
                break;
            case R.id.im_btn_addgroup:
                break;
            case R.id.department_search_text:
                // An empty string is passed as the starting search text.
                SearchFriendsActivity.toSearchFriendsActivity(this,"");
                break;
        }
    }

    @Override
    public void onItemClick(boolean isSelect, int groupUserId) {
        // Selection changes from the department adapter go to the presenter unchanged.
        mPresenter.onClickWitch( isSelect, groupUserId);
    }
}
