/*
 * Declares what the settings view model asks its attached view to do: ZFB binding, device and
 * notification pages, fingerprint and gesture locks, and clearing data.
 */
package com.example.minemoudle.setting

import android.view.View
import com.zenrelio.wisdomchat.base.adapter.view.IBaseView

interface ISettingView : IBaseView {
    /**
     * 绑定支付宝
     */
    fun bindZFB()
    /**
     * SettingViewModel calls this only after the unbind request returns code 0.
     */
    fun unbindZFB()
    fun deviceManage()
    fun newNotification()
    /**
     * 初始化指纹popu
     */
    fun fingerCheck(view: View,isChecked:Boolean)
    /**
     * 取消指纹验证
     */
    fun fingerCancel()
    /**
     * 设置手势密码
     */
    fun handTouchConfig(type: String)


    /**
     * 清空下载文件
     */
    fun deleteDownloadFile()

    /**
     * 清空所有数据
     */
    fun deleteAll()
}
