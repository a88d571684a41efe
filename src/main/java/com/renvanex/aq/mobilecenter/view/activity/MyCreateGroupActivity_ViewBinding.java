/*
 * Binds MyCreateGroupActivity's four views by id from a source view and routes the back button's
 * clicks to onViewClicked; unbind reverses all of it. Each lookup goes through
 * Utils.findRequiredViewAsType, which fails on a missing or wrongly typed view and names the field
 * in its message. The parent binding, which covers the base activity's views, is bound first and
 * unbound last.
 */
package com.renvanex.aq.mobilecenter.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvanex.aq.mobilecenter.R;
import com.renvanex.aq.mobilecenter.view.activity.base.BaseActivity_ViewBinding;

public class MyCreateGroupActivity_ViewBinding extends BaseActivity_ViewBinding {
    private MyCreateGroupActivity target;

    private View ivBackView;

    @UiThread
    public MyCreateGroupActivity_ViewBinding(MyCreateGroupActivity target) {
        // With only the activity given, its window's decor view is the source, so ids are searched
        // across the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyCreateGroupActivity_ViewBinding(final MyCreateGroupActivity target, View source) {
        super(target, source);

        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
        target.rv_heads = Utils.findRequiredViewAsType(source, R.id.rv_heads, "field 'rv_heads'", RecyclerView.class);
        target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
        target.tv_ok = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tv_ok'", TextView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        this.ivBackView = view;
        // DebouncingOnClickListener ignores repeat clicks until its guard resets, and only then
        // calls doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MyCreateGroupActivity target = this.target;
        // A second unbind throws, since the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.rv_heads = null;
        target.searchEdit = null;
        target.tv_ok = null;

        // Detaches the listener so the back view no longer holds a reference to the activity.
        this.ivBackView.setOnClickListener(null);
        this.ivBackView = null;

        super.unbind();
    }
}
