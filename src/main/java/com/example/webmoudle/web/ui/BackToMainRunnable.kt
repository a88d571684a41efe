/*
 * Closes the web activity outright, ignoring any history in its web view.
 */
package com.example.webmoudle.web.ui

internal class BackToMainRunnable(private val activity: WebActivity) : Runnable {
    override fun run() {
        activity.finish()
    }
}
