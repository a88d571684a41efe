package com.example.minemoudle.notication.bean

import com.google.gson.Gson

/**
 * 通知设置：是否显示消息详情、是否推送
 */
class NotificationSetRequest(
    val passport: String?,
    val device_id: String?,
    val device_type: String?,
    val is_show_short_message: Int,
    val is_push_app: Int
) {
    fun toJsonString(): String = Gson().toJson(this)
}
