// Stand-in for the Aliyun OSS Android SDK: DateUtil, the device time corrected by the skew to the server's clock
// (the Date header of the last answer OSSClient got).
package com.alibaba.sdk.android.oss.common.utils;

public class DateUtil {
    private static volatile long skewMillis;

    public static long getFixedSkewedTimeMillis() {
        return System.currentTimeMillis() + skewMillis;
    }

    public static void setCurrentServerTime(long serverTimeMillis) {
        skewMillis = serverTimeMillis - System.currentTimeMillis();
    }
}
