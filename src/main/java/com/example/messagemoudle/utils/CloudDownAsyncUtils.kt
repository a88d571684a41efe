/*
 * Manages cloud-file downloads by tying the Aria download engine, the local database (IMDataBase)
 * and EventBus together. A start call puts the target path into the wait map and asks the server
 * whether the file is still available, by message file id or by cloud file id. On code 0 the fresh
 * URL goes to download, which resumes the stored Aria task or creates one and saves its task id.
 * downloadIng, complete and fail take Aria DownloadTask callbacks: they write the row status (1,
 * 2, 3 or 4 as set below) and post events, but divert the update APK's path to the update dialog.
 * State lives in the shared instance's maps and in the cloud file rows, which are keyed by local
 * file path.
 */
package com.example.messagemoudle.utils

import android.content.Context
import android.text.TextUtils

import androidx.appcompat.app.AppCompatActivity

import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.task.DownloadTask
import com.zenrelio.wisdomchat.base.adapter.bean.CloudFileDownEntity
import com.zenrelio.wisdomchat.base.adapter.bean.DownloadCloudFail
import com.zenrelio.wisdomchat.base.adapter.bean.DownloadCloudSuccess
import com.zenrelio.wisdomchat.base.adapter.callBack.StringNetCallBack
import com.zenrelio.wisdomchat.base.adapter.db.IMDataBase
import com.zenrelio.wisdomchat.base.adapter.db.entity.CloudFileHashReflect
import com.zenrelio.wisdomchat.base.adapter.db.entity.CloudFileInfo
import com.zenrelio.wisdomchat.base.adapter.event.CloudFileDownloadEvent
import com.zenrelio.wisdomchat.base.adapter.event.DownloadFileFailEvent
import com.zenrelio.wisdomchat.base.adapter.event.DownloadFileSuccessEvent
import com.zenrelio.wisdomchat.base.adapter.event.DownloadUrlUpEvent
import com.zenrelio.wisdomchat.base.adapter.net.ApiServiceManager
import com.zenrelio.wisdomchat.base.adapter.net.NetHelper
import com.zenrelio.wisdomchat.base.adapter.sp.ConfigGlobalSp
import com.zenrelio.wisdomchat.base.adapter.utlis.EventBusUtil
import com.zenrelio.wisdomchat.base.adapter.utlis.LogUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.NetworkUtil
import com.zenrelio.wisdomchat.base.adapter.utlis.ToastUtil
import com.zenrelio.wisdomchat.base.adapter.utlis.oss.FilePathUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.oss.FileUtil
import com.example.messagemoudle.dialog.UpdateDialogUtils

import io.reactivex.disposables.Disposable

import java.io.File

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Every map below is keyed by the local file path except downloadFileMsg, and callers share one
 * object through getInstance.
 */
class CloudDownAsyncUtils {

    companion object {
        /**
         * Object returned by getInstance, created on the first call.
         */
        private var singleton: CloudDownAsyncUtils? = null
        private var instance: CloudDownAsyncUtils? = null

        /**
         * Replaces the shared object; passing null makes the next getInstance build a fresh one
         * with empty maps.
         */
        fun setInstance(utils: CloudDownAsyncUtils?) {
            instance = utils
            singleton = utils
        }

        fun getInstance(): CloudDownAsyncUtils {
            if (singleton == null) {
                singleton = CloudDownAsyncUtils()
            }
            return singleton!!
        }
    }

    /**
     * Path to Disposable; a non-null entry makes startDownload and download return early, and
     * startDownloadList reads its disposed flag to choose a status.
     */
    var downloadAsync: MutableMap<String?, Disposable?> = HashMap()
    /**
     * Path to the last URL passed to startDownload or onlyDownload.
     */
    var downloadAsyncRecord: MutableMap<String?, String?> = HashMap()
    /**
     * Path to URL of queued files; being a HashMap, the entry downloadNext treats as first follows
     * hash order, not insertion order.
     */
    var downloadWaitList: MutableMap<String?, String?> = HashMap() // 保存下载任务的信息
    var maxDownload = 3 // 同时最多可下载文件个数
    var downloadFileMsg: MutableMap<String?, String?> = HashMap() // 聊天文件 id 与消息 id 的对应

    /**
     * 获取当前下载任务
     */
    fun getDownloadAsync(key: String?): Disposable? {
        return downloadAsync[key]
    }

    /**
     * 添加新的下载任务
     */
    fun addDownloadAsync(key: String?, disposable: Disposable?) {
        downloadAsync[key] = disposable
    }

