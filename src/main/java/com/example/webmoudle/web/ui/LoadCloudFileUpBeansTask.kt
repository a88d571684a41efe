/*
 * Loads the locally stored cloud file records whose download state matches the requested type and
 * returns them to the page through commonCallback. execute picks the state ids from downloadType
 * and queries the cloud file DAO once. It then copies each row field by field into a
 * CloudFileUpBean, logs the list as JSON and sends it with callbackKey and the shared code.
 */
package com.example.webmoudle.web.ui

import com.zenrelio.wisdomchat.base.adapter.bean.CloudFileUpBean
import com.zenrelio.wisdomchat.base.adapter.bean.DownloadType
import com.zenrelio.wisdomchat.base.adapter.db.IMDataBase
import com.zenrelio.wisdomchat.base.adapter.db.entity.CloudFileInfo
import com.zenrelio.wisdomchat.base.adapter.utlis.GsonUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.LogUtils

import kotlin.jvm.internal.Ref

internal class LoadCloudFileUpBeansTask(
    private val activity: WebActivity,
    private val downloadType: Ref.ObjectRef<DownloadType>,
    private val callbackKey: String,
    private val code: Ref.IntRef
) {
    fun execute() {
        val allUploadBeans: MutableList<CloudFileInfo> = ArrayList()
        // Holds the state values passed to getFileList; the branch below fills it.
        val ids: MutableList<Int> = ArrayList()
        // 按请求类型选择要查询的文件状态
        when (downloadType.element.type) {
            // Type 1 queries states 0, 1 and 2.
            1 -> {
                ids.add(0)
                ids.add(1)
                ids.add(2)
                allUploadBeans.addAll(
                    IMDataBase.create().cloudFileDao().getFileList(
                        ids
                    )
                )
            }
            // Type 2 queries states 3 and 4, so rows in state 4 appear for both type 2 and type 3.
            2 -> {
                ids.add(3)
                ids.add(4)
                allUploadBeans.addAll(
                    IMDataBase.create().cloudFileDao().getFileList(
                        ids
                    )
                )
            }
            // Type 3 queries only state 4.
            3 -> {
                ids.add(4)
                allUploadBeans.addAll(
                    IMDataBase.create().cloudFileDao().getFileList(
                        ids
                    )
                )
            }
        }

        // Any other type matches no branch, which leaves the list empty, and success is still
        // reported with an empty list.
        val dataParams: MutableList<CloudFileUpBean> = ArrayList()
        for (bean in allUploadBeans) {
            // Copies the fields in constructor order, carrying both the local row id and
            // cloudFileId.
            dataParams.add(
                CloudFileUpBean(
                    bean.id,
                    bean.cloudFileId,
                    bean.name,
                    bean.fileType,
                    bean.fileSize,
                    bean.fileLength,
                    bean.downloadState,
                    bean.time,
                    bean.reason
                )
            )
        }
        LogUtils.e("dataParams " + GsonUtils.toJson(dataParams))
        // Passes the list object itself, not the logged JSON string, as the callback data,
        // together with the code value read at this moment.
        activity.commonCallback(activity.webView!!, callbackKey, code.element, dataParams, "succeed")
    }
}
