package com.example.webmoudle.web.entity

/**
 * chooseImage 返回给网页的图片
 */
class TempFile {
    var path: String? = null
    var size = 0L
}
