/*
 * Binds ResetPasswordTwoActivity's code field, two password fields and back button through
 * ButterKnife. unbind clears the three fields on the target and detaches the back listener kept in
 * view7f090248. The reset submit handler is not wired here.
 */
package com.renvanex.aq.mobilecenter.view.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvanex.aq.mobilecenter.R;
import com.renvanex.aq.mobilecenter.view.activity.base.BaseActivity_ViewBinding;

public class ResetPasswordTwoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ResetPasswordTwoActivity target;

  private View view7f090248;

  @UiThread
  public ResetPasswordTwoActivity_ViewBinding(ResetPasswordTwoActivity target) {
    // Lookups start from the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetPasswordTwoActivity_ViewBinding(final ResetPasswordTwoActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.verifyCodeEt = Utils.findRequiredViewAsType(source, R.id.verify_code_et, "field 'verifyCodeEt'", EditText.class);
    target.passwordEt = Utils.findRequiredViewAsType(source, R.id.password_et, "field 'passwordEt'", EditText.class);
    target.passwordAgainEt = Utils.findRequiredViewAsType(source, R.id.password_again_et, "field 'passwordAgainEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    view7f090248 = view;
    // Back goes through DebouncingOnClickListener, which drops a second click that arrives before
    // the first is dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    ResetPasswordTwoActivity target = this.target;
    // A repeated unbind throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.verifyCodeEt = null;
    target.passwordEt = null;
    target.passwordAgainEt = null;

    view7f090248.setOnClickListener(null);
    view7f090248 = null;

    super.unbind();
  }
}
