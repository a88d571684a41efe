/*
 * Logs the user out. It clears the saved sessions, push alias, client connection, stored user,
 * sticky events and database, then clears the web view cache on the main thread. It finishes every
 * tracked activity and finally posts a logout request whose result is only logged.
 */
package com.zenrelio.wisdomchat.base.adapter.utlis

import cn.jpush.android.api.JPushInterface

import com.zenrelio.wisdomchat.base.adapter.base.BaseApplication
import com.zenrelio.wisdomchat.base.adapter.callBack.StringNetCallBack
import com.zenrelio.wisdomchat.base.adapter.db.IMDataBase
import com.zenrelio.wisdomchat.base.adapter.net.ApiServiceManager
import com.zenrelio.wisdomchat.base.adapter.net.NetHelper
import com.zenrelio.wisdomchat.base.adapter.sp.UserSp
import com.bf.ag33.SRSClient
import com.rae.swift.session.SessionManager
import com.tencent.smtt.sdk.QbSdk

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

class LogOutUtil {
    companion object {
        fun logoutMessage() {
            SessionManager.getDefault().clear()//删除快捷会话
            // Sets the alias to "0" with sequence 1, so pushes are no longer tied to this user.
            JPushInterface.setAlias(BaseApplication.getInstance(),1,"0")//屏蔽极光
            SRSClient.getInstance().close()
            UserSp.getInstance().clearUser()
            EventBus.getDefault().removeAllStickyEvents()
            IMDataBase.clear()
            // Launched in GlobalScope on Main, so the cache clear can complete after this method
            // returns.
            GlobalScope.launch(Dispatchers.Main) {
                QbSdk.clearAllWebViewCache(BaseApplication.getInstance(), true)
            }
            ActivityUtils.getInstance().finish(ActivityUtils.getInstance().listAll)
            // Sent after all local data is gone. Its response or error is only logged and nothing
            // is restored.
            NetHelper.getInstance().CommonLogOutPost(ApiServiceManager.logoutUserUrl(),object : StringNetCallBack<String>(){
                override fun response(bean: String?) {
                    LogUtils.e("退出登录${bean}")
                }

                override fun onError(e: String?) {
                    LogUtils.e("退出登录error ${e}")
                }
            })
        }
    }
}
