// Stand-in for the JPush SDK: JPushInterface. No push server is reached: the registration id and the alias are
// kept in SharedPreferences ("jpush_stand_in") and the results go to the app's JPushMessageReceiver as broadcasts;
// pushes come in through LocalPush and are shown with NotificationManager.
package cn.jpush.android.api;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import cn.jpush.android.service.JPushMessageReceiver;

public class JPushInterface {
    private static final String TAG = "JPushInterface";
    static final Map<Integer, BasicPushNotificationBuilder> builders = new HashMap<>();
    /** silence window in minutes of the day, start and end; equal means none */
    static int silenceStart, silenceEnd;

    static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("jpush_stand_in", Context.MODE_PRIVATE);
    }

    public static void setDebugMode(boolean debug) {
        Log.d(TAG, "setDebugMode " + debug);
    }

    /** Registers once (a new id is kept for later starts) and reports the id and the connection. */
    public static void init(Context context) {
        SharedPreferences prefs = prefs(context);
        String id = prefs.getString("registration_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "").substring(0, 19);
            prefs.edit().putString("registration_id", id).apply();
        }
        JPushMessageReceiver.send(context, JPushMessageReceiver.KIND_REGISTER, id);
        JPushMessageReceiver.send(context, JPushMessageReceiver.KIND_CONNECTED, Boolean.TRUE);
    }

    public static void setAlias(Context context, int sequence, String alias) {
        prefs(context).edit().putString("alias", alias).apply();
        JPushMessageReceiver.send(context, JPushMessageReceiver.KIND_ALIAS, new JPushMessage(alias, sequence, 0));
    }

    public static void setSilenceTime(Context context, int startHour, int startMinute, int endHour, int endMinute) {
        silenceStart = startHour * 60 + startMinute;
        silenceEnd = endHour * 60 + endMinute;
    }

    public static void setPushNotificationBuilder(Integer id, BasicPushNotificationBuilder builder) {
        builders.put(id, builder);
    }

    public static void reportNotificationOpened(Context context, String msgId, byte whichPushSDK) {
        Log.d(TAG, "reportNotificationOpened " + msgId + " from " + whichPushSDK);
    }

    public static void clearAllNotifications(Context context) {
        context.getSystemService(NotificationManager.class).cancelAll();
    }

    public static void clearLocalNotifications(Context context) {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        for (int id : LocalPush.shown) manager.cancel(id);
        LocalPush.shown.clear();
    }

    /** 1 when the app may show notifications, else 0. */
    public static int isNotificationEnabled(Context context) {
        return context.getSystemService(NotificationManager.class).areNotificationsEnabled() ? 1 : 0;
    }

    public static void goToAppNotificationSettings(Context context) {
        context.startActivity(new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
