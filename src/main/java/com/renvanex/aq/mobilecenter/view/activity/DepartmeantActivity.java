/*
 * Shows one department's members as a letter-sorted list with a side index bar, opened with the
 * department id, display name and a has-child flag as intent extras. initView reads those extras
 * and creates the presenter, and each onResume asks it for data with timeTep, which the sticky
 * DynamicEvent subscriber keeps updated. The presenter answers through the view callbacks:
 * onSuccessList rebuilds the list, onInvalidTicket asks for a new ticket, and onTicketSuccess
 * repeats the data request. Item clicks are forwarded to the presenter, while toEmployeeActivity
 * and toDepartMentActivity open an employee page or a nested copy of this screen.
 */
package com.renvanex.aq.mobilecenter.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.renvanex.aq.mobilecenter.view.adapter.colleague.DempartmentAdapter;
import com.renvanex.aq.mobilecenter.view.adapter.colleague.SortModel;
import com.renvanex.aq.mobilecenter.view.adapter.colleague.TitleItemDecoration;
import com.renvanex.aq.mobilecenter.view.widget.wavesidebar.WaveSideBar;
import com.tendcloud.tenddata.TCAgent;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DepartmeantActivity extends BaseActivity implements IDepartmeantView, DempartmentAdapter.OnItemClickListener {
    @BindView(R.id.recyclerview)
    RecyclerView swipeTarget;

    @BindView(R.id.department_name)
    TextView departmentName;
    @BindView(R.id.sideBar)
    WaveSideBar mSideBar;

    private DempartmentAdapter mAdapter;

    /**
     * Intent extra keys shared by the static starter, initView and toDepartMentActivity; all three
     * must use the same keys.
     */
    private static String DEPARTMENTID = "department_id";
    private static String DEPARTMENT_NAME = "department_name";
    private String department_name;
    private static String HasChild = "haschild";
    private static final String TAG = DepartmeantActivity.class.getSimpleName();


    private String departmentId;

    private boolean haschild;
    private DepartmeantPresenter mPresenter;
    private LinearLayoutManager manager;

    private TitleItemDecoration mDecoration;

    /**
     * Starts the screen from any activity; initView treats a missing has-child extra as false.
     */
    public static void toDepartmeantActivity(Activity context, String department, String departm_name_str, boolean haschild) {
        Intent intent = new Intent(context, DepartmeantActivity.class);
        intent.putExtra(DEPARTMENTID, department);
        intent.putExtra(DEPARTMENT_NAME, departm_name_str);
        intent.putExtra(HasChild, haschild);
        context.startActivity(intent);
    }

    @Override
    protected void setContentLayout() {
        setContentView(R.layout.activity_departmeart);
    }

    @Override
    protected void initView() {
        departmentId = getIntent().getStringExtra(DEPARTMENTID);
        department_name = getIntent().getStringExtra(DEPARTMENT_NAME);
        haschild = getIntent().getBooleanExtra(HasChild, false);
        mPresenter = new DepartmeantPresenter(this);
        departmentName.setText(department_name);

        manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        swipeTarget.setLayoutManager(manager);


    }

    @Override
    protected void initEvent() {
        // The subscriber is sticky, so the latest DynamicEvent posted before registering is
        // delivered on registration and sets timeTep.
        EventBusUtil.register(this);
    }

    @Override
    protected void obtainData() {
    }

    @Override
    public void onSuccessList(List<SortModel> friendLists) {
        // The adapter and the side-bar listener are rebuilt on every result. The old decoration is
        // removed before a new one is added, so repeated loads on resume do not stack decorations.
        mAdapter = new DempartmentAdapter(this, friendLists);
        mSideBar.setOnTouchLetterChangeListener(new WaveSideBar.OnTouchLetterChangeListener() {
            @Override
            public void onLetterChange(String letter) {
                // Maps the touched letter's first character to the first list position of that
                // section; -1 means no entry starts with it, and the list stays where it is. With
                // offset 0 the matched row is scrolled to the top.
                int position = mAdapter.getPositionForSection(letter.charAt(0));
                if (position != -1) {
                    manager.scrollToPositionWithOffset(position, 0);
                }
            }
        });
        mAdapter.setOnItemClickListener(this);
        if (mDecoration != null) {
            swipeTarget.removeItemDecoration(mDecoration);
        }
        // The decoration gets the same list as the adapter, so its section headers follow the
        // rows.
        mDecoration = new TitleItemDecoration(this, friendLists);
        swipeTarget.addItemDecoration(mDecoration);
        swipeTarget.setAdapter(mAdapter);

    }


    @Override
    public void onTicketSuccess() {
        // Once a fresh ticket arrives, the data request is repeated with the current timeTep.
        mPresenter.getData(departmentId, haschild, timeTep);
    }

    @Override
    public void onFail() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so coming back from a sub-department or from search refreshes
        // the list; the null check skips the call while the presenter is not set.
        if (mPresenter != null) {
            mPresenter.getData(departmentId, haschild, timeTep);
        }
        // Paired with onPageEnd in onPause, using the class's simple name as the page name.
        TCAgent.onPageStart(this, TAG);
    }

    @Override
    public void onInvalidTicket() {
        // An invalid ticket triggers a ticket request; its success comes back through
        // onTicketSuccess, which reloads the data.
        mPresenter.getTicket(timeTep);
    }

    /**
     * Delivered on the main thread; only the event's time is kept, for later presenter calls.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(DynamicEvent dynamicEvent) {

        timeTep = dynamicEvent.getCurrentMillsTime();

    }

    @Override
    protected void onDestroy() {
        // Unregisters before the superclass teardown, so no further events reach this instance.
        EventBusUtil.unregister(this);
        super.onDestroy();
    }

    @OnClick({R.id.department_search_text, R.id.department_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.department_search_text:
                // Search is scoped to the current department id.
                SearchActivity.toSearchActivity(this, departmentId);
                break;
            case R.id.department_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void toEmployeeActivity(EmployeeRes.ValueBean ValueBean) {
        // The employee is passed on as the JSON string from toGsonString.
        EmployeeActivity.toEmployeeActivity(this, ValueBean.toGsonString());
    }

    @Override
    public void toDepartMentActivity(DepartmeantRes.ValueBean representDepartment) {
        // Opens another instance of this screen for the sub-department, using its path string as
        // the title and its own child flag.
        Intent intent = new Intent(this, DepartmeantActivity.class);
        intent.putExtra(DEPARTMENTID, representDepartment.getDepartmentId());
        intent.putExtra(DEPARTMENT_NAME, representDepartment.getDepartmentPathStr());
        intent.putExtra(HasChild, representDepartment.isHasChildNodes());
        startActivity(intent);
    }

    @Override
    public void onItemClick(boolean isExpand, int position) {
        // The expand flag and position are forwarded unchanged; the presenter decides what the
        // click does.
        mPresenter.onClickWitch(isExpand, position);
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this, TAG);
    }

}
