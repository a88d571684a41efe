// Stand-in for kongzue DialogV3: shows the caller's layout or view in a platform Dialog and hands it to OnBindView.
package com.kongzue.dialog.v3;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kongzue.dialog.util.BaseDialog;

public class CustomDialog extends BaseDialog {

    public interface OnBindView {
        void onBind(CustomDialog dialog, View v);
    }

    private final View customView;
    private final OnBindView onBindView;

    private CustomDialog(Context context, View customView, OnBindView onBindView) {
        super(context);
        this.customView = customView;
        this.onBindView = onBindView;
    }

    public static CustomDialog show(Context context, int layoutResId, OnBindView onBindView) {
        return show(context, LayoutInflater.from(context).inflate(layoutResId, new FrameLayout(context), false), onBindView);
    }

    public static CustomDialog show(Context context, View customView, OnBindView onBindView) {
        CustomDialog dialog = new CustomDialog(context, customView, onBindView);
        dialog.showDialog();
        return dialog;
    }

    public CustomDialog setCancelable(boolean cancelable) {
        applyCancelable(cancelable);
        return this;
    }

    @Override
    protected View createView() {
        if (customView.getParent() instanceof ViewGroup) {
            ((ViewGroup) customView.getParent()).removeView(customView);
        }
        if (onBindView != null) {
            onBindView.onBind(this, customView);
        }
        return customView;
    }

    @Override
    protected void showDialog() {
        // the layout's root keeps the size it asks for: setContentView alone would give it the window's (small) width
        ViewGroup.LayoutParams size = customView.getLayoutParams();
        super.showDialog();
        if (size != null) {
            customView.setLayoutParams(size);
        }
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
