/*
 * Declares the typed view fields and the DeviceSettingViewModel variable of the device-setting
 * layout, plus static factories that inflate or bind that layout through the data binding library.
 * Callers reach the views through sbPadSet, sbPcSet and titleBar. They supply the view model with
 * setVm, which the subclass implements to store it in mVm and schedule a rebind.
 */
package com.example.minemoudle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrelio.wisdomchat.base.adapter.widget.BaseTitleBarLayout;
import com.example.minemoudle.R;
import com.example.minemoudle.device.DeviceSettingViewModel;

public abstract class MineDeviceSettingActivityBinding extends ViewDataBinding {
    @NonNull
    public final Switch sbPadSet;
    @NonNull
    public final Switch sbPcSet;
    @NonNull
    public final BaseTitleBarLayout titleBar;
    /**
     * Only the subclass's setVm writes this field, and it stays null until then.
     */
    @Bindable
    protected DeviceSettingViewModel mVm;

    /**
     * The subclass passes views taken from its mapped binding slots; the order of these parameters
     * must match its casts.
     */
    protected MineDeviceSettingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Switch sbPadSet, Switch sbPcSet, BaseTitleBarLayout titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sbPadSet = sbPadSet;
        this.sbPcSet = sbPcSet;
        this.titleBar = titleBar;
    }

    public abstract void setVm(@Nullable DeviceSettingViewModel Vm);

    @Nullable
    public DeviceSettingViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static MineDeviceSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component held by
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MineDeviceSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MineDeviceSettingActivityBinding>inflateInternal(inflater, R.layout.mine_device_setting_activity, root, attachToRoot, component);
    }
    @NonNull
    public static MineDeviceSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MineDeviceSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // There is no parent and attachToRoot is false, so the root view comes back unattached.
        return ViewDataBinding.<MineDeviceSettingActivityBinding>inflateInternal(inflater, R.layout.mine_device_setting_activity, null, false, component);
    }
    @NonNull
    public static MineDeviceSettingActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MineDeviceSettingActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // This only applies to a view already inflated from mine_device_setting_activity; the cast
        // relies on bind returning the binding class mapped to that layout id.
        return (MineDeviceSettingActivityBinding)bind(component, view, R.layout.mine_device_setting_activity);
    }
}
