/*
 * Shows a pull-to-refresh list of departments or department members. obtainData reads an optional
 * department id from the launching intent and asks the presenter for data, passing the timestamp
 * last taken from a DynamicEvent. The presenter answers through onSuccess, which builds header
 * rows (type 1) and child-department rows (type 2), or through onSuccessMembers, which builds
 * header rows and member rows (type 3). Tapping a type 2 row opens another instance of this screen
 * for that department. Tapping a type 3 row opens the member's info screen.
 */
package chat.rocket.android.app.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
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
 * Acts as both the presenter's view callback and the adapter's row-click listener.
 */
public class MyHelperActivity extends BaseActivity implements IMyDepartmentView, BaseQuickAdapter.OnItemClickListener{
	private static final String TAG = "MyHelperActivity";
	@BindView(R.id.swipe_target)
	RecyclerView swipeTarget;
	private MultiMyDepartmentAdapter userAdapter;
	DepartmeantIMPresenter presenter;
	@BindView(R.id.swipeToLoadLayout)
	SwipeToLoadLayout swipeToLoadLayout;
	@BindView(butterknife.R.id.title)
	TextView textView;
	/**
	 * Stays null when the screen is opened without an id, which selects the top-level request.
	 */
	private String departmentID=null;
	/**
	 * Replaced with a new list on each successful load rather than changed in place.
	 */
	private List<MultiMyDepartmentItem> list=new ArrayList<>();

	/**
	 * Adds no DEPARTMENTID extra, so obtainData reads null and takes the top-level branch.
	 */
	public static void toMyDepartmentActivity(Activity from) {
		Intent intent = new Intent(from, MyHelperActivity.class);
		from.startActivity(intent);
	}

	public static final String DEPARTMENTID="DEPARTMENTID";
	/**
	 * onItemClick uses this overload to push a child department screen onto the back stack.
	 */
	public static void toMyDepartmentActivity(Activity from,String sessionkey) {
		Intent intent = new Intent(from, MyHelperActivity.class);
		intent.putExtra(DEPARTMENTID, sessionkey);
		from.startActivity(intent);
	}


	@Override
	protected void setContentLayout() {
		setContentView(R.layout.activity_mydepartments);
	}

