// Stand-in for Material Components: a bottom bar with one icon-and-title button per menu item and a selection listener.
package com.google.android.material.bottomnavigation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;

public class BottomNavigationView extends LinearLayout {

    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }

    private static final int SELECTED_COLOR = Color.rgb(0, 122, 255);
    private static final int NORMAL_COLOR = Color.GRAY;
    private static final int[] CHECKED = {android.R.attr.state_checked};
    private static final int[] UNCHECKED = {};

    private final MenuBuilder menu;
    private OnNavigationItemSelectedListener listener;
    private ColorStateList iconTint;
    private int selectedItemId = View.NO_ID;

    public BottomNavigationView(Context context) {
        this(context, null);
    }

    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        menu = new MenuBuilder(context) {
            @Override
            public void onItemsChanged(boolean structureChanged) {
                super.onItemsChanged(structureChanged);
                if (structureChanged) {
                    buildItemViews();
                }
            }
        };
    }

    public Menu getMenu() {
        return menu;
    }

    public void setOnNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setItemIconTintList(ColorStateList tint) {
        this.iconTint = tint;
        updateItemViews();
    }

    public int getSelectedItemId() {
        return selectedItemId;
    }

    /** Selects the item as a tap would, asking the listener first. */
    public void setSelectedItemId(int itemId) {
        MenuItem item = menu.findItem(itemId);
        if (item != null) {
            select(item);
        }
    }

    private void select(MenuItem item) {
        if (listener != null && !listener.onNavigationItemSelected(item)) {
            return;
        }
        selectedItemId = item.getItemId();
        updateItemViews();
    }

    private void buildItemViews() {
        removeAllViews();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (!item.isVisible()) {
                continue;
            }
            LinearLayout button = new LinearLayout(getContext());
            button.setOrientation(VERTICAL);
            button.setGravity(Gravity.CENTER);
            button.setTag(item);
            ImageView icon = new ImageView(getContext());
            icon.setImageDrawable(item.getIcon());
            button.addView(icon);
            TextView title = new TextView(getContext());
            title.setText(item.getTitle());
            title.setGravity(Gravity.CENTER);
            button.addView(title);
            button.setOnClickListener(v -> select(item));
            addView(button, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        if (menu.findItem(selectedItemId) == null && getChildCount() > 0) {
            selectedItemId = ((MenuItem) getChildAt(0).getTag()).getItemId();
        }
        updateItemViews();
    }

    private void updateItemViews() {
        for (int i = 0; i < getChildCount(); i++) {
            LinearLayout button = (LinearLayout) getChildAt(i);
            MenuItem item = (MenuItem) button.getTag();
            boolean checked = item.getItemId() == selectedItemId;
            item.setChecked(checked);
            button.setSelected(checked);
            ImageView icon = (ImageView) button.getChildAt(0);
            icon.setImageState(checked ? CHECKED : UNCHECKED, true);
            icon.setImageTintList(iconTint);
            ((TextView) button.getChildAt(1)).setTextColor(checked ? SELECTED_COLOR : NORMAL_COLOR);
        }
    }
}
