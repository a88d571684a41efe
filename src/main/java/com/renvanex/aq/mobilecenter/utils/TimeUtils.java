/*
 * Time helpers: a calendar-day comparison of two epoch-millisecond timestamps, the epoch origin as
 * a UTC millisecond value, and minute-length constants in seconds and milliseconds.
 */
package com.renvanex.aq.mobilecenter.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class TimeUtils {
    /**
     * 一分钟的秒数
     */
    public static final long INTERVAL_SECONDS = 60;

    /**
     * 一分钟
     */
    public static final long INTERVAL_MILLISECOND = 60000;

    /**
     * 日期格式模式
     */
    private static final String FORMATE_DAY_PATTERN = "yyyyMMdd";

    /**
     * 判断两个时间戳是否当天
     * @param t1
     * @param t2
     * @return
     */
    public static boolean isSameDay(long t1, long t2){
        // Each call makes its own formatters, since SimpleDateFormat is not thread-safe. Both use
        // the default time zone, so 23:59 and 00:01 on the next local day give different yyyyMMdd
        // strings and return false although they are two minutes apart.
        SimpleDateFormat sdf1 = new SimpleDateFormat(FORMATE_DAY_PATTERN);
        SimpleDateFormat sdf2 = new SimpleDateFormat(FORMATE_DAY_PATTERN);

        Date d1 = new Date(t1);
        Date d2 = new Date(t2);
        if(sdf1.format(d1).equalsIgnoreCase(sdf2.format(d2))) {
            return true;
        }
        return false;
    }


    /**
     * 得到默认时间1970年1月1日
     * @return
     */
    public static long getComDefaultTime() {
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        // All fields are cleared first, so the result is always 0 (1970-01-01 00:00:00 UTC).
        c.clear();
        // Calendar months are zero-based, so 0 is January; the time-of-day fields stay cleared at
        // zero.
        c.set(1970, 0, 1);
        return c.getTimeInMillis();
    }

}
