package com.zenrelio.wisdomchat.base.adapter.utlis;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.DisplayMetrics;

/**
 * 虚拟导航栏高度：屏幕真实高度减去应用可用高度
 */
public class VirtualBarUtil {

    public static int getVirtualBarHeight(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof Activity)) {
            return 0;
        }
        DisplayMetrics real = new DisplayMetrics();
        DisplayMetrics usable = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getRealMetrics(real);
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(usable);
        return Math.max(real.heightPixels - usable.heightPixels, 0);
    }
}
