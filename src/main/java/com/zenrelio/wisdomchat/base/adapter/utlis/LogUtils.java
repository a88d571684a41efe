/*
 * Gates Android logging behind the debug flag; because debug is a compile-time false constant,
 * none of these methods write anything.
 */
package com.zenrelio.wisdomchat.base.adapter.utlis;

import android.util.Log;

public class LogUtils {
    public static final boolean debug = false;

    public static final String TAG = "MOBILE_CENTER";

    public static void d(String TAG, String message) {
        if (debug) {
            Log.d(TAG, message);
        }

    }


    /**
     * Uses the fixed MOBILE_CENTER tag.
     */
    public static void e(String message){
        if (debug) {
            Log.e(TAG, message);
        }
    }


    public static void e(String TAG, String message) {
        if (debug) {
            Log.e(TAG, message);
        }

    }
}
