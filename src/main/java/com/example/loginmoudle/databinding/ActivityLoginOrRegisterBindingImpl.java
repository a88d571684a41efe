/*
 * Builds the login-or-register binding from an inflated RelativeLayout root by resolving five
 * id-bearing views into slots of a six-entry array. It holds one dirty flag for pending rebinds.
 * With no variables or observed fields, executeBindings only clears that flag.
 */
package com.example.loginmoudle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.loginmoudle.R;

public class ActivityLoginOrRegisterBindingImpl extends ActivityLoginOrRegisterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The slot order 1 to 5 is topViewLayer, logo, register, login button, then debug text. The
    // constructor reads the array in a different order, so both places must agree whenever an id
    // is added or moved.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.topViewLayer, 1);
    sViewsWithIds.put(R.id.login_logo, 2);
    sViewsWithIds.put(R.id.register, 3);
    sViewsWithIds.put(R.id.login_btn, 4);
    sViewsWithIds.put(R.id.debug_environment_tv, 5);
  }
  @NonNull
  private final RelativeLayout mboundView0;

  public ActivityLoginOrRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size of 6 is the root in slot 0 plus the five ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityLoginOrRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[5]
        , (Button) bindings[4]
        , (ImageView) bindings[2]
        , (Button) bindings[3]
        , (View) bindings[1]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // The root's layout tag was needed only for the mapper's check. It is cleared before
    // setRootTag stores this binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 1 marks a rebind as pending until executeBindings resets the flag to 0.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Nothing is stored for any id; the method always returns true.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
