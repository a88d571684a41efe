// Stand-in for kongzue DialogV3: a small dark box with a message in the middle of the screen.
package com.kongzue.dialog.v3;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kongzue.dialog.util.BaseDialog;

public class TipDialog extends BaseDialog {

    protected CharSequence message;
    protected TextView messageView;

    protected TipDialog(Context context, CharSequence message) {
        super(context);
        this.message = message;
        this.cancelable = false;
    }

    public static TipDialog show(Context context, CharSequence message) {
        TipDialog dialog = new TipDialog(context, message);
        dialog.showDialog();
        return dialog;
    }

    public TipDialog setMessage(CharSequence message) {
        this.message = message;
        if (messageView != null) {
            messageView.setText(message);
        }
        return this;
    }

    public TipDialog setCancelable(boolean cancelable) {
        applyCancelable(cancelable);
        return this;
    }

    /** What stands above the message; nothing for a plain tip. */
    protected View createIndicator() {
        return null;
    }

    @Override
    protected View createView() {
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setPadding(dp(16), dp(16), dp(16), dp(16));
        box.setBackground(roundBackground(Color.argb(200, 0, 0, 0)));
        View indicator = createIndicator();
        if (indicator != null) {
            box.addView(indicator);
        }
        messageView = text(message, 14, Color.WHITE);
        box.addView(messageView);
        return box;
    }
}
