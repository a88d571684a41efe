/*
 * Binds the complaint screen's layout to a ComplaintsActivity variable and forwards taps on the
 * submit text view to that activity's commit method. The constructor places the inflated views
 * into slots, creates a click listener with source id 1 and marks the binding dirty, so that
 * executeBindings attaches the listener on its first pass. A dirty mask guarded by
 * synchronized(this) is shared by the setters and executeBindings: bit 0x1 marks a new activity
 * and bit 0x2 a full rebind. The activity is looked up when the tap happens, not when the views
 * are bound.
 */
package com.example.minemoudle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.minemoudle.BR;
import com.example.minemoudle.R;

public class MineComplainActivityBindingImpl extends MineComplainActivityBinding implements com.example.minemoudle.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2, 3 and 4 hold the views that have only an id; slots 0 and 1 hold the root layout
        // and the submit view, five slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.et_content, 3);
        sViewsWithIds.put(R.id.recycleview, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.view.View.OnClickListener tvSubmitClickListener;

    public MineComplainActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MineComplainActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.zenrelio.wisdomchat.base.adapter.widget.BaseTitleBarLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Each view's tag is cleared once the view sits in its slot.
        this.tvSubmit.setTag(null);
        setRootTag(root);
        // listeners
        tvSubmitClickListener = new com.example.minemoudle.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set because executeBindings checks no other bit; this replaces
                // the all-ones starting value of the mask.
                mDirtyFlags = 0x2L;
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
        if (BR.ac == variableId) {
            setAc((com.example.minemoudle.question.ComplaintsActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAc(@Nullable com.example.minemoudle.question.ComplaintsActivity Ac) {
        this.mAc = Ac;
        synchronized(this) {
            // executeBindings ignores bit 0x1, so setting a new activity attaches no listener;
            // later taps reach whatever mAc holds at that moment.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ac);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/variable declarations
        com.example.minemoudle.question.ComplaintsActivity Ac = mAc;
        // This is true after invalidateAll, so the listener is attached on the first pass and
        // again after any later full invalidate.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvSubmit.setOnClickListener(tvSubmitClickListener);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.example.minemoudle.question.ComplaintsActivity Ac = mAc;
        // Ac != null
        boolean AcJavaLangObjectNull = false;

        // sourceId is not checked because id 1 is the only listener; when no activity is set, a
        // tap does nothing.
        AcJavaLangObjectNull = (Ac) != (null);
        if (AcJavaLangObjectNull) {
            Ac.commit();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ac
        flag 1 (0x2L): null
    flag mapping end*/
}
