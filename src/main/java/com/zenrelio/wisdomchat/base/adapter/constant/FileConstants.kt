/*
 * Byte-size limits for sending and previewing files, plus a retry count.
 */
package com.zenrelio.wisdomchat.base.adapter.constant

class FileConstants {
    companion object {
        const val KB = 1024
        private const val MB = 1024 * KB
        /**
         * GB is 1073741824, so 2 * GB overflows Int; the send-file limit is built from a Long.
         */
        private const val GB = 1024 * MB

        // 发送文件时候限制的大小
        const val MAX_SEND_FILE_SIZE = 2L * GB

        //最大在线预览的大小
        const val MAX_ONLINE_PREVIEW_SIZE = 100 * KB * KB

        const val MAX_SEND_IMAGE_SIZE = 30 * KB * KB
        //发送视频的大小
        const val MAX_SEND_VIDEO_SIZE = 100 * KB * KB

        const val MAX_RETRY_COUNT = 3
    }
}
