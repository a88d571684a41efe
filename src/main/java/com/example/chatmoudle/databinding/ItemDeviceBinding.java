package com.example.chatmoudle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatmoudle.R;
import com.zenrelio.wisdomchat.base.adapter.bean.LoginDeviceInfo;

/**
 * Typed references to the views of item_device.
 */
public abstract class ItemDeviceBinding extends ViewDataBinding {
  @NonNull
  public final TextView deviceDescTv;

  @NonNull
  public final ImageView deviceIv;

  @NonNull
  public final ImageView deviceOtpFileIv;

  @NonNull
  public final LinearLayout deviceOtpFileLl;

  @NonNull
  public final TextView deviceOtpFileTv;

  @NonNull
  public final ImageView deviceOtpLogoutIv;

  @NonNull
  public final LinearLayout deviceOtpLogoutLl;

  @NonNull
  public final TextView deviceOtpLogoutTv;

  @NonNull
  public final TextView deviceStateTv;

  @Bindable
  protected LoginDeviceInfo mDeviceInfo;

  protected ItemDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView deviceDescTv,
      ImageView deviceIv,
      ImageView deviceOtpFileIv,
      LinearLayout deviceOtpFileLl,
      TextView deviceOtpFileTv,
      ImageView deviceOtpLogoutIv,
      LinearLayout deviceOtpLogoutLl,
      TextView deviceOtpLogoutTv,
      TextView deviceStateTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceDescTv = deviceDescTv;
    this.deviceIv = deviceIv;
    this.deviceOtpFileIv = deviceOtpFileIv;
    this.deviceOtpFileLl = deviceOtpFileLl;
    this.deviceOtpFileTv = deviceOtpFileTv;
    this.deviceOtpLogoutIv = deviceOtpLogoutIv;
    this.deviceOtpLogoutLl = deviceOtpLogoutLl;
    this.deviceOtpLogoutTv = deviceOtpLogoutTv;
    this.deviceStateTv = deviceStateTv;
  }

  public abstract void setDeviceInfo(@Nullable LoginDeviceInfo deviceInfo);

  @Nullable
  public LoginDeviceInfo getDeviceInfo() {
    return mDeviceInfo;
  }

  @NonNull
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDeviceBinding>inflateInternal(inflater, R.layout.item_device, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDeviceBinding>inflateInternal(inflater, R.layout.item_device, null, false, component);
  }

  public static ItemDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDeviceBinding)bind(component, view, R.layout.item_device);
  }
}
