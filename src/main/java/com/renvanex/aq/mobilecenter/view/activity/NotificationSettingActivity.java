/*
 * Shows notification settings: a switch that mirrors whether the system allows this app's
 * notifications, and a message-detail switch stored on the server through NotificationPresenter.
 * It also has entries for PC-online messages, notification choice and a sound channel. The server
 * values are fetched once, when the first sticky DynamicEvent supplies timeTep;
 * getNotificationSettingSucceed stores canReceiveMsg and canShowDetail. Every later update sends
 * both values together with timeTep. The system switch only opens system settings, and onResume
 * re-reads the real state.
 */
package com.renvanex.aq.mobilecenter.view.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;

import butterknife.BindView;
import butterknife.OnClick;

import chat.rocket.android.view.SwitchButton;

import com.renvanex.aq.mobilecenter.R;
import com.zenrelio.wisdomchat.base.adapter.event.DynamicEvent;
import com.renvanex.aq.mobilecenter.model.entity.res.user.IMNotificationRes;
import com.renvanex.aq.mobilecenter.model.entity.res.user.IMNotificationSetRes;
import com.renvanex.aq.mobilecenter.presenter.NotificationPresenter;
import com.renvanex.aq.mobilecenter.presenter.iView.INotificationView;
import com.zenrelio.wisdomchat.base.adapter.utlis.EventBusUtil;
import com.renvanex.aq.mobilecenter.view.activity.base.BaseActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NotificationSettingActivity extends BaseActivity implements INotificationView {


    /**
     * Server is_push_app value; it is passed to the PC message screen and replaced by the value
     * that screen returns.
     */
    private int canReceiveMsg;
    @BindView(R.id.sb_notification)
    SwitchButton sb_notification;

    @BindView(R.id.sb_notification_detail)
    SwitchButton sb_notification_detail;
    /**
     * Guards obtainData so that only the first DynamicEvent triggers the fetch.
     */
    boolean isloadData = false;
    private NotificationPresenter mPresenter;
    /**
     * Server is_show_short_message value; 1 means the detail switch is off, and any other value
     * shows it on.
     */
    private int canShowDetail;


    @OnClick(R.id.iv_back)
    void back() {
        finish();
    }

    @OnClick(R.id.rl_pc_online)
    void open_Pc_msg() {
        Bundle mBundle = new Bundle();
        mBundle.putInt("canReceiveMsg", canReceiveMsg);
        // Uses request code 1, but onActivityResult checks the result code, not this request code.
        startActivityByClassForResult(PCMsgSettingActivity.class, mBundle, 1);
    }

    @OnClick(R.id.rl_open_notification)
    void open_notification() {
        startActivityByClass(ChooseNotificationActivity.class, null);
    }


    @OnClick(R.id.rl_sound)
    void openChannelSetting() {
        openChannelSetting("bf_big_group");
    }

    @Override
    protected void setContentLayout() {
        setContentView(R.layout.activity_notification_setting);
    }

    @Override
    protected void initView() {
        mPresenter = new NotificationPresenter(this);
        // Setting the switch here is only visual; onResume corrects it from the system state when
        // the user comes back.
        sb_notification.setOnStatusChangeListener((view, checked) -> {
            sb_notification.setChecked(checked);
            // API 21 to 25 open the app notification settings screen with package and uid extras.
            // API 19 opens the app details screen. Every other level, including 26 and above,
            // opens app details with a new-task flag.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                final Intent intent = new Intent();
                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                intent.putExtra("app_package", getPackageName());
                intent.putExtra("app_uid", getApplicationInfo().uid);
                startActivity(intent);
            } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
                final Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivity(intent);
            } else {
                final Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.fromParts("package", getPackageName(), null));
                startActivity(intent);
            }

        });


        sb_notification_detail.setOnStatusChangeListener((view, checked) -> {
            sb_notification_detail.setChecked(checked);
            // Inverts the switch into the stored form: checked gives 0 and unchecked gives 1.
            // Example: with canShowDetail at 1, checking the switch sends (0, canReceiveMsg,
            // timeTep) and records 0; repeating the same value sends nothing.
            int tem = !checked ? 1 : 0;
            if (tem != canShowDetail) {
                mPresenter.setNotificationSetting(tem, canReceiveMsg, timeTep);
                canShowDetail = tem;
            }
        });


    }


    /**
     * 打开某个渠道设置界面
     *
     * @param channelId 渠道id
     */
    public void openChannelSetting(String channelId) {
        Intent intent = new Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS);
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
        intent.putExtra(Settings.EXTRA_CHANNEL_ID, channelId);
        // When no activity can handle the channel screen, startActivity is skipped instead of
        // throwing.
        if (getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
            startActivity(intent);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the switch each time the screen becomes visible, including after returning
        // from system settings.
        boolean notificationEnabled = NotificationManagerCompat.from(this).areNotificationsEnabled();
        sb_notification.setChecked(notificationEnabled);
    }

    @Override
    protected void initEvent() {
        // Registering delivers a sticky DynamicEvent right away if one was posted; onEvent then
        // calls obtainData, which uses the mPresenter created in initView.
        EventBusUtil.register(this);
    }

    @Override
    protected void onDestroy() {
        EventBusUtil.unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(DynamicEvent event) {
        // timeTep is updated on every event, but the fetch runs only once.
        timeTep = event.getCurrentMillsTime();
        if (!isloadData) {
            isloadData = true;
            obtainData();
        }
    }

    @Override
    protected void obtainData() {
        // With timeTep at 0 no request is made; isloadData is already true by then, so later
        // events do not call this again.
        if (timeTep != 0) {
            mPresenter.getNotificationSetting(timeTep);
        }
    }


    @Override
    public void onTicketSuccess() {

    }

    @Override
    public void onInvalidTicket() {

    }

    @Override
    public void onFail() {

    }

    @Override
    public void getNotificationSettingSucceed(IMNotificationRes imNotificationRes) {
        // These values are the baseline that both change paths compare against before sending an
        // update.
        canReceiveMsg = imNotificationRes.getValue().getIs_push_app();
        canShowDetail = imNotificationRes.getValue().getIs_show_short_message();
        sb_notification_detail.setChecked(canShowDetail != 1);
    }

    @Override
    public void setNotificationSettingSucceed(IMNotificationSetRes imNotificationRes) {
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only resultCode 1 with data is applied, and the returned canReceiveMsg defaults to 0
        // when absent. Example: stored 1 and returned 0 sends (canShowDetail, 0, timeTep) and
        // stores 0.
        if (resultCode == 1) {
            if (data != null) {
                int mgType = data.getIntExtra("canReceiveMsg", 0);
                if (mgType != canReceiveMsg) {
                    mPresenter.setNotificationSetting(canShowDetail, mgType, timeTep);
                    canReceiveMsg = mgType;
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
