package com.example.chatmoudle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.chatmoudle.R;
import com.zenrelio.wisdomchat.base.adapter.widget.BaseTitleBarLayout;

/**
 * Typed references to the views of member_add_activity.
 */
public abstract class MemberAddActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RecyclerView rvHeads;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final BaseTitleBarLayout titleBar;

  @NonNull
  public final TextView tvOk;

  protected MemberAddActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerview,
      RecyclerView rvHeads,
      EditText searchEdit,
      BaseTitleBarLayout titleBar,
      TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
    this.rvHeads = rvHeads;
    this.searchEdit = searchEdit;
    this.titleBar = titleBar;
    this.tvOk = tvOk;
  }

  @NonNull
  public static MemberAddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MemberAddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MemberAddActivityBinding>inflateInternal(inflater, R.layout.member_add_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MemberAddActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MemberAddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MemberAddActivityBinding>inflateInternal(inflater, R.layout.member_add_activity, null, false, component);
  }

  public static MemberAddActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MemberAddActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (MemberAddActivityBinding)bind(component, view, R.layout.member_add_activity);
  }
}
