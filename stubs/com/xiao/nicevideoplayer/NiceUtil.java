// Stand-in for NiceVideoPlayer: remembers where each video was left, in SharedPreferences.
package com.xiao.nicevideoplayer;

import android.content.Context;

public final class NiceUtil {

    private static final String PREFS = "NICE_VIDEO_PALYER_PLAY_POSITION";

    private NiceUtil() {
    }

    public static void savePlayPosition(Context context, String url, long position) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putLong(url, position).apply();
    }

    public static long getSavedPlayPosition(Context context, String url) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getLong(url, 0);
    }
}
