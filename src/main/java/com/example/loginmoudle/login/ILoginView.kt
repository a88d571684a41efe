package com.example.loginmoudle.login

import com.zenrelio.wisdomchat.base.adapter.view.IBaseView

/**
 * 验证码登录界面
 */
interface ILoginView : IBaseView {
    fun getCodeSuccess()
    fun getCodeFail(message: String?)
    fun checkFail(message: String?)
    fun onLoginFail(message: String?)
    fun getTickFail()
    fun toMain()
}
