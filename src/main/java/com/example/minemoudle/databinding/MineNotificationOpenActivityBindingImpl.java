/*
 * Concrete binding for mine_notification_open_activity that forwards the two switches' checked
 * changes to a NotificationOpenActivity. The constructor builds one OnCheckedChangeListener per
 * switch, each carrying an id. A full invalidation makes executeBindings attach them, and every
 * change comes back through _internalCallbackOnCheckedChanged, which picks the target method by
 * that id. mVm is read when an event fires rather than at bind time, so a new target from setVm
 * takes effect without reattaching the listeners.
 */
package com.example.minemoudle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.minemoudle.BR;
import com.example.minemoudle.R;

public class MineNotificationOpenActivityBindingImpl extends MineNotificationOpenActivityBinding implements com.example.minemoudle.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the title bar is mapped by id, into slot 3. Slots 0 to 2 hold the root LinearLayout
        // and the two switches.
        sViewsWithIds.put(R.id.title_bar, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback3;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback4;

    // General
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 alone is what triggers listener attachment in executeBindings, so this is
                // the path that wires the switches.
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

    public  MineNotificationOpenActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills four slots that the private constructor casts to the root and the
        // three views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private  MineNotificationOpenActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Switch) bindings[1]
            , (android.widget.Switch) bindings[2]
            , (com.zenrelio.wisdomchat.base.adapter.widget.BaseTitleBarLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sbNotificationMusic.setTag(null);
        this.sbNotificationVibrate.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.example.minemoudle.generated.callback.OnCheckedChangeListener(this, 1);
        mCallback4 = new com.example.minemoudle.generated.callback.OnCheckedChangeListener(this, 2);
        // Runs after the listeners exist, because the rebind it requests is what attaches them.
        invalidateAll();
    }

    //callback impls
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // Example: turning sbNotificationVibrate on goes through mCallback4 with id 2, so vibrate
        // is called with that switch and true. An id other than 1 or 2 matches no case and does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                com.example.minemoudle.open.NotificationOpenActivity vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                // With no target set, the switch still toggles on screen but no method is called.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.voice(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                com.example.minemoudle.open.NotificationOpenActivity vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.vibrate(callbackArg_0, callbackArg_1);
                }
                break;
            }
        }
    }


    //setters
    public void setVm(@Nullable com.example.minemoudle.open.NotificationOpenActivity Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 0 is set here, but executeBindings only tests flag 1, so a new target changes
            // nothing on screen; the listeners pick it up from mVm on the next event.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm id is accepted; other ids return false and leave the binding unchanged.
        if (BR.vm == variableId) {
            setVm((com.example.minemoudle.open.NotificationOpenActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked here, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and clear happen together under the lock, so a flag set during the view updates
            // survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        com.example.minemoudle.open.NotificationOpenActivity vm = mVm;
        // Listeners are attached only on a full invalidation, not on setVm.
        if ((dirtyFlags & 0x2L) != 0) {

            this.sbNotificationMusic.setOnCheckedChangeListener(mCallback3);
            this.sbNotificationVibrate.setOnCheckedChangeListener(mCallback4);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
