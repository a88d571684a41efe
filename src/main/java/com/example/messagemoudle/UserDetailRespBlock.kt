package com.example.messagemoudle

import kotlinx.coroutines.CoroutineScope

/**
 * 用户详情回包后在协程里落库：保存用户昵称并刷新会话标题
 */
internal fun UserDetailRespBlock(areaid: Int, numid: Int, nickname: String): suspend CoroutineScope.() -> Unit = {
    addUserDetail(areaid, numid, nickname)
}
