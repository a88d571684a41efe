package com.example.chatmoudle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatmoudle.R;

/**
 * Typed references to the views of item_news.
 */
public abstract class ItemNewsBinding extends ViewDataBinding {
  @NonNull
  public final TextView adapterMainNewsContent;

  @NonNull
  public final ImageView adapterMainNewsImg;

  @NonNull
  public final TextView adapterMainNewsTime;

  @NonNull
  public final TextView adapterMainNewsTitle;

  protected ItemNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adapterMainNewsContent,
      ImageView adapterMainNewsImg,
      TextView adapterMainNewsTime,
      TextView adapterMainNewsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adapterMainNewsContent = adapterMainNewsContent;
    this.adapterMainNewsImg = adapterMainNewsImg;
    this.adapterMainNewsTime = adapterMainNewsTime;
    this.adapterMainNewsTitle = adapterMainNewsTitle;
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNewsBinding>inflateInternal(inflater, R.layout.item_news, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNewsBinding>inflateInternal(inflater, R.layout.item_news, null, false, component);
  }

  public static ItemNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNewsBinding)bind(component, view, R.layout.item_news);
  }
}
