package com.example.chatmoudle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatmoudle.R;

/**
 * Typed references to the views of activity_redbag.
 */
public abstract class ActivityRedbagBinding extends ViewDataBinding {
  @NonNull
  public final EditText addContent;

  @NonNull
  public final EditText etCount;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout ll6;

  @NonNull
  public final RelativeLayout rlBagnum;

  @NonNull
  public final Switch settingZhiwenSwitch;

  @NonNull
  public final TextView tvGroupNum;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTitle;

  protected ActivityRedbagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText addContent,
      EditText etCount,
      EditText etMoney,
      ImageView ivBack,
      LinearLayout ll6,
      RelativeLayout rlBagnum,
      Switch settingZhiwenSwitch,
      TextView tvGroupNum,
      TextView tvSend,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addContent = addContent;
    this.etCount = etCount;
    this.etMoney = etMoney;
    this.ivBack = ivBack;
    this.ll6 = ll6;
    this.rlBagnum = rlBagnum;
    this.settingZhiwenSwitch = settingZhiwenSwitch;
    this.tvGroupNum = tvGroupNum;
    this.tvSend = tvSend;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityRedbagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRedbagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRedbagBinding>inflateInternal(inflater, R.layout.activity_redbag, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRedbagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRedbagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRedbagBinding>inflateInternal(inflater, R.layout.activity_redbag, null, false, component);
  }

  public static ActivityRedbagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRedbagBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRedbagBinding)bind(component, view, R.layout.activity_redbag);
  }
}
