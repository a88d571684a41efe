/*
 * Drives the splash screen: setAnim runs a skippable countdown sized from the cached
 * configuration, and go picks the next screen from stored login and lock settings. Results reach
 * the screen only through the attached ISplashView.
 */
package com.example.messagemoudle.splash

import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.zenrelio.wisdomchat.base.adapter.base.BaseApplication
import com.zenrelio.wisdomchat.base.adapter.callBack.StringNetCallBack
import com.zenrelio.wisdomchat.base.adapter.sp.ConfigGlobalSp
import com.zenrelio.wisdomchat.base.adapter.sp.GestureSp
import com.zenrelio.wisdomchat.base.adapter.sp.UserSp
import com.zenrelio.wisdomchat.base.adapter.utlis.LogUtils
import com.zenrelio.wisdomchat.base.adapter.viewModel.BaseViewModel
import com.blankj.utilcode.util.ClickUtils

class SplashViewModel : BaseViewModel<ISplashView, SplashModel<*>>() {


    override fun initModel() {
        // The model!! calls below throw if this has not run.
        model = SplashModel<Any>()
    }


    /**
     * 设置倒计时
     * @param view
     */
    fun setAnim(view: TextView) {
        // /启动倒计数
        var isFinish = false
        // The stored value becomes seconds of countdown: 3 becomes 30, and 30 * 100 ms gives 3000
        // ms. A value of 0 gives a 100 ms timer and hides the view.
        var time: Long = ConfigGlobalSp.getInstance().getSquareUrlTime()
        if (time == 0L) {
            time = 1L
            view.visibility = View.GONE
        } else {
            time *= 10
        }

        var countDownTimer: CountDownTimer? = object : CountDownTimer(time * 100L, 100) {
            override fun onTick(millisUntilFinished: Long) {

                // Only the seconds within the current minute are reported, and 0 is never
                // reported; with 2950 ms left, 2 is reported.
                var second = millisUntilFinished / 1000
                val minute = second / 60 //转换成分钟
                second %= 60
                val hour = minute / 60 //转换成小时
                val minute_second = minute % 60 //剩下的分钟
                if (second > 0) {
                    if (attachView != null) {
                        attachView?.time(second.toInt())
                    }
                }
                LogUtils.e("==倒计时" + hour + "小时" + minute_second + "分" + second + "秒")

            }

            override fun onFinish() {
                LogUtils.e("==倒计时结束")
                isFinish = true
                if (attachView != null) {
                    attachView?.onStartAnim()
                }
            }
        }.start()


        // Clicks are debounced for 2000 ms. A cancelled timer never reaches onFinish, and isFinish
        // blocks skipping after the finish, so onStartAnim runs once.
        ClickUtils.applySingleDebouncing(view,2000L){
            if (countDownTimer!=null&&!isFinish) {
                countDownTimer?.cancel()
                if (attachView != null) {
                    attachView?.onStartAnim()
                }
            }
        }

    }


    fun go() {
        val loginUser = UserSp.getInstance()

        // The checks run in priority order: login, then fingerprint if the device enables it, then
        // the pattern lock, otherwise the main screen.
        if (TextUtils.isEmpty(loginUser.userName)) {
            attachView.toLogin()
            return
        }
        val gestureSp = GestureSp.getInstance()
        //指纹
        if(gestureSp.fingerFlg&&BaseApplication.getInstance().fingerprintIdentify.isFingerprintEnable){
            attachView.toVerifyFinger()
            return
        }
        //图案
        if (gestureSp.gestureFlag) {
            attachView.toClosePatternPsw()
            return
        } else {
            attachView.toMain()
        }



    }



    //更新token
    fun refreshTicket(string: StringNetCallBack<String>) {
        model!!.getTicket(string)
    }

    /**
     * 获取全局参数
     */
    fun getGlobalData(): Unit? = model!!.getUserCenterData()
}
