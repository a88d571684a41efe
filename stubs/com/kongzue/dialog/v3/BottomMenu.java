// Stand-in for kongzue DialogV3: a list of choices and a cancel row at the bottom of the screen.
package com.kongzue.dialog.v3;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kongzue.dialog.interfaces.OnMenuItemClickListener;
import com.kongzue.dialog.util.BaseDialog;

import java.util.Arrays;
import java.util.List;

public class BottomMenu extends BaseDialog {

    private final List<String> menuTexts;
    private final OnMenuItemClickListener listener;

    private BottomMenu(Context context, List<String> menuTexts, OnMenuItemClickListener listener) {
        super(context);
        this.menuTexts = menuTexts;
        this.listener = listener;
    }

    public static BottomMenu show(Context context, String[] menuTexts, OnMenuItemClickListener listener) {
        return show(context, Arrays.asList(menuTexts), listener);
    }

    public static BottomMenu show(Context context, List<String> menuTexts, OnMenuItemClickListener listener) {
        BottomMenu menu = new BottomMenu(context, menuTexts, listener);
        menu.showDialog();
        return menu;
    }

    @Override
    protected void showDialog() {
        super.showDialog();
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected View createView() {
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(Color.WHITE);
        for (int i = 0; i < menuTexts.size(); i++) {
            final int index = i;
            TextView item = text(menuTexts.get(i), 16, TEXT_COLOR);
            item.setOnClickListener(v -> {
                doDismiss();
                if (listener != null) {
                    listener.onClick(menuTexts.get(index), index);
                }
            });
            box.addView(item);
        }
        TextView cancel = text("取消", 16, BUTTON_COLOR);
        cancel.setOnClickListener(v -> doDismiss());
        box.addView(cancel);
        return box;
    }
}
