/*
 * These are the callbacks the ViewModel uses to report device-list and remote-logout results. Only
 * the logout failure message is non-null.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.devicemanage

import com.zenrelio.wisdomchat.base.adapter.bean.LoginDeviceInfo
import com.zenrelio.wisdomchat.base.adapter.view.IBaseView

interface IDeviceManageView : IBaseView {
    fun getDevicesSuccess(list: MutableList<LoginDeviceInfo.ValueBean>)
    fun getDevicesFail(msg: String?)
    fun logoutSuccess()
    fun logoutFail(msg: String)
}
