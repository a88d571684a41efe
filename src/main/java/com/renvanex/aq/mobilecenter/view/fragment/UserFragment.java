/*
 * Shows the signed-in user's profile and a refreshable list of user-center entries, and sends taps
 * to the presenter, web pages, URI intents or the red-bag flow. initView wires the RecyclerView,
 * swipe layout and presenter, and fills the header from UserSp. onRefresh either builds a fixed
 * list locally or asks the presenter, which answers through the IUserCenterView callbacks; these
 * stop the refresh spinner and swap the list data. EventBus events, registered in initEvent and
 * unregistered in onDestroy, supply the timestamp used in requests, forward setup requests and
 * update the binding tip. The isBindZFB preference is shared by the tip, the red-bag click and the
 * login callback.
 */
package com.renvanex.aq.mobilecenter.view.fragment;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import chat.rocket.android.app.ui.RedBagHistoryActivity;
import chat.rocket.android.db.UserDataBase;
import chat.rocket.android.db.entity.UserCenterItem;
import chat.rocket.common.model.User;

import com.renvanex.aq.mobilecenter.R;
import com.renvanex.aq.mobilecenter.app.MyApplication;
import com.zenrelio.wisdomchat.base.adapter.event.ChangeZFBStateEvent;
import com.zenrelio.wisdomchat.base.adapter.event.DynamicEvent;
import com.renvanex.aq.mobilecenter.model.entity.event.LogoutEvent;
import com.renvanex.aq.mobilecenter.model.entity.event.SetUpEvent;
import com.renvanex.aq.mobilecenter.model.entity.res.user.UserCenterRes;
import com.renvanex.aq.mobilecenter.model.entity.res.user.UserFeedbaskRes;
import com.renvanex.aq.mobilecenter.model.entity.sp.TicketSp;
import com.renvanex.aq.mobilecenter.model.entity.sp.UserSp;
import com.renvanex.aq.mobilecenter.presenter.UserCenterPresenter;
import com.renvanex.aq.mobilecenter.presenter.iView.IUserCenterView;
import com.zenrelio.wisdomchat.base.adapter.utlis.CommonUtil;
import com.zenrelio.wisdomchat.base.adapter.utlis.EventBusUtil;
import com.zenrelio.wisdomchat.base.adapter.utlis.GlideUtils;
import com.renvanex.aq.mobilecenter.utils.MaterialDialogUtils;
import com.zenrelio.wisdomchat.base.adapter.utlis.PreferenceUtil;
import com.zenrelio.wisdomchat.base.adapter.utlis.ThirdSystemApiUtil;
import com.zenrelio.wisdomchat.base.adapter.utlis.ToastUtil;
import com.renvanex.aq.mobilecenter.utils.UIUtil;
import com.zenrelio.wisdomchat.base.adapter.utlis.exception.NullException;
import com.renvanex.aq.mobilecenter.view.activity.SettingActivity;
import com.renvanex.aq.mobilecenter.view.activity.WebActivity;
import com.renvanex.aq.mobilecenter.view.adapter.NewUserAdapter;
import com.renvanex.aq.mobilecenter.view.adapter.UserAdapter;
import com.renvanex.aq.mobilecenter.view.fragment.base.BaseFragment;
import com.renvanex.aq.mobilecenter.view.widget.recyclerview.SwipeToLoadLayout;
import com.renvanex.aq.mobilecenter.view.widget.recyclerview.lib.OnRefreshListener;
import com.renvanex.redbug.RedBagCallback;
import com.renvanex.redbug.RedBagEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tendcloud.tenddata.TCAgent;

