/*
 * Abstract binding for the about-screen layout that exposes its logo image, name and version text
 * views, title bar and list as final fields. It declares no bindable variables. Static inflate
 * overloads build it from R.layout.mine_activity_about, and bind wraps a view that is already
 * inflated. The forms without a component pass DataBindingUtil's default component.
 */
package com.example.minemoudle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrelio.wisdomchat.base.adapter.widget.BaseTitleBarLayout;
import com.example.minemoudle.R;

public abstract class MineActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BaseTitleBarLayout titleBar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView version;

  /**
   * The views arrive already located, so each field is assigned once here and stays final.
   */
  protected MineActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLogo, RecyclerView recyclerView, BaseTitleBarLayout titleBar, TextView tvName,
      TextView version) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLogo = imgLogo;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.tvName = tvName;
    this.version = version;
  }

  @NonNull
  public static MineActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, if given, supplies layout params; the inflated view is added to it only when
    // attachToRoot is true.
    return ViewDataBinding.<MineActivityAboutBinding>inflateInternal(inflater, R.layout.mine_activity_about, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places the returned root view.
    return ViewDataBinding.<MineActivityAboutBinding>inflateInternal(inflater, R.layout.mine_activity_about, null, false, component);
  }

  @NonNull
  public static MineActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // This module's mapper returns MineActivityAboutBindingImpl only when the view's tag is
    // "layout/mine_activity_about_0" and throws otherwise, so the cast matches.
    return (MineActivityAboutBinding)bind(component, view, R.layout.mine_activity_about);
  }
}
