/*
 * Declares the typed binding for the mine_setting_activity layout. It holds final references to
 * seventeen views: rows, switches, text views and the title bar. It also holds one bindable
 * SettingViewModel variable, mVm. The static inflate and bind overloads resolve to
 * ViewDataBinding's inflateInternal or bind with this layout's id; the ones without a component
 * use DataBindingUtil's default. The subclass supplies setVm and fills the view fields through the
 * protected constructor. Because that constructor takes the views by position, the argument order
 * must match the order in which the subclass passes its mapped views.
 */
package com.example.minemoudle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrelio.wisdomchat.base.adapter.widget.BaseTitleBarLayout;
import com.example.minemoudle.R;
import com.example.minemoudle.setting.SettingViewModel;

public abstract class MineSettingActivityBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout deleteAllRl;

  @NonNull
  public final TextView deleteAllTv;

  @NonNull
  public final RelativeLayout rlBindZfb;

  @NonNull
  public final RelativeLayout rlClearFile;

  @NonNull
  public final RelativeLayout rlDeviceSet;

  @NonNull
  public final RelativeLayout rlNotification;

  @NonNull
  public final RelativeLayout settingShoushiSetting;

  /**
   * One of five Switch fields; the subclass gives each its own checked-change callback that
   * forwards the button and its new state to the view model.
   */
  @NonNull
  public final Switch settingShoushiSwitch;

  @NonNull
  public final TextView settingZhiwenHide;

  @NonNull
  public final Switch settingZhiwenSwitch;

  @NonNull
  public final Switch switchHome;

  @NonNull
  public final Switch switchScanEncrypted;

  @NonNull
  public final Switch switchScanMusic;

  @NonNull
  public final BaseTitleBarLayout titleBar;

  @NonNull
  public final TextView tvBindZfb;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvZhiwen;

  /**
   * Written only through setVm and read through getVm and the subclass callbacks; it may be null,
   * in which case those callbacks do nothing.
   */
  @Bindable
  protected SettingViewModel mVm;

  /**
   * Arguments are positional and of repeated types, for example five Switch parameters in a row,
   * so swapping two of them compiles but binds the wrong view to a field.
   */
  protected MineSettingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout deleteAllRl, TextView deleteAllTv, RelativeLayout rlBindZfb,
      RelativeLayout rlClearFile, RelativeLayout rlDeviceSet, RelativeLayout rlNotification,
      RelativeLayout settingShoushiSetting, Switch settingShoushiSwitch, TextView settingZhiwenHide,
      Switch settingZhiwenSwitch, Switch switchHome, Switch switchScanEncrypted,
      Switch switchScanMusic, BaseTitleBarLayout titleBar, TextView tvBindZfb, TextView tvDetail,
      TextView tvZhiwen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteAllRl = deleteAllRl;
    this.deleteAllTv = deleteAllTv;
    this.rlBindZfb = rlBindZfb;
    this.rlClearFile = rlClearFile;
    this.rlDeviceSet = rlDeviceSet;
    this.rlNotification = rlNotification;
    this.settingShoushiSetting = settingShoushiSetting;
    this.settingShoushiSwitch = settingShoushiSwitch;
    this.settingZhiwenHide = settingZhiwenHide;
    this.settingZhiwenSwitch = settingZhiwenSwitch;
    this.switchHome = switchHome;
    this.switchScanEncrypted = switchScanEncrypted;
    this.switchScanMusic = switchScanMusic;
    this.titleBar = titleBar;
    this.tvBindZfb = tvBindZfb;
    this.tvDetail = tvDetail;
    this.tvZhiwen = tvZhiwen;
  }

  public abstract void setVm(@Nullable SettingViewModel vm);

  @Nullable
  public SettingViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static MineSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineSettingActivityBinding>inflateInternal(inflater, R.layout.mine_setting_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MineSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller gets a detached root view.
    return ViewDataBinding.<MineSettingActivityBinding>inflateInternal(inflater, R.layout.mine_setting_activity, null, false, component);
  }

  public static MineSettingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineSettingActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from mine_setting_activity instead of inflating one.
    return (MineSettingActivityBinding)bind(component, view, R.layout.mine_setting_activity);
  }
}
