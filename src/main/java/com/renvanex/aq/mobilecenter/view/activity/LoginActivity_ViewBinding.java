/*
 * Binds LoginActivity's annotated fields by finding each view id under a source root and casting
 * it to the field's type. The two buttons and the help text also get debouncing click listeners,
 * and all three forward to onViewClicked. unbind undoes this: it clears the activity's fields and
 * removes the listeners, then lets the base binding clear its own.
 */
package com.renvanex.aq.mobilecenter.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvanex.aq.mobilecenter.R;
import com.renvanex.aq.mobilecenter.view.activity.base.BaseActivity_ViewBinding;
import com.renvanex.aq.mobilecenter.view.widget.EmailAutoCompleteTextView;

public class LoginActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind and used as the marker that the bindings are already cleared.
   */
  private LoginActivity target;

  /**
   * The clickable views are kept here so unbind can detach their listeners after the activity's
   * fields are cleared.
   */
  private View loginBtnGainVcodeView;

  private View loginBtnView;

  private View loginProblemView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // ButterKnife's required lookups throw if the id is absent or the view has a different type,
    // so a layout change shows up at bind time.
    target.loginTvMail = Utils.findRequiredViewAsType(source, R.id.login_tv_mail, "field 'loginTvMail'", EmailAutoCompleteTextView.class);
    target.loginTvPhone = Utils.findRequiredViewAsType(source, R.id.login_tv_phone, "field 'loginTvPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_btn_gainVcode, "field 'loginBtnGainVcode' and method 'onViewClicked'");
    target.loginBtnGainVcode = Utils.castView(view, R.id.login_btn_gainVcode, "field 'loginBtnGainVcode'", Button.class);
    loginBtnGainVcodeView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first one has been
    // handled, so a double tap sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.loginTvVocde = Utils.findRequiredViewAsType(source, R.id.login_tv_vocde, "field 'loginTvVocde'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onViewClicked'");
    target.loginBtn = Utils.castView(view, R.id.login_btn, "field 'loginBtn'", Button.class);
    loginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.loginResult = Utils.findRequiredViewAsType(source, R.id.login_tv_result, "field 'loginResult'", TextView.class);
    view = Utils.findRequiredView(source, R.id.login_problem, "field 'loginProblem' and method 'onViewClicked'");
    target.loginProblem = Utils.castView(view, R.id.login_problem, "field 'loginProblem'", TextView.class);
    loginProblemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second call fails here because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginTvMail = null;
    target.loginTvPhone = null;
    target.loginBtnGainVcode = null;
    target.loginTvVocde = null;
    target.loginBtn = null;
    target.loginResult = null;
    target.loginProblem = null;

    loginBtnGainVcodeView.setOnClickListener(null);
    loginBtnGainVcodeView = null;
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
    loginProblemView.setOnClickListener(null);
    loginProblemView = null;

    // The base binding is cleared after this class's own fields and listeners.
    super.unbind();
  }
}
