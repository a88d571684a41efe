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
 * Typed access to the id-bearing views of activity_reset_password_one.
 */
public abstract class ActivityResetPasswordOneBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText emailEt;

  @NonNull
  public final com.zenrelio.wisdomchat.base.adapter.widget.BaseTitleBarLayout titleBar;

  protected ActivityResetPasswordOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText emailEt,
      com.zenrelio.wisdomchat.base.adapter.widget.BaseTitleBarLayout titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailEt = emailEt;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityResetPasswordOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityResetPasswordOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityResetPasswordOneBinding>inflateInternal(inflater, R.layout.activity_reset_password_one, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResetPasswordOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityResetPasswordOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityResetPasswordOneBinding>inflateInternal(inflater, R.layout.activity_reset_password_one, null, false, component);
  }

  public static ActivityResetPasswordOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResetPasswordOneBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityResetPasswordOneBinding)bind(component, view, R.layout.activity_reset_password_one);
  }
}
