package com.example.webmoudle.web.entity

/**
 * 回传给网页的结果：code 为 0 表示成功
 */
class AppletResult {
    var code = 0
    var data: Any? = null
    var message: String? = null
}
