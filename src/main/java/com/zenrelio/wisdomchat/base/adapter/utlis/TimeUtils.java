package com.zenrelio.wisdomchat.base.adapter.utlis;

import com.zenrelio.wisdomchat.base.adapter.constant.TimeConstant;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {
    private static final long SECOND = 1000;
    private static final long MINUTE = 60 * SECOND;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    /**
     * 密聊消息剩余时间：发送时间 timeLong（毫秒）加上 expiredTime 秒后到期，已过期为 0
     */
    public static String getSecretCountDownTimeStr(int expiredTime, long timeLong, boolean isDetail) {
        long left = timeLong + expiredTime * SECOND - TimeConstant.getCurrentTime();
        return getSecretCountDownTimeStr(Math.max(left, 0), isDetail);
    }

    /**
     * 时长（毫秒）的文字：isDetail 为 false 时只取最大的整单位，例 300000 -> 5分钟；
     * 为 true 时逐级列出，例 3723000 -> 1小时2分钟3秒
     */
    public static String getSecretCountDownTimeStr(long millis, boolean isDetail) {
        long[] units = {DAY, HOUR, MINUTE, SECOND};
        String[] names = {"天", "小时", "分钟", "秒"};
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < units.length; i++) {
            long count = millis / units[i];
            if (count > 0) {
                builder.append(count).append(names[i]);
                if (!isDetail) {
                    break;
                }
                millis -= count * units[i];
            }
        }
        return builder.length() == 0 ? "0秒" : builder.toString();
    }

    /**
     * 当前时间，精确到秒，可作文件名，例 20240101120000
     */
    public static String getCurrentTimeSecond() {
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date());
    }
}
