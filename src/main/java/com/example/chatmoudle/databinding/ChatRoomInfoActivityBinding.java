/*
 * Declares the view fields and two bindable variables for the chat-room info screen, plus the
 * static factories that create or attach its binding. A concrete subclass supplies the setters and
 * passes every resolved view to the protected constructor. The constructor stores each view once
 * and registers the included header binding as a child. Callers reach the screen's view model
 * through vm and its activity through ac. inflate builds the views from the
 * chat_room_info_activity layout, while bind wraps a view already inflated from it.
 */
package com.example.chatmoudle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrelio.wisdomchat.base.adapter.widget.BaseTitleBarLayout;
import com.zenrelio.wisdomchat.chatmoudle.message.info.ChatRoomInfoActivity;
import com.zenrelio.wisdomchat.chatmoudle.message.info.ChatRoomInfoViewModel;
import com.example.chatmoudle.R;

public abstract class ChatRoomInfoActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView adapterUserMiddleText;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView arrow11;

  @NonNull
  public final TextView clearMsgMiddleText;

  @NonNull
  public final TextView groupnameText;

  /**
   * Holds the binding of the included header layout rather than a plain view; it has its own views
   * and its own pending work.
   */
  @NonNull
  public final ImMemdetailHeadviewBinding include;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llChatTop;

  @NonNull
  public final LinearLayout llClearRecord;

  @NonNull
  public final LinearLayout llExitRoom;

  @NonNull
  public final LinearLayout llGroupAnnounce;

  @NonNull
  public final LinearLayout llGroupFile;

  @NonNull
  public final LinearLayout llGroupHead;

  @NonNull
  public final LinearLayout llGroupManage;

  @NonNull
  public final LinearLayout llRoomName;

  @NonNull
  public final LinearLayout llSearchChat;

  @NonNull
  public final LinearLayout llSilence;

  @NonNull
  public final LinearLayout llSilenceAll;

  @NonNull
  public final Switch sbShield;

  @NonNull
  public final Switch sbSilence;

  @NonNull
  public final Switch sbTop;

  @NonNull
  public final BaseTitleBarLayout titleBar;

  @NonNull
  public final TextView tvAnnounce;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final TextView tvUnset;

  @NonNull
  public final TextView userText1;

  @NonNull
  public final TextView userText2;

  @NonNull
  public final TextView userText8;

  /**
   * Read through getVm; the subclass's setVm decides whether storing a new value schedules a
   * rebind.
   */
  @Bindable
  protected ChatRoomInfoViewModel mVm;

  /**
   * The subclass's handlers on the screen's views and switches call methods on this value; while
   * it is null they do nothing.
   */
  @Bindable
  protected ChatRoomInfoActivity mAc;

  protected ChatRoomInfoActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView adapterUserMiddleText, ImageView arrow, ImageView arrow11,
      TextView clearMsgMiddleText, TextView groupnameText, ImMemdetailHeadviewBinding include,
      ImageView ivArrow, LinearLayout llChatTop, LinearLayout llClearRecord,
      LinearLayout llExitRoom, LinearLayout llGroupAnnounce, LinearLayout llGroupFile,
      LinearLayout llGroupHead, LinearLayout llGroupManage, LinearLayout llRoomName,
      LinearLayout llSearchChat, LinearLayout llSilence, LinearLayout llSilenceAll, Switch sbShield,
      Switch sbSilence, Switch sbTop, BaseTitleBarLayout titleBar, TextView tvAnnounce,
      TextView tvTop, TextView tvUnset, TextView userText1, TextView userText2, TextView userText8) {
    // _localFieldCount is the number of observable slots the subclass tracks; the include binding
    // takes one of them.
    super(_bindingComponent, _root, _localFieldCount);
    this.adapterUserMiddleText = adapterUserMiddleText;
    this.arrow = arrow;
    this.arrow11 = arrow11;
    this.clearMsgMiddleText = clearMsgMiddleText;
    this.groupnameText = groupnameText;
    this.include = include;
    // Registers the include binding as a child of this one, so a rebind request from the header is
    // routed through this binding.
    setContainedBinding(this.include);
    this.ivArrow = ivArrow;
    this.llChatTop = llChatTop;
    this.llClearRecord = llClearRecord;
    this.llExitRoom = llExitRoom;
    this.llGroupAnnounce = llGroupAnnounce;
    this.llGroupFile = llGroupFile;
    this.llGroupHead = llGroupHead;
    this.llGroupManage = llGroupManage;
    this.llRoomName = llRoomName;
    this.llSearchChat = llSearchChat;
    this.llSilence = llSilence;
    this.llSilenceAll = llSilenceAll;
    this.sbShield = sbShield;
    this.sbSilence = sbSilence;
    this.sbTop = sbTop;
    this.titleBar = titleBar;
    this.tvAnnounce = tvAnnounce;
    this.tvTop = tvTop;
    this.tvUnset = tvUnset;
    this.userText1 = userText1;
    this.userText2 = userText2;
    this.userText8 = userText8;
  }

  /**
   * Abstract so the concrete subclass can tie storing the value to its own dirty flags.
   */
  public abstract void setVm(@Nullable ChatRoomInfoViewModel vm);

  @Nullable
  public ChatRoomInfoViewModel getVm() {
    return mVm;
  }

  public abstract void setAc(@Nullable ChatRoomInfoActivity ac);

  @Nullable
  public ChatRoomInfoActivity getAc() {
    return mAc;
  }

  @NonNull
  public static ChatRoomInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set app-wide through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatRoomInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding created for it. The cast to this type holds because the layout id is
    // fixed.
    return ViewDataBinding.<ChatRoomInfoActivityBinding>inflateInternal(inflater, R.layout.chat_room_info_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ChatRoomInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatRoomInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with no parent, so the layout params of the XML root are not
    // resolved against any container.
    return ViewDataBinding.<ChatRoomInfoActivityBinding>inflateInternal(inflater, R.layout.chat_room_info_activity, null, false, component);
  }

  public static ChatRoomInfoActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatRoomInfoActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view; that view must come from chat_room_info_activity or the cast fails.
    return (ChatRoomInfoActivityBinding)bind(component, view, R.layout.chat_room_info_activity);
  }
}
