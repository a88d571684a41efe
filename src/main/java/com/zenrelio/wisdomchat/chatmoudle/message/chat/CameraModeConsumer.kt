/*
 * Once the camera-mode permission request reports a full grant, points the ChatView's capture
 * output at the app's files "photo" folder. The file name comes from the current local time
 * (pattern yyyy-MM-dd-HHmmss). A denial does nothing.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.chat

import io.reactivex.functions.Consumer

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 ** Description : 相机
 **/
class CameraModeConsumer(private val menu: ChatMenuListener) : Consumer<Boolean> {
    override fun accept(t: Boolean?) {
        if (t!!) {
            menu.activity.mChatView!!.setCameraCaptureFile(
                    menu.activity.filesDir.absolutePath + "/photo",
                    SimpleDateFormat("yyyy-MM-dd-HHmmss",
                            Locale.getDefault()).format(Date())
            )
        }
    }
}
