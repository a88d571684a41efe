/*
 * Binds MemberInfoActivity's RecyclerView field and sends clicks on department_back, through a
 * debouncing listener, to the activity's onViewClicked. unbind clears that field and the listener,
 * then defers to the base binding.
 */
package chat.rocket.android.app.ui;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvanex.aq.mobilecenter.R;
import com.renvanex.aq.mobilecenter.view.activity.base.BaseActivity_ViewBinding;

public class MemberInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MemberInfoActivity target;

  private View view7f0b08e2;

  @UiThread
  public MemberInfoActivity_ViewBinding(MemberInfoActivity target) {
    // With no explicit root, views are searched under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberInfoActivity_ViewBinding(final MemberInfoActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.department_back, "method 'onViewClicked'");
    // Kept only so unbind can remove the listener, because the activity has no field for this
    // view.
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
    MemberInfoActivity target = this.target;
    // A second unbind call stops here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    view7f0b08e2.setOnClickListener(null);
    view7f0b08e2 = null;

    super.unbind();
  }
}
