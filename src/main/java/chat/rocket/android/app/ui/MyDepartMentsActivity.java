/*
 * Shows a pull-to-refresh list of departments, department members or helpers, chosen by an int
 * mode passed in the launching Intent along with a department id. obtainData reads both extras
 * into departmentID and tag and asks DepartmeantIMPresenter for the matching data; refresh runs an
 * equivalent switch. The presenter answers through IMyDepartmentView callbacks. The three success
 * callbacks rebuild the item list with a type code on every row and hand it to
 * MultiMyDepartmentAdapter. onItemClick reads that type code back to decide where a tap leads. A
 * sticky DynamicEvent keeps timeTep current for later requests.
 */
package chat.rocket.android.app.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import chat.creategroup.android.views.User;

import com.renvanex.aq.mobilecenter.R;
import com.zenrelio.wisdomchat.base.adapter.event.DynamicEvent;
import com.zenrelio.wisdomchat.base.adapter.db.model.DepartmeantIMRes;
import com.zenrelio.wisdomchat.base.adapter.db.model.DepartmentMembersIMRes;
import com.renvanex.aq.mobilecenter.model.entity.res.colleagus.IMHelperRes;
import com.renvanex.aq.mobilecenter.model.entity.sp.UserSp;
import com.renvanex.aq.mobilecenter.presenter.colleague.DepartmeantIMPresenter;
import com.renvanex.aq.mobilecenter.presenter.iView.IMyDepartmentView;
import com.zenrelio.wisdomchat.base.adapter.utlis.EventBusUtil;
import com.zenrelio.wisdomchat.base.adapter.utlis.NumberUtils;
import com.renvanex.aq.mobilecenter.view.activity.base.BaseActivity;
import com.renvanex.aq.mobilecenter.view.adapter.colleague.MultiMyDepartmentAdapter;
import com.renvanex.aq.mobilecenter.view.adapter.colleague.MultiMyDepartmentItem;
import com.renvanex.aq.mobilecenter.view.widget.recyclerview.SwipeToLoadLayout;
import com.renvanex.aq.mobilecenter.view.widget.recyclerview.lib.OnRefreshListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tendcloud.tenddata.TCAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements IMyDepartmentView so the presenter can call back with results, and acts as the
 * adapter's item-click listener.
 */
