/*
 * Abstract binding for the complaint-screen layout. It exposes the text input, list, title bar and
 * submit text view, plus a bindable ComplaintsActivity that the concrete subclass assigns through
 * setAc. Static inflate overloads build it from R.layout.mine_complain_activity, and bind wraps a
 * view already inflated from that layout. The forms without a component use DataBindingUtil's
 * default.
 */
package com.example.minemoudle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrelio.wisdomchat.base.adapter.widget.BaseTitleBarLayout;
import com.example.minemoudle.R;
import com.example.minemoudle.question.ComplaintsActivity;

public abstract class MineComplainActivityBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final BaseTitleBarLayout titleBar;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Holds the last value given to setAc; getAc returns it, and returns null before any call.
   */
  @Bindable
  protected ComplaintsActivity mAc;

  protected MineComplainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, RecyclerView recycleview, BaseTitleBarLayout titleBar, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.recycleview = recycleview;
    this.titleBar = titleBar;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Abstract, so the concrete subclass decides what else setting ac does beyond storing it.
   */
  public abstract void setAc(@Nullable ComplaintsActivity ac);

  @Nullable
  public ComplaintsActivity getAc() {
    return mAc;
  }

  @NonNull
  public static MineComplainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given it supplies layout params, and the view is added to it only if
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineComplainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineComplainActivityBinding>inflateInternal(inflater, R.layout.mine_complain_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MineComplainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineComplainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller adds the root view.
    return ViewDataBinding.<MineComplainActivityBinding>inflateInternal(inflater, R.layout.mine_complain_activity, null, false, component);
  }

  @NonNull
  public static MineComplainActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineComplainActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolved through the mapper, which builds the binding only for a root tagged
    // "layout/mine_complain_activity_0" and throws for any other tag, so the cast matches.
    return (MineComplainActivityBinding)bind(component, view, R.layout.mine_complain_activity);
  }
}
