package com.example.chatmoudle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.chatmoudle.R;
import com.example.chatmoudle.databinding.LayoutSearchBarBinding;
import com.zenrelio.wisdomchat.base.adapter.widget.BaseTitleBarLayout;

/**
 * Typed references to the views of activity_share_msgs.
 */
public abstract class ActivityShareMsgsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView adapterLinkImg;

  @NonNull
  public final ImageView adapterUserImg;

  @NonNull
  public final LayoutSearchBarBinding include;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlGroup;

  @NonNull
  public final RelativeLayout rlLinkMan;

  @NonNull
  public final BaseTitleBarLayout titleBar;

  protected ActivityShareMsgsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView adapterLinkImg,
      ImageView adapterUserImg,
      LayoutSearchBarBinding include,
      RecyclerView recyclerView,
      RelativeLayout rlGroup,
      RelativeLayout rlLinkMan,
      BaseTitleBarLayout titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adapterLinkImg = adapterLinkImg;
    this.adapterUserImg = adapterUserImg;
    this.include = include;
    this.recyclerView = recyclerView;
    this.rlGroup = rlGroup;
    this.rlLinkMan = rlLinkMan;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityShareMsgsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShareMsgsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShareMsgsBinding>inflateInternal(inflater, R.layout.activity_share_msgs, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShareMsgsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShareMsgsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShareMsgsBinding>inflateInternal(inflater, R.layout.activity_share_msgs, null, false, component);
  }

  public static ActivityShareMsgsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareMsgsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityShareMsgsBinding)bind(component, view, R.layout.activity_share_msgs);
  }
}
