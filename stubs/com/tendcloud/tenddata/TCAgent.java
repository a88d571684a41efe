// Stand-in for the TalkingData analytics SDK: TCAgent logs page visits (with their length) and, when asked,
// uncaught exceptions locally; nothing is sent.
package com.tendcloud.tenddata;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class TCAgent {
    private static final String TAG = "TCAgent";
    private static final Map<String, Long> pageStarts = new HashMap<>();
    private static boolean reportingExceptions;

    public static void init(Context context) {
        Log.d(TAG, "init " + context.getPackageName());
    }

    public static synchronized void setReportUncaughtExceptions(boolean report) {
        if (!report || reportingExceptions) return;
        reportingExceptions = true;
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            Log.e(TAG, "uncaught exception in " + thread.getName(), e);
            if (previous != null) previous.uncaughtException(thread, e);
        });
    }

    public static synchronized void onPageStart(Context context, String pageName) {
        pageStarts.put(pageName, SystemClock.elapsedRealtime());
        Log.d(TAG, "page start " + pageName);
    }

    public static synchronized void onPageEnd(Context context, String pageName) {
        Long start = pageStarts.remove(pageName);
        Log.d(TAG, "page end " + pageName + (start == null ? "" : " after " + (SystemClock.elapsedRealtime() - start) + " ms"));
    }
}
