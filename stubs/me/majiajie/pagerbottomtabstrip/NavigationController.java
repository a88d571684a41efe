// Stand-in for PagerBottomTabStrip: selects tabs, shows their message badges and keeps them in step with a ViewPager.
package me.majiajie.pagerbottomtabstrip;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

public class NavigationController {

    private final List<PageNavigationView.Item> items;
    private final int defaultColor;
    private final List<OnTabItemSelectedListener> listeners = new ArrayList<>();
    private int selected = -1;

    NavigationController(List<PageNavigationView.Item> items, int defaultColor) {
        this.items = items;
        this.defaultColor = defaultColor;
        for (int i = 0; i < items.size(); i++) {
            final int index = i;
            items.get(i).view.setOnClickListener(v -> setSelect(index));
        }
        if (!items.isEmpty()) {
            setSelect(0);
        }
    }

    public void addTabItemSelectedListener(OnTabItemSelectedListener listener) {
        listeners.add(listener);
    }

    public int getSelected() {
        return selected;
    }

    public void setSelect(int index) {
        if (index < 0 || index >= items.size()) {
            return;
        }
        int old = selected;
        if (old == index) {
            for (OnTabItemSelectedListener l : new ArrayList<>(listeners)) {
                l.onRepeat(index);
            }
            return;
        }
        selected = index;
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setChecked(i == index, defaultColor);
        }
        for (OnTabItemSelectedListener l : new ArrayList<>(listeners)) {
            l.onSelected(index, old);
        }
    }

    /** A number above 0 shows it on the tab (99+ past 99); 0 hides it. */
    public void setMessageNumber(int index, int number) {
        PageNavigationView.Item item = items.get(index);
        item.badge.setText(number > 99 ? "99+" : String.valueOf(number));
        item.badge.setVisibility(number > 0 ? View.VISIBLE : View.GONE);
    }

    /** A red dot without a number. */
    public void setHasMessage(int index, boolean hasMessage) {
        PageNavigationView.Item item = items.get(index);
        item.badge.setText(" ");
        item.badge.setVisibility(hasMessage ? View.VISIBLE : View.GONE);
    }

    public void setupWithViewPager(ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position != selected) {
                    setSelect(position);
                }
            }
        });
        addTabItemSelectedListener(new OnTabItemSelectedListener() {
            @Override
            public void onSelected(int index, int old) {
                if (viewPager.getCurrentItem() != index) {
                    viewPager.setCurrentItem(index, false);
                }
            }

            @Override
            public void onRepeat(int index) {
            }
        });
        if (viewPager.getCurrentItem() != selected) {
            setSelect(viewPager.getCurrentItem());
        }
    }
}
