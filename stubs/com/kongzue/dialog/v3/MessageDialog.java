// Stand-in for kongzue DialogV3: a title, a message and OK / cancel buttons in a platform Dialog.
package com.kongzue.dialog.v3;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.util.DialogSettings;

public class MessageDialog extends BaseDialog {

    private DialogSettings.STYLE style = DialogSettings.STYLE.STYLE_IOS;
    private DialogSettings.THEME theme = DialogSettings.THEME.LIGHT;
    private CharSequence title;
    private CharSequence message;
    private CharSequence okButton;
    private CharSequence cancelButton;
    private OnDialogButtonClickListener onOkButtonClickListener;
    private OnDialogButtonClickListener onCancelButtonClickListener;

    private MessageDialog(Context context) {
        super(context);
    }

    public static MessageDialog build(Context context) {
        return new MessageDialog(context);
    }

    public static MessageDialog show(Context context, CharSequence title, CharSequence message, CharSequence okButton) {
        return build(context).setTitle(title).setMessage(message).setOkButton(okButton).show();
    }

    public static MessageDialog show(Context context, CharSequence title, CharSequence message, CharSequence okButton, CharSequence cancelButton) {
        return build(context).setTitle(title).setMessage(message).setOkButton(okButton).setCancelButton(cancelButton).show();
    }

    public MessageDialog show() {
        showDialog();
        return this;
    }

    public MessageDialog setStyle(DialogSettings.STYLE style) {
        this.style = style;
        return this;
    }

    public MessageDialog setTheme(DialogSettings.THEME theme) {
        this.theme = theme;
        return this;
    }

    public MessageDialog setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    public MessageDialog setMessage(CharSequence message) {
        this.message = message;
        return this;
    }

    public MessageDialog setOkButton(CharSequence okButton) {
        this.okButton = okButton;
        return this;
    }

    public MessageDialog setOkButton(CharSequence okButton, OnDialogButtonClickListener listener) {
        this.okButton = okButton;
        this.onOkButtonClickListener = listener;
        return this;
    }

    public MessageDialog setCancelButton(CharSequence cancelButton) {
        this.cancelButton = cancelButton;
        return this;
    }

    public MessageDialog setCancelButton(CharSequence cancelButton, OnDialogButtonClickListener listener) {
        this.cancelButton = cancelButton;
        this.onCancelButtonClickListener = listener;
        return this;
    }

    public MessageDialog setOnOkButtonClickListener(OnDialogButtonClickListener listener) {
        this.onOkButtonClickListener = listener;
        return this;
    }

    public MessageDialog setOnCancelButtonClickListener(OnDialogButtonClickListener listener) {
        this.onCancelButtonClickListener = listener;
        return this;
    }

    public MessageDialog setCancelable(boolean cancelable) {
        applyCancelable(cancelable);
        return this;
    }

    @Override
    protected View createView() {
        boolean dark = theme == DialogSettings.THEME.DARK;
        int textColor = dark ? Color.WHITE : TEXT_COLOR;
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setMinimumWidth(dp(270));
        box.setBackground(roundBackground(dark ? Color.rgb(48, 48, 48) : Color.WHITE));
        if (title != null) {
            TextView titleView = text(title, 17, textColor);
            titleView.getPaint().setFakeBoldText(true);
            box.addView(titleView);
        }
        if (message != null) {
            box.addView(text(message, 14, textColor));
        }
        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        if (cancelButton != null) {
            buttons.addView(button(cancelButton, false), new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        buttons.addView(button(okButton == null ? "OK" : okButton, true), new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        box.addView(buttons);
        return box;
    }

    /** A button closes the dialog unless its listener answers true. */
    private TextView button(CharSequence label, boolean ok) {
        TextView view = text(label, 16, BUTTON_COLOR);
        view.setOnClickListener(v -> {
            OnDialogButtonClickListener listener = ok ? onOkButtonClickListener : onCancelButtonClickListener;
            if (listener == null || !listener.onClick(this, v)) {
                doDismiss();
            }
        });
        return view;
    }
}
