package com.example.webmoudle.web.entity

/**
 * 小应用下载文件的参数
 */
class AppletDownloadParams {
    var url: String? = null
    var filename: String? = null
    var header: Map<String, String>? = null
}
