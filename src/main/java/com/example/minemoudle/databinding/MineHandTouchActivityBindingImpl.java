/*
 * Implements the gesture-password layout binding, which only maps views into fields and has no
 * variables or listeners. The constructor puts the root layout and the three views with ids into
 * slots, then requests one rebind. That rebind's executeBindings just clears the dirty mask
 * because there is nothing to bind.
 */
package com.example.minemoudle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.minemoudle.R;

public class MineHandTouchActivityBindingImpl extends MineHandTouchActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 hold the views with ids and slot 0 holds the root, four slots in all.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.close_pattern_user_name, 2);
        sViewsWithIds.put(R.id.setting_pattern_psw_gesture, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public MineHandTouchActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MineHandTouchActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the user-name text, slot 3 the gesture view and slot 1 the title bar.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.zenrelio.wisdomchat.base.adapter.widget.ChaosGestureView) bindings[3]
            , (com.zenrelio.wisdomchat.base.adapter.widget.BaseTitleBarLayout) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is this layout's only flag, so setting it alone marks a pending pass.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so nothing here needs a reaction.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the mask is the whole pass; afterwards hasPendingBindings reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
