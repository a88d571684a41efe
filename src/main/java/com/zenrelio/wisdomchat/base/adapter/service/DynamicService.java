/*
 * Keeps a per-minute one-time passcode running for the logged-in user on a clock corrected by a
 * network time offset. onCreate registers for EventBus and system time-change broadcasts, starts
 * two Timer tasks and asks for network time. The TimeEvent handler turns the result into
 * millionsDiffer and restarts any cancelled tasks. Every second MyTimerTask derives the passcode
 * for the current minute, caches it and posts a sticky DynamicEvent. Every five seconds
 * ProgessBarTimerTask redraws the home-screen widget. mTokenUID and millionsDiffer are written on
 * the main thread and read on both timer threads.
 */
package com.zenrelio.wisdomchat.base.adapter.service;

import android.app.PendingIntent;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
import android.widget.RemoteViews;

import com.zenrelio.wisdomchat.base.adapter.event.DynamicEvent;
import com.zenrelio.wisdomchat.base.adapter.event.NewUserEvent;
import com.zenrelio.wisdomchat.base.adapter.event.TimeEvent;
import com.zenrelio.wisdomchat.base.adapter.event.UpdateAppwidgetEvent;
import com.zenrelio.wisdomchat.base.adapter.net.SntpClient;
import com.zenrelio.wisdomchat.base.adapter.sp.PasscodeCacheSp;
import com.zenrelio.wisdomchat.base.adapter.sp.UserSp;
import com.zenrelio.wisdomchat.base.adapter.utlis.CommonUtil;
import com.zenrelio.wisdomchat.base.adapter.utlis.EventBusUtil;
import com.zenrelio.wisdomchat.base.adapter.utlis.NetworkUtil;
import com.zenrelio.wisdomchat.base.adapter.utlis.NotificationUtils;
import com.zenrelio.wisdomchat.base.adapter.utlis.TokenProviderUtil;
import com.zenrelio.wisdomchat.base.adapter.widget.DynamicAppWidget;
import com.blankj.utilcode.util.CacheMemoryUtils;
import com.blankj.utilcode.util.LogUtils;
import com.example.basemoudle.R;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DynamicService extends Service {

    /**
     * Each Timer owns its own background thread, so a slow widget redraw cannot delay the
     * one-second passcode tick.
     */
    private Timer timer = new Timer();
    private Timer progressTimer = new Timer();

    private String realName = null;
    private String organization = null;
    private static final String COLUMNNAME = "isLogin";
    private static final long INTERVAL_MILLISECOND = 1000 * 60;
    /**
     * 54,000 ms into each 60,000 ms minute; from this point on, the widget digits turn red.
     */
    private static final long INTERVAL_MILLISECOND_EF = 1000 * 54; // 每分钟的54秒之后自动开始闪烁
    private static final long INTERVAL_SECONDS = 60;
    /**
     * Placed in every digit slot when there is no passcode to show.
     */
    private static final String ZERO = "0";
    private static final String TAG = DynamicService.class.getSimpleName();
    /**
     * Holds -1 when no token account exists. It is static, so it is shared by every instance and
     * read by both timer threads.
     */
    private static long mTokenUID = -1;
    /**
     * The network time minus the system time, in milliseconds. It is volatile because the main
     * thread writes it and the Timer threads read it through getCurrentTime.
     */
    private volatile long millionsDiffer = 0;
    private SntpClient mSntpClient;
    private MyTimerTask timerTask;
    private ProgessBarTimerTask progessBarTimerTask;
    /**
     * When true, updateTime skips the network request, and a failed update keeps the current
     * offset instead of resetting it to zero.
     */
    private boolean isMustbeCustomTime = false;

    /**
     * 8位动态密码
     */
    public static String passcode_8 = "";

    /**
     * From Android 8.0 a background start must use startForegroundService. The service then has to
     * call startForeground promptly, which onCreate does.
     */
    public static void onAction(Context context) {
        Intent intent = new Intent(context, DynamicService.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }

    }

    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//在Android8.0以上
            startForeground(2, NotificationUtils.getLongNotification(getApplicationContext()));
        }
        EventBusUtil.register(this);
        mSntpClient = SntpClient.getSntpClientInstance();
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_TIME_CHANGED);
        filter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
        filter.addAction(Intent.ACTION_DATE_CHANGED);
        registerReceiver(broadcastReceiver, filter);
        // The offset is reset so the first ticks use the raw system clock. Tasks start before the
        // time request, so a passcode is produced at once and corrected once a TimeEvent arrives.
        millionsDiffer = 0;
        startTimerTask();
        updateTime(true);
    }

    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(Intent.ACTION_TIME_CHANGED) || intent.getAction().equals(Intent.ACTION_TIMEZONE_CHANGED)
                    || intent.getAction().equals(Intent.ACTION_DATE_CHANGED)) {//系统时间被修改

                // A cancelled TimerTask cannot be scheduled again. Both fields are nulled so that
                // startTimerTask, run from the TimeEvent handler, creates fresh tasks.
                if (timerTask != null) {
                    timerTask.cancel();
                    timerTask = null;
                }
                if (progessBarTimerTask != null) {
                    progessBarTimerTask.cancel();
                    progessBarTimerTask = null;
                }
                updateTime(true);
            }
        }
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Every start request asks for the time again. START_STICKY has the system recreate the
        // service if it is killed.
        updateTime(true);
        return START_STICKY;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TimeEvent event) {
        // A time of -1 marks a failed update, and updateTime posts exactly this when it cannot or
        // must not query the network.
        if (event.getTimeMillis() != -1) {
            isMustbeCustomTime = event.isMustBeCustomTime();
            // For example, a network time of 1,000,500 against a system time of 1,000,000 gives
            // +500, which getCurrentTime then adds to every reading.
            millionsDiffer = event.getTimeMillis() - CommonUtil.getCurrentSystemTime();
            CacheMemoryUtils.getInstance().put("millionsDiffer", millionsDiffer);//存放一份时间差到缓存中 如果有需要直接去获取缓存 ，内存缓存
        } else {//更新时间戳失败
            if (!isMustbeCustomTime) {
                millionsDiffer = 0;
            }
        }
        // Runs on both outcomes so that tasks cancelled by a clock change are always rescheduled
        // here.
        startTimerTask();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NewUserEvent event) {
        // Reloads the account and user details so the next tick computes the new user's passcode.
        updateTokenUID();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UpdateAppwidgetEvent event) {
        upateAppwidgetPasscode();
    }
    /**
     * Creates only the tasks that are missing, so repeated calls never stack duplicate schedules.
     * A delay of 0 makes the first run immediate.
     */
    public void startTimerTask() {
        updateTokenUID();
        if (timerTask == null) {
            timerTask = new MyTimerTask();
            timer.schedule(timerTask, 0, 1000);
        }
        if (progessBarTimerTask == null) {
            progessBarTimerTask = new ProgessBarTimerTask();
            progressTimer.schedule(progessBarTimerTask, 0, 5 * 1000);//5S跳动一次
        }
    }
    /**
     * 当前动态密码在本分钟内已走过的进度，按 total 等分
     */
    public int computeTokenProgress(int total, long curTimes) {

        // Milliseconds elapsed in the current minute, given the minute index curTimes. For
        // example, 30,000 ms in gives 30000/60000×1000 = 500 when total is 1000.
        long elapsedInMinute = (getCurrentTime() - curTimes * INTERVAL_MILLISECOND);
        double result = (double) elapsedInMinute / (double) INTERVAL_MILLISECOND * total;

        return (int) result;
    }

    /**
     * 定时刷新小部件中的动态密码
     */
    private class ProgessBarTimerTask extends TimerTask {
        public ProgessBarTimerTask() {
            super();
        }

        @Override
        public void run() {
            upateAppwidgetPasscode();
        }
    }

    /**
     * Exceptions are swallowed, so a failed redraw just leaves the widget as it was until the next
     * five-second run.
     */
    public void upateAppwidgetPasscode() {
        try {
            long min = getCurrentTime() / INTERVAL_MILLISECOND;
            String passcode = null;

            if (mTokenUID != -1) {
                passcode = TokenProviderUtil.getInstance().getPasscode(mTokenUID, min);
                updateAppWidget(getBaseContext(), AppWidgetManager.getInstance(getBaseContext()), passcode, getCurrentTime());
            }else{
                // With no account, passcode stays null and the widget shows zeros in every slot.
                updateAppWidget(getBaseContext(), AppWidgetManager.getInstance(getBaseContext()), passcode, getCurrentTime());
            }

        } catch (Exception e) {
        }
    }
    /**
     * Does nothing when no widget instance is placed. Otherwise it rebuilds the whole RemoteViews,
     * click handlers included, on every call.
     */
    public void updateAppWidget(Context context,AppWidgetManager appWidgetManager,String passcode, long currentTime) {
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context, DynamicAppWidget.class));
        if (appWidgetIds != null && appWidgetIds.length > 0) {
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.dynamic_app_widget);

            remoteViews.setOnClickPendingIntent(R.id.appwidget_qr_code, getQRPendingIntent(context));
            remoteViews.setOnClickPendingIntent(R.id.appwidget_logo_main, getClickPendingIntent(context));
            remoteViews.setOnClickPendingIntent(R.id.appwidget_password_layout, getCopyPasswordPendingIntent(context, passcode));
            // Red is used only for the last six seconds of a minute and only when there is a real
            // passcode; the zero placeholder always stays white.
            if (isShouldBeRed(currentTime) && getPasscode(passcode) != null) {
                LogUtils.e("更新小部件中的动态密码1");
                int color = context.getResources().getColor(R.color.appwidget_text_red_color_out);
                remoteViews.setTextColor(R.id.appwidget_passcode_0, color);
                remoteViews.setTextColor(R.id.appwidget_passcode_1, color);
                remoteViews.setTextColor(R.id.appwidget_passcode_2, color);
                remoteViews.setTextColor(R.id.appwidget_passcode_3, color);
                remoteViews.setTextColor(R.id.appwidget_passcode_4, color);
                remoteViews.setTextColor(R.id.appwidget_passcode_5, color);
            } else {
                LogUtils.e("更新小部件中的动态密码2");
                int color = context.getResources().getColor(R.color.white);
                remoteViews.setTextColor(R.id.appwidget_passcode_0, color);
                remoteViews.setTextColor(R.id.appwidget_passcode_1, color);
                remoteViews.setTextColor(R.id.appwidget_passcode_2, color);
                remoteViews.setTextColor(R.id.appwidget_passcode_3, color);
                remoteViews.setTextColor(R.id.appwidget_passcode_4, color);
                remoteViews.setTextColor(R.id.appwidget_passcode_5, color);
            }
            // One character per TextView, in order. A passcode is split into exactly six digits.
            char[] code = getPasscode(passcode);
            if (code != null) {
                remoteViews.setTextViewText(R.id.appwidget_passcode_0, String.valueOf(code[0]));
                remoteViews.setTextViewText(R.id.appwidget_passcode_1, String.valueOf(code[1]));
                remoteViews.setTextViewText(R.id.appwidget_passcode_2, String.valueOf(code[2]));
                remoteViews.setTextViewText(R.id.appwidget_passcode_3, String.valueOf(code[3]));
                remoteViews.setTextViewText(R.id.appwidget_passcode_4, String.valueOf(code[4]));
                remoteViews.setTextViewText(R.id.appwidget_passcode_5, String.valueOf(code[5]));
            } else {
                remoteViews.setTextViewText(R.id.appwidget_passcode_0, ZERO);
                remoteViews.setTextViewText(R.id.appwidget_passcode_1, ZERO);
                remoteViews.setTextViewText(R.id.appwidget_passcode_2, ZERO);
                remoteViews.setTextViewText(R.id.appwidget_passcode_3, ZERO);
                remoteViews.setTextViewText(R.id.appwidget_passcode_4, ZERO);
                remoteViews.setTextViewText(R.id.appwidget_passcode_5, ZERO);
            }
            // Updating by ComponentName pushes the same views to every placed instance of the
            // widget.
            appWidgetManager.updateAppWidget(new ComponentName(context, DynamicAppWidget.class), remoteViews);
        }
    }

    /**
     * Checks the position inside the minute, for example 12:00:55.000 leaves a remainder of 55,000
     * ≥ 54,000 → true, while 53,999 → false.
     */
    public boolean isShouldBeRed(long currentTime) {
        // 每分钟的54秒之后自动开始闪烁
        if(currentTime==-1){
            return false;
        }
        if (currentTime % INTERVAL_MILLISECOND >= INTERVAL_MILLISECOND_EF) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns null for a null or empty string, and otherwise copies the first six characters, so
     * any non-empty passcode passed here needs at least six.
     */
    private char[] getPasscode(String password) {
        if (!TextUtils.isEmpty(password)) {
            char[] passwordArray = new char[6];
            for (int i = 0; i < 6; i++) {
                passwordArray[i] = password.charAt(i);
            }
            return passwordArray;
        } else {
            return null;
        }
    }

    /**
     * 获取点击复制密码的PendingIntent
     */
    private PendingIntent getCopyPasswordPendingIntent(Context context, String password) {
        Intent appWidgetIntent = new Intent("com.renvanex.appwidget.click.receiver");
        appWidgetIntent.setPackage(context.getPackageName());
        appWidgetIntent.putExtra("passcode", password);

        // FLAG_UPDATE_CURRENT with a fixed request code replaces the extras of the existing
        // PendingIntent, so a click delivers the passcode from the latest redraw.
        return PendingIntent.getBroadcast(context, 0, appWidgetIntent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * 获主页点击的PendingIntent
     */
    private PendingIntent getClickPendingIntent(Context context) {
        Class activityClass = null;
        try {
            // The activity is looked up by name at run time, so this module needs no compile-time
            // dependency on it.
            activityClass = Class.forName("com.example.messagemoudle.splash.SplashActivity");
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        Intent intent = new Intent(context, activityClass);
        return PendingIntent.getActivity(context, 0, intent, 0);

    }

    private PendingIntent getQRPendingIntent(Context context) {
        Class activityClass = null;
        try {
            activityClass = Class.forName("com.google.zxing.client.android.CaptureScanActivity");
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        Intent intent = new Intent(context, activityClass);
        // Extra "appWidget" = 1 lets the scan screen tell that it was opened from the widget.
        intent.putExtra("appWidget", 1);
        return PendingIntent.getActivity(context, 10086, intent, 0);
    }

    private class MyTimerTask extends TimerTask {

        public MyTimerTask() {
            super();
        }

        @Override
        public void run() {
            try {
                // The corrected time is divided into whole minutes, so the same passcode is
                // produced for all 60 ticks within a minute.
                long min = getCurrentTime() / INTERVAL_MILLISECOND;
                String passcode = null;
                int progress = 0;
                if (mTokenUID != -1) {
                    passcode = TokenProviderUtil.getInstance().getPasscode(mTokenUID, min);
                    passcode_8 = TokenProviderUtil.getInstance().getPasscodeExt(mTokenUID, min, 8);
                    // Progress runs from 0 to 1000 across the minute and stays 0 without an
                    // account.
                    progress = computeTokenProgress(1000, min);
                }
                // Saved even when the passcode is null, stamped with the corrected time in
                // seconds.
                PasscodeCacheSp.getInstance().savePasscode(passcode, getCurrentTime() / 1000);
                // A sticky event lets subscribers that register later receive the latest passcode
                // straight away.
                EventBusUtil.postStickyEvent(new DynamicEvent(passcode, progress, getCurrentTime(), realName,organization));
            } catch (Exception e) {
            }
        }

    }

    /**
     * The network time server is queried only when a network is available and no custom time is
     * enforced. Every other branch posts a failed TimeEvent (-1), which the handler above treats
     * as a failed update.
     */
    public void updateTime(boolean isAutoUpdate) {
        if (NetworkUtil.isNetWorkAvailable(DynamicService.this)) {
            if (!isMustbeCustomTime) {
                if (mSntpClient != null) {
                    mSntpClient.requestTime("ntp1.timeserver.example", 3000, isAutoUpdate);
                } else {
                    EventBusUtil.postEvent(new TimeEvent(-1, false, isAutoUpdate));
                }
            } else {
                EventBusUtil.postEvent(new TimeEvent(-1, false, isAutoUpdate));
            }
        } else {
            EventBusUtil.postEvent(new TimeEvent(-1, false, isAutoUpdate));
        }
    }

    /**
     * setPackage keeps this broadcast inside the app's own package.
     */
    public void sendAppWidgetReceiver(String passcode, long currentTime) {
        Intent intent = new Intent();
        intent.putExtra("passcode", passcode);
        intent.putExtra("currenttime", currentTime);
        intent.setAction("com.renvanex.appwidget.receiver");
        intent.setPackage(getPackageName());
        sendBroadcast(intent);
    }

    /**
     * 用用户名和密钥创建口令账户，并读取用户姓名和组织
     */
    public void updateTokenUID() {
        try {

            // Reads the user details and creates the token account from the stored user name and
            // secret key. Any exception clears the account id back to -1 and the real name, which
            // stops passcode generation.
            realName = UserSp.getInstance().getRealName();
            organization = UserSp.getInstance().getOrganization();
            mTokenUID = TokenProviderUtil.getInstance().createAccount(UserSp.getInstance().getUserName(), UserSp.getInstance().getSecretkey());
        } catch (Exception e) {
            mTokenUID = -1;
            realName = null;
        }

    }

    @Override
    public void onDestroy() {
        // Unregisters from EventBus first so no event can restart tasks. Then it cancels the tasks
        // and stops both Timer threads for good.
        super.onDestroy();
        EventBusUtil.unregister(this);
        // 清除定时器任务
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        if (progessBarTimerTask != null) {
            progessBarTimerTask.cancel();
            progessBarTimerTask = null;
        }
        if (progressTimer != null) {
            progressTimer.cancel();
            progressTimer = null;
        }

        // Pairs with the registerReceiver call in onCreate.
        unregisterReceiver(broadcastReceiver);


    }

    /**
     * The system time plus the offset from the last successful TimeEvent; the offset is zero until
     * one arrives.
     */
    public long getCurrentTime() {
        return CommonUtil.getCurrentSystemTime() + millionsDiffer;
    }
}
