/*
 * Handles the push SDK's callbacks, and most of the routing happens when the user opens a
 * notification. The notification's extras JSON is parsed into PushRes. A "UrlPush" hands its URL
 * to PushMineActivity, and a "QuickLoginPush" relaunches the app when the main activity is not in
 * the stack. When there is no push type but the extras mention "fromAreaId", the extras are read
 * as a chat message: a chat id and type are derived, and the tap either shows a call's waiting
 * page or opens that chat, directly or through an app relaunch followed by a sticky event. The
 * other callbacks mostly log or defer to the SDK base class.
 */
package com.example.messagemoudle.jpush;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.zenrelio.wisdomchat.base.adapter.bean.PushRes;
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
import com.example.messagemoudle.activity.DialActivity;
import com.example.messagemoudle.splash.SplashActivity;
import com.example.messagemoudle.utils.IntentUtils;
import com.example.messagemoudle.utils.VideoChatManager;
import com.google.gson.Gson;

/**
 * 自定义接收器
 */
public class PushMessageReceiver extends JPushMessageReceiver {

    /**
     * Log tag shared by every callback in this receiver.
     */
    private static final String TAG = "PushMessageReceiver";

    /**
     * Custom (pass-through) messages show no notification; they are logged and then parsed by
     * processCustomMessage.
     */
    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        Log.e(TAG, "[onMessage] " + customMessage);
        processCustomMessage(context, customMessage);
    }

    @Override
    public void onNotifyMessageOpened(Context context, final NotificationMessage message) {
        // Clears every notification in the status bar before routing, not just the one that was
        // tapped.
        NotificationUtils.cancelAll();
        String extra = message.notificationExtras;
        // Gson returns null for null or empty JSON, so the check below ends handling for a
        // notification that has no extras.
        PushRes pushRes = new Gson().fromJson(extra, PushRes.class);
        if (pushRes == null) {
            return;
        }
        // The comparisons are exact and case-sensitive; any push type other than the two handled
        // here does nothing.
        if (pushRes.getPushtype() != null) {
            if (pushRes.getPushtype().equals("UrlPush")) {
                PushMineActivity.start(context, pushRes.getUrl());
            } else if (pushRes.getPushtype().equals("QuickLoginPush")) {
                //判断APP是否存活
                try {
                    // MainActivity is looked up by its class name, not referenced directly; if the
                    // class cannot be loaded, the exception is printed and nothing is launched.
                    boolean exist = ActivityUtils.isActivityExistsInStack((Class) Class.forName("com.example.mainmoudle.ui.MainActivity"));
                    if (!exist) {
                        // The package's launcher intent restarts the app only when the main screen
                        // is absent; if it already exists, tapping does nothing more.
                        Intent intent = context.getPackageManager().
                                getLaunchIntentForPackage(context.getPackageName());
                        ActivityUtils.startActivity(intent);
                    }
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            }
        } else {
            // This is a plain substring test, so the key anywhere in the JSON text qualifies the
            // extras as a chat message; anything else without a push type is ignored.
            if (extra.contains("fromAreaId")) {
                // "d" marks a direct chat and "p" a group chat; the same two values go into
                // roomType and ChatMsgEvent below.
                String Chat_Type = "d";
                Gson gson = new Gson();
                MsgEtrRes msgEtrRes = gson.fromJson(extra, MsgEtrRes.class);
                String chatID = "";
                // No group id, or one that parses to 0, means a direct chat. Mailbox id 0 gives the
                // plain id, e.g. area 86 and num 1234 give "86N1234"; any other mailbox id uses the
                // secret-room id.
                if (TextUtils.isEmpty(msgEtrRes.getFromGroupId()) || NumberUtils.safeInt(msgEtrRes.getFromGroupId()) == 0) {
                    //邮箱消息
                    if (msgEtrRes.getMailboxId() == 0) {
                        chatID = msgEtrRes.getFromAreaId() + "N" + msgEtrRes.getFromNumId();
                    } else {
                        chatID = IDUtils.getSecretRoomId(msgEtrRes.getFromAreaId(), msgEtrRes.getFromNumId());
                    }
                    Chat_Type = "d";
                } else {
                    chatID = msgEtrRes.getFromGroupId();
                    Chat_Type = "p";
                }
                Intent intent = new Intent(context, SplashActivity.class);
                // Message types 0 and 3 record a received-notification event with
                // custom.extend.executeUrl, or "" when any link in that chain is null.
                if (NumberUtils.safeInt(msgEtrRes.getMsgType()) == 0 || NumberUtils.safeInt(msgEtrRes.getMsgType()) == 3) {
                    //计算 EXECUTE_URL 埋点
                    LogEventManager.appReceiveNotification(msgEtrRes != null && msgEtrRes.getCustom() != null && msgEtrRes.getCustom().getExtend() != null && msgEtrRes.getCustom().getExtend().getExecuteUrl() != null ? msgEtrRes.getCustom().getExtend().getExecuteUrl() : "");
                    Bundle bundle = new Bundle();
                    // roomId here always uses the plain area + "N" + num form, even when a nonzero
                    // mailbox id made chatID the secret-room id.
                    if (TextUtils.isEmpty(msgEtrRes.getFromGroupId()) || NumberUtils.safeInt(msgEtrRes.getFromGroupId()) == 0) {
                        bundle.putString("roomId", msgEtrRes.getFromAreaId() + "N" + msgEtrRes.getFromNumId());
                        Chat_Type = "d";
                        bundle.putString("roomType", "d");
                    } else {
                        bundle.putString("roomId", msgEtrRes.getFromGroupId());
                        Chat_Type = "p";
                        bundle.putString("roomType", "p");
                    }
                    bundle.putString("roomName", message.notificationTitle);
                    intent.putExtras(bundle);
                }
                // CLEAR_TOP drops activities above an existing instance of the target, and
                // NEW_TASK is needed because a receiver context is not an activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                //视频通话
                if (msgEtrRes.getRich_content_type() == 1 || msgEtrRes.getRich_content_type() == 2) {
                    if (ActivityManager.getAppManager().isActivityExist(DialActivity.class)) {
                        return;
                    } else {
                        // The expiry check runs only when appForegroundService() is true;
                        // otherwise control falls through and the chat is opened like a normal
                        // message.
                        if (com.zenrelio.wisdomchat.base.adapter.utlis.NotificationUtils.appForegroundService()){
                            long callCurrentTime = VideoChatManager.getInstance().getCurrentVideoChat().getSendTime();
                            long nowTime = System.currentTimeMillis();
                            // sendTime is in seconds, so it is scaled to milliseconds before
                            // subtraction, e.g. sendTime 1700000000 and now 1700000010500 give cha
                            // = 10500 ms, inside the 30 s window.
                            long cha = nowTime - callCurrentTime * 1000;
                            // Expired means the current call is not an invite, is older than 30000
                            // ms, or has a non-positive age (send time at or after now); the toast
                            // says the invitation has expired.
                            if (!VideoChatManager.getInstance().getCurrentVideoChat().isInvited() || cha > 30 * 1000 || cha <= 0) {
                                ToastUtil.show("邀请已过期");
                            } else {
                                LogUtils.d("PushMessageReceiver","handle——dial-not-show");
                                VideoChatType videochatType = VideoChatManager.getInstance().getCurrentVideoChat().getVideoChatType();
                                int fromAreaId = msgEtrRes.getFromAreaId();
                                int fromNumId = msgEtrRes.getFromNumId();
                                // Channel, call type and group id come from VideoChatManager's
                                // current call; only the caller's area and num ids come from the
                                // push.
                                String fromChannelId = VideoChatManager.getInstance().getCurrentVideoChat().getCallId(); // fromChannelID；
                                int fromGroupId = VideoChatManager.getInstance().getCurrentVideoChat().getFromGroupId();
                                //如果邀请没有过期，则显示等待页面
                                VideoChatManager.getInstance().showWaitingPage(context, 0L, false, fromChannelId, videochatType, fromAreaId, fromNumId, "", "", null, fromGroupId);
                                // Returning here keeps the chat screen from also opening on top of
                                // the waiting page.
                                return;
                            }
                        }
                    }
                }
                try {
                    Class clazz = Class.forName("com.example.mainmoudle.ui.MainActivity");
                    // If the main activity is alive, the chat opens directly; otherwise the app
                    // relaunches and the chat request travels as a sticky ChatMsgEvent, so a
                    // screen that subscribes after the relaunch can still pick it up.
                    if (ActivityManager.getAppManager().isActivityExist(clazz)) {
                        IntentUtils.getInstance().toChatInfoActivity(message.notificationTitle, chatID, Chat_Type);
                    } else {
                        Intent intent1 = context.getPackageManager().
                                getLaunchIntentForPackage(context.getPackageName());
                        ActivityUtils.startActivity(intent1);
                        EventBusUtil.postStickyEvent(new ChatMsgEvent(message.notificationTitle, Chat_Type, chatID));
                    }
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Button taps on a notification carry their action's extra under the SDK key read below; the
     * three known values and any unknown one are only logged.
     */
    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        Log.e(TAG, "[onMultiActionClicked] 用户点击了通知栏按钮");
        String nActionExtra = intent.getExtras().getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");

        //根据不同 Action 携带的 extra 字段来分配不同的动作。
        if (nActionExtra == null) {
            Log.d(TAG, "ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null");
            return;
        }
        if (nActionExtra.equals("my_extra1")) {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮一");
        } else if (nActionExtra.equals("my_extra2")) {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮二");
        } else if (nActionExtra.equals("my_extra3")) {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮三");
        } else {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮未定义");
        }
    }

    /**
     * Arrival of a notification is only logged; routing happens when it is opened.
     */
    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        String extra = message.notificationExtras;
        if (extra.contains("fromAreaId")) {

        }
        Log.e(TAG, "[onNotifyMessageArrived] " + message);
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
        Log.e(TAG, "[onNotifyMessageDismiss] " + message);
    }

    /**
     * The registration id is logged here and not stored by this receiver.
     */
    @Override
    public void onRegister(Context context, String registrationId) {
        Log.e(TAG, "[onRegister] " + registrationId);
    }

    @Override
    public void onConnected(Context context, boolean isConnected) {
        Log.e(TAG, "[onConnected] " + isConnected);
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        Log.e(TAG, "[onCommandResult] " + cmdMessage);
    }

    /**
     * Tag, alias and mobile-number operation results are passed unchanged to the SDK base class.
     */
    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    /**
     * Parses the custom message's extra into PushRes; "LoginPush" is compared as the constant
     * first, so a null push type just fails to match.
     */
    private void processCustomMessage(Context context, CustomMessage message) {
        String extra = message.extra;
        Gson gson = new Gson();
        PushRes pushRes = gson.fromJson(extra, PushRes.class);
        if (pushRes != null && "LoginPush".equals(pushRes.getPushtype())) {
        }
    }
}
