package com.zenrelio.wisdomchat.base.adapter.utlis

import com.kongzue.dialog.util.DialogSettings

/**
 * 对话框的全局样式：iOS 风格、浅色主题
 */
object DialogSetupUtils {

    @JvmStatic
    fun setup() {
        DialogSettings.style = DialogSettings.STYLE.STYLE_IOS
        DialogSettings.theme = DialogSettings.THEME.LIGHT
    }
}
