package com.example.webmoudle.web.entity

/**
 * 生成二维码的参数：有 params 时生成小应用分享链接，否则用 url
 */
class CreateQrCodeParams {
    var url: String? = null
    var params: Map<String, String>? = null
    var filename: String? = null
}
