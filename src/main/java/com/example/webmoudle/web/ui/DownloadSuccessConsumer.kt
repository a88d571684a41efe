/*
 * When a download succeeds, shows a toast giving the file's path under the WebDownloads folder and
 * logs the result string.
 */
package com.example.webmoudle.web.ui

import com.zenrelio.wisdomchat.base.adapter.utlis.LogUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.ToastUtil

import io.reactivex.functions.Consumer

internal class DownloadSuccessConsumer(private val fileName: String) : Consumer<String> {
    @Throws(Exception::class)
    override fun accept(s: String?) {
        // The path uses the fileName given at construction, not the result string s.
        ToastUtil.show("下载成功,请到文件管理App BFMobileCenter/IM_Files/WebDownloads/$fileName 路径查看")
        LogUtils.e("下载成功 " + s)
    }
}
