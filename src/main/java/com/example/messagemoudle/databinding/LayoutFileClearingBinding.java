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
 * Typed access to the id-bearing views of layout_file_clearing.
 */
public abstract class LayoutFileClearingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgSearch;

  @NonNull
  public final android.widget.LinearLayout llFileSearch;

  @NonNull
  public final com.example.messagemoudle.widget.CircleProgressBar pCircleBar;

  @NonNull
  public final android.widget.TextView tvScanHint;

  protected LayoutFileClearingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imgSearch,
      android.widget.LinearLayout llFileSearch,
      com.example.messagemoudle.widget.CircleProgressBar pCircleBar,
      android.widget.TextView tvScanHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSearch = imgSearch;
    this.llFileSearch = llFileSearch;
    this.pCircleBar = pCircleBar;
    this.tvScanHint = tvScanHint;
  }

  @NonNull
  public static LayoutFileClearingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFileClearingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFileClearingBinding>inflateInternal(inflater, R.layout.layout_file_clearing, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFileClearingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFileClearingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutFileClearingBinding>inflateInternal(inflater, R.layout.layout_file_clearing, null, false, component);
  }

  public static LayoutFileClearingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFileClearingBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutFileClearingBinding)bind(component, view, R.layout.layout_file_clearing);
  }
}