    /**
     * 记录聊天文件（msgFileId）所属的消息，供下载与删除时按消息查找
     */
    fun addDownLaodFile(msgFileId: String?, msgId: String?) {
        downloadFileMsg[msgFileId] = msgId
    }

    /**
     * 缓存历史下载链接记录
     */
    fun addDownloadAsyncRecord(key: String?, value: String?) {
        downloadAsyncRecord[key] = value
    }

    /**
     * 下载下个文件
     */
    fun downloadNext(context: Context) {
        if (downloadWaitList.isEmpty()) {
            return
        }
        // Keys and values of an unchanged HashMap iterate in the same order, so index 0 of both
        // arrays is the same entry.
        val nextDownloadUrl: String? = downloadWaitList.values.toTypedArray()[0]
        val path: String? = downloadWaitList.keys.toTypedArray()[0]
        val nextCloudFileInfo: CloudFileInfo = IMDataBase.create().cloudFileDao().getCloudFileInfo(path)
        // Removed here because onlyDownload, unlike startDownload, does not touch the wait list.
        downloadWaitList.remove(path)
        LogUtils.e("继续下载链接 ："+ nextDownloadUrl + "  " + path)
        onlyDownload(
            context,
            nextDownloadUrl,
            path,
            nextCloudFileInfo.msgFileId,
            nextCloudFileInfo.cloudFileId,
            nextCloudFileInfo.groupId,
            nextCloudFileInfo.msgId
        )
    }

    /**
     * 添加新的待下载任务
     */
    fun addWaitDownload(pathKey: String?, urlValue: String?) {
        downloadWaitList[pathKey] = urlValue
    }

    /**
     * 移除待下载任务
     */
    fun removeWaitDownload(pathKey: String?) {
        downloadWaitList.remove(pathKey)
    }

    /**
     * 将要下载的文件列表全部设置为暂停状态
     */
    fun pauseDownloadList(listId: MutableList<Int>) {
        // Aria stops every task, not only the listed ones; the listed rows are then queued in the
        // wait list with status 1 so downloadNext can pick them up.
        Aria.download(this).stopAllTask()
        listId.forEach {
            val cloudFileInfo: CloudFileInfo = IMDataBase.create().cloudFileDao().getCloudFileInfoById(it)
            addWaitDownload(cloudFileInfo.filePath, cloudFileInfo.downloadUrl)
            IMDataBase.create().cloudFileDao().updateCloudFileInfoStatus(cloudFileInfo.filePath, 1)
        }
    }

    /**
     * Starts each row by id and sets its status right after the call, before the asynchronous
     * availability request answers: 2 only when a disposable exists for the path and is already
     * disposed, otherwise 1. A toast is shown per row while the network is down.
     */
    fun startDownloadList(context: Context, listId: MutableList<Int>) {
        listId.forEach {
            val cloudFileInfo: CloudFileInfo = IMDataBase.create().cloudFileDao().getCloudFileInfoById(it)
            startDownload(
                context,
                cloudFileInfo.downloadUrl,
                cloudFileInfo.filePath,
                cloudFileInfo.msgFileId,
                cloudFileInfo.cloudFileId,
                cloudFileInfo.groupId,
                cloudFileInfo.msgId
            )
            if (getDownloadAsync(cloudFileInfo.filePath) != null) {
                if (getDownloadAsync(cloudFileInfo.filePath)!!.isDisposed) {
                    IMDataBase.create().cloudFileDao().updateCloudFileInfoStatus(cloudFileInfo.filePath, 2)
                } else {
                    IMDataBase.create().cloudFileDao().updateCloudFileInfoStatus(cloudFileInfo.filePath, 1)
                }
            } else {
                IMDataBase.create().cloudFileDao().updateCloudFileInfoStatus(cloudFileInfo.filePath, 1)
            }
            if (!NetworkUtil.isNetWorkAvailable(context)) {
                ToastUtil.show("网络不可用")
            }
        }
    }

    /**
     * 暂停下载
     */
    fun pauseDownload(key: String?) {
        // Stops the Aria task by its stored taskId; row status and wait list stay as they are, and
        // a missing row does nothing.
        val cloudFileInfo: CloudFileInfo? = IMDataBase.create().cloudFileDao().getCloudFileInfo(key)
        cloudFileInfo?.run {
            Aria.download(this@CloudDownAsyncUtils).load(this.taskId).stop()
        }
    }

