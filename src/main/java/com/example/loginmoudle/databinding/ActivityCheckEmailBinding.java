/*
 * Exposes the check-email screen's email field, login button and title bar as typed fields, and
 * offers static inflate and bind entry points for that layout. Every overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_check_email, filling in the
 * default component when none is given. The concrete object returned is built by the module mapper
 * as ActivityCheckEmailBindingImpl.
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

public abstract class ActivityCheckEmailBinding extends ViewDataBinding {
  @NonNull
  public final EditText emailEt;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final BaseTitleBarLayout titleBar;

  /**
   * The subclass passes in the views it already found in the layout. The fields are final, so they
   * stay fixed for the binding's lifetime.
   */
  protected ActivityCheckEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText emailEt, Button loginBtn, BaseTitleBarLayout titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailEt = emailEt;
    this.loginBtn = loginBtn;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityCheckEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCheckEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCheckEmailBinding>inflateInternal(inflater, R.layout.activity_check_email, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCheckEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCheckEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCheckEmailBinding>inflateInternal(inflater, R.layout.activity_check_email, null, false, component);
  }

  /**
   * The view must be the root of an activity_check_email layout. The mapper throws
   * RuntimeException for a null tag and IllegalArgumentException for a different one.
   */
  public static ActivityCheckEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckEmailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCheckEmailBinding)bind(component, view, R.layout.activity_check_email);
  }
}
