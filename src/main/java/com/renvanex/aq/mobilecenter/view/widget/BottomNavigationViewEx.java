package com.renvanex.aq.mobilecenter.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * BottomNavigationView with position-based selection and per-item icon sizes.
 */
public class BottomNavigationViewEx extends BottomNavigationView {
    public BottomNavigationViewEx(Context context) {
        super(context);
    }

    public BottomNavigationViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static int dp2px(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * The bar neither animates nor shifts its items, so these three only accept the call.
     */
    public void enableAnimation(boolean enable) {
    }

    public void enableShiftingMode(boolean enable) {
    }

    public void enableItemShiftingMode(boolean enable) {
    }

    /**
     * The button of the visible item at position.
     */
    public View getBottomNavigationItemView(int position) {
        return getChildAt(position);
    }

    /**
     * Position of the selected item among the menu items, or -1.
     */
    public int getCurrentItem() {
        for (int i = 0; i < getMenu().size(); i++) {
            if (getMenu().getItem(i).getItemId() == getSelectedItemId()) {
                return i;
            }
        }
        return -1;
    }

    public void setCurrentItem(int position) {
        if (position >= 0 && position < getMenu().size()) {
            MenuItem item = getMenu().getItem(position);
            setSelectedItemId(item.getItemId());
        }
    }

    /**
     * Sets the icon size (in dp) of the item at position.
     */
    public void setIconSizeAt(int position, int width, int height) {
        View button = getBottomNavigationItemView(position);
        if (button instanceof ViewGroup && ((ViewGroup) button).getChildCount() > 0) {
            View icon = ((ViewGroup) button).getChildAt(0);
            icon.setLayoutParams(new LinearLayout.LayoutParams(dp2px(getContext(), width), dp2px(getContext(), height)));
        }
    }

    /**
     * Sets the space (in dp) above the icon of the item at position.
     */
    public void setIconMarginTop(int position, int marginTop) {
        View button = getBottomNavigationItemView(position);
        if (button != null) {
            button.setPadding(button.getPaddingLeft(), dp2px(getContext(), marginTop), button.getPaddingRight(), button.getPaddingBottom());
        }
    }
}
