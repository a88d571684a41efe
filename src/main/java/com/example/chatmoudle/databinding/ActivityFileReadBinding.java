package com.example.chatmoudle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatmoudle.R;
import com.zenrelio.wisdomchat.base.adapter.widget.BaseTitleBarLayout;

/**
 * Typed references to the views of activity_file_read.
 */
public abstract class ActivityFileReadBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llFile;

  @NonNull
  public final BaseTitleBarLayout titleBar;

  protected ActivityFileReadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llFile,
      BaseTitleBarLayout titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llFile = llFile;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityFileReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFileReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFileReadBinding>inflateInternal(inflater, R.layout.activity_file_read, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFileReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFileReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFileReadBinding>inflateInternal(inflater, R.layout.activity_file_read, null, false, component);
  }

  public static ActivityFileReadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFileReadBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFileReadBinding)bind(component, view, R.layout.activity_file_read);
  }
}
