/*
 * Steps back in the web view's history when it can, and closes the activity when there is nothing
 * left to go back to.
 */
package com.example.webmoudle.web.ui

internal class BackToForwardRunnable(
    private val activity: WebActivity
) : Runnable {
    override fun run() {
        // webView must be set before this runs, or the !! throws.
        if (activity.webView!!.canGoBack()) {
            activity.webView!!.goBack()
        } else {
            activity.finish()
        }
    }
}
