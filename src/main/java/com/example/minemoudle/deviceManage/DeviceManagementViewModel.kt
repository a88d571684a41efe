/*
 * Links the device-management screen to DeviceManagementModel. initModel creates the model, and
 * the PC and PAD switch handlers send a user's change. getDeviceData fetches the settings, parses
 * them into DeviceSetRes with GsonUtils and passes them to the attached view. initModel must run
 * before any other method, since each one dereferences model with a non-null assertion.
 */
package com.example.minemoudle.deviceManage

import android.view.View

import com.zenrelio.wisdomchat.base.adapter.bean.DeviceSetRes
import com.zenrelio.wisdomchat.base.adapter.callBack.StringNetCallBack
import com.zenrelio.wisdomchat.base.adapter.utlis.GsonUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.LogUtils
import com.zenrelio.wisdomchat.base.adapter.viewModel.BaseViewModel

class DeviceManagementViewModel : BaseViewModel<IDeviceManagementView,
        DeviceManagementModel<*>>() {


    override fun initModel() {
        model =DeviceManagementModel<Any?>()
    }

    fun pcChatSwitch(view: View, isOpen:Boolean){
        // Unless the view is pressed, the handler returns without a request. A checked state
        // changed from code does not send anything to the server.
        if (!view.isPressed) {
            return
        }
        setDeviceSetting("PC",isOpen)

    }
    /**
     * Same press guard as pcChatSwitch, for the PAD type.
     */
    fun padChatSwitch(view: View, isOpen:Boolean){
        if (!view.isPressed) {
            return
        }
        setDeviceSetting("PAD",isOpen)

    }

    private fun setDeviceSetting(type:String,isOpen:Boolean){
        // Failures are logged and the settings reloaded, so the switches show the server state again.
        model!!.deviceSetting(type,isOpen,object : StringNetCallBack<String>(){
            override fun onError(e: String?) {
                LogUtils.e( "设备同步" + e)
                getDeviceData()
            }

            // Success only logs, because the switch already shows what the user chose.
            override fun response(bean: String?) {
                LogUtils.e( "设备同步le" + bean)
            }

        })
    }

    fun getDeviceData(){
        model!!.getDeviceData(object :
                StringNetCallBack<String>() {
            // A failed load is only logged, and the view is not called.
            override fun onError(e: String?) {
                LogUtils.e( "设备信息" + e)
            }

            override fun response(bean: String?) {
                LogUtils.e( "设备信息" + bean)
                val deviceSetRes = GsonUtils.fromLocalJson<DeviceSetRes>(bean, DeviceSetRes::class.java)
                attachView.getDeviceData(deviceSetRes)
            }


        })
    }

}
