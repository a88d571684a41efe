/*
 * Runs one file upload as a Callable on a worker thread. It picks either a single-request upload
 * or a chunked upload that can resume, and reports state and progress through UploadStatusUpdater
 * while saving each step to the local upload-record table. call checks the network and the file,
 * marks the upload IN_PROGRESS, then hands off to one of two wrappers. Each wrapper runs
 * doMultiUpload or doSingleUpload, turns the returned CloudUploadRes into COMPLETED, PAUSED or
 * FAILED, and gives way to a pending cancel or pause found in the shared UploadRecord's state.
 * throwPauseError and throwError write a failure to both the database and the updater.
 */
package com.example.messagemoudle.utils.fileuploader

import com.alipay.sdk.util.Base64
import com.zenrelio.wisdomchat.base.adapter.base.BaseApplication
import com.zenrelio.wisdomchat.base.adapter.bean.FileMultiCompleteParams
import com.zenrelio.wisdomchat.base.adapter.bean.FileMultiCreateResult
import com.zenrelio.wisdomchat.base.adapter.bean.FileSingleCompleteParams
import com.zenrelio.wisdomchat.base.adapter.bean.FileSingleCompleteRes
import com.zenrelio.wisdomchat.base.adapter.bean.FileSingleResult
import com.zenrelio.wisdomchat.base.adapter.bean.UploadFileParams
import com.zenrelio.wisdomchat.base.adapter.db.IMDataBase
import com.zenrelio.wisdomchat.base.adapter.utlis.DateUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.LogUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.Md5Util
import com.zenrelio.wisdomchat.base.adapter.utlis.NetworkUtil
import com.example.messagemoudle.bean.PartFileInfo
import com.example.messagemoudle.utils.FileNetRetryUpload
import com.example.messagemoudle.utils.FileNetUtils
import com.google.gson.Gson
import java.io.File
import java.io.IOException
import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException
import okhttp3.RequestBody.Companion.asRequestBody
import rxhttp.wrapper.callback.ProgressCallback

/**
 * 上传文件Task
 */

