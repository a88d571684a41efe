/*
 * Lets JavaScript in a WebActivity page call native Android features. Simple getters return a
 * string straight to the page: header values, bar heights in dp, the ticket and the version.
 * Methods that touch views are wrapped in Runnable classes and posted with runOnUiThread, because
 * JavaScript interface calls arrive on a WebView background thread. invoke dispatches on funcName
 * to group, cloud-file, upload and download actions. It parses the data JSON into bean classes and
 * usually answers through activity.commonCallback with the page's callbackKey, using code 0 for
 * success and 500 where parsing or the call failed. Some branches answer from a GlobalScope
 * coroutine, and some send no answer at all.
 */
package com.example.webmoudle.web.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.webkit.JavascriptInterface

import com.zenrelio.wisdomchat.base.adapter.bean.ChooseCloudFileParams
import com.zenrelio.wisdomchat.base.adapter.bean.CloudFileDetailBean
import com.zenrelio.wisdomchat.base.adapter.bean.CloudFileParam
import com.zenrelio.wisdomchat.base.adapter.bean.DeleteIdBean
import com.zenrelio.wisdomchat.base.adapter.bean.DownloadType
import com.zenrelio.wisdomchat.base.adapter.bean.FileDownloadListRes
import com.zenrelio.wisdomchat.base.adapter.bean.FileDownloadParams
import com.zenrelio.wisdomchat.base.adapter.bean.FileUploadDeleteParams
import com.zenrelio.wisdomchat.base.adapter.bean.FileUploadListParams
import com.zenrelio.wisdomchat.base.adapter.bean.FileUploadListRes
import com.zenrelio.wisdomchat.base.adapter.bean.GroupInfoParams
import com.zenrelio.wisdomchat.base.adapter.bean.GroupParams
import com.zenrelio.wisdomchat.base.adapter.bean.OpenNativeMethodParams
import com.zenrelio.wisdomchat.base.adapter.db.IMDataBase
import com.zenrelio.wisdomchat.base.adapter.db.entity.CloudFileInfo
import com.zenrelio.wisdomchat.base.adapter.event.ShareCloudFileEvent
import com.zenrelio.wisdomchat.base.adapter.sp.ConfigGlobalSp
import com.zenrelio.wisdomchat.base.adapter.sp.TicketSp
import com.zenrelio.wisdomchat.base.adapter.utlis.CommonUtil
import com.zenrelio.wisdomchat.base.adapter.utlis.DensityUtil
import com.zenrelio.wisdomchat.base.adapter.utlis.EventBusUtil
import com.zenrelio.wisdomchat.base.adapter.utlis.GsonUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.LogUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.ScreenUtil
import com.zenrelio.wisdomchat.base.adapter.utlis.SystemTypeUtil
import com.zenrelio.wisdomchat.base.adapter.utlis.ToastUtil
import com.example.messagemoudle.file.CloudFileClearActivity
import com.example.messagemoudle.utils.CloudDownAsyncUtils
import com.example.messagemoudle.utils.FileUtils
import com.example.messagemoudle.utils.IntentUtils
import com.example.messagemoudle.utils.fileuploader.UploadHelper
import com.example.messagemoudle.utils.fileuploader.UploadState
import com.example.messagemoudle.utils.fileuploader.UploadUtility
import com.example.webmoudle.R
import com.example.webmoudle.web.config.WebJsInterfaceCallback
import com.google.gson.Gson

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * All bridge methods act through the WebActivity passed in. They read its url, webView, resources,
 * chooseFileParams and callbackMethods, and call its helper methods.
 */
class NormalWebJsInterface(private val activity: WebActivity) : WebJsInterfaceCallback {
    /**
     * 公共请求头参数
     */
    @JavascriptInterface
    fun getReqHeaderVars(): String {
        // Three fixed keys go into a JSON object, e.g.
        // {"system":"android","shortVersion":<versionName>,"sysVersion":<OS release>}. HashMap
        // gives no fixed key order.
        val map = HashMap<String, String>()
        map["system"] = "android"
        map["shortVersion"] = CommonUtil.getVersionName()
        map["sysVersion"] = Build.VERSION.RELEASE
        return Gson().toJson(map)
    }


