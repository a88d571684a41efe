/*
 * Abstract binding for the device-manage layout: it holds the RecyclerView and title bar found in
 * that layout and a bindable DeviceManagementViewModel that a subclass assigns. Static inflate
 * overloads build it from R.layout.activity_device_manage_layout, and bind wraps a view that is
 * already inflated. The overloads without a component pass DataBindingUtil's default one.
 */
package com.example.minemoudle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrelio.wisdomchat.base.adapter.widget.BaseTitleBarLayout;
import com.example.minemoudle.R;
import com.example.minemoudle.deviceManage.DeviceManagementViewModel;

public abstract class ActivityDeviceManageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BaseTitleBarLayout titleBar;

  /**
   * Protected so the generated subclass's setVm can assign it; getVm returns whatever was last
   * set, and null before any set.
   */
  @Bindable
  protected DeviceManagementViewModel mVm;

  protected ActivityDeviceManageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, BaseTitleBarLayout titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  public abstract void setVm(@Nullable DeviceManagementViewModel vm);

  @Nullable
  public DeviceManagementViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityDeviceManageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given it supplies layout params for the inflated view, and the view is added to
    // it only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceManageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceManageLayoutBinding>inflateInternal(inflater, R.layout.activity_device_manage_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceManageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceManageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityDeviceManageLayoutBinding>inflateInternal(inflater, R.layout.activity_device_manage_layout, null, false, component);
  }

  @NonNull
  public static ActivityDeviceManageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceManageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast matches because this module's mapper builds ActivityDeviceManageLayoutBindingImpl
    // only for a root tagged "layout/activity_device_manage_layout_0" and throws for any other
    // tag.
    return (ActivityDeviceManageLayoutBinding)bind(component, view, R.layout.activity_device_manage_layout);
  }
}
