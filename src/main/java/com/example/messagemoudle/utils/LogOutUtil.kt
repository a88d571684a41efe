/*
 * Sends a logout request to the server's logout URL. Success and error are both only logged, and
 * nothing local is cleared here.
 */
package com.example.messagemoudle.utils

import com.zenrelio.wisdomchat.base.adapter.callBack.StringNetCallBack
import com.zenrelio.wisdomchat.base.adapter.net.ApiServiceManager
import com.zenrelio.wisdomchat.base.adapter.net.NetHelper
import com.zenrelio.wisdomchat.base.adapter.utlis.LogUtils

class LogOutUtil {
    companion object {
        /**
         * Returns at once. The outcome arrives later through the callback and only shows up in the
         * log.
         */
        fun logoutMessage() {
            NetHelper.getInstance().CommonLogOutPost(
                ApiServiceManager.logoutUserUrl(),
                object : StringNetCallBack<String?>() {
                    override fun onError(e: String?) {
                        LogUtils.e("退出登录error $e")
                    }

                    override fun response(bean: String?) {
                        LogUtils.e("退出登录$bean")

                    }
                })
        }
    }
}
