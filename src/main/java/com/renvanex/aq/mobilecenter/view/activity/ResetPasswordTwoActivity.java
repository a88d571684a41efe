/*
 * Second step of a password reset. It takes the emailed code and a new password typed twice,
 * checks them locally, then asks LoginViewModel to reset the password for the email passed in
 * through start. When getResetPasswordSuc reports true, it returns RESULT_OK and finishes, which
 * also closes ResetPasswordOneActivity. Each request carries timeTep, which DynamicEvent posts on
 * the event bus keep current between initEvent and onDestroy.
 */
package com.renvanex.aq.mobilecenter.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvanex.aq.mobilecenter.R;
import com.zenrelio.wisdomchat.base.adapter.event.DynamicEvent;
import com.zenrelio.wisdomchat.base.adapter.utlis.EventBusUtil;
import com.zenrelio.wisdomchat.base.adapter.utlis.ToastUtil;
import com.renvanex.aq.mobilecenter.view.activity.base.BaseActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ResetPasswordTwoActivity extends BaseActivity{
    private static final String TAG = "ResetPasswordTwoActivity";
    @BindView(R.id.verify_code_et)
    EditText verifyCodeEt;
    @BindView(R.id.password_et)
    EditText passwordEt;
    @BindView(R.id.password_again_et)
    EditText passwordAgainEt;
    String email;
    LoginViewModel viewModel;

    @Override
    protected void setContentLayout() {
        setContentView(R.layout.activity_reset_password_two);
    }

    @OnClick(R.id.iv_back)
    void back(){
        finish();
    }

    @Override
    protected void initView() {
        viewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        initService = false;
        email = getIntent().getStringExtra("email");
        // Logs the email as text, so a missing extra shows as "null".
        Log.d("resetTwoEmail", ""+email);
        observeData();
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
        viewModel.getResetPasswordSuc().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean suc) {
                if (suc) {
                    // RESULT_OK must be set before finish so the caller's onActivityResult sees
                    // it.
                    setResult(RESULT_OK);
                    finish();
                }
            }
        });
    }

    public static void start(Activity activity, String email){
        Intent intent = new Intent(activity, ResetPasswordTwoActivity.class);
        intent.putExtra("email",email);
        // Uses request code 0. The caller checks only the result code.
        activity.startActivityForResult(intent,0);
    }

    @Override
    protected void initEvent() {
        EventBusUtil.register(this);
    }

    @Override
    protected void obtainData() {

    }

    /**
     * Checks run in order: code, password, repeat, then match. The first failure shows a toast and
     * returns without sending a request. Input is trimmed, so "  " counts as empty. No loading
     * dialog is shown here directly; the getShowLoading observer handles it.
     */
    public void resetPassword(View view){
        String emailCode = verifyCodeEt.getText().toString().trim();
        if (TextUtils.isEmpty(emailCode)){
            ToastUtil.show(R.string.input_email_code);
            return;
        }
        String password = passwordEt.getText().toString().trim();
        if (TextUtils.isEmpty(password)){
            ToastUtil.show(R.string.input_password);
            return;
        }
        String passwordAgain = passwordAgainEt.getText().toString().trim();
        if (TextUtils.isEmpty(passwordAgain)){
            ToastUtil.show(R.string.input_password_again);
            return;
        }

        if (!password.equals(passwordAgain)){
            ToastUtil.show("密码不一致！请重新输入");
            return;
        }

        viewModel.resetPwd(email,emailCode,password,timeTep);

    }

    @Override
    protected void onDestroy() {
        EventBusUtil.unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DynamicEvent event) {
        timeTep = event.getCurrentMillsTime();
    }
}
