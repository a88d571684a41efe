package com.zenrelio.wisdomchat.base.adapter.constant

import java.net.URI

/**
 * IM 服务器地址（host/port 由 MainApplication.initEnv 写入，SRSClientHelper 连接时读取）。
 *
 * 服务器地址设置：initEnv 里写死的服务器一律不直连，写入的地址在这里换成本机设置的地址。
 * - 系统属性 wisdomchat.server.host（缺省 127.0.0.1）：取代 IM 服务器和所有 HTTP 接口的主机；
 * - 系统属性 wisdomchat.http.port（缺省 8080）：HTTP 接口改为 http://host:port，路径和参数保留；
 * - AwsS3Helper 的缺省存储地址（拿到凭证前拼链接用）同样换成 http://host:port；
 * - 系统属性 wisdomchat.im.port（缺省沿用 initEnv 的端口）：IM 服务器端口；
 * - SntpClient 对时也只问这个主机。
 * 例：https://web.example/base_api -> http://127.0.0.1:8080/base_api
 */
class BaseConfig private constructor() {

    var host: String = ""
        get() = serverHost()

    var port: Int = 0
        get() = Integer.getInteger("wisdomchat.im.port", field)

    companion object {
        private val instance = BaseConfig()

        @JvmStatic
        fun getInstance(): BaseConfig = instance

        @JvmStatic
        fun serverHost(): String = System.getProperty("wisdomchat.server.host", "127.0.0.1")

        /**
         * 把接口地址换成设置的主机和端口，保留路径、参数和锚点
         */
        @JvmStatic
        fun localUrl(url: String): String {
            val uri = URI(url)
            val port = Integer.getInteger("wisdomchat.http.port", 8080)
            return URI("http", null, serverHost(), port, uri.path, uri.query, uri.fragment).toString()
        }
    }
}
