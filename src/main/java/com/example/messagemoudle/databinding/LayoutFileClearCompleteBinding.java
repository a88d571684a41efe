package com.example.messagemoudle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.messagemoudle.R;

/**
 * Typed access to the id-bearing views of layout_file_clear_complete.
 */
public abstract class LayoutFileClearCompleteBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llFileComplete;

  @NonNull
  public final android.widget.TextView tvFileComplete;

  protected LayoutFileClearCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llFileComplete,
      android.widget.TextView tvFileComplete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llFileComplete = llFileComplete;
    this.tvFileComplete = tvFileComplete;
  }

  @NonNull
  public static LayoutFileClearCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFileClearCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFileClearCompleteBinding>inflateInternal(inflater, R.layout.layout_file_clear_complete, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFileClearCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFileClearCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutFileClearCompleteBinding>inflateInternal(inflater, R.layout.layout_file_clear_complete, null, false, component);
  }

  public static LayoutFileClearCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFileClearCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutFileClearCompleteBinding)bind(component, view, R.layout.layout_file_clear_complete);
  }
}