    /**
     * 取消下载 删除下载缓存文件
     */
    fun cancelDownload(key: String?) {
        val cloudFileInfo: CloudFileInfo? = IMDataBase.create().cloudFileDao().getCloudFileInfo(key)
        cloudFileInfo?.run {
            Aria.download(this@CloudDownAsyncUtils).load(this.taskId).cancel()
            // Resetting taskId to 0 makes the next download() create a new Aria task instead of
            // resuming the cancelled one.
            IMDataBase.create().cloudFileDao().updateCloudFileInfoTaskId(key, 0L)
            // Deletes the three .part files named after the path, e.g. for /x/a.pdf:
            // /x/a.pdf.0.part, .1.part and .2.part.
            FileUtils.deleteFile("$key.0.part")
            FileUtils.deleteFile("$key.1.part")
            FileUtils.deleteFile("$key.2.part")
        }
    }

    /**
     * 开启下载 未在队列中的任务加入下载队列
     */
    fun startDownload(
        context: Context,
        downloadUrl: String?,
        downloadPath: String?,
        msgFileId: String?,
        fileId: String?,
        groupId: String?,
        msgId: String?
    ) {
        // A registered disposable for this path stops the call before anything is queued or
        // requested.
        if (getDownloadAsync(downloadPath) != null) {
            return
        }
        // An existing wait entry keeps its earlier URL, while the record map always gets the new
        // one.
        val currentTask = downloadWaitList[downloadPath]
        if (currentTask == null) {
            downloadWaitList[downloadPath] = downloadUrl
        }
        downloadAsyncRecord[downloadPath] = downloadUrl
        LogUtils.e("开启下载任务 " + downloadPath)
        // The Aria download starts only once isFileUsed's server check answers with code 0.
        isFileUsed(context, downloadPath, msgFileId, fileId, groupId, msgId)
    }

    /**
     * Same as startDownload without the disposable check and without touching the wait list;
     * downloadNext calls it after removing the entry.
     */
    fun onlyDownload(
        context: Context,
        downloadUrl: String?,
        downloadPath: String?,
        msgFileId: String?,
        fileId: String?,
        groupId: String?,
        msgId: String?
    ) {
        downloadAsyncRecord[downloadPath] = downloadUrl
        isFileUsed(context, downloadPath, msgFileId, fileId, groupId, msgId)
    }

    /**
     * 继续下载
     */
    fun download(context: Context, downloadUrl: String?, downloadPath: String?) {
        if (downloadAsync[downloadPath] != null) return
        val cloudFileInfo: CloudFileInfo? = IMDataBase.create().cloudFileDao().getCloudFileInfo(downloadPath)

        cloudFileInfo?.run {
            // A positive taskId means Aria already has a task for this file, so it is resumed with
            // the new URL, which isFileUsed fetches afresh on every start. Otherwise a new task is
            // created for the path and its id saved so later calls resume it.
            if (this.taskId > 0) {
                Aria.download(this@CloudDownAsyncUtils).load(this.taskId).updateUrl(downloadUrl).resume(true)
                LogUtils.e("继续下载：" + this.filePath + "  " + downloadUrl + " " + this.taskId)
            } else {
                val taskId = Aria.download(this@CloudDownAsyncUtils).load(downloadUrl).setFilePath(downloadPath, true).create()
                IMDataBase.create().cloudFileDao().updateCloudFileInfoTaskId(downloadPath, taskId)
            }

            // Runs for both branches: saves the URL on the row and notifies listeners with
            // DownloadUrlUpEvent.
            IMDataBase.create().cloudFileDao().updateCloudFileInfo(downloadPath,downloadUrl)
            EventBusUtil.postEvent(DownloadUrlUpEvent())
        }?:let {
            // Reached only when no row exists for the path; no Aria task is touched.
            ToastUtil.show("下载失败")
        }
    }

