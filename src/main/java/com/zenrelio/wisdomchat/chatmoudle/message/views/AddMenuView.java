/*
 * A chat input menu item whose three constructors each run the matching superclass constructor and
 * then init, so the chat_menu_video layout is present however the view is created.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.views;

import android.content.Context;
import android.util.AttributeSet;

import cn.jiguang.imui.chatinput.menu.view.MenuItem;

import com.example.chatmoudle.R;

public class AddMenuView extends MenuItem {
    public AddMenuView(Context context) {
        super(context);
        init(context);

    }

    private void init(Context context) {
        // Passing this as the root attaches the layout's views as children of this item, so they
        // exist as soon as a constructor returns.
        inflate(context, R.layout.chat_menu_video, this);
    }

    public AddMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AddMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }
}
