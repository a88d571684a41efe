// Stand-in for PagerBottomTabStrip: the bottom tab bar; material() builds its icon-and-title tabs.
package me.majiajie.pagerbottomtabstrip;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class PageNavigationView extends FrameLayout {

    private final LinearLayout bar;

    public PageNavigationView(Context context) {
        this(context, null);
    }

    public PageNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public MaterialBuilder material() {
        return new MaterialBuilder();
    }

    /** One tab: its icon, title, colour when selected and message badge. */
    static final class Item {
        final FrameLayout view;
        final ImageView icon;
        final TextView title;
        final TextView badge;
        final int checkedColor;

        Item(Context context, int drawableRes, String text, int checkedColor) {
            this.checkedColor = checkedColor;
            view = new FrameLayout(context);
            LinearLayout column = new LinearLayout(context);
            column.setOrientation(LinearLayout.VERTICAL);
            column.setGravity(Gravity.CENTER);
            icon = new ImageView(context);
            icon.setImageResource(drawableRes);
            column.addView(icon);
            title = new TextView(context);
            title.setText(text);
            title.setGravity(Gravity.CENTER);
            column.addView(title);
            view.addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            badge = new TextView(context);
            badge.setTextColor(Color.WHITE);
            badge.setTextSize(10);
            badge.setGravity(Gravity.CENTER);
            GradientDrawable red = new GradientDrawable();
            red.setColor(Color.RED);
            red.setCornerRadius(100);
            badge.setBackground(red);
            badge.setVisibility(GONE);
            view.addView(badge, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        }

        void setChecked(boolean checked, int defaultColor) {
            int color = checked ? checkedColor : defaultColor;
            icon.setSelected(checked);
            icon.setColorFilter(color);
            title.setTextColor(color);
        }
    }

    public class MaterialBuilder {
        private final List<Item> items = new ArrayList<>();
        private int defaultColor = Color.GRAY;

        public MaterialBuilder addItem(int drawableRes, String title, int checkedColor) {
            items.add(new Item(getContext(), drawableRes, title, checkedColor));
            return this;
        }

        public MaterialBuilder setDefaultColor(int color) {
            this.defaultColor = color;
            return this;
        }

        public NavigationController build() {
            bar.removeAllViews();
            for (Item item : items) {
                bar.addView(item.view, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
            return new NavigationController(items, defaultColor);
        }
    }
}
