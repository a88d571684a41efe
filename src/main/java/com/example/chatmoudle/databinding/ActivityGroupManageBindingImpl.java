/*
 * Concrete binding for the group-management layout; it connects two RelativeLayout rows to click
 * callbacks that reach the bound activity. The constructor maps the view tree into a six-slot
 * array, creates one callback per row, and calls invalidateAll so the first executeBindings
 * attaches both listeners. A click arrives in _internalCallbackOnClick with its callback's source
 * id, which selects the activity method to call. mDirtyFlags is a bit set read and written while
 * holding this object's lock by invalidateAll, setAc, hasPendingBindings and executeBindings, and
 * it records what the next pass must apply.
 */
package com.example.chatmoudle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.chatmoudle.BR;
import com.example.chatmoudle.R;

public class ActivityGroupManageBindingImpl extends ActivityGroupManageBinding implements com.example.chatmoudle.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps layout ids to indexes in the bindings array. Slots 1 and 2 (the two rows) are not
    // listed here; they are found by the tags that the constructor later clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_bar, 3);
    sViewsWithIds.put(R.id.user_text_8, 4);
    sViewsWithIds.put(R.id.adapter_user_middle_text, 5);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.view.View.OnClickListener mCallback17;
  @NonNull
  private final android.view.View.OnClickListener mCallback18;
  // runtime flag
  private long mDirtyFlags = -1L;

  public ActivityGroupManageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: 0 is the root LinearLayout, 1 and 2 are the rows, and 3 to 5 come from
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityGroupManageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observed local fields, which is why onFieldChange has nothing to handle. The casts
    // follow the superclass parameter order, not the slot order, so slot 5 is passed first.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[5]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[2]
        , (com.zenrelio.wisdomchat.base.adapter.widget.BaseTitleBarLayout) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tags the view mapping relied on, now that the references are held in fields.
    this.mboundView0.setTag(null);
    this.rlChangeOwn.setTag(null);
    this.rlDissolution.setTag(null);
    setRootTag(root);
    // listeners
    mCallback17 = new com.example.chatmoudle.generated.callback.OnClickListener(this, 1);
    // Source id 1 (owner-change row) and id 2 (dissolution row) pick the matching case in
    // _internalCallbackOnClick.
    mCallback18 = new com.example.chatmoudle.generated.callback.OnClickListener(this, 2);
    // Queues the first binding pass; without it the rows would have no click listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only 0x2, the bit that executeBindings checks before attaching listeners. A later
        // setAc adds 0x1, giving 0x3.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means a pass is still owed.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.ac is accepted; any other id returns false so the caller knows the variable is not
    // part of this layout. A value that is not a GroupManageActivity fails the cast.
    if (BR.ac == variableId) {
      setAc((com.zenrelio.wisdomchat.chatmoudle.message.manage.GroupManageActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setAc(@Nullable com.zenrelio.wisdomchat.chatmoudle.message.manage.GroupManageActivity Ac) {
    this.mAc = Ac;
    synchronized(this) {
      // Marks the ac bit. executeBindings does not act on it, because clicks read mAc when they
      // happen.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.ac);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and resetting under the lock means bits set while this pass runs start another
      // pass rather than being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.zenrelio.wisdomchat.chatmoudle.message.manage.GroupManageActivity ac = mAc;
    // Example: after invalidateAll the flags are 0x2, so both listeners attach. A later setAc
    // alone gives 0x1, which skips this block and keeps the listeners already attached.
    if ((dirtyFlags & 0x2L) != 0) {
      this.rlChangeOwn.setOnClickListener(mCallback17);
      this.rlDissolution.setOnClickListener(mCallback18);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    switch(sourceId) {
      case 1: {
        // mAc is read at click time, so an activity set after binding still gets the click. With
        // no activity set, the click does nothing.
        com.zenrelio.wisdomchat.chatmoudle.message.manage.GroupManageActivity ac = mAc;
        if (ac != null) {
          ac.changeOwner();
        }
        break;
      }
      case 2: {
        com.zenrelio.wisdomchat.chatmoudle.message.manage.GroupManageActivity ac = mAc;
        if (ac != null) {
          // The source-2 row triggers discoveGroup on the activity.
          ac.discoveGroup();
        }
        break;
      }
    }
  }

  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change ever triggers a rebind.
    return false;
  }
  /* flag mapping
        flag 0 (0x1L): ac
        flag 1 (0x2L): ac = null
      flag mapping end*/
}
