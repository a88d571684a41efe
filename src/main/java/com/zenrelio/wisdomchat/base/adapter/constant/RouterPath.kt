package com.zenrelio.wisdomchat.base.adapter.constant

import com.zenrelio.wisdomchat.base.adapter.router.RouterActivityBasePath

/**
 * daqun://route 协议支持的路径，以及可以转成内部路由的外链主机
 */
object RouterPath {

    @JvmField
    val pathList: MutableList<String> = mutableListOf("/webview", "/miniapp", "/user", "/session", "/cloud")

    /** 分享出去的外链用第一个主机 */
    @JvmField
    val outerHostList: MutableList<String> = mutableListOf(BaseConfig.serverHost())

    const val SCAN_QRCODE = RouterActivityBasePath.Main.PAGE_SCAN
}
