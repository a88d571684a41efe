/*
 * After the gallery permission request, a grant refreshes the input panel's photo selection view;
 * a denial does nothing.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.chat

import io.reactivex.functions.Consumer

/**
 ** Description : 图库
 **/
class GalleryModeConsumer(private val menu: ChatMenuListener) : Consumer<Boolean> {
    override fun accept(t: Boolean?) {
        if (t!!) {
            menu.activity.mChatView!!.chatInputView.selectPhotoView.updateData()
        }
    }
}
