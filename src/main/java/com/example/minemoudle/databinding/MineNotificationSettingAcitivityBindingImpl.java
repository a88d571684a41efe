/*
 * Concrete binding for mine_notification_setting_acitivity that routes three row clicks and two
 * switch toggles to a NotificationViewModel. The constructor creates one listener per view, each
 * tagged with an id from 1 to 5. A full invalidation makes executeBindings attach them, and every
 * event returns through _internalCallbackOnClick or _internalCallbackOnCheckedChanged, which
 * choose the model method by that id. The model is read from mVm at event time, so replacing it
 * with setVm needs no reattachment, and events with no model set do nothing.
 */
package com.example.minemoudle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.minemoudle.BR;
import com.example.minemoudle.R;

public class MineNotificationSettingAcitivityBindingImpl extends MineNotificationSettingAcitivityBinding implements com.example.minemoudle.generated.callback.OnClickListener.Listener, com.example.minemoudle.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // title_bar and iv_arrow take slots 6 and 7. Slots 0 to 5 hold the root and the five views
        // that get listeners, as the constructor's casts show.
        sViewsWithIds.put(R.id.title_bar, 6);
        sViewsWithIds.put(R.id.iv_arrow, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback10;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback6;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback8;

    // General
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only flag 1 set, the one flag executeBindings tests, so this is what
                // attaches all five listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag set by setVm or invalidateAll is still waiting for
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public  MineNotificationSettingAcitivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills eight slots, 0 to 7, which the private constructor casts in a fixed
        // order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private  MineNotificationSettingAcitivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot contents: 1 is sbNotification, 2 rlSound, 3 sbNotificationDetail, 4
        // rlOpenNotification, 5 rlPcOnline, 6 titleBar and 7 ivArrow. The super constructor
        // receives them in its own parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.Switch) bindings[1]
            , (android.widget.Switch) bindings[3]
            , (com.zenrelio.wisdomchat.base.adapter.widget.BaseTitleBarLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlOpenNotification.setTag(null);
        this.rlPcOnline.setTag(null);
        this.rlSound.setTag(null);
        this.sbNotification.setTag(null);
        this.sbNotificationDetail.setTag(null);
        // Tags of the root and the five listener views are reset to null, and the binding is
        // recorded on the root view for the library's later lookup.
        setRootTag(root);
        // listeners
        mCallback10 = new com.example.minemoudle.generated.callback.OnClickListener(this, 5);
        mCallback9 = new com.example.minemoudle.generated.callback.OnClickListener(this, 4);
        mCallback7 = new com.example.minemoudle.generated.callback.OnClickListener(this, 2);
        mCallback8 = new com.example.minemoudle.generated.callback.OnCheckedChangeListener(this, 3);
        mCallback6 = new com.example.minemoudle.generated.callback.OnCheckedChangeListener(this, 1);
        // Comes after the listeners are built, since the rebind it requests is what attaches them.
        invalidateAll();
    }

    //callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Example: a tap on rlOpenNotification fires mCallback9 with id 4, so proOpenSetting runs.
        // rlSound maps to id 2 and openChannelSetting, and rlPcOnline to id 5 and pcLoginSetting.
        // Any other id matches no case and does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // vm
                com.example.minemoudle.notication.NotificationViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                // With no model set, the click has no effect.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.openChannelSetting();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // vm
                com.example.minemoudle.notication.NotificationViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.proOpenSetting();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // vm
                com.example.minemoudle.notication.NotificationViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.pcLoginSetting();
                }
                break;
            }
        }
    }
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // Example: switching sbNotificationDetail off arrives as id 3 and calls
        // newNotificationDetail with that switch and false. Id 1 comes from sbNotification and
        // goes to newNotificationSetting.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                com.example.minemoudle.notication.NotificationViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                // When mVm is null, the switch still flips on screen but no model method runs.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.newNotificationSetting(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm
                com.example.minemoudle.notication.NotificationViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.newNotificationDetail(callbackArg_0, callbackArg_1);
                }
                break;
            }
        }
    }


    //setters
    public void setVm(@Nullable com.example.minemoudle.notication.NotificationViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 0 has no effect in executeBindings, which tests only flag 1. The new model is
            // used by the next event, because the callbacks read mVm then.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm id is handled; any other id is reported back as not set.
        if (BR.vm == variableId) {
            setVm((com.example.minemoudle.notication.NotificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked block keeps a flag set during the view work for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        com.example.minemoudle.notication.NotificationViewModel vm = mVm;
        // The same listener objects are attached each time, and this block runs only after
        // invalidateAll, never for a plain setVm.
        if ((dirtyFlags & 0x2L) != 0) {

            this.rlOpenNotification.setOnClickListener(mCallback9);
            this.rlPcOnline.setOnClickListener(mCallback10);
            this.rlSound.setOnClickListener(mCallback7);
            this.sbNotification.setOnCheckedChangeListener(mCallback6);
            this.sbNotificationDetail.setOnCheckedChangeListener(mCallback8);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
