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
import androidx.recyclerview.widget.RecyclerView;

import com.example.chatmoudle.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Typed references to the views of activity_redbagdetail.
 */
public abstract class ActivityRedbagdetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SmartRefreshLayout pullToRefreshLayout;

  @NonNull
  public final RecyclerView swipeTarget;

  @NonNull
  public final TextView tvFromUser;

  @NonNull
  public final TextView tvGetMoney;

  @NonNull
  public final TextView tvMyBag;

  @NonNull
  public final TextView tvRedBagDetail;

  @NonNull
  public final TextView tvTip;

  protected ActivityRedbagdetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar,
      ImageView ivBack,
      SmartRefreshLayout pullToRefreshLayout,
      RecyclerView swipeTarget,
      TextView tvFromUser,
      TextView tvGetMoney,
      TextView tvMyBag,
      TextView tvRedBagDetail,
      TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.pullToRefreshLayout = pullToRefreshLayout;
    this.swipeTarget = swipeTarget;
    this.tvFromUser = tvFromUser;
    this.tvGetMoney = tvGetMoney;
    this.tvMyBag = tvMyBag;
    this.tvRedBagDetail = tvRedBagDetail;
    this.tvTip = tvTip;
  }

  @NonNull
  public static ActivityRedbagdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRedbagdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRedbagdetailBinding>inflateInternal(inflater, R.layout.activity_redbagdetail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRedbagdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRedbagdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRedbagdetailBinding>inflateInternal(inflater, R.layout.activity_redbagdetail, null, false, component);
  }

  public static ActivityRedbagdetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRedbagdetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRedbagdetailBinding)bind(component, view, R.layout.activity_redbagdetail);
  }
}
