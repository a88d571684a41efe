/*
 * Holds typed references to the views of the group-management layout, plus the bindable activity
 * that row clicks are sent to. The static inflate and bind methods create an instance through
 * ViewDataBinding. They either inflate R.layout.activity_group_manage fresh or wrap a view that
 * was already inflated from it. The concrete subclass finds the actual views and implements setAc.
 * Callers set the activity with setAc once the binding exists, so the subclass's click callbacks
 * have a target.
 */
package com.example.chatmoudle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrelio.wisdomchat.base.adapter.widget.BaseTitleBarLayout;
import com.zenrelio.wisdomchat.chatmoudle.message.manage.GroupManageActivity;
import com.example.chatmoudle.R;

public abstract class ActivityGroupManageBinding extends ViewDataBinding {
  @NonNull
  public final TextView adapterUserMiddleText;

  @NonNull
  public final RelativeLayout rlChangeOwn;

  @NonNull
  public final RelativeLayout rlDissolution;

  @NonNull
  public final BaseTitleBarLayout titleBar;

  @NonNull
  public final TextView userText8;

  /**
   * Activity that receives the row click callbacks. It stays null until setAc stores one, and
   * getAc returns whatever was last stored.
   */
  @Bindable
  protected GroupManageActivity mAc;

  /**
   * Receives views the subclass has already located. The binding component, root view and number
   * of observed local fields go to ViewDataBinding.
   */
  protected ActivityGroupManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adapterUserMiddleText, RelativeLayout rlChangeOwn, RelativeLayout rlDissolution,
      BaseTitleBarLayout titleBar, TextView userText8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adapterUserMiddleText = adapterUserMiddleText;
    this.rlChangeOwn = rlChangeOwn;
    this.rlDissolution = rlDissolution;
    this.titleBar = titleBar;
    this.userText8 = userText8;
  }

  /**
   * The concrete binding stores the activity, marks its dirty bit and schedules a rebind.
   */
  public abstract void setAc(@Nullable GroupManageActivity ac);

  @Nullable
  public GroupManageActivity getAc() {
    return mAc;
  }

  @NonNull
  public static ActivityGroupManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers only pick the parent and the attach
    // flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which XML is inflated. With attachToRoot false, root only supplies
    // layout parameters for the inflated root.
    return ViewDataBinding.<ActivityGroupManageBinding>inflateInternal(inflater, R.layout.activity_group_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent by delegating to the overload that takes a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGroupManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and gets no layout
    // parameters from a container.
    return ViewDataBinding.<ActivityGroupManageBinding>inflateInternal(inflater, R.layout.activity_group_manage, null, false, component);
  }

  public static ActivityGroupManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupManageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_group_manage, because bind looks up the binding class by
    // that layout id and the cast assumes it is this type.
    return (ActivityGroupManageBinding)bind(component, view, R.layout.activity_group_manage);
  }
}
