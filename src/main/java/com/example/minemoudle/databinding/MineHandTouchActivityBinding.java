/*
 * Declares the typed views of the gesture-password layout (a user-name text view, a
 * ChaosGestureView and a title bar), plus static factories that inflate or bind that layout
 * through the data binding library. The layout has no bindable variable, so callers use the
 * binding only to reach these views. The subclass fills the fields from its mapped slots.
 */
package com.example.minemoudle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrelio.wisdomchat.base.adapter.widget.BaseTitleBarLayout;
import com.zenrelio.wisdomchat.base.adapter.widget.ChaosGestureView;
import com.example.minemoudle.R;

public abstract class MineHandTouchActivityBinding extends ViewDataBinding {
    @NonNull
    public final TextView closePatternUserName;
    @NonNull
    public final ChaosGestureView settingPatternPswGesture;
    @NonNull
    public final BaseTitleBarLayout titleBar;

    /**
     * The three view arguments come from binding slots chosen by the subclass, and their order
     * here fixes the order of the casts there.
     */
    protected MineHandTouchActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView closePatternUserName, ChaosGestureView settingPatternPswGesture,
        BaseTitleBarLayout titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closePatternUserName = closePatternUserName;
        this.settingPatternPswGesture = settingPatternPswGesture;
        this.titleBar = titleBar;
    }

    @NonNull
    public static MineHandTouchActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component held by
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MineHandTouchActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates mine_hand_touch_activity and returns its binding; when attachToRoot is true,
        // the inflated view is added to root.
        return ViewDataBinding.<MineHandTouchActivityBinding>inflateInternal(inflater, R.layout.mine_hand_touch_activity, root, attachToRoot, component);
    }
    @NonNull
    public static MineHandTouchActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MineHandTouchActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The layout is inflated with no parent and is not attached.
        return ViewDataBinding.<MineHandTouchActivityBinding>inflateInternal(inflater, R.layout.mine_hand_touch_activity, null, false, component);
    }
    @NonNull
    public static MineHandTouchActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MineHandTouchActivityBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast is valid only for a view inflated from mine_hand_touch_activity.
        return (MineHandTouchActivityBinding)bind(component, view, R.layout.mine_hand_touch_activity);
    }
}
