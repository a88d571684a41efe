/*
 * Share request: an int type, default 0, plus optional title, text and action URL.
 */
package com.example.webmoudle.web.entity

/**
 * 分享消息
 **/
class ShareMiniParam {
    var type = 0
    var data: ShareData? = null

    /**
     * data 中的具体属性
     */
    class ShareData {
        var title: String = ""
        var text: String = ""
        var actionUrl: String = ""
    }
}
