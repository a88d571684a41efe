/*
 * Builds share parameters from a chat message and opens the share screen with them in a bundle.
 * Text messages (type 1) share their text. Every other type shares the message's extra field
 * instead.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.chat

import android.os.Bundle
import cn.jiguang.imui.messages.AppletContent
import com.zenrelio.wisdomchat.base.adapter.bean.MyMessage
import com.zenrelio.wisdomchat.base.adapter.bean.ShareMsgParams
import com.zenrelio.wisdomchat.base.adapter.utlis.ForwardUtils
import com.example.messagemoudle.utils.IntentUtils

internal fun forwardMessage(message: MyMessage, roomType: String) {
    var text = ""
    var content = ""
    val type = message.msgType
    if (type == 1) {
        content = message.text
    } else {
        content = message.extra

        // Only type 11 sets the text: it becomes a bracketed label plus the info parsed from the
        // message content as AppletContent. Other non-text types leave the text empty.
        if (message.msgType == 11) {
            val appleContent = AppletContent.fromJson(message.content)

            text = "[小应用]" + appleContent.info
        }
    }
    val shareMsgParams = ShareMsgParams.ShareMsgParamsBuilder.newShareMsgParams()
        .withMsgType(message.msgType)
        .withText(text)
        .withMsgContent(content)
        .withGroupId(if ("p" == roomType) "g" + message.roomId else null)
        .build()
    val bundle = Bundle()
    // The share list built by ForwardUtils.getShareList goes into the bundle under
    // "share_msg_params" before the "/share/Share" path is opened.
    bundle.putParcelableArrayList(
        "share_msg_params", ForwardUtils
            .getShareList(shareMsgParams)
    )
    IntentUtils.getInstance().toPathActivity("/share/Share", bundle)
}
