package com.example.webmoudle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.webmoudle.R;

public abstract class ActivityWebAppletBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appletIconIv;

  @NonNull
  public final FrameLayout appletLoadingFl;

  @NonNull
  public final TextView appletNameTv;

  @NonNull
  public final LinearLayout appletTitleBarRight;

  @NonNull
  public final TextView appletTitleTv;

  @NonNull
  public final LinearLayout backLl;

  @NonNull
  public final FrameLayout llWeb;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView qrCodIv;

  @NonNull
  public final FrameLayout qrCodeBgFl;

  @NonNull
  public final RelativeLayout titleBarBg;

  protected ActivityWebAppletBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView appletIconIv, FrameLayout appletLoadingFl, TextView appletNameTv, LinearLayout appletTitleBarRight, TextView appletTitleTv, LinearLayout backLl, FrameLayout llWeb, ProgressBar progressBar, ImageView qrCodIv, FrameLayout qrCodeBgFl, RelativeLayout titleBarBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appletIconIv = appletIconIv;
    this.appletLoadingFl = appletLoadingFl;
    this.appletNameTv = appletNameTv;
    this.appletTitleBarRight = appletTitleBarRight;
    this.appletTitleTv = appletTitleTv;
    this.backLl = backLl;
    this.llWeb = llWeb;
    this.progressBar = progressBar;
    this.qrCodIv = qrCodIv;
    this.qrCodeBgFl = qrCodeBgFl;
    this.titleBarBg = titleBarBg;
  }

  @NonNull
  public static ActivityWebAppletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This API is not recommended. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityWebAppletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebAppletBinding>inflateInternal(inflater, R.layout.activity_web_applet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebAppletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This API is not recommended. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityWebAppletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWebAppletBinding>inflateInternal(inflater, R.layout.activity_web_applet, null, false, component);
  }

  public static ActivityWebAppletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This API is not recommended. Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityWebAppletBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWebAppletBinding)bind(component, view, R.layout.activity_web_applet);
  }
}
