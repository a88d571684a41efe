/*
 * Shows the verification-code login screen and carries out the view callbacks of ILoginView for
 * the LoginModelView it binds to the layout, seeded with the email handed over by the previous
 * screen. A successful code request locks the phone field and code button and starts a 120-second
 * countdown; each tick relabels the button and the finish unlocks both. Failure callbacks dismiss
 * the loading dialog and toast. toMain posts a NewUserEvent, clears earlier activities and routes
 * to the main screen. The three click handlers open web pages.
 */
package com.example.loginmoudle.login

import com.alibaba.android.arouter.facade.annotation.Route
import com.zenrelio.wisdomchat.base.adapter.router.RouterActivityBasePath
import android.view.View

import androidx.lifecycle.ViewModelProviders

import com.alibaba.android.arouter.launcher.ARouter
import com.zenrelio.wisdomchat.base.adapter.event.NewUserEvent
import com.zenrelio.wisdomchat.base.adapter.sp.ConfigGlobalSp
import com.zenrelio.wisdomchat.base.adapter.utlis.ActivityKTUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.CountdownUtil
import com.zenrelio.wisdomchat.base.adapter.utlis.EventBusUtil
import com.zenrelio.wisdomchat.base.adapter.utlis.LoadingDialogUtil
import com.zenrelio.wisdomchat.base.adapter.utlis.ToastUtil
import com.example.loginmoudle.R
import com.example.loginmoudle.databinding.ActivityLoginVerifyCodeBinding
import com.example.messagemoudle.base.BaseActivity
import com.example.messagemoudle.utils.IntentUtils

/**
 * 用户验证码登录界面
 */
@Route(path = RouterActivityBasePath.Login.PAGER_LOGIN)
class LoginActivity : BaseActivity<ActivityLoginVerifyCodeBinding, LoginModelView>(), ILoginView, CountdownUtil.ICountDown {
    var email: String? = null
    override fun initView() {
        // Exposes this activity's model instance to the layout so its binding expressions read the
        // same object the activity drives.
        viewDataBinding!!.loginViewModel = viewModel
        viewModel!!.initModel()
        email = intent.getStringExtra("email") // 从上个activity传过来的
        // A missing extra becomes an empty string, so the model's email is never null.
        viewModel?.email = email ?: ""
        viewDataBinding?.run {
            titleBar?.title?.text = "登录"
        }
    }

    override fun getViewModel(): LoginModelView {
        return ViewModelProviders.of(this).get(LoginModelView::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_login_verify_code
    }

    override fun getCodeFail(message: String?) {
        LoadingDialogUtil.dismiss()
        ToastUtil.show(message)
    }

    override fun checkFail(message: String?) {
        LoadingDialogUtil.dismiss()
        // The incoming message is not shown; a fixed device-binding failure text is used instead.
        ToastUtil.show("绑定设备失败")
    }

    override fun toMain() {
        EventBusUtil.postEvent(NewUserEvent())

        LoadingDialogUtil.dismiss()
        ActivityKTUtils.clearActivitiesBefore(LoginActivity::class.java.simpleName) // 关闭之前打开的
        ARouter.getInstance().build("/main/Main").navigation(this)
        // Finishing after navigation also removes this login screen, leaving the main screen on
        // top.
        finish()
    }

    override fun getCodeSuccess() {
        ToastUtil.show("获取验证码成功")
        setViewEnabled(false)
        // 120000 ms with 1000 ms steps gives about 120 onTick calls relabelling the button, then
        // onFinish unlocks input again.
        CountdownUtil.getInstance().newTimer(
                120000L,
                1000L,
                this,
                "秒"
        )

    }

    override fun onLoginFail(message: String?) {
        ToastUtil.show(message)
        LoadingDialogUtil.dismiss()
    }

    override fun getTickFail() {
        LoadingDialogUtil.dismiss()
    }

    /**
     * Only unlocking restores the button label, because while locked onTick owns the text.
     */
    fun setViewEnabled(state: Boolean) {
        viewDataBinding?.loginTvPhone?.isEnabled = state
        viewDataBinding?.loginBtnGainVcode?.isEnabled = state
        if (state) {
            viewDataBinding?.loginBtnGainVcode?.text = "获取验证码"
        }
    }

    override fun onFinish() {
        setViewEnabled(true)
    }

    override fun onTick(millisUntilFinished: Long) {
        // Whole seconds left, truncated: 119500 ms shows 119秒.
        viewDataBinding?.loginBtnGainVcode?.text = (millisUntilFinished / 1000).toString() + "秒"
    }

    /**
     * 隐私协议点击
     * @param view View
     */
    fun privacyPolicyClick(view: View) {
        IntentUtils.getInstance().toWebActivity("flag_web", "https://chat.company.example/privacy")
    }

    /**
     * 用户协议点击
     * @param view View
     */
    fun userAgreementClick(view: View) {
        IntentUtils.getInstance().toWebActivity("flag_web", "https://chat.company.example/protocol")
    }

    fun haveProblems(view: View) {
        // The help page address comes from stored global config rather than a fixed string.
        IntentUtils.getInstance().toWebActivity("flag_web", ConfigGlobalSp.getInstance().loginHelperPage)
    }
}
