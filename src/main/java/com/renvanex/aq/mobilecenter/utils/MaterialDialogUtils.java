package com.renvanex.aq.mobilecenter.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.renvanex.aq.mobilecenter.model.entity.event.SetUpEvent;
import com.renvanex.aq.mobilecenter.view.activity.LoginActivity;
import com.zenrelio.wisdomchat.base.adapter.utlis.EventBusUtil;
import com.zenrelio.wisdomchat.base.adapter.widget.MaterialDialog;

/**
 * The confirmation dialogs of the old program.
 */
public class MaterialDialogUtils {

    /**
     * Confirms leaving the app; OK finishes the activity.
     */
    public static void showExitDialog(String title, String message, final Activity activity) {
        final MaterialDialog dialog = dialog(activity, title, message);
        dialog.setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                activity.finish();
            }
        });
        dialog.show();
    }

    /**
     * Confirms logging out; the answer goes out as a SetUpEvent.
     */
    public static void showSetUpDialog(String title, String message, Activity activity) {
        final MaterialDialog dialog = new MaterialDialog(activity);
        dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                EventBusUtil.postEvent(new SetUpEvent(true));
            }
        });
        dialog.setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                EventBusUtil.postEvent(new SetUpEvent(false));
            }
        });
        dialog.show();
    }

    /**
     * Tells the user the unlock failed and sends them to the login screen.
     */
    public static void showToLoginDialog(String title, String message, final Activity activity) {
        final MaterialDialog dialog = new MaterialDialog(activity);
        dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.setCancelable(false);
        dialog.setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                LoginActivity.start(activity);
                activity.finish();
            }
        });
        dialog.show();
    }

    /**
     * Offers a new version; OK opens its download address.
     */
    public static void showUpLoadDialog(final Context context, String content, final String downloadUrl) {
        final MaterialDialog dialog = dialog(context, "版本更新", content);
        dialog.setPositiveButton("下载", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl)));
            }
        });
        dialog.show();
    }

    private static MaterialDialog dialog(Context context, String title, String message) {
        final MaterialDialog dialog = new MaterialDialog(context);
        dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        return dialog;
    }
}
