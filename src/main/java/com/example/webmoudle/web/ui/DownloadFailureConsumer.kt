/*
 * Handles a failed download by printing the stack trace, if there is one, and showing a "download
 * failed" toast.
 */
package com.example.webmoudle.web.ui

import com.zenrelio.wisdomchat.base.adapter.utlis.ToastUtil

import io.reactivex.functions.Consumer

internal object DownloadFailureConsumer : Consumer<Throwable> {
    @Throws(Exception::class)
    override fun accept(e: Throwable?) {
        e?.printStackTrace()
        ToastUtil.show("下载失败")
    }
}
