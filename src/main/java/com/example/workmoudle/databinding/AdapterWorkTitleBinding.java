package com.example.workmoudle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.workmoudle.R;

public abstract class AdapterWorkTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView adapterWorkTitleName;

  protected AdapterWorkTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView adapterWorkTitleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adapterWorkTitleName = adapterWorkTitleName;
  }

  @NonNull
  public static AdapterWorkTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This API is not recommended. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static AdapterWorkTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterWorkTitleBinding>inflateInternal(inflater, R.layout.adapter_work_title, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterWorkTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This API is not recommended. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static AdapterWorkTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterWorkTitleBinding>inflateInternal(inflater, R.layout.adapter_work_title, null, false, component);
  }

  public static AdapterWorkTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This API is not recommended. Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static AdapterWorkTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterWorkTitleBinding)bind(component, view, R.layout.adapter_work_title);
  }
}
