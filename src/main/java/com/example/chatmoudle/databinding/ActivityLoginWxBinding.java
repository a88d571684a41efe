/*
 * Holds typed references to the views of the activity_login_wx layout, plus a bindable
 * LoginWithWXActivity. The views are a title text, cancel and close text views, a login button and
 * a top view layer. The static inflate and bind methods create an instance from that layout or
 * from a view already inflated from it, and the concrete binding finds the views and implements
 * setAc. getAc returns whatever setAc last stored, which is null before the first call.
 */
package com.example.chatmoudle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrelio.wisdomchat.chatmoudle.message.loginwx.LoginWithWXActivity;
import com.example.chatmoudle.R;

public abstract class ActivityLoginWxBinding extends ViewDataBinding {
  @NonNull
  public final TextView checkLoginTitle;

  @NonNull
  public final TextView loginWxCancelBtn;

  @NonNull
  public final TextView loginWxCloseBtn;

  @NonNull
  public final Button loginWxLoginBtn;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View topViewLayer;

  /**
   * Activity variable that layout expressions can reference; set through setAc.
   */
  @Bindable
  protected LoginWithWXActivity mAc;

  /**
   * Stores the five views after passing the component, root and observed-field count to
   * ViewDataBinding.
   */
  protected ActivityLoginWxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView checkLoginTitle, TextView loginWxCancelBtn, TextView loginWxCloseBtn,
      Button loginWxLoginBtn, View topViewLayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkLoginTitle = checkLoginTitle;
    this.loginWxCancelBtn = loginWxCancelBtn;
    this.loginWxCloseBtn = loginWxCloseBtn;
    this.loginWxLoginBtn = loginWxLoginBtn;
    this.topViewLayer = topViewLayer;
  }

  /**
   * The concrete binding stores the activity and schedules a rebind.
   */
  public abstract void setAc(@Nullable LoginWithWXActivity ac);

  @Nullable
  public LoginWithWXActivity getAc() {
    return mAc;
  }

  @NonNull
  public static ActivityLoginWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers only supply the parent and the attach
    // flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated root.
    return ViewDataBinding.<ActivityLoginWxBinding>inflateInternal(inflater, R.layout.activity_login_wx, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginWxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent by delegating to the overload that takes a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached.
    return ViewDataBinding.<ActivityLoginWxBinding>inflateInternal(inflater, R.layout.activity_login_wx, null, false, component);
  }

  public static ActivityLoginWxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginWxBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_login_wx, because the cast assumes the binding found by
    // that layout id is this type.
    return (ActivityLoginWxBinding)bind(component, view, R.layout.activity_login_wx);
  }
}
