// Stand-in for LoadSir: lays a state page over a view, or takes it away to show the view itself.
package com.kingja.loadsir.core;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;

public class LoadService {

    private final FrameLayout loadLayout;
    private View statePage;

    /** Puts the target into a frame where it stood, so state pages can cover it. */
    public LoadService(View target) {
        loadLayout = new FrameLayout(target.getContext());
        ViewGroup parent = (ViewGroup) target.getParent();
        ViewGroup.LayoutParams params = target.getLayoutParams();
        if (parent != null) {
            int index = parent.indexOfChild(target);
            parent.removeView(target);
            parent.addView(loadLayout, index, params);
        }
        loadLayout.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public FrameLayout getLoadLayout() {
        return loadLayout;
    }

    public void showSuccess() {
        if (statePage != null) {
            loadLayout.removeView(statePage);
            statePage = null;
        }
    }

    public void showCallback(Class<? extends Callback> callback) {
        Callback page;
        try {
            page = callback.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot create " + callback, e);
        }
        showSuccess();
        statePage = page.createView(loadLayout);
        statePage.setClickable(true);
        loadLayout.addView(statePage);
    }
}
