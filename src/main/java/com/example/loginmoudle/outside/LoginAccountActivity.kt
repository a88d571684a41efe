/*
 * Password login for an email account. start passes the email as an extra; initView reads it,
 * initialises the model and subscribes to the view model's LiveData. login checks the password and
 * hands both values to the view model, and the observers chain the rest: loginUser starts device
 * binding and the area request, deviceAlias sets the JPush alias and refreshes the ticket, and
 * ticketValue calls clearActivitiesBefore with LoginActivity's name, opens the main route and
 * finishes this screen. showLoading toggles a wait dialog throughout.
 */
package com.example.loginmoudle.outside

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import cn.jpush.android.api.JPushInterface

import com.alibaba.android.arouter.launcher.ARouter
import com.zenrelio.wisdomchat.base.adapter.sp.ConfigGlobalSp
import com.zenrelio.wisdomchat.base.adapter.utlis.ActivityKTUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.ToastUtil
import com.example.loginmoudle.R
import com.example.loginmoudle.databinding.ActivityLoginAccountBinding
import com.example.loginmoudle.login.LoginActivity
import com.example.messagemoudle.base.BaseActivity
import com.example.messagemoudle.utils.IntentUtils
import com.kongzue.dialog.v3.WaitDialog

class LoginAccountActivity :
    BaseActivity<ActivityLoginAccountBinding, OutLoginViewModel>() {
    override fun getViewModel() = ViewModelProviders.of(this)[OutLoginViewModel::class.java]


    override fun getLayoutId() = R.layout.activity_login_account


    companion object {
        fun start(context: Activity, email: String) {
            val intent = Intent(context, LoginAccountActivity::class.java)
            intent.putExtra("email", email)
            context.startActivity(intent)
        }
    }

    /**
     * Nullable because the extra may be absent; login substitutes an empty string.
     */
    var email: String? = null
    override fun initView() {
        email = intent.getStringExtra("email")
        viewDataBinding.titleBar.title.text = "准备登录"
        // The model is initialised here, before the observers subscribe.
        viewModel.initModel()
        observeData();
    }

    private fun observeData() {
        // Any value other than true, null included, dismisses the dialog.
        viewModel.showLoading?.observe(this,  object : Observer<Boolean>{
            override fun onChanged(t: Boolean?) {
                if (t == true){
                    WaitDialog.show(this@LoginAccountActivity,"加载中...")
                }else{
                    WaitDialog.dismiss()
                }
            }
        })

        // The posted value is not read; any emission is treated as a successful login.
        viewModel.loginUser?.observe(this, object : Observer<Any>{
            override fun onChanged(t: Any?) {
                // 登录成功之后，绑定设备并获取区域
                viewModel.bindDevice()
                viewModel.getAreaId()
            }

        })


        viewModel.deviceAlias?.observe(this,object : Observer<String>{
            override fun onChanged(t: String?) {
                // The alias goes to JPush as delivered, even if null, under sequence 1, and the
                // ticket refresh follows.
                JPushInterface.setAlias(this@LoginAccountActivity, 1, t)
                viewModel.refreshTicket()
            }

        })

        viewModel.ticketValue?.observe(this,object : Observer<Any>{
            override fun onChanged(t: Any?) {
                // A ticket emission ends the flow, so earlier screens are cleared before the main
                // route opens.
                ActivityKTUtils.clearActivitiesBefore(LoginActivity::class.java.simpleName)
                ARouter.getInstance().build("/main/Main").navigation(this@LoginAccountActivity)
                finish()
            }

        })

    }

    /**
     * 遇到问题
     */
    fun haveProblems(view: View) {
        //跳转遇到问题页面
        IntentUtils.getInstance()
            .toWebActivity(
                "flag_web",
                ConfigGlobalSp.getInstance().getLoginHelperPage()
            )
    }

    /**
     * 忘记密码
     */
    fun forgetPassword(view: View) {
        // email is null here if the extra was missing.
        ResetPasswordOneActivity.start(this, email)
    }

    fun login(view: View) { //密码登录
        // The password is trimmed, so whitespace-only input is refused.
        val password = viewDataBinding.loginPasswordEt.text.toString().trim()
        if (TextUtils.isEmpty(password)) {
            ToastUtil.show(R.string.input_password)
            return
        }
        val email = email?:""
        viewModel.login(email, password)
    }



    /**
     * 用户隐私
     */
    fun privacyPolicyClick(view: View) {
        // Opens a fixed privacy page in the web screen.
        IntentUtils.getInstance().toWebActivity(
            "flag_web",
            "https://chat.example/privacy"
        )
    }

    /**
     * 用户协议
     */
    fun userAgreementClick(view: View) {
        // Opens a fixed user agreement page in the web screen.
        IntentUtils.getInstance().toWebActivity(
            "flag_web",
            "https://chat.example/protocol"
        )
    }

}
