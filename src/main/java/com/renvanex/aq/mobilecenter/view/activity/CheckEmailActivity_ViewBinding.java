/*
 * Links CheckEmailActivity's title and email fields and its back handler to views found in the
 * layout, and releases them on unbind. The constructor requires all three views to exist and fails
 * with an exception naming the field if one is missing. unbind nulls the fields, removes the click
 * listener and then defers to the base binding, and it may be called only once.
 */
package com.renvanex.aq.mobilecenter.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvanex.aq.mobilecenter.R;
import com.renvanex.aq.mobilecenter.view.activity.base.BaseActivity_ViewBinding;

/**
 * 检查邮箱page，View绑定
 */
public class CheckEmailActivity_ViewBinding extends BaseActivity_ViewBinding {
    private CheckEmailActivity target;

    private View view7f090248;

    @UiThread
    public CheckEmailActivity_ViewBinding(CheckEmailActivity target) {
        // Uses the window's decor view as the search root, so the content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CheckEmailActivity_ViewBinding(final CheckEmailActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        //标题
        target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title_tv, "field 'barTitle'", TextView.class);
        //邮箱
        target.emailEt = Utils.findRequiredViewAsType(source, R.id.email_et, "field 'emailEt'", EditText.class);

        // The view is kept in view7f090248 so that unbind can later remove the same listener.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
        view7f090248 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
        CheckEmailActivity target = this.target;
        // Checking the cleared target guards against a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.barTitle = null;
        target.emailEt = null;

        view7f090248.setOnClickListener(null);
        view7f090248 = null;

        super.unbind();
    }
}
