package com.zenrelio.wisdomchat.base.adapter.utlis;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;
import java.util.Stack;

/**
 * 打开着的 Activity：栈里是所有页面，map 按类记下需要单独查找的页面
 */
public class ActivityManager {
    private static final Stack<Activity> activityStack = new Stack<>();
    private static final Map<Class<?>, Activity> activityMap = new HashMap<>();
    private static final ActivityManager instance = new ActivityManager();

    private ActivityManager() {
    }

    public static ActivityManager getAppManager() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void remove(Activity activity) {
        activityStack.remove(activity);
        activityMap.values().remove(activity);
    }

    public void addMapActivity(Activity activity, Class<?> clazz) {
        activityMap.put(clazz, activity);
    }

    /**
     * 该类的页面是否还开着（在栈里或 map 里且未结束）
     */
    public boolean isActivityExist(Class<?> clazz) {
        Activity mapped = activityMap.get(clazz);
        if (mapped != null && !mapped.isFinishing()) {
            return true;
        }
        for (Activity activity : activityStack) {
            if (activity.getClass() == clazz && !activity.isFinishing()) {
                return true;
            }
        }
        return false;
    }

    public static void removeActivity(Activity activity) {
        instance.remove(activity);
    }
}
