/*
 * Handles a tap on a push notification: it shows a full-screen splash image, reads the JPush
 * payload from the intent's data URI or, failing that, the "JMessageExtra" extra, and routes on
 * the parsed JSON. Payloads whose extras carry a pushtype open a URL page or relaunch the app.
 * Payloads whose extras mention "fromAreaId" are chat messages: a room id and type are derived,
 * audio/video invitations may open a waiting page, and otherwise the chat opens directly or via
 * SplashActivity with a sticky ChatMsgEvent. Apart from an empty payload, each path reports the
 * open to JPush, finishes and clears notifications.
 */
package com.example.messagemoudle.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import cn.jpush.android.api.JPushInterface;

import com.zenrelio.wisdomchat.base.adapter.bean.PushRes;
import com.zenrelio.wisdomchat.base.adapter.constant.TimeConstant;
import com.zenrelio.wisdomchat.base.adapter.enums.VideoChatType;
import com.zenrelio.wisdomchat.base.adapter.event.ChatMsgEvent;
import com.zenrelio.wisdomchat.base.adapter.logpoint.LogEventManager;
import com.zenrelio.wisdomchat.base.adapter.utlis.ActivityManager;
import com.zenrelio.wisdomchat.base.adapter.utlis.EventBusUtil;
import com.zenrelio.wisdomchat.base.adapter.utlis.IDUtils;
import com.zenrelio.wisdomchat.base.adapter.utlis.LogUtils;
import com.zenrelio.wisdomchat.base.adapter.utlis.NumberUtils;
import com.zenrelio.wisdomchat.base.adapter.utlis.ToastUtil;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.NotificationUtils;
import com.example.messagemoudle.R;
import com.example.messagemoudle.jpush.MsgEtrRes;
import com.example.messagemoudle.jpush.PushMineActivity;
import com.example.messagemoudle.splash.SplashActivity;
import com.example.messagemoudle.utils.IntentUtils;
import com.example.messagemoudle.utils.VideoChatManager;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 处理点击通知的activity
 * 1.app首次进入前台
 * 2.点击跳转到一个指定页面
 */

