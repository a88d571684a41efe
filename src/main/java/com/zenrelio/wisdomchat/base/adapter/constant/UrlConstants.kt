package com.zenrelio.wisdomchat.base.adapter.constant

/**
 * 服务器地址，由 MainApplication.initEnv 按环境设置；写入时经 BaseConfig.localUrl 换成本机设置的地址。
 */
object UrlConstants {
    /** 业务接口 */
    @JvmStatic
    var BASE_URL: String = ""
        set(value) {
            field = BaseConfig.localUrl(value)
        }

    /** 企业信息服务（头像、通讯录、红包等） */
    @JvmStatic
    var EIS_BASE_URL: String = ""
        set(value) {
            field = BaseConfig.localUrl(value)
        }

    /** 云盘网页 */
    @JvmStatic
    var BASE_CLOUD_URL: String = ""
        set(value) {
            field = BaseConfig.localUrl(value)
        }
}
