/*
 * Gives typed access to the views of the work_fragment_work layout and offers static factories
 * that build the binding, either by inflating that layout or by attaching to a view tree already
 * inflated from it. Each inflate overload ends in ViewDataBinding.inflateInternal with the same
 * layout id. Each bind overload ends in ViewDataBinding.bind. The overloads without a binding
 * component pass DataBindingUtil.getDefaultComponent(). The constructor only stores views that a
 * subclass has already located, and it registers the included refresh layout binding as a child of
 * this one.
 */
package com.example.workmoudle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrelio.wisdomchat.base.adapter.widget.BaseTitleBarLayout;
import com.zenrelio.wisdomchat.base.adapter.widget.view.DynamicLayoutView;
import com.example.basemoudle.databinding.RefreshLayoutBinding;
import com.example.workmoudle.R;

public abstract class WorkFragmentWorkBinding extends ViewDataBinding {
  /**
   * This is a binding object for the included refresh layout, not a View, so the included views
   * are reached through its own fields.
   */
  @NonNull
  public final RefreshLayoutBinding include;

  @NonNull
  public final CardView mainCard;

  @NonNull
  public final DynamicLayoutView mainDynamiclayoutview;

  @NonNull
  public final ProgressBar mainProgressbar;

  @NonNull
  public final BaseTitleBarLayout titleBar;

  /**
   * The NonNull annotations are not enforced here: whatever the subclass passes is stored as
   * given, without any check.
   */
  protected WorkFragmentWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RefreshLayoutBinding include, CardView mainCard, DynamicLayoutView mainDynamiclayoutview,
      ProgressBar mainProgressbar, BaseTitleBarLayout titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Makes this binding the container of the included one, so rebind requests raised by the
    // included binding are routed through this binding.
    setContainedBinding(this.include);
    this.mainCard = mainCard;
    this.mainDynamiclayoutview = mainDynamiclayoutview;
    this.mainProgressbar = mainProgressbar;
    this.titleBar = titleBar;
  }

  @NonNull
  public static WorkFragmentWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This API is not recommended. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static WorkFragmentWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes no parent and attachToRoot false, so the root view comes back detached and without
    // layout params from a parent.
    return ViewDataBinding.<WorkFragmentWorkBinding>inflateInternal(inflater, R.layout.work_fragment_work, null, false, bindingComponent);
  }

  @NonNull
  public static WorkFragmentWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This API is not recommended. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static WorkFragmentWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<WorkFragmentWorkBinding>inflateInternal(inflater, R.layout.work_fragment_work, root, attachToRoot, bindingComponent);
  }

  public static WorkFragmentWorkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This API is not recommended. Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static WorkFragmentWorkBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (WorkFragmentWorkBinding)bind(bindingComponent, view, R.layout.work_fragment_work);
  }
}
