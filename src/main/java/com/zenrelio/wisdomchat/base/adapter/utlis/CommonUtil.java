package com.zenrelio.wisdomchat.base.adapter.utlis;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.zenrelio.wisdomchat.base.adapter.base.BaseApplication;
import com.zenrelio.wisdomchat.base.adapter.sp.DomainWhiteListSp;

import java.util.List;

public class CommonUtil {

    /**
     * 是否外部用户（邮箱账号登录），登录时由 CheckEmailActivity 写入 "isOutSide"
     */
    public static boolean isOutside() {
        return PreferenceUtil.getBoolean(BaseApplication.getInstance(), "isOutSide", false);
    }

    /**
     * 设备时钟（毫秒），未经校准
     */
    public static long getCurrentSystemTime() {
        return System.currentTimeMillis();
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    private static PackageInfo getPackageInfo() {
        Context context = BaseApplication.getInstance();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return new PackageInfo();
        }
    }

    public static String getVersionName() {
        String versionName = getPackageInfo().versionName;
        return versionName == null ? "" : versionName;
    }

    public static int getVersionCode() {
        return getPackageInfo().versionCode;
    }

    /**
     * 链接的主机是否在域名白名单里（白名单项为二级域名，如 example.com）
     */
    public static boolean isInWhiteList(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        String host = Uri.parse(url).getHost();
        if (TextUtils.isEmpty(host)) {
            return false;
        }
        List<String> whiteList = DomainWhiteListSp.getInstance().getWhiteList();
        if (whiteList == null) {
            return false;
        }
        for (String item : whiteList) {
            if (UrlCheckUtils.Companion.isWhiteUrl(host, item)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 应用是否有界面在前台
     */
    public static boolean isAppForeground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.processName.equals(context.getPackageName())) {
                return process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }

    /**
     * 当前显示的 Activity 类名，没有时返回 null
     */
    public static String getTopActivity(Context context) {
        Activity activity = BaseApplication.getInstance().getCurrentActivity();
        return activity == null ? null : activity.getClass().getName();
    }

    /**
     * 令牌时钟：毫秒时间换成分钟数
     */
    public static long getTokenClock(long timeMillis) {
        return timeMillis / 60000L;
    }

    public static void hideSoftInput(Context context, View view) {
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null && view != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 保存过的软键盘高度（"keyboard_height"），没有时为 0
     */
    public static int getKeyboardHeight() {
        return PreferenceUtil.getInt(BaseApplication.getInstance(), "keyboard_height", 0);
    }
}
