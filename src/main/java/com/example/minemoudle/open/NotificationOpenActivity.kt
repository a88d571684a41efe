package com.example.minemoudle.open

import android.widget.CompoundButton
import com.zenrelio.wisdomchat.base.adapter.utlis.PreferenceUtil
import com.zenrelio.wisdomchat.base.adapter.viewModel.BaseViewModelInter
import com.example.messagemoudle.base.BaseActivity
import com.example.minemoudle.R
import com.example.minemoudle.databinding.MineNotificationOpenActivityBinding

/**
 * 新消息通知的声音与震动开关
 */
class NotificationOpenActivity : BaseActivity<MineNotificationOpenActivityBinding, BaseViewModelInter<*>?>() {

    companion object {
        const val KEY_VOICE = "notification_voice"
        const val KEY_VIBRATE = "notification_vibrate"
    }

    override fun getLayoutId(): Int = R.layout.mine_notification_open_activity

    override fun getViewModel(): BaseViewModelInter<*>? = null

    override fun initView() {
        viewDataBinding.titleBar.setTitle("通知开启设置")
        viewDataBinding.sbNotificationMusic.isChecked = PreferenceUtil.getBoolean(this, KEY_VOICE, true)
        viewDataBinding.sbNotificationVibrate.isChecked = PreferenceUtil.getBoolean(this, KEY_VIBRATE, true)
        viewDataBinding.setVm(this)
    }

    fun voice(view: CompoundButton, isChecked: Boolean) {
        PreferenceUtil.putBoolean(this, KEY_VOICE, isChecked)
    }

    fun vibrate(view: CompoundButton, isChecked: Boolean) {
        PreferenceUtil.putBoolean(this, KEY_VIBRATE, isChecked)
    }
}
