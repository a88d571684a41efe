/*
 * Asks for an email and checks it on the server before routing the user to the next sign-in or
 * registration screen. The launch extra check_email_type picks login or register mode, which sets
 * the title and, for outside accounts, the next screen. continueClick sends the email with a
 * timestamp. The response stores whether the account is outside in preferences, then opens
 * LoginAccountActivity or RegisterActivity for outside accounts and LoginActivity for the rest.
 * DynamicEvent messages can replace the timestamp while the activity is registered with EventBus,
 * which runs from initEvent until onDestroy.
 */
package com.renvanex.aq.mobilecenter.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrelio.wisdomchat.base.adapter.bean.CheckEmailResult;

import com.renvanex.aq.mobilecenter.R;
import com.renvanex.aq.mobilecenter.model.UserAccountModel;
import com.zenrelio.wisdomchat.base.adapter.event.DynamicEvent;
import com.renvanex.aq.mobilecenter.model.net.GenericsCallback;
import com.renvanex.aq.mobilecenter.model.net.JsonGenericsSerializator;
import com.zenrelio.wisdomchat.base.adapter.utlis.EventBusUtil;
import com.zenrelio.wisdomchat.base.adapter.utlis.PreferenceUtil;
import com.zenrelio.wisdomchat.base.adapter.utlis.ToastUtil;
import com.renvanex.aq.mobilecenter.utils.log.LogUtil;
import com.renvanex.aq.mobilecenter.view.activity.base.BaseActivity;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 检查邮箱page
 */
public class CheckEmailActivity extends BaseActivity {

    //tag
    private static final String TAG = "CheckEmailActivity";
    //注册
    public static int TYPE_REGISTER = 1;
    //登录
    public static int TYPE_LOGIN = 2;
    //邮箱类型
    private int emailType;
    //邮箱
    @BindView(R.id.email_et)
    EditText emailEt;
    //标题
    @BindView(R.id.bar_title_tv)
    TextView barTitle;

    @OnClick(R.id.iv_back)
    void back(){ finish();}

    @Override
    protected void setContentLayout() {
        hideBar(true);
        setContentView(R.layout.activity_check_email);
    }

    @Override
    protected void initView() {
        // A missing extra falls back to TYPE_REGISTER, so the screen defaults to the register
        // title.
        emailType = getIntent().getIntExtra("check_email_type", TYPE_REGISTER);
        //不初始化service
        initService = false;
        //登录
        if (isLogin()) {
            barTitle.setText(R.string.login);
        } else {
            barTitle.setText(R.string.register);
        }
    }

    /**
     * 是否登录
     * @return
     */
    private boolean isLogin() {
        // Only TYPE_LOGIN counts as login; any other value, including unknown ones, is handled as
        // register.
        return emailType == TYPE_LOGIN;
    }


    /**
     * 启动
     * @param activity
     * @param emailType
     */
    public static void start(Activity activity, int emailType) {
        // The extra key must match the one read in initView.
        Intent intent = new Intent(activity, CheckEmailActivity.class);
        intent.putExtra("check_email_type", emailType);
        activity.startActivity(intent);
    }

    @Override
    protected void obtainData() {
        LogUtil.d("emailType", "" + emailType);
    }

    @Override
    protected void initEvent() {
        //注册事件
        EventBusUtil.register(this);
    }

    /**
     * 继续按钮点击，检测邮箱
     * @param view
     */
    public void continueClick(View view) {
        //email
        final String email = emailEt.getText().toString().trim();
        // timeTep is set to the current time only when it is not positive, so a positive value
        // already set by onEvent is kept and sent as is.
        if (timeTep <= 0) {
            timeTep = System.currentTimeMillis();
        }
        // Both callbacks dismiss this dialog first, so it closes on success, on a failed response
        // and on a network error alike.
        showLoadingDialog();
        //检测邮箱
        UserAccountModel.getInstance().checkEmail(email,
                timeTep,
                new GenericsCallback<CheckEmailResult>(new JsonGenericsSerializator()) {
            // A network error closes the dialog, prints the trace and shows the error to the
            // user.
            @Override
            public void onError(Call call, Exception e, int id) {
                //隐藏加载弹框
                dismissLoadingDialog();
                //异常打印
                e.printStackTrace();
                //提示出错
                ToastUtil.show(e.getMessage() != null ? e.getMessage() : e.toString());
            }

            @Override
            public void onResponse(final CheckEmailResult response, int id) {
                //隐藏加载弹框
                dismissLoadingDialog();
                if (response.isSuccess()) {
                    //账号是否属于外部用户
                    PreferenceUtil.putBoolean(CheckEmailActivity.this,
                            "isOutSide", response.getValue().isOutside());
                    // The flag is written to preferences before this branch, so it is saved for
                    // both kinds of account. Inside accounts go to LoginActivity with the email
                    // captured when the button was pressed.
                    if (response.getValue().isOutside()) {
                        handleResult();
                    } else {
                        //登录activity
                        LoginActivity.start(CheckEmailActivity.this, email);
                    }
                } else {
                    //提示出错
                    ToastUtil.show(response.getMessage());
                }
            }
        });
    }

    /**
     * 处理返回结果
     */
    private void handleResult() {
        //email
        String email = emailEt.getText().toString().trim();
        //登录
        if (isLogin()) {
            // For an outside account, login mode passes the email field's current text to
            // LoginAccountActivity, and register mode passes it to RegisterActivity.
            LoginAccountActivity.start(this, email);
        } else {
            RegisterActivity.start(this,email);
        }
    }

    /**
     * Unregistering pairs with the registration in initEvent; without it EventBus would keep a
     * reference to this destroyed activity and go on delivering events to it.
     */
    @Override
    protected void onDestroy() {
        //注销
        EventBusUtil.unregister(this);
        super.onDestroy();
    }

    /**
     * Runs on the main thread and overwrites timeTep with the time carried by the event; the next
     * continueClick sends that value as long as it is positive.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DynamicEvent event) {
        //获取事件中的时间
        timeTep = event.getCurrentMillsTime();
    }

}
