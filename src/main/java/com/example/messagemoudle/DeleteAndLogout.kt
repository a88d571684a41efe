package com.example.messagemoudle

import com.zenrelio.wisdomchat.base.adapter.utlis.EventBusUtil
import com.zenrelio.wisdomchat.base.adapter.utlis.LogUtils
import com.bf.ag33.LogoutEvent
import com.example.messagemoudle.utils.DataCleanManager
import kotlinx.coroutines.delay

suspend fun deleteAndLogout() {
    DataCleanManager.deleteAllCache()

    // Suspends for one second after the cache is cleared, before the logout
    // event is posted.
    delay(1000)
    LogUtils.d("sysCommand", "登出")
    EventBusUtil.postEvent(LogoutEvent())
}
