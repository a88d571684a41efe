package com.renvanex.aq.mobilecenter.view.activity;

import android.app.Activity;
import android.content.Intent;

import com.renvanex.aq.mobilecenter.R;
import com.renvanex.aq.mobilecenter.view.activity.base.BaseActivity;
import com.renvanex.aq.mobilecenter.view.widget.ChaosGestureView;
import com.zenrelio.wisdomchat.base.adapter.sp.GestureSp;
import com.zenrelio.wisdomchat.base.adapter.utlis.ToastUtil;

import java.util.List;

/**
 * Sets a new gesture password: the pattern is drawn twice, then saved and the gesture lock turned
 * on. The result (RESULT_OK) goes back under requestCode when that is above 0.
 */
public class SettingPatternPswActivity extends BaseActivity implements ChaosGestureView.GestureCallBack {
    private static final String GESTURE_FLAG = "gestureFlag";
    private ChaosGestureView mGestureView;

    public static void start(Activity activity, int gesFlag, int requestCode, int from) {
        Intent intent = new Intent(activity, SettingPatternPswActivity.class).putExtra(GESTURE_FLAG, gesFlag);
        if (requestCode > 0) {
            activity.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivity(intent);
        }
    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected void setContentLayout() {
        setContentView(R.layout.activity_setting_pattern_psw);
    }

    @Override
    protected void initView() {
        mGestureView = findViewById(R.id.setting_pattern_gesture);
        mGestureView.setGestureCallBack(this);
        // Register mode: the pattern must be drawn twice.
        mGestureView.clearCache();
    }

    @Override
    protected void obtainData() {
    }

    @Override
    public void gestureVerifySuccessListener(int stateFlag, List<ChaosGestureView.GestureBean> data, boolean success) {
        if (success && stateFlag == ChaosGestureView.STATE_REGISTER) {
            GestureSp.getInstance().putGestureFlag(true);
            ToastUtil.show("手势密码设置成功");
            setResult(RESULT_OK);
            finish();
        }
    }
}
