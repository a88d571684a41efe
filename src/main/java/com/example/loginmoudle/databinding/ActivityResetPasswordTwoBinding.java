package com.example.loginmoudle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.loginmoudle.R;

/**
 * Typed access to the id-bearing views of activity_reset_password_two.
 */
public abstract class ActivityResetPasswordTwoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText passwordAgainEt;

  @NonNull
  public final android.widget.EditText passwordEt;

  @NonNull
  public final com.zenrelio.wisdomchat.base.adapter.widget.BaseTitleBarLayout titleBar;

  @NonNull
  public final android.widget.EditText verifyCodeEt;

  protected ActivityResetPasswordTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText passwordAgainEt,
      android.widget.EditText passwordEt,
      com.zenrelio.wisdomchat.base.adapter.widget.BaseTitleBarLayout titleBar,
      android.widget.EditText verifyCodeEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.passwordAgainEt = passwordAgainEt;
    this.passwordEt = passwordEt;
    this.titleBar = titleBar;
    this.verifyCodeEt = verifyCodeEt;
  }

  @NonNull
  public static ActivityResetPasswordTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityResetPasswordTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityResetPasswordTwoBinding>inflateInternal(inflater, R.layout.activity_reset_password_two, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResetPasswordTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityResetPasswordTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityResetPasswordTwoBinding>inflateInternal(inflater, R.layout.activity_reset_password_two, null, false, component);
  }

  public static ActivityResetPasswordTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResetPasswordTwoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityResetPasswordTwoBinding)bind(component, view, R.layout.activity_reset_password_two);
  }
}
