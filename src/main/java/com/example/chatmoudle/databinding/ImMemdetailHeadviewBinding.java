package com.example.chatmoudle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.chatmoudle.R;
import com.zenrelio.wisdomchat.chatmoudle.message.info.ChatRoomInfoActivity;

/**
 * Typed references to the views of im_memdetail_headview.
 */
public abstract class ImMemdetailHeadviewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView headRecyclerview;

  @NonNull
  public final RelativeLayout viewMoreMembersRl;

  @Bindable
  protected ChatRoomInfoActivity mAc;

  protected ImMemdetailHeadviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView headRecyclerview,
      RelativeLayout viewMoreMembersRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headRecyclerview = headRecyclerview;
    this.viewMoreMembersRl = viewMoreMembersRl;
  }

  public abstract void setAc(@Nullable ChatRoomInfoActivity ac);

  @Nullable
  public ChatRoomInfoActivity getAc() {
    return mAc;
  }

  @NonNull
  public static ImMemdetailHeadviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImMemdetailHeadviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImMemdetailHeadviewBinding>inflateInternal(inflater, R.layout.im_memdetail_headview, root, attachToRoot, component);
  }

  @NonNull
  public static ImMemdetailHeadviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImMemdetailHeadviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ImMemdetailHeadviewBinding>inflateInternal(inflater, R.layout.im_memdetail_headview, null, false, component);
  }

  public static ImMemdetailHeadviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImMemdetailHeadviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ImMemdetailHeadviewBinding)bind(component, view, R.layout.im_memdetail_headview);
  }
}
