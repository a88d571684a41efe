package com.example.chatmoudle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.chatmoudle.R;
import com.zenrelio.wisdomchat.chatmoudle.message.messagehistory.MessageHistoryActivity;

/**
 * Typed references to the views of activity_message_history.
 */
public abstract class ActivityMessageHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerMessageHistory;

  @NonNull
  public final EditText searchEdit;

  @Bindable
  protected MessageHistoryActivity mAc;

  protected ActivityMessageHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerMessageHistory,
      EditText searchEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerMessageHistory = recyclerMessageHistory;
    this.searchEdit = searchEdit;
  }

  public abstract void setAc(@Nullable MessageHistoryActivity ac);

  @Nullable
  public MessageHistoryActivity getAc() {
    return mAc;
  }

  @NonNull
  public static ActivityMessageHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMessageHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageHistoryBinding>inflateInternal(inflater, R.layout.activity_message_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMessageHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageHistoryBinding>inflateInternal(inflater, R.layout.activity_message_history, null, false, component);
  }

  public static ActivityMessageHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMessageHistoryBinding)bind(component, view, R.layout.activity_message_history);
  }
}
