/*
 * Concrete binding for the location layout; it finds its views once and keeps one dirty flag, with
 * no expressions to bind. The constructor maps the tree into seven slots (slot 0 is the root
 * LinearLayout, slots 1 to 6 come from the id table), clears the root tag and requests a first
 * pass. executeBindings only resets the flag.
 */
package com.example.chatmoudle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.chatmoudle.R;

public class ActivityLocationBindingImpl extends ActivityLocationBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // tv_cancel goes to slot 1 and tv_send to slot 2, which the constructor passes as tvCancel and
    // tvSend.
    sViewsWithIds.put(R.id.tv_cancel, 1);
    sViewsWithIds.put(R.id.tv_send, 2);
    sViewsWithIds.put(R.id.department_search_text, 3);
    sViewsWithIds.put(R.id.map_view, 4);
    sViewsWithIds.put(R.id.iv_my_location, 5);
    sViewsWithIds.put(R.id.rlv_locations, 6);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // runtime flag
  private long mDirtyFlags = -1L;

  public ActivityLocationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root plus the six ids listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityLocationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts follow the superclass parameter order, not the slot numbers, so slot 3 comes first
    // as departmentSearchText.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[5]
        , (com.zenrelio.wisdomchat.chatmoudle.message.map.ui.view.MyMapView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag once mapping has used it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit in use; it marks the initial pass.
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
      // The pass has no views to update, so it only clears the pending flag.
      mDirtyFlags = 0;
    }
  }

  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so this reports no change.
    return false;
  }
}
