package com.zenrelio.wisdomchat.base.adapter.utlis;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.Window;

public class SystemTypeUtil {

    /**
     * 状态栏文字用深色（isFontColorDark）或浅色
     */
    public static boolean setStatusBarLightMode(Window window, boolean isFontColorDark) {
        View decorView = window.getDecorView();
        int flags = decorView.getSystemUiVisibility();
        if (isFontColorDark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
        return true;
    }

    public static int getNavigationBarHeight(Context context) {
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }
}
