package com.example.workmoudle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.workmoudle.R;

public abstract class AdapterWorkAddBinding extends ViewDataBinding {
  @NonNull
  public final ImageView adapterWorkMyappAdd;

  protected AdapterWorkAddBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView adapterWorkMyappAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adapterWorkMyappAdd = adapterWorkMyappAdd;
  }

  @NonNull
  public static AdapterWorkAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This API is not recommended. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static AdapterWorkAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterWorkAddBinding>inflateInternal(inflater, R.layout.adapter_work_add, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterWorkAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This API is not recommended. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static AdapterWorkAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterWorkAddBinding>inflateInternal(inflater, R.layout.adapter_work_add, null, false, component);
  }

  public static AdapterWorkAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This API is not recommended. Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static AdapterWorkAddBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterWorkAddBinding)bind(component, view, R.layout.adapter_work_add);
  }
}
