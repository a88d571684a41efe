/*
 * Abstract view binding for the activity_distribute layout. It exposes only its topViewLayer view
 * and declares no variables. Each inflate and bind overload resolves to the library's
 * inflateInternal or bind with that layout id, using the default binding component when none is
 * passed.
 */
package com.example.messagemoudle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.messagemoudle.R;

public abstract class ActivityDistributeBinding extends ViewDataBinding {
  @NonNull
  public final View topViewLayer;

  /**
   * The local field count goes straight to the base class; the concrete subclass passes 0 because
   * it observes nothing.
   */
  protected ActivityDistributeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View topViewLayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topViewLayer = topViewLayer;
  }

  @NonNull
  public static ActivityDistributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The view is attached to root only when attachToRoot is true; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDistributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDistributeBinding>inflateInternal(inflater, R.layout.activity_distribute, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDistributeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDistributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned view itself.
    return ViewDataBinding.<ActivityDistributeBinding>inflateInternal(inflater, R.layout.activity_distribute, null, false, component);
  }

  public static ActivityDistributeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDistributeBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an activity_distribute inflation.
    return (ActivityDistributeBinding)bind(component, view, R.layout.activity_distribute);
  }
}
