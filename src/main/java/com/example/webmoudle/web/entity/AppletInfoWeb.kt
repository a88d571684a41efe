package com.example.webmoudle.web.entity

/**
 * 小应用的分享信息（网页注册或由应用信息生成）
 */
class AppletInfoWeb {
    var appPid: String? = null
    var title: String? = null
    var info: String? = null
    var iconHead: String? = null
    var picUrl: String? = null
    var appUrl: String? = null

    /**
     * 拼到分享链接上的参数
     */
    var params: Map<String, String>? = null
}
