package com.example.messagemoudle.utils.qmuiutils.utils

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager

/**
 * 状态栏工具：沉浸式与状态栏文字深浅色
 */
object QMUIStatusBarHelper {

    /**
     * 沉浸式状态栏：内容延伸到状态栏下，状态栏透明
     */
    @JvmStatic
    fun translucent(activity: Activity?) {
        val window = activity?.window ?: return
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
    }

    /**
     * 状态栏文字设为黑色（浅色背景时用），6.0 以下不支持时返回 false
     */
    @JvmStatic
    fun setStatusBarLightMode(activity: Activity?): Boolean {
        val window = activity?.window ?: return false
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return false
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        return true
    }

    /**
     * 状态栏文字设为白色（深色背景时用）
     */
    @JvmStatic
    fun setStatusBarDarkMode(activity: Activity?): Boolean {
        val window = activity?.window ?: return false
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return false
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        return true
    }
}
