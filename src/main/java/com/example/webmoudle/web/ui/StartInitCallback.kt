/*
 * Logs a fixed start-init success message at error level whenever a result arrives, ignoring the
 * delivered value.
 */
package com.example.webmoudle.web.ui

import com.zenrelio.wisdomchat.base.adapter.utlis.LogUtils
import com.tencent.smtt.sdk.ValueCallback

internal object StartInitCallback : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
        LogUtils.e("start_init_callback -回调success")
    }
}
