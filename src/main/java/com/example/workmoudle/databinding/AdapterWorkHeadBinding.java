package com.example.workmoudle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.workmoudle.R;

public abstract class AdapterWorkHeadBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewHead;

  protected AdapterWorkHeadBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerViewHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewHead = recyclerViewHead;
  }

  @NonNull
  public static AdapterWorkHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This API is not recommended. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static AdapterWorkHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterWorkHeadBinding>inflateInternal(inflater, R.layout.adapter_work_head, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterWorkHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This API is not recommended. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static AdapterWorkHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterWorkHeadBinding>inflateInternal(inflater, R.layout.adapter_work_head, null, false, component);
  }

  public static AdapterWorkHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This API is not recommended. Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static AdapterWorkHeadBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterWorkHeadBinding)bind(component, view, R.layout.adapter_work_head);
  }
}
