/*
 * Concrete binding for the cloud-file delete screen that tracks pending work in a bit mask and
 * wires the delete text view's click to the bound activity. Setting ac, invalidating, or a
 * whole-object change reported by either included binding sets a bit and requests a rebind.
 * executeBindings later consumes the mask, attaches the click listener on a full pass, then runs
 * both included bindings. The click callback looks up the activity at click time, so replacing ac
 * needs no listener change.
 */
package com.example.messagemoudle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.messagemoudle.BR;
import com.example.messagemoudle.R;
import com.example.messagemoudle.generated.callback.OnClickListener;

public class ActivityCloudFileDeleteBindingImpl extends ActivityCloudFileDeleteBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots in total: index 0 is the root, 1 the delete text view, 2 and 5 views found by
        // id, and 3 and 4 the included clearing and complete layouts.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_file_clearing", "layout_file_clear_complete"},
            new int[] {3, 4},
            new int[] {R.layout.layout_file_clearing,
                R.layout.layout_file_clear_complete});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include_file_clear, 2);
        sViewsWithIds.put(R.id.title_bar, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public ActivityCloudFileDeleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCloudFileDeleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields are declared, matching onFieldChange ids 0 for
        // includeFileComplete and 1 for includeFileSearch.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[2]
            , (com.example.messagemoudle.databinding.LayoutFileClearCompleteBinding) bindings[4]
            , (com.example.messagemoudle.databinding.LayoutFileClearingBinding) bindings[3]
            , (com.zenrelio.wisdomchat.base.adapter.widget.BaseTitleBarLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the markers that were used to find these views during mapping.
        this.mboundView0.setTag(null);
        this.tvDelete.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the 0x8 full-pass flag replaces any pending bits.
                // The included bindings are invalidated too, so their views refresh in the same
                // pass.
                mDirtyFlags = 0x8L;
        }
        includeFileSearch.invalidateAll();
        includeFileComplete.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeFileSearch.hasPendingBindings()) {
            return true;
        }
        if (includeFileComplete.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.ac == variableId) {
            setAc((com.example.messagemoudle.file.CloudFileClearActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAc(@Nullable com.example.messagemoudle.file.CloudFileClearActivity Ac) {
        this.mAc = Ac;
        synchronized(this) {
            // Only marks flag 0x4; no view reads ac, so the new activity takes effect through the
            // click callback.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.ac);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeFileSearch.setLifecycleOwner(lifecycleOwner);
        includeFileComplete.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeFileComplete((com.example.messagemoudle.databinding.LayoutFileClearCompleteBinding) object, fieldId);
            case 1 :
                return onChangeIncludeFileSearch((com.example.messagemoudle.databinding.LayoutFileClearingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeFileComplete(com.example.messagemoudle.databinding.LayoutFileClearCompleteBinding IncludeFileComplete, int fieldId) {
        // Records only a whole-object change (BR._all); a change to a single field returns false
        // and sets nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeFileSearch(com.example.messagemoudle.databinding.LayoutFileClearingBinding IncludeFileSearch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and zeroing the mask under the lock keeps any flags that another thread
            // sets during this pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is set only on passes carrying 0x8. For example, after setAc alone the mask
        // is 0x4 and tvDelete is left as is.
        com.example.messagemoudle.file.CloudFileClearActivity ac = mAc;
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1
            this.tvDelete.setOnClickListener(mCallback1);
        }
        // The included bindings run after this binding's own work, and each one consumes its own
        // dirty state.
        executeBindingsOn(includeFileSearch);
        executeBindingsOn(includeFileComplete);
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ac
        com.example.messagemoudle.file.CloudFileClearActivity ac = mAc;
        // ac != null
        boolean acNotNull = false;


        // mAc is read once into a local, so the null test and the call see the same object even if
        // setAc runs concurrently. With no activity bound, the click does nothing.
        acNotNull = (ac) != (null);
        if (acNotNull) {


            ac.deleteFile();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeFileComplete
        flag 1 (0x2L): includeFileSearch
        flag 2 (0x4L): ac
        flag 3 (0x8L): null
    flag mapping end*/
}
