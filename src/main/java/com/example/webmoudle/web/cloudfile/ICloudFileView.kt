/*
 * Callbacks CloudFileViewModel calls on its attached view after a cloud-file lookup: details,
 * expiry, or ready to download.
 */
package com.example.webmoudle.web.cloudfile

import com.zenrelio.wisdomchat.base.adapter.bean.CloudFileDownEntity
import com.zenrelio.wisdomchat.base.adapter.view.IBaseView

interface ICloudFileView : IBaseView {
    /**
     * 回调文件信息
     * */
    fun fileDetail(data: CloudFileDownEntity)

    /**
     * 文件过期了
     * */
    fun fileTimeOut()

    /**
     * 文件可以下载了
     * */
    fun canDownloadFile()
}
