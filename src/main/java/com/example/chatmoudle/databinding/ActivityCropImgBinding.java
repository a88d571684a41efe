package com.example.chatmoudle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatmoudle.R;
import com.yalantis.ucrop.view.UCropView;

/**
 * Typed references to the views of activity_crop_img.
 */
public abstract class ActivityCropImgBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatTextView tvChoose;

  @NonNull
  public final AppCompatTextView tvCrop;

  @NonNull
  public final UCropView weixinActUcrop;

  protected ActivityCropImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack,
      AppCompatTextView tvChoose,
      AppCompatTextView tvCrop,
      UCropView weixinActUcrop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvChoose = tvChoose;
    this.tvCrop = tvCrop;
    this.weixinActUcrop = weixinActUcrop;
  }

  @NonNull
  public static ActivityCropImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCropImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCropImgBinding>inflateInternal(inflater, R.layout.activity_crop_img, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCropImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCropImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCropImgBinding>inflateInternal(inflater, R.layout.activity_crop_img, null, false, component);
  }

  public static ActivityCropImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCropImgBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCropImgBinding)bind(component, view, R.layout.activity_crop_img);
  }
}
