/*
 * Shows a fingerprint dialog on start and runs identification with avaliableTimesGlob tries.
 * mFlag, read from the TYPE extra, decides what success does: 1 routes to login or to main
 * depending on the stored user name, and 2 only closes. A failure or a device lock sets isClick
 * and dismisses the dialog. After that, showVertifyDialog goes to the gesture check page if a
 * gesture is set, or else offers a confirm dialog that logs out.
 */
package com.example.minemoudle.verify

import com.alibaba.android.arouter.facade.annotation.Route
import com.zenrelio.wisdomchat.base.adapter.router.RouterActivityBasePath
import android.app.Dialog
import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.zenrelio.wisdomchat.base.adapter.inter.ConfirmCallBack
import com.zenrelio.wisdomchat.base.adapter.inter.FingerCancelCallBack
import com.zenrelio.wisdomchat.base.adapter.sp.GestureSp
import com.zenrelio.wisdomchat.base.adapter.sp.UserSp
import com.zenrelio.wisdomchat.base.adapter.utlis.EventBusUtil
import com.zenrelio.wisdomchat.base.adapter.utlis.LogOutUtil
import com.zenrelio.wisdomchat.base.adapter.utlis.ToastUtil
import com.zenrelio.wisdomchat.base.adapter.viewModel.BaseViewModelInter
import com.bf.ag33.LogoutEvent
import com.example.messagemoudle.base.BaseActivity
import com.example.messagemoudle.dialog.DialogUtils
import com.example.messagemoudle.utils.IntentUtils
import com.example.minemoudle.R
import com.example.minemoudle.databinding.MineVerifyActivityBinding
import com.wei.android.lib.fingerprintidentify.FingerprintIdentify
import com.wei.android.lib.fingerprintidentify.base.BaseFingerprint

/**
 * @Description: 用于验证指纹的跳转
 */
@Route(path = RouterActivityBasePath.Mine.PAGE_VERTIFY)
class VertifyFingerActivity : BaseActivity<MineVerifyActivityBinding, BaseViewModelInter<*>>() {
    var mFingerprintIdentify: FingerprintIdentify? = null
    var dialog: Dialog? = null
    /**
     * Passed to startIdentify as the try count. onNotMatch replaces it with the remaining count
     * the library reports, and onSucceed restores 3.
     */
    private var avaliableTimesGlob = 3//失败的重试次数
    private var mFlag = -1//标识指纹用意，1为解锁，2为指纹验证
    override fun getLayoutId(): Int {

        return R.layout.mine_verify_activity
    }


    /**
     * There is no view model; the activity drives the fingerprint library directly.
     */
    override fun getViewModel(): BaseViewModelInter<*>? {
        return null
    }


    override fun initView() {
        viewDataBinding.setActivity(this)
        // Defaults to -1 when the extra is missing. onSucceed then matches neither branch, and the
        // activity stays open.
        mFlag = intent.getIntExtra(IntentUtils.TYPE, -1)
        mFingerprintIdentify = FingerprintIdentify(this)
        mFingerprintIdentify!!.setSupportAndroidL(true)
        mFingerprintIdentify!!.init()
        // Cancelling the dialog stops identification with cancelIdentify.
        dialog = DialogUtils.showFingerVertify(this, object : FingerCancelCallBack {
            override fun onCancel() {
                mFingerprintIdentify!!.cancelIdentify()
            }
        })
        dialog!!.show()
        //确保弹窗显示以后再开始指纹识别
        if (dialog!!.isShowing) {
            initVerify()
        }
    }

    /**
     * Branches on isClick. While it is false there has been no lockout, so identification is
     * resumed and the dialog is shown again if it was hidden.
     */
    fun showVertifyDialog() {
        if (!isClick) {
            if (!dialog!!.isShowing) {
                mFingerprintIdentify!!.resumeIdentify()
                dialog?.show()
            }
        } else {
            // Restarts identification with initVerify rather than resuming, using the current
            // avaliableTimesGlob.
            if (isCloseScreen) {
                if (!dialog!!.isShowing) {
                    initVerify()
                    isCloseScreen = false
                    dialog?.show()
                }
            } else {
                val gestureFlag =
                    GestureSp.getInstance().getGestureFlag()
                //判断是否设置了手势密码
                if (gestureFlag) {
                    // The gesture page gets HAND_CHECK, and this activity finishes right after
                    // navigating.
                    ARouter.getInstance().build("/mine/MineTouch")
                        .withString(IntentUtils.TYPE, IntentUtils.HAND_CHECK)
                        .navigation()
                    finish()
                } else {
                    // onCancel does nothing, so declining leaves the user on this screen with no
                    // further action.
                    DialogUtils.showConfirmDialog(this,
                        "解锁失败，需要重新登录", object : ConfirmCallBack {
                            // Clears chat data before going to login, then posts LogoutEvent so
                            // that subscribers can close.
                            override fun onConfirm() {
                                // 清空聊天信息
                                LogOutUtil.logoutMessage()
                                IntentUtils.getInstance().toPathActivity("/login/LoginOrRegister")
                                //通知其他页面关闭
                                EventBusUtil.postEvent(LogoutEvent())
                            }

                            override fun onCancel() {

                            }
                        }
                    )
                }
            }
        }
    }

    /**
     * isClick becomes true on a failure or lockout, and nothing here sets it back to false.
     */
    private var isCloseScreen = false
    private var isClick = false
    private fun initVerify() {
        mFingerprintIdentify!!.startIdentify(avaliableTimesGlob,
            object : BaseFingerprint.IdentifyListener {

                override fun onSucceed() {

                    // Restored so that a later startIdentify gets the full three tries again.
                    avaliableTimesGlob = 3

                    if (1 == mFlag) {
                        // An empty stored user name sends the user to login instead of the main
                        // page.
                        if (TextUtils.isEmpty(UserSp.getInstance().getUserName())) {
                            IntentUtils.getInstance().toPathActivity("/login/LoginOrRegister")
                        } else {
                            IntentUtils.getInstance().toPathActivity("/main/Main")
                        }
                        finish()
                    } else if (2 == mFlag) {
                        finish()
                    }
                }

                override fun onNotMatch(availableTimes: Int) {
                    ToastUtil.show("验证失败，您还有" + availableTimes + "次机会")
                    avaliableTimesGlob = availableTimes
                }

                override fun onFailed(isDeviceLocked: Boolean) {
                    ToastUtil.show("验证失败指纹暂被锁定")
                    // Setting isClick makes the next showVertifyDialog take the gesture or logout
                    // path instead of resuming.
                    isClick = true
                    if (dialog!!.isShowing) {
                        dialog?.dismiss()
                    }
                }

                override fun onStartFailedByDeviceLocked() {
                    ToastUtil.show("验证失败，指纹已被锁定")
                    isClick = true
                    if (dialog!!.isShowing) {
                        dialog?.dismiss()
                    }
                    //cancel进入止连状态
                    if (null != mFingerprintIdentify) {
                        mFingerprintIdentify?.cancelIdentify()
                    }
                }
            })

    }


}
