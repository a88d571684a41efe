package com.zenrelio.wisdomchat.base.adapter.utlis;

import android.app.Activity;

import java.util.Stack;

/**
 * 通话等页面自己维护的页面栈
 */
public class ActivityStackManager {
    private final Stack<Activity> activityStack = new Stack<>();
    private static final ActivityStackManager instance = new ActivityStackManager();

    public static ActivityStackManager getInstance() {
        return instance;
    }

    public void pushOneActivity(Activity activity) {
        activityStack.add(activity);
    }

    /**
     * 出栈并结束页面
     */
    public void popOneActivity(Activity activity) {
        if (activity != null && activityStack.remove(activity) && !activity.isFinishing()) {
            activity.finish();
        }
    }
}
