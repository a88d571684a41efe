/*
 * Fetches the global configuration from the base config URL and caches it in ConfigGlobalSp.
 */
package com.example.messagemoudle.splash

import com.zenrelio.wisdomchat.base.adapter.bean.UserRes
import com.zenrelio.wisdomchat.base.adapter.callBack.StringNetCallBack
import com.zenrelio.wisdomchat.base.adapter.model.BaseModel
import com.zenrelio.wisdomchat.base.adapter.net.ApiServiceManager
import com.zenrelio.wisdomchat.base.adapter.net.NetHelper
import com.zenrelio.wisdomchat.base.adapter.sp.ConfigGlobalSp
import com.zenrelio.wisdomchat.base.adapter.utlis.GsonUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.LogUtils

class SplashModel<T> : BaseModel<T>() {



    /**
     * 获取全局配置数据
     */
    fun getUserCenterData() {
        val httpUrl = ApiServiceManager.getBaseConfigUrl()
        LogUtils.e(httpUrl)
        // The call is asynchronous, and callers see the result only through ConfigGlobalSp. It is
        // saved only when the parsed code is 0, and an error leaves the cached configuration
        // unchanged.
        NetHelper.getInstance().commonGet(httpUrl, object : StringNetCallBack<String>() {
            override fun response(res: String?) {
                val userRes = GsonUtils.fromLocalJson(res, UserRes::class.java)
                if (userRes.code == 0) {
                    ConfigGlobalSp.getInstance().saveConfigGlobal(userRes.value)
                }
            }

            override fun onError(toString: String?) {

            }
        })


    }

}
