package com.zenrelio.wisdomchat.base.adapter.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * 标题、内容和两个按钮的提示框；按钮点击后是否关闭由监听自己决定。
 * 设置项在 show() 时生效，可以先 dismiss() 再改设置重复使用。
 */
public class MaterialDialog {
    private final Context context;
    private AlertDialog dialog;
    private CharSequence title;
    private CharSequence message;
    private boolean cancelable = true;
    private CharSequence positiveText;
    private View.OnClickListener positiveListener;
    private CharSequence negativeText;
    private View.OnClickListener negativeListener;

    public MaterialDialog(Context context) {
        this.context = context;
    }

    public void setTitle(CharSequence title) {
        this.title = title;
    }

    public void setMessage(CharSequence message) {
        this.message = message;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public void setPositiveButton(CharSequence text, View.OnClickListener listener) {
        positiveText = text;
        positiveListener = listener;
    }

    public void setNegativeButton(CharSequence text, View.OnClickListener listener) {
        negativeText = text;
        negativeListener = listener;
    }

    public void show() {
        dismiss();
        dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(positiveText, null)
                .setNegativeButton(negativeText, null)
                .create();
        dialog.setOnShowListener(d -> {
            bind(DialogInterface.BUTTON_POSITIVE, positiveListener);
            bind(DialogInterface.BUTTON_NEGATIVE, negativeListener);
        });
        dialog.show();
    }

    private void bind(int which, View.OnClickListener listener) {
        if (listener != null && dialog.getButton(which) != null) {
            dialog.getButton(which).setOnClickListener(listener);
        }
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
