/*
 * Asks the user to draw their gesture pattern and, when the pattern is correct, acts on the flag
 * passed at launch. The flag selects one of four actions: clearing the saved gesture, verifying
 * before a new one is set, opening the main screen after checking for a stored user, or simply
 * closing. A failed verification shows a dialog that leads to login. A GestureErrorEvent received
 * through EventBus clears the stored user and opens login. The back key ends the process, and any
 * RESULT_OK from a launched activity closes this one.
 */
package com.renvanex.aq.mobilecenter.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;

import butterknife.BindView;

import com.renvanex.aq.mobilecenter.R;
import com.zenrelio.wisdomchat.base.adapter.event.GestureErrorEvent;
import com.zenrelio.wisdomchat.base.adapter.sp.GestureSp;
import com.renvanex.aq.mobilecenter.model.entity.sp.UserSp;
import com.zenrelio.wisdomchat.base.adapter.utlis.EventBusUtil;
import com.renvanex.aq.mobilecenter.utils.MaterialDialogUtils;
import com.zenrelio.wisdomchat.base.adapter.utlis.ToastUtil;
import com.zenrelio.wisdomchat.base.adapter.utlis.exception.NullException;
import com.renvanex.aq.mobilecenter.view.activity.base.BaseActivity;
import com.renvanex.aq.mobilecenter.view.widget.ChaosGestureView;
import com.tendcloud.tenddata.TCAgent;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ClosePatternPswActivity extends BaseActivity implements ChaosGestureView.GestureCallBack, ChaosGestureView.GestureErrorCallback {

    private static  String TAG = "ClosePatternPswActivity";

    /**
     * 传递操作类型的Intent参数键
     */
    private final static String GESTUREFLG = "gestureFlg";

    /**
     * 用来标识当前操作的类型
     */
    private int mFlag = -1;

    @BindView(R.id.close_pattern_gesture)
    ChaosGestureView closePatternGesture;
    @BindView(R.id.close_pattern_user_name)
    TextView closePatternUserName;

    /**
     * Started for a result; gesFlag becomes mFlag in initView and picks the action taken after a
     * correct pattern.
     */
    public static void start(Activity activity, int gesFlag, int requestCode){
        Intent intent = new Intent(activity, ClosePatternPswActivity.class);
        intent.putExtra(GESTUREFLG, gesFlag);
        activity.startActivityForResult(intent,requestCode);
    }

    @Override
    protected void setContentLayout() {
        setContentView(R.layout.activity_close_pattern_psw);
    }

    @Override
    protected void initView() {
        // Without the extra, mFlag stays -1, which matches no branch, so a correct pattern then
        // does nothing.
        mFlag = getIntent().getIntExtra(GESTUREFLG, -1);
        // A NullException from reading the real name is swallowed, which leaves the label as the
        // layout set it.
        try {
            closePatternUserName.setText(UserSp.getInstance().getRealName());
        } catch (NullException e) {
        }
        //设置监听
        closePatternGesture.setGestureCallBack(this);
        //添加错误回调
        closePatternGesture.setErrorCallback(this);
        //清除临时密码
        closePatternGesture.clearCacheLogin();
    }

    @Override
    protected void initEvent() {
        EventBusUtil.register(this);
    }

    @Override
    public void gestureVerifySuccessListener(int times, List<ChaosGestureView.GestureBean> password, boolean isTrue) {
        // Only a correct pattern triggers an action; an incorrect one leads to no action in this
        // method.
        if (isTrue) {
            if (mFlag == 1) {
                // Flag 1 turns off the stored gesture flag and clears the view's cache before
                // opening the main screen.
                GestureSp.getInstance().putGestureFlag(false);
                closePatternGesture.clearCache();
                ToastUtil.show("清空手势密码成功");
                MainActivity.start(this);
                finish();
            }else if (mFlag == 2) {

                ToastUtil.show("验证手势密码成功,请重新设置");
                // Flag 2 hands over to SettingPatternPswActivity so that a new pattern can be
                // drawn.
                SettingPatternPswActivity.start(this, 0, 0, 1);
                finish();
            }else if (mFlag == 3) {
                // Flag 3 calls getUserName only as a check: if it throws NullException,
                // LoginActivity opens and this screen stays open.
                try {
                    //检测是否登录
                    UserSp.getInstance().getUserName();
                    MainActivity.start(this);
                    finish();
                } catch (NullException e) {
                    LoginActivity.start(this);
                }
            }else if (mFlag == 4) {
                // Flag 4 just closes, returning to whatever started this screen.
                finish();
            }
        }
    }

    @Override
    protected void obtainData() {

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with onPageStart in onResume, so the analytics agent records the time this page
        // is visible under TAG.
        TCAgent.onPageEnd(this, TAG);
    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onPageStart(this, TAG);
    }

    @Override
    public void onError() {
        // Called through the gesture view's error callback; the dialog offers to log in again.
        MaterialDialogUtils.showToLoginDialog("验证失败",
                "手势验证失败，是否重新登陆",this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in initEvent, so no GestureErrorEvent reaches this activity
        // after it is destroyed.
        EventBusUtil.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GestureErrorEvent event) {
        // The stored user is cleared before LoginActivity opens with code 200.
        UserSp.getInstance().clearUser();
        LoginActivity.start(this,200);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode ) {
            finish();
            // Calling System.exit(0) after finish ends the whole process, so Back leaves the app
            // instead of returning to an earlier screen.
            System.exit(0);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 返回结果为成功时关闭当前页面
        super.onActivityResult(requestCode, resultCode, data);
        // Any activity started from here that returns RESULT_OK closes this screen, whatever its
        // request code.
        if (resultCode == Activity.RESULT_OK) {
            finish();
        }
    }
}
