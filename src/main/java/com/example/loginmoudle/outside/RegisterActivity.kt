/*
 * Collects a username and a twice-typed password for the email handed in by start, then runs a
 * chain of OutLoginViewModel calls driven by LiveData observers: register, login, bindDevice with
 * getAreaId, then refreshTicket. Each step is started by the previous step's LiveData changing,
 * and the last one leaves for the main screen. A step that fails posts nothing, so the chain stops
 * and the user stays here.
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
import com.zenrelio.wisdomchat.base.adapter.utlis.ActivityKTUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.ToastUtil
import com.example.loginmoudle.R
import com.example.loginmoudle.databinding.ActivityRegisterBinding
import com.example.loginmoudle.login.LoginActivity
import com.example.messagemoudle.base.BaseActivity
import com.example.messagemoudle.utils.IntentUtils
import com.kongzue.dialog.v3.WaitDialog

class RegisterActivity : BaseActivity<ActivityRegisterBinding, OutLoginViewModel>() {

    private var email: String? = null

    /**
     * initModel must run before observeData, because the observers dereference the LiveData fields
     * with !!.
     */
    override fun initView() {
        viewModel.initModel()
        initService = false
        email = intent.getStringExtra("email")
        viewDataBinding.titleBar.title.text = "准备注册"
        observeData()
    }

    override fun getViewModel(): OutLoginViewModel {
        return ViewModelProviders.of(this).get(OutLoginViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_register
    }

    /**
     * Checks run in order: username, password, confirmation, then equality of the trimmed values,
     * so "abc " and "abc" count as matching; a missing email extra is sent as an empty string.
     */
    fun registerAndLogin(view: View?) {
        val userName = viewDataBinding.registerUsernameEt.text.toString().trim()
        if (TextUtils.isEmpty(userName)) {
            ToastUtil.show(R.string.input_name)
            return
        }
        val password = viewDataBinding.registerPasswordEt.text.toString().trim()
        if (TextUtils.isEmpty(password)) {
            ToastUtil.show(R.string.input_password)
            return
        }
        val confirmPwd = viewDataBinding.registerAgainPasswordEt.text.toString().trim()
        if (TextUtils.isEmpty(confirmPwd)) {
            ToastUtil.show(R.string.input_password_again)
            return
        }
        if (confirmPwd != password) {
            ToastUtil.show("密码不一致！请重新输入")
            return
        }
        WaitDialog.show(this, "加载中...")
        viewModel.register(email ?: "", password, userName)
    }

    private fun observeData(){
        viewModel.showLoading!!.observe(this, object : Observer<Boolean> {
            override fun onChanged(t: Boolean?) {
                if (t == true)
                    WaitDialog.show(this@RegisterActivity, "加载中...")
                else
                    WaitDialog.dismiss()
            }
        })

        // A successful registration logs in with the same email and the password still in the
        // field.
        viewModel.registerSuc!!.observe(this, object : Observer<Boolean>{
            override fun onChanged(t: Boolean?) {
                if (t == true) {
                    login()
                }
            }
        })
        // Fires on each new LoginUser, whatever its content, and starts device binding and the
        // area lookup without waiting for either; only bindDevice feeds the next step.
        viewModel.loginUser!!.observe(this, object : Observer<Any> {
            override fun onChanged(t: Any?) {
                viewModel.bindDevice()
                viewModel.getAreaId()
            }
        })
        // Registers the received alias with JPush using sequence 1, then asks for a ticket; a null
        // alias is passed on as is.
        viewModel.deviceAlias!!.observe(this,object :Observer<String>{
            override fun onChanged(t: String?) {
                JPushInterface.setAlias(
                    this@RegisterActivity,
                    1,
                    t
                )
                viewModel.refreshTicket()
            }
        })

        viewModel.ticketValue!!.observe(this, object : Observer<Any> {
            override fun onChanged(t: Any?) {
                // Getting a ticket ends the chain: the activity stack is cleared relative to
                // LoginActivity and the main route is opened.
                ActivityKTUtils.clearActivitiesBefore(LoginActivity::class.java.simpleName)
                ARouter.getInstance().build("/main/Main").navigation(this@RegisterActivity)
            }
        })
    }

    //注册成功后用邮箱和密码登录
    private fun login() {
        // Reads the password from the field again, trimmed the same way as in registerAndLogin.
        val password = viewDataBinding.registerPasswordEt.text.toString().trim()
        viewModel.login(email ?: "", password)
    }

    //进入隐私协议网页
    fun privacyPolicyClick(view: View?) {
        IntentUtils.getInstance().toWebActivity("flag_web", "https://app.example/privacy")
    }

    //进入用户协议网页
    fun userAgreementClick(view: View?) {
        IntentUtils.getInstance().toWebActivity("flag_web", "https://app.example/protocol")
    }

    companion object {
        /**
         * The email extra is the only input this screen takes from its caller; a null email is
         * passed through and later sent as an empty string.
         */
        fun start(context: Activity, email: String?) {
            val intent = Intent(context, RegisterActivity::class.java)
            intent.putExtra("email", email)
            context.startActivity(intent)
        }
    }
}
