/*
 * Passes whatever result it receives, possibly null, straight to the error log and does nothing
 * else.
 */
package com.example.webmoudle.web.ui

import com.zenrelio.wisdomchat.base.adapter.utlis.LogUtils
import com.tencent.smtt.sdk.ValueCallback

internal object CallbackFuncValueCallback : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
        LogUtils.e(value)
    }
}
