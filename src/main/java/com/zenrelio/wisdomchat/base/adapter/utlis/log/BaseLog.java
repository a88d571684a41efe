/*
 * Writes a message to the Android log at a chosen level, splitting it into consecutive pieces so
 * that no single Log call gets more than LOG_MAX_LENGTH characters.
 */
package com.zenrelio.wisdomchat.base.adapter.utlis.log;

import android.util.Log;

public class BaseLog {

    /**
     * Upper bound on characters per Log call; every piece except the last has exactly this length.
     */
    private final static int LOG_MAX_LENGTH = 4000;

    /**
     * 截断输出日志
     *
     * @param logType log等级
     * @param tag log标签
     * @param msg log输出字符串
     */
    public static void printDefault(int logType, String tag, String msg) {
        // For 9000 characters, sum is 2: two 4000-character pieces are printed, then the remaining
        // 1000. msg must not be null, or length() throws.
        int nowLen = msg.length();
        int start = 0;
        int sum = nowLen / LOG_MAX_LENGTH;
        if (sum > 0) {
            for (int i = 0; i < sum; i++) {
                String piece = msg.substring(start, start + LOG_MAX_LENGTH);
                start = start + LOG_MAX_LENGTH;
                printSub(logType, tag, piece);
            }
            printSub(logType, tag, msg.substring(start, nowLen));
        } else {
            printSub(logType, tag, msg);
        }
    }

    /**
     * log日志输出
     *
     * @param logType log等级
     * @param tag log标签
     * @param sub 参数
     */
    private static void printSub(int logType, String tag, String sub) {
        // Maps each android.util.Log level constant to its matching method; any other value prints
        // nothing.
        switch (logType) {
            case Log.VERBOSE:// 2
                Log.v(tag, sub);
                break;
            case Log.DEBUG:// 3
                Log.d(tag, sub);
                break;
            case Log.INFO:// 4
                Log.i(tag, sub);
                break;
            case Log.WARN:// 5
                Log.w(tag, sub);
                break;
            case Log.ERROR:// 6
                Log.e(tag, sub);
                break;
            case Log.ASSERT:// 7
                Log.wtf(tag, sub);
                break;
            default:
                break;

        }
    }
}
