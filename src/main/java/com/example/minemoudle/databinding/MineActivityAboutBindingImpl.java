/*
 * Concrete about-screen binding that locates five views by id through mapBindings and hands them
 * to the superclass. It has no variables, so setVariable stores nothing and executeBindings only
 * clears mDirtyFlags.
 */
package com.example.minemoudle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.minemoudle.R;

public class MineActivityAboutBindingImpl extends MineActivityAboutBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 1 to 5, plus the root in slot 0, give the 6 passed to mapBindings.
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.img_logo, 2);
    sViewsWithIds.put(R.id.tv_name, 3);
    sViewsWithIds.put(R.id.version, 4);
    sViewsWithIds.put(R.id.recycler_view, 5);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public MineActivityAboutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private MineActivityAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are reordered to the superclass parameter order: imgLogo is slot 2, recyclerView 5,
    // titleBar 1, tvName 3 and version 4.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (com.zenrelio.wisdomchat.base.adapter.widget.BaseTitleBarLayout) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets a nonzero value so hasPendingBindings reports true until the next executeBindings.
        mDirtyFlags = 1;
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
    // Returns true for any id while keeping no value.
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
  /**
   * Starts as all ones, then invalidateAll replaces it with 1 at the end of construction.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
