/*
 * Opens the cloud-drive save page in a web activity for a file message. The file id comes from the
 * rich-text file info parsed out of the message's extra JSON.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.chat

import com.zenrelio.wisdomchat.base.adapter.bean.IMFileInfoBody
import com.zenrelio.wisdomchat.base.adapter.bean.MyMessage
import com.zenrelio.wisdomchat.base.adapter.constant.UrlConstants
import com.zenrelio.wisdomchat.base.adapter.utlis.GsonUtils
import com.example.messagemoudle.utils.IntentUtils

internal fun saveCloudFile(message: MyMessage) {
    val imFileInfo = GsonUtils.fromLocalJson(
        message.extra,
        IMFileInfoBody::class.java
    )
    val info = imFileInfo.richText.content.fileInfo
    val fId = info.getfId()
    // A null or empty file id returns without opening anything.
    if (fId.isNullOrEmpty()) {
        return
    } else {
        // A room id containing "N" sends an empty groupId. Example: fId "abc" and roomId "55" give
        // BASE_CLOUD_URL + "/#/save?id=abc&groupId=55".
        val groupId = if (!message.roomId.contains("N")) {
            message.roomId
        } else {
            ""
        }
        IntentUtils.getInstance().toWebActivity(
            "flag_web",
            UrlConstants.BASE_CLOUD_URL + "/#/save?id=" +
                    fId + "&groupId=" + groupId
        )
    }
}
