/*
 * Starts cloud uploads through one shared UploadUtility and turns its transfer callbacks into
 * app-level results. uploadFileSeprate uses a per-call listener that forwards state and progress
 * to the caller's UploadListener. uploadFile and resumeUploads attach the shared listener property
 * instead, which posts success or failure events. Pause, cancel and delete act on transfer ids,
 * and the helper is reached through the lazily built singleton in the companion object.
 */
package com.example.messagemoudle.utils.fileuploader

import android.util.Log
import com.zenrelio.wisdomchat.base.adapter.base.BaseApplication
import com.zenrelio.wisdomchat.base.adapter.bean.IMFileInfoBody
import com.zenrelio.wisdomchat.base.adapter.bean.UploadCloudFail
import com.zenrelio.wisdomchat.base.adapter.bean.UploadCloudSuccess
import com.zenrelio.wisdomchat.base.adapter.db.IMDataBase
import com.zenrelio.wisdomchat.base.adapter.event.UploadFileFailEvent
import com.zenrelio.wisdomchat.base.adapter.event.UploadFileSuccessEvent
import com.zenrelio.wisdomchat.base.adapter.utlis.EventBusUtil
import com.zenrelio.wisdomchat.base.adapter.utlis.LogUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.oss.UploadListener
import com.blankj.utilcode.util.CacheMemoryUtils
import com.example.messagemoudle.utils.fileuploader.bean.UploadParams
import java.io.File

class UploadHelper private constructor() {
    /**
     * Built once per helper with the application instance; every upload, resume, pause and cancel
     * goes through it and is skipped if it is null.
     */
    var uploadUtility: UploadUtility? = UploadUtility(BaseApplication.getInstance(), UploadUtilityOptions())

