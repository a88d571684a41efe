package chat.rocket.android.view;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The "please wait" dialog of the old screens: a spinner with a short text, not cancelable by a
 * touch outside.
 */
public class CustomDialog extends ProgressDialog {

    public CustomDialog(Context context) {
        super(context);
        setMessage("加载中...");
        setCanceledOnTouchOutside(false);
    }
}
