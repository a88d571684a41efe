package com.example.chatmoudle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.chatmoudle.R;

/**
 * Typed references to the views of item_search_more.
 */
public abstract class ItemSearchMoreBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlBottomMore;

  @NonNull
  public final TextView viewMoreTv;

  protected ItemSearchMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlBottomMore,
      TextView viewMoreTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlBottomMore = rlBottomMore;
    this.viewMoreTv = viewMoreTv;
  }

  @NonNull
  public static ItemSearchMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchMoreBinding>inflateInternal(inflater, R.layout.item_search_more, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchMoreBinding>inflateInternal(inflater, R.layout.item_search_more, null, false, component);
  }

  public static ItemSearchMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSearchMoreBinding)bind(component, view, R.layout.item_search_more);
  }
}
