/*
 * Abstract view binding for the activity_cloud_file_delete layout. It exposes the layout's views
 * and the bindings of two included layouts as final fields, and holds one bindable variable, the
 * CloudFileClearActivity ac. Every static inflate and bind overload ends in the library's
 * inflateInternal or bind with the same layout id, using the default binding component when none
 * is given. The concrete subclass implements setAc and does the binding work.
 */
package com.example.messagemoudle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrelio.wisdomchat.base.adapter.widget.BaseTitleBarLayout;
import com.example.messagemoudle.R;
import com.example.messagemoudle.file.CloudFileClearActivity;

public abstract class ActivityCloudFileDeleteBinding extends ViewDataBinding {
  @NonNull
  public final View includeFileClear;

  @NonNull
  public final LayoutFileClearCompleteBinding includeFileComplete;

  @NonNull
  public final LayoutFileClearingBinding includeFileSearch;

  @NonNull
  public final BaseTitleBarLayout titleBar;

  @NonNull
  public final TextView tvDelete;

  @Bindable
  protected CloudFileClearActivity mAc;

  protected ActivityCloudFileDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View includeFileClear, LayoutFileClearCompleteBinding includeFileComplete,
      LayoutFileClearingBinding includeFileSearch, BaseTitleBarLayout titleBar,
      TextView tvDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeFileClear = includeFileClear;
    this.includeFileComplete = includeFileComplete;
    // Registering each included binding as contained sends its rebind requests through this
    // parent, so both included bindings are executed together with it.
    setContainedBinding(this.includeFileComplete);
    this.includeFileSearch = includeFileSearch;
    setContainedBinding(this.includeFileSearch);
    this.titleBar = titleBar;
    this.tvDelete = tvDelete;
  }

  /**
   * Implementations store the activity and schedule a rebind; null is allowed and simply leaves
   * clicks unhandled.
   */
  public abstract void setAc(@Nullable CloudFileClearActivity ac);

  @Nullable
  public CloudFileClearActivity getAc() {
    return mAc;
  }

  @NonNull
  public static ActivityCloudFileDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout is attached to root only when attachToRoot is true; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCloudFileDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCloudFileDeleteBinding>inflateInternal(inflater, R.layout.activity_cloud_file_delete, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCloudFileDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCloudFileDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view has no parent and gets no layout params
    // from one.
    return ViewDataBinding.<ActivityCloudFileDeleteBinding>inflateInternal(inflater, R.layout.activity_cloud_file_delete, null, false, component);
  }

  public static ActivityCloudFileDeleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCloudFileDeleteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects view to be the root of an activity_cloud_file_delete inflation.
    return (ActivityCloudFileDeleteBinding)bind(component, view, R.layout.activity_cloud_file_delete);
  }
}
