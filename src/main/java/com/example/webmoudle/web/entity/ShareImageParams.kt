package com.example.webmoudle.web.entity

/**
 * 分享网络图片的参数
 */
class ShareImageParams {
    var path: String? = null
    var width = 0
    var height = 0
    var size = 0L
}
