/*
 * Provides a Runnable whose run body is empty, so posting it has no effect.
 */
package com.example.webmoudle.web.ui

internal object InjectJsRunnable : Runnable {
    override fun run() {
    }
}