    /**
     * 查询文件是否可用 可用时更新下载链接并开始下载
     */
    fun isFileUsed(
        context: Context,
        downloadPath: String?,
        msgFileId: String?,
        fileId: String?,
        groupId: String?,
        msgId: String?
    ) {
        // msgFileId wins when both ids are set; with both empty no request is sent and any wait
        // entry stays in place.
        if (!TextUtils.isEmpty(msgFileId)) {
            getFileDetailByMsgFileId(groupId, msgFileId,
                object : StringNetCallBack<CloudFileDownEntity?>() {

                    override fun response(bean: CloudFileDownEntity?) {
                        // Code 40000 means expired: the message's cloud-file state becomes 1, the
                        // row is hidden with status 4 and the local file is deleted. Code 0 saves
                        // and downloads the returned URL. Any other code, including a null bean,
                        // sets status 1 and shows the server message while the path stays in the
                        // wait list.
                        if (bean?.code == 40000) {
                            // msgId must be numeric text, since toLong throws
                            // NumberFormatException otherwise; a null msgId passes null on.
                            IMDataBase.create().messageInfoDao().updateMsgCloudFileState(msgId?.toLong(), 1)

                            // 文件不可用
                            fileUnUsed(downloadPath)

                            // 删除本地文件
                            FileUtils.deleteFile(downloadPath)

                            ToastUtil.show("文件已过期")
                        } else if (bean?.code == 0) {
                            IMDataBase.create().cloudFileDao()
                                .updateCloudFileInfo(downloadPath, bean.data.url)
                            // The URL is saved here before download(), which saves it again after
                            // creating or resuming the task.
                            download(context, bean.data.url, downloadPath)
                        } else {
                            IMDataBase.create().cloudFileDao().updateCloudFileInfo(downloadPath, 1)
                            ToastUtil.show(bean?.msg)
                        }
                    }

                    override fun onError(e: String?) {
                        // Network errors go through detailRequestFailed, which, unlike a non-zero
                        // code, also drops the path from the wait list.
                        detailRequestFailed(downloadPath, e)
                    }
                })
        } else if (!TextUtils.isEmpty(fileId)) {
            getFileDetailByFileId(groupId, fileId,
                object : StringNetCallBack<CloudFileDownEntity?>() {

                    override fun response(bean: CloudFileDownEntity?) {
                        // Same handling as the message-file branch; only the lookup uses the cloud
                        // file id.
                        if (bean?.code == 40000) {
                            IMDataBase.create().messageInfoDao().updateMsgCloudFileState(msgId?.toLong(), 1)

                            // 文件不可用
                            fileUnUsed(downloadPath)

                            // 删除本地文件
                            FileUtils.deleteFile(downloadPath)

                            ToastUtil.show("文件已过期")
                        } else if (bean?.code == 0) {
                            IMDataBase.create().cloudFileDao()
                                .updateCloudFileInfo(downloadPath, bean.data.url)
                            download(context, bean.data.url, downloadPath)
                        } else {
                            IMDataBase.create().cloudFileDao().updateCloudFileInfo(downloadPath, 1)
                            ToastUtil.show(bean?.msg)
                        }
                    }

                    override fun onError(e: String?) {
                        detailRequestFailed(downloadPath, e)
                    }
                })
        }
    }

    /**
     * A failed detail request: it is logged, the path leaves the wait list and the record gets
     * status 1.
     */
    private fun detailRequestFailed(downloadPath: String?, e: String?) {
        LogUtils.e(e)
        removeWaitDownload(downloadPath)
        IMDataBase.create().cloudFileDao().updateCloudFileInfo(downloadPath, 1)
        ToastUtil.show("下载失败")
    }

    /**
     * Hides the row with status 4, then rereads it to build the failure record; the event is
     * sticky, so a subscriber that registers later still gets the latest one.
     */
    fun fileUnUsed(filePath: String?) {
        // 影藏文件  文件不能用
        IMDataBase.create().cloudFileDao().updateCloudFileInfo(filePath, 4)
        val cloudFileInfo = IMDataBase.create().cloudFileDao().getCloudFileInfo(filePath)
        val fail = DownloadCloudFail()
        fail.id = cloudFileInfo.id
        fail.name = cloudFileInfo?.name
        fail.size = cloudFileInfo?.fileSize ?: 0L
        fail.time = System.currentTimeMillis()
        fail.type = cloudFileInfo.fileType
        fail.status = 4
        fail.reason = "文件已过期"
        EventBusUtil.postStickyEvent(DownloadFileFailEvent(fail))
    }

    /**
     * Sends a POST form with the single key msgfileid to a group-specific URL; a null id throws
     * NullPointerException before any request, and isFileUsed only calls this with a non-empty id.
     */
    fun getFileDetailByMsgFileId(groupId: String?, msgfileid: String?, stringNetCallBack: StringNetCallBack<CloudFileDownEntity?>) {
        val url = ApiServiceManager.downloadCloudMsgFileIdUrl(groupId)
        val hashMap = HashMap<String, String>()
        hashMap["msgfileid"] = msgfileid ?: throw NullPointerException()
        NetHelper.getInstance().commonPostByClass(url, CloudFileDownEntity::class.java, hashMap, stringNetCallBack)
    }

