package com.example.chatmoudle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatmoudle.R;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

/**
 * Typed references to the views of im_adapter_all_group_members.
 */
public abstract class ImAdapterAllGroupMembersBinding extends ViewDataBinding {
  @NonNull
  public final TextView adapterUserDepartment;

  @NonNull
  public final ImageView adapterUserImg;

  @NonNull
  public final TextView adapterUserRemarkTv;

  @NonNull
  public final TextView adapterUserText;

  @NonNull
  public final LinearLayout layoutBack;

  @NonNull
  public final RelativeLayout rlGroup;

  @NonNull
  public final SwipeMenuLayout swpLayout;

  protected ImAdapterAllGroupMembersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adapterUserDepartment,
      ImageView adapterUserImg,
      TextView adapterUserRemarkTv,
      TextView adapterUserText,
      LinearLayout layoutBack,
      RelativeLayout rlGroup,
      SwipeMenuLayout swpLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adapterUserDepartment = adapterUserDepartment;
    this.adapterUserImg = adapterUserImg;
    this.adapterUserRemarkTv = adapterUserRemarkTv;
    this.adapterUserText = adapterUserText;
    this.layoutBack = layoutBack;
    this.rlGroup = rlGroup;
    this.swpLayout = swpLayout;
  }

  @NonNull
  public static ImAdapterAllGroupMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImAdapterAllGroupMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImAdapterAllGroupMembersBinding>inflateInternal(inflater, R.layout.im_adapter_all_group_members, root, attachToRoot, component);
  }

  @NonNull
  public static ImAdapterAllGroupMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImAdapterAllGroupMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ImAdapterAllGroupMembersBinding>inflateInternal(inflater, R.layout.im_adapter_all_group_members, null, false, component);
  }

  public static ImAdapterAllGroupMembersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImAdapterAllGroupMembersBinding bind(@NonNull View view, @Nullable Object component) {
    return (ImAdapterAllGroupMembersBinding)bind(component, view, R.layout.im_adapter_all_group_members);
  }
}
