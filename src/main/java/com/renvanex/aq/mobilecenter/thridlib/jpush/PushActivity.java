package com.renvanex.aq.mobilecenter.thridlib.jpush;

import android.app.Activity;

import cn.jpush.android.api.JPushInterface;

import com.renvanex.aq.mobilecenter.utils.log.LogUtil;

/**
 * Push notifications while the app is in use: once one of its screens is in front, the ones still
 * in the notification bar are cleared.
 */
public class PushActivity {

    public static void checkPush(String screen, Activity activity) {
        LogUtil.d("PushActivity", "clear notifications on " + screen);
        JPushInterface.clearAllNotifications(activity.getApplicationContext());
    }
}
