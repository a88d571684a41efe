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
 * Typed references to the views of colleague_adapter_user.
 */
public abstract class ColleagueAdapterUserBinding extends ViewDataBinding {
  @NonNull
  public final TextView adapterUserDepartment;

  @NonNull
  public final ImageView adapterUserImg;

  @NonNull
  public final TextView adapterUserRemarkTv;

  @NonNull
  public final TextView adapterUserText;

  @NonNull
  public final RelativeLayout rlChatGroup;

  protected ColleagueAdapterUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adapterUserDepartment, ImageView adapterUserImg, TextView adapterUserRemarkTv, TextView adapterUserText, RelativeLayout rlChatGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adapterUserDepartment = adapterUserDepartment;
    this.adapterUserImg = adapterUserImg;
    this.adapterUserRemarkTv = adapterUserRemarkTv;
    this.adapterUserText = adapterUserText;
    this.rlChatGroup = rlChatGroup;
  }

  @NonNull
  public static ColleagueAdapterUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ColleagueAdapterUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ColleagueAdapterUserBinding>inflateInternal(inflater, R.layout.colleague_adapter_user, root, attachToRoot, component);
  }

  @NonNull
  public static ColleagueAdapterUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ColleagueAdapterUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ColleagueAdapterUserBinding>inflateInternal(inflater, R.layout.colleague_adapter_user, null, false, component);
  }

  public static ColleagueAdapterUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ColleagueAdapterUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (ColleagueAdapterUserBinding)bind(component, view, R.layout.colleague_adapter_user);
  }
}
