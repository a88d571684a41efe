package com.example.basemoudle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.basemoudle.R;

/**
 * Typed references to the views of chat_history_count_adapter_user.
 */
public abstract class ChatHistoryCountAdapterUserBinding extends ViewDataBinding {
  @NonNull
  public final TextView adapterCountTv;

  @NonNull
  public final TextView adapterNameTv;

  @NonNull
  public final ImageView adapterUserImg;

  @NonNull
  public final TextView adapterUserRemarkTv;

  @NonNull
  public final RelativeLayout rlMessage;

  protected ChatHistoryCountAdapterUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adapterCountTv, TextView adapterNameTv, ImageView adapterUserImg, TextView adapterUserRemarkTv, RelativeLayout rlMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adapterCountTv = adapterCountTv;
    this.adapterNameTv = adapterNameTv;
    this.adapterUserImg = adapterUserImg;
    this.adapterUserRemarkTv = adapterUserRemarkTv;
    this.rlMessage = rlMessage;
  }

  @NonNull
  public static ChatHistoryCountAdapterUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatHistoryCountAdapterUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatHistoryCountAdapterUserBinding>inflateInternal(inflater, R.layout.chat_history_count_adapter_user, root, attachToRoot, component);
  }

  @NonNull
  public static ChatHistoryCountAdapterUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatHistoryCountAdapterUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatHistoryCountAdapterUserBinding>inflateInternal(inflater, R.layout.chat_history_count_adapter_user, null, false, component);
  }

  public static ChatHistoryCountAdapterUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatHistoryCountAdapterUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChatHistoryCountAdapterUserBinding)bind(component, view, R.layout.chat_history_count_adapter_user);
  }
}
