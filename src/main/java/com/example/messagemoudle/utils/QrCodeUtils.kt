/*
 * Sends a scanned QR result to one of three places: listeners through a QRCodeEvent, the in-app
 * web page, or the system through a VIEW intent.
 */
package com.example.messagemoudle.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.zenrelio.wisdomchat.base.adapter.event.QRCodeEvent
import com.zenrelio.wisdomchat.base.adapter.utlis.EventBusUtil
import com.zenrelio.wisdomchat.base.adapter.utlis.ToastUtil

class QrCodeUtils {

    companion object {
        public fun qrCodeJump(
            context: Context,
            result: String,
            isScanPage: Boolean,
            shouldNotHandle: Boolean,
            homeScan: Boolean
        ) {
            // When shouldNotHandle is set, the result is only posted as an event, and all URL
            // checks are skipped.
            if (shouldNotHandle) {
                EventBusUtil.postEvent(QRCodeEvent(result, homeScan))
                return
            }
            // Only the http and https prefixes open the in-app web page, which is given an empty
            // id. Other text falls through to the branches below.
            if (result.startsWith("http://") || result.startsWith("https://")) {
                val id: String = ""
                IntentUtils.getInstance().toWebActivity(id, result)
            } else {
                if (isScanPage) {
                    EventBusUtil.postEvent(QRCodeEvent(result, homeScan))
                } else {
                    // Away from the scan page, the text is parsed as a URI and offered to any
                    // activity that handles VIEW. If none does, startActivity throws and a toast
                    // shows the text.
                    try {
                        val broswer = Intent()
                        broswer.action = "android.intent.action.VIEW"
                        val content_url = Uri.parse(result)
                        broswer.data = content_url
                        context.startActivity(broswer)
                    } catch (e: Exception) {
                        ToastUtil.show(String.format("链接无效:%s", result))
                    }
                }
            }
        }

    }
}
