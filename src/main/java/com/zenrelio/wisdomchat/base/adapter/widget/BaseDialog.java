/*
 * Dialog that sets the given layout as its content when it is built and, by default, does not
 * close on touches outside it.
 */
package com.zenrelio.wisdomchat.base.adapter.widget;

import android.app.Dialog;
import android.content.Context;

public class BaseDialog extends Dialog {

    private int layoutRes;

    public BaseDialog(Context context, int themeResId, int layoutRes) {
        super(context, themeResId);
        setContentView(layoutRes);
        this.layoutRes = layoutRes;
        setCanceledOnTouchOutside(false);
    }
}
