/*
 * Static helpers that take the system Vibrator from a Context to run one timed buzz, play a
 * pattern, or stop vibration.
 */
package com.zenrelio.wisdomchat.base.adapter.utlis;

import android.content.Context;
import android.os.Vibrator;

public class VibrateUtil {

    /**
     * 开启震动
     *
     * @param context      上下文
     * @param milliseconds 震动时间
     */
    public static void vibrate(Context context, long milliseconds) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // On devices without vibration hardware no call is made, so the method does nothing.
        if (vibrator.hasVibrator()) {
            vibrator.vibrate(milliseconds);
        }
    }

    /**
     * 按照指定的模式去震动
     *
     * @param paramArrayOfLong 震动的模式
     * @param repeat           指定 pattern 中开始重复的索引 如果设置 -1 则不重复
     */
    public static void vibrate(Context context, long[] paramArrayOfLong, int repeat) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator.hasVibrator()) {
            // Pattern entries alternate wait and vibrate milliseconds; repeat -1 plays once.
            vibrator.vibrate(paramArrayOfLong, repeat);
        }
    }

    /**
     * 取消震动
     */
    public static void virateCancle(Context context) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.cancel();
    }
}
