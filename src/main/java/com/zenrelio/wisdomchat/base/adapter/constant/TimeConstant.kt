package com.zenrelio.wisdomchat.base.adapter.constant

import com.blankj.utilcode.util.CacheMemoryUtils

/**
 * 校准后的当前时间：设备时钟加上 DynamicService 对时得到的时间差（内存缓存 "millionsDiffer"）。
 */
object TimeConstant {

    /**
     * 校准后的毫秒时间
     */
    @JvmStatic
    fun getCurrentTime(): Long {
        val differ: Long = CacheMemoryUtils.getInstance().get("millionsDiffer", 0L)
        return System.currentTimeMillis() + differ
    }

    /**
     * 校准后的秒级时间戳，接口的 timestamp 参数用它
     */
    @JvmStatic
    fun getTimeLong(): Long = getCurrentTime() / 1000

    @JvmStatic
    fun getTime(): String = getTimeLong().toString()
}
