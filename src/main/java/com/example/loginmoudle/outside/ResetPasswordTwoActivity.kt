/*
 * Runs the second step of a password reset: it collects the emailed code and a new password typed
 * twice, checks them locally, and passes them to the view model's resetPwd together with the email
 * received from step one. When resetPasswordSuc turns true, it sets RESULT_OK and finishes, and
 * that result also makes ResetPasswordOneActivity close. showLoading drives the wait dialog in the
 * same way as in step one.
 */
package com.example.loginmoudle.outside

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.zenrelio.wisdomchat.base.adapter.utlis.ToastUtil
import com.example.loginmoudle.R
import com.example.loginmoudle.databinding.ActivityResetPasswordTwoBinding
import com.example.messagemoudle.base.BaseActivity
import com.kongzue.dialog.v3.WaitDialog

class ResetPasswordTwoActivity : BaseActivity<ActivityResetPasswordTwoBinding, OutLoginViewModel>() {

    var email: String? = null

    override fun initView() {
        initService = false
        viewModel.initModel()
        // Reads the extra under the key defined by ResetPasswordOneActivity, which is the same key
        // start() writes.
        email = intent.getStringExtra(ResetPasswordOneActivity.EMAIL)
        observeData()
    }

    override fun getViewModel(): OutLoginViewModel {
        return ViewModelProviders.of(this).get(OutLoginViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_reset_password_two
    }

    private fun observeData() {
        viewModel.showLoading!!.observe(this, Observer<Boolean> { aBoolean ->
            if (aBoolean == true) {
                WaitDialog.show(this@ResetPasswordTwoActivity, "加载中...")
            } else {
                WaitDialog.dismiss()
            }
        })
        viewModel.resetPasswordSuc!!.observe(this, Observer { aBoolean: Boolean? ->
            if (aBoolean==true){
                // The result must be set before finish() so that the caller's onActivityResult
                // receives RESULT_OK.
                setResult(RESULT_OK)
                finish()
            }
        })
    }

    /**
     * The checks run in order and stop at the first failure, showing one toast. Every value is
     * trimmed, so an input of only spaces counts as empty.
     */
    fun resetPassword(view: View?) {
        val code: String = viewDataBinding.verifyCodeEt.text.toString().trim()
        if (TextUtils.isEmpty(code)) {
            ToastUtil.show(R.string.input_email_code)
            return
        }
        val pwd: String = viewDataBinding.passwordEt.text.toString().trim()
        if (TextUtils.isEmpty(pwd)) {
            ToastUtil.show(R.string.input_password)
            return
        }
        val pwdAgain: String = viewDataBinding.passwordAgainEt.text.toString().trim()
        if (TextUtils.isEmpty(pwdAgain)) {
            ToastUtil.show(R.string.input_password_again)
            return
        }
        // The comparison runs on trimmed text, so " abc" and "abc" count as the same password.
        if (pwd != pwdAgain) {
            ToastUtil.show("密码不一致！请重新输入")
            return
        }
        // A null email is sent as an empty string.
        viewModel.resetPwd(email?:"",code,pwd)
    }


    companion object {
        fun start(context: Activity, email: String?) {
            val intent = Intent(context, ResetPasswordTwoActivity::class.java)
            intent.putExtra(ResetPasswordOneActivity.EMAIL, email)
            // The request code is always 0, and the caller does not check it.
            context.startActivityForResult(intent, 0)
        }
    }
}
