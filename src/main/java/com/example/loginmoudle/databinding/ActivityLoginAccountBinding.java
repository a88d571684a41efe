/*
 * Exposes the account-login screen's password field, confirm button and title bar as typed fields,
 * with static inflate and bind helpers for R.layout.activity_login_account. The short overloads
 * supply DataBindingUtil's default component and delegate to the longer ones. Those call
 * inflateInternal or bind, and the module mapper turns the result into an
 * ActivityLoginAccountBindingImpl.
 */
package com.example.loginmoudle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrelio.wisdomchat.base.adapter.widget.BaseTitleBarLayout;
import com.example.loginmoudle.R;

public abstract class ActivityLoginAccountBinding extends ViewDataBinding {
  @NonNull
  public final EditText loginPasswordEt;

  @NonNull
  public final Button loginSureBtn;

  @NonNull
  public final BaseTitleBarLayout titleBar;

  /**
   * The views are supplied by the subclass after lookup in the layout. Because the fields are
   * final, they cannot be swapped later.
   */
  protected ActivityLoginAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText loginPasswordEt, Button loginSureBtn, BaseTitleBarLayout titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginPasswordEt = loginPasswordEt;
    this.loginSureBtn = loginSureBtn;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityLoginAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root, which must then be non-null.
    return ViewDataBinding.<ActivityLoginAccountBinding>inflateInternal(inflater, R.layout.activity_login_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so layout params from a parent are not applied and the
    // caller attaches the view.
    return ViewDataBinding.<ActivityLoginAccountBinding>inflateInternal(inflater, R.layout.activity_login_account, null, false, component);
  }

  /**
   * Works only on a root inflated from activity_login_account whose tag matches
   * "layout/activity_login_account_0"; otherwise the mapper throws.
   */
  public static ActivityLoginAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginAccountBinding)bind(component, view, R.layout.activity_login_account);
  }
}
