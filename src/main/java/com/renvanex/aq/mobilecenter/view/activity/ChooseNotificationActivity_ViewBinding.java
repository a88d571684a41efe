/*
 * Wires ChooseNotificationActivity's two SwitchButton fields and its back handler to the layout,
 * and clears them on unbind. Both switches and the iv_back view are required, so a layout missing
 * any of them fails at bind time with an exception naming the field or method. unbind nulls the
 * target first, so a second call throws instead of touching the cleared fields. It then removes
 * the click listener and calls the base unbind last.
 */
package com.renvanex.aq.mobilecenter.view.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import chat.rocket.android.view.SwitchButton;

import com.renvanex.aq.mobilecenter.R;
import com.renvanex.aq.mobilecenter.view.activity.base.BaseActivity_ViewBinding;

public class ChooseNotificationActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ChooseNotificationActivity target;

    private View view7f090248;

    @UiThread
    public ChooseNotificationActivity_ViewBinding(ChooseNotificationActivity target) {
        // Searches from the window's decor view, so setContentView must have run first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChooseNotificationActivity_ViewBinding(final ChooseNotificationActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // The SwitchButton type is checked here; a view of another class under this id makes the
        // call throw.
        target.sb_notification_music = Utils.findRequiredViewAsType(source, R.id.sb_notification_music, "field 'sb_notification_music'", SwitchButton.class);
        target.sb_notification_vibrate = Utils.findRequiredViewAsType(source, R.id.sb_notification_vibrate, "field 'sb_notification_vibrate'", SwitchButton.class);

        view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
        view7f090248 = view;
        // Clicks go through a debouncing listener before they reach back().
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
        ChooseNotificationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sb_notification_music = null;
        target.sb_notification_vibrate = null;

        // Removing the listener drops the target reference that the anonymous listener captured.
        view7f090248.setOnClickListener(null);
        view7f090248 = null;

        super.unbind();
    }
}
