/*
 * Binds MyDepartMentsActivity's swipe layout, RecyclerView and title TextView into the activity's
 * fields, and forwards debounced clicks on department_back to onViewClicked. These fields must be
 * bound before the activity's initView uses them. unbind reverses the work: it clears the fields
 * and the listener, then the base binding, and fails if called a second time.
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

public class MyDepartMentsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyDepartMentsActivity target;

  private View view7f0b08e2;

  @UiThread
  public MyDepartMentsActivity_ViewBinding(MyDepartMentsActivity target) {
    // Binding against the decor view lets lookups find views anywhere in the activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyDepartMentsActivity_ViewBinding(final MyDepartMentsActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.swipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipeTarget'", RecyclerView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    // The title id comes from butterknife's R class rather than the app's, so the layout must
    // contain a view with that id or this required lookup throws.
    target.textView = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'textView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.department_back, "method 'onViewClicked'");
    view7f0b08e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyDepartMentsActivity target = this.target;
    // The target check makes unbind single-use; the field is nulled before any clearing begins.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeTarget = null;
    target.swipeToLoadLayout = null;
    target.textView = null;

    view7f0b08e2.setOnClickListener(null);
    view7f0b08e2 = null;

    super.unbind();
  }
}
