package com.example.workmoudle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.workmoudle.R;

public abstract class ItemWorkHeadBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView itemWorkHeadRecycler;

  @NonNull
  public final TextView itemWorkHeadTitle;

  protected ItemWorkHeadBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView itemWorkHeadRecycler, TextView itemWorkHeadTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemWorkHeadRecycler = itemWorkHeadRecycler;
    this.itemWorkHeadTitle = itemWorkHeadTitle;
  }

  @NonNull
  public static ItemWorkHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This API is not recommended. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ItemWorkHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWorkHeadBinding>inflateInternal(inflater, R.layout.item_work_head, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWorkHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This API is not recommended. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ItemWorkHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWorkHeadBinding>inflateInternal(inflater, R.layout.item_work_head, null, false, component);
  }

  public static ItemWorkHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This API is not recommended. Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ItemWorkHeadBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWorkHeadBinding)bind(component, view, R.layout.item_work_head);
  }
}
