/*
 * Entry screen offering registration or login, both of which go through CheckEmailActivity. It
 * calls DynamicService.onAction when its views are set up. While alive, it keeps the inherited
 * timeTep timestamp in step with DynamicEvent posts on the EventBus, registering in initEvent and
 * unregistering in onDestroy.
 */
package com.renvanex.aq.mobilecenter.view.activity;

import android.view.View;

import com.renvanex.aq.mobilecenter.R;
import com.zenrelio.wisdomchat.base.adapter.event.DynamicEvent;
import com.zenrelio.wisdomchat.base.adapter.utlis.EventBusUtil;
import com.renvanex.aq.mobilecenter.view.activity.base.BaseActivity;
import com.zenrelio.wisdomchat.base.adapter.service.DynamicService;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginOrRegisterActivity extends BaseActivity {

    private static final String TAG = "LoginOrRegisterActivity";

    @Override
    protected void obtainData() {
    }

    @Override
    protected void setContentLayout() {
        hideBar(true);
        setContentView(R.layout.activity_login_or_register);
    }

    @Override
    protected void initView() {
        DynamicService.onAction(this);
        initService = false;
    }

    @Override
    protected void initEvent() {
        EventBusUtil.register(this);
    }

    /**
     * Registration and login open the same CheckEmailActivity; only the type constant passed to
     * start differs.
     */
    public void registerClick(View view) {
        CheckEmailActivity.start(this, CheckEmailActivity.TYPE_REGISTER);
    }

    public void loginClick(View view) {
        CheckEmailActivity.start(this, CheckEmailActivity.TYPE_LOGIN);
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
