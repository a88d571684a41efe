/*
 * Uploads one request body to a URL with a synchronous OkHttp PUT, then reports the outcome as a
 * CloudUploadRes. The body is wrapped in UploadRequestBody together with the progress callback. An
 * interceptor then forces that wrapped body onto the outgoing request. Retry state lives in
 * retryTime on the instance, so retries are counted across recursive calls on the same object.
 * Because the call blocks and may sleep, doUpload must run off the main thread.
 */
package com.example.messagemoudle.utils

import com.zenrelio.wisdomchat.base.adapter.utlis.LogUtils
import com.example.messagemoudle.utils.fileuploader.CloudUploadRes
import com.example.messagemoudle.utils.fileuploader.UploadState

import java.io.IOException
import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

import rxhttp.wrapper.callback.ProgressCallback

class FileNetRetryUpload {

    private var retryTime = 0
    private val retryTimeArray = arrayOf(1, 3, 5)

    @Throws(IOException::class, InterruptedException::class)
    fun doUpload(base64Str: String, body: RequestBody, url: String, progressCallback: ProgressCallback): CloudUploadRes {
        LogUtils.d("doUpload", "string md5  $base64Str" + " url = " + url)
        var responseBody = UploadRequestBody(body, progressCallback)
        // The caller's base64Str is sent as the Content-MD5 header. Connect, read and write
        // timeouts are each 30 seconds.
        val request: Request = Request.Builder().header("Content-MD5",base64Str).url(url).put(responseBody).build()
        var okHttp = OkHttpClient.Builder().connectTimeout(30 * 1000.toLong(), TimeUnit.MILLISECONDS)
            .readTimeout(30 * 1000.toLong(), TimeUnit.MILLISECONDS)
            .writeTimeout(30 * 1000.toLong(), TimeUnit.MILLISECONDS)
            .addInterceptor(object : Interceptor {
                override fun intercept(chain: Interceptor.Chain): Response {
                    var request = chain.request()
                    // Rebuilds the request with its own method and the progress-reporting body, so
                    // the bytes sent always go through UploadRequestBody.
                    return chain.proceed(request.newBuilder().method(request.method, responseBody).build())
                }
            }).build().newCall(request).execute()
        if (okHttp==null){
            // When no response is held and fewer than three retries have been counted, the code
            // sleeps for a delay taken from retryTimeArray, in seconds converted to milliseconds.
            // It then calls itself again with the same arguments.
            if (retryTime < 3) {
                LogUtils.d("doUpload", "retry time = $retryTime")
                retryTime++
                var sleepTime: Long =( retryTimeArray[retryTime++] *1000).toLong()
                LogUtils.d("UPLOAD_LOG", "sleepTime = $sleepTime")
                Thread.sleep(sleepTime)
                return doUpload(base64Str, body, url, progressCallback)
            }

            LogUtils.d("doUpload", "afterRetry")
        }
        // Reading body.string() consumes the response body, so it cannot be read again after this
        // log line.
        LogUtils.e("doUpload", "res code = ${okHttp!!.code} body = ${okHttp?.body?.string()}")
        val res = CloudUploadRes()
        // Only HTTP 200 counts as success. Any other code marks the upload PAUSED, and needRetry
        // is set only when there is no response.
        res.isSuccess = okHttp != null && okHttp.code == 200
        if (!res.isSuccess) {
            res.uploadState = UploadState.PAUSED
        }
        res.needRetry = okHttp == null
        return res
    }
}
