/*
 * Holds typed references to the views of the device-management layout: a title bar and a
 * LinearLayout, deviceListLl. The static inflate and bind methods create an instance from
 * R.layout.activity_login_device_manage or from a view already inflated from it, with view lookup
 * done in the subclass. There is no bindable variable, so callers fill and update these views
 * through the public fields.
 */
package com.example.chatmoudle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrelio.wisdomchat.base.adapter.widget.BaseTitleBarLayout;
import com.example.chatmoudle.R;

public abstract class ActivityLoginDeviceManageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout deviceListLl;

  @NonNull
  public final BaseTitleBarLayout titleBar;

  /**
   * Stores the two views after passing the component, root and observed-field count to
   * ViewDataBinding.
   */
  protected ActivityLoginDeviceManageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout deviceListLl, BaseTitleBarLayout titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceListLl = deviceListLl;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityLoginDeviceManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers only supply the parent and the attach
    // flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginDeviceManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated root.
    return ViewDataBinding.<ActivityLoginDeviceManageBinding>inflateInternal(inflater, R.layout.activity_login_device_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginDeviceManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent by delegating to the overload that takes a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginDeviceManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached.
    return ViewDataBinding.<ActivityLoginDeviceManageBinding>inflateInternal(inflater, R.layout.activity_login_device_manage, null, false, component);
  }

  public static ActivityLoginDeviceManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginDeviceManageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from activity_login_device_manage, because the cast assumes the binding
    // found by that layout id is this type.
    return (ActivityLoginDeviceManageBinding)bind(component, view, R.layout.activity_login_device_manage);
  }
}
