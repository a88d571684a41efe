package com.example.chatmoudle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.example.chatmoudle.R;
import com.google.android.material.tabs.TabLayout;
import com.zenrelio.wisdomchat.base.adapter.widget.BaseTitleBarLayout;

/**
 * Typed references to the views of activity_read_members.
 */
public abstract class ActivityReadMembersBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout readMembersTl;

  @NonNull
  public final BaseTitleBarLayout titleBar;

  @NonNull
  public final ViewPager2 viewPager;

  protected ActivityReadMembersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout readMembersTl,
      BaseTitleBarLayout titleBar,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.readMembersTl = readMembersTl;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityReadMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReadMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReadMembersBinding>inflateInternal(inflater, R.layout.activity_read_members, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReadMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReadMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReadMembersBinding>inflateInternal(inflater, R.layout.activity_read_members, null, false, component);
  }

  public static ActivityReadMembersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReadMembersBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityReadMembersBinding)bind(component, view, R.layout.activity_read_members);
  }
}
