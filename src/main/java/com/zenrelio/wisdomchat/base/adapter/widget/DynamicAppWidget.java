package com.zenrelio.wisdomchat.base.adapter.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.zenrelio.wisdomchat.base.adapter.service.DynamicService;
import com.zenrelio.wisdomchat.base.adapter.utlis.NumberUtils;
import com.zenrelio.wisdomchat.base.adapter.utlis.ToastUtil;
import com.example.basemoudle.R;

/**
 * 桌面动态密码小部件：刷新交给 DynamicService，点击密码时收到带 passcode 的广播，把密码复制到剪贴板
 */
public class DynamicAppWidget extends AppWidgetProvider {
    public static final String APPWIDGET_CLICK_RECEIVER = "com.renvanex.appwidget.click.receiver";
    public static final String PASSCODE = "passcode";

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        DynamicService.onAction(context);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        if (APPWIDGET_CLICK_RECEIVER.equals(intent.getAction())) {
            copy(intent.getStringExtra(PASSCODE), context);
        }
    }

    /**
     * 只复制非空且不全为 0 的密码，否则提示没有密码
     */
    public void copy(String passcode, Context context) {
        if (!TextUtils.isEmpty(passcode) && !isAllZero(passcode)) {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText(null, passcode.trim()));
            ToastUtil.show(context.getResources().getString(R.string.release_token_clip_success));
        } else {
            ToastUtil.show(context.getResources().getString(R.string.release_token_clip_null));
        }
    }

    public boolean isAllZero(String passcode) {
        return NumberUtils.safeInt(passcode) == 0;
    }
}
