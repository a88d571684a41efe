/*
 * Fills in the layout's binding: a static table gives each view a slot, the public constructor
 * lets mapBindings collect six slots from the view tree, and the private constructor passes them
 * to the superclass. The included refresh layout binding is the only observed field, local id 0,
 * and its changes set dirty bit 0x1, while invalidateAll sets 0x2. executeBindings clears the bits
 * and runs the included binding's pending work. No variables exist, so setVariable stores nothing
 * and returns true for any id.
 */
package com.example.workmoudle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.basemoudle.R;
import com.example.workmoudle.BR;

public class WorkFragmentWorkBindingImpl extends WorkFragmentWorkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Slot 0, the root, contains one include: refresh_layout from the base module, placed in
        // slot 1.
        sIncludes.setIncludes(0, new String[]{"refresh_layout"}, new int[]{1}, new int[]{com.example.basemoudle.R.layout.refresh_layout});
        // Slots 2 to 5 must match the indexes the private constructor casts, or a cast there
        // fails.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.workmoudle.R.id.title_bar, 2);
        sViewsWithIds.put(com.example.workmoudle.R.id.main_card, 3);
        sViewsWithIds.put(com.example.workmoudle.R.id.main_dynamiclayoutview, 4);
        sViewsWithIds.put(com.example.workmoudle.R.id.main_progressbar, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public WorkFragmentWorkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WorkFragmentWorkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the included binding. The argument order differs from
        // the slot order: the title bar sits in slot 2 but is passed last.
        super(bindingComponent, root, 1
            , (com.example.basemoudle.databinding.RefreshLayoutBinding) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (com.zenrelio.wisdomchat.base.adapter.widget.view.DynamicLayoutView) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (com.zenrelio.wisdomchat.base.adapter.widget.BaseTitleBarLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the root view's layout tag, then setRootTag attaches this binding to the root so
        // it can be looked up from the view.
        setRootTag(root);
        // The dirty field starts with every bit set; invalidateAll replaces that with 0x2 and
        // schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 from the include becomes 0x2. That is
                // still nonzero, so hasPendingBindings reports true.
                mDirtyFlags = 0x2L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.example.basemoudle.databinding.RefreshLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.example.basemoudle.databinding.RefreshLayoutBinding include, int fieldId) {
        // Only BR._all marks the include dirty (bit 0x1) and returns true; any other field id
        // leaves the flags alone and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the included binding runs, so a change it reports in the
            // meantime sets a bit again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
    flag mapping end*/
}
