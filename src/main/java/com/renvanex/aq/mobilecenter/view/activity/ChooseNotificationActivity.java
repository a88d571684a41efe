/*
 * Shows two switches for notification sound and vibration and saves each change to shared
 * preferences. initView reads the stored values, with sound off and vibration on when nothing has
 * been saved yet. When a switch changes, the new state is written under the same key. initEvent
 * and obtainData do nothing here.
 */
package com.renvanex.aq.mobilecenter.view.activity;

import butterknife.BindView;
import butterknife.OnClick;

import chat.rocket.android.view.SwitchButton;

import com.renvanex.aq.mobilecenter.R;
import com.renvanex.aq.mobilecenter.app.MyApplication;
import com.zenrelio.wisdomchat.base.adapter.utlis.PreferenceUtil;
import com.renvanex.aq.mobilecenter.view.activity.base.BaseActivity;

public class ChooseNotificationActivity extends BaseActivity {
 //消息通知声音
    @BindView(R.id.sb_notification_music)
    SwitchButton sb_notification_music;
 //消息通知震动
    @BindView(R.id.sb_notification_vibrate)
    SwitchButton sb_notification_vibrate;

    @OnClick(R.id.iv_back)
    void back(){ finish();}

    @Override
    protected void setContentLayout() {
        setContentView(R.layout.activity_choosenotification);
    }

    @Override
    protected void initView() {
        // The defaults are false for sound and true for vibration, so a fresh install shows sound
        // off and vibration on.
        boolean music = PreferenceUtil.getBoolean(MyApplication.getInstance(),
                "notification_music", false);
        boolean vibrate = PreferenceUtil.getBoolean(MyApplication.getInstance(),
                "notification_vibrate", true);
       //设置Button值
        sb_notification_music.setChecked(music);
        sb_notification_vibrate.setChecked(vibrate);
        //设置button值改变监听
        sb_notification_music.setOnStatusChangeListener((view, open) -> {
            // The listener sets the switch state itself before saving it, so the view and the
            // stored key hold the same value.
            sb_notification_music.setChecked(open);
            // Uses the application context, so the write does not depend on this activity.
            PreferenceUtil.putBoolean(MyApplication.getInstance(),
                    "notification_music", open);
        });
        sb_notification_vibrate.setOnStatusChangeListener((view, open) -> {
            sb_notification_vibrate.setChecked(open);
            PreferenceUtil.putBoolean(MyApplication.getInstance(),
                    "notification_vibrate", open);
        });
    }

    @Override
    protected void initEvent() {
        
    }

    @Override
    protected void obtainData() {
    }

}
