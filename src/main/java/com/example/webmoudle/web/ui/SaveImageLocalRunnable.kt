/*
 * Decodes a base64 image string and saves the resulting bitmap to the gallery through the web
 * activity, skipping null or empty input.
 */
package com.example.webmoudle.web.ui

import android.text.TextUtils

import com.zenrelio.wisdomchat.base.adapter.utlis.BitmapUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.StatusBarUtils

internal class SaveImageLocalRunnable(
    private val activity: WebActivity,
    private val base64String: String?
) : Runnable {
    override fun run() {
        if (!TextUtils.isEmpty(base64String)) {
            val bitmap = BitmapUtils.decodeImg(base64String)
            // If decodeImg returns null, nothing is saved and nothing is reported to the user.
            if (bitmap != null) {
                StatusBarUtils.saveImageToGallery(activity, bitmap)
            }
        }
    }
}
