/*
 * Formats millisecond timestamps into chat-list and message labels relative to the current day,
 * and converts between timestamps, day counts and formatted strings. Each formatting path ends in
 * getTime and dateFormat, which build a new SimpleDateFormat in the default locale and time zone
 * on every call.
 */
package com.zenrelio.wisdomchat.base.adapter.utlis;

import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class DateUtils {


    public static String getTimeString(Long timeString) {
        String time = "";
        String week[] = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        try {
            Calendar c1 = Calendar.getInstance();//当前日期
            Calendar c2 = Calendar.getInstance();
            c2.setTimeInMillis(timeString);

            // cond is the day-of-year gap and is only consulted once year and month match; for
            // today on day 100 and a stamp on day 97, cond is 3, giving weekday plus HH:mm.
            int cond = c1.get(Calendar.DAY_OF_YEAR) - c2.get(Calendar.DAY_OF_YEAR);
            int yearCond = c1.get(Calendar.YEAR) - c2.get(Calendar.YEAR);
            int monthCond = c1.get(Calendar.MONTH) - c2.get(Calendar.MONTH);
            if (yearCond == 0) {
                if (monthCond == 0) {
                    switch (cond) {
                        case 0: //时间为今天
                            time = getTime(timeString, "HH:mm");
                            break;
                        case 1: //时间为昨天
                            time = "昨天 " + getTime(timeString, "HH:mm");
                            break;
                        case 2: //周
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                            // Calendar numbers Sunday as 1, so subtracting one aligns DAY_OF_WEEK
                            // with the array, which starts on Sunday.
                            time = week[c2.get(Calendar.DAY_OF_WEEK) - 1] + " " + getTime(timeString, "HH:mm");
                            break;
                        // Also covers negative gaps, so a later time in the current month shows
                        // MM-dd HH:mm.
                        default: //MM-dd HH:mm
                            time = getTime(timeString, "MM-dd HH:mm");
                            break;
                    }
                } else {
                    time = getTime(timeString, "MM-dd HH:mm");
                }
            } else {
                time = getTime(timeString, "yyyy-MM-dd HH:mm");
            }

        } catch (Exception e) {
            // Failures such as a null timestamp are logged and the empty string is returned.
            Log.e("getTimeString", e.getMessage());
        }
        return time;
    }


    public static String getTimeStringMsg(Long timeString) {
        String time = "";
        String week[] = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        try {
            Calendar c1 = Calendar.getInstance();//当前日期
            Calendar c2 = Calendar.getInstance();
            c2.setTimeInMillis(timeString);
            int cond = c1.get(Calendar.DAY_OF_YEAR) - c2.get(Calendar.DAY_OF_YEAR);
            int yearCond = c1.get(Calendar.YEAR) - c2.get(Calendar.YEAR);
            int monthCond = c1.get(Calendar.MONTH) - c2.get(Calendar.MONTH);
            // Yesterday falling in the previous month fails the month check, so it shows
            // yyyy/MM/dd rather than the yesterday label.
            if (yearCond == 0) {
                if (monthCond == 0) {
                    switch (cond) {
                        case 0: //时间为今天
                            time = getTime(timeString, "HH:mm");
                            break;
                        case 1: //时间为昨天
                            time = "昨天 " + getTime(timeString, "HH:mm");
                            break;
                        default:
                            time = getTime(timeString, "yyyy/MM/dd");
                            break;
                    }
                } else {
                    time = getTime(timeString, "yyyy/MM/dd");
                }
            } else {
                time = getTime(timeString, "yyyy/MM/dd");
            }

        } catch (Exception e) {
            Log.e("getTimeString", e.getMessage());
        }
        return time;
    }

    public static long getPastDate(int past) {
        Calendar calendar = Calendar.getInstance();
        // A lenient Calendar rolls a day of year below 1 into the previous year; the time of day
        // is kept from now.
        calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) - past);
        return calendar.getTime().getTime();
    }

    /**
     * 消息状态一次最多写回数据库的条数（ChatMsgViewModel.updateMsg 只写前这么多条）
     */
    public static int getMaxMsgUpdateCount() {
        return 20;
    }

    /**
     * 计算天数
     */
    public static long calculateTimeDays(long newTime) {
        // Integer division truncates, so 36 hours ago gives 1 and a future time gives zero or a
        // negative count.
        return (new Date().getTime() - newTime) / (24 * 60 * 60 * 1000);
    }

    /**
     * 将时间转换成字符串
     */
    public static String getTime(long currentTimeMillis, String format) {
        Date date = new Date(currentTimeMillis);
        return dateFormat(date, format);
    }

    /**
     * 日期 转换为字符串
     * <p/>
     * 将日期转换为字符串
     *
     * @param date    日期
     * @param pattern 日期格式（yyyy-MM-dd HH:mm:ss）
     */
    public static String dateFormat(Date date, String pattern) {
        // A fresh formatter per call means no SimpleDateFormat instance, which is not thread-safe,
        // is shared between callers.
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        return sdf.format(date);
    }

    public static String formateTime(String dateStr) {
        // The quoted 'Z' is matched as literal text, so the time zone is set to UTC explicitly.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date date = null;
        try {
            date = simpleDateFormat.parse(dateStr);
        } catch (ParseException e) {
            LogUtils.e("error" + e);
        }
        // A parse failure leaves date null and yields the empty string; a parsed UTC instant is
        // labelled by getTimeStringMsg in local time.
        if (date != null) {
            return getTimeStringMsg(Long.parseLong("" + date.getTime()));
        }
        return "";
    }

    /**
     * 将格式化后的时间转时间戳
     */
    public static long getTimeMillsByStr(String dateStr) {
        // Parsed in the device's default time zone; unparseable input returns 0.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = simpleDateFormat.parse(dateStr);
        } catch (ParseException e) {
            LogUtils.e("error" + e);
        }
        if (date != null) {
            return date.getTime();
        }
        return 0;
    }

}
