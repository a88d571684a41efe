/*
 * Home-screen widget provider that hands periodic updates to DynamicService and copies a passcode
 * to the clipboard when its click broadcast arrives. onReceive first lets the base class dispatch
 * the standard widget broadcasts. It then checks for the click action, reads the PASSCODE extra
 * and passes it to copy, which shows either a success toast or an empty-code toast.
 */
package com.renvanex.aq.mobilecenter.view.appwidget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.renvanex.aq.mobilecenter.R;
import com.zenrelio.wisdomchat.base.adapter.utlis.NumberUtils;
import com.zenrelio.wisdomchat.base.adapter.utlis.ToastUtil;
import com.zenrelio.wisdomchat.base.adapter.service.DynamicService;

public class DynamicAppWidget extends AppWidgetProvider {
    public static final String APPWIDGET_RECEIVER = "com.renvanex.appwidget.receiver";
    /**
     * Action matched in onReceive; a broadcast with this action must carry the code under the
     * PASSCODE extra key.
     */
    public static final String APPWIDGET_CLICK_RECEIVER = "com.renvanex.appwidget.click.receiver";
    public static final String CURRENTTIME = "currenttime";
    public static final String PASSCODE = "passcode";

    @Override
    public void onEnabled(Context context) {
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Refreshing the widget content is delegated to DynamicService.onAction; no views are
        // updated here.
        DynamicService.onAction(context);
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
    }

    @Override
    public void onDisabled(Context context) {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Called before the action check so that update, delete and disable broadcasts still reach
        // the overrides above.
        super.onReceive(context, intent);
        if (intent.getAction().equals(APPWIDGET_CLICK_RECEIVER)) {
            copy(intent.getStringExtra(PASSCODE), context);
        }
    }

    public void copy(String passcode, Context context) {
        if (!TextUtils.isEmpty(passcode)) {
            // An empty string and any passcode that isAllZero accepts both end in the same "null"
            // toast, and the clipboard is then left untouched.
            if (!isAllZero(passcode)) {
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // 创建一个新的文本clip对象
                ClipData clip = ClipData.newPlainText(null, passcode.trim());
                // 把clip对象放在剪贴板中
                clipboard.setPrimaryClip(clip);
                ToastUtil.show(context.getResources().getString(R.string.release_token_clip_success));
            } else {
                ToastUtil.show(context.getResources().getString(R.string.release_token_clip_null));
            }
        } else {
            ToastUtil.show(context.getResources().getString(R.string.release_token_clip_null));
        }
    }

    public boolean isAllZero(String passcode){
        // The text counts as zero whenever NumberUtils.safeInt maps it to 0, so the result follows
        // that helper's parsing rather than the characters themselves.
        if(NumberUtils.safeInt(passcode)==0){
            return true;
        }
        return false;
    }
}
