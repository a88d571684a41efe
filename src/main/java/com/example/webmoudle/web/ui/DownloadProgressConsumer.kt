/*
 * Accepts download progress updates and ignores them, so this consumer shows no progress.
 */
package com.example.webmoudle.web.ui

import io.reactivex.functions.Consumer

import rxhttp.wrapper.entity.Progress

internal object DownloadProgressConsumer : Consumer<Progress> {
    @Throws(Exception::class)
    override fun accept(progress: Progress?) {
        // 下载进度不做处理
    }
}
