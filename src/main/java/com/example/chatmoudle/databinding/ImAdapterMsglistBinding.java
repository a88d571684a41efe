package com.example.chatmoudle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatmoudle.R;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

/**
 * Typed references to the views of im_adapter_msglist.
 */
public abstract class ImAdapterMsglistBinding extends ViewDataBinding {
  @NonNull
  public final TextView adapterContent;

  @NonNull
  public final ImageView adapterNewMsgSecret;

  @NonNull
  public final TextView adapterRemind;

  @NonNull
  public final TextView adapterTime;

  @NonNull
  public final ImageView adapterUserImg;

  @NonNull
  public final TextView adapterUserRemarkTv;

  @NonNull
  public final TextView adapterUserText;

  @NonNull
  public final TextView badgeNumber;

  @NonNull
  public final View badgeNumberBlock;

  @NonNull
  public final ImageView imMute;

  @NonNull
  public final ImageView imSecret;

  @NonNull
  public final LinearLayout layoutBack;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final SwipeMenuLayout swpLayout;

  @NonNull
  public final TextView txtDel;

  @NonNull
  public final TextView txtTop;

  protected ImAdapterMsglistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adapterContent,
      ImageView adapterNewMsgSecret,
      TextView adapterRemind,
      TextView adapterTime,
      ImageView adapterUserImg,
      TextView adapterUserRemarkTv,
      TextView adapterUserText,
      TextView badgeNumber,
      View badgeNumberBlock,
      ImageView imMute,
      ImageView imSecret,
      LinearLayout layoutBack,
      RelativeLayout rlContent,
      SwipeMenuLayout swpLayout,
      TextView txtDel,
      TextView txtTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adapterContent = adapterContent;
    this.adapterNewMsgSecret = adapterNewMsgSecret;
    this.adapterRemind = adapterRemind;
    this.adapterTime = adapterTime;
    this.adapterUserImg = adapterUserImg;
    this.adapterUserRemarkTv = adapterUserRemarkTv;
    this.adapterUserText = adapterUserText;
    this.badgeNumber = badgeNumber;
    this.badgeNumberBlock = badgeNumberBlock;
    this.imMute = imMute;
    this.imSecret = imSecret;
    this.layoutBack = layoutBack;
    this.rlContent = rlContent;
    this.swpLayout = swpLayout;
    this.txtDel = txtDel;
    this.txtTop = txtTop;
  }

  @NonNull
  public static ImAdapterMsglistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImAdapterMsglistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImAdapterMsglistBinding>inflateInternal(inflater, R.layout.im_adapter_msglist, root, attachToRoot, component);
  }

  @NonNull
  public static ImAdapterMsglistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImAdapterMsglistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ImAdapterMsglistBinding>inflateInternal(inflater, R.layout.im_adapter_msglist, null, false, component);
  }

  public static ImAdapterMsglistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImAdapterMsglistBinding bind(@NonNull View view, @Nullable Object component) {
    return (ImAdapterMsglistBinding)bind(component, view, R.layout.im_adapter_msglist);
  }
}
