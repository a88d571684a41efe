/*
 * Drives chunked and single file uploads against the server's upload endpoints. The endpoint
 * wrappers turn a params bean into a JsonObject through a Gson round trip and post it through a
 * new FileNetRetryUtil, returning the raw body string, or null once retries run out.
 * createMultipartUploadRecords splits a file into byte ranges. doPart hashes one range, registers
 * it with multiPart, and then sends the bytes to the URL the server returns. All calls block the
 * calling thread.
 */
package com.example.messagemoudle.utils

import com.amazonaws.services.s3.internal.InputSubstream
import com.amazonaws.services.s3.internal.RepeatableFileInputStream
import com.amazonaws.util.BinaryUtils
import com.amazonaws.util.Md5Utils
import com.zenrelio.wisdomchat.base.adapter.bean.FileMultiCompleteParams
import com.zenrelio.wisdomchat.base.adapter.bean.FileMultiPartParams
import com.zenrelio.wisdomchat.base.adapter.bean.FileMultiPartResult
import com.zenrelio.wisdomchat.base.adapter.bean.FilePartRequest
import com.zenrelio.wisdomchat.base.adapter.bean.FileSingleCompleteParams
import com.zenrelio.wisdomchat.base.adapter.bean.FileUploadAbortParams
import com.zenrelio.wisdomchat.base.adapter.bean.UploadFileParams
import com.zenrelio.wisdomchat.base.adapter.net.ApiServiceManager
import com.zenrelio.wisdomchat.base.adapter.utlis.LogUtils
import com.example.messagemoudle.bean.PartFileInfo
import com.example.messagemoudle.utils.fileuploader.CloudUploadRes
import com.example.messagemoudle.utils.fileuploader.UploadState
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.LongSerializationPolicy

import java.io.File
import java.io.IOException

import kotlin.math.ceil

import okhttp3.RequestBody.Companion.toRequestBody

import rxhttp.wrapper.callback.ProgressCallback

