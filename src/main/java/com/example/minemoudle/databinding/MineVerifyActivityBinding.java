/*
 * Declares the typed binding for the mine_verify_activity layout. It exposes two views,
 * ivVerifyFinger and tvVerifyFinger, and one bindable variable, mActivity, of type
 * VertifyFingerActivity. Unlike the other bindings here, that variable is named activity, so its
 * accessors are setActivity and getActivity. The static inflate and bind overloads all resolve to
 * ViewDataBinding's inflateInternal or bind with this layout's id, using DataBindingUtil's default
 * component unless a component is passed.
 */
package com.example.minemoudle.databinding;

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

import com.example.minemoudle.R;
import com.example.minemoudle.verify.VertifyFingerActivity;

public abstract class MineVerifyActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivVerifyFinger;

  @NonNull
  public final TextView tvVerifyFinger;

  /**
   * Written only through the abstract setActivity and read through getActivity; it may be null.
   */
  @Bindable
  protected VertifyFingerActivity mActivity;

  protected MineVerifyActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivVerifyFinger, TextView tvVerifyFinger) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVerifyFinger = ivVerifyFinger;
    this.tvVerifyFinger = tvVerifyFinger;
  }

  /**
   * Left abstract so the concrete binding decides which bindings a new activity marks dirty.
   */
  public abstract void setActivity(@Nullable VertifyFingerActivity activity);

  @Nullable
  public VertifyFingerActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static MineVerifyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineVerifyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root or only sized against it.
    return ViewDataBinding.<MineVerifyActivityBinding>inflateInternal(inflater, R.layout.mine_verify_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MineVerifyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineVerifyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a root view that is not attached anywhere.
    return ViewDataBinding.<MineVerifyActivityBinding>inflateInternal(inflater, R.layout.mine_verify_activity, null, false, component);
  }

  public static MineVerifyActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineVerifyActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already holds mine_verify_activity instead of inflating a new one.
    return (MineVerifyActivityBinding)bind(component, view, R.layout.mine_verify_activity);
  }
}
