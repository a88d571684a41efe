package com.example.messagemoudle.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.example.messagemoudle.utils.MessageDataUtils;
import com.example.messagemoudle.utils.VideoChatManager;
import com.zenrelio.wisdomchat.base.adapter.bean.User;
import com.zenrelio.wisdomchat.base.adapter.enums.VideoChatType;
import com.zenrelio.wisdomchat.base.adapter.enums.VideoMeetingState;
import com.zenrelio.wisdomchat.base.adapter.event.FinishVideoActivityEvent;
import com.zenrelio.wisdomchat.base.adapter.event.VideoCmdReplyEvent;
import com.zenrelio.wisdomchat.base.adapter.model.VideoHeartBeatModel;
import com.zenrelio.wisdomchat.base.adapter.sp.UserSp;
import com.zenrelio.wisdomchat.base.adapter.utlis.ActivityManager;
import com.zenrelio.wisdomchat.base.adapter.utlis.EventBusUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jitsi.meet.sdk.JitsiMeetView;

/**
 * 音视频会议页：承载会议视图，在房间里时按间隔给 IM 服务器发房间心跳；挂断时发结束指令，
 * 收到结束事件或会议结束时关闭。
 * 同一时间只有一个会议页，getInstance 返回当前实例（没有时为 null）。
 */
public class VideoActivity extends AppCompatActivity {

    /**
     * 房间心跳间隔
     */
    private static final long HEART_BEAT_INTERVAL = 10 * 1000L;

    private static VideoActivity instance;
    private JitsiMeetView jitsiMeetView;
    private String callId;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private final Runnable heartBeatRunnable = new Runnable() {
        @Override
        public void run() {
            VideoHeartBeatModel.getInstance().videoHeartBeat(callId);
            handler.postDelayed(this, HEART_BEAT_INTERVAL);
        }
    };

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
        callId = getIntent().getStringExtra("callId");
        handler.post(heartBeatRunnable);
    }

    /**
     * 拨打方在对方接听后再次进入同一房间（singleTask）
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        callId = intent.getStringExtra("callId");
    }

    /**
     * 挂断：通知通话的其他人结束，关闭会议页
     */
    @Override
    public void onBackPressed() {
        User me = UserSp.getInstance().getOwnerUser();
        MessageDataUtils.sendCallResult(VideoChatType.END, callId, VideoChatManager.getInstance().getCurrentVideoChat().getFromGroupId(),
                me.getareaId(), me.getnumId(), null, null);
        VideoChatManager.getInstance().getCurrentVideoChat().setMeetingState(VideoMeetingState.END);
        VideoChatManager.getInstance().setEndTime(System.currentTimeMillis());
        finish();
    }

    /**
     * 挂断、被踢或会议结束时由 VideoChatManager 发出
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(FinishVideoActivityEvent event) {
        EventBusUtil.removeStickyEvent(event);
        finish();
    }

    /**
     * 收到拒绝、忙线时向对方回复（VideoChatManager 发出）
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VideoCmdReplyEvent event) {
        MessageDataUtils.sendCallResult(event.getType(), event.getCallId(), VideoChatManager.getInstance().getCurrentVideoChat().getFromGroupId(),
                event.getAreaId(), event.getNumId(), null, null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(heartBeatRunnable);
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
