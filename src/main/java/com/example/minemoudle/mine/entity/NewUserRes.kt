package com.example.minemoudle.mine.entity

import com.google.gson.annotations.SerializedName
import com.zenrelio.wisdomchat.base.adapter.db.entity.UserCenterItem

/**
 * 用户中心接口结果：我的页菜单与关于页菜单
 */
class NewUserRes {
    @SerializedName("Code")
    var code: Int = -1
    @SerializedName("Message")
    var message: String? = null
    @SerializedName("Value")
    var value: ValueBean? = null

    class ValueBean {
        var about_list: List<UserCenterItem>? = null
        var user_center_list: List<UserCenterItem>? = null
    }
}
