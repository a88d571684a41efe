/*
 * Resumes or starts resumable downloads of cloud files through the Aria download library, keyed by
 * the local file path stored in the cloud file table. onStartCommand copies the URL and path
 * extras into fields before the base class queues the intent. onHandleIntent then, on a worker
 * thread, either resumes the task whose id is stored for that path or creates a task and saves its
 * id. A handler turns numbered messages into CloudFileDownloadEvent posts, and a size report also
 * updates the stored status.
 */
package com.example.messagemoudle.service

import android.app.IntentService
import android.content.Intent
import android.os.Handler
import com.arialyy.aria.core.Aria
import com.zenrelio.wisdomchat.base.adapter.db.IMDataBase
import com.zenrelio.wisdomchat.base.adapter.event.CloudFileDownloadEvent
import com.zenrelio.wisdomchat.base.adapter.utlis.EventBusUtil
import com.zenrelio.wisdomchat.base.adapter.utlis.LogUtils
import com.example.messagemoudle.utils.IntentUtils
import io.reactivex.disposables.Disposable
import java.io.File
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CloudFileDownloadService : IntentService("CloudFileDownloadService") {
    private var url = ""
    private var filePath = ""
    var disposable: Disposable? = null
    override fun onHandleIntent(intent: Intent?) {
        // A missing extra yields the text "null" rather than an empty string, because toString is
        // called on a nullable value.
        val url = intent?.getStringExtra(IntentUtils.URL).toString()
        val filePath = intent?.getStringExtra(IntentUtils.FILE_PATH).toString()
        val cloudFileInfo = IMDataBase.create().cloudFileDao().getCloudFileInfo(filePath)
        if (cloudFileInfo != null) {
            val taskId = cloudFileInfo.taskId
            var task = Aria.download(this).load(taskId)
            task.taskState
            // An id of 0 is treated as having no task yet, so a new one is created and its id is
            // written back, matched by URL.
            if (taskId != 0L) {
                if (task.entity.url.isNullOrEmpty()) {
                    task.entity.url = url
                }
                task.updateUrl(url).resume()
            } else {
                val create = Aria.download(this).load(url).setFilePath(filePath, true).create()
                IMDataBase.create().cloudFileDao().updateCloudFileInfoTaskId(url, create)
            }
        }
    }

    /**
     * The handler is built when the service is constructed, so it uses that thread's looper.
     * Returning false lets the Handler's own handleMessage run as well.
     */
    private val handler = Handler(Handler.Callback { msg ->
        when (msg.what) {
            0 -> {
                val event = CloudFileDownloadEvent(0)
                event.disposable = disposable
                EventBusUtil.postEvent(event)
            }
            1 -> {
                // obj must be a Long, or the cast throws.
                val downloadSize = msg.obj as Long
                val event = CloudFileDownloadEvent(1)
                event.downloadPath = filePath
                event.downloadSize = downloadSize
                // Compares the file's length on disk with the recorded size: equal sets status 3,
                // otherwise 2, so 500 of 1000 bytes gives 2. The event below is posted without
                // waiting for this update.
                GlobalScope.launch {
                    val file = File(filePath)
                    if (IMDataBase.create().cloudFileDao().getCloudFileInfo(filePath)!=null){
                        val cloudFileInfo =
                            IMDataBase.create().cloudFileDao().getCloudFileInfo(filePath)
                        if (file.length() == cloudFileInfo.fileSize) {
                            IMDataBase.create().cloudFileDao().updateCloudFileInfo(filePath, downloadSize, 3)
                        } else {
                            IMDataBase.create().cloudFileDao().updateCloudFileInfo(filePath, downloadSize, 2)
                        }
                    }
                }
                EventBusUtil.postEvent(event)
            }
            2 -> {
                EventBusUtil.postEvent(CloudFileDownloadEvent(2))
            }
            3 -> {
                EventBusUtil.postEvent(CloudFileDownloadEvent(3))
            }
        }
        false
    })

    override fun onCreate() {
        super.onCreate()

        // Paired with unRegister in onDestroy.
        Aria.download(this).register()
        val cloudFileInfo = IMDataBase.create().cloudFileDao().getCloudFileInfo(filePath)
        if (cloudFileInfo != null) {
            val taskId = cloudFileInfo.taskId
            var task = Aria.download(this).load(taskId)
            task.taskState

            if (taskId != 0L) {
                if (task.entity.url.isNullOrEmpty()) {
                    task.entity.url = url
                }
                task.updateUrl(url).resume()
            } else {
                val create = Aria.download(this).load(url).setFilePath(filePath, true).create()
                IMDataBase.create().cloudFileDao().updateCloudFileInfoTaskId(url, create)
            }
        }


    }

    override fun onDestroy() {
        super.onDestroy()
        Aria.download(this).unRegister()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The handler's size-report case reads these fields, while onHandleIntent reads its own
        // copies from the intent.
        url = intent?.getStringExtra(IntentUtils.URL).toString()
        filePath = intent?.getStringExtra(IntentUtils.FILE_PATH).toString()
        LogUtils.e("开启下载服务")
        return super.onStartCommand(intent, flags, startId)
    }
}
