package com.example.chatmoudle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.chatmoudle.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenrelio.wisdomchat.base.adapter.widget.BaseTitleBarLayout;

/**
 * Typed references to the views of chat_fragment_message, the messages tab: its title bar, the network notice and the list (search row, conversations, banner and news).
 */
public abstract class ChatFragmentMessageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView messageRv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final BaseTitleBarLayout titleBar;

  @NonNull
  public final TextView tvNetState;

  protected ChatFragmentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView messageRv,
      SmartRefreshLayout refreshLayout,
      BaseTitleBarLayout titleBar,
      TextView tvNetState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageRv = messageRv;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.tvNetState = tvNetState;
  }

  @NonNull
  public static ChatFragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatFragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatFragmentMessageBinding>inflateInternal(inflater, R.layout.chat_fragment_message, root, attachToRoot, component);
  }

  @NonNull
  public static ChatFragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatFragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatFragmentMessageBinding>inflateInternal(inflater, R.layout.chat_fragment_message, null, false, component);
  }

  public static ChatFragmentMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatFragmentMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChatFragmentMessageBinding)bind(component, view, R.layout.chat_fragment_message);
  }
}
