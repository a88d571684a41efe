/*
 * Posts a JSON body synchronously and retries on failure, returning the parsed response or null.
 * Each request carries the stored ticket header. A failed attempt sleeps for a fixed delay and
 * then calls the same method again, and that nested call's result replaces the outer one. The
 * retry counter belongs to the instance, so each fresh instance gets its own three retries.
 */
package com.example.messagemoudle.utils

import com.zenrelio.wisdomchat.base.adapter.sp.TicketSp
import com.zenrelio.wisdomchat.base.adapter.utlis.LogUtils
import com.google.gson.JsonObject

import io.reactivex.functions.Consumer

import rxhttp.wrapper.param.RxHttp

class FileNetRetryUtil {
    /**
     * Counts retries for this instance and is never reset, so one instance allows three retries
     * over its whole life, nested calls included.
     */
    private var retryTime = 0
    private val retryTimeArray = arrayOf(1, 3, 5)

    fun <T> commonSyncPostJson(
        url: String,
        params: JsonObject,
        clazz: Class<T>
    ): T? {
        LogUtils.d("filePostJson", url)
        var baseResponse: T? = null
        // subscribeOnCurrent runs the request on the calling thread, so the callbacks have already
        // run and set baseResponse when the return below executes; the caller is blocked
        // throughout, sleeps included.
        RxHttp.postJson(url)
            .addHeader("ticket", TicketSp.getInstance().ticket)
            .addHeader("Content-Type", "application/json")
            .addAll(params)
            .subscribeOnCurrent()
            .asClass(clazz)
            .subscribe(Consumer { t ->
                baseResponse = t
                LogUtils.d("filePostJson", "successssssssss")
            }, Consumer { throwable ->
                if (retryTime < 3) {
                    LogUtils.d("filePostJson", "retry "+retryTime)
                    // The delay is looked up before the increment: 1 s, then 3 s, then 5 s, so a
                    // request that keeps failing waits 9 s in total before null comes back.
                    val sleepTime: Long = (retryTimeArray[retryTime++] * 1000).toLong()
                    LogUtils.d("UPLOAD_LOG", "sleepTime = $sleepTime")
                    Thread.sleep(sleepTime)
                    //此处递归调用 重试
                    baseResponse = commonSyncPostJson(url, params, clazz)
                }
                LogUtils.d("filePostJson", "afterRetry")
                LogUtils.d("filePostJson", throwable?.message)
                baseResponse
            })
        return baseResponse
    }

}
