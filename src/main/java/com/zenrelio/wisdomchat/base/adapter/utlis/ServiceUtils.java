package com.zenrelio.wisdomchat.base.adapter.utlis;

import android.app.ActivityManager;
import android.content.Context;

import com.zenrelio.wisdomchat.base.adapter.base.BaseApplication;

import java.util.List;

public class ServiceUtils {

    /**
     * 本应用的该服务是否在运行
     */
    public static boolean isServiceRunning(String className) {
        ActivityManager manager = (ActivityManager) BaseApplication.getInstance().getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> services = manager.getRunningServices(Integer.MAX_VALUE);
        if (services == null) {
            return false;
        }
        for (ActivityManager.RunningServiceInfo info : services) {
            if (info.service.getClassName().equals(className)) {
                return true;
            }
        }
        return false;
    }
}
