/*
 * Shows and edits this screen's local settings: gesture-lock and fingerprint-verification
 * switches, the "daiban" switch, the scan beep/vibrate and encryption switches, and a cache-size
 * line with a clear action. initView creates the FingerprintIdentify helper. It then calls
 * initData, which syncs the switches from GestureSp and PreferenceUtil and attaches their
 * listeners, and then initVerifyFingerDialog, which builds the dialog the fingerprint switch
 * relies on. Turning fingerprint verification on or off requires a successful scan in that dialog;
 * that result flips the stored flag and initData re-syncs the screen. Gesture changes go through
 * separate pattern screens, and any result with request code 1 runs initData again.
 */
package com.renvanex.aq.mobilecenter.view.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import chat.rocket.android.view.SwitchButton;

import com.renvanex.aq.mobilecenter.R;
import com.renvanex.aq.mobilecenter.app.MyApplication;
import com.zenrelio.wisdomchat.base.adapter.sp.GestureSp;
import com.renvanex.aq.mobilecenter.utils.DataCleanManager;
import com.zenrelio.wisdomchat.base.adapter.utlis.PreferenceUtil;
import com.zenrelio.wisdomchat.base.adapter.utlis.ToastUtil;
import com.renvanex.aq.mobilecenter.view.activity.base.BaseActivity;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.MessageDialog;
import com.wei.android.lib.fingerprintidentify.FingerprintIdentify;
import com.wei.android.lib.fingerprintidentify.base.BaseFingerprint;

/**
 * 设置Activity
 */
public class NewSettingActivity extends BaseActivity {

    /**
     * One switch drives two preferences: the listener writes the beep and vibrate keys together,
     * and only the beep key is read back to set the switch.
     */
    @BindView(R.id.sb_scan_music)
    SwitchButton sb_scan_music;
    @BindView(R.id.sb_scan_encrypted)
    SwitchButton sb_scan_encrypted;

    @BindView(R.id.setting_shoushi_setting)
    RelativeLayout settingShoushiSetting;

    @BindView(R.id.settingShoushiSwitch)
    SwitchButton settingShoushiSwitch;
    @BindView(R.id.settingZhiwenSwitch)
    SwitchButton settingZhiwenSwitch;
    @BindView(R.id.sb_daiban)
    SwitchButton sb_daiban;



    /**
     * Created once in initVerifyFingerDialog and read by the fingerprint switch listener, so it
     * must exist before the user can toggle that switch.
     */
    private Dialog dialog;
    private FingerprintIdentify mFingerprintIdentify;
    @BindView(R.id.setting_zhiwen_hide)
    TextView zhiwenhide;
    @BindView(R.id.tv_detail)
    TextView tv_detail;
    @BindView(R.id.rl_clear_file)
    RelativeLayout rl_clear_file;

    /**
     * Set true when the sensor reports a lockout; the field is private and nothing in this class
     * sets it back, so later fingerprint toggles on this screen only show the locked toast.
     */
    private boolean isClick;
    /**
     * Result of the latest hardware check in initData; it decides whether the fingerprint switch
     * or the unsupported-hint text is visible.
     */
    private boolean hardwareEnable;


    @OnClick(R.id.rl_notification)
    void clickNotification() {
        startActivityByClass(NotificationSettingActivity.class, null);
    }

    @OnClick(R.id.iv_back)
    void back() {
        finish();
    }


    @OnClick(R.id.rl_clear_file)
    void cleanCache() {
        // The OK handler deletes the data first and then recomputes the size text, so the
        // displayed total shows what remains after cleaning.
        MessageDialog.show(this, "提示", "是否删除本地缓存数据", "确定", "取消").setOnOkButtonClickListener(new OnDialogButtonClickListener() {
            @Override
            public boolean onClick(BaseDialog baseDialog, View v) {
                DataCleanManager.cleanApplicationData(NewSettingActivity.this);
                baseDialog.doDismiss();
                tv_detail.setText(DataCleanManager.getTotalCacheSize(NewSettingActivity.this));
                return false;
            }
        }).setOnCancelButtonClickListener(new OnDialogButtonClickListener() {
            @Override
            public boolean onClick(BaseDialog baseDialog, View v) {
                baseDialog.doDismiss();
                return false;
            }
        });
    }





