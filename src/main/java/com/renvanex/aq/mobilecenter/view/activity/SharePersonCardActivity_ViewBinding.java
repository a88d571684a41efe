package com.renvanex.aq.mobilecenter.view.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvanex.aq.mobilecenter.R;
import com.renvanex.aq.mobilecenter.view.activity.base.BaseActivity_ViewBinding;

/**
 * Binds the activity's views and back button click to the layout and removes them again in unbind.
 */
public class SharePersonCardActivity_ViewBinding extends BaseActivity_ViewBinding {
    private SharePersonCardActivity target;

    private View ivBackView;

    @UiThread
    public SharePersonCardActivity_ViewBinding(SharePersonCardActivity target) {
        // Binds against the window's decor view, so the whole content layout is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SharePersonCardActivity_ViewBinding(final SharePersonCardActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, so
        // layout changes show up at bind time.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
        target.searchEdit =  Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ivBackView =  view;
        // Debouncing drops fast repeat taps, so the back button calls onViewClicked once per tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

    }

    @Override
    public void unbind() {
        SharePersonCardActivity target = this.target;
        // A second unbind fails here, since target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.searchEdit = null;

        // Removes the listener so the view no longer holds the listener that refers to the
        // activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;

        super.unbind();
    }
}
