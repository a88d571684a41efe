/*
 * Builds and posts a high-priority chat notification that opens MainActivity on the given room.
 * Nothing is posted if the title is empty or the room id is in the blocked set cached in DiskCache
 * under "blockRoomid". The five-argument overload turns a MessageInfo into preview text of the
 * form sender:body and hands it to the four-argument one. appOnForeground checks the running
 * process list for this app's own process at foreground importance.
 */
package com.renvanex.aq.mobilecenter.utils;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.zenrelio.wisdomchat.base.adapter.cache.DiskCache;
import chat.rocket.android.db.entity.MessageInfo;

import com.renvanex.aq.mobilecenter.R;
import com.renvanex.aq.mobilecenter.app.MyApplication;
import com.renvanex.aq.mobilecenter.view.activity.MainActivity;

import java.util.List;
import java.util.Set;

public class NotificationUtils {

    /**
     * Returns without posting when the title is empty. Once the block check passes, rid must be
     * non-null, because the roomType line calls contains on it.
     */
    public static void showNotification(Context context, String contentTitle, String text, String rid) {
        if (TextUtils.isEmpty(contentTitle)) {
            return;
        }
        // The cached value is cast without checking to a set of room ids; when nothing is cached,
        // the block check is skipped.
        Set<String> strings = (Set<String>) DiskCache.getInstance(MyApplication.getInstance()).get("blockRoomid");
        if (strings != null && (strings.contains(rid))) {
            return;
        }
        // An empty body is replaced by a fixed placeholder, so the notification never shows a
        // blank content line.
        if (TextUtils.isEmpty(text))
            text = "图片";
        Intent notifyIntent = new Intent(context, MainActivity.class);
        // A room id containing an uppercase N is passed on as type "d" and any other as "p".
        // MainActivity receives roomId, roomType and roomName as extras.
        String roomType = rid.contains("N") ? "d" : "p";
        Bundle bundle = new Bundle();
        bundle.putString("roomId", rid);
        bundle.putString("roomType", roomType);
        bundle.putString("roomName", contentTitle);
        notifyIntent.putExtras(bundle);
        // The notification id and the PendingIntent request code are both the constant 10, so each
        // call replaces the previous notification. FLAG_CANCEL_CURRENT drops the earlier intent,
        // so a tap carries the latest room's extras.
        Notification build = new NotificationCompat.Builder(context, "bf_big_group")
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_logo))
                .setSmallIcon(R.mipmap.icon_logo)
                .setTicker("通知来了")
                .setContentTitle(contentTitle)
                .setContentText(text)
                .setWhen(System.currentTimeMillis())
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true)
                .setOngoing(false)
                .setDefaults(Notification.DEFAULT_SOUND)
                .setContentIntent(PendingIntent.getActivity(context, 10, notifyIntent, PendingIntent.FLAG_CANCEL_CURRENT)).build();
        NotificationManager mNotifyMgr = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (mNotifyMgr != null) {
            mNotifyMgr.notify(10, build);
        }
        appOnForeground();
    }

    /**
     * Returns true only if a process whose name equals the package name has IMPORTANCE_FOREGROUND.
     * A process named like package:service never matches, and a null process list gives false.
     */
    public static boolean appOnForeground() {
        ActivityManager activityManager = (ActivityManager) MyApplication.getInstance().getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = MyApplication.getInstance().getPackageName();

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
     * With nikename "Ann", an empty message gives "Ann:" plus a fixed placeholder, msg_type 4
     * gives "Ann:" plus a fixed tag whatever the body, and otherwise the result is "Ann:" followed
     * by the message. The room name becomes the title, so an empty roomname means nothing is
     * posted.
     */
    public static void showNotification(Context context, String nikename, MessageInfo info, String roomname, String rid) {
        String contentTitle = roomname;
        String text = info.message;
        if (TextUtils.isEmpty(text)) {
            text = nikename + ":图片";
        } else {
            text = nikename + ":";
            if (info.msg_type == 4) {
                text += "[红包]";
            } else {
                text += info.message;
            }
        }
        showNotification(context, contentTitle, text, rid);
    }
}
