/*
 * Connects AboutActivity's annotated fields and back handler to views in its layout, and undoes
 * that on unbind. The constructor looks up the required list and version views and wires iv_back
 * to back() through a debouncing click listener. unbind clears the fields and drops the listener,
 * then lets the base binding clear its own state.
 */
package com.renvanex.aq.mobilecenter.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvanex.aq.mobilecenter.R;
import com.renvanex.aq.mobilecenter.view.activity.base.BaseActivity_ViewBinding;

/**
 * 关于界面，View绑定
 */
public class AboutActivity_ViewBinding extends BaseActivity_ViewBinding {
    private AboutActivity target;

    private View view7f090248;

    @UiThread
    public AboutActivity_ViewBinding(AboutActivity target) {
        // The single-argument form searches the whole window's decor view, so it must run after
        // setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AboutActivity_ViewBinding(final AboutActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view has another type, and
        // names the field in its message.
        target.userList = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'userList'", RecyclerView.class);
        target.textViewVersion = Utils.findRequiredViewAsType(source, R.id.version, "field 'textViewVersion'", TextView.class);

        view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
        view7f090248 = view;
        // Clicks pass through a debouncing listener, which filters rapid repeats before calling
        // back().
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
        AboutActivity target = this.target;
        // A second unbind throws, since the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.userList = null;
        target.textViewVersion = null;

        // Removing the listener stops the view from holding a reference back to the activity after
        // unbind.
        view7f090248.setOnClickListener(null);
        view7f090248 = null;

        super.unbind();
    }
}
