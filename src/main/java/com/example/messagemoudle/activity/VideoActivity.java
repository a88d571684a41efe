package com.example.messagemoudle.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zenrelio.wisdomchat.base.adapter.event.FinishVideoActivityEvent;
import com.zenrelio.wisdomchat.base.adapter.utlis.ActivityManager;
import com.zenrelio.wisdomchat.base.adapter.utlis.EventBusUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jitsi.meet.sdk.JitsiMeetView;

/**
 * 音视频会议页：承载会议视图，收到结束事件或会议结束时关闭。
 * 同一时间只有一个会议页，getInstance 返回当前实例（没有时为 null）。
 */
public class VideoActivity extends AppCompatActivity {

    private static VideoActivity instance;
    private JitsiMeetView jitsiMeetView;

    public static VideoActivity getInstance() {
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        ActivityManager.getAppManager().addMapActivity(this, getClass());
        jitsiMeetView = new JitsiMeetView(this);
        setContentView(jitsiMeetView);
        EventBusUtil.register(this);
    }

    /**
     * 挂断、被踢或会议结束时由 VideoChatManager 发出
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(FinishVideoActivityEvent event) {
        EventBusUtil.removeStickyEvent(event);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
        if (jitsiMeetView != null) {
            jitsiMeetView.leave();
            jitsiMeetView.dispose();
        }
        if (instance == this) {
            instance = null;
        }
    }
}
