// Stand-in for the XPopup library: a spinner with a title in a platform Dialog.
package com.lxj.xpopup.impl;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class LoadingPopupView {

    private final Context context;
    private final TextView titleView;
    private Dialog dialog;

    public LoadingPopupView(Context context) {
        this.context = context;
        this.titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setGravity(Gravity.CENTER);
    }

    /** The context the popup was built with (the popup is a View in the real library). */
    public Context getContext() {
        return context;
    }

    public LoadingPopupView setTitle(CharSequence title) {
        titleView.setText(title);
        return this;
    }

    public LoadingPopupView show() {
        if (dialog == null) {
            LinearLayout box = new LinearLayout(context);
            box.setOrientation(LinearLayout.VERTICAL);
            box.setGravity(Gravity.CENTER);
            int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
            box.setPadding(pad, pad, pad, pad);
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.argb(200, 0, 0, 0));
            background.setCornerRadius(pad);
            box.setBackground(background);
            box.addView(new ProgressBar(context));
            box.addView(titleView);
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(box);
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
        return this;
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }

    /** Shows a hidden popup, hides a shown one. */
    public void toggle() {
        if (isShow()) {
            dismiss();
        } else {
            show();
        }
    }
}
