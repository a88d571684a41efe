/*
 * Concrete binding for the download layout; it only locates views and tracks one dirty flag, and
 * binds no expressions. The constructor maps the tree into nine slots (slot 0 is the root
 * LinearLayout, slots 1 to 8 are found by id) and then requests an initial pass. executeBindings
 * only clears the flag, so hasPendingBindings is true only from invalidateAll until that pass
 * runs.
 */
package com.example.chatmoudle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.chatmoudle.R;

public class ActivityLifeDownloadBindingImpl extends ActivityLifeDownloadBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each number here is the bindings index the private constructor casts. For example,
    // file_manage_btn at 8 becomes fileManageBtn.
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.pic_url, 2);
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.info, 4);
    sViewsWithIds.put(R.id.progress_layout, 5);
    sViewsWithIds.put(R.id.progress_bar_h, 6);
    sViewsWithIds.put(R.id.upload_percent, 7);
    sViewsWithIds.put(R.id.file_manage_btn, 8);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // runtime flag
  private long mDirtyFlags = -1L;

  public ActivityLifeDownloadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: the root plus the eight ids listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivityLifeDownloadBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts follow the superclass parameter order, so slot 8 comes first as fileManageBtn.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[8]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ProgressBar) bindings[6]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (com.zenrelio.wisdomchat.base.adapter.widget.BaseTitleBarLayout) bindings[1]
        , (android.widget.TextView) bindings[7]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag now that mapping is done.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit this binding uses; it marks the pending full pass.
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
    // Returns true for any id without storing anything, because this layout declares no variables.
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With no expressions to apply, the pass only resets the flag that hasPendingBindings reads.
      mDirtyFlags = 0;
    }
  }

  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so there is no change to react to.
    return false;
  }
}
