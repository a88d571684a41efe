package com.zenrelio.wisdomchat.base.adapter.utlis;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.zenrelio.wisdomchat.base.adapter.base.BaseApplication;

/**
 * 全局吐司：可在任意线程调用，空文本不提示
 */
public class ToastUtil {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void show(CharSequence msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void show(int resId) {
        show(BaseApplication.getInstance().getString(resId));
    }

    public static void showLong(CharSequence msg) {
        show(msg, Toast.LENGTH_LONG);
    }

    private static void show(CharSequence msg, int duration) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        HANDLER.post(() -> Toast.makeText(BaseApplication.getInstance(), msg, duration).show());
    }
}