class UploadFileTaskKT internal constructor(
    val upload: UploadRecord, private val updater: UploadStatusUpdater
) : Callable<Boolean> {

    /**
     * FILE_INVALID_CODE is compared against server result codes; throwError treats it as a
     * permanent FAILED and any other code as a resumable PAUSED. The literal 40009 in
     * toPartAndComplete is the same value.
     */
    companion object {
        const val UPLOAD_LOG = "UPLOAD_LOG"
        const val FILE_INVALID_CODE = 40009
    }

    /**
     * Returns true only when the chosen upload path reports success; every early exit and failure
     * returns false after the state has been written elsewhere.
     */
    @Throws(Exception::class)
    override fun call(): Boolean {
        try {
            // When the device is offline, throwPauseError stores and reports PAUSED and the file
            // is never read. An exception thrown by the check itself is only logged, and the
            // upload carries on as if online.
            if (!NetworkUtil.isNetWorkAvailable(BaseApplication.getInstance())) {
                throwPauseError("网络不可用")
                return false
            }
        } catch (e: Exception) {
            LogUtils.e(UPLOAD_LOG, "UploadUtilityException: [$e]")
        }

        // A missing local file goes through throwError with FILE_INVALID_CODE, so the record
        // becomes FAILED unless a cancel or pause is already pending.
        if (!File(upload.filePath).exists()) {
            throwError("目标文件不存在", FILE_INVALID_CODE)
            return false
        }

        // IN_PROGRESS is reported only after both checks pass, so an offline start or a missing
        // file never shows as running.
        updater.updateState(upload.id, UploadState.IN_PROGRESS)

        return if (upload.isMultipart) {
            uploadMultipartAndWaitForCompletion()
        } else if (upload.isMultipart != null && !upload.isMultipart!!) {
            uploadSinglePartAndWaitForCompletion()
        } else {
            false
        }

    }

    /**
     * Maps the chunked result to a state: success gives COMPLETED with the result attached. A
     * failure with FILE_INVALID_CODE goes to throwError, and a failure marked PAUSED goes to
     * throwPauseError. Any other failure was already recorded inside doMultiUpload and simply
     * returns false.
     */
    @Throws(ExecutionException::class)
    private fun uploadMultipartAndWaitForCompletion(): Boolean {
        try {
            //分片上传
            val res = doMultiUpload(File(upload.filePath!!))
            if (res.isSuccess) {
                updater.updateState(upload.id, UploadState.COMPLETED, res)
            } else {
                if(FILE_INVALID_CODE == res.code){
                    throwError("文件失效", res.code)
                }else if (res.uploadState == UploadState.PAUSED) {
                    throwPauseError("上传失败")
                }
            }
            // Checked after the outcome has been reported, so a cancel or pause requested during
            // the transfer still wins. Even after COMPLETED was sent, the updater then gets
            // CANCELED or PAUSED and the method returns false.
            if (UploadState.PENDING_CANCEL == upload.state) {
                updater.updateState(upload.id, UploadState.CANCELED)
                LogUtils.e(UPLOAD_LOG, "Upload is " + UploadState.CANCELED)
                return false
            } else if (UploadState.PENDING_PAUSE == upload.state) {
                updater.updateState(upload.id, UploadState.PAUSED)
                LogUtils.e(UPLOAD_LOG, "Upload is " + UploadState.PAUSED)
                return false
            }
            return res.isSuccess
        } catch (e: Exception) {
            LogUtils.d(UPLOAD_LOG,"多文件上传异常捕获")
            e.printStackTrace()
            LogUtils.d(UPLOAD_LOG,e.message)
            if (UploadState.PENDING_CANCEL == upload.state) {
                updater.updateState(upload.id, UploadState.CANCELED)
                LogUtils.e(UPLOAD_LOG, "Upload is " + UploadState.CANCELED)
                return false
            } else if (UploadState.PENDING_PAUSE == upload.state) {
                updater.updateState(upload.id, UploadState.PAUSED)
                LogUtils.e(UPLOAD_LOG, "Upload is " + UploadState.PAUSED)
                return false
            } else {
                doRetry()
                // When offline, PAUSED goes only to the updater here and the database row is left
                // as it was. When online, the code falls through to throwPauseError below, which
                // writes PAUSED to both.
                if (!NetworkUtil.isNetWorkAvailable(BaseApplication.getInstance())) {
                    val curThread = Thread.currentThread()
                    LogUtils.e(UPLOAD_LOG,"Thread:[" + curThread.id + "]: Network wasn't available.")
                    updater.updateState(upload.id, UploadState.PAUSED)
                    LogUtils.e(UPLOAD_LOG,"Network Connection Interrupted: Moving the UploadState to WAITING_FOR_NETWORK")
                    return false
                } else {
                    LogUtils.e(UPLOAD_LOG,"Error encountered during multi-part upload: ${upload.id} due to ${e.message}")
                    e.printStackTrace()
                }
            }
            throwPauseError("上传失败")
        }
        // Reached only when the catch block falls through after throwPauseError.
        return false
    }

    /**
     * Same shape as the chunked wrapper, but it has no FILE_INVALID_CODE branch. A non-PAUSED
     * failure has already been recorded by throwError inside doSingleUpload.
     */
    private fun uploadSinglePartAndWaitForCompletion(): Boolean {
        try {
            //秒传  单文件上传
            val res = doSingleUpload(File(upload.filePath!!))
            if (res.isSuccess) {
                updater.updateState(upload.id, UploadState.COMPLETED, res)
            } else {
                if (res.uploadState == UploadState.PAUSED) {
                    throwPauseError("上传失败")
                }
            }
            if (UploadState.PENDING_CANCEL == upload.state) {
                updater.updateState(upload.id, UploadState.CANCELED)
                LogUtils.e(UPLOAD_LOG, "Upload is " + UploadState.CANCELED)
                return false
            } else if (UploadState.PENDING_PAUSE == upload.state) {
                updater.updateState(upload.id, UploadState.PAUSED)
                LogUtils.e(UPLOAD_LOG, "Upload is " + UploadState.PAUSED)
                return false
            }
            return res.isSuccess
        } catch (e: Exception) {
            e.printStackTrace()
            if (UploadState.PENDING_CANCEL == upload.state) {
                updater.updateState(upload.id, UploadState.CANCELED)
                LogUtils.e(UPLOAD_LOG, "Upload is " + UploadState.CANCELED)
                return false
            } else if (UploadState.PENDING_PAUSE == upload.state) {
                updater.updateState(upload.id, UploadState.PAUSED)
                LogUtils.e(UPLOAD_LOG, "Upload is " + UploadState.PAUSED)
                return false
            } else {
                if (!NetworkUtil.isNetWorkAvailable(BaseApplication.getInstance())) {
                    val curThread = Thread.currentThread()
                    LogUtils.e(UPLOAD_LOG,"Thread:[" + curThread.id + "]: Network wasn't available.")
                    updater.updateState(upload.id, UploadState.PAUSED)
                    LogUtils.e(UPLOAD_LOG,"Network Connection Interrupted: Moving the UploadState to WAITING_FOR_NETWORK")
                    return false
                } else {
                    LogUtils.e(UPLOAD_LOG, "Failed to upload: ${upload.id} due to ${e.message}")
                }
            }
            throwPauseError("上传失败")
        }
        return false
    }

    /**
     * 分片上传实现流程，根据数据库记录，恢复断点
     * 1、查询数据库是否有记录  如果- partCount
     * 2、断点--过期逻辑
     */
    @Throws(IOException::class, InterruptedException::class)
    private fun doMultiUpload(file: File): CloudUploadRes {
        // res collects the outcome; it reports success only when a create, instant-hit or merge
        // response says so.
        val res = CloudUploadRes()
        val dbRecordId = upload.id.toLong()
        var uploadKey: String
        var uploadId: String

        // * 1、查询数据库是否有记录  如果有判断时继续从步骤二传或创建  还是从头开始 ，多对应数据库的partCount字段
        // * 2、断点--过期逻辑
        //1、没有记录   2  有：
        val uploadDb = IMDataBase.create().fileUploadRecordDao().queryById(dbRecordId)
        // partIndex holds the index of the last finished part. Part indices start at 1, so this is
        // also the number of finished parts.
        val partMatch = uploadDb.partIndex
        // There are three cases. If every part is done and the stored expiry is still in the
        // future, the upload goes straight to merging. If some parts are done and the expiry is
        // valid, it resumes. Otherwise, with no progress, an expired key or no stored expiry, it
        // starts over with a new create.
        if (uploadDb.expireTime != null && partMatch == uploadDb.partCount && uploadKeyValid(uploadDb.expireTime!!)) {
            //分片已全部上传，直接请求合并
            uploadId = uploadDb.uploadId
            uploadKey = uploadDb.uploadKey
            return toMultiComplete(uploadId,uploadKey,res,dbRecordId)
        } else if (uploadDb.expireTime != null && partMatch > 0 && uploadKeyValid(uploadDb.expireTime!!)) {//断点续传
            //获取分片信息
            val subList : List<PartFileInfo>
            // A part list already cached on the UploadRecord is reused. Otherwise one is built
            // from the stored key, and the stored part count is then overwritten with its size.
            subList = if (upload.partList == null) {
                upload.partList =
                    FileNetUtils.createMultipartUploadRecords(uploadDb.uploadKey!!, file)
                upload.partList!!
            } else {
                upload.partList!!
            }
            //更新到最新的分片数
            IMDataBase.create().fileUploadRecordDao().updatePartCount(dbRecordId,subList.size)
            // Skips the finished parts. For example, with 10 parts and partIndex 3, parts 1 to 3
            // are dropped and the 7 entries from part 4 onward are sent.
            val remainList = subList.subList(partMatch, subList.size)
            // Seeds bytesCurrent from the stored byte count. toPartAndComplete reports progress
            // only above this value, so a resumed upload does not report a lower figure than
            // before.
            upload.bytesCurrent = uploadDb.bytesTransferred!!
            uploadId = uploadDb.uploadId!!
            uploadKey = uploadDb.uploadKey!!
            return toPartAndComplete(remainList,uploadId,uploadKey,res,dbRecordId)
        }

        //从头开始创建-新数据
        //创建 分片 流程
        val uploadFileParams = UploadFileParams()
        // Hashes the whole file with MD5. For large files this reads every byte before any network
        // call.
        val hex = Md5Util.bytesToHexString(Md5Util.getMd5Bytes(file))
        res.path = upload.cloudPath
        uploadFileParams.hash = hex
        uploadFileParams.name = file.name
        uploadFileParams.path = upload.cloudPath
        uploadFileParams.type = file.extension
        uploadFileParams.size = file.length()

        //执行前缓存仓储相关信息
        IMDataBase.create().fileUploadRecordDao().updateHashCloudPath(dbRecordId,hex,upload.cloudPath!!)

        //创建 分片所需的信息
        val createMultiUploadJson = FileNetUtils.multiCreate(uploadFileParams, upload.groupId)
        // A null create response becomes a PAUSED result, and the wrapper then stores PAUSED
        // through throwPauseError. doRetry and resetRetryCount only log.
        if (createMultiUploadJson == null){
            doRetry()
            res.uploadState = UploadState.PAUSED
            return res
        }
        resetRetryCount()
        val multiCreateResult =
                FileNetUtils.disableEscapeGson().fromJson(createMultiUploadJson, FileMultiCreateResult::class.java)
        if (multiCreateResult == null){
            res.uploadState = UploadState.PAUSED
            return res
        }
        if (multiCreateResult.isSuccess){

            // An id or msgfileid returned at create time means the server already holds this
            // content (the instant upload the log names). The record is completed without sending
            // any part.
            if (multiCreateResult.data.id.isNullOrEmpty().not() || multiCreateResult.data.msgfileid.isNullOrEmpty().not()){
                res.isSuccess=true
                res.msgFileId=multiCreateResult.data.msgfileid
                res.id=multiCreateResult.data.id

                val curTime = System.currentTimeMillis()
                res.name=multiCreateResult.data.name
                IMDataBase.create().fileUploadRecordDao().updateStateWithId(dbRecordId,UploadState.COMPLETED.name,res.msgFileId,res.id,curTime,multiCreateResult.data.name)
                LogUtils.e(UPLOAD_LOG,"multiUploadLog = 秒传成功 ")
                res.time=curTime
                res.size=file.length()
                return res
            }

            // The uploadid, key and expires saved here are exactly what the resume branches above
            // read back as uploadId, uploadKey and expireTime on a later run.
            val subList =  if (upload.partList == null){
                upload.partList =
                    FileNetUtils.createMultipartUploadRecords(multiCreateResult.data.key, file)
                upload.partList!!
            }else {
                upload.partList!!
            }
            //更新当前的分片数
            IMDataBase.create().fileUploadRecordDao().updatePartCount(dbRecordId,subList.size)
            //更新db，
            IMDataBase.create().fileUploadRecordDao().updateCreateInfo(dbRecordId,multiCreateResult.data.uploadid,multiCreateResult.data.key,multiCreateResult.data.expires)
            LogUtils.e(UPLOAD_LOG,"before part db_id  = $dbRecordId ")
            return toPartAndComplete(subList,multiCreateResult.data.uploadid,multiCreateResult.data.key,res,dbRecordId)
        }else{
            //状态异常
            IMDataBase.create().fileUploadRecordDao().updateState(dbRecordId, UploadState.FAILED.name)
            throwError(multiCreateResult.msg,multiCreateResult.code)
            return res
        }
    }

    //上传成功时
    private fun resetRetryCount() {
        LogUtils.d(UPLOAD_LOG,"resetRetryCount")
    }

    //打印重试调用栈，始终返回false
    private fun doRetry(): Boolean {
        // No retry is performed. Every caller ignores the returned false and goes on with its own
        // failure handling.
        val exception = Exception("retryStack")
        exception.printStackTrace()
        LogUtils.d(UPLOAD_LOG,exception.message)
        return false
    }

    //判断 uploadKey是否过期
    private fun uploadKeyValid(expireTime: String): Boolean {
        // The expiry string is parsed to epoch millis. The key counts as valid only when it is
        // strictly in the future, so an expiry equal to the current millisecond is already
        // invalid.
        val timeDiff = DateUtils.getTimeMillsByStr(expireTime) - System.currentTimeMillis()
        val isValid = timeDiff > 0
        LogUtils.d(UPLOAD_LOG,"time valid = $isValid")
        return isValid
    }

    //分片前处理
    @Throws(IOException::class, InterruptedException::class)
    private fun toPartAndComplete(
        subList: List<PartFileInfo>,
        uploadId: String, uploadKey: String,
        res: CloudUploadRes, dbIdLong: Long
    ): CloudUploadRes {
        // The stride for progress comes from the first part of the whole file, so every part
        // before the last must have this size. The list must not be empty. Example: with
        // 5,242,880-byte parts, part
        // index 3 at currentSize 1,000,000 reports 2 × 5,242,880 + 1,000,000 = 11,485,760.
        val bytes = (upload.partList ?: subList)[0].bytesForPart  //每一个块需要的bytes

        // Parts are sent one at a time and in order. After each success its index is stored, so an
        // interrupted run resumes right after the last part that finished.
        for (i in subList.indices) {
            val partInfo = subList[i]
            val progressCallback: ProgressCallback = object : ProgressCallback {
                override fun onProgress(progress: Int, currentSize: Long, totalSize: Long) {
                    val uploadedBytes = currentSize + (partInfo.index - 1) * bytes
                    // Only values above the stored or seeded bytesCurrent reach the updater.
                    if (uploadedBytes > upload.bytesCurrent) {
                        updater.updateProgress(upload.id, uploadedBytes, upload.bytesTotal, true)
                    }
                }
            }

            //上传每个分片
            val doPartRes = FileNetUtils.doPart(upload.groupId,partInfo, uploadId, uploadKey, progressCallback)
            // needRetry only logs; the part's isSuccess below still decides whether the loop goes
            // on.
            if (doPartRes.isNeedRetry) {  //if this could be retried
                doRetry()
                //TODO:刷新url 重试
            }
            resetRetryCount()
            //failed,上传失败，表示当前出错，停止上传
            if (!doPartRes.isSuccess) {
                res.uploadState = doPartRes.uploadState
                res.code = doPartRes.code
                // Resetting the stored index to 0 keeps the next run out of both resume branches,
                // which need partIndex equal to partCount or above 0, so it starts with a fresh
                // create.
                if (res.code==40009){
                    IMDataBase.create().fileUploadRecordDao().updatePartIndexAndTransferred(dbIdLong,0)
                }
                return res
            }
            //一个分块上传完成后
            IMDataBase.create().fileUploadRecordDao().updatePartIndexAndTransferred(dbIdLong,partInfo.index)
        }

        //调用合并接口--分块都成功了再进行合并操作
        return toMultiComplete(uploadId,uploadKey,res,dbIdLong)
    }

    /**
     * Asks the server to merge the parts named by uploadId and key. A missing or unparsable
     * response gives a PAUSED result, success stores COMPLETED, and a server rejection stores
     * FAILED and then calls throwError.
     */
    private fun toMultiComplete(
        uploadId: String, uploadKey: String,
        res: CloudUploadRes, dbIdLong: Long
    ): CloudUploadRes{

        //请求合并分片
        val params = FileMultiCompleteParams()
        params.uploadid = uploadId
        params.key = uploadKey
        val multiCompleteRes = FileNetUtils.multiComplete(params, upload.groupId) ?: kotlin.run {
            doRetry()
            res.uploadState = UploadState.PAUSED
            return res
        }
        resetRetryCount()

        val multiCompleteResult = Gson().fromJson(multiCompleteRes, FileSingleCompleteRes::class.java) ?: kotlin.run {
            res.uploadState = UploadState.PAUSED
            return res
        }
        if (multiCompleteResult.isSuccess){
            res.isSuccess=true
            res.msgFileId=multiCompleteResult.data.msgfileid
            res.id=multiCompleteResult.data.id
            val curTime = System.currentTimeMillis()
            res.name=multiCompleteResult.data.name
            IMDataBase.create().fileUploadRecordDao().updateStateWithId(dbIdLong,UploadState.COMPLETED.name,res.msgFileId,res.id,curTime,multiCompleteResult.data.name)
            res.time=curTime
            // The size comes from bytesTotal rather than the file, since the all-parts-done resume
            // path goes straight here without reading the file.
            res.size=upload.bytesTotal
        }else{
            IMDataBase.create().fileUploadRecordDao().updateState(dbIdLong, UploadState.FAILED.name)
            throwError(multiCompleteResult.msg,multiCompleteResult.code)
        }
        return res
    }

    /**
     * The single path hashes once and uses the digest twice: hex as the create hash and Base64 of
     * the raw bytes passed to doUpload. The flow is create, then an upload of the body to the
     * returned URL, then complete with the uploadid. Null or unparsable responses return PAUSED
     * without calling doRetry.
     */
    @Throws(IOException::class, InterruptedException::class)
    fun doSingleUpload(file: File): CloudUploadRes{
        val res = CloudUploadRes()
        res.name = file.name
        val dbId = upload.id.toLong()
        val singleUploadParams = UploadFileParams()

        val md5Bytes = Md5Util.getMd5Bytes(file)
        val fileByte = Base64.encode(md5Bytes)
        val hex = Md5Util.bytesToHexString(md5Bytes)
        singleUploadParams.hash = hex //必须
        singleUploadParams.name = file.getName()
        singleUploadParams.path = upload.cloudPath
        singleUploadParams.type = file.extension
        singleUploadParams.size = file.length()

        res.path = upload.cloudPath

        //初始化DB，后续用于恢复断点
        IMDataBase.create().fileUploadRecordDao().updateHashCloudPath(dbId,hex,upload.cloudPath!!)

        //请求创建上传接口
        val singleCreateRes = FileNetUtils.singleFileCreate(singleUploadParams, upload.groupId) ?: kotlin.run {
            res.uploadState = UploadState.PAUSED
            return res
        }

        val singleCreateResult = FileNetUtils.disableEscapeGson().fromJson(singleCreateRes, FileSingleResult::class.java) ?: kotlin.run {
            res.uploadState = UploadState.PAUSED
            return res
        }
        if (singleCreateResult.isSuccess) {
            //没有返回文件id时需要上传文件内容
            if (singleCreateResult.data.msgfileid.isNullOrEmpty() && singleCreateResult.data.id.isNullOrEmpty()) {
                val jsonUrl = singleCreateResult.data.url //用于上传
                LogUtils.d(UPLOAD_LOG,"jsonUrl $jsonUrl")
                val callback: ProgressCallback = object : ProgressCallback {
                    override fun onProgress(progress: Int, currentSize: Long, totalSize: Long) {
                        // One request carries the whole file, so currentSize is already the total
                        // sent and needs no offset.
                        updater.updateProgress(upload.id, currentSize, upload.bytesTotal, true)
                        LogUtils.d(UPLOAD_LOG,"progress = $progress  currentSize = $currentSize  totalSize = $totalSize")
                    }
                }
                val uploadManager = FileNetRetryUpload()
                // The body is built from the file on disk with no explicit media type.
                val bodyContent = file.asRequestBody()
                val singleUploadRes =
                    uploadManager.doUpload(fileByte, bodyContent, jsonUrl, callback)
                if (singleUploadRes.isSuccess) {
                    //请求完成接口
                    val singleCompleteParams = FileSingleCompleteParams()
                    singleCompleteParams.uploadid = singleCreateResult.data.uploadid
                    val singleCompleteRes = FileNetUtils.singleComplete(singleCompleteParams, upload.groupId) ?: kotlin.run {
                        res.uploadState = UploadState.PAUSED
                        return res
                    }
                    val singleCompleteResult = Gson().fromJson(singleCompleteRes, FileSingleCompleteRes::class.java) ?: kotlin.run {
                        res.uploadState = UploadState.PAUSED
                        return res
                    }
                    if (singleCompleteResult.isSuccess) {
                        res.isSuccess=true
                        res.id=singleCompleteResult.data.id
                        res.msgFileId=singleCompleteResult.data.msgfileid
                        val curTime = System.currentTimeMillis()
                        res.name=singleCompleteResult.data.name
                        IMDataBase.create().fileUploadRecordDao().updateStateWithId(dbId,UploadState.COMPLETED.name,res.msgFileId,res.id, curTime, singleCompleteResult.data.name)
                        res.time=curTime
                        res.size=file.length()
                        return res
                    }else{
                        // After throwError has stored the outcome, the method falls through and
                        // returns res unsuccessful.
                        throwError(singleCompleteResult.msg,singleCompleteResult.code)
                    }
                }else{
                    res.uploadState = singleUploadRes.uploadState
                    return res
                }
            }else{
                res.isSuccess=true
                res.id=singleCreateResult.data.id
                res.msgFileId=singleCreateResult.data.msgfileid
                val curTime = System.currentTimeMillis()
                res.name=singleCreateResult.data.name
                IMDataBase.create().fileUploadRecordDao().updateStateWithId(dbId,UploadState.COMPLETED.name,res.msgFileId,res.id, curTime, singleCreateResult.data.name)
                res.time=curTime
                res.size=file.length()
                return res
            }
        }else{
            throwError(singleCreateResult.msg,singleCreateResult.code)
        }
        return res
    }

    /**
     * Nothing is thrown here. PAUSED is written to the database and sent to the updater every
     * time, even when a cancel or pause is pending, unlike throwError.
     */
    private fun throwPauseError(msg: String) {
        LogUtils.d(UPLOAD_LOG,"pauseError $msg")
        IMDataBase.create().fileUploadRecordDao().updateState(upload.id.toLong(), UploadState.PAUSED.name)

        updater.updateState(upload.id, UploadState.PAUSED)
    }
    /**
     * FILE_INVALID_CODE marks the upload FAILED unless a cancel or pause is pending, which is left
     * to the caller. Every other code resets the finished-part count to 0, stores PAUSED in the
     * database and reports it to the updater unless a cancel or pause is pending.
     */
    private fun throwError(msg: String?, errorCode: Int?) {
        //处理资源过期
        if (errorCode==FILE_INVALID_CODE){
            if (UploadState.PENDING_CANCEL == upload.state || UploadState.PENDING_PAUSE == upload.state) {
                return
            }
            // The failure message and time are stored before notifying the updater. If msg is
            // null, the updater gets 上传失败.
            IMDataBase.create().fileUploadRecordDao().updateFailInfo(upload.id.toLong(),msg,System.currentTimeMillis())
            updater.throwError(upload.id, msg ?: "上传失败")
            updater.updateState(upload.id, UploadState.FAILED)
        }else{
            // With the part index at 0, a later run cannot resume and starts again from a new
            // create request.
            IMDataBase.create().fileUploadRecordDao().updatePartIndexAndTransferred(upload.id.toLong(),0)
            IMDataBase.create().fileUploadRecordDao().updateFailInfo(upload.id.toLong(),msg,System.currentTimeMillis())
            IMDataBase.create().fileUploadRecordDao().updateState(upload.id.toLong(), UploadState.PAUSED.name)
            if (UploadState.PENDING_CANCEL != upload.state && UploadState.PENDING_PAUSE != upload.state) {
                updater.updateState(upload.id, UploadState.PAUSED)
            }
        }
    }
}
