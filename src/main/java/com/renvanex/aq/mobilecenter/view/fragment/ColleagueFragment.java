/*
 * Contacts screen listing department, employee and shortcut rows supplied by ColleaguePresenter,
 * either in browse mode or, when the isChoose argument is set, in a member-picking mode for adding
 * people to a group. The presenter is injected only once a logged-in owner exists: in onAttach, in
 * initView for picking mode, or later when the sticky IMLoginSucceedEvent arrives. Until then
 * presenter calls are guarded. Fetches use the timestamp from the sticky DynamicEvent and report
 * back through onSuccess, onFail and the ticket callbacks. In picking mode the selection lives in
 * ChooseMemberLiveData, which this fragment both publishes to and mirrors into selectedUserList.
 */
package com.renvanex.aq.mobilecenter.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import chat.creategroup.android.views.User;
import chat.rocket.android.app.livedata.ChooseMember;
import chat.rocket.android.app.livedata.ChooseMemberLiveData;
import chat.rocket.android.app.ui.AllGroupsActivity;
import chat.rocket.android.app.ui.ChooseDepartmentActivity;
import chat.rocket.android.app.ui.MemberInfoActivity;
import chat.rocket.android.app.ui.MyDepartMentsActivity;
import chat.rocket.android.app.ui.MyFriendsActivity;
import chat.rocket.android.app.ui.SearchFriendsActivity;
import chat.rocket.android.db.IMDataBase;
import chat.rocket.android.event.ClickImgToDelEvent;
import com.zenrelio.wisdomchat.base.adapter.event.IMLoginSucceedEvent;
import chat.rocket.android.event.SearchAddEvent;

import com.renvanex.aq.mobilecenter.ImCli;
import com.renvanex.aq.mobilecenter.R;
import com.renvanex.aq.mobilecenter.app.MyApplication;
import com.zenrelio.wisdomchat.base.adapter.event.DynamicEvent;
import com.renvanex.aq.mobilecenter.model.entity.res.colleagus.DepartmeantRes;
import com.zenrelio.wisdomchat.base.adapter.db.model.EmployeeRes;
import com.zenrelio.wisdomchat.base.adapter.db.model.IMMyFriendsRes;
import com.renvanex.aq.mobilecenter.model.entity.sp.UserSp;
import com.renvanex.aq.mobilecenter.presenter.colleague.ColleaguePresenter;
import com.renvanex.aq.mobilecenter.presenter.iView.IColleagueView;
import com.zenrelio.wisdomchat.base.adapter.utlis.EventBusUtil;
import com.zenrelio.wisdomchat.base.adapter.utlis.IDUtils;
import com.zenrelio.wisdomchat.base.adapter.utlis.NumberUtils;
import com.zenrelio.wisdomchat.base.adapter.utlis.ToastUtil;
import com.renvanex.aq.mobilecenter.utils.UIUtil;
import com.renvanex.aq.mobilecenter.utils.log.LogUtil;
import com.renvanex.aq.mobilecenter.view.activity.DepartmeantActivity;
import com.renvanex.aq.mobilecenter.view.adapter.colleague.MultiColleagueNewAdapter;
import com.renvanex.aq.mobilecenter.view.adapter.colleague.MultiColleagueNewItem;
import com.renvanex.aq.mobilecenter.view.fragment.base.BaseFragment;
import com.renvanex.aq.mobilecenter.view.widget.recyclerview.SwipeToLoadLayout;
import com.renvanex.aq.mobilecenter.view.widget.recyclerview.lib.OnRefreshListener;
import com.renvanex.aq.mobilecenter.widget.NewTitleItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tendcloud.tenddata.TCAgent;

