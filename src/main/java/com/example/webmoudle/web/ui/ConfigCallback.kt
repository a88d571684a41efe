/*
 * Logs a fixed config debug message under the client-inject tag whenever a result arrives,
 * discarding the value.
 */
package com.example.webmoudle.web.ui

import com.zenrelio.wisdomchat.base.adapter.utlis.LogUtils
import com.tencent.smtt.sdk.ValueCallback

internal object ConfigCallback : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
        LogUtils.d("client-inject", "config")
    }
}
