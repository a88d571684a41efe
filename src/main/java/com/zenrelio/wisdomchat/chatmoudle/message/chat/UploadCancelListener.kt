/*
 * Cancels a message's running file upload. It reads the upload task id from the in-memory cache
 * under the message's servermsgid and passes it to UploadHelper.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.chat

import cn.jiguang.imui.messages.MsgListAdapter

import com.zenrelio.wisdomchat.base.adapter.bean.IMessage
import com.blankj.utilcode.util.CacheMemoryUtils
import com.example.messagemoudle.utils.fileuploader.UploadHelper

object UploadCancelListener: MsgListAdapter.OnMsgFileListener<IMessage> {
    override fun cancelUpload(message: IMessage) {
        // The cached entry must exist and be a Number; otherwise the cast throws. The id is read
        // as an Int, then widened to Long for cancelUploads.
        val taskId = (CacheMemoryUtils.getInstance()
            .get<Any>(message.servermsgid) as Number).toInt()
        UploadHelper.get().cancelUploads(listOf(taskId.toLong()))
    }
}