class FileNetUtils {
    companion object {
        /**
         * 8388608 bytes is 8 MiB. It is both the threshold for chunking and the smallest part
         * size.
         */
        private const val MINIMUM_UPLOAD_PART_SIZE = 8388608 // 大于 8M 的文件分段上传
        /**
         * The comparison is strict, so a file of exactly 8388608 bytes uploads as a single file. A
         * null file also gives false.
         */
        fun shouldUploadInMultipart(file: File?): Boolean {
            return if (file != null && file.length() > MINIMUM_UPLOAD_PART_SIZE) true else false
        }

        /**
         * doPart uses this to parse part responses. Longs are written as strings, nulls are kept,
         * and HTML characters are left unescaped.
         */
        fun disableEscapeGson(): Gson {
            return GsonBuilder().setPrettyPrinting().serializeNulls()
                .setLongSerializationPolicy(LongSerializationPolicy.STRING).disableHtmlEscaping()
                .create()
        }

        /**
         * 分段开始
         */


        fun multiCreate(params: UploadFileParams, groupId: String?): String? {
            // The same pattern repeats in each wrapper below. The bean goes to a JSON string and
            // back as a JsonObject so that addAll can take it. The return value is the unparsed
            // response body.
            val baseUrl = ApiServiceManager.multipartCreate(groupId)
            val gsonStr = Gson().toJson(params)
            // Each call builds a new FileNetRetryUtil, so every request gets its own three
            // retries.
            return FileNetRetryUtil().commonSyncPostJson(
                baseUrl,
                Gson().fromJson(gsonStr, JsonObject::class.java),
                String::class.java
            )
        }

        /**
         * 单文上传次接口
         */
        fun singleFileCreate(params: UploadFileParams, groupId: String?): String? {
            val baseUrl = ApiServiceManager.singleCreate(groupId)
            val gsonStr = Gson().toJson(params)
            return FileNetRetryUtil().commonSyncPostJson(
                baseUrl,
                Gson().fromJson(gsonStr, JsonObject::class.java),
                String::class.java
            )
        }

        /**
         * 单文件上传complete接口
         */
        fun singleComplete(params: FileSingleCompleteParams, groupId: String?): String? {
            val baseUrl = ApiServiceManager.singleComplete(groupId)
            val gsonStr = Gson().toJson(params)
            return FileNetRetryUtil().commonSyncPostJson(
                baseUrl,
                Gson().fromJson(gsonStr, JsonObject::class.java),
                String::class.java
            )
        }

        /**
         * 分片上传part
         */
        fun multiPart(params: FileMultiPartParams, groupId: String?): String? {
            val baseUrl = ApiServiceManager.multipartPart(groupId)
            val gsonStr = Gson().toJson(params)
            return FileNetRetryUtil().commonSyncPostJson(
                baseUrl,
                Gson().fromJson(gsonStr, JsonObject::class.java),
                String::class.java
            )
        }

        /**
         * 分片上传complete
         */
        fun multiComplete(
            params: FileMultiCompleteParams,
            groupId: String?
        ): String? {
            val baseUrl = ApiServiceManager.multipartComplete(groupId)
            val gsonStr = Gson().toJson(params)
            return FileNetRetryUtil().commonSyncPostJson(
                baseUrl,
                Gson().fromJson(gsonStr, JsonObject::class.java),
                String::class.java
            )
        }

        /**
         * Sends the abort request for an upload and returns the raw body, or null.
         */
        fun uploadAbort(
            params: FileUploadAbortParams,
            groupId: String?
        ): String? {
            val baseUrl = ApiServiceManager.multipartAbort(groupId)
            val gsonStr = Gson().toJson(params)
            return FileNetRetryUtil().commonSyncPostJson(
                baseUrl,
                Gson().fromJson(gsonStr, JsonObject::class.java),
                String::class.java
            )
        }

        /**
         * Works out each part's offset and length, numbering parts from 1. For a 20971520-byte
         * file, 20971520/10000 rounds up to 2098 and is raised to 8388608. That gives three parts:
         * 8388608 bytes at offset 0, 8388608 at 8388608, and 4194304 at 16777216. Only the third
         * has isLast set.
         */
        fun createMultipartUploadRecords(key: String, file: File): List<PartFileInfo> {
            var totalBytesLeft = file.length()
            // 每段至少 8M，段数最多约 10000
            val computedPartSize =
                ceil(totalBytesLeft.toDouble() / 10000).coerceAtLeast(MINIMUM_UPLOAD_PART_SIZE.toDouble())
                    .toLong()
            // The part size grows past 8 MiB only when the file is larger than 10000 × 8388608
            // bytes. Then it becomes ceil(size/10000), which keeps the count near 10000.
            val partCount = ceil(totalBytesLeft.toDouble() / computedPartSize).toInt()
            val partFileInfos = ArrayList<PartFileInfo>()
            var bytePosition: Long = 0
            var i = 1
            while (i <= partCount) {
                // Only the final part can be shorter than computedPartSize. It gets just the bytes
                // that remain.
                val bytesForPart = Math.min(computedPartSize, totalBytesLeft)

                val partifno = PartFileInfo(i)
                partifno?.file = file
                partifno?.key = key
                partifno?.fileOffset = bytePosition
                partifno?.partNumber = i
                partifno?.bytesForPart = bytesForPart

                // The full part size is subtracted even for a short final part, so totalBytesLeft
                // goes to zero or below exactly at the last part, and isLast turns true there.
                totalBytesLeft -= computedPartSize
                partifno?.isLast = totalBytesLeft <= 0
                LogUtils.d("fileParts", "index = $i details = ${partifno}")
                partFileInfos.add(partifno)
                bytePosition += computedPartSize
                i++
            }
            LogUtils.d("partssss", "info = ${Gson().toJson(partFileInfos)}")
            return partFileInfos
        }

        @Throws(IOException::class, InterruptedException::class)
        fun doPart(
            groupId: String?,
            partOne: PartFileInfo,
            uploadId: String,
            uploadKey: String,
            progressCallback: ProgressCallback
        ): CloudUploadRes {
            val cloudUploadRes = CloudUploadRes()

            // The substream covers only this part's range of the file, starting at fileOffset and
            // running for bytesForPart bytes. The MD5 below therefore covers just that range.
            val isPartStream = InputSubstream(
                RepeatableFileInputStream(partOne.file),
                partOne.fileOffset,
                partOne.bytesForPart,
                true
            )

            // One digest is used in two forms: hex for the server's hash field, and Base64 for
            // doUpload.
            val md5 = Md5Utils.computeMD5Hash(isPartStream)
            val md5Str = BinaryUtils.toHex(md5)

            val fileMultiPartParams = FileMultiPartParams()
            fileMultiPartParams.setHash(md5Str)
            fileMultiPartParams.setUploadid(uploadId)
            fileMultiPartParams.setIndex(partOne.index)
            fileMultiPartParams.setKey(uploadKey)
            fileMultiPartParams.setSize(partOne.bytesForPart)


            // A null result means every retry of the part request failed. The part is marked
            // PAUSED with needRetry set.
            var result = multiPart(fileMultiPartParams, groupId)
            if (result == null) {
                cloudUploadRes.setNeedRetry(true)
                cloudUploadRes.setUploadState(UploadState.PAUSED)
            } else {
                var bean = disableEscapeGson().fromJson(result, FileMultiPartResult::class.java)
                // If the body parses to null or reports failure, the part is paused without
                // needRetry. The code is copied from the body, or set to 0 when nothing parsed.
                if (bean == null || !bean.isSuccess) {
                    cloudUploadRes.setCode(bean?.code ?: 0)
                    cloudUploadRes.setUploadState(UploadState.PAUSED)
                } else {
                    val filePartRequest = FilePartRequest()
                    filePartRequest.inputStream = isPartStream
                    filePartRequest.netResultStr = result

                    if (bean.isSuccess) {
                        // The part's bytes are read again from the file into memory for the
                        // request body. The hashed substream is not reused for sending.
                        val fileBytes = FileUtils.getBlock(
                            partOne.fileOffset,
                            partOne.file,
                            partOne.bytesForPart.toInt()
                        )
                        val requestBody = fileBytes.toRequestBody()
                        val retryUpload = FileNetRetryUpload()
                        // On success the outcome of the actual upload is returned as is. A missing
                        // URL in the response is passed on as an empty string.
                        return retryUpload.doUpload(
                            BinaryUtils.toBase64(md5),
                            requestBody,
                            bean.data?.url ?: "",
                            progressCallback
                        )
                    } else {
                        cloudUploadRes.setCode(bean.code)
                    }
                }
            }

            return cloudUploadRes
        }

    }


}
