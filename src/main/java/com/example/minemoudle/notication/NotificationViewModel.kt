/*
 * Connects the screen's controls to the view interface and the model. The activity binds this
 * object as vm and attaches itself as the view. Handlers that take a View return early unless the
 * view is pressed, so the activity's own isChecked assignments are not forwarded. A fetch parses
 * the reply into IMNotificationRes and passes it to the view.
 */
package com.example.minemoudle.notication

import android.view.View

import com.zenrelio.wisdomchat.base.adapter.bean.IMNotificationRes
import com.zenrelio.wisdomchat.base.adapter.callBack.StringNetCallBack
import com.zenrelio.wisdomchat.base.adapter.utlis.GsonUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.LogUtils
import com.zenrelio.wisdomchat.base.adapter.viewModel.BaseViewModel

/**
 * 新消息通知逻辑类
 */
class NotificationViewModel : BaseViewModel<INotificationView, NotificationModel<*>>() {
    override fun initModel() {
        model = NotificationModel<Any>()
    }
    /**
     * 设置授权
     */
    fun newNotificationSetting(view: View, disabled:Boolean) {
        // Switch listeners also fire on changes made from code, so this check keeps only changes
        // the user made by touch.
        if (!view.isPressed) return
        attachView.notificationSetting(disabled)
    }
    /**
     * 设置新消息通知详情
     */
    fun newNotificationDetail(view: View, hideDetail:Boolean){
        if (!view.isPressed) return
        attachView.setNotificationDetail(hideDetail)
    }

    /**
     * 新设置消息通知
     */
    fun setNotification(is_show_short_message: Int,is_push_app: Int){
        // model is only set by initModel, so initModel must run first or the !! throws. On error the
        // settings are reloaded from the server so the activity's local values match it again.
        model!!.setNotificationState(is_show_short_message,is_push_app,object : StringNetCallBack<String>() {
            override fun response(bean: String) {
                // A success is only logged; the body is not checked, and the activity keeps the
                // values it has already stored.
                LogUtils.e("设备管理"+bean)
            }
            override fun onError(e: String?) {
                LogUtils.e("设备管理"+e)
                getNotificationDetail()
            }
        })
    }
    /**
     * 获取详情
     */
    fun getNotificationDetail(){
        model!!.getNotificationState(object : StringNetCallBack<String>() {
            override fun response(bean: String) {
                LogUtils.e(bean)
                val imNotificationRes: IMNotificationRes = GsonUtils.fromLocalJson(bean, IMNotificationRes::class.java)
                attachView.getNotificationSettingSuccess(imNotificationRes)
            }
            // Fetch failures are ignored, so the switches keep the values they already have.
            override fun onError(e: String?) {
            }
        })
    }

    /**
     * 打开通知渠道设置
     */
    fun openChannelSetting(){
        attachView.voiceSetting()
    }
    /**
     * 打开开通设置页 */
    fun proOpenSetting(){
        attachView.proOpenSetting()
    }

    /** PC登录设置 */
    fun pcLoginSetting(){
        attachView.pcLoginSetting()
    }


}
