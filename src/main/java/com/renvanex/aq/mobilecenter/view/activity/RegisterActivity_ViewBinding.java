/*
 * Binds RegisterActivity's three text fields (name, password, repeated password) and its back
 * button through ButterKnife, and unbind clears them again. The back view is held in view7f090248
 * only so unbind can remove its listener. The register and policy handlers are not wired here.
 */
package com.renvanex.aq.mobilecenter.view.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvanex.aq.mobilecenter.R;
import com.renvanex.aq.mobilecenter.view.activity.base.BaseActivity_ViewBinding;

public class RegisterActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RegisterActivity target;

  private View view7f090248;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the decor view as the lookup root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.usernameEt = Utils.findRequiredViewAsType(source, R.id.register_username_et, "field 'usernameEt'", EditText.class);
    target.passwordEt = Utils.findRequiredViewAsType(source, R.id.register_password_et, "field 'passwordEt'", EditText.class);
    target.againPasswordEt = Utils.findRequiredViewAsType(source, R.id.register_again_password_et, "field 'againPasswordEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    view7f090248 = view;
    // The debouncing listener drops a second tap that arrives before the first is dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // A second unbind throws here instead of clearing a target that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.usernameEt = null;
    target.passwordEt = null;
    target.againPasswordEt = null;

    view7f090248.setOnClickListener(null);
    view7f090248 = null;

    super.unbind();
  }
}
