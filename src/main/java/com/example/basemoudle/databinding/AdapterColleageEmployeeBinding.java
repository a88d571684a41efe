package com.example.basemoudle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.basemoudle.R;

/**
 * Typed references to the views of adapter_colleage_employee.
 */
public abstract class AdapterColleageEmployeeBinding extends ViewDataBinding {
  @NonNull
  public final TextView adapterColleageDepartName;

  @NonNull
  public final TextView adapterColleageDepartmenName;

  @NonNull
  public final View adapterColleageDiv;

  @NonNull
  public final ImageView adapterColleageEmployeeImg;

  @NonNull
  public final TextView adapterColleageEmployeeName;

  @NonNull
  public final TextView adapterUserRemarkTv;

  @NonNull
  public final CheckBox checkbox;

  protected AdapterColleageEmployeeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adapterColleageDepartName, TextView adapterColleageDepartmenName, View adapterColleageDiv, ImageView adapterColleageEmployeeImg, TextView adapterColleageEmployeeName, TextView adapterUserRemarkTv, CheckBox checkbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adapterColleageDepartName = adapterColleageDepartName;
    this.adapterColleageDepartmenName = adapterColleageDepartmenName;
    this.adapterColleageDiv = adapterColleageDiv;
    this.adapterColleageEmployeeImg = adapterColleageEmployeeImg;
    this.adapterColleageEmployeeName = adapterColleageEmployeeName;
    this.adapterUserRemarkTv = adapterUserRemarkTv;
    this.checkbox = checkbox;
  }

  @NonNull
  public static AdapterColleageEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterColleageEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterColleageEmployeeBinding>inflateInternal(inflater, R.layout.adapter_colleage_employee, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterColleageEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterColleageEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterColleageEmployeeBinding>inflateInternal(inflater, R.layout.adapter_colleage_employee, null, false, component);
  }

  public static AdapterColleageEmployeeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterColleageEmployeeBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterColleageEmployeeBinding)bind(component, view, R.layout.adapter_colleage_employee);
  }
}
