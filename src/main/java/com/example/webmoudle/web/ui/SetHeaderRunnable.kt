/*
 * Shows or hides the activity's title bar according to needHeader and sets its title text.
 */
package com.example.webmoudle.web.ui

import android.text.TextUtils
import android.view.View

internal class SetHeaderRunnable(
    private val activity: WebActivity,
    private val needHeader: Boolean,
    private val title: String?
) : Runnable {
    override fun run() {
        activity.viewDataBinding!!.titleBar.visibility = if (needHeader) View.VISIBLE else View.GONE
        // A null or empty title becomes an empty string, which clears any earlier title; the title
        // is set even when the bar is hidden.
        activity.viewDataBinding!!.titleBar.setTitle(if (TextUtils.isEmpty(title)) "" else title)
    }
}
