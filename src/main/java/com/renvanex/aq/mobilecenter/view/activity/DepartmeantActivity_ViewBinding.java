/*
 * Binds DepartmeantActivity's views for Butter Knife: the title text, the list and the side bar
 * are found by id and put into the activity's fields. The search and back views get debounced
 * click listeners that both call onViewClicked with the clicked view, and that method picks the
 * action by id. unbind() clears the fields, removes both listeners and then lets the superclass
 * clear its own bindings.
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
import com.renvanex.aq.mobilecenter.view.widget.wavesidebar.WaveSideBar;

public class DepartmeantActivity_ViewBinding extends BaseActivity_ViewBinding {
  private DepartmeantActivity target;

  /**
   * Kept so unbind can detach the search view's listener; the next field does the same for the
   * back view.
   */
  private View view7f090188;

  private View view7f090186;

  @UiThread
  public DepartmeantActivity_ViewBinding(DepartmeantActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DepartmeantActivity_ViewBinding(final DepartmeantActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.departmentName = Utils.findRequiredViewAsType(source, R.id.department_name, "field 'departmentName'", TextView.class);
    target.swipeTarget = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'swipeTarget'", RecyclerView.class);
    target.mSideBar = Utils.findRequiredViewAsType(source, R.id.sideBar, "field 'mSideBar'", WaveSideBar.class);
    // The quoted method description is used in the error thrown when the view is absent.
    view = Utils.findRequiredView(source, R.id.department_search_text, "method 'onViewClicked'");
    view7f090188 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    DepartmeantActivity target = this.target;
    // Calling unbind twice throws, since the target reference has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.departmentName = null;
    target.swipeTarget = null;
    target.mSideBar = null;

    view7f090188.setOnClickListener(null);
    view7f090188 = null;
    view7f090186.setOnClickListener(null);
    view7f090186 = null;

    super.unbind();
  }
}
