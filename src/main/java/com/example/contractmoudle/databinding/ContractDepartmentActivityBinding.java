package com.example.contractmoudle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.basemoudle.databinding.RefreshLayoutBinding;
import com.example.contractmoudle.R;
import com.zenrelio.wisdomchat.base.adapter.widget.BaseTitleBarLayout;

public abstract class ContractDepartmentActivityBinding extends ViewDataBinding {
  @NonNull
  public final RefreshLayoutBinding include;

  @NonNull
  public final BaseTitleBarLayout titleBar;

  protected ContractDepartmentActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, RefreshLayoutBinding include, BaseTitleBarLayout titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    setContainedBinding(this.include);
    this.titleBar = titleBar;
  }

  @NonNull
  public static ContractDepartmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This API is not recommended. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ContractDepartmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContractDepartmentActivityBinding>inflateInternal(inflater, R.layout.contract_department_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ContractDepartmentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This API is not recommended. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ContractDepartmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContractDepartmentActivityBinding>inflateInternal(inflater, R.layout.contract_department_activity, null, false, component);
  }

  public static ContractDepartmentActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This API is not recommended. Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ContractDepartmentActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ContractDepartmentActivityBinding)bind(component, view, R.layout.contract_department_activity);
  }
}
