// Stand-in for the Tencent Bugly SDK: CrashReport writes uncaught crashes, with the user id, to the log only and
// passes them on to the handler that was there before.
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

public class CrashReport {
    private static final String TAG = "CrashReport";
    private static volatile String userId;
    private static boolean installed;

    public static synchronized void initCrashReport(Context context, String appId, boolean isDebug) {
        if (installed) return;
        installed = true;
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            Log.e(TAG, "crash in " + thread.getName() + " (app " + appId + ", user " + userId + ")", e);
            if (previous != null) previous.uncaughtException(thread, e);
        });
    }

    public static void setUserId(String id) {
        userId = id;
    }
}
