/*
 * Shows the PC and PAD chat-sync switches. initView binds the view model and requests the
 * settings. The parsed reply comes back through getDeviceData, which sets both switches. When the
 * user flips a switch, the layout calls the view model directly rather than this class.
 */
package com.example.minemoudle.device

import androidx.lifecycle.ViewModelProviders

import com.zenrelio.wisdomchat.base.adapter.bean.DeviceSetRes
import com.zenrelio.wisdomchat.base.adapter.utlis.NumberUtils
import com.example.messagemoudle.base.BaseActivity
import com.example.minemoudle.R
import com.example.minemoudle.databinding.MineDeviceSettingActivityBinding

class DeviceSettingActivity :BaseActivity<MineDeviceSettingActivityBinding,DeviceSettingViewModel>(),IDeviceSettingView {


    /**
     * initModel must run first, because the fetch below and the switch handlers reach the model
     * through a non-null assertion.
     */
    override fun initView() {
        viewModel!!.initModel()
        viewDataBinding.vm = viewModel
        viewDataBinding.titleBar.setTitle("多设备管理")
        viewModel!!.getDeviceData()
    }

    override fun getViewModel(): DeviceSettingViewModel {
        return ViewModelProviders.of(this).get(DeviceSettingViewModel::class.java)
    }

    override fun getLayoutId(): Int {
       return R.layout.mine_device_setting_activity
    }


    override fun getDeviceData(resBean: DeviceSetRes) {
        // A null or empty list leaves both switches as they were.
        if (resBean.value!=null&&resBean.value.size>0){
            for (deviceBean in resBean.value){
                // Only the types PC and PAD are handled, and other entries are skipped. A later
                // entry of the same type overrides an earlier one. A chat_status of 1 checks the
                // switch, and any other value clears it.
                when(deviceBean.device_type){
                    "PC"->{
                        viewDataBinding.sbPcSet.isChecked=(NumberUtils.safeInt(deviceBean.chat_status)==1)
                    }
                    "PAD"->{
                        viewDataBinding.sbPadSet.isChecked=(NumberUtils.safeInt(deviceBean.chat_status)==1)
                    }

                }
            }
        }
    }

    override fun setPADDevice(isOpen: Boolean) {

    }

    override fun setPCDevice(isOpen: Boolean) {
    }
}
