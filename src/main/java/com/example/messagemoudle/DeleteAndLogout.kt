package com.example.messagemoudle

import com.zenrelio.wisdomchat.base.adapter.utlis.EventBusUtil
import com.zenrelio.wisdomchat.base.adapter.utlis.LogUtils
import com.bf.ag33.LogoutEvent
import com.example.messagemoudle.utils.DataCleanManager

suspend fun deleteAndLogout() {
    DataCleanManager.deleteAllCache()

    try {
        // Blocks the calling thread for one second after the cache is cleared, before the logout
        // event is posted.
        Thread.sleep(1000)
        LogUtils.d("sysCommand", "登出")
        EventBusUtil.postEvent(LogoutEvent())
    } catch (e: InterruptedException) {
        e.printStackTrace()
    }
}
