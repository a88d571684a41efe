/*
 * Asks for an email address and checks it with the server to decide which flow comes next. The
 * screen is opened through start with a type, login or register, which sets the title and later
 * picks the next screen. continueClick rejects malformed input, shows a wait dialog and calls
 * checkEmail. On success it saves whether the address is outside in preferences, then sends
 * outside addresses to LoginAccountActivity or RegisterActivity, and the rest to the /login/Login
 * route with the email.
 */
package com.example.loginmoudle.outside

import android.app.Activity
import android.content.Intent
import android.view.View

import androidx.lifecycle.ViewModelProviders

import com.alibaba.android.arouter.launcher.ARouter
import com.zenrelio.wisdomchat.base.adapter.bean.CheckEmailResult
import com.zenrelio.wisdomchat.base.adapter.callBack.StringNetCallBack
import com.zenrelio.wisdomchat.base.adapter.utlis.EventBusUtil
import com.zenrelio.wisdomchat.base.adapter.utlis.GsonUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.PreferenceUtil
import com.zenrelio.wisdomchat.base.adapter.utlis.ToastUtil
import com.example.loginmoudle.R
import com.example.loginmoudle.databinding.ActivityCheckEmailBinding
import com.example.messagemoudle.base.BaseActivity
import com.kongzue.dialog.v3.WaitDialog

/**
 * 检查邮箱地址，判断是否是外界邮箱
 */
class CheckEmailActivity  : BaseActivity<ActivityCheckEmailBinding, LoginViewModel>() {
    override fun getViewModel(): LoginViewModel {
        return ViewModelProviders.of(this).get(LoginViewModel::class.java)
    }

    companion object {
        const val TYPE_REGISTER = 1
        const val TYPE_LOGIN = 2
        /**
         * Any int may be passed; only TYPE_LOGIN selects login behaviour, and every other value
         * acts as register.
         */
        fun start(context: Activity, type: Int) {
            val intent = Intent(context, CheckEmailActivity::class.java)
            intent.putExtra("check_email_type", type)
            context.startActivity(intent)
        }
    }

    private var type = TYPE_REGISTER
    override fun getLayoutId() = R.layout.activity_check_email

    override fun initView() {
        // A missing extra falls back to register.
        type = intent.getIntExtra("check_email_type", TYPE_REGISTER)
        initService = false
        viewDataBinding?.titleBar?.title?.setText(getString(if (isLogin()) R.string.login else R.string.register))
    }

    private fun isLogin(): Boolean {
        return type == TYPE_LOGIN
    }

    fun continueClick(view: View) {
        val email = viewDataBinding.emailEt.text.toString().trim()
        val split = email.split("@")
        if (split.size != 2) {
            ToastUtil.show("邮箱格式不正确")
            return
        }
        WaitDialog.show(this, "加载中...")
        viewModel.checkEmail(email, object : StringNetCallBack<String>() {
            override fun response(bean: String?) {
                WaitDialog.dismiss()
                val result = GsonUtils.fromLocalJson(bean, CheckEmailResult::class.java)
                // isSuccess picks the branch; on failure the server message is toasted.
                if (result!!.isSuccess) {
                    // The outside flag is saved before branching, so it is stored for both paths.
                    PreferenceUtil.putBoolean(this@CheckEmailActivity, "isOutSide",
                        result.value.isOutside)
                    // Outside addresses follow the login or register type; local ones always go to
                    // the login route with the trimmed email.
                    if (result.value.isOutside) {
                        // 外界邮箱
                        handleResult()
                    } else {
                        // 本地用户
                        ARouter.getInstance().build("/login/Login")
                            .withString("email", viewDataBinding.emailEt.text.toString().trim())
                            .navigation(this@CheckEmailActivity)
                    }
                } else {
                    ToastUtil.show(result.message)
                }
            }

            override fun onError(e: String?) {
                WaitDialog.dismiss()
                ToastUtil.show(e)
            }
        })


    }

    private fun handleResult() {
        // Re-reads the field and trims it, matching the value that was checked.
        val email = viewDataBinding.emailEt.text.toString()
        if (isLogin()) {
            LoginAccountActivity.start(this, email.trim())
        } else {
            RegisterActivity.start(this, email.trim())
        }
    }




    override fun onDestroy() {
        // Unregisters this activity from the event bus before the base cleanup runs.
        EventBusUtil.unregister(this)
        super.onDestroy()
    }
}