import dagger.android.support.AndroidSupportInjection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ColleagueFragment extends BaseFragment implements IColleagueView, BaseQuickAdapter.OnItemClickListener,
        OnRefreshListener {


    private static final String TAG = "ColleagueFragment";
    @BindView(R.id.tv_title)
    TextView tv_title;
    private NewTitleItemDecoration mDecoration;
    @BindView(R.id.swipe_target)
    RecyclerView swipeTarget;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.topViewLayer)
    RelativeLayout topViewLayer;

    @Inject
    ColleaguePresenter mPresenter;

    /**
     * Millisecond time from the latest DynamicEvent, passed to every presenter fetch; it stays 0
     * until that event is delivered.
     */
    private long timestamp;
    private MultiColleagueNewAdapter adapter;

    private boolean isChoose;// 是否是可选择（群组添加成员使用）
    private String editType;
    private List<MultiColleagueNewItem> items;
    /**
     * Local mirror of the ChooseMemberLiveData selection; the observer in initView rebuilds it,
     * and a copy of it is published on every add or remove.
     */
    private List<User> selectedUserList = new ArrayList<>();
    /**
     * Set by the login event; browse-mode clicks are refused with a toast until it is true.
     */
    boolean isLogin;
    private int groupID;
    /**
     * Members already in the target group, read from MyApplication only in picking mode; onSuccess
     * dereferences it in that mode, so it must be set before the first result arrives.
     */
    private List<User> groupContains;

    /**
     * The bundle carries no isChoose key, so getBoolean yields false and the instance opens in
     * browse mode.
     */
    public static ColleagueFragment newInstance() {
        Bundle bundle = new Bundle();
        ColleagueFragment f = new ColleagueFragment();
        f.setArguments(bundle);
        return f;
    }

    @Override
    protected void obtainData() {

    }

    @Override
    protected int setContentLayout() {
        return R.layout.fragment_colleague;
    }

    @Override
    protected void initView() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            isChoose = arguments.getBoolean("isChoose");
            editType = arguments.getString("editType");
            groupID = arguments.getInt("groupID");
        }
        // Picking mode injects here without the owner-id check that onAttach uses, and it hides
        // the top bar.
        if (isChoose) {

            AndroidSupportInjection.inject(this);
            topViewLayer.setVisibility(View.GONE);
            groupContains = MyApplication.getInstance().getGroupContains();
        } else {
            // Browse mode shows a logging-in title until the login event replaces it.
            tv_title.setText("通讯录(登陆中...)");
        }
        swipeTarget.setLayoutManager(new LinearLayoutManager(mActivity));
        swipeToLoadLayout.setOnRefreshListener(this);
        // The spinner stays on until onSuccess or onFail stops it.
        swipeToLoadLayout.setRefreshing(true);// setRefreshing
        if (mDecoration == null) {
            mDecoration = new NewTitleItemDecoration(mActivity);
        }
        swipeTarget.addItemDecoration(mDecoration);
        items = new ArrayList<>();
        adapter = new MultiColleagueNewAdapter(mActivity, items);
        adapter.setOnItemClickListener(this);
        swipeTarget.setAdapter(adapter);
        // A selection published anywhere replaces the local list, so onSuccess can mark rows that
        // were checked on other screens; the observer is bound to this fragment's lifecycle.
        ChooseMemberLiveData.getInstance().observe(this, new Observer<ChooseMember>() {
            @Override
            public void onChanged(ChooseMember chooseMember) {
                selectedUserList.clear();
                selectedUserList.addAll(chooseMember.getSelects());
            }
        });
        // Runs only when onAttach could inject; otherwise the login event attaches the same
        // observer. Every emitted friend-apply count triggers a full refetch.
        if (isInject) {
            IMDataBase.create().friendApplyDao().loadFriendApplysCount().observe(this, new Observer<Integer>() {
                @Override
                public void onChanged(@Nullable Integer integer) {
                    mPresenter.getAllFriendsIM(timestamp);
                }
            });
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(IMLoginSucceedEvent imLoginSucceedEvent) {
        isLogin = true;
        tv_title.setText("通讯录");//需要把登录中字样去掉
        // Picking mode was already injected in initView, so nothing more is set up here.
        if(isChoose) return;
        // Covers the case where onAttach found no owner id: inject now and start the same count
        // observer that initView would have started.
        if (!isInject) {
            AndroidSupportInjection.inject(this);//注入放到这个事件里
            IMDataBase.create().friendApplyDao().loadFriendApplysCount().observe(this, new Observer<Integer>() {
                @Override
                public void onChanged(@Nullable Integer integer) {
                    mPresenter.getAllFriendsIM(timestamp);
                }
            });
        }
    }

    boolean isInject = false;

    @Override
    public void onAttach(Context context) {
        //注入需要判断是否登录过,登录过了才可以注入
        if (!TextUtils.isEmpty(UserSp.getInstance().getOwnerUser().getId())) {
            // Injection has to happen before super.onAttach; without an owner id, mPresenter stays
            // null until login.
            AndroidSupportInjection.inject(this);
            isInject = true;
        }
        super.onAttach(context);
    }

    @Override
    protected void initEvent() {
        // Registering also delivers any pending sticky login event and DynamicEvent at once.
        EventBusUtil.register(this);
    }

    @OnClick(R.id.tv_right)
    public void onViewClicked() {
        SearchFriendsActivity.toSearchFriendsActivity(mActivity, "");
    }

    @OnClick(R.id.iv_back)
    public void onim_btnClicked() {
        SearchFriendsActivity.toSearchFriendsActivity(mActivity, "");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistered only in onDestroy, so events are still received while the fragment is
        // paused.
        EventBusUtil.unregister(this);
    }


    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(final DynamicEvent dynamicEvent) {
        // Only stores the time; the next fetch (on resume, refresh or count change) uses it.
        timestamp = dynamicEvent.getCurrentMillsTime();
    }

    @Override
    public void onTicketSuccess() {
        // This null check and the ones below cover the period before injection has happened.
        if (mPresenter != null) {
            mPresenter.getAllFriendsIM(timestamp);
        }
    }

    @Override
    public void onInvalidTicket() {
        // Asks the presenter for a new ticket with the current timestamp; onTicketSuccess re-runs
        // the friends fetch.
        if (mPresenter != null) {
            mPresenter.getTicket(timestamp);
        }
    }

    @Override
    public void onFail() {//网络请求错误时停止刷新
        swipeToLoadLayout.setRefreshing(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mPresenter != null) {
            // Reloads on every resume, so the list is fetched again each time the screen comes
            // back to the foreground.
            mPresenter.getAllFriendsIM(timestamp);
        }
        // Paired with onPageEnd in onPause for TCAgent page timing.
        TCAgent.onPageStart(mActivity, TAG);
    }

    @Override
    public void onRefresh() {
        if (mPresenter != null) {
            mPresenter.getAllFriendsIM(timestamp);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MultiColleagueNewItem item = (MultiColleagueNewItem) adapter.getItem(position);
        // Picking mode dispatches on item type: 3 toggles an employee checkbox, 1 opens a
        // department chooser, 5 and 6 open the friends and groups screens in picking mode, and 4
        // opens search.
        if (isChoose) {
            if (3 == item.getItemType()) {//点击单选区域，对应的多选也跟着变化
                EmployeeRes.ValueBean data = (EmployeeRes.ValueBean) item.getData();
                // Rows for people already in the group were made unclickable in onSuccess.
                if (!data.isCanClick()) {//是否可点击的字段
                    return;
                }
                CheckBox cb = view.findViewById(R.id.checkbox);
                //点击时切换选中状态
                boolean isChecked = !cb.isChecked();
                cb.setChecked(isChecked);
                //刷新对应列表的单选控件
                data.setIscheck(cb.isChecked());
                // The row's own flag is kept in step with the checkbox so a rebind shows the same
                // state; the shared selection is updated using the id built from area and number.
                if (cb.isChecked()) {
                    addToCheckedList(data.getAreaId(), data.getNumId(), data.getUserNameWithoutDomain(), UIUtil.getHeadIconByNumId(data.getNumId()));
                } else {
                    removeById(IDUtils.getUserIdByAreaAndNum(data.getAreaId(), data.getNumId()));
                }
                adapter.notifyItemChanged(position);

            } else if (1 == item.getItemType()) {
                LogUtil.e((DepartmeantRes.ValueBean) item.getData());
                DepartmeantRes.ValueBean data = (DepartmeantRes.ValueBean) item.getData();
                // Department picking continues in another screen, with editType and groupID passed
                // along.
                ChooseDepartmentActivity.chooseDepartmentActivity(mActivity, data.getDepartmentId(), data.getDepartmentPathStr(), data.isHasChildNodes(), editType, groupID);
            } else if (5 == item.getItemType()) {
                Intent intent = new Intent(getActivity(), MyFriendsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putBoolean("isChoose", true);
                bundle.putString("editType", editType);
                intent.putExtras(bundle);
                startActivity(intent);
            } else if (6 == item.getItemType()) {
                Intent intent = new Intent(getActivity(), AllGroupsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putBoolean("isChoose", true);
                bundle.putString("editType", editType);
                intent.putExtras(bundle);
                startActivity(intent);
            } else if (4 == item.getItemType()) {
                SearchFriendsActivity.toSearchFriendsActivity(mActivity, "");
            }
        } else {
            // Browse mode acts only after login and hands the raw position to the presenter.
            if (isLogin) {
                mPresenter.toActivity(position);
            }else{
                ToastUtil.show("正在登陆，请稍候");
            }
        }
    }

    private void addToCheckedList(int areaID, int numID, String nickname, String headIcon) {

        // The user is appended at the end, and a new copy of the list is published so observers
        // never hold the fragment's mutable list; LiveData.setValue must run on the main thread,
        // as item clicks do.
        User selectedUser = new User(IDUtils.getUserIdByAreaAndNum(areaID, numID), areaID, numID, nickname, headIcon);
        selectedUserList.add(selectedUserList.size(), selectedUser);
        ChooseMember chooseMember = new ChooseMember();
        chooseMember.setSelects(new ArrayList<>(selectedUserList));
        ChooseMemberLiveData.getInstance().setValue(chooseMember);
    }

    private void removeById(String id) {
        // -1 means the id is not selected; in that case nothing is removed or published.
        int searchPosition = findCheckedPositionById(id);
        if (searchPosition != -1) {
            selectedUserList.remove(searchPosition);
            ChooseMember chooseMember = new ChooseMember();
            chooseMember.setSelects(new ArrayList<>(selectedUserList));
            ChooseMemberLiveData.getInstance().setValue(chooseMember);
        }
    }

    private int findCheckedPositionById(String id) {
        int position = -1;
        for (User selectedUser : selectedUserList) {
            // Incremented before the comparison so the first user gets index 0; the first matching
            // id wins.
            position++;
            if (id.equals(IDUtils.getUserIdByAreaAndNum(selectedUser.getArea_id(), selectedUser.getNum_id()))) {
                return position;
            }
        }
        return -1;
    }

    //刷新重置发动单选控件，在数据清空之前进行处理
    @Override
    public void onSuccess(List<MultiColleagueNewItem> items) {
        // In picking mode every employee row gets a visible checkbox, is checked when its
        // area/number id matches a selected user (ignoring case), and is disabled when that id is
        // in groupContains. Example: with user A selected and user B already in the group, A's row
        // comes back checked and B's row ignores clicks.
        if (isChoose) {
            for (MultiColleagueNewItem item : items) {
                if (item.getItemType() == 3) {
                    EmployeeRes.ValueBean data = (EmployeeRes.ValueBean) item.getData();
                    data.setShowCheck(true);//所有的显示单选--变为多选
                    for (int i = 0; i < selectedUserList.size(); i++) {
                        if (selectedUserList.get(i).id.equalsIgnoreCase(IDUtils.getUserIdByAreaAndNum(data.getAreaId(), data.getNumId()))) {
                            data.setIscheck(true);
                            break;
                        }
                    }
                    for (int j = 0; j < groupContains.size(); j++) {
                        if (groupContains.get(j).id.equalsIgnoreCase(IDUtils.getUserIdByAreaAndNum(data.getAreaId(), data.getNumId()))) {
                            data.setCanClick(false);
                            break;
                        }
                    }
                } else if (item.getItemType() == 1) {
                    //只需要处理3级身份的，部门节点不需要在处理
                }
            }
        }
        // The list instance held by the adapter is refilled rather than replaced, and the
        // decoration gets the new data before the adapter redraws.
        swipeToLoadLayout.setRefreshing(false);// 刷新完成
        this.items.clear();
        this.items.addAll(items);
        mDecoration.setmData(items);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void toDepartmentActivity(DepartmeantRes.ValueBean valueBean) {
        DepartmeantActivity.toDepartmeantActivity(mActivity, valueBean.getDepartmentId(),
                valueBean.getDepartmentPathStr(), valueBean.isHasChildNodes());
    }

    @Override
    public void toEmployeeActivity(ImCli.FriendInfo info) {
        // The nickname bytes are decoded as UTF-8, and no head icon is passed.
        User user = new User(info.getAreaId(), info.getNumId(), info.getNickname().toStringUtf8(), "");
        MemberInfoActivity.toMemberInfoActivity(getActivity(), user);
    }

    @Override
    public void toMemberInfoActivity(IMMyFriendsRes.ValueBean valueBean) {

        // Area and number arrive as strings and are converted through NumberUtils.safeInt.
        User user = new User(valueBean.getUserId(), NumberUtils.safeInt(valueBean.getAreaId()), NumberUtils.safeInt(valueBean.getNumId()), valueBean.getNickname(), "");
        MemberInfoActivity.toMemberInfoActivity(getActivity(), user);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ClickImgToDelEvent clickImgToDelEvent) {
        // Unchecks only the first employee row whose name matches ignoring case; the shared
        // selection list is not changed here.
        if (isChoose) {
            if (items.size() > 0) {
                for (int i = 0; i < items.size(); i++) {
                    if (3 == items.get(i).getItemType()) {
                        EmployeeRes.ValueBean data = (EmployeeRes.ValueBean) items.get(i).getData();
                        if (clickImgToDelEvent.getNickName().equalsIgnoreCase(data.getUserNameWithoutDomain())) {
                            data.setIscheck(false);
                            adapter.notifyItemChanged(i);
                            return;
                        }
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SearchAddEvent searchAddEvent) {
        // Checks the first row with a matching name if it is not already checked, and stops at
        // that row either way.
        if (isChoose) {
            if (items.size() > 0) {
                for (int i = 0; i < items.size(); i++) {
                    if (3 == items.get(i).getItemType()) {
                        EmployeeRes.ValueBean data = (EmployeeRes.ValueBean) items.get(i).getData();
                        if (searchAddEvent.getNickName().equalsIgnoreCase(data.getUserNameWithoutDomain())) {
                            if (!data.isIscheck()) {
                                data.setIscheck(true);
                                adapter.notifyItemChanged(i);
                            }
                            return;
                        }
                    }
                }
            }
        }
    }

    @Override
    public void toAllGroupsActivity() {
        AllGroupsActivity.toAllGroupsActivity(getActivity());
    }

    @Override
    public void toMyFriendsActivity() {
        // Friends and helpers both open MyDepartMentsActivity and differ only in the mode value, 0
        // or 2.
        MyDepartMentsActivity.toMyDepartmentActivity(getActivity(), null, 0);
    }

    @Override
    public void toHelpsActivity() {
        MyDepartMentsActivity.toMyDepartmentActivity(getActivity(), null, 2);
    }

    @Override
    public void toSearchActivity() {
        SearchFriendsActivity.toSearchFriendsActivity(mActivity, "");
    }

    @Override
    public void onPause() {
        super.onPause();
        TCAgent.onPageEnd(mActivity, TAG);
    }

}
