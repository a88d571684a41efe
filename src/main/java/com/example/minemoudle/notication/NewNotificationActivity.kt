/*
 * Shows the new-message notification settings screen. It loads the server's push and detail flags
 * through NotificationViewModel, keeps them in canReceiveMsg and canShowDetail, and sends both
 * back whenever either one changes. The detail switch is set from the server reply, while the
 * notification switch is reset from the system permission each time onResume runs. Tapping the
 * notification switch opens a system settings page, and a new push flag comes back from
 * PCLoginSettingActivity through onActivityResult.
 */
package com.example.minemoudle.notication

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle

import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.ViewModelProviders

import com.zenrelio.wisdomchat.base.adapter.bean.IMNotificationRes
import com.zenrelio.wisdomchat.base.adapter.utlis.CommonUtil
import com.example.messagemoudle.base.BaseActivity
import com.example.messagemoudle.utils.IntentUtils
import com.example.minemoudle.R
import com.example.minemoudle.databinding.MineNotificationSettingAcitivityBinding
import com.example.minemoudle.open.NotificationOpenActivity
import com.example.minemoudle.pclogin.PCLoginSettingActivity

/**
 * 新通知界面
 *
 */
class NewNotificationActivity : BaseActivity<MineNotificationSettingAcitivityBinding, NotificationViewModel>(), INotificationView {

    /**
     * Local copy of the server's is_show_short_message. It is set from the fetch reply and updated
     * on each change, so it can be compared against new switch values.
     */
    var canShowDetail: Int = 0//是否显示通知详情，0时详情开关为选中
    /**
     * Local copy of the server's is_push_app. It is resent with every detail change, because each
     * update request carries both flags.
     */
    var canReceiveMsg: Int = 0//是否可以接收消息

    /**
     * Request code for the PC login page; onActivityResult checks only resultCode, not this value.
     */
    var pcLoginSettingCode = 1

    /**
     * Becomes true once the PC login page returns result code 1; after that, notificationSetting
     * no longer resets the switch.
     */
    var isNotificationClick = false

    override fun initView() {
        // The model is only created here, so this must run before getNotificationDetail or its
        // model!! throws.
        viewModel.initModel()
        viewDataBinding.vm = viewModel
        viewDataBinding.titleBar.setTitle("新消息通知")

        // Asynchronous: the reply arrives later in getNotificationSettingSuccess, which sets the
        // detail switch.
        viewModel.getNotificationDetail()
    }

    override fun getViewModel(): NotificationViewModel {
        return ViewModelProviders.of(this).get(NotificationViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.mine_notification_setting_acitivity
    }


    /**
     * 推送设置
     * @param disabled 是否开启通知
     */
    override fun notificationSetting(disabled: Boolean) {
        // The switch state is not applied directly; it returns to the opposite of disabled, and
        // onResume later reads the real system permission.
        if(!isNotificationClick){
            viewDataBinding.sbNotification.isChecked =!disabled//还原开关状态，以系统设置为准
        }
        // API 21 to 25 gets the app notification settings screen with package and uid extras, API
        // 19 gets the app details screen, and every other level gets the app details screen with a
        // package URI and a new-task flag.
        if (Build.VERSION.SDK_INT >= 21 && Build.VERSION.SDK_INT < 26) {
            val localIntent = Intent()
            localIntent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            localIntent.putExtra("app_package", packageName)
            localIntent.putExtra("app_uid", applicationInfo.uid)
            startActivity(localIntent)
        } else if (Build.VERSION.SDK_INT == 19) {
            val localIntent = Intent()
            localIntent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            localIntent.addCategory(Intent.CATEGORY_DEFAULT)
            localIntent.data = Uri.parse("package:" + packageName)
            startActivity(localIntent)
        } else {
            var localIntent = Intent()
            localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            localIntent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            localIntent.data =
                    Uri.fromParts("package", packageName, null)
            startActivity(localIntent)

        }
    }

    /** 新消息通知设置页信息数据接口 */
    override fun getNotificationSettingSuccess(imNotificationRes: IMNotificationRes) {
        // The !! throws if the reply has no value object.
        canReceiveMsg = imNotificationRes.value!!.is_push_app
        canShowDetail = imNotificationRes.value!!.is_show_short_message

        // For example, is_show_short_message 0 leaves the detail switch checked, and 1 leaves it
        // unchecked.
        viewDataBinding.sbNotificationDetail.isChecked  = canShowDetail == 0//设置初始开关状态
    }

    /** 通知详情 */
    override fun setNotificationDetail(hideDetail: Boolean) {
        // For example, hideDetail true with canShowDetail 1 gives 0, which differs, so (0,
        // canReceiveMsg) is sent; a repeat of the same value sends nothing.
        var isShowDetail = if (hideDetail)  0 else 1 
        if (isShowDetail != canShowDetail) {
            viewModel.setNotification(isShowDetail,canReceiveMsg)
            // Updated before the server answers; on failure the view model reloads the settings.
            canShowDetail = isShowDetail
        }
    }



    /** 原生 通知渠道 声音设置 */
    override fun voiceSetting() {
        var intent = Intent("android.settings.CHANNEL_NOTIFICATION_SETTINGS")
        intent.putExtra("android.provider.extra.APP_PACKAGE", CommonUtil.getPackageName(this))
        intent.putExtra("android.provider.extra.CHANNEL_ID", "bf_big_group")
        // Starts the channel settings screen only if some activity resolves the intent; otherwise
        // the tap does nothing.
        if (packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
            startActivity(intent)
        }
    }

    /** 打开开通设置页 */
    override fun proOpenSetting() {
        IntentUtils.getInstance().toActivity(this, NotificationOpenActivity::class.java)
    }

    /** PC登录设置 */
    override fun pcLoginSetting() {
        var bundle = Bundle()
        // Hands the current push flag to the PC login page so it can show the current state.
        bundle.putInt("canReceiveMsg",canReceiveMsg)
        var intent = Intent(this, PCLoginSettingActivity::class.java)
        intent.putExtras(bundle)
        startActivityForResult(intent,pcLoginSettingCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A null result returns early, so super.onActivityResult is skipped in that case.
        if (data == null)
            return
        if (resultCode == 1) {
            isNotificationClick = true
            // A missing extra reads as 0; a changed value is sent together with the current
            // canShowDetail.
            val isPush = data.getIntExtra("canReceiveMsg",0)
            if(isPush != canReceiveMsg){
                viewModel.setNotification(canShowDetail,isPush)
                canReceiveMsg = isPush
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from system settings, so the switch matches
        // the current permission.
        val notification = NotificationManagerCompat.from(this)
        val isEnabled = notification.areNotificationsEnabled()
        viewDataBinding.sbNotification.isChecked = isEnabled
    }


}
