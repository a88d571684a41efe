package com.example.basemoudle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.basemoudle.R;

/**
 * Typed references to the views of item_group_list.
 */
public abstract class ItemGroupListBinding extends ViewDataBinding {
  @NonNull
  public final TextView adapterUserRemarkTv;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final RelativeLayout rlLinkMan;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDepartName;

  protected ItemGroupListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adapterUserRemarkTv, ImageView imgHead, RelativeLayout rlLinkMan, TextView tvContent, TextView tvDepartName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adapterUserRemarkTv = adapterUserRemarkTv;
    this.imgHead = imgHead;
    this.rlLinkMan = rlLinkMan;
    this.tvContent = tvContent;
    this.tvDepartName = tvDepartName;
  }

  @NonNull
  public static ItemGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGroupListBinding>inflateInternal(inflater, R.layout.item_group_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGroupListBinding>inflateInternal(inflater, R.layout.item_group_list, null, false, component);
  }

  public static ItemGroupListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGroupListBinding)bind(component, view, R.layout.item_group_list);
  }
}
