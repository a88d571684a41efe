/*
 * Drives the settings screen. It binds the view model, reads the fingerprint hardware state once
 * in initView, and refreshes every switch from stored preferences on each resume. Tapping the
 * fingerprint switch opens a verification dialog and starts identification. Only a successful
 * match flips the stored finger flag, so the switch shows the persisted state rather than the tap.
 * Clearing everything runs in a fixed order: a confirm dialog, then cache deletion in the
 * background, then a system command whose success posts a logout event.
 */
package com.example.minemoudle.setting

import android.app.Dialog
import android.os.AsyncTask
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.zenrelio.wisdomchat.base.adapter.base.BaseApplication
import com.zenrelio.wisdomchat.base.adapter.enums.PermissionTypeEnum
import com.zenrelio.wisdomchat.base.adapter.logpoint.LogEventManager
import com.zenrelio.wisdomchat.base.adapter.sp.GestureSp
import com.zenrelio.wisdomchat.base.adapter.sp.TicketSp
import com.zenrelio.wisdomchat.base.adapter.utlis.EventBusUtil
import com.zenrelio.wisdomchat.base.adapter.utlis.LogUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.PreferenceUtil
import com.zenrelio.wisdomchat.base.adapter.utlis.ToastUtil
import com.zenrelio.wisdomchat.base.adapter.utlis.UserPermissionUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.oss.FilePathUtils
import com.bf.ag33.LogoutEvent
import com.bf.ag33.ProcessClientIM
import com.bf.ag33.ProcessClientIMProtocol
import com.bf.ag33.imclient.SendSystemCmdCB
import com.renvanex.redbug.RedBagCallback
import com.renvanex.redbug.RedBagEntity
import com.bumptech.glide.Glide
import com.example.messagemoudle.base.BaseActivity
import com.example.messagemoudle.utils.DataCleanManager
import com.example.messagemoudle.utils.IntentUtils
import com.example.minemoudle.R
import com.example.minemoudle.databinding.MineSettingActivityBinding
import com.example.minemoudle.device.DeviceSettingActivity
import com.example.minemoudle.hand.HandTouchActivity
import com.example.minemoudle.notication.NewNotificationActivity
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener
import com.kongzue.dialog.util.BaseDialog
import com.kongzue.dialog.util.DialogSettings
import com.kongzue.dialog.v3.MessageDialog
import com.kongzue.dialog.v3.TipDialog
import com.kongzue.dialog.v3.WaitDialog
import com.wei.android.lib.fingerprintidentify.FingerprintIdentify
import com.wei.android.lib.fingerprintidentify.base.BaseFingerprint

class SettingActivity : BaseActivity<MineSettingActivityBinding, SettingViewModel>(), ISettingView {
    /**
     * fingerCheck only opens verification while this is true. Its else branch resets it to true,
     * so a false value suppresses exactly one dialog.
     */
    var isClickFinger: Boolean? = true
    var dialog: Dialog? = null
    var fingerprintIdentify: FingerprintIdentify? = null
    /**
     * Stays null until initView assigns the hardware state. initSetting casts it to Boolean, so
     * initView must run before the first onResume.
     */
    var isFingerEnable: Boolean? = null
    var isFingerHad: Boolean? = false
    /**
     * Set to true by both lockout callbacks and never reset in this class, so later toggles only
     * show the locked toast.
     */
    var isLocked: Boolean? = false

