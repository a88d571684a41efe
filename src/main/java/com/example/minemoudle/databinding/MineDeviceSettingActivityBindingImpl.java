/*
 * Connects the two switches of the device-setting layout to a DeviceSettingViewModel. Toggling the
 * pad switch calls padChatSwitch and toggling the PC switch calls pcChatSwitch, each with the
 * button and its new checked state. Each switch gets its own listener object tagged with a source
 * id (2 for sbPadSet, 1 for sbPcSet), and both report into one dispatch method that switches on
 * that id. The listeners are attached in executeBindings only when the full-rebind bit 0x2 is set;
 * setVm just stores the model, which is read again on every toggle.
 */
package com.example.minemoudle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.minemoudle.BR;
import com.example.minemoudle.R;

public class MineDeviceSettingActivityBindingImpl extends MineDeviceSettingActivityBinding implements com.example.minemoudle.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the title bar is mapped by id, into slot 3; slots 1 and 2 hold the switches and
        // slot 0 the root layout.
        sViewsWithIds.put(R.id.title_bar, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    @NonNull
    private final android.widget.CompoundButton.OnCheckedChangeListener mboundView1androidCheckedAttrChanged;
    @NonNull
    private final android.widget.CompoundButton.OnCheckedChangeListener mboundView2androidCheckedAttrChanged;

    public MineDeviceSettingActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots: the root, the two switches and the title bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MineDeviceSettingActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes sbPadSet and slot 1 becomes sbPcSet, following the parameter order of the
        // parent constructor.
        super(bindingComponent, root, 0
            , (android.widget.Switch) bindings[2]
            , (android.widget.Switch) bindings[1]
            , (com.zenrelio.wisdomchat.base.adapter.widget.BaseTitleBarLayout) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sbPadSet.setTag(null);
        this.sbPcSet.setTag(null);
        setRootTag(root);
        // listeners
        mboundView1androidCheckedAttrChanged = new com.example.minemoudle.generated.callback.OnCheckedChangeListener(this, 2);
        mboundView2androidCheckedAttrChanged = new com.example.minemoudle.generated.callback.OnCheckedChangeListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is enough because it is the only bit executeBindings checks.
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
        if (BR.vm == variableId) {
            setVm((com.example.minemoudle.device.DeviceSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.example.minemoudle.device.DeviceSettingViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 triggers a rebind that reattaches nothing; the next toggle picks up the new
            // model by reading mVm.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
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
        com.example.minemoudle.device.DeviceSettingViewModel Vm = mVm;

        // Both listeners are attached together. After this, turning sbPadSet on fires the id 2
        // listener, so case 2 runs padChatSwitch(sbPadSet, true).
        if ((dirtyFlags & 0x2L) != 0) {
            this.sbPadSet.setOnCheckedChangeListener(mboundView1androidCheckedAttrChanged);
            this.sbPcSet.setOnCheckedChangeListener(mboundView2androidCheckedAttrChanged);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // Ids other than 1 and 2 have no effect. With a null model either case does nothing,
        // although the switch has already changed its checked state.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                com.example.minemoudle.device.DeviceSettingViewModel vmPadChatSwitchAndroidWidgetCompoundButtonOnCheckedChangeListener = mVm;
                // Vm != null
                boolean vmPadChatSwitchAndroidWidgetCompoundButtonOnCheckedChangeListenerJavaLangObjectNull = false;

                vmPadChatSwitchAndroidWidgetCompoundButtonOnCheckedChangeListenerJavaLangObjectNull = (vmPadChatSwitchAndroidWidgetCompoundButtonOnCheckedChangeListener) != (null);
                if (vmPadChatSwitchAndroidWidgetCompoundButtonOnCheckedChangeListenerJavaLangObjectNull) {
                    vmPadChatSwitchAndroidWidgetCompoundButtonOnCheckedChangeListener.padChatSwitch(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.example.minemoudle.device.DeviceSettingViewModel vmPcChatSwitchAndroidWidgetCompoundButtonOnCheckedChangeListener = mVm;
                // Vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vmPcChatSwitchAndroidWidgetCompoundButtonOnCheckedChangeListener) != (null);
                if (vmJavaLangObjectNull) {
                    vmPcChatSwitchAndroidWidgetCompoundButtonOnCheckedChangeListener.pcChatSwitch(callbackArg_0, callbackArg_1);
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
