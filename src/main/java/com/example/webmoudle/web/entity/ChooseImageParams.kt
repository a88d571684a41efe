package com.example.webmoudle.web.entity

/**
 * 选择图片的参数
 */
class ChooseImageParams {
    var count = 9

    /**
     * original / compressed
     */
    var sizeType: List<String> = ArrayList()

    /**
     * album / camera
     */
    var sourceType: List<String> = ArrayList()
}
