package com.example.contractmoudle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.contractmoudle.R;
import com.zenrelio.wisdomchat.base.adapter.db.model.IMMemberInfoRes.ValueBean;

public abstract class MemberInfoHeadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView adapterUserImg;

  @NonNull
  public final ImageView imgSex;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemark;

  @Bindable
  protected ValueBean mData;

  protected MemberInfoHeadBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView adapterUserImg, ImageView imgSex, TextView tvCompany, TextView tvDepartment, TextView tvEmail, TextView tvName, TextView tvRemark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adapterUserImg = adapterUserImg;
    this.imgSex = imgSex;
    this.tvCompany = tvCompany;
    this.tvDepartment = tvDepartment;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
    this.tvRemark = tvRemark;
  }

  public abstract void setData(@Nullable ValueBean data);

  @Nullable
  public ValueBean getData() {
    return mData;
  }

  @NonNull
  public static MemberInfoHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This API is not recommended. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static MemberInfoHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MemberInfoHeadBinding>inflateInternal(inflater, R.layout.member_info_head, root, attachToRoot, component);
  }

  @NonNull
  public static MemberInfoHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This API is not recommended. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static MemberInfoHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MemberInfoHeadBinding>inflateInternal(inflater, R.layout.member_info_head, null, false, component);
  }

  public static MemberInfoHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This API is not recommended. Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static MemberInfoHeadBinding bind(@NonNull View view, @Nullable Object component) {
    return (MemberInfoHeadBinding)bind(component, view, R.layout.member_info_head);
  }
}
