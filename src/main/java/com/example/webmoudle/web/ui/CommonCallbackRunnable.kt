/*
 * Runs a prepared JavaScript string in the given X5 web view and logs the value the script returns
 * at error level.
 */
package com.example.webmoudle.web.ui

import com.zenrelio.wisdomchat.base.adapter.utlis.LogUtils
import com.example.webmoudle.web.config.X5WebView
import com.tencent.smtt.sdk.ValueCallback

internal class CommonCallbackRunnable(
    private val webView: X5WebView?,
    private val js: String
) : Runnable {
    override fun run() {
        // The view may be passed in as null, but it must be non-null by the time run executes, or
        // the !! throws.
        webView!!.evaluateJavascript(js, object : ValueCallback<String?> {
            override fun onReceiveValue(value: String?) {
                LogUtils.e(value)
            }
        })
    }
}