    /**
     * Same request keyed by fileid against the cloud-file URL.
     */
    fun getFileDetailByFileId(groupId: String?, fileid: String?, stringNetCallBack: StringNetCallBack<CloudFileDownEntity?>) {
        val url = ApiServiceManager.downloadCloudFileIdUrl(groupId)
        val hashMap = HashMap<String, String>()
        hashMap["fileid"] = fileid ?: throw NullPointerException()
        NetHelper.getInstance().commonPostByClass(url, CloudFileDownEntity::class.java, hashMap, stringNetCallBack)
    }

    /**
     * The update APK is recognized by its full path, APK directory plus apkName(), and handed to
     * the update dialog; other files are matched to their row by download URL, not by path.
     */
    fun complete(task: DownloadTask?, context: AppCompatActivity) {
        if (task == null) return
        val filePath = task.filePath
        val entity = task.entity
        LogUtils.e("下载中... 已完成 " + entity.fileSize)
        if (filePath == FilePathUtils.getFileApkPath() + apkName()) {
            UpdateDialogUtils.getInstance()?.downloadComplete(context)
            return
        }
        val cloudFileInfoByUrl: CloudFileInfo? = IMDataBase.create().cloudFileDao().getCloudFileInfoByUrl(task.downloadEntity.url)
        // Stores the current time on the row for Aria's file path.
        IMDataBase.create().cloudFileDao().updateCloudFileInfo(filePath, System.currentTimeMillis())

        // downloadComplete sets status 3 and posts the sticky success event before the duplicate
        // check below.
        downloadComplete(cloudFileInfoByUrl)

        // 根据hash查询已存在的相同文件  本地已存在且路径不同则删除新下载的文件  否则更新该hash对应的文件路径
        cloudFileInfoByUrl?.run {
            val cloudFileInfo: CloudFileInfo
            if (!TextUtils.isEmpty(this.fileHash)) {
                // Looks up a row with the same hash. If that row's file exists at another path,
                // the new copy is deleted and all rows with the hash point to the older file;
                // otherwise they point to the new path. Example: new /d/b.pdf and an existing
                // /d/a.pdf with the same hash leave only /d/a.pdf.
                cloudFileInfo = IMDataBase.create().cloudFileDao().getCloudFileInfoByHash(this.fileHash!!)
                if (FileUtil.isFileExist(cloudFileInfo.filePath) && filePath != cloudFileInfo.filePath) {
                    // 已存在相同文件  删除新下载的文件
                    FileUtils.deleteFile(filePath)
                    IMDataBase.create().cloudFileDao().updateCloudFileInfoFilePathByHash(cloudFileInfo.filePath, cloudFileInfo.fileHash)
                } else {
                    IMDataBase.create().cloudFileDao().updateCloudFileInfoFilePathByHash(filePath, cloudFileInfo.fileHash)
                }
            }
            // Event type 2 is posted only when a row matched the URL.
            EventBusUtil.postEvent(CloudFileDownloadEvent(2).also { it.downloadUrl = task.downloadEntity.url })
        }
    }

    /**
     * Sets status 3 on the row's path, rereads the row and posts a sticky success event built from
     * it; a null argument does nothing.
     */
    fun downloadComplete(cloudFileInfo1: CloudFileInfo?) {
        cloudFileInfo1?.run {
            val filePath = this.filePath
            IMDataBase.create().cloudFileDao().updateCloudFileInfo(filePath, 3)
            val cloudFileInfo = IMDataBase.create().cloudFileDao().getCloudFileInfo(filePath)
            val success = DownloadCloudSuccess()
            success.id = cloudFileInfo.id
            success.name = cloudFileInfo?.name
            success.size = cloudFileInfo?.fileSize ?: 0L
            success.time = System.currentTimeMillis()
            success.type = cloudFileInfo.fileType
            EventBusUtil.postStickyEvent(DownloadFileSuccessEvent(success))
            LogUtils.e("下载完成$cloudFileInfo")
        }
    }

    /**
     * The APK path goes to the update dialog; for other files an existing row gets status 1, then
     * event type 3 with the URL is posted even when no row exists.
     */
    fun fail(task: DownloadTask?) {
        if (task == null) return
        val filePath = task.filePath
        if (filePath == FilePathUtils.getFileApkPath() + apkName()) {
            UpdateDialogUtils.getInstance()?.downloadFail()
            return
        }
        if (IMDataBase.create().cloudFileDao().getCloudFileInfo(filePath) != null) {
            IMDataBase.create().cloudFileDao().updateCloudFileInfo(filePath, 1)
        }
        EventBusUtil.postEvent(CloudFileDownloadEvent(3).also { it.downloadUrl = task.downloadEntity.url })
    }

