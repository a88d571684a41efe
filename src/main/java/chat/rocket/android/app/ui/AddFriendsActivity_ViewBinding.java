/*
 * Binds AddFriendsActivity's annotated fields to views found under a given root, or under the
 * window's decor view by default. It also routes clicks on the add-group button, the search box
 * and the back button to onViewClicked. Each view with a listener is kept in its own field so
 * unbind can detach it. Unbind may run only once, because a second call finds target null and
 * throws. Both constructors are marked to run on the UI thread.
 */
package chat.rocket.android.app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvanex.aq.mobilecenter.R;
import com.renvanex.aq.mobilecenter.view.activity.base.BaseActivity_ViewBinding;

public class AddFriendsActivity_ViewBinding extends BaseActivity_ViewBinding {
    private AddFriendsActivity target;
    private View view7f09021e;
    private View view7f090188;
    private View view7f090186;

    @UiThread
    public AddFriendsActivity_ViewBinding(AddFriendsActivity target) {
        // With no explicit root, the activity's whole decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddFriendsActivity_ViewBinding(final AddFriendsActivity target, View source) {
        super(target, source);

        this.target = target;
        View view;
        // A required lookup fails with the quoted field description when the id is missing from
        // the layout, so the layout must contain every bound id.
        target.swipeTarget = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'swipeTarget'", RecyclerView.class);
        // One lookup serves both the field and the click listener, hence the combined description.
        view = Utils.findRequiredView(source, R.id.im_btn_addgroup, "field 'imageViewRight' and method 'onViewClicked'");
        target.imageViewRight = Utils.castView(view, R.id.im_btn_addgroup, "field 'imageViewRight'", ImageView.class);
        view7f09021e = view;
        // Debouncing listeners drop rapid repeat taps before they reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.textViewTitle = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'textViewTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.department_search_text, "field 'textViewEditText' and method 'onViewClicked'");
        target.textViewEditText = Utils.castView(view, R.id.department_search_text, "field 'textViewEditText'", TextView.class);
        view7f090188 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The back button has no field; it is looked up only to attach the click listener.
        view = Utils.findRequiredView(source, R.id.department_back, "method 'onViewClicked'");
        view7f090186 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AddFriendsActivity target = this.target;
        // Clearing target first makes a second unbind fail fast instead of nulling the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.swipeTarget = null;
        target.imageViewRight = null;
        target.textViewTitle = null;
        target.textViewEditText = null;

        // Removing each listener drops the reference that the view holds back to the activity.
        view7f09021e.setOnClickListener(null);
        view7f09021e = null;
        view7f090188.setOnClickListener(null);
        view7f090188 = null;
        view7f090186.setOnClickListener(null);
        view7f090186 = null;

        // The superclass unbind runs last to clear the bindings declared by
        // BaseActivity_ViewBinding.
        super.unbind();
    }
}
