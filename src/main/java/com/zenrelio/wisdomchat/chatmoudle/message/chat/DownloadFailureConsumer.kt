/*
 * A singleton RxJava error consumer that shows a download-failed toast and prints the stack trace
 * when one is given.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.chat

import com.zenrelio.wisdomchat.base.adapter.utlis.ToastUtil

import io.reactivex.functions.Consumer

object DownloadFailureConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable?) {
        ToastUtil.show("下载失败")
        throwable?.printStackTrace()
    }

}
