package com.example.chatmoudle.databinding;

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

import com.example.chatmoudle.R;

/**
 * Typed references to the views of item_read_group_members.
 */
public abstract class ItemReadGroupMembersBinding extends ViewDataBinding {
  @NonNull
  public final TextView adapterUserDepartment;

  @NonNull
  public final ImageView adapterUserImg;

  @NonNull
  public final TextView adapterUserRemarkTv;

  @NonNull
  public final TextView adapterUserText;

  @NonNull
  public final RelativeLayout rlGroup;

  protected ItemReadGroupMembersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adapterUserDepartment,
      ImageView adapterUserImg,
      TextView adapterUserRemarkTv,
      TextView adapterUserText,
      RelativeLayout rlGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adapterUserDepartment = adapterUserDepartment;
    this.adapterUserImg = adapterUserImg;
    this.adapterUserRemarkTv = adapterUserRemarkTv;
    this.adapterUserText = adapterUserText;
    this.rlGroup = rlGroup;
  }

  @NonNull
  public static ItemReadGroupMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReadGroupMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReadGroupMembersBinding>inflateInternal(inflater, R.layout.item_read_group_members, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReadGroupMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReadGroupMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemReadGroupMembersBinding>inflateInternal(inflater, R.layout.item_read_group_members, null, false, component);
  }

  public static ItemReadGroupMembersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReadGroupMembersBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemReadGroupMembersBinding)bind(component, view, R.layout.item_read_group_members);
  }
}
