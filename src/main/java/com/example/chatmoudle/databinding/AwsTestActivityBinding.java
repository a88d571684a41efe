package com.example.chatmoudle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatmoudle.R;

/**
 * Typed references to the views of aws_test_activity.
 */
public abstract class AwsTestActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button btnUpload;

  @NonNull
  public final TextView tvProgress;

  protected AwsTestActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnUpload,
      TextView tvProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpload = btnUpload;
    this.tvProgress = tvProgress;
  }

  @NonNull
  public static AwsTestActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AwsTestActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AwsTestActivityBinding>inflateInternal(inflater, R.layout.aws_test_activity, root, attachToRoot, component);
  }

  @NonNull
  public static AwsTestActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AwsTestActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AwsTestActivityBinding>inflateInternal(inflater, R.layout.aws_test_activity, null, false, component);
  }

  public static AwsTestActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AwsTestActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (AwsTestActivityBinding)bind(component, view, R.layout.aws_test_activity);
  }
}
