/*
 * Asks the user to verify a fingerprint in a non-cancelable dialog and, on success, routes onward
 * according to the flag passed to start. Flag 1 opens MainActivity, or LoginActivity when reading
 * the user name throws NullException; flag 2 just closes the screen. initView creates the
 * FingerprintIdentify instance, shows the dialog and starts identification with the attempts left
 * in avaliableTimesGlob. After the library reports lockout, isClick is set, and a tap on the
 * fingerprint image either restarts identification (if the activity was paused since) or falls
 * back to the gesture-password screen or a re-login dialog. A GestureErrorEvent from the event bus
 * falls back to the gesture screen, or clears the user and opens login.
 */
package com.renvanex.aq.mobilecenter.view.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvanex.aq.mobilecenter.R;
import com.zenrelio.wisdomchat.base.adapter.event.GestureErrorEvent;
import com.zenrelio.wisdomchat.base.adapter.sp.GestureSp;
import com.renvanex.aq.mobilecenter.model.entity.sp.UserSp;
import com.zenrelio.wisdomchat.base.adapter.utlis.EventBusUtil;
import com.renvanex.aq.mobilecenter.utils.MaterialDialogUtils;
import com.zenrelio.wisdomchat.base.adapter.utlis.ToastUtil;
import com.zenrelio.wisdomchat.base.adapter.utlis.exception.NullException;
import com.renvanex.aq.mobilecenter.view.activity.base.BaseActivity;
import com.tendcloud.tenddata.TCAgent;
import com.wei.android.lib.fingerprintidentify.FingerprintIdentify;
import com.wei.android.lib.fingerprintidentify.base.BaseFingerprint;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VerifyFingerActivity extends BaseActivity {
    private static final String TAG = VerifyFingerActivity.class.getSimpleName();
    @BindView(R.id.iv_verify_finger)
    ImageView ivVerifyFinger;
    @BindView(R.id.tv_verify_finger)
    TextView tvVerifyFinger;
    private Dialog dialog;
    private FingerprintIdentify mFingerprintIdentify;
    /**
     * Attempt count handed to startIdentify. It is reset to 3 on success and replaced by the count
     * onNotMatch reports, so a later initVerify restarts with the attempts left rather than the
     * full count.
     */
    private int avaliableTimesGlob = 3;
    /**
     * Routing mode read from the "flag" extra. When the extra is absent it is -1, and success then
     * neither navigates nor finishes.
     */
    private int mFlag = -1;
    /**
     * Set when the library reports failure or a locked device. It switches the image tap from
     * resuming the dialog to the restart or fallback paths.
     */
    private boolean isClick;

    @Override
    protected void obtainData() {
    }

    @Override
    protected void setContentLayout() {
        setContentView(R.layout.activity_verify_finger);
    }

    /**
     * Puts flag into the "flag" extra. onSucceed treats 1 as unlock-and-route and 2 as close-only.
     */
    public static void start(Context context, int flag) {
        Intent intent = new Intent(context, VerifyFingerActivity.class);
        intent.putExtra("flag", flag);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        // Created and initialised here, before initVerify calls startIdentify on it.
        mFingerprintIdentify = new FingerprintIdentify(this);
        mFingerprintIdentify.setSupportAndroidL(true);
        mFingerprintIdentify.init();

        Intent intent = getIntent();
        mFlag = intent.getIntExtra("flag", -1);
        // The dialog ignores back and outside taps. Its cancel button dismisses it and cancels
        // identification, after which an image tap resumes it through resumeIdentify.
        dialog = new Dialog(this, R.style.Dialog);
        dialog.setContentView(R.layout.item_dialog);
        dialog.setCancelable(false);
        dialog.show();

        TextView tvCancel = dialog.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(v -> {
            dialog.dismiss();
            mFingerprintIdentify.cancelIdentify();

        });
        // show() has just run, so identification starts together with the visible dialog.
        if (dialog.isShowing()) {
            initVerify();
        }
    }

    private void initVerify() {
        // Each callback below updates the attempt counter, the lock flag or the dialog, and
        // onSucceed picks the next screen from mFlag.
        mFingerprintIdentify.startIdentify(avaliableTimesGlob, new BaseFingerprint.IdentifyListener() {
            @Override
            public void onSucceed() {    // 验证成功
                avaliableTimesGlob = 3;
                if (1 == mFlag) {      //解锁跳转
                    //判断用户是否登陆
                    try {
                        // The result is ignored; the call only probes for a login. If it throws
                        // NullException, the catch opens LoginActivity instead of MainActivity.
                        UserSp.getInstance().getUserName();
                        Intent intent = new Intent(VerifyFingerActivity.this, MainActivity.class);
                        startActivity(intent);
                        finish();
                    } catch (NullException e) {      //未登陆
                        Intent intent = new Intent(VerifyFingerActivity.this, LoginActivity.class);
                        startActivity(intent);
                        finish();
                    }
                } else if (2 == mFlag) {   //关闭跳转
                    finish();
                }

            }

            @Override
            public void onNotMatch(int availableTimes) {      // 验证失败
                ToastUtil.show("验证失败，您还有" + availableTimes + "次机会");
                // Remembered for the next initVerify. Example: with 3 attempts and a reported 2, a
                // restart after lockout-free dismissal begins from 2.
                avaliableTimesGlob = availableTimes;
            }

            @Override
            public void onFailed(boolean isDeviceLocked) {    // 错误次数达到上限或者遇到致命错误
                ToastUtil.show("验证失败指纹暂被锁定");
                // Makes the next image tap take the locked branch of onViewClicked instead of
                // resuming identification.
                isClick = true;
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }

            @Override
            public void onStartFailedByDeviceLocked() {
                ToastUtil.show("验证失败，指纹已被锁定");
                isClick = true;
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                if (mFingerprintIdentify != null) {
                    mFingerprintIdentify.cancelIdentify();
                }
            }
        });
    }

    @Override
    protected void initEvent() {
        /**注册Eventbus监听*/
        EventBusUtil.register(this);
    }

    @OnClick(R.id.iv_verify_finger)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_verify_finger:
                // Not locked: if cancel or onStop closed the dialog, resume the paused
                // identification and show the dialog again.
                if (!isClick) {       //指纹未被锁定
                    if (!dialog.isShowing()) {
                        mFingerprintIdentify.resumeIdentify();
                        dialog.show();
                    }
                } else {            //指纹已被锁定
                    // Locked but paused since: one fresh initVerify is allowed, then isCloseScreen
                    // is cleared, so a further tap without another pause takes the fallback below.
                    if (isCloseScreen) {     //页面暂停过，重新开始验证
                        if (!dialog.isShowing()) {
                            initVerify();
                            isCloseScreen = false;
                            dialog.show();
                        }
                    } else {
                        // Locked and not paused since: open the gesture-password screen when one
                        // is set, otherwise show the re-login dialog and stay here.
                        if (GestureSp.getInstance().getGestureFlag()) {      //判断手势密码是否设置
                            ClosePatternPswActivity.start(VerifyFingerActivity.this,
                                    3,
                                    1);
                            finish();
                        } else {        //未设置手势密码，提示重新登录
                            MaterialDialogUtils.showToLoginDialog("解锁失败", "解锁失败，需要重新登陆", VerifyFingerActivity.this);
                        }
                    }
                }
                break;
        }
    }

    /**
     * Set by every onPause and cleared only by the restart branch of onViewClicked.
     */
    private boolean isCloseScreen;

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this, TAG);
        isCloseScreen = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Leaving the screen closes the dialog and stops identification, so a later image tap must
        // resume or restart it.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        if (mFingerprintIdentify != null) {
            mFingerprintIdentify.cancelIdentify();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onPageStart(this, TAG);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    /**
     * 解锁失败处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)  // 默认 ThreadMode 为 POSTING
    public void onEvent(final GestureErrorEvent event) {    //指纹验证超过上限，走手势密码流程
        // Unlike the tap fallback, when no gesture is set this path clears the stored user and
        // opens LoginActivity directly.
        if (GestureSp.getInstance().getGestureFlag()) {      //判断手势密码是否设置
            ClosePatternPswActivity.start(VerifyFingerActivity.this,
                    3,
                    1);
            finish();
        } else {        //未设置手势密码，清除用户并重新登录
            UserSp.getInstance().clearUser();
            LoginActivity.start(this);
            finish();
        }
    }

}
