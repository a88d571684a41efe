package com.zenrelio.wisdomchat.base.adapter.utlis;

import android.content.Context;
import android.content.res.Resources;

public class SystemTypeUtil {

    public static int getNavigationBarHeight(Context context) {
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }
}
