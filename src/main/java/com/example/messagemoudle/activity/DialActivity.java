/*
 * Shows a call invitation screen drawn by Flutter and turns the user's choices into call commands.
 * onCreate reads the peer, room and call type from the intent, starts the ringtone and lets the
 * window appear over the lock screen. It then opens two Flutter channels: an event channel that
 * pushes display data once Flutter listens, and a method channel through which Flutter asks for
 * avatar and nickname or triggers accept, reject, cancel and switch-to-audio. Each choice goes
 * through sendCallResult, whose callback opens the call room after a successful accept. A sticky
 * finish event or onDestroy tears the screen down and undoes the keyguard and event bus setup.
 */
package com.example.messagemoudle.activity;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrelio.wisdomchat.base.adapter.bean.IMFileInfoBody.RichTextBean.ContentBean.InviteUser;
import com.zenrelio.wisdomchat.base.adapter.bean.VideoRingtoneManager;
import com.zenrelio.wisdomchat.base.adapter.constant.TimeConstant;
import com.zenrelio.wisdomchat.base.adapter.db.IMDataBase;
import com.zenrelio.wisdomchat.base.adapter.db.entity.UserEntity;
import com.zenrelio.wisdomchat.base.adapter.enums.VideoChatType;
import com.zenrelio.wisdomchat.base.adapter.enums.VideoMeetingState;
import com.zenrelio.wisdomchat.base.adapter.event.FinishDialActivityEvent;
import com.zenrelio.wisdomchat.base.adapter.event.VideoCommandResult;
import com.zenrelio.wisdomchat.base.adapter.inter.SendVideoCmdCallback;
import com.zenrelio.wisdomchat.base.adapter.logpoint.LogEventManager;
import com.zenrelio.wisdomchat.base.adapter.logpoint.VideoCallEventType;
import com.zenrelio.wisdomchat.base.adapter.sp.UserSp;
import com.zenrelio.wisdomchat.base.adapter.utlis.ActivityManager;
import com.zenrelio.wisdomchat.base.adapter.utlis.ActivityStackManager;
import com.zenrelio.wisdomchat.base.adapter.utlis.EventBusUtil;
import com.zenrelio.wisdomchat.base.adapter.utlis.IDUtils;
import com.zenrelio.wisdomchat.base.adapter.utlis.ToastUtil;
import com.zenrelio.wisdomchat.base.adapter.utlis.UIUtil;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NotificationUtils;
import com.example.messagemoudle.utils.MessageDataUtils;
import com.example.messagemoudle.utils.VideoChatManager;
import com.google.gson.Gson;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugins.GeneratedPluginRegistrant;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Per-call state lives in fields filled by getIntentData; the channel handlers and command
 * callbacks read them, so they reflect the latest intent, including one delivered through
 * onNewIntent.
 */
public class DialActivity extends FlutterActivity {
    /**
     * CHANNEL is the method channel Flutter uses to call native code; CHANNEL_2 is the event
     * channel that streams display data to Flutter.
     */
    private static final String CHANNEL = "com.wisdom/Meeting/";
    private static final String CHANNEL_2 = "com.wisdom/Meeting/Notification";

    private TextView title;
    /**
     * Peer area id and num id; together they give the user id used for the nickname lookup, and
     * the num id gives the avatar.
     */
    private int targetAreaId, targetNumId;
    private String callId;
    private long startTime;
    private long endTime;
    private int groupId;
    private VideoChatType videoChatType;
    private List<InviteUser> inviteUsers;
    private int waitingTimeMills = 50*1000;
    private Timer timer;
    private TimerTask task;
    private String msg;
    private String routeType;
    private boolean isSelfCalling;    //是否为自己发起的会话
    private Long msgId;//群发起者的消息

    /**
     * Set when Flutter starts listening on the event channel and null until then, which updateName
     * checks before resending.
     */
    private EventChannel.EventSink eventSink;
    /**
     * Media type used when an accept succeeds; set just before answerCall by the AcceptInvite and
     * SwitchAudio calls.
     */
    private boolean isAudio = false;
    /**
     * Last map sent to Flutter; updateName replaces its nickname entry and sends the whole map
     * again.
     */
    private Map<String,Object> event;
    /**
     * Created only in answerCall; null means the keyguard was never disabled, so onDestroy skips
     * re-enabling it.
     */
    private KeyguardManager.KeyguardLock keyguardLock;

