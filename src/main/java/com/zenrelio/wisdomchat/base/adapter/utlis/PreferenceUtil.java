package com.zenrelio.wisdomchat.base.adapter.utlis;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 读写；不指定文件名的读写都在 "preferences" 文件里
 */
public class PreferenceUtil {
    private static final String DEFAULT_NAME = "preferences";

    public static SharedPreferences getPreference(Context context, String name, int mode) {
        return context.getSharedPreferences(name, mode);
    }

    private static SharedPreferences getDefault(Context context) {
        return getPreference(context, DEFAULT_NAME, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return getDefault(context).getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        getDefault(context).edit().putBoolean(key, value).apply();
    }

    public static int getInt(Context context, String key, int defValue) {
        return getDefault(context).getInt(key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        getDefault(context).edit().putInt(key, value).apply();
    }

    public static long getLong(Context context, String key, long defValue) {
        return getDefault(context).getLong(key, defValue);
    }

    public static void putLong(Context context, String key, long value) {
        getDefault(context).edit().putLong(key, value).apply();
    }
}
