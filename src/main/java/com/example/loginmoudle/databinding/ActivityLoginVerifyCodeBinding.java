/*
 * Declares the verify-code screen binding. It has six views, among them the phone field, the
 * confirm button, a result text and the title bar, plus two bindable variables: a LoginEntity and
 * a LoginModelView. The setters are abstract, so storing a value in mData or mLoginViewModel is
 * left to the concrete subclass, while the getters only read those fields. All static inflate and
 * bind overloads resolve to R.layout.activity_login_verify_code and use the default component when
 * none is given.
 */
package com.example.loginmoudle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrelio.wisdomchat.base.adapter.widget.BaseTitleBarLayout;
import com.example.loginmoudle.R;
import com.example.loginmoudle.login.LoginEntity;
import com.example.loginmoudle.login.LoginModelView;

public abstract class ActivityLoginVerifyCodeBinding extends ViewDataBinding {
  @NonNull
  public final Button loginBtnGainVcode;

  @NonNull
  public final Button loginSureBtn;

  @NonNull
  public final EditText loginTvPhone;

  @NonNull
  public final TextView loginTvResult;

  @NonNull
  public final EditText loginTvVocde;

  @NonNull
  public final BaseTitleBarLayout titleBar;

  @Bindable
  protected LoginEntity mData;

  @Bindable
  protected LoginModelView mLoginViewModel;

  /**
   * The six views come from the subclass in the order the parameters list them. Mixing up the two
   * Button or two EditText arguments would still compile but would bind the wrong view.
   */
  protected ActivityLoginVerifyCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button loginBtnGainVcode, Button loginSureBtn, EditText loginTvPhone,
      TextView loginTvResult, EditText loginTvVocde, BaseTitleBarLayout titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginBtnGainVcode = loginBtnGainVcode;
    this.loginSureBtn = loginSureBtn;
    this.loginTvPhone = loginTvPhone;
    this.loginTvResult = loginTvResult;
    this.loginTvVocde = loginTvVocde;
    this.titleBar = titleBar;
  }

  /**
   * Abstract, so whether a value is kept and the views are refreshed depends on the subclass.
   */
  public abstract void setData(@Nullable LoginEntity data);

  @Nullable
  public LoginEntity getData() {
    return mData;
  }

  public abstract void setLoginViewModel(@Nullable LoginModelView loginViewModel);

  @Nullable
  public LoginModelView getLoginViewModel() {
    return mLoginViewModel;
  }

  @NonNull
  public static ActivityLoginVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root, which must then be non-null.
    return ViewDataBinding.<ActivityLoginVerifyCodeBinding>inflateInternal(inflater, R.layout.activity_login_verify_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must place the returned root itself.
    return ViewDataBinding.<ActivityLoginVerifyCodeBinding>inflateInternal(inflater, R.layout.activity_login_verify_code, null, false, component);
  }

  /**
   * The view must be a root inflated from activity_login_verify_code with its matching tag; the
   * mapper throws for a null or different tag.
   */
  public static ActivityLoginVerifyCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginVerifyCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityLoginVerifyCodeBinding)bind(component, view, R.layout.activity_login_verify_code);
  }
}
