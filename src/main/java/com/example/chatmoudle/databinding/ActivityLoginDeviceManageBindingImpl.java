/*
 * Concrete binding for the device-management layout; it resolves the title bar and the list
 * container once and binds no expressions. The constructor maps three slots (the root LinearLayout
 * plus two ids), clears the root tag and requests a first pass, which only resets the dirty flag.
 */
package com.example.chatmoudle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.chatmoudle.R;

public class ActivityLoginDeviceManageBindingImpl extends ActivityLoginDeviceManageBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // title_bar goes to slot 1 and device_list_ll to slot 2. The constructor passes slot 2 first
    // because the superclass takes deviceListLl before titleBar.
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.device_list_ll, 2);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // runtime flag
  private long mDirtyFlags = -1L;

  public ActivityLoginDeviceManageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root plus the two ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityLoginDeviceManageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[2]
        , (com.zenrelio.wisdomchat.base.adapter.widget.BaseTitleBarLayout) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag once mapping is done.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit in use; it marks the pending pass.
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
    // Returns true for any id without storing anything, because no variables are declared.
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No bindings to apply, so the pass only clears the flag that hasPendingBindings reads.
      mDirtyFlags = 0;
    }
  }

  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
