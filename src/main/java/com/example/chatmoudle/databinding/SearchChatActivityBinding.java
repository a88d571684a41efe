package com.example.chatmoudle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.chatmoudle.R;
import com.zenrelio.wisdomchat.chatmoudle.message.search.SearchChatActivity;
import com.zenrelio.wisdomchat.chatmoudle.message.search.SearchChatViewModel;

/**
 * Typed references to the views of search_chat_activity.
 */
public abstract class SearchChatActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView chatInfoRv;

  @NonNull
  public final RecyclerView groupsRv;

  @NonNull
  public final RecyclerView helpersRv;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final RecyclerView searchRecyclerview;

  @NonNull
  public final NestedScrollView searchResultNsv;

  @NonNull
  public final RelativeLayout searchTypeRl;

  @Bindable
  protected SearchChatActivity mAc;

  @Bindable
  protected SearchChatViewModel mVm;

  protected SearchChatActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView chatInfoRv,
      RecyclerView groupsRv,
      RecyclerView helpersRv,
      EditText searchEdit,
      RecyclerView searchRecyclerview,
      NestedScrollView searchResultNsv,
      RelativeLayout searchTypeRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatInfoRv = chatInfoRv;
    this.groupsRv = groupsRv;
    this.helpersRv = helpersRv;
    this.searchEdit = searchEdit;
    this.searchRecyclerview = searchRecyclerview;
    this.searchResultNsv = searchResultNsv;
    this.searchTypeRl = searchTypeRl;
  }

  public abstract void setAc(@Nullable SearchChatActivity ac);

  @Nullable
  public SearchChatActivity getAc() {
    return mAc;
  }

  public abstract void setVm(@Nullable SearchChatViewModel vm);

  @Nullable
  public SearchChatViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static SearchChatActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchChatActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchChatActivityBinding>inflateInternal(inflater, R.layout.search_chat_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SearchChatActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchChatActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchChatActivityBinding>inflateInternal(inflater, R.layout.search_chat_activity, null, false, component);
  }

  public static SearchChatActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchChatActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (SearchChatActivityBinding)bind(component, view, R.layout.search_chat_activity);
  }
}
