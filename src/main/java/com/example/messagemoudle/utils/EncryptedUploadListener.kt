/*
 * Finishes the encrypt-then-upload flow once a file encryption task reports completion: it closes
 * the loading dialog, cancels the task if it is still live, then forwards every constructor value
 * plus the reported file type to MessageSendUtil.executeUploadFile. The listener is built with the
 * full upload context before encryption starts and holds it until the callback fires.
 */
package com.example.messagemoudle.utils

import androidx.appcompat.app.AppCompatActivity

import cn.jiguang.imui.messages.MsgListAdapter

import com.zenrelio.wisdomchat.base.adapter.bean.MyMessage
import com.zenrelio.wisdomchat.base.adapter.encryption.QueryCertResponse
import com.zenrelio.wisdomchat.base.adapter.encryption.FileEncryptAsyncTask
import com.zenrelio.wisdomchat.base.adapter.utlis.LoadingDialogUtil
import com.zenrelio.wisdomchat.base.adapter.utlis.oss.FileTypeEnum

class EncryptedUploadListener constructor(
    private val mAdapter: MsgListAdapter<MyMessage>?,
    private val realPath: String?,
    private val secretKeyBase64: String,
    private val vectoryBase64: String,
    private val fileTypeEnum: FileTypeEnum?,
    private val roomType: String,
    private val roomId: String,
    private val certList: List<QueryCertResponse.ValueBean>?,
    private val context: AppCompatActivity,
    private val expireTime: Int
) : FileEncryptAsyncTask.FileEncryptListener {
    override fun onCompleted(task: FileEncryptAsyncTask?, fileType: String?) {
        LoadingDialogUtil.dismiss()
        // The task must be non-null; task!! throws otherwise, before any upload is started.
        if (!task!!.isCancelled) {
            task.cancel(true)
        }

        MessageSendUtil.executeUploadFile(
            mAdapter,
            fileType,
            realPath,
            secretKeyBase64,
            vectoryBase64,
            fileTypeEnum!!,
            roomType,
            roomId,
            certList,
            context,
            expireTime
        )

    }

}
