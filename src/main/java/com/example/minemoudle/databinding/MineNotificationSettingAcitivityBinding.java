/*
 * Declares the typed view holder for the mine_notification_setting_acitivity layout. It has an
 * arrow image, three RelativeLayout rows, two Switch toggles and a BaseTitleBarLayout, plus a
 * bindable NotificationViewModel slot whose setter the concrete subclass supplies. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout id, and each bind overload
 * ends in the library's bind for it. The shorter forms supply DataBindingUtil's default component.
 */
package com.example.minemoudle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrelio.wisdomchat.base.adapter.widget.BaseTitleBarLayout;
import com.example.minemoudle.R;
import com.example.minemoudle.notication.NotificationViewModel;

public abstract class MineNotificationSettingAcitivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RelativeLayout rlOpenNotification;

  @NonNull
  public final RelativeLayout rlPcOnline;

  @NonNull
  public final RelativeLayout rlSound;

  @NonNull
  public final Switch sbNotification;

  @NonNull
  public final Switch sbNotificationDetail;

  @NonNull
  public final BaseTitleBarLayout titleBar;

  /**
   * Holds whatever setVm last received, and getVm hands it back; it is null before the first
   * setVm. The concrete class looks it up at each click or toggle.
   */
  @Bindable
  protected NotificationViewModel mVm;

  /**
   * The seven views come in already located in the inflated layout, in the order the concrete
   * class casts them. The constructor only stores them, so the fields never change afterwards.
   */
  protected MineNotificationSettingAcitivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivArrow, RelativeLayout rlOpenNotification,
      RelativeLayout rlPcOnline, RelativeLayout rlSound, Switch sbNotification,
      Switch sbNotificationDetail, BaseTitleBarLayout titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.rlOpenNotification = rlOpenNotification;
    this.rlPcOnline = rlPcOnline;
    this.rlSound = rlSound;
    this.sbNotification = sbNotification;
    this.sbNotificationDetail = sbNotificationDetail;
    this.titleBar = titleBar;
  }

  /**
   * Implemented by the concrete class, which stores the model, marks its dirty flag and requests a
   * rebind.
   */
  public abstract void setVm(@Nullable NotificationViewModel vm);

  @Nullable
  public NotificationViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static MineNotificationSettingAcitivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static MineNotificationSettingAcitivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters for the inflated root view, and attachToRoot
    // controls whether the view is also added to root.
    return ViewDataBinding.<MineNotificationSettingAcitivityBinding>inflateInternal(inflater, R.layout.mine_notification_setting_acitivity, root, attachToRoot, component);
  }

  @NonNull
  public static MineNotificationSettingAcitivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static MineNotificationSettingAcitivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned root view is detached, gets no parent layout
    // parameters and must be added by the caller.
    return ViewDataBinding.<MineNotificationSettingAcitivityBinding>inflateInternal(inflater, R.layout.mine_notification_setting_acitivity, null, false, component);
  }

  public static MineNotificationSettingAcitivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static MineNotificationSettingAcitivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the library returns the binding class registered for this layout.
    return (MineNotificationSettingAcitivityBinding)bind(component, view, R.layout.mine_notification_setting_acitivity);
  }
}
