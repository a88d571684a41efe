package com.example.chatmoudle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.jiguang.imui.chatinput.ChatInputView;
import cn.jiguang.imui.messages.MessageList;

import com.zenrelio.wisdomchat.chatmoudle.message.chat.ChatMsgViewModel;
import com.zenrelio.wisdomchat.chatmoudle.message.widget.ChatView;
import com.example.chatmoudle.R;
import com.google.android.flexbox.FlexboxLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Typed references to the views of chat_msg_chat_activity, whose root is the ChatView itself, and the
 * view model the multi-select buttons call.
 */
public abstract class ChatMsgChatActivityBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout callStatusRl;

  @NonNull
  public final TextView callStatusTv;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final ChatInputView chatInput;

  @NonNull
  public final ChatView chatView;

  @NonNull
  public final ImageView deleteAllBtn;

  @NonNull
  public final ImageView departmentBack;

  @NonNull
  public final TextView enterCallTv;

  @NonNull
  public final Button fastSendBtn;

  @NonNull
  public final ImageView fastSendCloseIv;

  @NonNull
  public final RelativeLayout fastSendRl;

  @NonNull
  public final ImageView forwardBtn;

  @NonNull
  public final ImageView forwardTogetherBtn;

  @NonNull
  public final ImageView imBtnMemberdetail;

  @NonNull
  public final MessageList msgList;

  @NonNull
  public final FlexboxLayout multipleOptionRl;

  @NonNull
  public final SmartRefreshLayout pullToRefreshLayout;

  @NonNull
  public final RecyclerView rvHeads;

  @NonNull
  public final RelativeLayout titleContainer;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvExpiredTime;

  @NonNull
  public final TextView tvOnlineState;

  @NonNull
  public final TextView tvScrollBottom;

  @NonNull
  public final TextView tvScrollPosition;

  @NonNull
  public final TextView workflowContentTv;

  @NonNull
  public final View workflowDivider;

  @NonNull
  public final TextView workflowTitleTv;

  @Bindable
  protected ChatMsgViewModel mViewModel;

  protected ChatMsgChatActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout callStatusRl,
      TextView callStatusTv,
      TextView cancelTv,
      ChatInputView chatInput,
      ChatView chatView,
      ImageView deleteAllBtn,
      ImageView departmentBack,
      TextView enterCallTv,
      Button fastSendBtn,
      ImageView fastSendCloseIv,
      RelativeLayout fastSendRl,
      ImageView forwardBtn,
      ImageView forwardTogetherBtn,
      ImageView imBtnMemberdetail,
      MessageList msgList,
      FlexboxLayout multipleOptionRl,
      SmartRefreshLayout pullToRefreshLayout,
      RecyclerView rvHeads,
      RelativeLayout titleContainer,
      TextView titleTv,
      TextView tvExpiredTime,
      TextView tvOnlineState,
      TextView tvScrollBottom,
      TextView tvScrollPosition,
      TextView workflowContentTv,
      View workflowDivider,
      TextView workflowTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callStatusRl = callStatusRl;
    this.callStatusTv = callStatusTv;
    this.cancelTv = cancelTv;
    this.chatInput = chatInput;
    this.chatView = chatView;
    this.deleteAllBtn = deleteAllBtn;
    this.departmentBack = departmentBack;
    this.enterCallTv = enterCallTv;
    this.fastSendBtn = fastSendBtn;
    this.fastSendCloseIv = fastSendCloseIv;
    this.fastSendRl = fastSendRl;
    this.forwardBtn = forwardBtn;
    this.forwardTogetherBtn = forwardTogetherBtn;
    this.imBtnMemberdetail = imBtnMemberdetail;
    this.msgList = msgList;
    this.multipleOptionRl = multipleOptionRl;
    this.pullToRefreshLayout = pullToRefreshLayout;
    this.rvHeads = rvHeads;
    this.titleContainer = titleContainer;
    this.titleTv = titleTv;
    this.tvExpiredTime = tvExpiredTime;
    this.tvOnlineState = tvOnlineState;
    this.tvScrollBottom = tvScrollBottom;
    this.tvScrollPosition = tvScrollPosition;
    this.workflowContentTv = workflowContentTv;
    this.workflowDivider = workflowDivider;
    this.workflowTitleTv = workflowTitleTv;
  }

  public abstract void setViewModel(@Nullable ChatMsgViewModel viewModel);

  @Nullable
  public ChatMsgViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ChatMsgChatActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatMsgChatActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatMsgChatActivityBinding>inflateInternal(inflater, R.layout.chat_msg_chat_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ChatMsgChatActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatMsgChatActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatMsgChatActivityBinding>inflateInternal(inflater, R.layout.chat_msg_chat_activity, null, false, component);
  }

  public static ChatMsgChatActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatMsgChatActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChatMsgChatActivityBinding)bind(component, view, R.layout.chat_msg_chat_activity);
  }
}
