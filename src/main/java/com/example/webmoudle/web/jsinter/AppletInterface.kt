/*
 * Bridges a web page's JavaScript to native code. The page calls invoke with a function name, a
 * JSON argument string and a callback key, and invoke dispatches on the name. Each handler parses
 * the JSON with Gson or fastjson. It then either replies directly, runs an RxHttp upload or
 * download, or passes the parsed object to the ConfigCallback host. Every reply sent from this
 * class goes through resultCallback into commonCallback, which serialises an AppletResult and
 * evaluates DAQUN.invokeFromNative on the UI thread with the same callback key, so the page can
 * match the reply to its call.
 */
package com.example.webmoudle.web.jsinter

import android.util.Log
import android.webkit.JavascriptInterface
import android.webkit.URLUtil

import com.alibaba.fastjson.JSONObject
import com.zenrelio.wisdomchat.base.adapter.utlis.DensityUtil
import com.zenrelio.wisdomchat.base.adapter.utlis.LogUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.ScreenUtil
import com.zenrelio.wisdomchat.base.adapter.utlis.SystemTypeUtil
import com.zenrelio.wisdomchat.base.adapter.utlis.UriUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.oss.FilePathUtils
import com.blankj.utilcode.util.CacheMemoryStaticUtils
import com.blankj.utilcode.util.ThreadUtils
import com.example.messagemoudle.utils.IntentUtils
import com.example.webmoudle.R
import com.example.webmoudle.web.config.AppletInjectConfig
import com.example.webmoudle.web.config.WebJsInterfaceCallback
import com.example.webmoudle.web.config.X5WebView
import com.example.webmoudle.web.entity.AppletDownloadParams
import com.example.webmoudle.web.entity.AppletInfoWeb
import com.example.webmoudle.web.entity.AppletResult
import com.example.webmoudle.web.entity.ChooseImageParams
import com.example.webmoudle.web.entity.CreateQrCodeParams
import com.example.webmoudle.web.entity.GetAppInfoParam
import com.example.webmoudle.web.entity.NavigationBarStyleInfo
import com.example.webmoudle.web.entity.NavigationBarStyleTypeInfo
import com.example.webmoudle.web.entity.ScanQrCodeParams
import com.example.webmoudle.web.entity.ShareImageParams
import com.example.webmoudle.web.entity.ShareMiniParam
import com.example.webmoudle.web.entity.UploadFileParams
import com.google.gson.Gson
import com.google.gson.JsonObject

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

import rxhttp.wrapper.entity.Progress
import rxhttp.wrapper.param.RxHttp

import java.io.File
import java.io.IOException

/**
 * 小程序 JS 接口
 */