	@Override
	protected void initView() {
		textView.setText("我的助手");
		presenter = new DepartmeantIMPresenter(this);

		swipeTarget.setLayoutManager(new LinearLayoutManager(this));
		// Refresh repeats obtainData's branching. departmentID is only set in obtainData, so a
		// refresh before that runs takes the top-level branch.
		swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh() {
				if (presenter != null){
					if (TextUtils.isEmpty(departmentID)){
						presenter.getData(true, timeTep,departmentID);
					}
					else {
						presenter.getData(false, timeTep,departmentID);
					}
				}
			}
		});
		userAdapter = new MultiMyDepartmentAdapter(this, list);

		userAdapter.setOnItemClickListener(this);

		swipeTarget.setAdapter(userAdapter);
	}

	/**
	 * Inflates with attachToRoot false so the row gets layout params from the list's parent
	 * without being added to it. Tapping the row opens VerificationMessageActivity.
	 */
	private View getHeadView(){
		View view = getLayoutInflater().inflate(R.layout.adapter_colleage_department, (ViewGroup) swipeTarget.getParent(), false);
		TextView tv_name = view.findViewById(R.id.adapter_colleage_depart_name);
		tv_name.setText("验证消息");
		view.setOnClickListener(v -> startActivity(new Intent(MyHelperActivity.this,VerificationMessageActivity.class)));
		return view;
	}

	@Override
	protected void obtainData() {
		// The id comes from the intent every time. Refresh reuses this stored value and does not
		// read the intent again.
		departmentID=getIntent().getStringExtra(DEPARTMENTID);
		if (presenter != null){
			// no department id: load the top-level list, otherwise load that department
			if (TextUtils.isEmpty(departmentID)){
				presenter.getData(true, timeTep,departmentID);
			}
			else {
				presenter.getData(false, timeTep,departmentID);
			}
		}
	}

	@Override
	protected void initEvent() {
		EventBusUtil.register(this);
	}



	@Override
	protected void onResume() {
		super.onResume();

	}

	/**
	 * Sticky, so an event posted before initEvent registers is still delivered. The stored time
	 * goes with every later getData call.
	 */
	@Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
	public void onEvent(DynamicEvent eventData) {
		timeTep = eventData.getCurrentMillsTime();
	}

	@Override
	protected void onDestroy() {
		// Unregistered before super so no event reaches a destroyed activity.
		EventBusUtil.unregister(this);
		super.onDestroy();

	}

	@OnClick(R.id.department_back)
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.department_back:
				finish();
				break;
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Ends analytics page tracking under TAG.
		TCAgent.onPageEnd(this, TAG);
	}

	@Override
	public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
		// The type codes decide which cast is valid. 2 always wraps a ChildDepartmentBean and 3 a
		// MemberBean, as built in the success callbacks. Type 1 headers are ignored.
		MultiMyDepartmentItem multiMyDepartmentItem = (MultiMyDepartmentItem) adapter.getItem(position);
		if (2 == multiMyDepartmentItem.getItemType()) {
			// For example, tapping a child whose id is "12" starts a new screen with extra "12".
			// Its obtainData then calls getData with false.
			toMyDepartmentActivity(this, ((DepartmeantIMRes.ValueBean.DepartmentBean.ChildDepartmentBean) ((MultiMyDepartmentItem) adapter.getItem(position)).getData()).getDepartmentId());
		}
		else if (3 == multiMyDepartmentItem.getItemType()) {
			MultiMyDepartmentItem item = (MultiMyDepartmentItem) adapter.getItem(position);
			DepartmentMembersIMRes.ValueBean.DepartmentBean.MemberBean member = (DepartmentMembersIMRes.ValueBean.DepartmentBean.MemberBean) item.getData();
			// Area and number ids are turned into ints by NumberUtils.safeInt. The nickname is
			// passed and the fourth User argument is empty.
			MemberInfoActivity.toMemberInfoActivity(this, new User(NumberUtils.safeInt(member.getAreaId()), NumberUtils.safeInt(member.getNumId()), member.getNickname(), ""));
		}
	}

	@Override
	public void onFail() {
		// Only stops the spinner. The rows already shown stay.
		swipeToLoadLayout.setRefreshing(false);

	}

	@Override
	public void onSuccess(DepartmeantIMRes.ValueBean departmeantIMRes) {
		swipeToLoadLayout.setRefreshing(false);
		List<MultiMyDepartmentItem> data=new ArrayList<>();
		// Each department adds one header plus one row per child. For example, departments with 3
		// and 0 children give 1+3+1+0 = 5 rows.
		for (DepartmeantIMRes.ValueBean.DepartmentBean content : departmeantIMRes.getDepartmentList()) {
			data.add(new MultiMyDepartmentItem(1, content.getDepartmentPath()));
			for (DepartmeantIMRes.ValueBean.DepartmentBean.ChildDepartmentBean item : content.getChildDepartment()) {
				data.add(new MultiMyDepartmentItem(2, item));
			}
		}
		// The list field is swapped only when the adapter exists, so it keeps matching what the
		// adapter shows.
		if(userAdapter!=null){
			this.list=data;
		   userAdapter.setNewData(list);
		   userAdapter.notifyDataSetChanged();
		}

	}

	@Override
	public void onSuccessMembers(DepartmentMembersIMRes.ValueBean departmeantIMRes) {
		swipeToLoadLayout.setRefreshing(false);
		List<MultiMyDepartmentItem> data=new ArrayList<>();

		for (DepartmentMembersIMRes.ValueBean.DepartmentBean content : departmeantIMRes.getDepartmentList()) {
			data.add(new MultiMyDepartmentItem(1, content.getDepartmentName()));
			for (DepartmentMembersIMRes.ValueBean.DepartmentBean.MemberBean item : content.getMemberList()) {
				// Before the row is added, the member's departmentId is overwritten with the
				// department's name. The stored value is therefore a name, not an id.
				MultiMyDepartmentItem sMultiMyDepartmentItem = new MultiMyDepartmentItem<>(3, item);
				((DepartmentMembersIMRes.ValueBean.DepartmentBean.MemberBean) sMultiMyDepartmentItem.getData()).setDepartmentId(content.getDepartmentName());
				data.add(sMultiMyDepartmentItem);
			}
		}

		if(userAdapter!=null){
		   this.list=data;
		   userAdapter.setNewData(list);
		   userAdapter.notifyDataSetChanged();
		}


	}

	/**
	 * Ignores an invalid ticket. No UI changes.
	 */
	@Override
	public void onInvalidTicket(){

	}

	/**
	 * Helper results are not shown. Only the department and member callbacks fill the list.
	 */
	@Override
	public void onSuccessHelpers(List<IMHelperRes.ValueBean> helperRes) {

	}

	@Override
	public void onTicketSuccess() {

	}
}
