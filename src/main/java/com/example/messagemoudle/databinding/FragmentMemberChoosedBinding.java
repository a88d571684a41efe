package com.example.messagemoudle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.messagemoudle.R;

/**
 * Typed access to the id-bearing views of fragment_member_choosed.
 */
public abstract class FragmentMemberChoosedBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvHeads;

  @NonNull
  public final android.widget.TextView tvOk;

  protected FragmentMemberChoosedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvHeads,
      android.widget.TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvHeads = rvHeads;
    this.tvOk = tvOk;
  }

  @NonNull
  public static FragmentMemberChoosedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMemberChoosedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMemberChoosedBinding>inflateInternal(inflater, R.layout.fragment_member_choosed, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMemberChoosedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMemberChoosedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMemberChoosedBinding>inflateInternal(inflater, R.layout.fragment_member_choosed, null, false, component);
  }

  public static FragmentMemberChoosedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMemberChoosedBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMemberChoosedBinding)bind(component, view, R.layout.fragment_member_choosed);
  }
}
