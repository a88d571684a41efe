/*
 * Launch screen: initView starts the dynamic service, injects, and hands the splash image to a
 * SplashPresenter for its animation, while onStart asks for the global configuration every time
 * the screen starts. The routing methods open login, main, fingerprint check or pattern-password
 * screens, each finishing the splash so it is not on the back stack. toMain passes the room
 * details from the launch extras on to MainActivity, and onResume and onPause mark the page start
 * and end for analytics.
 */
package com.renvanex.aq.mobilecenter.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;

import butterknife.BindView;

import com.renvanex.aq.mobilecenter.R;
import com.renvanex.aq.mobilecenter.presenter.LoginPresenter;
import com.renvanex.aq.mobilecenter.presenter.SplashPresenter;
import com.renvanex.aq.mobilecenter.presenter.iView.ISplashView;
import com.zenrelio.wisdomchat.base.adapter.utlis.StatusBarUtils;
import com.renvanex.aq.mobilecenter.utils.log.LogUtil;
import com.renvanex.aq.mobilecenter.view.activity.base.BaseActivity;
import com.zenrelio.wisdomchat.base.adapter.service.DynamicService;
import com.tendcloud.tenddata.TCAgent;

import dagger.android.AndroidInjection;

public class SplashActivity extends BaseActivity implements ISplashView {

    @BindView(R.id.splash)
    ImageView splash;

    private SplashPresenter presenter;

    private static final String TAG = "SplashActivity";

    @Override
    protected void initEvent() {
    }

    @Override
    protected void obtainData() {
    }

    @Override
    protected void setContentLayout() {
        setContentView(R.layout.activity_splash);
    }

    @Override
    protected void initView() {
        // Clears the inherited flag before the service and injection calls that follow.
        initService = false;
        DynamicService.onAction(this);
        AndroidInjection.inject(this);

        presenter = new SplashPresenter(this);
        presenter.setAnim(splash);
    }
    @Override
    protected void onStart() {
        super.onStart();
        // 获取系统配置
        LoginPresenter loginPresenter = new LoginPresenter(null);
        loginPresenter.getConfigGlobal(timeTep);
    }

    @Override
    public void onTicketSuccess() {

    }

    @Override
    public void onFail() {

    }

    @Override
    public void onInvalidTicket() {

    }

    public void startAnim() {
        // Hands control to the presenter, which decides the next screen.
        presenter.go();
    }

    public void toLogin() {
        LogUtil.d("登出问题", "splash页面判断需要登录");
        startActivity(new Intent(SplashActivity.this, CheckEmailActivity.class));
        finish();
    }

    public void toMain() {
        Intent intent=new Intent(SplashActivity.this,MainActivity.class);
        // Extras from the launch intent are forwarded only when present; any key that is missing
        // is copied as null.
        Bundle tempBundle =getIntent().getExtras();
        if (tempBundle != null) {
            Log.i("pushLALALA",tempBundle.getString("roomId")+"   "+tempBundle.getString("roomType")+"    "+tempBundle.getString("roomName"));
            Bundle bundle=new Bundle();
            bundle.putString("roomId", tempBundle.getString("roomId"));
            bundle.putString("roomType", tempBundle.getString("roomType"));
            bundle.putString("roomName", tempBundle.getString("roomName"));
            intent.putExtras(bundle);

        }
        startActivity(intent);
        finish();
    }

    public void toVerifyFinger() {
        // Each route starts its target and then finishes, so back from the next screen does not
        // return here.
        VerifyFingerActivity.start(this,1);
        finish();
    }

    public void toClosePatternPsw() {
        ClosePatternPswActivity.start(this,3,1);
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with onPageStart in onResume under the same TAG, so each visible stretch is
        // reported as one page view.
        TCAgent.onPageEnd(this, TAG);
    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onPageStart(this, TAG);
        // Set again on every resume rather than once, so the status bar colour is back whenever
        // the screen returns.
        StatusBarUtils.setWindowStatusBarColor(this, R.color.toolbase);
    }
}