    /**
     * 获取状态栏高度
     */
    @JavascriptInterface
    fun getStatusBarHeight(): String {
        // 0.5 is added to the pixel height before the px-to-dp conversion, so a 72 px bar is
        // converted as 72.5. The other height getters add nothing.
        return DensityUtil.px2dip(activity, ScreenUtil.getStatusBarHeight() + 0.5F).toString()
    }

    /**
     * 获取底部虚拟栏高度
     */
    @JavascriptInterface
    fun getNaviBottomHeight(): String {
        // The navigation bar height is read in pixels and converted to dp, so the page can lay out
        // in CSS-like units.
        return DensityUtil.px2dip(
            activity,
            SystemTypeUtil.getNavigationBarHeight(activity).toFloat()
        )
            .toString()
    }

    /**
     * 获取 自定义标题栏高度
     */
    @JavascriptInterface
    fun getToolBarHeight(): String {
        // getDimension returns the resource already scaled to pixels for the screen density.
        // px2dip converts it back, so the page gets roughly the dp value declared in the resource.
        return DensityUtil.px2dip(activity, activity.resources.getDimension(R.dimen.applet_toolbar_height))
            .toString()
    }

    /**
     * 获取ticket
     */
    @JavascriptInterface
    fun reLoadTicket(): String {
        // The ticket is returned only when the activity's current url passes
        // CommonUtil.isInWhiteList. Any other page gets an empty string.
        return if (!CommonUtil.isInWhiteList(activity.url)) {
            ""
        } else {
            TicketSp.getInstance().ticket
        }
    }

    /**
     * 获取当前app版本号
     */
    @JavascriptInterface
    fun getVersionCode(): String {
        // The numeric version code is returned as text, e.g. 105 becomes "105".
        return "" + CommonUtil.getVersionCode().toString()
    }


    /**
     * 页面互跳
     */
    @JavascriptInterface
    fun pushWebPageAction(url: String, pushType: Int) {
        // The url always opens in a new web activity under the "flag_web" flag.
        IntentUtils.getInstance().toWebActivity("flag_web", url)
    }

    /**
     * 粘贴板
     */
    @JavascriptInterface
    fun copyToClipboard(content: String) {
        // Empty content shows the "null" toast and leaves the clipboard as it was. Non-empty
        // content is trimmed first, so "  ab " copies "ab". Whitespace-only text passes this check
        // and copies an empty string.
        if (!TextUtils.isEmpty(content)) {
            val clipboardManager: ClipboardManager =
                activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            //创建一个剪贴数据集，包含一个普通文本数据条目（需要复制的数据）
            val clipData: ClipData = ClipData.newPlainText(null, content.trim())
            //把数据集设置（复制）到剪贴板
            clipboardManager.setPrimaryClip(clipData)
            // The success toast is shown right after setPrimaryClip.
            ToastUtil.show(activity.resources.getString(R.string.release_token_clip_success))
        } else {
            ToastUtil.show(activity.resources.getString(R.string.release_token_clip_null))
        }

    }

    /**
     * 设置标题
     */
    @JavascriptInterface
    fun setHeader(needHeader: Boolean, title: String?) {
        // This call arrives off the main thread, so the header change is posted to the UI thread.
        // The title may be null.
        activity.runOnUiThread(SetHeaderRunnable(activity, needHeader, title))
    }

    /**
     * 保存图片
     */
    @JavascriptInterface
    fun saveImageLocal(base64String: String?) {
        // The base64 text is handed unchanged to the UI-thread runnable, which may receive null.
        activity.runOnUiThread(SaveImageLocalRunnable(activity, base64String))
    }

    /**
     * 设置状态栏、底部颜色
     */
    @JavascriptInterface
    fun setTopViewColor(strTopViewColor: String?) {
        // The colour string is posted unparsed, so any format checking happens in
        // SetTopViewColorRunnable.
        activity.runOnUiThread(SetTopViewColorRunnable(activity, strTopViewColor))
    }


