/*
 * Builds the check-email binding from an inflated root by locating its three id-bearing views, and
 * keeps a dirty flag that records whether a rebind is pending. The layout has no variables or
 * observed fields, so executeBindings only clears the flag.
 */
package com.example.loginmoudle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenrelio.wisdomchat.base.adapter.widget.BaseTitleBarLayout;
import com.example.loginmoudle.R;

public class ActivityCheckEmailBindingImpl extends ActivityCheckEmailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Values are slots in the array that mapBindings returns, with slot 0 holding the root. The
    // casts in the private constructor must use the same numbers: 1 is the title bar, 2 the email
    // field and 3 the login button.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.email_et, 2);
    sViewsWithIds.put(R.id.login_btn, 3);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityCheckEmailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // An array size of 4 covers the root plus the three ids listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityCheckEmailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (EditText) bindings[2]
        , (Button) bindings[3]
        , (BaseTitleBarLayout) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // The root's layout tag has already served the mapper's check. It is cleared here, and
    // setRootTag then records this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The value 1 marks a rebind as pending; hasPendingBindings reports true until
        // executeBindings resets the flag to 0.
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
    // Stores nothing and returns true for any variable id, since this binding holds no variables.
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
