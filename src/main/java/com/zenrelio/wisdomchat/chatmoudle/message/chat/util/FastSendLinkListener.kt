/*
 * Opens linkUrl in the web activity with the "flag_web" flag when the attached view is clicked.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.chat.util

import android.view.View

import com.example.messagemoudle.utils.IntentUtils

class FastSendLinkListener(private val linkUrl: String?) :  View.OnClickListener {
    override fun onClick(v: View?) {
        IntentUtils.getInstance().toWebActivity("flag_web", linkUrl)
    }
}
