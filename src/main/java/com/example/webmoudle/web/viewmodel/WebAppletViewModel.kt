/*
 * Applet view model that creates a WebModel and forwards applet detail lookups to it. It also
 * turns image paths into custom-scheme URLs, keyed by the path's MD5 hash, which is stored in an
 * in-memory cache.
 */
package com.example.webmoudle.web.viewmodel

import com.zenrelio.wisdomchat.base.adapter.callBack.StringNetCallBack
import com.zenrelio.wisdomchat.base.adapter.utlis.Md5Util
import com.zenrelio.wisdomchat.base.adapter.viewModel.BaseViewModel
import com.blankj.utilcode.util.CacheMemoryStaticUtils

class WebAppletViewModel : BaseViewModel<IWepAppletView, WebModel<*>>() {
    override fun initModel() {
        // getAppletInfo calls through model, so this assignment must happen before that call.
        model = WebModel<Any>()
    }

    fun getAppletInfo(idList: List<String>, callBack: StringNetCallBack<String>) {
        model.getAppletDetail(idList, callBack)
    }

    fun getImagePostUrl(path: String): String {
        // The same path always gives the same key, so repeated calls overwrite one cache entry.
        // The URL carries only the key, and the path can be recovered only from the memory cache.
        val key: String = Md5Util.encode(path)
        CacheMemoryStaticUtils.put(key, path)
       return "daqunappletscheme://daqunapplethost/image?path=${key}"
    }
}
