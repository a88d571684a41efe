package com.example.workmoudle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.workmoudle.R;
import com.example.workmoudle.work.bean.MultiWorkItem;

public abstract class AdapterWorkAppBinding extends ViewDataBinding {
  @NonNull
  public final ImageView adapterWorkAppEdit;

  @NonNull
  public final ImageView adapterWorkAppImg;

  @NonNull
  public final TextView adapterWorkAppName;

  @Bindable
  protected MultiWorkItem mData;

  protected AdapterWorkAppBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView adapterWorkAppEdit, ImageView adapterWorkAppImg, TextView adapterWorkAppName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adapterWorkAppEdit = adapterWorkAppEdit;
    this.adapterWorkAppImg = adapterWorkAppImg;
    this.adapterWorkAppName = adapterWorkAppName;
  }

  public abstract void setData(@Nullable MultiWorkItem data);

  @Nullable
  public MultiWorkItem getData() {
    return mData;
  }

  @NonNull
  public static AdapterWorkAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This API is not recommended. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static AdapterWorkAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterWorkAppBinding>inflateInternal(inflater, R.layout.adapter_work_app, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterWorkAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This API is not recommended. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static AdapterWorkAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterWorkAppBinding>inflateInternal(inflater, R.layout.adapter_work_app, null, false, component);
  }

  public static AdapterWorkAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This API is not recommended. Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static AdapterWorkAppBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterWorkAppBinding)bind(component, view, R.layout.adapter_work_app);
  }
}