    @Override
    protected void onStart() {
        super.onStart();
        Log.d("Android-Flutter", "onStart");
    }

    /**
     * Returns a builder for a launch intent that starts this activity with a fresh Flutter engine.
     */
    public static CCEngineIntentBuilder withNewEngine() {
        return new CCEngineIntentBuilder(DialActivity.class);
    }

    public static CCEngineIntentBuilder withNewEngine(@NonNull Class<? extends FlutterActivity> subClass) {
        return new CCEngineIntentBuilder(subClass);
    }

    /**
     * Runs on the UI thread so the room start and toast happen on the main thread, whichever
     * thread delivers the callback. Only a successful ACCEPT leads further, into the room with the
     * stored peer ids; a successful REJECT or CANCEL needs nothing here because those paths finish
     * the screen themselves. On failure it logs the code and shows the server message, or a fixed
     * retry prompt when that message is empty.
     */
    private void handleVideoCmdResult(final VideoCommandResult event, final String callId, final VideoChatType videoChatType) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (event.isSuccess()) {
                    if (videoChatType == VideoChatType.ACCEPT) {
                        // The room's media type comes from isAudio, which is set by whichever
                        // Flutter call triggered the accept: the invite's own type for a plain
                        // accept, audio after a switch to audio.
                        VideoChatType mediaVideoChatType = isAudio ? VideoChatType.INVITE_AUDIO : VideoChatType.INVITE_VIDEO;
                        VideoChatManager.getInstance().toVideoRoom(DialActivity.this, mediaVideoChatType, callId, targetAreaId, targetNumId, null, false);
                    }
                } else {
                    LogUtils.d("发送指令失败 code = " + event.getCode());
                    ToastUtil.show(TextUtils.isEmpty(event.getMsg()) ? "请求失败,请重试" : event.getMsg());
                }

            }
        });

    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NotificationUtils.cancelAll();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        // Ringing starts as soon as the screen opens; sendCallResult and onDestroy both stop it.
        VideoRingtoneManager.getInstance().playRingtone(this, 1);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);// 每次推送都会点亮屏幕
        // Registration is needed for the sticky FinishDialActivityEvent; because the event is
        // sticky, a finish posted before this line still reaches onEvent.
        EventBusUtil.register(this);
        ActivityStackManager.getInstance().pushOneActivity(this);

        // Fields must be filled before the channel handlers run, since they read videoChatType,
        // targetNumId and the rest.
        getIntentData(getIntent());

        // An invitation in the INVITED state moves to MEETING as soon as this screen opens; any
        // other state is left unchanged.
        if (VideoChatManager.getInstance().getCurrentVideoChat().getMeetingState() == VideoMeetingState.INVITED) {
            VideoChatManager.getInstance().getCurrentVideoChat().setMeetingState(VideoMeetingState.MEETING);
        }
        //监听消息发送的通道
        new EventChannel(getFlutterEngine().getDartExecutor().getBinaryMessenger(), CHANNEL_2)
                .setStreamHandler(new EventChannel.StreamHandler() {

                    @Override
                    public void onListen(Object arguments, EventChannel.EventSink sink) {
                        // Builds the first payload from the fields set by getIntentData and keeps
                        // the sink for later updates.
                        eventSink = sink;
                        event = new HashMap<>();
                        String stateMsg;
                        // Wording depends on direction and medium: an incoming INVITE_AUDIO gives
                        // the voice-invite text, while any other type, null included, counts as
                        // video.
                        if (isSelfCalling) {//自己打给对方
                            stateMsg = videoChatType == VideoChatType.INVITE_AUDIO ? "等待对方接受语音邀请" : "等待对方接受视频邀请";
                        } else {
                            stateMsg = videoChatType == VideoChatType.INVITE_AUDIO ? "向你发起语音通话邀请" : "向你发起视频通话邀请";
                        }
                        event.put("stateMsg",stateMsg);
                        event.put("avatarUrl", UIUtil.getHeadIconByNumId(targetNumId));
                        String nickname = getNickname();
                        event.put("nickname",nickname);
                        event.put("routeType",routeType);
                        event.put("isAudio", videoChatType == VideoChatType.INVITE_AUDIO);
                        // Invitee avatars go out only for group calls, meaning a positive groupId,
                        // with a non-empty invite list.
                        if (groupId > 0 && inviteUsers != null && inviteUsers.size() > 0) {
                            event.put("invites", getInviterStr(inviteUsers));
                        }
                        // If the nickname lookup missed, getNickname has already scheduled
                        // updateName, which resends this map with a refreshed name.
                        sink.success(event);
                    }

                    @Override
                    public void onCancel(Object arguments) {

                    }
                });
        //新建通信通道
        new MethodChannel(getFlutterEngine().getDartExecutor().getBinaryMessenger(), CHANNEL)
                .setMethodCallHandler(new MethodChannel.MethodCallHandler() {//flutter调native
                    @Override
                    public void onMethodCall(@NonNull MethodCall call, @NonNull MethodChannel.Result result) {
                        // Only getAvatarUrl and getNickname reply to Flutter; the four call
                        // actions send no result back, and unknown methods get notImplemented.
                        switch (call.method) {
                           case "getAvatarUrl":
                               result.success(UIUtil.getHeadIconByNumId(targetNumId));
                               break;
                            case "getNickname":
                                result.success(getNickname());
                                break;
                            case "AcceptInvite":
                                // A plain accept keeps the invite's medium: audio only when the
                                // invite was INVITE_AUDIO.
                                isAudio = videoChatType == VideoChatType.INVITE_AUDIO;
                                answerCall();
                                break;
                            case "RejectInvite":
                                refuseCall();
                                break;
                            case "CancelMeeting":
                                cancelCall();
                                break;
                            case "SwitchAudio":
                                // Accepts the call but forces an audio room, even for a video
                                // invite.
                                isAudio = true;
                                answerCall();
                                break;
                            default:
                                result.notImplemented();
                                break;
                        }
                    }
                });
        ActivityManager.getAppManager().addMapActivity(this, getClass());//加入map中
    }

    /**
     * Looks up the peer in the local database by the id derived from area and num ids. When no
     * record exists, it returns that id as text and schedules updateName to retry after 500 ms.
     */
    private String getNickname() {
        UserEntity userEntity = IMDataBase.create().userInfoDao().loadUserEntityByUid(IDUtils.getUserIdByAreaAndNum(targetAreaId, targetNumId));
        String nickName = null;
        if (userEntity != null) {
            nickName = userEntity.nickName;
        } else {
            // 本地无该用户时先用 uid 显示，稍后再刷新昵称
            nickName = String.valueOf(IDUtils.getUserIdByAreaAndNum(targetAreaId, targetNumId));
            // While the user is still missing, each retry calls getNickname again and schedules
            // another one, so the refresh repeats every 500 ms until the record appears, the
            // screen is finishing, or there is no sink.
            updateName();
        }
        return nickName;
    }

    //获取邀请人 头像
    private List<String> getInviterStr(List<InviteUser> inviters) {
        List<String> inviteAvatars = new ArrayList<>();
        if (inviters != null && inviters.size() > 0) {
            for (InviteUser inviteUser : inviters) {
                inviteAvatars.add(UIUtil.getHeadIconByNumId(inviteUser.getNumid()));
            }
        }
        LogUtils.d("inviteAvatars",new Gson().toJson(inviteAvatars));
        return inviteAvatars;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning false without calling super skips the default back handling, so the back key
        // cannot close the invitation screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Called from onCreate and again from onNewIntent, overwriting every field; missing extras
     * fall back to 0, false or null.
     */
    private void getIntentData(Intent intent) {
        targetAreaId = intent.getIntExtra("areaId", 0);
        targetNumId = intent.getIntExtra("numId", 0);
        callId = intent.getStringExtra("roomId");
        startTime = TimeConstant.getCurrentTime();
        groupId = intent.getIntExtra("groupID",0);
        // Null when the extra is absent; the comparisons elsewhere then treat the call as video.
        videoChatType = (VideoChatType) intent.getSerializableExtra("video_msg_type");
        msg = intent.getStringExtra("roomId");
        msgId = intent.getLongExtra("video_msg_id",0);
        isSelfCalling = intent.getBooleanExtra("self_call", false);
        routeType = intent.getStringExtra("routeType");
        inviteUsers = (List<InviteUser>) intent.getSerializableExtra("inviter_s");
        // An Answer route logs a received-invitation metric once per intent.
        if (routeType != null && routeType.equals("Answer")) {
            LogEventManager.videoCallPoint(VideoCallEventType.RecvMeetingSuccess, 1);
        }
    }



    /**
     * Does not finish the screen; the room opens from handleVideoCmdResult once the ACCEPT command
     * reports success.
     */
    public void answerCall() {//接听
        KeyguardManager keyguardManager = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
        keyguardLock = keyguardManager.newKeyguardLock("");
        // The keyguard is disabled before the accept is sent, so the room can open without
        // unlocking. It is re-enabled in onDestroy.
        keyguardLock.disableKeyguard();
        LogUtils.d("videoStep", "发送接听信令");
        sendCallResult(VideoChatType.ACCEPT);
    }

    /**
     * Sends REJECT, marks the chat ended, adds a rejected summary message and closes the screen at
     * once, without waiting for the command result.
     */
    public void refuseCall() {//拒绝
        LogUtils.d("videoStep", "发送拒绝信令");
        sendCallResult(VideoChatType.REJECT);
        VideoChatManager.getInstance().getCurrentVideoChat().setMeetingState(VideoMeetingState.END);
        VideoChatManager.getInstance().createLastShowMsg("已拒绝", targetAreaId, targetNumId,false );
        ActivityStackManager.getInstance().popOneActivity(this);
        finish();
    }

    //取消通话：自己发起时发送取消，否则发送拒绝
    public void cancelCall() {
       // The state becomes END before sending, so it stays ended even if the command fails.
       VideoChatManager.getInstance().getCurrentVideoChat().setMeetingState(VideoMeetingState.END);
        LogUtils.d("videoStep", "发送30s取消或者拒绝信令");
        if (isSelfCalling) {//自己打给对方
            sendCallResult(VideoChatType.CANCEL);
        } else {
            sendCallResult(VideoChatType.REJECT);
        }
        VideoChatManager.getInstance().createLastShowMsg("已取消", targetAreaId, targetNumId,true );
        finish();
    }

    /**
     * Accept, reject and cancel all pass through here. The ringtone stops before the command goes
     * out, so it never keeps playing after a choice. The command is then sent as the logged-in
     * user for this callId and groupId. The callback carries commandType so handleVideoCmdResult
     * knows whether a success should open the room.
     */
    private void sendCallResult(final VideoChatType commandType) {
        SendVideoCmdCallback callback = new SendVideoCmdCallback() {
            @Override
            public void onResult(VideoCommandResult event) {
                handleVideoCmdResult(event, callId, commandType);
            }
        };
        VideoRingtoneManager.getInstance().stopRingtone();
        int ownerAreaId = UserSp.getInstance().getOwnerUser().getareaId();
        int ownerNumId = UserSp.getInstance().getOwnerUser().getnumId();
        MessageDataUtils.sendCallResult(commandType, callId, groupId, ownerAreaId, ownerNumId, null, callback);
    }

    @Override
    public void configureFlutterEngine(FlutterEngine flutterEngine) {
        super.configureFlutterEngine(flutterEngine);
        // Registers the generated plugins on the engine this activity creates.
        GeneratedPluginRegistrant.registerWith(flutterEngine);
    }

    /**
     * Exposes the protected engine intent builder so withNewEngine can return it.
     */
    public static class CCEngineIntentBuilder extends NewEngineIntentBuilder {

        protected CCEngineIntentBuilder(@NonNull Class<? extends FlutterActivity> activityClass) {
            super(activityClass);
        }

    }

    /**
     * Removing the sticky event after use keeps it from also finishing the next DialActivity that
     * registers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN,sticky = true)
    public void onEvent(FinishDialActivityEvent event) {
        LogUtils.d("DialActivity","finishEvent");
        EventBusUtil.removeStickyEvent(event);
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        getIntentData(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
        VideoRingtoneManager.getInstance().stopRingtone();
        if (keyguardLock != null) {
            keyguardLock.reenableKeyguard();
        }
        ActivityManager.getAppManager();
        ActivityManager.removeActivity(this);
        NotificationUtils.cancelAll();
    }

    public void updateName() {
        // The Handler binds to the calling thread's looper, which is the main thread for the
        // Flutter channel callbacks that reach here, so the retry uses the sink on that thread.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                LogUtils.d("updateNickname","aaaaaaaaaaaaaaaaa");
                // Skips the resend when the screen is closing or Flutter has not listened yet.
                if(!isFinishing() && eventSink != null && event != null){
                    event.put("nickname",getNickname());
                    eventSink.success(event);
                }
            }
        },500);
    }

    @Override
    public void onUserLeaveHint() {
        super.onUserLeaveHint();
    }
}
