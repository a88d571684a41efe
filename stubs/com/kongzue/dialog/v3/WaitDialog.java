// Stand-in for kongzue DialogV3: a tip box with a spinner; the last one shown is closed by WaitDialog.dismiss().
package com.kongzue.dialog.v3;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import java.lang.ref.WeakReference;

public class WaitDialog extends TipDialog {

    private static WeakReference<WaitDialog> current;

    protected WaitDialog(Context context, CharSequence message) {
        super(context, message);
    }

    /** Shows the message with a spinner; a wait dialog that is already open only changes its text. */
    public static WaitDialog show(Context context, CharSequence message) {
        WaitDialog open = current == null ? null : current.get();
        if (open != null && open.isShow() && open.context == context) {
            open.setMessage(message);
            return open;
        }
        if (open != null) {
            open.doDismiss();
        }
        WaitDialog dialog = new WaitDialog(context, message);
        current = new WeakReference<>(dialog);
        dialog.showDialog();
        return dialog;
    }

    public static void dismiss() {
        WaitDialog open = current == null ? null : current.get();
        if (open != null) {
            open.doDismiss();
        }
        current = null;
    }

    @Override
    protected View createIndicator() {
        return new ProgressBar(context);
    }
}
