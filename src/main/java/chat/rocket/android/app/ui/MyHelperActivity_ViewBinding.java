/*
 * Connects MyHelperActivity's annotated fields and back-button click to views found under a root
 * view. The constructor looks up each required view by id and assigns it, then wires the back
 * button to onViewClicked. unbind reverses this by clearing the fields, detaching the listener and
 * then calling the base unbind.
 */
package chat.rocket.android.app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvanex.aq.mobilecenter.R;
import com.renvanex.aq.mobilecenter.view.activity.base.BaseActivity_ViewBinding;
import com.renvanex.aq.mobilecenter.view.widget.recyclerview.SwipeToLoadLayout;

public class MyHelperActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Null after unbind. This is what makes a second unbind fail.
     */
    private MyHelperActivity target;
    private View viewDepartmentBack;

    @UiThread
    public MyHelperActivity_ViewBinding(MyHelperActivity target) {
        // Uses the window's decor view as the root, so ids are found anywhere in the activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyHelperActivity_ViewBinding(final MyHelperActivity target, View source) {
        super(target, source);

        this.target = target;

        // Required lookups fail at once with the quoted field name if the id is missing or has the
        // wrong type.
        target.swipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipeTarget'", RecyclerView.class);
        target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
        target.textView = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'textView'", TextView.class);

        viewDepartmentBack = Utils.findRequiredView(source, R.id.department_back, "method 'onViewClicked'");
        // The debouncing listener drops rapid repeat taps before they reach onViewClicked.
        viewDepartmentBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        MyHelperActivity target = this.target;
        // A second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.swipeTarget = null;
        target.swipeToLoadLayout = null;
        target.textView = null;

        // Removes the listener so the view no longer holds the activity.
        viewDepartmentBack.setOnClickListener(null);
        viewDepartmentBack = null;

        super.unbind();
    }
}
