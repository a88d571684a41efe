package com.zenrelio.wisdomchat.base.adapter.utlis;

import java.util.concurrent.atomic.AtomicLong;

/**
 * 字符串转数字，不能转换时返回 0
 */
public class NumberUtils {
    private static final AtomicLong LAST_ID = new AtomicLong();

    public static int safeInt(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    public static long safeLong(String value) {
        try {
            return Long.parseLong(value.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    public static float safeFloat(String value) {
        try {
            return Float.parseFloat(value.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    public static String safeString(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    /**
     * 进程内递增且不重复的 id，以当前毫秒时间为起点
     */
    public static long generateLong() {
        return LAST_ID.updateAndGet(last -> Math.max(last + 1, System.currentTimeMillis()));
    }

    /**
     * 在 generateLong 的序列里留出 1000 的间隔，分开前后两批消息的 id
     */
    public static long longGap() {
        return LAST_ID.addAndGet(1000);
    }
}