    /**
     * 单一文件上传，进度与结果回调给 listener
     */
    fun uploadFileSeprate(filePath: String?,umId:String?,fileInfoBody: IMFileInfoBody?,uploadParams: UploadParams, listener: UploadListener) {
        // Clears any earlier URL before onStart, so the caller sees the body without a stale link.
        fileInfoBody?.richText?.content?.fileInfo?.url = ""
        listener.onStart("",fileInfoBody)
        // Completion hands back msgFileId, while FAILED, CANCELED and PAUSED all report error code
        // 110 keyed by umId, so a pause looks like a failure to the caller.
        val cloudUploadListener: CloudUploadListener = object : CloudUploadListener {
            override fun onStateChanged(id: Int, state: UploadState?, res: CloudUploadRes?) {
                Log.i("CloudUploadListener", "state = ${state?.name}  --id = $id ---${res?.toString()}")
                when (state) {
                    UploadState.COMPLETED -> {
                        listener.onCompleteGetFileId(res?.msgFileId,fileInfoBody)
                    }
                    UploadState.FAILED -> {
                        listener.onError(110,umId)
                    }
                    UploadState.CANCELED -> {
                        listener.onError(110,umId)
                    }
                    UploadState.PAUSED -> {
                        listener.onError(110,umId)
                    }
                    else -> {
                    }
                }
            }

            override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
                // Zero-byte reports are skipped; otherwise the percentage is truncated, e.g. 512
                // of 2048 bytes gives 25.0 and onProgress receives 25.
                if(bytesCurrent != 0L){
                    val progress =  bytesCurrent.toDouble()/bytesTotal * 100
                    listener.onProgress(umId,progress.toLong())
                    Log.i("CloudUploadListener", "progress = ${progress}")

                }
            }

            // Only logs; the caller learns of failures through onStateChanged.
            override fun onError(id: Int, ex: String?) {
                Log.i("CloudUploadListener", "onError = ${ex}")
            }
        }
        val observer = uploadUtility?.upload(File(filePath),uploadParams)
        // After the listener is attached, the transfer id is cached under the message's uMId so
        // the message can be matched to its transfer; fileInfoBody and its uMId must be non-null,
        // or the !! throws after the upload has started.
        observer?.setTransferListener(cloudUploadListener)
        // 记录消息对应的上传任务 id
        CacheMemoryUtils.getInstance().put(fileInfoBody?.getuMId()!!, observer?.id)
    }




    /**
     * 上传单个文件，结果由 listener 统一处理
     */
    fun uploadFile(filePath: String?, uploadParams: UploadParams) {
        // Outcomes reach callers only as UploadFileSuccessEvent or UploadFileFailEvent from the
        // shared listener.
        val observer = uploadUtility?.upload(File(filePath), uploadParams)
        observer?.setTransferListener(listener)
    }

    fun resumeUploads(ids: List<Long>) {
        for (id in ids) {
            // Ids are narrowed from Long to Int for UploadUtility, and each resumed transfer gets
            // the shared listener again so its completion still posts events.
            val observer = uploadUtility?.resume(id.toInt())
            observer?.setTransferListener(listener)
        }
    }

    fun pauseUploads(ids: List<Long>) {
        for (id in ids) uploadUtility?.pause(id.toInt())
    }

    fun cancelUploads(ids: List<Long>) {
        for (id in ids) {
            uploadUtility?.cancel(id.toInt())
        }
    }

    /**
     * Removes only the stored upload records; running transfers are not stopped here.
     */
    fun deleteUploads(ids: List<Long>) {
        IMDataBase.create().fileUploadRecordDao().deleteByIds(ids)
    }

    /**
     * Shared by uploadFile and resumeUploads; progress is only logged, and states other than
     * COMPLETED post nothing.
     */
    var listener: CloudUploadListener? = object : CloudUploadListener {
        override fun onStateChanged(id: Int, state: UploadState?, res: CloudUploadRes?) {
            LogUtils.e("UploadListener", id.toString() + "  --UploadListener state = " + state?.name + " res =" + res)
            when (state) {
                UploadState.COMPLETED -> {
                    val uploadingFile = UploadCloudSuccess()
                    uploadingFile.id = id
                    uploadingFile.name = res?.name
                    uploadingFile.path = res?.path
                    uploadingFile.size = res?.size ?:0L
                    uploadingFile.time = res?.time ?:0L
                    // Empty when the path is missing or has no dot; "/a/b.pdf" gives "pdf".
                    uploadingFile.type = File(res?.path ?: "").extension
                    uploadingFile.fileId = res?.id
                    uploadingFile.msgFileId = res?.msgFileId
                    EventBusUtil.postEvent(UploadFileSuccessEvent(uploadingFile))
                }
                else -> {
                }
            }
        }

        override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
            LogUtils.e("UploadListener", id.toString() + "  -- onProgressChanged  cur = " + bytesCurrent + " long total = " + bytesTotal)
        }

        override fun onError(id: Int, error: String?) {
            LogUtils.e("UploadListener", "$id  --onError msg = $error")
            // The callback carries only id and message, so details come from the stored record;
            // without a record, name stays null, size and time are 0 and status is FAILED.
            val uploadEntity = IMDataBase.create().fileUploadRecordDao().queryById(id.toLong())
            val uploadingFile = UploadCloudFail()
            uploadingFile.id = id
            uploadingFile.name = uploadEntity?.fileName
            uploadingFile.reason = error
            uploadingFile.size = uploadEntity?.bytesTotal ?: 0L
            uploadingFile.time = uploadEntity?.completeTimeMills ?: 0L
            uploadingFile.status = UploadUtility.getStateIntByEnum(uploadEntity?.let { UploadState.getState(it.state) } ?: UploadState.FAILED)
            uploadingFile.type = File(uploadEntity?.filePath?:"").extension
            EventBusUtil.postEvent(UploadFileFailEvent(uploadingFile))
        }
    }

    fun updateUploadState() {
        uploadUtility?.checkErrorState()
    }

    companion object {
        private var instance: UploadHelper? = null
            get() {
                if (field == null) {
                    field = UploadHelper()
                }
                return field
            }

        /**
         * Synchronized so concurrent first calls create one helper; the getter always fills the
         * field before the !! is applied.
         */
        @Synchronized
        fun get(): UploadHelper {
            return instance!!
        }
    }
}
