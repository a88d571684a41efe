/*
 * Binds ResetPasswordOneActivity's email field and back button through ButterKnife. The back view
 * is kept in view7f090248 so unbind can remove its listener as well as clearing the field.
 */
package com.renvanex.aq.mobilecenter.view.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvanex.aq.mobilecenter.R;
import com.renvanex.aq.mobilecenter.view.activity.base.BaseActivity_ViewBinding;

public class ResetPasswordOneActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ResetPasswordOneActivity target;

  private View view7f090248;

  @UiThread
  public ResetPasswordOneActivity_ViewBinding(ResetPasswordOneActivity target) {
    // The decor view is the lookup root, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetPasswordOneActivity_ViewBinding(final ResetPasswordOneActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.emailEt = Utils.findRequiredViewAsType(source, R.id.email_et, "field 'emailEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    view7f090248 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    ResetPasswordOneActivity target = this.target;
    // Fails on a second unbind rather than touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emailEt = null;

    view7f090248.setOnClickListener(null);
    view7f090248 = null;

    super.unbind();
  }
}