class AppletInterface  constructor(
    val appletId:String,
    val webView: X5WebView,
    var jsCallback:ConfigCallback):WebJsInterfaceCallback{
    var config: AppletInjectConfig= AppletInjectConfig()

    companion object {
        // Code placed in every failure reply from this class; successful replies use 0.
        val defaultErrorCode = 500
        //小程序 js 初始化 回调
        fun initCallback(webView: X5WebView?) {
            // Tells the page the native side is ready by calling window.DAQUN.initPage; with a
            // null WebView nothing is evaluated or logged.
            webView?.evaluateJavascript("javascript:window.DAQUN.initPage()") {
                LogUtils.e("js initPage -回调success")
            }
        }

        // Builds the reply for one JS call. The AppletResult is turned into JSON and placed, along
        // with the callback key, inside single quotes in a DAQUN.invokeFromNative call. A null
        // callbackKey is printed by the Kotlin template as the text null. The script is posted to
        // the UI thread because evaluateJavascript must run there, while invoke runs on the
        // WebView's JavaScript bridge thread.
        fun commonCallback(webView: X5WebView, callbackKey: String?, code: Int, data: Any, message: String?) {
            val result = AppletResult()
            result.code = code
            result.data = data
            result.message = message
            val resultJsCallback =
                "javascript:DAQUN.invokeFromNative('$callbackKey','${Gson().toJson(result)}')"
            LogUtils.d("resultCallback", resultJsCallback)
            ThreadUtils.runOnUiThread {
                webView.evaluateJavascript(resultJsCallback) {
                    LogUtils.e(it)
                }
            }

        }
    }

    /**
     * Single entry point exposed to the page; the WebView calls it on its bridge thread, not the
     * UI thread. A null or blank funcName, or a name not matched below, returns without any reply,
     * so the page's callback for that key is never invoked. Several branches turn a null data into
     * an empty string before calling their handler.
     */
    @JavascriptInterface
    fun invoke(funcName: String?, data: String?, callbackKey: String?) {
        Log.e("invoke", "funcName $funcName data = $data callbackFuck = $callbackKey")
        if (funcName == null || funcName.isBlank()) return
        when (funcName) {
            "setStatusBar" -> {
                setStatusBar(data, callbackKey)
            }
            "getNaviBottomHeight" -> {
                getNaviBottomHeight(data ?: "", callbackKey)

            }
            "openNewView" -> {
                openNewView(data ?: "", callbackKey)

            }
            "openUserCard" -> {
                openUserCard(data ?: "", callbackKey)

            }

            "getToolBarHeight" -> {
                getToolBarHeight(data, callbackKey)

            }
            "getStatusBarHeight" -> {
                getStatusBarHeight(data, callbackKey)

            }
            "shareMiniappMsg" -> {
                shareMiniappMsg(data ?: "", callbackKey)

            }
            //获取 ticket
            "getClientTicket" -> {
                getClientTicket(data ?: "", callbackKey)

            }
            "shareImage" -> {
                shareImage(data ?: "", callbackKey)

            }
            //选择图片
            "chooseImage" -> {
                chooseImage(data, callbackKey)

            }
            //获取用户信息
            "getAppUserInfo" -> {
                getAppUserInfo(data, callbackKey)

            }
            //分享小程序
            "shareMiniapp" -> {
                shareApplet(data, callbackKey)
            }
            //生成二维码
            "createQrcode" -> {
                createQrcode(data ?: "", callbackKey)

            }
            //扫码
            "scanQRCode" -> {
                scanQRCode(data, callbackKey)

            }
            //设置导航栏样式
            "setNavigationBarStyle" -> {
                setNavigationBarStyle(data, callbackKey)

            }
            //设置导航栏样式类型
            "setNavigationBarStyleType" -> {
                setNavigationBarStyleType(data, callbackKey)
            }
            //注册分享配置
            "registerShareConfig" -> {
                saveShareAppInfo(data, callbackKey)

            }
            //下载文件
            "downloadFile" -> {
                downloadFile(data, callbackKey)

            }
            //上传文件
            "uploadFile" -> {
                uploadFile(data ?: "", callbackKey)

            }

        }

    }

    /**
     * Forwards the raw data string as the ticket type; this class sends no reply itself.
     */
    private fun getClientTicket(data: String, callbackKey: String?) {
        jsCallback.getClientTicket(callbackKey, data)

    }

    private fun shareMiniappMsg(data: String, callbackKey: String?) {

        // A null parse result takes the ?: branch and replies with code 500 and paramsErrorMsg; a
        // non-null result is forwarded without further checks.
        Gson().fromJson(data, ShareMiniParam::class.java)?.apply {
            jsCallback.shareMiniappMsg(callbackKey, this)

        } ?: kotlin.run {
            resultCallback(callbackKey, defaultErrorCode, "", paramsErrorMsg)
        }

    }

    private fun shareImage(data: String, callbackKey: String?) {
        Gson().fromJson(data, ShareImageParams::class.java)?.apply {
            // Only an http or https URL passes URLUtil.isNetworkUrl; a local path or an empty
            // value is rejected with code 500 before the host sees it.
            if (path.isNullOrEmpty() || !URLUtil.isNetworkUrl(path)) {
                resultCallback(callbackKey, defaultErrorCode, "", paramsErrorMsg)
            } else {
                jsCallback.shareImage(callbackKey, this)

            }

        } ?: kotlin.run {
            resultCallback(callbackKey, defaultErrorCode, "", paramsErrorMsg)
        }

    }

    private fun getNaviBottomHeight(data: String, callbackKey: String?) {
        // Reads the navigation bar height in pixels and replies with it converted to dp by
        // DensityUtil; data is ignored.
        val navigationBarHeight =
            SystemTypeUtil.getNavigationBarHeight(webView.context)
        resultCallback(
            callbackKey,
            0,
            DensityUtil.px2dip(webView.context, navigationBarHeight.toFloat()),
            ""
        )
    }

    private fun openNewView(data: String, callbackKey: String?) {
        val jsonObject = Gson().fromJson(data, JsonObject::class.java)
        // Requires a url key. Its value is opened in a web activity under the flag_web tag, and an
        // empty success reply follows.
        if (jsonObject != null && jsonObject.has("url")) {
            val url = jsonObject["url"].asString
            IntentUtils.getInstance().toWebActivity("flag_web", url)
            resultCallback(callbackKey, 0, "", "")

        } else {
            resultCallback(callbackKey, defaultErrorCode, "", paramsErrorMsg)
        }
    }

    private fun openUserCard(data: String, callbackKey: String?) {
        val jsonObject = Gson().fromJson(data, JsonObject::class.java)
        // Same pattern as openNewView but keyed on userId, which opens the member detail screen.
        if (jsonObject != null && jsonObject.has("userId")) {
            val userId = jsonObject["userId"].asString
            IntentUtils.getInstance().toMemberInfo(userId,"member_info_common_detail")
            resultCallback(callbackKey, 0, "", "")

        } else {
            resultCallback(callbackKey, defaultErrorCode, "", paramsErrorMsg)
        }

    }

    private fun createQrcode(data: String, callbackKey: String?) {
        Gson().fromJson(data, CreateQrCodeParams::class.java)?.apply {
            // The success reply is sent before showQrImage runs, so the reply does not depend on
            // what showQrImage does.
            resultCallback(callbackKey, 0, "", "")
            jsCallback.showQrImage(this)

        } ?: kotlin.run {
            resultCallback(callbackKey, defaultErrorCode, "", paramsErrorMsg)
        }
    }

    /**
     * Posts a multipart form to the given url with optional form fields and headers. The file is
     * not read from filePath directly but is looked up in CacheMemoryStaticUtils.
     */
    private fun uploadFile(data: String, callbackKey: String?) {

        val uploadFileParams =
            JSONObject.parseObject(data, UploadFileParams::class.java) ?: run {
                resultCallback(callbackKey, defaultErrorCode, "", paramsErrorMsg)
                return
            }
        val param = RxHttp.postForm(uploadFileParams.url)
        if (uploadFileParams.formData!=null){
            param.addAll(uploadFileParams.formData)
        }
        if (uploadFileParams.header!=null){
            param.addAllHeader(uploadFileParams.header)
        }
        // The cache key is the path parameter pulled from filePath by UriUtils.getValueByName.
        // Only a String stored under that key is accepted; anything else ends with code 500 and
        // 上传失败.
        val localFilePath = CacheMemoryStaticUtils.get<Any>(UriUtils.getValueByName(uploadFileParams.filePath,"path")) as? String
        if (localFilePath == null) {
            resultCallback(callbackKey, defaultErrorCode, "", "上传失败")
            return
        }
        // The form field is named by params.name. The server response is parsed as a generic
        // object and returned as data on the main thread, while any error is printed and reported
        // as 上传失败.
        param.addFile(uploadFileParams.name , localFilePath)
            .asClass(Any::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {
                resultCallback(callbackKey, 0, it, "上传成功")
            }, Consumer {
                it?.printStackTrace()
                resultCallback(callbackKey, defaultErrorCode, "", "上传失败")
            })

    }

    /**
     * sourceType 须包含 camera 或 album
     */
    private fun chooseImage(data: String?, callbackKey: String?) {
        // Null data yields null here and a params error reply.
        val chooseImageParams = Gson().fromJson(data, ChooseImageParams::class.java)
        if(chooseImageParams==null){
            resultCallback(callbackKey, defaultErrorCode, "", paramsErrorMsg)
            return
        }
        // sourceType must contain camera or album, or both; a value with neither is rejected
        // before the host is called.
        val containsCamera = chooseImageParams.sourceType.contains("camera")
        val containsAlbum = chooseImageParams.sourceType.contains("album")
        if (!containsCamera&&!containsAlbum){
            // This failure reply carries 参数错误 as data as well as message.
            resultCallback(callbackKey, defaultErrorCode, "参数错误", paramsErrorMsg)
            return
        }
        // The host always gets a non-null key, because a missing callbackKey becomes an empty
        // string.
        jsCallback.chooseImage(chooseImageParams, callbackKey ?: "")

    }


    private fun scanQRCode(data: String?, callbackKey: String?) {
        val scanQrCodeParams = Gson().fromJson(data, ScanQrCodeParams::class.java)
        if (scanQrCodeParams == null) {
            resultCallback(callbackKey, defaultErrorCode, "", paramsErrorMsg)
        } else {
            jsCallback.scanQRCode(scanQrCodeParams, callbackKey ?: "")
        }
    }

    private fun setNavigationBarStyle(data: String?, callbackKey: String?) {

        // No reply is sent for this call; the parsed style goes straight to the host.
        val navigationBarStyleInfo = Gson().fromJson(data, NavigationBarStyleInfo::class.java)
        jsCallback.apply {
            setNavigationBarStyle(navigationBarStyleInfo)
        }
    }

    private fun setStatusBar(data: String?, callbackKey: String?) {
        // Only acts when a color key is present. Either way, nothing is sent back to the page.
        val jsonObject = Gson().fromJson(data, JsonObject::class.java)
        if (jsonObject!=null&&jsonObject.has("color")){
            jsCallback.setStatusBar(jsonObject.get("color").asString)
        }

    }

    private fun getToolBarHeight(data: String?, callbackKey: String?) {
        // Replies with the fixed applet_toolbar_height dimension converted from pixels to dp.
        resultCallback(callbackKey, 0, DensityUtil.px2dip(webView.context,webView.context.resources.getDimension(R.dimen.applet_toolbar_height)), "")

    }

    private fun getStatusBarHeight(data: String?, callbackKey: String?) {
        // Adds 0.5 to the pixel height before the dp conversion.
        resultCallback(callbackKey, 0, DensityUtil.px2dip(webView.context,ScreenUtil.getStatusBarHeight().toFloat()+0.5f), "")
    }

    private fun setNavigationBarStyleType(data: String?, callbackKey: String?) {
        LogUtils.d("barStyle","4444444444444444444444444444")
        // Like setNavigationBarStyle, forwards the parsed type to the host and sends no reply.
        val navigationBarStyleInfo = Gson().fromJson(data, NavigationBarStyleTypeInfo::class.java)
        jsCallback.apply {
            barStyleType(navigationBarStyleInfo)
        }
    }

    private fun saveShareAppInfo(data: String?, callbackKey: String?) {
        // Stores share settings through shareConfig; no reply is sent.
        Gson().fromJson(data, AppletInfoWeb::class.java).apply {
            jsCallback.shareConfig(this)
        }
    }

    private fun downloadFile(
        data: String?,
        callbackKey: String?
    ) {
        // Downloads into the folder from FilePathUtils.getFilePath, under the name given by
        // filename, with optional request headers.
        val appletInfo = JSONObject.parseObject(data, AppletDownloadParams::class.java) ?: run {
            resultCallback(callbackKey, defaultErrorCode, "", paramsErrorMsg)
            return
        }
        val filePath = FilePathUtils.getFilePath()
        val path = "$filePath/${appletInfo.filename}"
        // Rejects names that resolve outside that folder. With folder /a/files and filename ../x,
        // the canonical path is /a/x, which lacks the /a/files/ prefix, so the call ends with a
        // params error.
        if (!isInsideFolder(filePath.toString(), path)) {
            resultCallback(callbackKey, defaultErrorCode, "", paramsErrorMsg)
            return
        }
        LogUtils.d("downloadFile", "filePath$path")
        // Progress events are ignored; only completion or failure reaches the page.
        RxHttp.get(appletInfo.url)
            .apply {
                if (appletInfo.header!=null){
                    addAllHeader(appletInfo.header)
                }
            }
            .asDownload(path, Consumer<Progress> {

            }, AndroidSchedulers.mainThread())
            .subscribe(Consumer {
                // The success data is a display message built from filename alone; it is not
                // derived from path.
                resultCallback(
                    callbackKey,
                    0,
                    "下载成功,请到文件管理App BFMobileCenter/IM_Files/${appletInfo.filename} 路径查看",
                    "下载成功"
                )
                LogUtils.e("下载成功$it")
            }, Consumer {
                it?.printStackTrace()
                // Any download error is printed and reported as 下载失败 with code 500.
                resultCallback(callbackKey, defaultErrorCode, "", "下载失败")
            })
    }

    private fun shareApplet(data: String?, callbackKey: String?) {

        // Forwards the share data with the callback key; this class sends no reply for it.
        Gson().fromJson(data, AppletInfoWeb::class.java).apply {
            jsCallback.shareApplet(this, callbackKey)
        }
    }

    private fun getAppUserInfo(data: String?, callbackKey: String?) {
        // Missing data gives a null object and then an empty pid, so the host is called in either
        // case.
        val userParams = Gson().fromJson(data, GetAppInfoParam::class.java)
        val pid = userParams?.pid ?: ""
        jsCallback.getAppUserInfo(callbackKey, pid)
    }

    /**
     * Binds commonCallback to this instance's WebView.
     */
    private fun resultCallback(callbackKey: String?, code: Int, data: Any, message: String?) {
        commonCallback(webView, callbackKey, code, data, message)
    }

    /**
     * Compares canonical paths, so .. segments and symlinks are resolved first. The base gets a
     * trailing separator, so a sibling such as files2 is not taken as inside files. An IOException
     * while resolving counts as outside.
     */
    private fun isInsideFolder(base: String, path: String): Boolean {
        return try {
            val basePath = File(base).canonicalPath
            val prefix = if (basePath.endsWith(File.separator)) basePath else basePath + File.separator
            File(path).canonicalPath.startsWith(prefix)
        } catch (e: IOException) {
            false
        }
    }

    /**
     * Message text for malformed or missing parameters, shared by the handlers.
     */
    private val paramsErrorMsg = "参数错误"


}
