/*
 * Applies one color string to both the title bar background and the status bar, and leaves both
 * unchanged when the string is null or empty.
 */
package com.example.webmoudle.web.ui

import android.text.TextUtils

import com.example.webmoudle.web.utils.ColorParseUtils

internal class SetTopViewColorRunnable(
    private val activity: WebActivity,
    private val strTopViewColor: String?
) : Runnable {
    override fun run() {
        if (!TextUtils.isEmpty(strTopViewColor)) {
            // The string goes through safeParse once for each target, so the title bar and the
            // status bar receive the same parsed color.
            activity.viewDataBinding!!.titleBar.setBackgroundColor(
                ColorParseUtils.safeParse(strTopViewColor!!)
            )
            activity.setStatusBarColor(
                ColorParseUtils.safeParse(strTopViewColor!!)
            )
        }
    }
}
