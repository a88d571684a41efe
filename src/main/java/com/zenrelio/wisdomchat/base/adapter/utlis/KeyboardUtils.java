package com.zenrelio.wisdomchat.base.adapter.utlis;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

public class KeyboardUtils {

    public static void hideSoftInput(View view) {
        CommonUtil.hideSoftInput(view.getContext(), view);
    }

    /**
     * 软键盘是否弹出：窗口可见区域比根视图矮出 1/4 以上
     */
    public static boolean isSoftInputVisible(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        Rect rect = new Rect();
        decorView.getWindowVisibleDisplayFrame(rect);
        int height = decorView.getRootView().getHeight();
        return height - rect.bottom > height / 4;
    }
}
