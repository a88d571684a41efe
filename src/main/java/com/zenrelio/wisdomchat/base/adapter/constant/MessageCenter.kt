package com.zenrelio.wisdomchat.base.adapter.constant

/**
 * 外部分享进来的内容按 MIME 类型转成消息类型：1 文本，2 图片，8 视频，7 文件
 */
object MessageCenter {

    @JvmStatic
    fun handleIncoming(type: String): Int {
        return when {
            type.startsWith("text/") -> 1
            type.startsWith("image/") -> 2
            type.startsWith("video/") -> 8
            else -> 7
        }
    }
}
