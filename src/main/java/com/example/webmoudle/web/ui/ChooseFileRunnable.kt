/*
 * Wraps the activity's file chooser in a Runnable so the caller can post it to be run later.
 */
package com.example.webmoudle.web.ui

internal class ChooseFileRunnable(private val activity: WebActivity) : Runnable {
    override fun run() {
        activity.chooseFile()
    }
}
