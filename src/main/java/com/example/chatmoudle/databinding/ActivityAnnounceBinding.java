package com.example.chatmoudle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatmoudle.R;
import com.zenrelio.wisdomchat.chatmoudle.message.annouce.GroupAnnounceActivity;

/**
 * Typed references to the views of activity_announce.
 */
public abstract class ActivityAnnounceBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAtAll;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvSave;

  @Bindable
  protected GroupAnnounceActivity mAc;

  protected ActivityAnnounceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAtAll,
      EditText etContent,
      TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAtAll = cbAtAll;
    this.etContent = etContent;
    this.tvSave = tvSave;
  }

  public abstract void setAc(@Nullable GroupAnnounceActivity ac);

  @Nullable
  public GroupAnnounceActivity getAc() {
    return mAc;
  }

  @NonNull
  public static ActivityAnnounceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAnnounceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAnnounceBinding>inflateInternal(inflater, R.layout.activity_announce, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAnnounceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAnnounceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAnnounceBinding>inflateInternal(inflater, R.layout.activity_announce, null, false, component);
  }

  public static ActivityAnnounceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAnnounceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAnnounceBinding)bind(component, view, R.layout.activity_announce);
  }
}