    fun downloadIng(task: DownloadTask?) {
        if (task == null) return
        val filePath = task.filePath
        val currentProgress = task.currentProgress
        LogUtils.e("下载中... $filePath $currentProgress  ${task.downloadEntity.url}")
        if (filePath == FilePathUtils.getFileApkPath() + apkName()) {
            UpdateDialogUtils.getInstance()?.downloadProgress(task.downloadEntity.convertFileSize, currentProgress)
            return
        }
        // The database work runs in a GlobalScope coroutine, so the progress event is posted off
        // the caller's thread and after this method returns.
        GlobalScope.launch {
            val event = CloudFileDownloadEvent(1)
            event.downloadPath = filePath
            event.downloadSize = currentProgress
            event.downloadUrl = task.downloadEntity.url
            val file = File(filePath)
            if (IMDataBase.create().cloudFileDao().getCloudFileInfo(filePath) != null) {
                val cloudFileInfo = IMDataBase.create().cloudFileDao().getCloudFileInfo(filePath)
                // The elvis binds before ==, so a missing size counts as 0. Status 3 when the
                // bytes on disk equal the expected size, else 2 with the progress; e.g. fileSize
                // 1000 with 400 bytes written gives status 2.
                if (file.length() == cloudFileInfo?.fileSize ?: 0L) {
                    IMDataBase.create().cloudFileDao().updateCloudFileInfo(filePath, currentProgress, 3)
                } else {
                    IMDataBase.create().cloudFileDao().updateCloudFileInfo(filePath, currentProgress, 2)
                }
            }
            EventBusUtil.postEvent(event)
        }
    }

    /**
     * Deletes the hash-mapping rows for the message file id and the cloud file id; when both
     * exist, hash and path come from the cloud file id row, read last. The file on disk is deleted
     * only if no mapping with that hash remains, so a file shared by other messages is kept.
     */
    fun deleteRefectFile(msgFileId: String?, cloudFileId: String) {
        var hash = ""
        var filePath = ""
        if (!TextUtils.isEmpty(msgFileId)) {
            val localCloudFileInfo: CloudFileHashReflect? =
                IMDataBase.create().cloudFileReflectDao().getCloudFileReflectInfoByMsgFileId(msgFileId)
            if (localCloudFileInfo != null) {
                hash = localCloudFileInfo.fileHash
                filePath = localCloudFileInfo.filePath
            }
            IMDataBase.create().cloudFileReflectDao().deleteLocalCloudFileByMsgFileId(msgFileId)
        }
        if (!TextUtils.isEmpty(cloudFileId)) {
            val localCloudFileInfo: CloudFileHashReflect? =
                IMDataBase.create().cloudFileReflectDao().getCloudFileReflectInfoByCloudFileId(cloudFileId)
            if (localCloudFileInfo != null) {
                hash = localCloudFileInfo.fileHash
                filePath = localCloudFileInfo.filePath
            }
            IMDataBase.create().cloudFileReflectDao().deleteLocalCloudFileByFileId(cloudFileId)
        }
        val list =
            IMDataBase.create().cloudFileReflectDao().getCloudFileReflectInfoByMsgFileIdList(hash)
        if (list.size == 0) {
            FileUtils.deleteFile(filePath)
        }
    }

    /**
     * Name the update APK is saved under, derived from the configured package download URL.
     */
    fun apkName(): String {
        return getFileName(ConfigGlobalSp.getInstance().androidPackageDownUrl)
    }

    /**
     * Takes the text between the last slash and the last dot and appends .apk, e.g. a/b/app.v2.zip
     * gives app.v2.apk. With no slash, no dot, or the last dot before the last slash as in
     * x.y/app, the name is built from the stored package version instead.
     */
    fun getFileName(url: String): String {
        val startIndex: Int = url.lastIndexOf("/") // 获取最后一个"/"的索引
        val endIndex: Int = url.lastIndexOf(".") // 获取最后一个"."的索引
        val fileName: String = if (startIndex != -1 && endIndex > startIndex) { // 确保找到了"/"和"."
            url.substring(startIndex + 1, endIndex) + ".apk" // 提取"/"和"."之间的字符串
        } else {
            "DaQun${ConfigGlobalSp.getInstance().androidPackageVersion}.apk"
        }
        return fileName
    }
}