    @Override
    protected void initEvent() {

    }

    @Override
    protected void setContentLayout() {
        setContentView(R.layout.activity_new_setting);
    }

    @Override
    protected void initView() {
        // setSupportAndroidL and init run here, before the isHardwareEnable and startIdentify
        // calls made through initData and initVerify.
        mFingerprintIdentify = new FingerprintIdentify(this);
        mFingerprintIdentify.setSupportAndroidL(true);
        mFingerprintIdentify.init();
        // initData attaches the listener that uses dialog, and initVerifyFingerDialog creates
        // dialog right after; both finish before any user input arrives.
        initData();
        initVerifyFingerDialog();
    }

    @Override
    protected void obtainData() {

    }

    /**
     * Runs at creation, after each successful fingerprint scan and on request-code-1 results; each
     * run re-reads the stored flags and attaches every listener again.
     */
    private void initData() {
        //指纹数据初始化
        hardwareEnable = mFingerprintIdentify.isHardwareEnable();
        if (hardwareEnable) {
            //手机支持指纹
            zhiwenhide.setVisibility(View.GONE);
            settingZhiwenSwitch.setVisibility(View.VISIBLE);
        } else {
            zhiwenhide.setVisibility(View.VISIBLE);
            settingZhiwenSwitch.setVisibility(View.GONE);
        }

        // The gesture flag both checks the switch and shows the row that opens the pattern-change
        // screen; with the flag off, that row is hidden.
        if (GestureSp.getInstance().getGestureFlag()) {
            settingShoushiSwitch.setChecked(true);
            settingShoushiSetting.setVisibility(View.VISIBLE);
        } else {
            settingShoushiSwitch.setChecked(false);
            settingShoushiSetting.setVisibility(View.GONE);
        }

        if (GestureSp.getInstance().getFingerFlg()) {
            settingZhiwenSwitch.setChecked(true);
        } else {
            settingZhiwenSwitch.setChecked(false);
        }

        NewSettingActivity activity = NewSettingActivity.this;

        // The checked argument is ignored: the stored gesture flag alone chooses between the
        // pattern setup screen and the close screen.
        settingShoushiSwitch.setOnStatusChangeListener((view, checked) -> {
            if (!GestureSp.getInstance().getGestureFlag()) {
                SettingPatternPswActivity.start(NewSettingActivity.this, 0,
                        0, 1);
            } else {
                ClosePatternPswActivity.start(NewSettingActivity.this, 1, 1);
            }
        });

        // Opening the verify dialog is the only route to change the fingerprint flag. It needs
        // enrolled fingerprints, is blocked once isClick is set, and is not reopened while already
        // showing.
        settingZhiwenSwitch.setOnStatusChangeListener((view, checked) -> {
            // 具备指纹功能手机
            if (activity.mFingerprintIdentify.isFingerprintEnable()) {
                // 本处为开关按钮的控制验证
                if (!activity.isClick) {
                    if (!activity.dialog.isShowing()) {
                        activity.dialogShow();
                    }
                } else {
                    ToastUtil.show("识别失败，被锁定");
                }
            } else {
                ToastUtil.show("请先去录入指纹");
            }

        });
        // Defaults to false when the key has never been written.
        sb_daiban.setChecked(PreferenceUtil.getBoolean(MyApplication.getInstance(), "daiban", false));
        sb_daiban.setOnStatusChangeListener((view, checked) -> {
            sb_daiban.setChecked(checked);
            PreferenceUtil.putBoolean(MyApplication.getInstance(), "daiban", checked);
        });


        sb_scan_music.setOnStatusChangeListener((view, checked) -> {
            sb_scan_music.setChecked(checked);
            PreferenceUtil.putBoolean(getContext(), "preferences_play_beep", checked);
            PreferenceUtil.putBoolean(getContext(), "preferences_vibrate", checked);
        });


        tv_detail.setText(DataCleanManager.getTotalCacheSize(this));


        // With nothing stored, beep defaults to true and encryption to false.
        sb_scan_music.setChecked(PreferenceUtil.getBoolean(getContext(), "preferences_play_beep", true));
        sb_scan_encrypted.setOnStatusChangeListener((view, checked) -> {
            sb_scan_encrypted.setChecked(checked);
            PreferenceUtil.putBoolean(getContext(), "preferences_encrypt", checked);
        });
        sb_scan_encrypted.setChecked(PreferenceUtil.getBoolean(getContext(), "preferences_encrypt", false));
    }