    /**
     * 跳转主页面
     */
    @JavascriptInterface
    fun backToMain() {
        // Going to the main screen touches the activity, so it also runs through runOnUiThread.
        activity.runOnUiThread(BackToMainRunnable(activity))
    }


    /**
     * 下载文件
     */
    @JavascriptInterface
    fun downloadFile(url: String?, contentDisposition: String?, mimeType: String?) {
        // The download runs directly on the bridge thread. All three arguments must be non-null,
        // because a null throws NullPointerException here.
        activity.downloadBySystem(url!!, contentDisposition!!, mimeType!!)
    }


    /**
     * 跳回
     */
    @JavascriptInterface
    fun backToForward() {
        // Going back is posted to the UI thread, like the other navigation calls.
        activity.runOnUiThread(BackToForwardRunnable(activity))
    }

    /**
     * 统一回调函数
     */

    @JavascriptInterface
    fun invoke(funcName: String?, data: String?, callbackKey: String?) {
        // Every invoke call is logged with its name, raw data and callbackKey before dispatch.
        LogUtils.d(
            "resultCallback",
            "invoke fucName = $funcName data = $data callbackKey = $callbackKey"
        )
        // 返回码
        var code = 0
        // An unknown funcName falls through to the empty else branch, so the page gets no
        // callback.
        when (funcName) {

            //拉取群组列表
            "listAllGroup" -> {

                // Only type 1 selects loadGroupsNotInSpecial. Any other type, a missing type or
                // unparsable data gives a null groupInfoParams or type, and that falls to
                // loadGroupsNotInSecret.
                val groupInfoParams = GsonUtils.fromLocalJson(data, GroupInfoParams::class.java)
                val groupInfos = if (groupInfoParams?.type != null &&
                    groupInfoParams?.type == 1
                ) {
                    IMDataBase.create().groupInfoDao().loadGroupsNotInSpecial()
                } else {
                    IMDataBase.create().groupInfoDao().loadGroupsNotInSecret()
                }

                val groupinfo: MutableList<GroupParams> = mutableListOf()
                // The dao result must be non-null, or !! throws before any reply is sent.
                for (groupbean in groupInfos!!) {

                    // Each group becomes a GroupParams with its name, an empty second field and
                    // its id widened to Long.
                    groupinfo.add(
                        GroupParams(
                            groupbean.groupname,
                            "",
                            groupbean.groupid.toLong()
                        )
                    )
                }
                activity.commonCallback(
                    activity.webView!!,
                    callbackKey,
                    code,
                    groupinfo,
                    "succeed"
                )
            }


            //发送云附件信息到聊天列表
            "sendCloudFileByMsgFileId" -> {
                // Gson returns null for null or empty data, and that case answers code 500. The
                // message stays "succeed" either way, so the page has to read code.
                val eventBean = Gson().fromJson(
                    data, CloudFileParam::class.java
                )
                if (eventBean != null) {
                    code = 0
                    // The event carries the branch name as its tag, so the subscriber can tell
                    // this path apart from "sendCloudFileById".
                    EventBusUtil.postEvent(ShareCloudFileEvent(eventBean, "sendCloudFileByMsgFileId"))
                } else {
                    code = 500
                }
                activity.commonCallback(activity.webView!!, callbackKey, code, "", "succeed")
            }
            //发送云附件信息到聊天列表
            "sendCloudFileById" -> {
                // This is the same flow as the branch above, but tagged "sendCloudFileById".
                val eventBean = Gson().fromJson(
                    data, CloudFileParam::class.java
                )
                if (eventBean != null) {
                    code = 0
                    EventBusUtil.postEvent(ShareCloudFileEvent(eventBean, "sendCloudFileById"))
                } else {
                    code = 500
                }
                activity.commonCallback(activity.webView!!, callbackKey, code, "", "succeed")

            }

            "chooseCloudFile" -> {
                // The parsed params are stored on the activity before ChooseFileRunnable is
                // posted, so the runnable can read them. This branch sends no callback.
                activity.chooseFileParams =
                    Gson().fromJson(
                        data, ChooseCloudFileParams::class.java
                    )
                activity.runOnUiThread(ChooseFileRunnable(activity))
            }


            "listCloudDownloadFiles" -> {
                LogUtils.e("listCloudDownloadFiles 进度上传$data")
                // type 0 selects unfinished downloads, and any other value selects finished ones.
                val query = GsonUtils.fromLocalJson(data, DownloadType::class.java)
                // The query and the reply run in a GlobalScope coroutine, so the callback arrives
                // after invoke has returned, and code is read there.
                GlobalScope.launch {
                    val files = IMDataBase.create().cloudFileDao().queryByState(
                        if (query.type == 0) CloudFileInfo.DOWNLOAD_TYPE_UNFINISH else
                            CloudFileInfo.DOWNLOAD_TYPE_FINISH
                    )

                    val result = ArrayList<FileDownloadListRes>()
                    for (file in files) {
                        result.add(
                            FileDownloadListRes().apply {
                                done = file.bytesDownload
                                id = file._id
                                name = file.fileName
                                size = file.bytesTotal
                                // The stored state is mapped to the download state enum, then to
                                // the integer status the page expects.
                                status = FileUtils.getCloudDownloadIntByState(
                                    FileUtils.getCloudDownloadState(
                                        file.state
                                    )
                                )

                                time = file.completeTimeMills
                                fileId = file.fileId
                                fileMd5 = file.fileMd5
                                msgFileId = file.msgId
                            }
                        )
                    }
                    activity.commonCallback(
                        activity.webView!!,
                        callbackKey,
                        code,
                        result,
                        "succeed"
                    )
                }


            }

            "listCloudUploadFiles" -> {
                // Unlike the download list, this query runs synchronously on the bridge thread.
                // The page's type is mapped through UploadUtility.getStateByInt, and 1 is passed
                // as the record type filter.
                val query = GsonUtils.fromLocalJson(data, FileUploadListParams::class.java)
                val upDao = IMDataBase.create().fileUploadRecordDao()
                val files = upDao.queryByStatesAndType(
                    UploadUtility.getStateByInt(query.type),
                    1
                )

                // Each upload record maps to one FileUploadListRes. Its type field is filled from
                // FileUtils.getFileName of the record's filePath, and reason carries the record's
                // message.
                val result: List<FileUploadListRes> = files.map {
                    FileUploadListRes().apply {
                        done = it.bytesTransferred
                        id = it._id
                        name = it.fileName
                        size = it.bytesTotal
                        time = it.completeTimeMills
                        status =
                            UploadUtility.getStateIntByEnum(UploadState.getState(it.state))
                        type = FileUtils.getFileName(it.filePath)
                        reason = it.message
                        fileId = it.fileId
                        msgFileId = it.msgFileId

                    }
                }
                code = 0
                activity.commonCallback(
                    activity.webView!!,
                    callbackKey,
                    code,
                    result,
                    "succeed"
                )

            }

            //点击文件,文件打开
            "openCloudFileById" -> {

                LogUtils.e("openCloudFileById $data")
                // Opening a file sends no callback. The cloud screen is reached by the
                // "/web/Cloud" route with the file id, group id and private_cloud set to true.
                val eventBean = GsonUtils.fromLocalJson(data, CloudFileDetailBean::class.java)
                val bundle = Bundle()
                bundle.putString("cloudFileId", eventBean.fileId)
                bundle.putString("group_id", eventBean.groupId)
                bundle.putBoolean("private_cloud", true)
                IntentUtils.getInstance().toPathActivity("/web/Cloud", bundle)
            }

            //点击文件,文件打开
            "openCloudFileByMsgFileId" -> {

                LogUtils.e("openCloudFileByMsgFileId $data")
                // This variant passes msgFileId instead of cloudFileId and does not set
                // private_cloud.
                val eventBean = GsonUtils.fromLocalJson(data, CloudFileDetailBean::class.java)
                val bundle = Bundle()
                bundle.putString("msgFileId", eventBean.msgfileid)
                bundle.putString("group_id", eventBean.groupId)

                IntentUtils.getInstance().toPathActivity("/web/Cloud", bundle)
            }

            "transmitCloudFileById" -> {
                // Forwarding goes to activity.shareCloudFile, while the send branches post an
                // EventBus event. A null parse gives code 500.
                val eventBean = Gson().fromJson(
                    data,
                    CloudFileParam::class.java
                )

                if (eventBean != null) {
                    code = 0
                    activity.shareCloudFile(eventBean)

                } else {
                    code = 500
                }
                activity.commonCallback(activity.webView!!, callbackKey, code, "", "succeed")
            }

            //转发云盘附件
            "transmitCloudFileByMsgFileId" -> {
                // This is the same forwarding path as transmitCloudFileById, with the same
                // 500-on-null rule.
                val eventBean = Gson().fromJson(
                    data, CloudFileParam::class.java
                )
                if (eventBean != null) {
                    code = 0
                    activity.shareCloudFile(eventBean)
                } else {
                    code = 500
                }
                activity.commonCallback(activity.webView!!, callbackKey, code, "", "succeed")
            }

            //继续上传
            "continueCloudUpload" -> {
                // The parsed ids go to activity.resumeTasks, and code 0 is returned without
                // checking the outcome.
                val eventBean =
                    GsonUtils.fromLocalJson(data, FileUploadDeleteParams::class.java)
                activity.resumeTasks(eventBean)
                code = 0
                activity.commonCallback(activity.webView!!, callbackKey, code, "", "succeed")
            }

            //删除云盘附件
            "deleteCloudFileById" -> {
                // For each fileId, the stored info is read first, so its msgId is in hand whatever
                // the delete call does to the row. If CloudDownAsyncUtils.getInstance() is null,
                // the file deletion is skipped but the msgId record is still removed. No callback
                // is sent.
                val eventBean = GsonUtils.fromLocalJson(data, DeleteIdBean::class.java)
                eventBean.fileId.forEach {
                    val info = IMDataBase.create().cloudFileDao().getCloudFileInfoByFileId(it)
                    CloudDownAsyncUtils.getInstance()?.run {
                        deleteRefectFile("", it)
                    }
                    //清除记录
                    ConfigGlobalSp.getInstance().removeMessageFileId(info.msgId)
                }
            }
            //清理列表
            "openCloudFileCleaning" -> {
                // The cleaning screen opens from this activity without a reply.
                IntentUtils.getInstance()
                    .toActivity(
                        activity,
                        CloudFileClearActivity::class.java
                    )
            }

            //开启原生方法回调
            "openNativeMethod" -> {
                // The parsed params are appended to the activity's callbackMethods for the
                // activity to use later. No reply is sent.
                activity.callbackMethods.add(
                    Gson().fromJson(
                        data, OpenNativeMethodParams::class.java
                    )
                )
            }

            //继续下载
            "continueCloudDownload" -> {
                LogUtils.e("继续下载 $data")
                // A null CloudDownAsyncUtils instance makes !! throw NullPointerException. The
                // catch turns that, or any other Exception from startDownloadList, into code 500.
                val eventBean = GsonUtils.fromLocalJson(data, FileDownloadParams::class.java)
                try {
                    CloudDownAsyncUtils.getInstance()!!
                        .startDownloadList(activity, eventBean.fileId)
                } catch (e: java.lang.Exception) {
                    LogUtils.e("继续下载 $e  ")
                    code = 500
                }

                LogUtils.e("继续下载 $data   $eventBean")
                activity.commonCallback(activity.webView!!, callbackKey, code, "", "succeed")
            }
            "pauseCloudDownload" -> {
                // Pausing follows the same rule: any Exception, including a null instance, gives
                // code 500.
                val eventBean = GsonUtils.fromLocalJson(data, FileDownloadParams::class.java)
                try {
                    CloudDownAsyncUtils.getInstance()!!
                        .pauseDownloadList(eventBean.fileId)
                } catch (e: java.lang.Exception) {
                    LogUtils.e("继续下载 $e  ")
                    code = 500
                }

                LogUtils.e("暂停下载 ")
                activity.commonCallback(activity.webView!!, callbackKey, code, "", "succeed")
            }


            "cancelCloudDownload" -> {
                // The infos are collected before deleteLocalCloudFile runs, so their file paths
                // stay available for cancelling and file removal. The order is cancel transfers,
                // delete rows, delete local files, then start the next queued download with
                // downloadNext. No try/catch is used here, so a null instance throws.
                val eventBean = GsonUtils.fromLocalJson(data, FileDownloadParams::class.java)

                val infos = eventBean.fileId.map {
                    IMDataBase.create().cloudFileDao().getCloudFileInfoById(it)
                }
                infos.forEach { CloudDownAsyncUtils.getInstance()!!.cancelDownload(it.filePath) }
                IMDataBase.create().cloudFileDao().deleteLocalCloudFile(eventBean.fileId)
                infos.forEach { FileUtils.deleteCloudDownloadFile(it.filePath) }
                CloudDownAsyncUtils.getInstance()!!.downloadNext(activity)

                LogUtils.e("停止下载 $data")
                activity.commonCallback(activity.webView!!, callbackKey, code, "", "succeed")
            }


            "deleteCloudDownloadRecord" -> {
                // The raw data has quotes and backslashes stripped, so a JSON string literal
                // "\"abc\"" becomes abc and null becomes an empty string. The delete and the reply
                // both run in the coroutine.
                GlobalScope.launch {
                    IMDataBase.create().cloudFileDao()
                        .deleteFinishUploadTasks(
                            data.orEmpty().replace("\"", "").replace("\\", "")
                        )
                    code = 0
                    activity.commonCallback(activity.webView!!, callbackKey, code, "", "succeed")
                }
            }

            "deleteCloudFileByMsgFileId" -> {
                // This mirrors deleteCloudFileById, but keyed by msgfileid passed as the first
                // deleteRefectFile argument. It reads the info first and sends no callback.
                val eventBean = GsonUtils.fromLocalJson(data, DeleteIdBean::class.java)
                eventBean.apply {
                    msgfileid.forEach {
                        val info =
                            IMDataBase.create().cloudFileDao().getCloudFileInfoByMsgFileId(it)
                        CloudDownAsyncUtils.getInstance()?.run {
                            deleteRefectFile(it, "")
                        }
                        //清除记录
                        ConfigGlobalSp.getInstance().removeMessageFileId(info.msgId)
                    }
                }
            }

            // 停止上传
            "cancelCloudUpload" -> {
                val eventBean =
                    GsonUtils.fromLocalJson(data, FileUploadDeleteParams::class.java)
                // The ids go straight to UploadHelper, and code 0 is returned whatever the helper
                // does.
                UploadHelper.get().cancelUploads(eventBean.fileId)
                code = 0
                activity.commonCallback(activity.webView!!, callbackKey, code, "", "succeed")
            }

            // 暂停上传
            "pauseCloudUpload" -> {
                val eventBean =
                    GsonUtils.fromLocalJson(data, FileUploadDeleteParams::class.java)
                // Pausing uploads likewise always answers code 0.
                UploadHelper.get().pauseUploads(eventBean.fileId)
                code = 0
                activity.commonCallback(activity.webView!!, callbackKey, code, "", "succeed")
            }

            // 删除上传条目
            "deleteCloudUploadRecord" -> {
                val eventBean =
                    GsonUtils.fromLocalJson(data, FileUploadDeleteParams::class.java)
                // Deleting upload records also answers code 0 unconditionally.
                UploadHelper.get().deleteUploads(eventBean.fileId)
                code = 0
                activity.commonCallback(activity.webView!!, callbackKey, code, "", "succeed")
            }

            // 获取app版本号
            "getAppVersion" -> {
                // The version name is returned as the callback data with code 0. This is the same
                // value getReqHeaderVars sends as shortVersion.
                activity.commonCallback(
                    activity.webView!!,
                    callbackKey,
                    0,
                    CommonUtil.getVersionName(),
                    "succeed"
                )
            }

            else -> {

            }
        }
    }

    override fun onJsFunctionCalled(tag: String?) {

    }
}