    override fun getViewModel(): SettingViewModel {
        return ViewModelProviders.of(this).get(SettingViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.mine_setting_activity
    }

    override fun initView() {
        viewDataBinding.vm = viewModel
        viewModel!!.initModel(this)
        viewDataBinding.titleBar.setTitle(getString(R.string.setting))
        // The view model builds the verification dialog. fingerCancel and the identify callbacks
        // dismiss the same instance.
        dialog = viewModel!!.initVerifyFingerDialog(this)
        fingerprintIdentify = FingerprintIdentify(this)
        fingerprintIdentify!!.setSupportAndroidL(true)
        fingerprintIdentify!!.init()
        isFingerEnable = fingerprintIdentify!!.isHardwareEnable
        isFingerHad = fingerprintIdentify!!.isFingerprintEnable
        // With no enrolled fingerprint, the stored flag is cleared, so initSetting never shows the
        // switch checked when verification is impossible.
        if (!isFingerHad!!) {
            GestureSp.getInstance().putFingerFlg(false)
        }
        showDeleteAllBtn()
    }

    private fun showDeleteAllBtn() {
        // Without this permission the delete-all row keeps its layout visibility.
        if (UserPermissionUtils.hasPermission(
                PermissionTypeEnum.Permission_TYPE_Delete_All)) {
            viewDataBinding.deleteAllRl.visibility = View.VISIBLE
        }
    }

    override fun onResume() {
        super.onResume()
        // Rereads all stored values whenever the screen returns to the foreground, so switches
        // match preferences changed on screens opened from here.
        initSetting()
    }

    fun initSetting() {
        // Exactly one of the two fingerprint views is visible. Missing hardware shows the
        // placeholder row, and present hardware shows the switch.
        viewDataBinding.settingZhiwenHide.visibility =
            if (isFingerEnable as Boolean) View.GONE else View.VISIBLE
        viewDataBinding.settingZhiwenSwitch.visibility =
            if (isFingerEnable as Boolean) View.VISIBLE else View.GONE
        val gestureSp = GestureSp.getInstance()
        viewDataBinding.settingZhiwenSwitch.isChecked = gestureSp.fingerFlg
        viewDataBinding.settingShoushiSwitch.isChecked = gestureSp.gestureFlag
        // The gesture settings entry is shown only while gesture unlock is enabled.
        viewDataBinding.settingShoushiSetting.visibility =
            if (GestureSp.getInstance().gestureFlag) View.VISIBLE else View.GONE
        // Defaults when a key was never stored: "daiban" and the beep are on, and encryption is
        // off.
        viewDataBinding.switchHome.isChecked = PreferenceUtil.getBoolean(this, "daiban", true)
        viewDataBinding.switchScanMusic.isChecked =
            PreferenceUtil.getBoolean(this, "preferences_play_beep", true)
        viewDataBinding.switchScanEncrypted.isChecked =
            PreferenceUtil.getBoolean(this, "preferences_encrypt", false)
        viewDataBinding.tvBindZfb.text =
            if (PreferenceUtil.getBoolean(BaseApplication.getInstance(),
                    "isBindZFB",
                    false)) "解绑支付宝" else "绑定支付宝"
    }

    /**
     * By the time this runs the switch has already moved. With no enrolled fingerprint, it is
     * reverted and a toast is shown. A user press is reverted too, so the switch changes only in
     * onSucceed. For example, off, tap, checked=true, reset to false, and a match then sets it to
     * true.
     */
    override fun fingerCheck(view: View, checked: Boolean) {
        if (!isFingerHad!!) {
            viewDataBinding.settingZhiwenSwitch.isChecked = !checked
            ToastUtil.show("请先录入指纹")
            return
        }
        if (view.isPressed) {
            viewDataBinding.settingZhiwenSwitch.isChecked = !checked
        }
        if (isLocked!!) {
            ToastUtil.show("指纹已被锁定")
            return  //指纹被锁定，无法点击
        }
        if (isClickFinger!!) {
            // Prevents a second identification from starting while the dialog is already open.
            if (!dialog!!.isShowing) {
                dialog!!.show()
                initVerify()
            }
        } else {
            isClickFinger = true
        }
    }

    override fun fingerCancel() {
        // Dismissing the dialog and cancelling identification together stops the sensor from
        // listening after the user backs out.
        dialog!!.dismiss()
        fingerprintIdentify!!.cancelIdentify()
    }

    override fun handTouchConfig(type: String) {
        IntentUtils.getInstance().toActivity(this, HandTouchActivity::class.java, type)
    }

    override fun deviceManage() {
        IntentUtils.getInstance().toActivity(this, DeviceSettingActivity::class.java)
    }

    override fun newNotification() {
        IntentUtils.getInstance().toActivity(this, NewNotificationActivity::class.java)
    }

    override fun deleteDownloadFile() {
        MessageDialog.build(this)
            .setStyle(DialogSettings.STYLE.STYLE_IOS)
            .setTheme(DialogSettings.THEME.LIGHT)
            .setTitle("提示")
            .setMessage("是否删除本地缓存数据")
            .setOkButton("确认",
                object : OnDialogButtonClickListener {
                    override fun onClick(baseDialog: BaseDialog?, v: View?): Boolean {
                        // Deletes only data under the content file path, then records the clear as
                        // a log event.
                        DataCleanManager.cleanApplicationData(this@SettingActivity,
                            FilePathUtils.getContentFilePath())
                        LogEventManager.appCacheClear()
                        return false
                    }
                })
            .setCancelButton("取消")
            .show()
    }

    override fun deleteAll() {
        MessageDialog.build(this)
            .setStyle(DialogSettings.STYLE.STYLE_IOS)
            .setTheme(DialogSettings.THEME.LIGHT)
            .setTitle("一键清除")
            .setMessage("本操作将清除该账号登录过所有设备内的所有信息。清理后需要重新登录。")
            .setOkButton("确认",
                object : OnDialogButtonClickListener {
                    override fun onClick(baseDialog: BaseDialog?, v: View?): Boolean {
                        deleteAsync()
                        return false
                    }
                })
            .setCancelButton("取消")
            .show()
    }

    /**
     * Logs in with the stored ticket. Success persists isBindZFB, so later initSetting calls show
     * the unbind label.
     */
    override fun bindZFB() {
        RedBagEntity.getInstance()
            .onLogin(this, TicketSp.getInstance().ticket, object : RedBagCallback {
                override fun onSuccess(code: Int, arg1: String, arg2: String) {
                    Log.i("bindzfb",
                        "$code         $arg1      $arg2")
                    PreferenceUtil.putBoolean(BaseApplication.getInstance(), "isBindZFB", true)
                    runOnUiThread { viewDataBinding.tvBindZfb.text = "解绑支付宝" }
                }

                override fun onFail(code: Int, msg: String, arg2: String) {
                    runOnUiThread { ToastUtil.show(msg) }
                }
            })
    }

    override fun unbindZFB() {
        // Changes only the label. The stored isBindZFB value is left untouched.
        viewDataBinding.tvBindZfb.text = "绑定支付宝"
    }


    /**
     * onPreExecute and onPostExecute run on the main thread and doInBackground runs off it. The
     * order is: wait dialog and Glide memory clear, then disk cache deletion, then the device
     * command.
     */
    private fun deleteAsync() {
        object : AsyncTask<Void?, Void?, Void?>() {
            /**
             * This field shadows the activity's fingerprint dialog inside the task, so doDismiss
             * here affects only the wait dialog.
             */
            var dialog: TipDialog? = null
            override fun onPreExecute() {
                super.onPreExecute()
                dialog = WaitDialog.show(this@SettingActivity, "删除中,请稍等...")
                // Glide's memory cache must be cleared on the main thread, which is why this
                // happens here rather than in doInBackground.
                Glide.get(BaseApplication.getInstance()).clearMemory()
            }

            override fun onPostExecute(aVoid: Void?) {
                super.onPostExecute(aVoid)
                // sendDeleteCommand shows its own wait dialog before this one is dismissed, so a
                // wait indicator stays on screen without a gap.
                sendDeleteCommand()
                dialog!!.doDismiss()
            }

            override fun doInBackground(vararg voids: Void?): Void? { // 清理缓存等操作
                DataCleanManager.deleteAllCache()
                return null
            }
        }.execute()
    }

    private fun sendDeleteCommand() { // 发送清除消息的命令
        val dialog = WaitDialog.show(this@SettingActivity, "删除中,请稍等...")
        // Sends system command 1. The callback may arrive off the UI thread, so dismissals and
        // toasts are posted with runOnUiThread.
        ProcessClientIM.getInstance().SendSystemCommand(1, object : SendSystemCmdCB {
            override fun onSendSystemCmdCB(
                flag: ProcessClientIMProtocol.RespSysCommand.Flag?,
                command: ProcessClientIMProtocol.RespSysCommand?,
            ): Int {
                // A flag number of 0 is treated as success and posts LogoutEvent. Any other value
                // shows a failure toast and keeps the session.
                if (flag!!.number == 0) {
                    runOnUiThread { dialog!!.doDismiss() }
                    EventBusUtil.postEvent(LogoutEvent())
                    LogUtils.d("sendSystemCmd", "命令发送成功")
                } else {
                    runOnUiThread { dialog!!.doDismiss() }
                    showFailMessage("其他设备删除失败")
                    LogUtils.d("sendSystemCmd", "命令发送失败")
                }
                // Returns 0 on both branches.
                return 0
            }
        })
        LogUtils.d("sendSystemCmd", "开始发送命令")
    }

    /**
     * Posts to the UI thread, so it can be called from the command callback's thread.
     */
    internal fun showFailMessage(msg: String) {
        runOnUiThread { ToastUtil.show(msg) }
    }

    fun initVerify() {
        // Allows up to 3 attempts. onNotMatch reports how many remain, and exhausting them leads
        // to onFailed.
        fingerprintIdentify!!.startIdentify(3, object : BaseFingerprint.IdentifyListener {
            override fun onSucceed() {
                val instance = GestureSp.getInstance()
                // A match inverts the stored flag. If it was on, it turns off, and if it was off,
                // it turns on. The switch is set to the new value, overriding the revert done in
                // fingerCheck.
                if (instance.fingerFlg == true) {
                    //关闭指纹
                    ToastUtil.show("指纹验证功能已取消")
                    GestureSp.getInstance().putFingerFlg(false)
                    viewDataBinding.settingZhiwenSwitch.isChecked = false
                } else {
                    //开启指纹
                    ToastUtil.show("指纹验证功能已打开")
                    GestureSp.getInstance().putFingerFlg(true)
                    viewDataBinding.settingZhiwenSwitch.isChecked = true
                }
                dialog!!.dismiss()
            }

            override fun onNotMatch(availableTimes: Int) {
                ToastUtil.show("验证失败，您还有" + availableTimes + "次机会")
            }

            // A lockout during identification marks the screen locked, closes the dialog if it is
            // open and stops the sensor.
            override fun onFailed(isDeviceLocked: Boolean) {
                ToastUtil.show("验证失败指纹暂被锁定")
                isLocked = true
                if (dialog!!.isShowing) {
                    dialog!!.dismiss()
                }
                fingerprintIdentify!!.cancelIdentify()
            }

            // Identification could not even start because the device is locked. The state is
            // marked locked, but the dialog is not dismissed here.
            override fun onStartFailedByDeviceLocked() {
                isLocked = true
                ToastUtil.show("验证失败，指纹已被锁定")
                fingerprintIdentify!!.cancelIdentify()
            }
        })
    }
}
