/*
 * Callbacks the device-management view model uses to reach its screen. getDeviceData receives the
 * parsed settings reply.
 */
package com.example.minemoudle.deviceManage

import com.zenrelio.wisdomchat.base.adapter.bean.DeviceSetRes
import com.zenrelio.wisdomchat.base.adapter.view.IBaseView

interface IDeviceManagementView : IBaseView {
    fun getDeviceData(resBean: DeviceSetRes)
    fun setPCDevice(isOpen:Boolean)
    fun setPADDevice(isOpen:Boolean)

}
