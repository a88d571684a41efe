/*
 * Declares the typed view holder for the mine_item_menu layout. It has public final references to
 * its image, two text views and a dot view, plus a bindable UserCenterItem slot whose setter the
 * concrete subclass supplies. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.mine_item_menu, and each bind overload ends in the library's bind for that same layout.
 * The short forms pass DataBindingUtil's default component.
 */
package com.example.minemoudle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrelio.wisdomchat.base.adapter.db.entity.UserCenterItem;
import com.example.minemoudle.R;

public abstract class MineItemMenuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final View viewDot;

  /**
   * Holds the last item given to setMenu, and getMenu returns it unchanged. It stays null until a
   * menu is set.
   */
  @Bindable
  protected UserCenterItem mMenu;

  /**
   * The view arguments arrive already located in the inflated hierarchy, and the constructor only
   * stores them, so these fields never change for the life of the binding.
   */
  protected MineItemMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgHead, TextView tvContent, TextView tvVersion, View viewDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHead = imgHead;
    this.tvContent = tvContent;
    this.tvVersion = tvVersion;
    this.viewDot = viewDot;
  }

  public abstract void setMenu(@Nullable UserCenterItem menu);

  @Nullable
  public UserCenterItem getMenu() {
    return mMenu;
  }

  @NonNull
  public static MineItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static MineItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters for the inflated root view, and attachToRoot
    // decides whether that view is also added to root.
    return ViewDataBinding.<MineItemMenuBinding>inflateInternal(inflater, R.layout.mine_item_menu, root, attachToRoot, component);
  }

  @NonNull
  public static MineItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static MineItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root view gets no parent layout parameters and is
    // not attached, so the caller must add it to a hierarchy.
    return ViewDataBinding.<MineItemMenuBinding>inflateInternal(inflater, R.layout.mine_item_menu, null, false, component);
  }

  public static MineItemMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static MineItemMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding class registered for mine_item_menu.
    return (MineItemMenuBinding)bind(component, view, R.layout.mine_item_menu);
  }
}
