/*
 * Builds and posts chat message notifications, and creates the notification channels and the
 * background-running notification those messages use. The five-argument showNotification turns a
 * MessageInfo into a text line and passes it to the four-argument overload. That overload checks a
 * disk-cached set of blocked rooms and puts the room id, type and name into the tap intent. It
 * posts only when appOnForeground reports the app is not in the foreground. Channel ids are shared
 * with the builders: "bf_big_group" ties showNotification to getNotificationChannelNormalMsg, and
 * "bf_big_group_service" ties getLongNotification to getSilenceNotificationChannel. On Android 8.0
 * and later, those channels must be registered before such notifications appear.
 */
package com.zenrelio.wisdomchat.base.adapter.utlis;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.zenrelio.wisdomchat.base.adapter.base.BaseApplication;
import com.zenrelio.wisdomchat.base.adapter.cache.DiskCache;
import com.zenrelio.wisdomchat.base.adapter.constant.TimeConstant;
import com.zenrelio.wisdomchat.base.adapter.db.entity.MessageInfo;
import com.example.basemoudle.R;

import java.util.List;
import java.util.Set;

public class NotificationUtils {
    /**
     * Returns without posting when title is empty or phone is in the blocked set. The notification
     * id is phone.hashCode(), so a newer message for the same room replaces the earlier one
     * instead of stacking. phone must be non-null, because it is dereferenced for contains and
     * hashCode.
     */
    public static void showNotification(Context context, String title, String content, String phone) {
        if(TextUtils.isEmpty(title)) {
            return;
        }
        // The blocked set is re-read from the disk cache on every call. A null result, meaning
        // nothing is cached, is treated as no room being blocked.
        Set<String> blockRoomId = (Set<String>) DiskCache.getInstance(BaseApplication.getInstance()).get("blockRoomid");
        if(blockRoomId != null && blockRoomId.contains(phone)) {
            return;
        }
        // Same id as the channel built by getNotificationChannelNormalMsg, so that channel's
        // importance and vibration settings apply here.
        String channelID = "bf_big_group";
        // Empty content is replaced by the same fixed placeholder label the five-argument overload
        // uses for a message with no text.
        if(TextUtils.isEmpty(content)) {
            content = "图片";
        }
        Intent intent = new Intent("com.example.mainmoudle.ACTION_MAIN");
        // Room type comes from the id: any id containing an uppercase "N" gives "d", otherwise
        // "p". For example, "N123" gives "d" and "123" gives "p".
        String type = phone.contains("N") ? "d" : "p";
        Bundle bundle = new Bundle();
        bundle.putString("roomId", phone);
        bundle.putString("roomType", type);
        bundle.putString("roomName", title);
        intent.putExtras(bundle);
        // Every call uses request code 10 with FLAG_CANCEL_CURRENT, so each new PendingIntent
        // cancels the one made by the previous call. Only the most recently posted notification
        // keeps a live tap intent carrying its own room extras.
        Notification notification = new NotificationCompat.Builder(context, channelID)

                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_logo))
                .setSmallIcon(R.mipmap.icon_logo)
                .setTicker("通知来了")
                .setContentTitle(title)
                .setContentText(content)
                .setWhen(TimeConstant.getCurrentTime())
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true)
                .setOngoing(false)
                .setDefaults(NotificationCompat.DEFAULT_SOUND)
                .setContentIntent(PendingIntent.getActivity(context, 10, intent, PendingIntent.FLAG_CANCEL_CURRENT))
                .build();
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is built regardless, but it is handed to the system only when no
        // foreground-importance process of this package is found.
        if (!appOnForeground()) {
            notificationManager.notify(phone.hashCode(), notification);
        }
    }

    /**
     * Scans the running processes for one named exactly after the package with
     * IMPORTANCE_FOREGROUND. A null list gives false. Because the name must match exactly, extra
     * processes such as "package:suffix" are never counted.
     */
    public static boolean appOnForeground() {
        // Returns a list of application processes that are running on the device
        ActivityManager activityManager = (ActivityManager) BaseApplication.getInstance().getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = BaseApplication.getInstance().getPackageName();
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        if (appProcesses == null)
            return false;
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            // The name of the process that this object is associated with.
            if (appProcess.processName.equals(packageName) &&
                    appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same scan, but it matches IMPORTANCE_FOREGROUND_SERVICE, a separate importance level. A
     * process showing a foreground activity therefore returns false here.
     */
    public static boolean appForegroundService() {
        // Returns a list of application processes that are running on the device
        ActivityManager activityManager = (ActivityManager) BaseApplication.getInstance().getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = BaseApplication.getInstance().getPackageName();
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        if (appProcesses == null)
            return false;
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            // The name of the process that this object is associated with.
            if (appProcess.processName.equals(packageName) &&
                    appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND_SERVICE) {
                return true;
            }
        }
        return false;
    }

    /**
     * Swaps roles: content becomes the notification title, title becomes the sender prefix of the
     * body, and connectionID becomes the room id. For example, title "Ann" with message "hi" gives
     * the body "Ann:hi".
     */
    public static void showNotification(Context context, String title, MessageInfo messageInfo, String content, String connectionID) {
        String messageText;
        String messageTitle;
        if (TextUtils.isEmpty(messageInfo.message)) {
            messageText = title + ":" + "图片";
        } else {
            String shownText = "";
            // Only reached for a non-empty message. Type 4 shows a fixed bracketed label instead
            // of the message text. An empty message shows the image placeholder whatever its type.
            if (messageInfo.msg_type == 4) {
                shownText = "[示例红包]";
            } else {
                shownText = messageInfo.message;
            }
            messageText = title + ":" + shownText;
        }
        messageTitle = content;

        showNotification(context, messageTitle, messageText, connectionID);
    }

    /**
     * Builds an unregistered high-importance channel with lights, public lock-screen visibility,
     * vibration, Do Not Disturb bypass, a custom ringtone and the given group. NotificationChannel
     * itself requires API 26.
     */
    public static NotificationChannel getNotificationChannelVideoCall(String mGroupId, Context context) {
        String channelId = "bf_big_group_call";
        // 用户可以看到的通知渠道的名字.
        String channelName = "视频通话提醒";
        int importance = NotificationManager.IMPORTANCE_HIGH;
        NotificationChannel mNotificationChannel = new NotificationChannel(channelId, channelName, importance);
//配置通知渠道的属性
        mNotificationChannel.enableLights(true);
//设置通知出现时的闪灯（如果 android 设备支持的话）
        mNotificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC); //设置在锁屏界面上可见
        mNotificationChannel.setLightColor(Color.RED);
        mNotificationChannel.canShowBadge();
        mNotificationChannel.enableVibration(true);
        mNotificationChannel.getGroup();

        // In the vibration pattern that follows, the first value is the delay before starting and
        // later values alternate on and off. So {100, 100, 200} waits 100 ms, vibrates 100 ms,
        // then pauses 200 ms.
        mNotificationChannel.setBypassDnd(true);
        //设置绕过免打扰模式
        //设置震动模式
        mNotificationChannel.setVibrationPattern(new long[]{100, 100, 200});
//是否在此渠道的通知出现时闪灯
        mNotificationChannel.shouldShowLights();

        AudioAttributes audioAttributes = Notification.AUDIO_ATTRIBUTES_DEFAULT;
        Uri uri = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.ringtone_income_call);
        mNotificationChannel.setSound(uri, audioAttributes);

        mNotificationChannel.setGroup(mGroupId);
        return mNotificationChannel;
    }

    /**
     * Identical to the video call channel except for its id, its visible name and the raw ringtone
     * resource.
     */
    public static NotificationChannel getRedPackChannel(String mGroupId, Context context) {
        String channelId = "bf_redpacket";
        // 用户可以看到的通知渠道的名字.
        String channelName = "红包消息提醒";
        int importance = NotificationManager.IMPORTANCE_HIGH;
        NotificationChannel mNotificationChannel = new NotificationChannel(channelId, channelName, importance);
        //配置通知渠道的属性
        mNotificationChannel.enableLights(true);
        //设置通知出现时的闪灯（如果 android 设备支持的话）
        mNotificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC); //设置在锁屏界面上可见
        mNotificationChannel.setLightColor(Color.RED);
        mNotificationChannel.canShowBadge();
        mNotificationChannel.enableVibration(true);
        mNotificationChannel.getGroup();

        mNotificationChannel.setBypassDnd(true);
        //设置绕过免打扰模式
        //设置震动模式
        mNotificationChannel.setVibrationPattern(new long[]{100, 100, 200});
        //是否在此渠道的通知出现时闪灯
        mNotificationChannel.shouldShowLights();

        AudioAttributes audioAttributes = Notification.AUDIO_ATTRIBUTES_DEFAULT;
        Uri uri = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.ringtone_redpackage);
        mNotificationChannel.setSound(uri, audioAttributes);

        mNotificationChannel.setGroup(mGroupId);
        return mNotificationChannel;
    }

    /**
     * Id matches the one showNotification posts to. The name comes from a string resource, so it
     * follows the device locale. Vibration is off and the default sound is left unchanged.
     */
    public static NotificationChannel getNotificationChannelNormalMsg(String mGroupId, Context context) {
        String channelId = "bf_big_group";
        // 用户可以看到的通知渠道的名字.
        String channelName = context.getString(R.string.notification_channel_name);
        int importance = NotificationManager.IMPORTANCE_HIGH;
        NotificationChannel mNotificationChannel = new NotificationChannel(channelId, channelName, importance);
//配置通知渠道的属性
        mNotificationChannel.enableLights(true);

//设置是否应为此频道执行震动

        mNotificationChannel.setGroup(mGroupId);
        mNotificationChannel.enableVibration(false);
        return mNotificationChannel;
    }

    /**
     * Keeps IMPORTANCE_HIGH but clears the sound with setSound(null, null) and disables vibration.
     * This channel's id is the one getLongNotification posts to.
     */
    public static NotificationChannel getSilenceNotificationChannel(Context mContext) {
        String channelId = "bf_big_group_service";
        // 用户可以看到的通知渠道的名字.
        String channelName = "大群即时通讯服务";
        int importance = NotificationManager.IMPORTANCE_HIGH;
        NotificationChannel mNotificationChannel = new NotificationChannel(channelId, channelName, importance);
//配置通知渠道的属性
        mNotificationChannel.enableLights(true);

//设置是否应为此频道执行震动

        mNotificationChannel.enableVibration(false);
        mNotificationChannel.setSound(null, null);
        return mNotificationChannel;
    }

    /**
     * Returns a built but unposted notification using the framework builder, which needs API 26.
     * It has no tap intent and no ongoing flag; the caller decides how it is shown.
     */
    public static Notification getLongNotification(Context mContext) {
        String channelId = "bf_big_group_service";

        Notification notification = new Notification.Builder(mContext,channelId)
                .setSmallIcon(R.drawable.jpush_notification_icon)
                .setContentTitle("大群后台运行中")
                .setContentText("保持应用后台运行，能够及时接收消息")
                .build();

        return notification;
    }
}
