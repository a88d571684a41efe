/*
 * Holds typed references to the views of the location layout: cancel and send text views, a search
 * text, a custom map view, a my-location icon and a RecyclerView of locations. The static inflate
 * and bind methods create an instance from R.layout.activity_location or from a view already
 * inflated from it, and the subclass does the view lookup. There is no bindable variable, so the
 * owning code sets listeners and adapters on these fields itself.
 */
package com.example.chatmoudle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrelio.wisdomchat.chatmoudle.message.map.ui.view.MyMapView;
import com.example.chatmoudle.R;

public abstract class ActivityLocationBinding extends ViewDataBinding {
  @NonNull
  public final TextView departmentSearchText;

  @NonNull
  public final ImageView ivMyLocation;

  @NonNull
  public final MyMapView mapView;

  @NonNull
  public final RecyclerView rlvLocations;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvSend;

  /**
   * Stores the views in the order the subclass casts them, after handing the component, root and
   * observed-field count to ViewDataBinding.
   */
  protected ActivityLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView departmentSearchText, ImageView ivMyLocation, MyMapView mapView,
      RecyclerView rlvLocations, AppCompatTextView tvCancel, AppCompatTextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.departmentSearchText = departmentSearchText;
    this.ivMyLocation = ivMyLocation;
    this.mapView = mapView;
    this.rlvLocations = rlvLocations;
    this.tvCancel = tvCancel;
    this.tvSend = tvSend;
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers only supply the parent and the attach
    // flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated root.
    return ViewDataBinding.<ActivityLocationBinding>inflateInternal(inflater, R.layout.activity_location, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent by delegating to the overload that takes a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached.
    return ViewDataBinding.<ActivityLocationBinding>inflateInternal(inflater, R.layout.activity_location, null, false, component);
  }

  public static ActivityLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_location, because the cast assumes the binding found for
    // that layout id is this type.
    return (ActivityLocationBinding)bind(component, view, R.layout.activity_location);
  }
}
