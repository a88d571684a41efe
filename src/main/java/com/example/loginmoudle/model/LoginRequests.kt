package com.example.loginmoudle.model

import com.google.gson.Gson

/**
 * 获取验证码：邮箱域名（带 @）、邮箱用户名与手机号
 */
class BasicAuthUnifyRequest(val realmname: String?, val username: String?, val phone: String?) {
    fun toJsonString(): String = Gson().toJson(this)
}

/**
 * 验证码登录：获取验证码时返回的 sid 与认证方式，加用户填的验证码
 */
class TokenAuthRequest(val sid: String?, val username: String?, val authtype: String?, val code: String?) {
    fun toJsonString(): String = Gson().toJson(this)
}

/**
 * 绑定设备：令牌序列号与当前动态口令
 */
class BindMobileDeviceUnifyRequest(
    val sid: String?,
    val username: String?,
    val serialnumber: String?,
    val token: String?,
    val deviceInfo: String?
) {
    fun toJsonString(): String = Gson().toJson(this)
}

/**
 * 上报推送设备令牌，设备 id 放在 device_info 里
 */
class UpdateDeviceTokenRequest(val deviceToken: String?, deviceId: String?) {
    val device_info = DeviceBean(deviceId)

    class DeviceBean(val device_id: String?)

    fun toJsonString(): String = Gson().toJson(this)
}
