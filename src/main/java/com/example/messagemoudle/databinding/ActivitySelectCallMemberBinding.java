/*
 * Abstract view binding for the activity_select_call_member layout. It exposes the back icon,
 * title, top bar and two frame containers as final fields, and carries one bindable variable, a
 * SelectMemberViewModel. Each static inflate and bind overload ends in the library's
 * inflateInternal or bind with that layout id, falling back to the default binding component. The
 * subclass supplies setViewModel.
 */
package com.example.messagemoudle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.messagemoudle.R;
import com.example.messagemoudle.activity.SelectMemberViewModel;

public abstract class ActivitySelectCallMemberBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout selectBottomFl;

  @NonNull
  public final FrameLayout selectVFl;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout topViewLayer;

  @Bindable
  protected SelectMemberViewModel mViewModel;

  /**
   * The views arrive already resolved by the subclass from its bindings array; this constructor
   * only stores them.
   */
  protected ActivitySelectCallMemberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, FrameLayout selectBottomFl, FrameLayout selectVFl,
      TextView title, RelativeLayout topViewLayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.selectBottomFl = selectBottomFl;
    this.selectVFl = selectVFl;
    this.title = title;
    this.topViewLayer = topViewLayer;
  }

  /**
   * Null is accepted; getViewModel returns whatever was last set, and null until then.
   */
  public abstract void setViewModel(@Nullable SelectMemberViewModel viewModel);

  @Nullable
  public SelectMemberViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySelectCallMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectCallMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectCallMemberBinding>inflateInternal(inflater, R.layout.activity_select_call_member, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectCallMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectCallMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root, so the returned view has no parent.
    return ViewDataBinding.<ActivitySelectCallMemberBinding>inflateInternal(inflater, R.layout.activity_select_call_member, null, false, component);
  }

  public static ActivitySelectCallMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectCallMemberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects view to be the root of this layout.
    return (ActivitySelectCallMemberBinding)bind(component, view, R.layout.activity_select_call_member);
  }
}
