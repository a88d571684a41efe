package cn.jiguang.imui.chatinput.menu.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The panel shown under the input bar when its MenuItem is clicked.
 */
public class MenuFeature extends LinearLayout {

    public MenuFeature(Context context) {
        super(context);
    }

    public MenuFeature(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MenuFeature(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
