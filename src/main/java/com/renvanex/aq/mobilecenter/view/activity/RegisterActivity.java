/*
 * Collects a display name and a password typed twice, for an email passed in through start. It
 * then runs a chain of LoginViewModel steps, each started by the previous LiveData result:
 * register, then login, then bindDevice and getAreaId, then a JPush alias and a ticket refresh,
 * and finally MainActivity. Every view-model call gets the inherited timeTep value, which is
 * refreshed from each DynamicEvent on the event bus. The activity registers with EventBus in
 * initEvent and unregisters in onDestroy.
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
import com.zenrelio.wisdomchat.base.adapter.utlis.EventBusUtil;
import com.zenrelio.wisdomchat.base.adapter.utlis.ToastUtil;
import com.renvanex.aq.mobilecenter.view.activity.base.BaseActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RegisterActivity extends BaseActivity {

    private static final String TAG = "RegisterActivity";
    @BindView(R.id.register_username_et)
    EditText usernameEt;
    @BindView(R.id.register_password_et)
    EditText passwordEt;
    @BindView(R.id.register_again_password_et)
    EditText againPasswordEt;
    /**
     * Read from the "email" extra in initView. It is used for both the register call and the login
     * that follows.
     */
    private String email;
    LoginViewModel viewModel;
    @Override
    protected void setContentLayout() {
        hideBar(true);
        setContentView(R.layout.activity_register);
    }

    @OnClick(R.id.iv_back)
    void back(){
        finish();
    }

    @Override
    protected void initView() {
        // The provider is scoped to this activity, so the same LoginViewModel survives
        // configuration changes. observeData reads this field, so it must be assigned before that
        // call.
        viewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        initService = false;
        email = getIntent().getStringExtra("email");
        observeData();
    }

    public static void start(Activity activity,String email){
        Intent intent = new Intent(activity, RegisterActivity.class);
        intent.putExtra("email",email);
        activity.startActivity(intent);
    }

    @Override
    protected void initEvent() {
        EventBusUtil.register(this);
    }


    @Override
    protected void obtainData() {

    }

    /**
     * Each check stops at the first empty field after trimming, so only one toast shows, and
     * whitespace-only input counts as empty. A mismatch between the two passwords also stops here,
     * e.g. "abc" against "abd". The name is sent, but the repeated password is not.
     */
    public void registerAndLogin(View view){
        String name = usernameEt.getText().toString().trim();
        if (TextUtils.isEmpty(name)){
            ToastUtil.show(R.string.input_name);
            return;
        }
        String password = passwordEt.getText().toString().trim();
        if (TextUtils.isEmpty(password)){
            ToastUtil.show(R.string.input_password);
            return;
        }
        String againPassword = againPasswordEt.getText().toString().trim();
        if (TextUtils.isEmpty(againPassword)){
            ToastUtil.show(R.string.input_password_again);
            return;
        }
        if (!password.equals(againPassword)){
            ToastUtil.show("密码不一致！请重新输入");
            return;
        }

        // The dialog is shown here directly and later toggled by the getShowLoading observer.
        showLoadingDialog();
        viewModel.register(email,password,name,timeTep);
    }

    private void observeData(){
        viewModel.getShowLoading().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean show) {
                if (show){
                    showLoadingDialog();
                }else {
                    dismissLoadingDialog();
                }
            }
        });
        // A false value is ignored, leaving the user on this screen.
        viewModel.getRegisterSuc().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean regSuc) {
                if (regSuc) {
                    login();
                }
            }
        });
        viewModel.getLoginUser().observe(RegisterActivity.this, new Observer<LoginUser>() {
            @Override
            public void onChanged(LoginUser loginUser) {
                // Both requests fire on every LoginUser that is emitted. The user object itself is
                // not read here.
                viewModel.bindDevice(timeTep);
                viewModel.getAreaId(timeTep);
            }
        });
        viewModel.getDeviceAlias().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                //极光绑定
                JPushInterface.setAlias(RegisterActivity.this, 1, s);
                //获取ticket
                viewModel.refreshTicket(timeTep);
            }
        });
        viewModel.getTicketValue().observe(RegisterActivity.this, new Observer<TicketUnifyRes.ValueBean>() {
            @Override
            public void onChanged(TicketUnifyRes.ValueBean valueBean) {
                // Opens MainActivity on every ticket value without finishing this screen.
                MainActivity.start(RegisterActivity.this);
            }
        });
    }
    /**
     * Reads the password field again rather than keeping the checked value, so it sends whatever
     * the field holds when registration succeeds.
     */
    private void login(){
        String password = passwordEt.getText().toString().trim();
        viewModel.login(email,password,timeTep);
    }

    /*
    隐私协议
     */
    public void privacyPolicyClick(View view) {
        WebActivity.toWebActivity("https://app.example/privacy","flag_web", this);
    }
     /*
     用户协议
      */
    public void userAgreementClick(View view) {
        WebActivity.toWebActivity("https://app.example/protocol/","flag_web", this);
    }

    @Override
    protected void onDestroy() {
        EventBusUtil.unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DynamicEvent event) {
        // Keeps timeTep current, so each later request carries the latest event time.
        timeTep = event.getCurrentMillsTime();

    }


}
