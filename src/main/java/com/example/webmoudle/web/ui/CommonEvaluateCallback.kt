/*
 * Logs the fixed tag and message when a script result arrives, ignoring the value.
 */
package com.example.webmoudle.web.ui

import com.zenrelio.wisdomchat.base.adapter.utlis.LogUtils
import com.tencent.smtt.sdk.ValueCallback

class CommonEvaluateCallback<T>(private val tag: String, private val msg: String) :
    ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
        LogUtils.d(tag, msg)
    }
}
