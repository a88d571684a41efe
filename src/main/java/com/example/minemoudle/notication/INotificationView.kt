package com.example.minemoudle.notication

import com.zenrelio.wisdomchat.base.adapter.bean.IMNotificationRes
import com.zenrelio.wisdomchat.base.adapter.view.IBaseView

/** 新消息通知页视图接口 */
interface INotificationView : IBaseView {
    /** 推送设置*/
    fun notificationSetting(disabled: Boolean)
    /** 通知详情 */
    fun setNotificationDetail(hideDetail: Boolean)
    /** 新消息通知设置页信息数据接口 */
    fun getNotificationSettingSuccess(imNotificationRes: IMNotificationRes)
    /** 原生 通知渠道 声音设置 */
    fun voiceSetting()
    /** 打开开通设置页 */
    fun proOpenSetting()
    /** PC登录设置 */
    fun pcLoginSetting()
}
