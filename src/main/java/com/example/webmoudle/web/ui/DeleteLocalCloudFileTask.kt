/*
 * Deletes one locally stored cloud file record named in a JSON request and reports success back to
 * the page. execute parses data into a FileDeleteBean and clears the remembered message file id
 * for the matching row. It then deletes the row by fileId and calls commonCallback with
 * callbackKey and the current value of the shared code.
 */
package com.example.webmoudle.web.ui

import com.zenrelio.wisdomchat.base.adapter.bean.FileDeleteBean
import com.zenrelio.wisdomchat.base.adapter.db.IMDataBase
import com.zenrelio.wisdomchat.base.adapter.sp.ConfigGlobalSp
import com.zenrelio.wisdomchat.base.adapter.utlis.GsonUtils

import kotlin.jvm.internal.Ref

internal class DeleteLocalCloudFileTask(
    private val activity: WebActivity,
    private val data: String,
    private val callbackKey: String,
    private val code: Ref.IntRef
) {
    fun execute() {
        val bean = GsonUtils.fromLocalJson(data, FileDeleteBean::class.java)
        val cloudFileDao = IMDataBase.create().cloudFileDao()
        // Clears the stored message file id for the row whose id is the requested fileId.
        for (row in cloudFileDao.fileList) {
            if (row.id == bean.fileId) {
                ConfigGlobalSp.getInstance().removeMessageFileId(row.msgId)
            }
        }
        // Runs after the scan, so the matching row's msgId can still be read; if no row matches,
        // the delete still runs and success is still reported.
        IMDataBase.create().cloudFileDao().deleteLocalCloudFile(bean.fileId)
        // Sends an empty string as data, and reads code from the shared IntRef at this moment.
        activity.commonCallback(activity.webView!!, callbackKey, code.element, "", "succeed")
    }
}
