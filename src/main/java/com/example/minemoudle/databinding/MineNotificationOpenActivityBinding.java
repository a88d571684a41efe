/*
 * Declares the typed view holder for the mine_notification_open_activity layout. It has two Switch
 * references, a BaseTitleBarLayout reference and a bindable NotificationOpenActivity slot whose
 * setter the concrete subclass supplies. All inflate overloads end in
 * ViewDataBinding.inflateInternal with that layout id, and both bind overloads end in the
 * library's bind for it. The overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package com.example.minemoudle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrelio.wisdomchat.base.adapter.widget.BaseTitleBarLayout;
import com.example.minemoudle.R;
import com.example.minemoudle.open.NotificationOpenActivity;

public abstract class MineNotificationOpenActivityBinding extends ViewDataBinding {
  @NonNull
  public final Switch sbNotificationMusic;

  @NonNull
  public final Switch sbNotificationVibrate;

  @NonNull
  public final BaseTitleBarLayout titleBar;

  /**
   * Set through setVm; getVm returns it unchanged, and it stays null until setVm runs. The
   * concrete class reads it each time one of the switches changes.
   */
  @Bindable
  protected NotificationOpenActivity mVm;

  /**
   * The switches and title bar are handed in already found in the inflated tree, so these final
   * fields never change after construction.
   */
  protected MineNotificationOpenActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Switch sbNotificationMusic, Switch sbNotificationVibrate,
      BaseTitleBarLayout titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sbNotificationMusic = sbNotificationMusic;
    this.sbNotificationVibrate = sbNotificationVibrate;
    this.titleBar = titleBar;
  }

  public abstract void setVm(@Nullable NotificationOpenActivity vm);

  @Nullable
  public NotificationOpenActivity getVm() {
    return mVm;
  }

  @NonNull
  public static MineNotificationOpenActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static MineNotificationOpenActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, it supplies layout parameters for the inflated root view, and
    // attachToRoot decides whether that view is also added to it.
    return ViewDataBinding.<MineNotificationOpenActivityBinding>inflateInternal(inflater, R.layout.mine_notification_open_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MineNotificationOpenActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static MineNotificationOpenActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself and it gets no parent layout parameters.
    return ViewDataBinding.<MineNotificationOpenActivityBinding>inflateInternal(inflater, R.layout.mine_notification_open_activity, null, false, component);
  }

  public static MineNotificationOpenActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static MineNotificationOpenActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning the binding class registered for this layout.
    return (MineNotificationOpenActivityBinding)bind(component, view, R.layout.mine_notification_open_activity);
  }
}