    /**
     * 初始化指纹验证Dialog
     */
    private void initVerifyFingerDialog() {
        // The dialog is not cancelable, so the cancel text is the only way out other than a scan
        // result. Cancel stops identification and sets the switch back to the stored flag, undoing
        // the visual toggle.
        dialog = new Dialog(this, R.style.Dialog);
        dialog.setContentView(R.layout.item_dialog);
        dialog.setCancelable(false);
        TextView cancel = (TextView) dialog.findViewById(R.id.tv_cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                mFingerprintIdentify.cancelIdentify();
                settingZhiwenSwitch.setChecked(GestureSp.getInstance().getFingerFlg());
            }
        });
    }

    /**
     * Identification starts only once the dialog is actually on screen.
     */
    private void dialogShow() {
        dialog.show();
        if (dialog.isShowing()) {
            initVerify();
        }
    }

    /**
     * Allows up to 3 tries per session. onSucceed inverts the stored fingerprint flag, so true
     * becomes false and false becomes true. initData then sets the switch from the new flag,
     * overriding the setChecked calls made just before it.
     */
    private void initVerify() {
        /** 开始指纹识别 */
        mFingerprintIdentify.startIdentify(3, new BaseFingerprint.IdentifyListener() {
            @Override
            public void onSucceed() {
                if (GestureSp.getInstance().getFingerFlg()) {
                    settingZhiwenSwitch.setChecked(true);
                    ToastUtil.show("指纹验证功能已取消");
                    GestureSp.getInstance().putFingerFlg(false);
                } else {
                    settingZhiwenSwitch.setChecked(false);
                    ToastUtil.show("指纹验证功能已打开");
                    GestureSp.getInstance().putFingerFlg(true);
                }
                initData();
                dialog.dismiss();
            }

            @Override
            public void onNotMatch(int availableTimes) {
                // availableTimes is the number of remaining attempts as reported by the library.
                ToastUtil.show("验证失败，您还有" + availableTimes + "次机会");
            }

            @Override
            public void onFailed(boolean isDeviceLocked) {
                /**
                 * error times reach the limit and the fingerprint sensor is locked
                 */
                ToastUtil.show("验证失败指纹暂被锁定");
                // Both lockout callbacks set isClick, close the dialog if it is open and cancel
                // identification, leaving the stored fingerprint flag unchanged.
                isClick = true;
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                mFingerprintIdentify.cancelIdentify();

            }

            @Override
            public void onStartFailedByDeviceLocked() {
                isClick = true;
                ToastUtil.show("验证失败，指纹已被锁定");
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                mFingerprintIdentify.cancelIdentify();
            }
        });
    }


    @OnClick({R.id.setting_shoushi_setting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.setting_shoushi_setting:
                // This row is visible only while the gesture flag is on, as set in initData.
                ClosePatternPswActivity.start(this, 2, 1);
                break;
            default:
                break;
        }
    }



    @Override
    protected void onDestroy() {
        // Stops any running scan and closes the dialog before the activity goes away; the null
        // checks cover destruction before initView has run.
        if (mFingerprintIdentify != null) {
            mFingerprintIdentify.cancelIdentify();
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result under request code 1, whatever its resultCode, refreshes the switches from
        // the stored flags; other request codes go to the base class.
        if (requestCode == 1) {
            initData();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }

    }
}
