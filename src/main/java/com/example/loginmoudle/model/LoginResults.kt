package com.example.loginmoudle.model

import com.google.gson.annotations.SerializedName
import com.zenrelio.wisdomchat.base.adapter.db.entity.LoginUser

/**
 * 登录、注册结果，Code 为 0 即成功，Value 为登录用户
 */
class LoginUnifyRes {
    @SerializedName("Code")
    var code: Int = -1
    @SerializedName("Message")
    var message: String? = null
    @SerializedName("Value")
    var value: LoginUser? = null

    val isSuccess: Boolean
        get() = code == 0
}

/**
 * 绑定设备结果，Value 里是推送别名
 */
class LoginCheckUnifyRes {
    @SerializedName("Code")
    var code: Int = -1
    @SerializedName("Message")
    var message: String? = null
    @SerializedName("Value")
    var value: ValueBean = ValueBean()

    class ValueBean {
        var mobilealias: String? = null
    }
}
