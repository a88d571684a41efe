package com.example.chatmoudle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.chatmoudle.R;

/**
 * Typed references to the views of activity_search_position.
 */
public abstract class ActivitySearchPositionBinding extends ViewDataBinding {
  @NonNull
  public final EditText departmentSearchText;

  @NonNull
  public final RecyclerView rlvLocations;

  protected ActivitySearchPositionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText departmentSearchText,
      RecyclerView rlvLocations) {
    super(_bindingComponent, _root, _localFieldCount);
    this.departmentSearchText = departmentSearchText;
    this.rlvLocations = rlvLocations;
  }

  @NonNull
  public static ActivitySearchPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchPositionBinding>inflateInternal(inflater, R.layout.activity_search_position, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchPositionBinding>inflateInternal(inflater, R.layout.activity_search_position, null, false, component);
  }

  public static ActivitySearchPositionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchPositionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySearchPositionBinding)bind(component, view, R.layout.activity_search_position);
  }
}
