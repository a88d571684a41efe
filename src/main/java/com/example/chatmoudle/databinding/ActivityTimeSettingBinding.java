package com.example.chatmoudle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatmoudle.R;
import com.zenrelio.wisdomchat.base.adapter.widget.BaseTitleBarLayout;
import com.zenrelio.wisdomchat.chatmoudle.message.time.TimeSettingActivity;

/**
 * Typed references to the views of activity_time_setting.
 */
public abstract class ActivityTimeSettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final BaseTitleBarLayout titleBar;

  @NonNull
  public final TextView tvTime;

  @Bindable
  protected TimeSettingActivity mAc;

  protected ActivityTimeSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llClose,
      BaseTitleBarLayout titleBar,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llClose = llClose;
    this.titleBar = titleBar;
    this.tvTime = tvTime;
  }

  public abstract void setAc(@Nullable TimeSettingActivity ac);

  @Nullable
  public TimeSettingActivity getAc() {
    return mAc;
  }

  @NonNull
  public static ActivityTimeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTimeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTimeSettingBinding>inflateInternal(inflater, R.layout.activity_time_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTimeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTimeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTimeSettingBinding>inflateInternal(inflater, R.layout.activity_time_setting, null, false, component);
  }

  public static ActivityTimeSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTimeSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTimeSettingBinding)bind(component, view, R.layout.activity_time_setting);
  }
}
