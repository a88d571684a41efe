package com.renvanex.aq.mobilecenter.utils.log;

import android.util.Log;

/**
 * Log output of the app, silent until init(true).
 */
public class LogUtil {
    private static final String TAG = "MOBILE_CENTER";
    private static boolean sDebug;

    public static void init(boolean debug) {
        sDebug = debug;
    }

    public static void d(Object message) {
        d(TAG, message);
    }

    public static void d(String tag, Object message) {
        if (sDebug) {
            Log.d(tag, String.valueOf(message));
        }
    }

    public static void e(Object message) {
        e(TAG, message);
    }

    public static void e(String tag, Object message) {
        if (sDebug) {
            Log.e(tag, String.valueOf(message));
        }
    }
}
