/*
 * Binds the activity's list and swipe layout fields to views found by id in a source view, and
 * sends clicks on the back view to onViewClicked. The one-argument constructor uses the window's
 * decor view as that source. unbind clears the fields and the listener; calling it a second time
 * throws because target is already null.
 */
package chat.rocket.android.app.ui;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvanex.aq.mobilecenter.R;
import com.renvanex.aq.mobilecenter.view.activity.base.BaseActivity_ViewBinding;
import com.renvanex.aq.mobilecenter.view.widget.recyclerview.SwipeToLoadLayout;

public class VerificationMessageActivity_ViewBinding extends BaseActivity_ViewBinding {
  private VerificationMessageActivity target;

  private View departmentBackView;

  @UiThread
  public VerificationMessageActivity_ViewBinding(VerificationMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerificationMessageActivity_ViewBinding(final VerificationMessageActivity target,
      View source) {
    // The base class binds its own views first, before the fields of this screen are set.
    super(target, source);

    this.target = target;

    target.swipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipeTarget'", RecyclerView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.department_back, "method 'onViewClicked'");
    departmentBackView = view;
    // Clicks pass through a debouncing listener, so rapid repeat taps do not each reach
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VerificationMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail with the exception above instead of
    // acting twice.
    this.target = null;

    target.swipeTarget = null;
    target.swipeToLoadLayout = null;

    departmentBackView.setOnClickListener(null);
    departmentBackView = null;

    super.unbind();
  }
}
