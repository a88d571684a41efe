package com.example.contractmoudle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.contractmoudle.R;
import com.zenrelio.wisdomchat.base.adapter.widget.BaseTitleBarLayout;

public abstract class ContractMemberInfoActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerMemberInfo;

  @NonNull
  public final BaseTitleBarLayout titleBar;

  protected ContractMemberInfoActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerMemberInfo, BaseTitleBarLayout titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerMemberInfo = recyclerMemberInfo;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ContractMemberInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This API is not recommended. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ContractMemberInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContractMemberInfoActivityBinding>inflateInternal(inflater, R.layout.contract_member_info_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ContractMemberInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This API is not recommended. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ContractMemberInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContractMemberInfoActivityBinding>inflateInternal(inflater, R.layout.contract_member_info_activity, null, false, component);
  }

  public static ContractMemberInfoActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This API is not recommended. Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ContractMemberInfoActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ContractMemberInfoActivityBinding)bind(component, view, R.layout.contract_member_info_activity);
  }
}
