/*
 * Routes every tap and switch toggle on the settings screen to a method of the bound
 * SettingViewModel. The constructor builds an 18-slot view array, passes the typed views to the
 * base class and creates eleven callbacks. Each callback carries a sourceId, and five are
 * checked-change callbacks while six are click callbacks. executeBindings attaches them once, when
 * the listener flag is set. When a view fires, the callback calls back into
 * _internalCallbackOnCheckedChanged or _internalCallbackOnClick, which picks the view-model method
 * by sourceId and reads mVm at that moment. A null vm turns every event into a no-op. mDirtyFlags
 * is shared between the setters and executeBindings and is used under the instance lock.
 */
package com.example.minemoudle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.minemoudle.BR;
import com.example.minemoudle.R;

public class MineSettingActivityBindingImpl extends MineSettingActivityBinding implements com.example.minemoudle.generated.callback.OnCheckedChangeListener.Listener, com.example.minemoudle.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 12–17 are found by view id; slots 0–11 are not listed, so mapBindings finds those
        // views by their tag.
        sViewsWithIds.put(R.id.title_bar, 12);
        sViewsWithIds.put(R.id.tv_zhiwen, 13);
        sViewsWithIds.put(R.id.setting_zhiwen_hide, 14);
        sViewsWithIds.put(R.id.tv_bind_zfb, 15);
        sViewsWithIds.put(R.id.tv_detail, 16);
        sViewsWithIds.put(R.id.delete_all_tv, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback16;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback18;

    public MineSettingActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the number of array slots: root at 0, the eleven views that get listeners at 1–11,
        // and six id-mapped views at 12–17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private MineSettingActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot-to-field map, in constructor order: deleteAllRl 11, deleteAllTv 17, rlBindZfb 9,
        // rlClearFile 10, rlDeviceSet 8, rlNotification 7, settingShoushiSetting 3,
        // settingShoushiSwitch 2, settingZhiwenHide 14, settingZhiwenSwitch 1, switchHome 4,
        // switchScanMusic 5, switchScanEncrypted 6, titleBar 12, tvBindZfb 15, tvDetail 16,
        // tvZhiwen 13.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.Switch) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.Switch) bindings[1]
            , (android.widget.Switch) bindings[4]
            , (android.widget.Switch) bindings[6]
            , (android.widget.Switch) bindings[5]
            , (com.zenrelio.wisdomchat.base.adapter.widget.BaseTitleBarLayout) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            );
        // Only the tag-located views and the root have their tag reset to null; the id-mapped
        // views at slots 12–17 are left as they are.
        this.deleteAllRl.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlBindZfb.setTag(null);
        this.rlClearFile.setTag(null);
        this.rlDeviceSet.setTag(null);
        this.rlNotification.setTag(null);
        this.settingShoushiSetting.setTag(null);
        this.settingShoushiSwitch.setTag(null);
        this.settingZhiwenSwitch.setTag(null);
        this.switchHome.setTag(null);
        this.switchScanEncrypted.setTag(null);
        this.switchScanMusic.setTag(null);
        // Stores this binding on the root view so a later lookup from that view finds the same
        // binding.
        setRootTag(root);
        // listeners
        mCallback17 = new com.example.minemoudle.generated.callback.OnCheckedChangeListener(this, 5);
        mCallback15 = new com.example.minemoudle.generated.callback.OnClickListener(this, 3);
        mCallback23 = new com.example.minemoudle.generated.callback.OnClickListener(this, 11);
        // Checked-change sourceIds are 1, 2, 4, 5 and 6; click sourceIds are 3 and 7–11; a number
        // is handled only by the dispatch method of its own listener type.
        mCallback13 = new com.example.minemoudle.generated.callback.OnCheckedChangeListener(this, 1);
        mCallback21 = new com.example.minemoudle.generated.callback.OnClickListener(this, 9);
        mCallback19 = new com.example.minemoudle.generated.callback.OnClickListener(this, 7);
        mCallback20 = new com.example.minemoudle.generated.callback.OnClickListener(this, 8);
        mCallback16 = new com.example.minemoudle.generated.callback.OnCheckedChangeListener(this, 4);
        mCallback14 = new com.example.minemoudle.generated.callback.OnCheckedChangeListener(this, 2);
        mCallback22 = new com.example.minemoudle.generated.callback.OnClickListener(this, 10);
        mCallback18 = new com.example.minemoudle.generated.callback.OnCheckedChangeListener(this, 6);
        // Sets the listener flag, so the first executeBindings attaches all eleven callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 1 is set, because the wiring of the listeners is the only binding and
                // it does not depend on the vm value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set vm flag alone still reports pending work, even though executing it changes
            // nothing.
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
            setVm((com.example.minemoudle.setting.SettingViewModel) variable);
        }
        else {
            // Any variable id other than BR.vm is rejected with false and the variable is not
            // stored.
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable com.example.minemoudle.setting.SettingViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 0 marks the new vm; executeBindings tests only flag 1, so this leads to an
            // empty pass while the callbacks pick up the new vm on the next event.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields (local field count 0), so field changes never cause a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so flags set by a concurrent
            // setVm survive for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.minemoudle.setting.SettingViewModel vm = mVm;
        // Example: the constructor leaves 0x2, so the listeners are set; a later setVm leaves 0x1,
        // and 0x1 & 0x2 = 0 skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.deleteAllRl.setOnClickListener(mCallback23);
            this.rlBindZfb.setOnClickListener(mCallback21);
            this.rlClearFile.setOnClickListener(mCallback22);
            this.rlDeviceSet.setOnClickListener(mCallback20);
            this.rlNotification.setOnClickListener(mCallback19);
            this.settingShoushiSetting.setOnClickListener(mCallback15);
            // Checked-change callbacks fire for any change in checked state, not only for taps.
            this.settingShoushiSwitch.setOnCheckedChangeListener(mCallback14);
            this.settingZhiwenSwitch.setOnCheckedChangeListener(mCallback13);
            this.switchHome.setOnCheckedChangeListener(mCallback16);
            this.switchScanEncrypted.setOnCheckedChangeListener(mCallback18);
            this.switchScanMusic.setOnCheckedChangeListener(mCallback17);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // callbackArg_0 is the switch that changed and callbackArg_1 its new checked state; both
        // are forwarded unchanged.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.example.minemoudle.setting.SettingViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    // sourceId 1 comes from settingZhiwenSwitch.
                    vm.fingerChecked(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                com.example.minemoudle.setting.SettingViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    // sourceId 2 comes from settingShoushiSwitch.
                    vm.handerChecked(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // vm
                com.example.minemoudle.setting.SettingViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    // sourceId 4 comes from switchHome.
                    vm.homeBannerShow(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // vm
                com.example.minemoudle.setting.SettingViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    // sourceId 5 comes from switchScanMusic.
                    vm.screenVoice(callbackArg_0, callbackArg_1);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.example.minemoudle.setting.SettingViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    // sourceId 6 comes from switchScanEncrypted.
                    vm.secret(callbackArg_0, callbackArg_1);
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Click sourceIds cover six rows, and a sourceId without a case here falls through the
        // switch with no effect.
        switch(sourceId) {
            case 7: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.example.minemoudle.setting.SettingViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    // sourceId 7 comes from rlNotification.
                    vm.newNotification();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.example.minemoudle.setting.SettingViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    // sourceId 8 comes from rlDeviceSet.
                    vm.moreDeviceManager();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.example.minemoudle.setting.SettingViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    // sourceId 9 comes from rlBindZfb.
                    vm.bindZfb();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.example.minemoudle.setting.SettingViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    // sourceId 10 comes from rlClearFile.
                    vm.deleteDownloadFile();
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.example.minemoudle.setting.SettingViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    // sourceId 11 comes from deleteAllRl.
                    vm.deleteAll();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm
                com.example.minemoudle.setting.SettingViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    // sourceId 3 comes from settingShoushiSetting.
                    vm.handTouchChange();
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
