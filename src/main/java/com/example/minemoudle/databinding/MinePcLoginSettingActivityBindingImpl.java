/*
 * Connects the two rows of the PC-login setting screen to the bound PCLoginSettingActivity.
 * Tapping rlAlwaysReceive calls receive() and tapping rlNeverReceive calls unReceive(). The
 * constructor maps the layout's views into an array, hands the typed ones to the base class,
 * creates the two click callbacks and marks the bindings dirty; executeBindings then attaches the
 * callbacks. The callbacks read mVm at click time rather than capturing it, so swapping the
 * variable needs no rewiring. mDirtyFlags is the state shared between the setters and
 * executeBindings, and it is read and written under the instance lock.
 */
package com.example.minemoudle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.minemoudle.BR;
import com.example.minemoudle.R;

public class MinePcLoginSettingActivityBindingImpl extends MinePcLoginSettingActivityBinding implements com.example.minemoudle.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array; slots 1 and 2, the two rows, are not
        // listed here, so mapBindings finds them by their tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.iv_receive, 4);
        sViewsWithIds.put(R.id.iv_no_receive, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public MinePcLoginSettingActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size: slot 0 is the root LinearLayout, slots 1–2 the tagged rows, slots
        // 3–5 the id-mapped title bar and two images.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MinePcLoginSettingActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.zenrelio.wisdomchat.base.adapter.widget.BaseTitleBarLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tagged views have their tag reset to null once they are held in fields.
        this.mboundView0.setTag(null);
        this.rlAlwaysReceive.setTag(null);
        this.rlNeverReceive.setTag(null);
        // Stores this binding on the root view so a later lookup from that view returns the same
        // binding.
        setRootTag(root);
        // listeners
        mCallback1 = new com.example.minemoudle.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.example.minemoudle.generated.callback.OnClickListener(this, 2);
        // Sets the listener flag, so the first executeBindings attaches both callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: only flag 1 (listener wiring) is set, because no view
                // shows a value taken from vm.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, the vm flag included, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.example.minemoudle.pclogin.PCLoginSettingActivity) variable);
        }
        else {
            // Returns false for an id other than BR.vm, so the caller can tell that this layout
            // has no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable com.example.minemoudle.pclogin.PCLoginSettingActivity Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 0 is recorded, but executeBindings never tests it, so a new vm triggers a
            // rebind pass that changes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields (local field count 0), so no field change ever asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and clearing them under one lock means a setVm that runs during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.minemoudle.pclogin.PCLoginSettingActivity vm = mVm;
        // Example: after the constructor the flags are 0x2, so 0x2 & 0x2 is non-zero and the
        // listeners are attached; after only setVm the flags are 0x1, so 0x1 & 0x2 is 0 and
        // nothing is done.
        if ((dirtyFlags & 0x2L) != 0) {

            this.rlAlwaysReceive.setOnClickListener(mCallback1);
            this.rlNeverReceive.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.example.minemoudle.pclogin.PCLoginSettingActivity vm = mVm;



                // With no vm set, the tap is ignored rather than throwing.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.receive();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                com.example.minemoudle.pclogin.PCLoginSettingActivity vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                // Same guard as case 1: a null vm makes a tap on rlNeverReceive do nothing.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.unReceive();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