public class OpenClickActivity extends Activity {
    private static final String TAG = "OpenClickActivity";
    private static final String KEY_TITLE = "n_title";
    private static final String KEY_CONTENT = "n_content";
    private static final String KEY_EXTRAS = "n_extras";
    private static final String KEY_MSGID = "msg_id";
    private static final String KEY_WHICH_PUSH_SDK = "rom_type";
    private ImageView mTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTextView = new ImageView(this);
        setContentView(mTextView);
        // FIT_XY stretches the splash image to fill the screen regardless of its aspect ratio.
        mTextView.setImageResource(R.mipmap.splash_new);
        mTextView.setScaleType(ImageView.ScaleType.FIT_XY);
        // Runs synchronously inside onCreate, so the activity usually finishes before it is ever
        // drawn for long.
        handleOpenClick();
    }

    /**
     * 处理点击事件
     */
    private void handleOpenClick() {
        Log.d(TAG, "用户点击打开了通知1");
        NotificationUtils.cancelAll();
        // The data URI is the first source; when it is absent or empty the bundle extra below is
        // tried instead.
        String data = getIntent().getData() != null ? getIntent().getData().toString() : null;
        //获取华为平台附带的jpush信息
        if (TextUtils.isEmpty(data) && getIntent().getExtras() != null) {
            data = getIntent().getExtras().getString("JMessageExtra");
        }

        Log.d(TAG, "用户点击打开了通知2");
        Log.w(TAG, "msg content is " + data);
        if (TextUtils.isEmpty(data)) {
            // With no payload the method returns before finish(), so the splash view stays up
            // until onRestart or the user leaves.
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(data);

            // 推送的消息Id
            final String msgId = jsonObject.optString(KEY_MSGID);
            // 推送通道类型
            final byte whichPushSDK = (byte) jsonObject.optInt(KEY_WHICH_PUSH_SDK);
            // 推送的通知的标题
            final String title = jsonObject.optString(KEY_TITLE);
            // 推送的通知的内容
            jsonObject.optString(KEY_CONTENT);
            // 编辑信息在"其他参数"中加入的内容，如果有需要用户用key 去取value.
            final String extraJson = jsonObject.optString(KEY_EXTRAS);
            // Gson returns null for an empty extras string, which makes the pushtype branch fall
            // through to the "fromAreaId" check.
            final PushRes extraBean = new Gson().fromJson(extraJson, PushRes.class);

            if (extraBean != null && extraBean.getPushtype() != null) {
                if (extraBean.getPushtype().equals("UrlPush")) {
                    PushMineActivity.start(this, extraBean.getUrl());
                } else if (extraBean.getPushtype().equals("QuickLoginPush")) {
                    try {
                        // MainActivity is resolved by name at runtime; if it is not in the stack
                        // the app's launcher intent is started, and if the class cannot be found
                        // nothing is launched.
                        if (!ActivityUtils.isActivityExistsInStack((Class) Class.forName("com.example.mainmoudle.ui.MainActivity"))) {
                            Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
                            startActivity(intent);
                        }
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            } else if (extraJson.contains("fromAreaId")) {
                Log.d(TAG, "用户点击打开了通知3");
                final MsgEtrRes msgEtrRes = new Gson().fromJson(extraJson, MsgEtrRes.class);//自定义消息

                final String roomIdTemp;
                String roomTypeTemp;

                // True when the group id is empty or safeInt gives 0, which selects a one-to-one
                // room. Example: fromGroupId "0" gives true, "5021" gives false.
                boolean isGroupId = TextUtils.isEmpty(msgEtrRes.getFromGroupId()) || NumberUtils.safeInt(msgEtrRes.getFromGroupId()) == 0;
                if (isGroupId) {//单聊
                    // With mailboxId 0 the id is areaId + "N" + numId, e.g. area 86 and num 1234
                    // give "86N1234"; any other mailboxId uses IDUtils.getSecretRoomId instead.
                    roomIdTemp = msgEtrRes.getMailboxId() == 0 ? msgEtrRes.getFromAreaId() + "N" + msgEtrRes.getFromNumId() : IDUtils.getSecretRoomId(msgEtrRes.getFromAreaId(), msgEtrRes.getFromNumId());
                    roomTypeTemp = "d";
                } else { //群聊
                    roomIdTemp = msgEtrRes.getFromGroupId();
                    roomTypeTemp = "p";
                }

                final Intent intent = new Intent(this, SplashActivity.class);
                //判断消息类型 点击通知进入具体聊天界面
                if (NumberUtils.safeInt(msgEtrRes.getMsgType()) == 0 || NumberUtils.safeInt(msgEtrRes.getMsgType()) == 3) {

                    //打点
                    LogEventManager.appReceiveNotification((msgEtrRes != null && msgEtrRes.getCustom() != null &&
                            msgEtrRes.getCustom().getExtend() != null && msgEtrRes.getCustom().getExtend().getExecuteUrl() != null) ? msgEtrRes.getCustom().getExtend().getExecuteUrl() : "");

                    Bundle bundle = new Bundle();
                    String bundleRoomType = "d";
                    // Only message types 0 and 3 reach here. The bundle always uses the plain
                    // "areaN num" form for single chats even when roomIdTemp holds a secret room
                    // id, and only roomTypeTemp is overwritten from this bundle.
                    if (!TextUtils.isEmpty(msgEtrRes.getFromGroupId()) && NumberUtils.safeInt(msgEtrRes.getFromGroupId()) != 0) {
                        bundle.putString("roomId", msgEtrRes.getFromGroupId());
                        bundle.putString("roomType", "p");
                        bundleRoomType = "p";
                    } else {
                        bundle.putString("roomId", msgEtrRes.getFromAreaId() + "N" + msgEtrRes.getFromNumId());
                        bundle.putString("roomType", "d");
                    }
                    bundle.putString("roomName", title);
                    intent.putExtras(bundle);
                    roomTypeTemp = bundleRoomType;
                }
                Log.d(TAG, "用户点击打开了通知4");
                // NEW_TASK with CLEAR_TOP makes the target start in a task and drops activities
                // stacked above an existing instance.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                //1为音频， 2为视频
                if (msgEtrRes.getRich_content_type() == 1 || msgEtrRes.getRich_content_type() == 2) {
                    Log.d(TAG, "用户点击打开了通知5");
                    // An already open DialActivity wins; this activity simply closes without
                    // reporting the open or clearing notifications.
                    if (ActivityManager.getAppManager().isActivityExist(DialActivity.class)) {
                        finish();
                        return;
                    }

                    if (com.zenrelio.wisdomchat.base.adapter.utlis.NotificationUtils.appForegroundService()) {
                        long firstStart = VideoChatManager.getInstance().getCurrentVideoChat().getSendTime();
                        long curent = TimeConstant.getCurrentTime();
                        // sendTime is scaled by 1000 before subtraction, so it is treated as
                        // seconds against a millisecond clock. Example: sendTime 100 and current
                        // 120000 give 20000 ms, inside the 30000 ms window, so the waiting page
                        // opens.
                        long requisitionTime = curent - firstStart * 1000;
                        if (VideoChatManager.getInstance().getCurrentVideoChat().isInvited() && requisitionTime <= 30000L && requisitionTime > 0) {
                            LogUtils.d(TAG, "handle——dial-not-show");
                            //邀请未过期时显示等待页面
                            VideoChatType videoChatType = VideoChatManager.getInstance().getCurrentVideoChat().getVideoChatType();
                            int fromAreaId = msgEtrRes.getFromAreaId();
                            int fromNumId = msgEtrRes.getFromNumId();
                            String callId = VideoChatManager.getInstance().getCurrentVideoChat().getCallId();
                            int groupId = VideoChatManager.getInstance().getCurrentVideoChat().getFromGroupId();
                            VideoChatManager.getInstance().showWaitingPage(this, 0L, false, callId, videoChatType, fromAreaId, fromNumId, "", "", null, groupId);
                            // Reported here because this branch returns early and would skip the
                            // shared report at the end of the method.
                            JPushInterface.reportNotificationOpened(this, msgId, whichPushSDK);
                            finish();
                            JPushInterface.clearAllNotifications(this);
                            JPushInterface.clearLocalNotifications(this);
                            return;
                        }

                        // Reached when the invitation is not pending or is older than 30 s or not
                        // positive; routing then continues to the chat as for a normal message.
                        ToastUtil.show("邀请已过期");
                    }
                    Log.d(TAG, "用户点击打开了通知6");
                }
                //先由splash activity来处理一些逻辑
                try {
                    Log.d(TAG, "用户点击打开了通知7");
                    Class mainClass = Class.forName ("com.example.mainmoudle.ui.MainActivity");
                    //判断app是否处于前台
                    if (!ActivityManager.getAppManager().isActivityExist(mainClass)) {
                        IntentUtils.getInstance().toActivity(this, SplashActivity.class);
                        EventBusUtil.postStickyEvent(new ChatMsgEvent(title, roomTypeTemp, roomIdTemp));
                        Log.d(TAG, "用户点击打开了通知8" + getPackageName());
                    } else {
                        Log.d(TAG, "用户点击打开了通知9");
                        IntentUtils.getInstance().toChatInfoActivity(title, roomIdTemp, roomTypeTemp);
                    }
                } catch (Exception e) {
                    Log.d(TAG, "用户点击打开了通知10" + e.toString());
                    e.printStackTrace();
                }

                Log.d(TAG, "用户点击打开了通知11");
            }

            //上报点击通知
            JPushInterface.reportNotificationOpened(this, msgId, whichPushSDK);
            Log.d(TAG, "用户点击打开了通知12");
        } catch (JSONException e) {
            Log.w(TAG, "parse notification error");
            Log.d(TAG, "用户点击打开了通知6");
        }
        // finish() comes before clearing notifications; both still run after a JSON parse failure.
        finish();
        JPushInterface.clearAllNotifications(this);
        JPushInterface.clearLocalNotifications(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Closes the activity when the user returns to it, so the splash screen does not remain in
        // the back stack.
        finish();
    }

    /**
     * 获取推送SDK平台
     *
     * @param pushPlatform
     * @return
     */
    private String getPushSDKName(byte pushPlatform) {
        // Maps the channel code from "rom_type" to a name; codes without a case, such as 6, 7 or
        // 9, keep the "jpush" default.
        String name = "jpush";
        switch (pushPlatform) {
            case 0:
                name = "jpush";
                break;
            case 1:
                name = "xiaomi";
                break;
            case 2:
                name = "huawei";
                break;
            case 3:
                name = "meizu";
                break;
            case 4:
                name = "oppo";
                break;
            case 5:
                name = "vivo";
                break;
            case 8:
                name = "fcm";
                break;
        }
        return name;
    }
}
