package com.example.chatmoudle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.chatmoudle.R;

/**
 * Typed references to the views of activity_secretchat.
 */
public abstract class ActivitySecretchatBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView imEditRecyclerview;

  @NonNull
  public final ImageView imtalkAddgo;

  @NonNull
  public final ImageView ivBack;

  protected ActivitySecretchatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView imEditRecyclerview,
      ImageView imtalkAddgo,
      ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imEditRecyclerview = imEditRecyclerview;
    this.imtalkAddgo = imtalkAddgo;
    this.ivBack = ivBack;
  }

  @NonNull
  public static ActivitySecretchatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySecretchatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySecretchatBinding>inflateInternal(inflater, R.layout.activity_secretchat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySecretchatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySecretchatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySecretchatBinding>inflateInternal(inflater, R.layout.activity_secretchat, null, false, component);
  }

  public static ActivitySecretchatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySecretchatBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySecretchatBinding)bind(component, view, R.layout.activity_secretchat);
  }
}
