/*
 * Connects the settings screen to its view. Switch handlers ignore changes not made by a press,
 * then either save a preference flag or pass the action to ISettingView. Plain actions go straight
 * to the view. bindZfb reads the isBindZFB flag to pick a dialog: the unbind dialog calls
 * SettingModel and clears the flag on success, and the bind dialog leaves the binding to the view.
 * initModel(context) must run before bindZfb, because the dialogs and the toast use context!!.
 */
package com.example.minemoudle.setting

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.zenrelio.wisdomchat.base.adapter.base.BaseApplication
import com.zenrelio.wisdomchat.base.adapter.callBack.StringNetCallBack
import com.zenrelio.wisdomchat.base.adapter.inter.FingerCancelCallBack
import com.zenrelio.wisdomchat.base.adapter.net.HttpResult
import com.zenrelio.wisdomchat.base.adapter.utlis.GsonUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.PreferenceUtil
import com.zenrelio.wisdomchat.base.adapter.viewModel.BaseViewModel
import com.example.messagemoudle.dialog.DialogUtils
import com.example.messagemoudle.utils.IntentUtils
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener
import com.kongzue.dialog.util.BaseDialog
import com.kongzue.dialog.util.DialogSettings
import com.kongzue.dialog.v3.MessageDialog

/**
 * @Description:设置
 */
class SettingViewModel : BaseViewModel<ISettingView, SettingModel<*>>() {
    /**
     * 上下文
     */
    var context: AppCompatActivity? = null
    override fun initModel() {
        model = SettingModel<Any>()
    }

    /**
     * Use this overload rather than initModel() alone, because bindZfb dereferences context with
     * !! and throws if it was never set.
     */
    fun initModel(context: AppCompatActivity) {
        initModel()
        this.context = context
    }

    /**
     * 指纹验证开关
     */
    fun fingerChecked(view: View, isChecked: Boolean) {
        // isPressed is true only while the user is touching the switch, so a change made from code
        // returns here with no side effect.
        if (!view.isPressed) {
            return
        }
        attachView.fingerCheck(view, isChecked)
    }

    /**
     * 手势密码开关
     */
    fun handerChecked(view: View, isChecked: Boolean) {
        if (!view.isPressed) {
            return
        }
        // Checked maps to HAND_LOCK and unchecked to HAND_UNLOCK, both behind the same press
        // guard.
        if (isChecked) {
            attachView.handTouchConfig(IntentUtils.HAND_LOCK)
        } else {
            attachView.handTouchConfig(IntentUtils.HAND_UNLOCK)

        }
    }

    /**
     * 首页事宜配置
     */
    fun homeBannerShow(view: View, isChecked: Boolean) {
        if (!view.isPressed) {
            return
        }
        PreferenceUtil.putBoolean(BaseApplication.getInstance(), "daiban", isChecked)
    }

    /**
     * 新消息通知
     */
    fun newNotification() {
        attachView.newNotification()
    }

    /**
     * 屏幕与声音开关
     */
    fun screenVoice(view: View, isChecked: Boolean) {
        if (!view.isPressed) {
            return
        }
        // One switch writes both keys, so beep and vibrate are always saved with the same value.
        PreferenceUtil.putBoolean(
            BaseApplication.getInstance(),
            "preferences_play_beep",
            isChecked
        )
        PreferenceUtil.putBoolean(
            BaseApplication.getInstance(),
            "preferences_vibrate",
            isChecked
        )
    }

    /**
     * 加密开关
     */
    fun secret(view: View, isChecked: Boolean) {
        if (!view.isPressed) {
            return
        }
        PreferenceUtil.putBoolean(
            BaseApplication.getInstance(),
            "preferences_encrypt",
            isChecked
        )
    }

    /**
     * 修改手势密码
     */
    fun handTouchChange() {
        attachView.handTouchConfig(IntentUtils.HAND_CHANGE)
    }

    /**
     * 多设备管理
     */
    fun moreDeviceManager() {
        attachView.deviceManage()

    }

    /**
     * 清空下载的文件
     */
    fun deleteDownloadFile() {
        attachView.deleteDownloadFile()
    }

    /**
     * 清空所有的数据
     */
    fun deleteAll() {
        attachView.deleteAll()
    }


    /**
     * 初始化dialog弹窗
     */
    fun initVerifyFingerDialog(context: Context): Dialog {
        // When the callback's onCancel fires, the attached view's fingerCancel is called.
        return DialogUtils.showFingerVertify(context, object : FingerCancelCallBack {
            override fun onCancel() {
                attachView!!.fingerCancel()
            }
        })
    }

    /**
     * 绑定或解绑支付宝
     */
    fun bindZfb() {
        // A missing flag reads as false, so a user never recorded as bound gets the bind prompt.
        if (PreferenceUtil.getBoolean(BaseApplication.getInstance(), "isBindZFB", false)) {

            MessageDialog.build(context!!)
                .setStyle(DialogSettings.STYLE.STYLE_IOS)
                .setTheme(DialogSettings.THEME.LIGHT)
                .setTitle("提示")
                .setMessage("是否解绑支付宝")
                .setOkButton("确认", object : OnDialogButtonClickListener {
                    override fun onClick(baseDialog: BaseDialog?, v: View?): Boolean {
                        // The local flag is cleared only after the server answers with code 0.
                        // Another code is shown as an error; then nothing changes, so isBindZFB
                        // stays true.
                        model!!.unBindZfb(object : StringNetCallBack<Any>() {
                            override fun response(bean: Any?) {
                                // bean is cast to String? and parsed into HttpResult. If the
                                // answer is null, answer?.code is null, which is not 0, so the
                                // failure goes to onError.
                                val answer = GsonUtils.fromLocalJson(bean as String?, HttpResult::class.java)
                                if (answer?.code != 0) {
                                    onError(answer?.message)
                                    return
                                }
                                PreferenceUtil.putBoolean(
                                    BaseApplication.getInstance(),
                                    "isBindZFB",
                                    false
                                )
                                attachView.unbindZFB()
                            }

                            override fun onError(errorMsg: String?) {
                                // Falls back to a generic failure text when the server sends no
                                // message.
                                Toast.makeText(context!!, errorMsg ?: "解绑失败", Toast.LENGTH_SHORT).show()
                            }
                        })
                        return false
                    }
                })
                .setCancelButton("取消")
                .show()

        } else {
            MessageDialog.build(context!!)
                .setStyle(DialogSettings.STYLE.STYLE_IOS)
                .setTheme(DialogSettings.THEME.LIGHT)
                .setTitle("提示")
                .setMessage("是否绑定支付宝")
                .setOkButton("确认", object : OnDialogButtonClickListener {
                    override fun onClick(baseDialog: BaseDialog?, v: View?): Boolean {
                        // The binding is left to the view, so isBindZFB is not set here.
                        attachView.bindZFB()
                        return false
                    }
                })
                .setCancelButton("取消")
                .show()
        }
    }
}
