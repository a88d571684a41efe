package com.example.contractmoudle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.basemoudle.databinding.RefreshLayoutBinding;
import com.example.contractmoudle.R;
import com.zenrelio.wisdomchat.base.adapter.widget.BaseTitleBarLayout;
import com.zenrelio.wisdomchat.contractmoudle.group.GroupActivity;

public abstract class ContractGroupActivityBinding extends ViewDataBinding {
  @NonNull
  public final RefreshLayoutBinding include;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final BaseTitleBarLayout titleBar;

  @Bindable
  protected GroupActivity mAc;

  protected ContractGroupActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, RefreshLayoutBinding include, EditText searchEdit, BaseTitleBarLayout titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    setContainedBinding(this.include);
    this.searchEdit = searchEdit;
    this.titleBar = titleBar;
  }

  public abstract void setAc(@Nullable GroupActivity ac);

  @Nullable
  public GroupActivity getAc() {
    return mAc;
  }

  @NonNull
  public static ContractGroupActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This API is not recommended. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ContractGroupActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContractGroupActivityBinding>inflateInternal(inflater, R.layout.contract_group_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ContractGroupActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This API is not recommended. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ContractGroupActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContractGroupActivityBinding>inflateInternal(inflater, R.layout.contract_group_activity, null, false, component);
  }

  public static ContractGroupActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This API is not recommended. Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ContractGroupActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ContractGroupActivityBinding)bind(component, view, R.layout.contract_group_activity);
  }
}
