/*
 * Declares the typed binding for the mine_pc_login_setting_activity layout. It keeps final
 * references to five views and one bindable variable, mVm, which holds a PCLoginSettingActivity.
 * Every static inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with
 * this layout's id, so callers get an instance of a concrete subclass typed as this class. The
 * overloads without a component argument pass DataBindingUtil's default component. setVm is
 * abstract, so the subclass decides how a new variable leads to rebinding.
 */
package com.example.minemoudle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrelio.wisdomchat.base.adapter.widget.BaseTitleBarLayout;
import com.example.minemoudle.R;
import com.example.minemoudle.pclogin.PCLoginSettingActivity;

public abstract class MinePcLoginSettingActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNoReceive;

  @NonNull
  public final ImageView ivReceive;

  @NonNull
  public final RelativeLayout rlAlwaysReceive;

  @NonNull
  public final RelativeLayout rlNeverReceive;

  @NonNull
  public final BaseTitleBarLayout titleBar;

  /**
   * Read through getVm and by the subclass's click handlers; it is written only by setVm and may
   * be null.
   */
  @Bindable
  protected PCLoginSettingActivity mVm;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and it is passed
   * straight to ViewDataBinding.
   */
  protected MinePcLoginSettingActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivNoReceive, ImageView ivReceive,
      RelativeLayout rlAlwaysReceive, RelativeLayout rlNeverReceive, BaseTitleBarLayout titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNoReceive = ivNoReceive;
    this.ivReceive = ivReceive;
    this.rlAlwaysReceive = rlAlwaysReceive;
    this.rlNeverReceive = rlNeverReceive;
    this.titleBar = titleBar;
  }

  public abstract void setVm(@Nullable PCLoginSettingActivity vm);

  @Nullable
  public PCLoginSettingActivity getVm() {
    return mVm;
  }

  @NonNull
  public static MinePcLoginSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MinePcLoginSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated; attachToRoot decides whether the new root is
    // added to root or only sized against it.
    return ViewDataBinding.<MinePcLoginSettingActivityBinding>inflateInternal(inflater, R.layout.mine_pc_login_setting_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MinePcLoginSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MinePcLoginSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is not attached to
    // any parent.
    return ViewDataBinding.<MinePcLoginSettingActivityBinding>inflateInternal(inflater, R.layout.mine_pc_login_setting_activity, null, false, component);
  }

  public static MinePcLoginSettingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MinePcLoginSettingActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that already holds this layout instead of inflating a new one.
    return (MinePcLoginSettingActivityBinding)bind(component, view, R.layout.mine_pc_login_setting_activity);
  }
}
