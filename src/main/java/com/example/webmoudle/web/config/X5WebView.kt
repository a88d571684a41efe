package com.example.webmoudle.web.config

import android.content.Context
import android.util.AttributeSet

import com.tencent.smtt.sdk.WebView

/**
 * 项目统一使用的 X5 网页控件，默认打开 JavaScript 与 DOM 存储，各页面再按需设置
 */
class X5WebView(context: Context?, attrs: AttributeSet?) : WebView(context, attrs) {
    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
    }
}
