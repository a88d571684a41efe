package com.example.contractmoudle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.basemoudle.databinding.RefreshLayoutBinding;
import com.example.contractmoudle.R;
import com.zenrelio.wisdomchat.base.adapter.widget.BaseTitleBarLayout;
import com.zenrelio.wisdomchat.contractmoudle.search.SearchActivity;

public abstract class ContractSearchActivityBinding extends ViewDataBinding {
  @NonNull
  public final RefreshLayoutBinding include;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final BaseTitleBarLayout titleBar;

  @NonNull
  public final TextView tvCancel;

  @Bindable
  protected SearchActivity mVm;

  protected ContractSearchActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, RefreshLayoutBinding include, EditText searchEdit, BaseTitleBarLayout titleBar, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    setContainedBinding(this.include);
    this.searchEdit = searchEdit;
    this.titleBar = titleBar;
    this.tvCancel = tvCancel;
  }

  public abstract void setVm(@Nullable SearchActivity vm);

  @Nullable
  public SearchActivity getVm() {
    return mVm;
  }

  @NonNull
  public static ContractSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This API is not recommended. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ContractSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContractSearchActivityBinding>inflateInternal(inflater, R.layout.contract_search_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ContractSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This API is not recommended. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ContractSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContractSearchActivityBinding>inflateInternal(inflater, R.layout.contract_search_activity, null, false, component);
  }

  public static ContractSearchActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This API is not recommended. Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ContractSearchActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ContractSearchActivityBinding)bind(component, view, R.layout.contract_search_activity);
  }
}
