// Stand-in for the JPush SDK's push channel (no such class in the SDK): what the JPush server would deliver is
// handed in here. notify() shows a notification with NotificationManager (builder set by
// JPushInterface.setPushNotificationBuilder, silent inside the silence window) and reports it arrived; tapping or
// dismissing it reaches the receiver's onNotifyMessageOpened / onNotifyMessageDismiss. message() passes a custom
// message to onMessage.
package cn.jpush.android.api;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;

import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;

import cn.jpush.android.service.JPushMessageReceiver;

public final class LocalPush {
    static final String CHANNEL = "JPush";
    static final Set<Integer> shown = new HashSet<>();

    private LocalPush() {
    }

    public static void notify(Context context, NotificationMessage message) {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        manager.createNotificationChannel(new NotificationChannel(CHANNEL, CHANNEL, NotificationManager.IMPORTANCE_DEFAULT));
        BasicPushNotificationBuilder builder = JPushInterface.builders.get(message.notificationBuilderId);
        if (builder == null) builder = new BasicPushNotificationBuilder(context);
        Notification notification = new Notification.Builder(context, CHANNEL)
                .setSmallIcon(builder.statusBarDrawable != 0 ? builder.statusBarDrawable : android.R.drawable.stat_notify_chat)
                .setContentTitle(message.notificationTitle)
                .setContentText(message.notificationContent)
                .setContentIntent(pending(context, JPushMessageReceiver.KIND_OPENED, message, 0))
                .setDeleteIntent(pending(context, JPushMessageReceiver.KIND_DISMISSED, message, 1))
                .build();
        notification.flags |= builder.notificationFlags;
        notification.defaults = inSilence() ? 0 : builder.notificationDefaults;
        manager.notify(message.notificationId, notification);
        shown.add(message.notificationId);
        JPushMessageReceiver.send(context, JPushMessageReceiver.KIND_ARRIVED, message);
    }

    public static void message(Context context, CustomMessage message) {
        JPushMessageReceiver.send(context, JPushMessageReceiver.KIND_MESSAGE, message);
    }

    private static PendingIntent pending(Context context, String kind, NotificationMessage message, int which) {
        return PendingIntent.getBroadcast(context, message.notificationId * 2 + which,
                JPushMessageReceiver.intent(context, kind, message),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /** Whether now lies in the silence window, which may run over midnight (22:30 to 8:30). */
    static boolean inSilence() {
        int start = JPushInterface.silenceStart, end = JPushInterface.silenceEnd;
        Calendar c = Calendar.getInstance();
        int now = c.get(Calendar.HOUR_OF_DAY) * 60 + c.get(Calendar.MINUTE);
        return start < end ? now >= start && now < end : start > end && (now >= start || now < end);
    }
}
