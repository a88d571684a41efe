/*
 * Exposes the login-or-register screen's five views as typed fields: a debug environment text,
 * login and register buttons, a logo image and a top view layer. Static inflate and bind helpers
 * all resolve to R.layout.activity_login_or_register. Overloads without a component pass
 * DataBindingUtil's default one. The mapper supplies the concrete
 * ActivityLoginOrRegisterBindingImpl when the root tag matches.
 */
package com.example.loginmoudle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.loginmoudle.R;

public abstract class ActivityLoginOrRegisterBinding extends ViewDataBinding {
  @NonNull
  public final TextView debugEnvironmentTv;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final ImageView loginLogo;

  @NonNull
  public final Button register;

  @NonNull
  public final View topViewLayer;

  /**
   * Receives the five views already located by the subclass. topViewLayer is typed only as View,
   * so callers get no widget-specific methods on it.
   */
  protected ActivityLoginOrRegisterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView debugEnvironmentTv, Button loginBtn, ImageView loginLogo,
      Button register, View topViewLayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.debugEnvironmentTv = debugEnvironmentTv;
    this.loginBtn = loginBtn;
    this.loginLogo = loginLogo;
    this.register = register;
    this.topViewLayer = topViewLayer;
  }

  @NonNull
  public static ActivityLoginOrRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginOrRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only for layout params and the caller adds the
    // view.
    return ViewDataBinding.<ActivityLoginOrRegisterBinding>inflateInternal(inflater, R.layout.activity_login_or_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginOrRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginOrRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root has no parent layout params.
    return ViewDataBinding.<ActivityLoginOrRegisterBinding>inflateInternal(inflater, R.layout.activity_login_or_register, null, false, component);
  }

  public static ActivityLoginOrRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed through to bind. A view whose tag is not
   * "layout/activity_login_or_register_0" makes the mapper throw IllegalArgumentException.
   */
  @Deprecated
  public static ActivityLoginOrRegisterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityLoginOrRegisterBinding)bind(component, view, R.layout.activity_login_or_register);
  }
}
