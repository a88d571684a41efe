/*
 * Holds typed references to the views of the download layout: a title bar, an image, title and
 * info text, a progress area with a horizontal bar and percent text, and a button. The static
 * inflate and bind methods create an instance by inflating R.layout.activity_life_download or by
 * wrapping a view already inflated from it, and the subclass finds the actual views. There is no
 * bindable variable, so callers drive these views directly through the public fields.
 */
package com.example.chatmoudle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrelio.wisdomchat.base.adapter.widget.BaseTitleBarLayout;
import com.example.chatmoudle.R;

public abstract class ActivityLifeDownloadBinding extends ViewDataBinding {
  @NonNull
  public final Button fileManageBtn;

  @NonNull
  public final TextView info;

  @NonNull
  public final ImageView picUrl;

  @NonNull
  public final ProgressBar progressBarH;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final BaseTitleBarLayout titleBar;

  @NonNull
  public final TextView uploadPercent;

  /**
   * Takes the views in the order the subclass passes them. _localFieldCount is forwarded to
   * ViewDataBinding as the number of observed fields.
   */
  protected ActivityLifeDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button fileManageBtn, TextView info, ImageView picUrl,
      ProgressBar progressBarH, RelativeLayout progressLayout, TextView title,
      BaseTitleBarLayout titleBar, TextView uploadPercent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fileManageBtn = fileManageBtn;
    this.info = info;
    this.picUrl = picUrl;
    this.progressBarH = progressBarH;
    this.progressLayout = progressLayout;
    this.title = title;
    this.titleBar = titleBar;
    this.uploadPercent = uploadPercent;
  }

  @NonNull
  public static ActivityLifeDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers only supply the parent and the attach
    // flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLifeDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. With attachToRoot false it only supplies layout parameters for the
    // inflated root.
    return ViewDataBinding.<ActivityLifeDownloadBinding>inflateInternal(inflater, R.layout.activity_life_download, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLifeDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent by delegating to the overload that takes a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLifeDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached.
    return ViewDataBinding.<ActivityLifeDownloadBinding>inflateInternal(inflater, R.layout.activity_life_download, null, false, component);
  }

  public static ActivityLifeDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLifeDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_life_download, because the binding is found by that layout
    // id and the cast assumes it is this type.
    return (ActivityLifeDownloadBinding)bind(component, view, R.layout.activity_life_download);
  }
}
