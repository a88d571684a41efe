/*
 * Loading dialog built on ProgressDialog. It shows its own layout with no title bar, sizes the
 * window to wrap its content, and can be closed with back but not by tapping outside. The label is
 * looked up when the dialog is created, and setText changes it only after that.
 */
package com.example.messagemoudle.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.example.messagemoudle.R;

public class CustomDialog extends ProgressDialog {

    public TextView mText;

    public CustomDialog(Context context) {
        this(context, R.style.CustomDialog);
    }

    public CustomDialog(Context context, int theme) {
        super(context, theme);
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so this comes before
        // super.onCreate and init().
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        setContentView(R.layout.layout_load_dialog);
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        mText = (TextView) findViewById(R.id.tv_load_dialog);

        WindowManager.LayoutParams params =
                this.getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        this.getWindow().setAttributes(params);
    }

    public void setText(String text) {
        // mText stays null until onCreate runs on the first show, so text set before then is
        // dropped.
        if (mText != null) {
            mText.setText(text);
        }
    }

    @Override
    public void show() {
        super.show();
    }
}
