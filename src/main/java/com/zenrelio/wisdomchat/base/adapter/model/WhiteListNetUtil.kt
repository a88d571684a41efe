/*
 * Fetches the domain white list, sending the locally stored version, and stores the returned
 * version and domains only when the server reports a newer version. A failed request is logged and
 * leaves the stored list as it was.
 */
package com.zenrelio.wisdomchat.base.adapter.model

import com.zenrelio.wisdomchat.base.adapter.bean.WhiteListRes
import com.zenrelio.wisdomchat.base.adapter.callBack.StringNetCallBack
import com.zenrelio.wisdomchat.base.adapter.net.ApiServiceManager
import com.zenrelio.wisdomchat.base.adapter.net.NetHelper
import com.zenrelio.wisdomchat.base.adapter.sp.DomainWhiteListSp
import com.zenrelio.wisdomchat.base.adapter.utlis.GsonUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.LogUtils

class WhiteListNetUtil {
    companion object {
        fun getWhiteListData() {
            val domainWhiteListSp = DomainWhiteListSp.getInstance()
            val version = domainWhiteListSp.version
            // The body is a JSON object with the stored version, e.g. {"version":5}.
            NetHelper.getInstance().commonGet(ApiServiceManager.getDomainWhiteList("""{"version":$version}"""),
                    object : StringNetCallBack<String>() {
                        override fun response(bean: String?) {
                            if (bean != null) {
                                val whiteListBean = GsonUtils.getLocalGson().fromJson<WhiteListRes>(bean, WhiteListRes::class.java)
                                // Compared against the version read before the request. An equal
                                // or lower server version, e.g. 5 against 5, skips both saves.
                                if (version < whiteListBean.data.version) {
                                    DomainWhiteListSp.getInstance().saveVersion(whiteListBean.data.version)
                                    DomainWhiteListSp.getInstance().saveWhiteList(whiteListBean.data.domains)
                                }
                            }
                        }

                        override fun onError(e: String?) {
                            // Errors are only logged, with no retry and no change to stored data.
                            LogUtils.d("getWhiteListData",e)
                        }
                    })
        }
    }
}
