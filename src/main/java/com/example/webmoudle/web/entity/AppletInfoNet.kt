package com.example.webmoudle.web.entity

/**
 * 小应用信息接口的返回
 */
class AppletInfoNet {
    var code = 0
    var message: String? = null
    var value: List<ValueBean> = ArrayList()

    class ValueBean {
        var appid: String? = null
        var appName: String? = null
        var avatar: String? = null
        var desc: String? = null
        var url: String? = null
        var showPic: String? = null
    }
}
