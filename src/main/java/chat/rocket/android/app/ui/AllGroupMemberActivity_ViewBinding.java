/*
 * Binds AllGroupMemberActivity's RecyclerView, title and search box from a given root, or from the
 * decor view by default, and sends debounced clicks on the back icon to onClick. The back view is
 * kept in view7f090248 so unbind can remove its listener. Unbind nulls the target first, so a
 * second call throws IllegalStateException.
 */
package chat.rocket.android.app.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvanex.aq.mobilecenter.R;
import com.renvanex.aq.mobilecenter.view.activity.base.BaseActivity_ViewBinding;

public class AllGroupMemberActivity_ViewBinding extends BaseActivity_ViewBinding {
    private AllGroupMemberActivity target;
    private View view7f090248;

    @UiThread
    public AllGroupMemberActivity_ViewBinding(AllGroupMemberActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AllGroupMemberActivity_ViewBinding(final AllGroupMemberActivity target, View source) {
        super(target, source);

        this.target = target;
        View view;
        // Each required lookup fails with the quoted field description if the layout lacks the id.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
        target.textViewTitle = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'textViewTitle'", TextView.class);
        target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
        // The back icon has no field; it is looked up only to attach the click listener.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        view7f090248 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        AllGroupMemberActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.textViewTitle = null;
        target.searchEdit = null;

        // Detaching the listener drops the reference it held to the activity.
        view7f090248.setOnClickListener(null);
        view7f090248 = null;

        // The superclass unbind runs last to clear the bindings declared by
        // BaseActivity_ViewBinding.
        super.unbind();
    }
}