public class MyDepartMentsActivity extends BaseActivity
        implements IMyDepartmentView, BaseQuickAdapter.OnItemClickListener {
    private static final String TAG = "MyDepartMentsActivity";
    public static final String DEPARTMENTID = "DEPARTMENTID";
    public static final String REQTAG = "REQTAG";
    /**
     * Set from the launching Intent in obtainData; it is null before that, or if the extra was
     * absent.
     */
    private String departmentID = null;
    /**
     * Mode taken from the REQTAG extra and matched against the ENUM_ constants. If the extra is
     * missing it stays -1, and then neither the initial load nor a refresh requests anything.
     */
    private int tag = -1;
    public static final int ENUM_DEPARTEMT = 0x00;//部门
    public static final int ENUM_MEMBER = 0x01;//部门成员
    public static final int ENUM_HELPER = 0x02;//助手
    private MultiMyDepartmentAdapter userAdapter;
    /**
     * Reassigned to each newly built result list; the adapter receives the new list through
     * setNewData.
     */
    private List<MultiMyDepartmentItem> list = new ArrayList<>();
    DepartmeantIMPresenter presenter;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.swipe_target)
    RecyclerView swipeTarget;
    @BindView(butterknife.R.id.title)
    TextView textView;

    /**
     * Callers pass one of the ENUM_ constants as type. For example, ENUM_MEMBER (1) with a
     * department id lists that department's members.
     */
    public static void toMyDepartmentActivity(Activity mActivity, String
            departemtID, int type) {
        Intent intent = new Intent(mActivity, MyDepartMentsActivity.class);
        intent.putExtra(DEPARTMENTID, departemtID);
        intent.putExtra(REQTAG, type);
        mActivity.startActivity(intent);
    }

    @Override
    protected void setContentLayout() {
        setContentView(R.layout.activity_mydepartments);
    }

    @Override
    protected void initView() {
        presenter = new DepartmeantIMPresenter(this);
        swipeTarget.setLayoutManager(new LinearLayoutManager(this));
        // A refresh repeats the load for the current mode; unlike obtainData, it leaves the title
        // unchanged.
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (presenter != null) {
                    switch (tag) {
                        case ENUM_DEPARTEMT:
                            presenter.getData(true, timeTep, departmentID);
                            break;
                        case ENUM_MEMBER:
                            presenter.getData(false, timeTep, departmentID);
                            break;

                        case ENUM_HELPER:
                            getHelpers();
                            break;
                    }
                }
            }
        });
        userAdapter = new MultiMyDepartmentAdapter(this, list);
        userAdapter.setOnItemClickListener(this);
        swipeTarget.setAdapter(userAdapter);
    }

    /**
     * Builds a header row whose click opens VerificationMessageActivity. The RecyclerView's parent
     * is passed only for layout params; the row is not attached to it.
     */
    private View getHeadView() {
        View headView = getLayoutInflater().inflate(R.layout.adapter_colleage_department, (ViewGroup) swipeTarget.getParent(), false);
        TextView itemTextView = headView.findViewById(R.id.adapter_colleage_depart_name);
        itemTextView.setText("验证消息");
        headView.setOnClickListener(view -> {
            Intent intent = new Intent(MyDepartMentsActivity.this, VerificationMessageActivity.class);
            MyDepartMentsActivity.this.startActivity(intent);
        });
        return headView;
    }

    @Override
    protected void obtainData() {
        // The refresh listener later reads these same departmentID and tag fields.
        String stringExtra = getIntent().getStringExtra(DEPARTMENTID);
        int type = getIntent().getIntExtra(REQTAG, -1);
        departmentID = stringExtra;
        tag = type;
        if (presenter != null) {
            // Mode 0 asks for departments and mode 1 for the members of departmentID; the boolean
            // passed to getData is what tells the two apart.
            switch (tag) {
                case ENUM_DEPARTEMT:
                    presenter.getData(true, timeTep, departmentID);
                    break;
                case ENUM_MEMBER:
                    presenter.getData(false, timeTep, departmentID);
                    break;

                case ENUM_HELPER:
                    // Only the helper mode changes the screen title.
                    textView.setText("我的助手");
                    getHelpers();
                    break;
            }
        }
    }

    /**
     * Outside users get their helpers from getOutsideHelpers, using the current timeTep; other
     * users get them from getHelperList, which takes no arguments.
     */
    private void getHelpers() {
        if (UserSp.isOutsideUser()) {
            presenter.getOutsideHelpers(timeTep);
        } else {
            presenter.getHelperList();
        }
    }

    @Override
    protected void initEvent() {
        // Pairs with unregister in onDestroy. Because the subscriber is sticky, the last posted
        // DynamicEvent is delivered as soon as the activity registers.
        EventBusUtil.register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Runs on the main thread, the same thread that reads timeTep for presenter calls.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(DynamicEvent dynamicEvent) {
        timeTep = dynamicEvent.getCurrentMillsTime();
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching a destroyed activity.
        EventBusUtil.unregister(this);
        super.onDestroy();
    }

    /**
     * department_back is the only id handled here; any other view falls through to default and is
     * ignored.
     */
    @OnClick({R.id.department_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.department_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Neither ticket callback does anything on this screen.
     */
    @Override
    public void onInvalidTicket() {

    }

    @Override
    public void onTicketSuccess() {

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Reports the end of this page to TCAgent under the name TAG.
        TCAgent.onPageEnd(this, TAG);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Type codes match those set in the success callbacks: 1 is header text (no action), 2 a
        // child department, 3 a department member, 4 a helper. Each branch casts getData to the
        // class that its type carries.
        MultiMyDepartmentItem item = (MultiMyDepartmentItem) adapter.getItem(position);
        if (2 == item.getItemType()) {
            MultiMyDepartmentItem item1 = (MultiMyDepartmentItem) adapter.getItem(position);
            // Tapping a child department opens another instance of this screen in ENUM_MEMBER mode
            // (1) for that department's id.
            MyDepartMentsActivity.toMyDepartmentActivity(MyDepartMentsActivity.this,
                    ((DepartmeantIMRes.ValueBean.DepartmentBean.ChildDepartmentBean) item1.getData()).getDepartmentId(), 1);
        } else if (3 == item.getItemType()) {
            MultiMyDepartmentItem item1 = (MultiMyDepartmentItem) adapter.getItem(position);
            // Builds the User from the member's user id, area id and number id (the last two
            // converted by NumberUtils.safeInt), its nickname and an empty string.
            MemberInfoActivity.toMemberInfoActivity(MyDepartMentsActivity.this,
                    new User(((DepartmentMembersIMRes.ValueBean.DepartmentBean.MemberBean) item1.getData()).getUserId(),
                            NumberUtils.safeInt(((DepartmentMembersIMRes.ValueBean.DepartmentBean.MemberBean) item1.getData()).getAreaId()),
                            NumberUtils.safeInt(((DepartmentMembersIMRes.ValueBean.DepartmentBean.MemberBean) item1.getData()).getNumId()),
                            ((DepartmentMembersIMRes.ValueBean.DepartmentBean.MemberBean) item1.getData()).getNickname(), ""));
        } else if (4 == item.getItemType()) {
            // Helpers open the same info screen, with an extra true argument that member rows do
            // not pass.
            MultiMyDepartmentItem item1 = (MultiMyDepartmentItem) adapter.getItem(position);
            MemberInfoActivity.toMemberInfoActivity(MyDepartMentsActivity.this,
                    new User(((IMHelperRes.ValueBean) item1.getData()).getUserid(),
                            NumberUtils.safeInt(((IMHelperRes.ValueBean) item1.getData()).getAreaid()),
                            NumberUtils.safeInt(((IMHelperRes.ValueBean) item1.getData()).getNumid()),
                            ((IMHelperRes.ValueBean) item1.getData()).getNickname(), ""),
                    true
            );
        }
    }

    @Override
    public void onFail() {
        // On failure only the refresh spinner stops; the current list stays on screen.
        swipeToLoadLayout.setRefreshing(false);
    }

    @Override
    public void onSuccess(DepartmeantIMRes.ValueBean data) {
        // Each top-level department adds a header row (type 1) with its path text, followed by one
        // type 2 row per child department. For example, two departments with three and zero
        // children give five rows.
        swipeToLoadLayout.setRefreshing(false);
        List<MultiMyDepartmentItem> myDepartmentItemList = new ArrayList<>();
        for (DepartmeantIMRes.ValueBean.DepartmentBean departmentBean : data.getDepartmentList()) {
            MultiMyDepartmentItem departmentItem = new MultiMyDepartmentItem(1,
                    departmentBean.getDepartmentPath());
            myDepartmentItemList.add(departmentItem);
            for (DepartmeantIMRes.ValueBean.DepartmentBean.ChildDepartmentBean childDepartmentBean : departmentBean.getChildDepartment()) {
                MultiMyDepartmentItem childItem = new MultiMyDepartmentItem(2,
                        childDepartmentBean);
                myDepartmentItemList.add(childItem);
            }
        }
        // The new list replaces the old one only if the adapter exists; otherwise the result is
        // dropped.
        if (userAdapter != null) {
            list = myDepartmentItemList;
            userAdapter.setNewData(list);
            userAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onSuccessMembers(DepartmentMembersIMRes.ValueBean data) {
        // Same structure as onSuccess, but headers show the department name and the rows under
        // them are members (type 3).
        swipeToLoadLayout.setRefreshing(false);
        List<MultiMyDepartmentItem> myDepartmentItemList = new ArrayList<>();
        for (DepartmentMembersIMRes.ValueBean.DepartmentBean departmentBean : data.getDepartmentList()) {
            MultiMyDepartmentItem departmentItem = new MultiMyDepartmentItem(1,
                    departmentBean.getDepartmentName());
            myDepartmentItemList.add(departmentItem);
            for (DepartmentMembersIMRes.ValueBean.DepartmentBean.MemberBean memberBean : departmentBean.getMemberList()) {
                MultiMyDepartmentItem<DepartmentMembersIMRes.ValueBean.DepartmentBean.MemberBean> memberitem = new MultiMyDepartmentItem(3,
                        memberBean);

                memberitem.getData().setDepartmentId(departmentBean.getDepartmentName());
                myDepartmentItemList.add(memberitem);
            }
        }
        if (userAdapter != null) {
            list = myDepartmentItemList;
            userAdapter.setNewData(list);
            userAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onSuccessHelpers(List<IMHelperRes.ValueBean> list) {
        // The parameter list hides the field of the same name, which is why this.list is used when
        // storing the result below.
        swipeToLoadLayout.setRefreshing(false);
        List<MultiMyDepartmentItem> myDepartmentItemList = new ArrayList<>();
        // Helpers are not grouped: each helper gets one flat type 4 row, with no header.
        for (IMHelperRes.ValueBean helper : list) {
            MultiMyDepartmentItem<IMHelperRes.ValueBean> memberitem = new MultiMyDepartmentItem(4,
                    helper);
            myDepartmentItemList.add(memberitem);
        }
        if (userAdapter != null) {
            this.list = myDepartmentItemList;
            userAdapter.setNewData(myDepartmentItemList);
            userAdapter.notifyDataSetChanged();
        }
    }
}
