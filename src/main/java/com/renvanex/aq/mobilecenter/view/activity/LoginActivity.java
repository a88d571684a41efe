/*
 * Login screen where the user requests a verification code by email and name, then logs in with
 * that code through LoginPresenter, which reports back through the ILoginView callbacks below. A
 * successful login sets off a chain of requests: onLoginSuccess starts the device check,
 * onCheckSuccess requests a ticket, onTicketSuccess runs the final steps, and toMain opens
 * MainActivity. Every presenter call passes the shared timeTep timestamp. DynamicEvent updates
 * that timestamp over EventBus, and onResume seeds it if no event has set it yet. A successful
 * code request locks the inputs for a two-minute countdown that this class receives as
 * CountdownUtil.ICountDown.
 */
package com.renvanex.aq.mobilecenter.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.renvanex.aq.mobilecenter.R;
import com.zenrelio.wisdomchat.base.adapter.event.DynamicEvent;
import com.zenrelio.wisdomchat.base.adapter.event.NewUserEvent;
import com.renvanex.aq.mobilecenter.model.entity.sp.ConfigGlobalSp;
import com.renvanex.aq.mobilecenter.model.entity.sp.UserSp;
import com.renvanex.aq.mobilecenter.presenter.LoginPresenter;
import com.renvanex.aq.mobilecenter.presenter.iView.ILoginView;
import com.zenrelio.wisdomchat.base.adapter.utlis.CountdownUtil;
import com.zenrelio.wisdomchat.base.adapter.utlis.EventBusUtil;
import com.zenrelio.wisdomchat.base.adapter.utlis.PreferenceUtil;
import com.zenrelio.wisdomchat.base.adapter.utlis.StatusBarUtils;
import com.zenrelio.wisdomchat.base.adapter.utlis.ToastUtil;
import com.renvanex.aq.mobilecenter.view.activity.base.BaseActivity;
import com.renvanex.aq.mobilecenter.view.widget.EmailAutoCompleteTextView;
import com.tendcloud.tenddata.TCAgent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseActivity implements ILoginView, CountdownUtil.ICountDown {

    private static final String TAG = "LoginActivity";

    /**
     * Used as the email for the code request; locked when the screen is opened with an "email"
     * extra.
     */
    @BindView(R.id.login_tv_mail)
    EmailAutoCompleteTextView loginTvMail;
    @BindView(R.id.login_tv_phone)
    EditText loginTvPhone;

    @BindView(R.id.login_tv_vocde)
    EditText loginTvVocde;
    @BindView(R.id.login_tv_result)
    TextView loginResult;

    @BindView(R.id.login_btn)
    Button loginBtn;
    @BindView(R.id.login_btn_gainVcode)
    Button loginBtnGainVcode;
    @BindView(R.id.login_problem)
    TextView loginProblem;

    private LoginPresenter presenter;

    /**
     * Read in initView from the "resultCode" extra; stays -1 when the screen was started without
     * one.
     */
    private int resultCode = -1;

    public static void start(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    /**
     * With this entry point, initView shows the given email and disables the field so it cannot be
     * edited.
     */
    public static void start(Context context, String email) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("email", email);
        context.startActivity(intent);
    }

    public static void start(Activity activity, int resultCode) {
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.putExtra("resultCode", resultCode);
        activity.startActivity(intent);
    }

    @Override
    protected void obtainData() {

    }

    @Override
    protected void setContentLayout() {
        hideBar(true);
        setContentView(R.layout.activity_login);
    }

    @Override
    protected void initView() {
        PreferenceUtil.putBoolean(this, "isOutSide", false);
        initService = false;

        presenter = new LoginPresenter(this);

        // The default of -1 covers the two start overloads that put no "resultCode" extra.
        resultCode = this.getIntent().getIntExtra("resultCode", -1);

        String email = getIntent().getStringExtra("email");
        // An empty or missing extra leaves the field editable and blank.
        if (!TextUtils.isEmpty(email)) {
            loginTvMail.setText(email);
            loginTvMail.setEnabled(false);
        }
    }

    @Override
    protected void initEvent() {
        EventBusUtil.register(this);
    }

    @Override
    public void getCodeSuccess() {
        ToastUtil.show("获取验证码成功");
        setViewEnabled(false);
        // The countdown runs 2 * 60 * 1000 = 120000 ms, ticking every 1000 ms. The email, phone
        // and code button stay disabled until onFinish.
        CountdownUtil.getInstance().newTimer(2 * 60 * 1000, 1000, this, "秒");
    }

    private void setViewEnabled(boolean isEnabled) {
        loginTvMail.setEnabled(isEnabled);
        loginTvPhone.setEnabled(isEnabled);
        loginBtnGainVcode.setEnabled(isEnabled);
    }

    @Override
    public void getCodeFail(String msg) {
        ToastUtil.show("" + msg);
    }

    @Override
    public void onLoginFail(String msg) {
        loginResult.setVisibility(View.VISIBLE);
    }

    /**
     * Sends two requests: an area lookup keyed by the stored real name and a device check built
     * from the stored device info. Only the check's success, onCheckSuccess, moves the login
     * further.
     */
    @Override
    public void onLoginSuccess() {
        presenter.getAreaId(UserSp.getInstance().getRealName());

        String deviceInfo = UserSp.getInstance().getDeviceInfo();
        presenter.getcheck(deviceInfo, timeTep);
    }

    /**
     * The alias is stored and registered with JPush (sequence 1) while the ticket request is still
     * pending; onTicketSuccess is the next step.
     */
    @Override
    public void onCheckSuccess(String alias) {
        presenter.getTicket(timeTep);
        UserSp.getInstance().saveAlias(alias);
        JPushInterface.setAlias(this, 1, alias);
    }

    @Override
    public void toMain() {
        EventBusUtil.postEvent(new NewUserEvent());
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void onFail() {
    }

    @Override
    public void toBackAtivity() {
        finish();
    }

    @Override
    public void onInvalidTicket() {
    }

    @Override
    public void onTicketSuccess() {
        // Last step of the chain: once the device token request and presenter.go() run, toMain can
        // follow.
        ToastUtil.show("登录成功");
        presenter.deviceToken(timeTep);
        presenter.go();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division drops the remainder, so 59500 ms left shows as "59秒".
        loginBtnGainVcode.setText((millisUntilFinished / 1000) + "秒");
    }

    @Override
    public void onFinish() {
        setEnabledOk();
    }

    /**
     * Re-enables and relabels only the code button; the email and phone fields keep the disabled
     * state set in getCodeSuccess.
     */
    private void setEnabledOk() {
        loginBtnGainVcode.setEnabled(true);
        loginBtnGainVcode.setText("获取验证码");
    }

    @OnClick({R.id.login_btn, R.id.login_btn_gainVcode, R.id.login_problem})
    public void onViewClicked(View view) {
        // Each branch reads the trimmed field text and hands it to the presenter together with the
        // current timeTep.
        switch (view.getId()) {
            case R.id.login_btn:
                String vcode = loginTvVocde.getText().toString().trim();
                presenter.login(vcode, timeTep);
                break;
            case R.id.login_btn_gainVcode:
                String emailTmp = loginTvMail.getText().toString().trim();
                String name = loginTvPhone.getText().toString().trim();
                presenter.getCode(emailTmp, name, timeTep);
                break;
            case R.id.login_problem:
                // Any exception while opening the help page is swallowed, so the tap does nothing
                // instead of crashing.
                try {
                    WebActivity.toWebActivity(ConfigGlobalSp.getInstance().getLoginHelperPage(), "flag_web", this);
                } catch (Exception e) {
                }
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DynamicEvent event) {
        // Delivered on the main thread, so it never runs at the same time as the click handlers
        // that read timeTep.
        timeTep = event.getCurrentMillsTime();
    }

    @Override
    protected void onDestroy() {
        // Matches the register call in initEvent; without it the bus would keep a reference to the
        // finished activity.
        EventBusUtil.unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this, TAG);
    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onPageStart(this, TAG);

        // Falls back to the wall clock only while no DynamicEvent has set a positive value.
        if (timeTep <= 0) {
            timeTep = System.currentTimeMillis();
        }

        // The presenter is created in initView; this guard skips the config request if onResume
        // runs before that.
        if (presenter != null) {
            presenter.getConfigGlobal(timeTep);
        }

        StatusBarUtils.setWindowStatusBarColor(this, R.color.toolbase);
    }
}
