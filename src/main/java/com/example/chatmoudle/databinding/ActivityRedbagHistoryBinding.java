package com.example.chatmoudle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.example.chatmoudle.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Typed references to the views of activity_redbag_history.
 */
public abstract class ActivityRedbagHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvUnbindZfb;

  @NonNull
  public final ViewPager viewPager;

  protected ActivityRedbagHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      TabLayout tabLayout,
      TextView tvUnbindZfb,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tabLayout = tabLayout;
    this.tvUnbindZfb = tvUnbindZfb;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityRedbagHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRedbagHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRedbagHistoryBinding>inflateInternal(inflater, R.layout.activity_redbag_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRedbagHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRedbagHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRedbagHistoryBinding>inflateInternal(inflater, R.layout.activity_redbag_history, null, false, component);
  }

  public static ActivityRedbagHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRedbagHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRedbagHistoryBinding)bind(component, view, R.layout.activity_redbag_history);
  }
}
