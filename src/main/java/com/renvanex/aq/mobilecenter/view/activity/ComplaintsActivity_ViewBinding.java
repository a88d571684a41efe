/*
 * Wires ComplaintsActivity's views for Butter Knife: the constructor looks up the grid and the
 * text field by id and puts them into the activity's fields, then hooks debounced click listeners
 * on the back and submit views to back() and commitMsg(). unbind() reverses this, and the two view
 * references are kept only so their listeners can be removed.
 */
package com.renvanex.aq.mobilecenter.view.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvanex.aq.mobilecenter.R;
import com.renvanex.aq.mobilecenter.view.activity.base.BaseActivity_ViewBinding;

public class ComplaintsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ComplaintsActivity target;

  private View view7f090248;

  private View view7f0904ac;

  @UiThread
  public ComplaintsActivity_ViewBinding(ComplaintsActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComplaintsActivity_ViewBinding(final ComplaintsActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws if a view with this id is missing or of another type; the quoted text names the field
    // in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recyclerView'", RecyclerView.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    view7f090248 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'commitMsg'");
    view7f0904ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commitMsg();
      }
    });
  }

  @Override
  public void unbind() {
    ComplaintsActivity target = this.target;
    // A second unbind is an error, since the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.et_content = null;

    view7f090248.setOnClickListener(null);
    view7f090248 = null;
    view7f0904ac.setOnClickListener(null);
    view7f0904ac = null;

    super.unbind();
  }
}
