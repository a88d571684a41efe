/*
 * First step of a password reset. It shows the email from the launching intent in a locked field.
 * When next is clicked, it asks LoginViewModel to send a code to that email. A successful send
 * opens ResetPasswordTwoActivity for a result. When that second step returns RESULT_OK, this
 * screen finishes too, so both close together. EventBus supplies the timeTep value sent with the
 * request.
 */
package com.renvanex.aq.mobilecenter.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvanex.aq.mobilecenter.R;
import com.zenrelio.wisdomchat.base.adapter.event.DynamicEvent;
import com.zenrelio.wisdomchat.base.adapter.utlis.EventBusUtil;
import com.renvanex.aq.mobilecenter.view.activity.base.BaseActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ResetPasswordOneActivity extends BaseActivity{
    private static final String TAG = "ResetPasswordOneActivity";
    @BindView(R.id.email_et)
    EditText emailEt;
    String email;
    LoginViewModel viewModel;

    @Override
    protected void setContentLayout() {
        hideBar(true);
        setContentView(R.layout.activity_reset_password_one);
    }

    @OnClick(R.id.iv_back)
    void back(){
        finish();
    }

    @Override
    protected void initView() {
        email = getIntent().getStringExtra("email");
        emailEt.setText(email);
        // Disabled so the code always goes to the address passed in, not to an edited one.
        emailEt.setEnabled(false);

        initService = false;
        viewModel = new ViewModelProvider(this).get(LoginViewModel.class);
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
        // Only a true result moves on. A false result leaves the user here to try again.
        viewModel.getSendCodeResult().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean sendSuc) {
                if (sendSuc) {
                    ResetPasswordTwoActivity.start(ResetPasswordOneActivity.this,email);
                }
            }
        });
    }

    public static void start(Activity activity, String email){
        Intent intent = new Intent(activity,ResetPasswordOneActivity.class);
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
     * Nothing is checked here, because the email was fixed in initView.
     */
    public void nextClick(View view){
        viewModel.sendEmailCode(timeTep,email);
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code, such as RESULT_CANCELED from leaving step two with back, keeps
        // this screen open.
        if (resultCode==RESULT_OK){
            finish();
        }
    }
}
