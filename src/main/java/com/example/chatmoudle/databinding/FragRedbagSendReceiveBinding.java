package com.example.chatmoudle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.chatmoudle.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Typed references to the views of frag_redbag_send_receive.
 */
public abstract class FragRedbagSendReceiveBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout pullToRefreshLayout;

  @NonNull
  public final RecyclerView swipeTarget;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalTransAmount;

  protected FragRedbagSendReceiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout pullToRefreshLayout,
      RecyclerView swipeTarget,
      TextView tvTotal,
      TextView tvTotalTransAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pullToRefreshLayout = pullToRefreshLayout;
    this.swipeTarget = swipeTarget;
    this.tvTotal = tvTotal;
    this.tvTotalTransAmount = tvTotalTransAmount;
  }

  @NonNull
  public static FragRedbagSendReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragRedbagSendReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragRedbagSendReceiveBinding>inflateInternal(inflater, R.layout.frag_redbag_send_receive, root, attachToRoot, component);
  }

  @NonNull
  public static FragRedbagSendReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragRedbagSendReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragRedbagSendReceiveBinding>inflateInternal(inflater, R.layout.frag_redbag_send_receive, null, false, component);
  }

  public static FragRedbagSendReceiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragRedbagSendReceiveBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragRedbagSendReceiveBinding)bind(component, view, R.layout.frag_redbag_send_receive);
  }
}
