/*
 * Re-sends a file by unwrapping the shared references and passing everything, including the
 * message list adapter, to the general key upload in MessageSendDetailUtil.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.chat.util

import androidx.appcompat.app.AppCompatActivity

import cn.jiguang.imui.messages.MsgListAdapter

import com.zenrelio.wisdomchat.base.adapter.bean.IMFileInfoBody
import com.zenrelio.wisdomchat.base.adapter.bean.MyMessage
import com.zenrelio.wisdomchat.base.adapter.encryption.QueryCertResponse
import com.zenrelio.wisdomchat.base.adapter.utlis.oss.FileTypeEnum
import com.example.messagemoudle.utils.MessageSendDetailUtil

import kotlin.jvm.internal.Ref

fun resendUploadFile(
    context: AppCompatActivity,
    mAdapter: MsgListAdapter<MyMessage>,
    roomId: String?,
    roomType: String?,
    filePath: String?,
    fileInfoBody: Ref.ObjectRef<IMFileInfoBody>,
    fileTypeEnum: Ref.ObjectRef<FileTypeEnum>,
    certList: MutableList<QueryCertResponse.ValueBean>?,
    expiredTime: Int
) {
    // roomId, roomType and certList must be non-null, or the call throws. The fileInfoBody and
    // fileTypeEnum references are read now, so their current values are used.
    MessageSendDetailUtil.generalKeyUploadFile(
        context,
        mAdapter,
        roomId!!,
        roomType!!,
        filePath,
        fileInfoBody.element.getOriginalImagePath(),
        fileTypeEnum.element,
        certList!!,
        expiredTime
    )
}
