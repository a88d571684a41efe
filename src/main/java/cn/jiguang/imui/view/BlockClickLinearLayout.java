package cn.jiguang.imui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

/**
 * A LinearLayout that keeps touches from its children while intercepting is on (the
 * multi-select mode of the message list), so a tap selects the row instead.
 */
public class BlockClickLinearLayout extends LinearLayout {

    private boolean mIsIntercept;

    public BlockClickLinearLayout(Context context) {
        super(context);
    }

    public BlockClickLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setmIsIntercept(boolean isIntercept) {
        this.mIsIntercept = isIntercept;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return mIsIntercept || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mIsIntercept) {
            return false;
        }
        return super.onTouchEvent(event);
    }
}
