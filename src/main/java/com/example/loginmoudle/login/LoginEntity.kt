package com.example.loginmoudle.login

/**
 * 验证码登录页的表单数据
 */
class LoginEntity {
    var phone: String? = null
    var code: String? = null
}