import java.lang.reflect.Type;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserFragment extends BaseFragment implements IUserCenterView, BaseQuickAdapter.OnItemClickListener, View.OnClickListener, OnRefreshListener {

    /**
     * Page name passed to TCAgent in both onResume and onPause, so the start and end of the page
     * are reported under the same key.
     */
    private static String TAG = "UserFragment";
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.user_email)
    TextView userEmail;
    @BindView(R.id.company_name)
    TextView companyName;
    @BindView(R.id.department_name)
    TextView departmentName;
    @BindView(R.id.user_head_img)
    ImageView headImg;

    @BindView(R.id.swipe_target)
    RecyclerView userList;

    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    /**
     * Set only in getUserInfo, when the list switches from newUserAdapter to this adapter with a
     * footer.
     */
    private UserAdapter userAdapter;
    RxPermissions rxPermissions;

    private UserCenterPresenter mPresenter;
    private NewUserAdapter newUserAdapter;
    /**
     * Null until getFooterView inflates the footer, which is why tipState checks it before use.
     */
    TextView tv_tip;

    /**
     * The arguments bundle is empty; the fragment reads its data from UserSp and the presenter
     * instead.
     */
    public static UserFragment newInstance() {
        Bundle fragmentArgs = new Bundle();
        UserFragment fragment = new UserFragment();
        fragment.setArguments(fragmentArgs);
        return fragment;
    }


    @Override
    protected int setContentLayout() {
        return R.layout.fragment_user_new;
    }

    @Override
    protected void initView() {
        // Bound to this fragment and used later by upLoad to ask for storage permissions.
        rxPermissions = new RxPermissions(this);
        mPresenter = new UserCenterPresenter(this);
        userList.setLayoutManager(new LinearLayoutManager(mActivity));
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setRefreshing(true);
        // Default adapter for UserCenterItem rows; both branches of onRefresh and onFail fill it
        // through setNewData.
        newUserAdapter = new NewUserAdapter(R.layout.adapter_user);
        newUserAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast holds because this adapter is only ever filled with UserCenterItem
                // lists.
                UserCenterItem item = (UserCenterItem) adapter.getData().get(position);
                mPresenter.toActivity(item);
            }
        });
        userList.setAdapter(newUserAdapter);
        // The setters run in order, so a NullException stops the rest; for example, a failure in
        // getRealName leaves name, department and company unset while the email is already shown.
        try {
            userEmail.setText(UserSp.getInstance().getEmail());
            userName.setText(UserSp.getInstance().getRealName());
            departmentName.setText(UserSp.getInstance().getOrganization());
            companyName.setText(UserSp.getInstance().getCompany());
        } catch (NullException e) {

        }

        // The avatar is loaded only when an owner user is stored; the same icon serves as both
        // placeholder and error image.
        User user = UserSp.getInstance().getOwnerUser();
        if (user != null) {
            String url = UIUtil.getHeadIconByNumId(user.getNumId());
            GlideUtils.loadImageViewLodingWithCircle(mActivity, url, headImg, R.mipmap.icon_moren, R.mipmap.icon_moren);
        }
    }

    @Override
    protected void initEvent() {
        // Because the DynamicEvent handler is sticky, registering here also delivers the last such
        // event at once, so timestamp can come from an event posted before this fragment existed.
        EventBusUtil.register(this);
    }

    @Override
    protected void obtainData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause.
        TCAgent.onPageStart(mActivity, TAG);
    }

    /**
     * Shows the tip while the isBindZFB preference is false and hides it once binding has been
     * recorded.
     */
    private void tipState() {
        if (tv_tip != null) {
            if (PreferenceUtil.getBoolean(mActivity, "isBindZFB", false)) {
                tv_tip.setVisibility(View.GONE);
            } else {
                tv_tip.setVisibility(View.VISIBLE);
            }

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initEvent; without it the bus would keep delivering events
        // to a destroyed fragment.
        EventBusUtil.unregister(this);
    }

    /**
     * Sticky, so the most recent event reaches this fragment even if it was posted before
     * registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(DynamicEvent event) {
        timestamp = event.getCurrentMillsTime();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SetUpEvent event) {
        mPresenter.setUp(event.isSetup());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChangeZFBStateEvent event) {
        // Posted by the red-bag login success below, so the tip hides without reopening the page.
        tipState();
    }

    @Override
    public void onTicketSuccess() {

    }

    @Override
    public void onInvalidTicket() {
        // Asks the presenter for a new ticket, using the timestamp taken from the last
        // DynamicEvent.
        mPresenter.getTicket(timestamp);
    }

    @Override
    public void onFail() {
        // Stops the spinner and shows the items stored in UserDataBase, loaded with argument 1, so
        // that stored entries appear when the request fails.
        swipeToLoadLayout.setRefreshing(false);
        List<UserCenterItem> datas = UserDataBase.create().userCenterItemDao().loadUserCenterItems(1);
        newUserAdapter.setNewData(datas);
    }

    @Override
    public void getUserInfo(List<UserCenterRes> datas) {
        swipeToLoadLayout.setRefreshing(false);
        // Replaces the current adapter with a new one for UserCenterRes rows, adds the footer at
        // position 0 and routes item clicks to this fragment.
        userAdapter = new UserAdapter(R.layout.adapter_user, datas);
        userAdapter.addFooterView(getFooterView(), 0);
        userAdapter.setOnItemClickListener(this);
        userList.setAdapter(userAdapter);
    }

    @Override
    public void toWeb(String url) {
        WebActivity.toWebActivity(url, "flag_web", mActivity);
    }

    @Override
    public void toActivity(String activityName) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(activityName));
        startActivity(intent);
    }

    @Override
    public void upLoadApp() {

    }

    @Override
    public void actionSetUp() {
        // Opens the same confirmation dialog as the footer's setup row.
        MaterialDialogUtils.showSetUpDialog("注销", "确定注销", mActivity);
    }

    @Override
    public void setUp() {
        // Clears the stored user first, then posts LogoutEvent for other subscribers.
        UserSp.getInstance().clearUser();
        EventBusUtil.postEvent(new LogoutEvent());
    }

    @Override
    public void getUserNewInfo(List<UserCenterItem> headDatas, List<UserCenterItem> datas) {
        swipeToLoadLayout.setRefreshing(false);
        // headDatas is ignored; only datas reach the list.
        newUserAdapter.setNewData(datas);
    }

    @Override
    public void onFeedback(UserFeedbaskRes res) {
        // 邮箱
        String userEmail = res.getEMail();
        // 标题
        String hint = res.getMailTitle();
        // 正文
        String content = "";

        // The body is empty and cc is null, so the mail opens with only the recipient and subject
        // filled in.
        ThirdSystemApiUtil.sendEmail(mActivity, new String[]{userEmail}, null, hint, content);
    }


    private View getFooterView() {
        // The parent is passed only for layout params; attachToRoot is false because the adapter
        // adds the view itself.
        View view = getLayoutInflater().inflate(R.layout.adapter_user_footer, (ViewGroup) userList.getParent(), false);
        view.findViewById(R.id.adapter_foot_setup_rl).setOnClickListener(this);
        view.findViewById(R.id.adapter_foot_update_rl).setOnClickListener(this);
        view.findViewById(R.id.adapter_foot_feedback_rl).setOnClickListener(this);
        view.findViewById(R.id.adapter_bag).setOnClickListener(this);
        view.findViewById(R.id.adapter_foot_setting_rl).setOnClickListener(this);
        // Reassigned each time a footer is built, so tipState always targets the footer currently
        // shown.
        tv_tip = (TextView) view.findViewById(R.id.tv_tip);
        tipState();
        appVersionTextView = view.findViewById(R.id.current_appversion);
        // Fills the footer label with the version name from CommonUtil.
        appVersionTextView.setText(String.format("版本号%s", CommonUtil.getVersionName()));
        return view;
    }

    TextView appVersionTextView;

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Handles clicks for userAdapter, whose data are UserCenterRes items.
        UserCenterRes res = (UserCenterRes) adapter.getData().get(position);
        mPresenter.toActivity(res);
    }

    @Override
    public void onClick(View v) {
        // Dispatches the footer rows that getFooterView registered with this listener.
        switch (v.getId()) {
            case R.id.adapter_foot_setup_rl:
                MaterialDialogUtils.showSetUpDialog("注销", "确定注销", mActivity);
                break;
            case R.id.adapter_foot_update_rl:
                upLoad();
                break;
            case R.id.adapter_foot_setting_rl:
                SettingActivity.start(mActivity);
                break;
            case R.id.adapter_foot_feedback_rl:
                mPresenter.feedback();
                break;
            case R.id.adapter_bag:
                // If binding is already recorded, this opens the history screen; otherwise it runs
                // a red-bag login with the stored ticket.
                if (PreferenceUtil.getBoolean(mActivity, "isBindZFB", false)) {
                    startActivity(new Intent(mActivity, RedBagHistoryActivity.class));
                } else {
                    RedBagEntity.getInstance().onLogin(mActivity, TicketSp.getInstance().getTicket(), new RedBagCallback() {
                        @Override
                        public void onSuccess(int i, String s, String s1) {
                            // Uses the application context so the flag is saved even if this
                            // fragment's activity is gone; the posted event then reaches tipState.
                            PreferenceUtil.putBoolean(MyApplication.getInstance(), "isBindZFB", true);
                            EventBusUtil.postEvent(new ChangeZFBStateEvent());
                        }

                        @Override
                        public void onFail(int i, String s, String s1) {
                            // Shows the message string passed to the failure callback.
                            ToastUtil.show(s);
                        }
                    });
                }
                break;
        }
    }

    private void upLoad() {
        // The lambda receives one boolean that is true only if both storage permissions are
        // granted; on denial nothing happens.
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(aBoolean -> {
            if (aBoolean) {
                // Passes true to upData, and its result decides whether the toast appears.
                boolean flag = mPresenter.upData(true);
                if (!flag) { // 版本检测后已经是最新版本
                    ToastUtil.show("已经是最新版本");
                }
            }
        });
    }


    @Override
    public void onRefresh() {
        // Outside users get a fixed list with no network call; everyone else asks the presenter,
        // passing the current timestamp.
        if (UserSp.isOutsideUser()) {
            // TypeToken keeps the List element type that erasure would drop, so Gson builds
            // UserCenterItem objects rather than maps.
            Type type = new TypeToken<List<UserCenterItem>>() {
            }.getType();
            // Four entries, each with url, icon, name, index and app_type fields.
            String localJson = "[{\"url\":\"bfwc://route/feedback\",\"icon\":\"https://static.example/unsafe/images/app/icons/mc_action_icon_feedback.png\",\"name\":\"吐个槽\",\"index\":10,\"app_type\":\"app\"},{\"url\":\"bfwc://route/settings\",\"icon\":\"https://static.example/unsafe/images/app/icons/mc_action_icon_settings.png\",\"name\":\"设置\",\"index\":99997,\"app_type\":\"app\"},{\"url\":\"bfwc://route/about\",\"icon\":\"https://static.example/unsafe/images/app/icons/mc_action_icon_about.png\",\"name\":\"关于\",\"index\":99998,\"app_type\":\"app\"},{\"url\":\"bfwc://action/MCLoginTarget_biforstPerformLogout:\",\"icon\":\"https://static.example/unsafe/images/app/icons/mc_action_icon_logout.png\",\"name\":\"注销\",\"index\":99999,\"app_type\":\"app\"}]";
            Gson gson = new Gson();
            List<UserCenterItem> items = gson.fromJson(localJson, type);
            // Reuses the presenter callback so the spinner stops and newUserAdapter gets the
            // items; the null headDatas is ignored there.
            getUserNewInfo(null, items);
        } else {
            mPresenter.getNewConfig(timestamp);
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Ends the page span started in onResume.
        TCAgent.onPageEnd(mActivity, TAG);
    }
}
