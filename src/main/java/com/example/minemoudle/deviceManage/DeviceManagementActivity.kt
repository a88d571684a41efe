/*
 * Device-management screen built on activity_device_manage_layout. initView creates the model,
 * binds the view model as vm, sets the title and requests the device settings. The reply returns
 * through getDeviceData, whose body only checks that the list is non-null and non-empty.
 */
package com.example.minemoudle.deviceManage

import androidx.lifecycle.ViewModelProviders

import com.zenrelio.wisdomchat.base.adapter.bean.DeviceSetRes
import com.example.messagemoudle.base.BaseActivity
import com.example.minemoudle.R
import com.example.minemoudle.databinding.ActivityDeviceManageLayoutBinding

class DeviceManagementActivity :BaseActivity<ActivityDeviceManageLayoutBinding,DeviceManagementViewModel>(),IDeviceManagementView {


    /**
     * initModel must come first, because the fetch below dereferences the model with a non-null
     * assertion.
     */
    override fun initView() {
        viewModel!!.initModel()
        viewDataBinding.vm = viewModel
        viewDataBinding.titleBar.setTitle("多设备管理")
        viewModel!!.getDeviceData()
    }

    override fun getViewModel(): DeviceManagementViewModel {
        return ViewModelProviders.of(this).get(DeviceManagementViewModel::class.java)
    }

    override fun getLayoutId(): Int {
       return R.layout.activity_device_manage_layout
    }


    override fun getDeviceData(resBean: DeviceSetRes) {
        if (resBean.value!=null&&resBean.value.size>0){
        }
    }

    override fun setPADDevice(isOpen: Boolean) {

    }

    override fun setPCDevice(isOpen: Boolean) {
    }
}
