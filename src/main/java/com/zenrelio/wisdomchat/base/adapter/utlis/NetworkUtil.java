package com.zenrelio.wisdomchat.base.adapter.utlis;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.zenrelio.wisdomchat.base.adapter.logpoint.LogPointNetworkStatus;

public class NetworkUtil {

    /**
     * 是否有已连接的网络
     */
    public static boolean isNetWorkAvailable(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        return info != null && info.isConnected();
    }

    /**
     * 当前网络类型：无网络、WIFI 或移动网络
     */
    public static LogPointNetworkStatus getNetWorkStatus(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        if (info == null || !info.isConnected()) {
            return LogPointNetworkStatus.NOT_REACHABLE;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return LogPointNetworkStatus.REACHABLE_WIFI;
        }
        if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
            return LogPointNetworkStatus.REACHABLE_WWAN;
        }
        return LogPointNetworkStatus.UNKNOWN;
    }

    private static NetworkInfo getActiveNetworkInfo(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }
}
