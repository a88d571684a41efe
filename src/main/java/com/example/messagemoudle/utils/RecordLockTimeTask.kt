/*
 * Holds one lock flag for the process. A call to start schedules a one-shot timer task that sets
 * the flag about six seconds later, but only if the app is not in the foreground. A call to stop
 * clears the flag and cancels any pending timer. Both methods and the timer task synchronize on
 * the single shared instance.
 */
package com.example.messagemoudle.utils

import android.content.Context
import com.zenrelio.wisdomchat.base.adapter.utlis.CommonUtil
import com.zenrelio.wisdomchat.base.adapter.utlis.LogUtils
import java.util.Date
import java.util.Timer
import java.util.TimerTask

/**
 * 应用不在前台时 倒计时6秒后置为锁定状态
 * */
class RecordLockTimeTask private constructor() {
    private var timer: Timer? = null
    private var mIsLock = false
    val isLock: Boolean
        get() = mIsLock

    @Synchronized
    public fun satrt(context: Context) {
        if (CommonUtil.isAppForeground(context)) {
            return
        }
        // Repeated start calls reuse the pending timer and add another task to it. The first task
        // to run sets the lock and cancels the timer, which drops the rest.
        if (timer == null) {
            LogUtils.e("创建timer")
            timer = Timer()
        }
        // The delay is 5000 + 1000 ms, so the lock fires six seconds after start.
        val firstTime = System.currentTimeMillis() + (1000 * 5) + 1000
        val t = timer!!
        t.schedule(object : TimerTask() {
            override fun run() {
                synchronized(this@RecordLockTimeTask) {
                    // The identity check makes a task that was already running when stop discarded
                    // its timer leave the flag unchanged.
                    if (timer === t) {
                        mIsLock = true
                        t.cancel()
                        timer = null
                    }
                }
            }
        }, Date(firstTime))
    }

    @Synchronized
    public fun stop() {
        mIsLock = false
        if (timer != null) {
            timer!!.cancel()
            timer = null
        }
    }

    companion object {

        @JvmStatic
        val instance: RecordLockTimeTask
            get() = SingletonHolder.instance
    }

    private object SingletonHolder {
        val instance = RecordLockTimeTask()
    }
}
