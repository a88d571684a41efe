/*
 * Password login for an email handed over in the intent, with the steps after login chained
 * through LiveData observers. login calls viewModel.login; a new LoginUser triggers bindDevice and
 * getAreaId, a device alias sets the push alias and refreshes the ticket, and a ticket value opens
 * MainActivity. Each view model call passes timeTep, which the DynamicEvent subscriber keeps
 * current between initEvent's register and onDestroy's unregister.
 */
package com.renvanex.aq.mobilecenter.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrelio.wisdomchat.base.adapter.db.entity.LoginUser;

import cn.jpush.android.api.JPushInterface;

import com.renvanex.aq.mobilecenter.R;
import com.zenrelio.wisdomchat.base.adapter.event.DynamicEvent;
import com.zenrelio.wisdomchat.base.adapter.bean.TicketUnifyRes;
import com.renvanex.aq.mobilecenter.model.entity.sp.ConfigGlobalSp;
import com.zenrelio.wisdomchat.base.adapter.utlis.EventBusUtil;
import com.zenrelio.wisdomchat.base.adapter.utlis.ToastUtil;
import com.renvanex.aq.mobilecenter.view.activity.base.BaseActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginAccountActivity extends BaseActivity{

    /**
     * Scoped to this activity through ViewModelProvider; initView creates it, so observeData and
     * the click handlers must run after initView.
     */
    LoginViewModel viewModel;
    /**
     * Read from the "email" extra written by start; it is passed to login and to the
     * forgot-password screen.
     */
    private String email;

    @BindView(R.id.login_password_et)
    EditText passwordEt;

    @Override
    protected void setContentLayout() {
        hideBar(true);
        setContentView(R.layout.activity_login_account);
    }

    @OnClick(R.id.iv_back)
    void back(){
        finish();
    }

    @Override
    protected void initView() {
        viewModel = new ViewModelProvider(this).get(LoginViewModel.class);

        // initService is cleared here, before the observers are attached.
        initService = false;
        email = getIntent().getStringExtra("email");
        observeData();
    }

    private void observeData() {
        viewModel.getShowLoading().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if(aBoolean) {
                    showLoadingDialog();
                } else {
                    dismissLoadingDialog();
                }

            }
        });

        // The first step after a successful login: registers the device and fetches the area, both
        // with the current timeTep.
        viewModel.getLoginUser().observe(this, new Observer<LoginUser>() {
            @Override
            public void onChanged(LoginUser loginUser) {
                viewModel.bindDevice(timeTep);
                viewModel.getAreaId(timeTep);
            }
        });

        // Uses the alias returned for the device as the push alias with sequence 1, then asks for
        // a ticket.
        viewModel.getDeviceAlias().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String alias) {
                JPushInterface.setAlias(LoginAccountActivity.this, 1, alias);
                viewModel.refreshTicket(timeTep);
            }
        });

        // A ticket ends the chain by opening MainActivity; the value itself is not read here.
        viewModel.getTicketValue().observe(this, new Observer<TicketUnifyRes.ValueBean>() {
            @Override
            public void onChanged(TicketUnifyRes.ValueBean valueBean) {
                MainActivity.start(LoginAccountActivity.this);
            }
        });
    }

    public static void start(Activity activity, String email) {
        Intent intent = new Intent(activity, LoginAccountActivity.class);
        intent.putExtra("email", email);
        activity.startActivity(intent);
    }

    @Override
    protected void obtainData() {
    }

    @Override
    protected void initEvent() {
        EventBusUtil.register(this);
    }

    /**
     * Takes a View so it fits a click handler. Any exception is swallowed, so failing to get the
     * help page leaves the user where they are.
     */
    public void haveProblems(View view) {
        try {
            WebActivity.toWebActivity(ConfigGlobalSp.getInstance().getLoginHelperPage(), "flag_web", this);
        } catch (Exception e) {
        }
    }

    /**
     * 忘记密码
     * @param view
     */
    public void forgetPassword(View view) {
        ResetPasswordOneActivity.start(this, email);
    }

    public void login(View view) {
        // The password is trimmed first, so input of only spaces counts as empty and shows the
        // prompt instead of calling login.
        String pwd = passwordEt.getText().toString().trim();
        if(TextUtils.isEmpty(pwd)) {
            ToastUtil.show(R.string.input_password);
            return;
        }
        viewModel.login(email, pwd, timeTep);
    }

    /**
     * 隐私政策
     * @param view
     */
    public void privacyPolicyClick(View view) {
        WebActivity.toWebActivity("https://chat.app.example/privacy", "flag_web", this);
    }

    /**
     * 用户协议
     * @param view
     */
    public void userAgreementClick(View view) {
        WebActivity.toWebActivity("https://chat.app.example/protocol", "flag_web", this);
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy so no DynamicEvent reaches the activity after
        // destruction.
        EventBusUtil.unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DynamicEvent event) {
        timeTep = event.getCurrentMillsTime();
    }
}
