/*
 * Runs the first step of a password reset: it shows the email passed in by the caller, sends a
 * verification code to it, and hands off to ResetPasswordTwoActivity. The view model drives the
 * screen through two LiveData values. showLoading toggles the wait dialog, and sendCodeResult
 * opens step two once it turns true. Step two is started for a result, so a RESULT_OK coming back
 * through onActivityResult closes this screen too.
 */
package com.example.loginmoudle.outside

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.example.loginmoudle.R
import com.example.loginmoudle.databinding.ActivityResetPasswordOneBinding
import com.example.messagemoudle.base.BaseActivity
import com.kongzue.dialog.v3.WaitDialog

class ResetPasswordOneActivity : BaseActivity<ActivityResetPasswordOneBinding, OutLoginViewModel>(){

    /**
     * Null when the caller passed no email extra.
     */
    var email: String? = null

    companion object {
        const val EMAIL = "email"
        fun start(context: Activity, email: String?) {
            val intent = Intent(context, ResetPasswordOneActivity::class.java)
            intent.putExtra(EMAIL, email)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_reset_password_one

    override fun initView() {
        viewDataBinding.titleBar.title.text = "重置密码"
        email = intent.getStringExtra(EMAIL)
        viewDataBinding.emailEt.setText(email)
        // The field is locked, so the code always goes to the address supplied by the caller and
        // never to user input.
        viewDataBinding.emailEt.isEnabled = false
        initService = false
        viewModel.initModel()
        observeData()
    }

    override fun getViewModel(): OutLoginViewModel {
        return ViewModelProviders.of(this).get(OutLoginViewModel::class.java)
    }

    private fun observeData() {
        // The !! calls throw if these LiveData are still null, so observeData runs only after
        // viewModel.initModel().
        viewModel.showLoading!!.observe(this, Observer<Boolean> { aBoolean ->
            if (aBoolean == true) {
                WaitDialog.show(this@ResetPasswordOneActivity, "加载中...")
            } else {
                WaitDialog.dismiss()
            }
        })
        viewModel.sendCodeResult!!.observe(this, Observer { isSuc: Boolean? ->
            if (isSuc==true){
                // ResetPasswordTwoActivity.start uses startActivityForResult, so its outcome comes
                // back to onActivityResult here.
                ResetPasswordTwoActivity.start(this, email)
            }
        })
    }

    fun nextClick(view: View) {
        // A null email is sent as an empty string.
        viewModel.sendEmailCode(email?:"")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The request code is not checked. Only RESULT_OK finishes this screen, so backing out of
        // step two leaves step one open.
        if (resultCode == Activity.RESULT_OK) {
            finish()
        }
    }

}
