/*
 * Shows one cloud file, found by a message file id or a cloud file id, and lets the user preview,
 * download, pause, resume, open or share it. initView reads the intent extras and local records
 * and asks the view model for details. The fileDetail callback then sets the name, URL and size,
 * picks downloadPath, chooses a preview mode in isCanRead and restores the buttons from the stored
 * download state. downloadFile and pause flip the shared isDownload flag, write database records
 * and drive CloudDownAsyncUtils, which reports back through EventBus events. downloadPath is the
 * key for every record and file check, so it is only meaningful after fileDetail.
 */
package com.example.webmoudle.web.cloudfile

import com.alibaba.android.arouter.facade.annotation.Route
import com.zenrelio.wisdomchat.base.adapter.router.RouterActivityBasePath
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProviders
import com.arialyy.aria.core.Aria
import com.zenrelio.wisdomchat.base.adapter.bean.CloudFileDownEntity
import com.zenrelio.wisdomchat.base.adapter.bean.IMFileInfoBody
import com.zenrelio.wisdomchat.base.adapter.bean.ShareMsgParams
import com.zenrelio.wisdomchat.base.adapter.constant.UrlConstants
import com.zenrelio.wisdomchat.base.adapter.db.IMDataBase
import com.zenrelio.wisdomchat.base.adapter.db.entity.CloudFileHashReflect
import com.zenrelio.wisdomchat.base.adapter.db.entity.CloudFileInfo
import com.zenrelio.wisdomchat.base.adapter.event.CloudFileDownloadEvent
import com.zenrelio.wisdomchat.base.adapter.event.DownloadUrlUpEvent
import com.zenrelio.wisdomchat.base.adapter.sp.ConfigGlobalSp
import com.zenrelio.wisdomchat.base.adapter.utlis.EventBusUtil
import com.zenrelio.wisdomchat.base.adapter.utlis.FileUtilKt
import com.zenrelio.wisdomchat.base.adapter.utlis.LogUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.StatusBarUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.TimeUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.ToastUtil
import com.zenrelio.wisdomchat.base.adapter.utlis.oss.FilePathUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.oss.FileUtil
import com.zenrelio.wisdomchat.base.adapter.utlis.oss.OSSHelper
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.EncodeUtils
import com.bumptech.glide.Glide
import com.example.messagemoudle.base.BaseActivity
import com.example.messagemoudle.utils.CloudDownAsyncUtils
import com.example.messagemoudle.utils.FileUtils
import com.example.messagemoudle.utils.IntentUtils
import com.example.messagemoudle.utils.qmuiutils.utils.QMUIStatusBarHelper
import com.example.messagemoudle.video.TxVideoPlayerController
import com.example.webmoudle.R
import com.example.webmoudle.databinding.ActivityCloudFileDownloadBinding
import com.example.webmoudle.web.config.X5WebView
import com.google.gson.Gson
import com.kongzue.dialog.v3.WaitDialog
import com.tencent.smtt.sdk.TbsReaderView
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.xiao.nicevideoplayer.NiceUtil
import com.xiao.nicevideoplayer.NiceVideoPlayer
import com.xiao.nicevideoplayer.NiceVideoPlayerManager
import java.io.File
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = RouterActivityBasePath.Web.PAGE_WEB_CLOUD)
class CloudFileDownloadActivity : BaseActivity<ActivityCloudFileDownloadBinding, CloudFileViewModel>(),
    ICloudFileView {
    private var fileId: String? = null
    /**
     * Content hash from the detail response; fileDetail uses it to find a download record of the
     * same content, and it keys new download and reflect records.
     */
    private var fileHash = ""
    private var cloudEntity: CloudFileDownEntity? = null
    private var fileType: String? = null
    private var taskId: Long = 0L
    /**
     * Server size in bytes, 0 until fileDetail runs; a local file counts as complete only when its
     * length equals this value exactly.
     */
    private var fileSize: Long = 0
    /**
     * Bytes downloaded so far, taken from progress events or from the stored record's fileLength,
     * and shown in the "continue" label.
     */
    private var currentProgressSize: Long = 0
    /**
     * Starts as the detail URL, but a stored record's URL replaces it; progress events are matched
     * against it, and it is the source the web preview encodes.
     */
    private var downloadUrl=""
    /**
     * True means idle or paused, so the next tap starts the download or opens the file; false
     * means a download is running and the next tap pauses it.
     */
    private var isDownload = true
    /**
     * Record of an earlier download with the same hash, possibly under another id; its path is
     * reused only while that file still exists.
     */
    private var cloudFileInfoExit: CloudFileInfo? = null

    /**
     * Local target file; it stays empty until fileDetail assigns it.
     */
    private var downloadPath = ""
    private var name: String? = ""
    private var msgId: String? = null
    /**
     * True when a hash-to-path reflect record exists; together with a matching file length it
     * marks the local copy as fully downloaded.
     */
    private var isReflectFile = false
    /**
     * From the "private_cloud" extra; hides the save-to-cloud row and makes the open log use type
     * "home" instead of "temp".
     */
    private var isPrivateFile = false

    override fun getViewModel(): CloudFileViewModel =
        ViewModelProviders.of(this).get(CloudFileViewModel::class.java)

    override fun getLayoutId(): Int = R.layout.activity_cloud_file_download
    /**
     * Only one of msgFileId and cloudFileId drives the lookups; msgFileId is checked first, so it
     * wins when both are present.
     */
    private var msgFileId: String? = null
    private var cloudFileId: String? = null
    private var groupId: String? = ""
    /**
     * Existing download record for this id; when present its filePath is reused as downloadPath.
     */
    private var cloudFileInfoSave: CloudFileInfo? = null
    private var cloudFileReflect: CloudFileHashReflect? = null
    /**
     * Message body JSON that downloadFile rewrites with the file name and local path before saving
     * it back to the message row.
     */
    private var fileBodyJson: String? = ""

    /**
     * Id reported by openFileLog: msgFileId when present, otherwise cloudFileId.
     */
    private var logFileID: String? = ""
    /**
     * Whether the suffix is a previewable type; fileExit uses it to hide the "open with other app"
     * button.
     */
    private var isCanRead = false

    override fun initView() {
        EventBusUtil.register(this)
        viewDataBinding.tvTitle.text = "我的文件"
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        StatusBarUtils.setWindowStatusBarColor(this, R.color.white)
        viewDataBinding.ac = this
        // The web view must exist before initSetting, which dereferences it.
        webView = X5WebView(this, null)
        msgFileId = intent.getStringExtra("msgFileId")
        cloudFileId = intent.getStringExtra("cloudFileId")
        fileBodyJson = intent.getStringExtra("fileBodyJson")
        isPrivateFile = intent.getBooleanExtra("private_cloud", false)
        msgId = intent.getStringExtra(IntentUtils.MSG_ID)
        groupId = intent.getStringExtra("group_id")
        // Unused download records are purged before the id lookups below, so those lookups see
        // only the remaining records.
        IMDataBase.create().cloudFileDao().deleteLocalUnUsedCloudFile()
        initSetting()
        viewModel.initModel()
        if (!TextUtils.isEmpty(msgFileId)) {
            logFileID = msgFileId
            cloudFileReflect =
                IMDataBase.create().cloudFileReflectDao().getCloudFileReflectInfoByMsgFileId(msgFileId)
            cloudFileInfoSave = IMDataBase.create().cloudFileDao().getCloudFileInfoByMsgFileId(msgFileId)
            isReflectFile = cloudFileReflect != null
            viewModel.getFileDetailByMsgFileId(groupId, msgFileId, msgId)
        } else if (!TextUtils.isEmpty(cloudFileId)) {
            logFileID = cloudFileId
            cloudFileReflect =
                IMDataBase.create().cloudFileReflectDao().getCloudFileReflectInfoByCloudFileId(cloudFileId)
            cloudFileInfoSave = IMDataBase.create().cloudFileDao().getCloudFileInfoByFileId(cloudFileId)
            isReflectFile = cloudFileReflect != null
            viewModel.getFileDetailByFileId(groupId, cloudFileId, msgId)

        }
        // Saving to the personal cloud is hidden for private files and for files opened inside a
        // group.
        if (isPrivateFile || !TextUtils.isEmpty(groupId)) {
            viewDataBinding.llCloudSave.visibility = View.GONE
        }
        viewDataBinding.llBack.setOnClickListener {
            finish()
        }
    }

    /**
     * Picks the preview mode. An existing image goes to Glide. A file that is not both present and
     * reflected goes to the online preview unless it is over 100 * 1024 * 1024 = 104857600 bytes.
     * A present, reflected file goes to the local reader. A 150 MB pdf with no local copy gets
     * only the "download first" hint.
     */
    fun isCanRead() {
        isCanRead = FileUtils.readFileListType.contains(fileType?.toLowerCase())
        if (isCanRead) {
            viewDataBinding.rlFileShow.visibility = View.GONE
            viewDataBinding.llWeb.visibility = View.VISIBLE
            if (FileUtil.isFileExist(downloadPath) && FileUtils.imgType.contains(fileType?.toLowerCase())) {
                viewDataBinding.llWeb.visibility = View.GONE
                viewDataBinding.imgShow.visibility = View.VISIBLE
                Glide.with(this).load(downloadPath).into(viewDataBinding.imgShow)
                return
            } else if (!(FileUtil.isFileExist(downloadPath) && isReflectFile)) {
                if (fileSize > 100 * 1024 * 1024) {
                    isCanRead = false
                    viewDataBinding.rlFileShow.visibility = View.VISIBLE
                    viewDataBinding.llWeb.visibility = View.GONE
                    viewDataBinding.tvFileHint.text = "图片/视频过大，请先进行下载"
                } else {
                    webRead()
                }
            } else {

                tbsReaderView = TbsReaderView(this) { _, _, _ -> }
                viewDataBinding.llWeb.addView(tbsReaderView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                displayFile()
            }
        }
    }

    /**
     * Builds the online preview address by Base64-encoding the download URL and then URL-encoding
     * the result, so the whole URL travels as one query value.
     */
    fun webRead() {
        val dataUrl = "https://service.preview.example:52015/preview/onlinePreview?url=${
            EncodeUtils.urlEncode(
                EncodeUtils.base64Encode2String(
                    downloadUrl.toByteArray()
                )
            )
        }"
        // The view is removed before it is added, because addView throws when the child already
        // has a parent and webRead can run more than once.
        viewDataBinding!!.llWeb.removeView(webView)
        viewDataBinding!!.llWeb.addView(
            webView,
            FrameLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
        )
        webView!!.loadUrl(dataUrl)
        if (fileSize > 100 * 1024 * 1024) {
            isCanRead = false
            viewDataBinding.rlFileShow.visibility = View.VISIBLE
            viewDataBinding.llWeb.visibility = View.GONE
            viewDataBinding.tvFileHint.text = "图片/视频过大，请先进行下载"
        } else {
            webJs()
        }
    }

    private var tbsReaderView: TbsReaderView? = null

    /**
     * Opens the local file with TbsReaderView. When preOpen rejects the type, an mp4 plays in the
     * embedded IJK player and any other type falls back to the online preview.
     */
    private fun displayFile() {
        val bundle = Bundle()
        bundle.putString("filePath", downloadPath)
        // tempPath is the reader's scratch directory, here the external storage root.
        bundle.putString("tempPath", Environment.getExternalStorageDirectory().path)
        // The type comes from the local file itself, not from the server suffix.
        val fileType: String = FileUtilKt.getFileType(File(downloadPath))!!
        val result = tbsReaderView!!.preOpen(fileType, false)
        if (result) {
            tbsReaderView!!.openFile(bundle)
            tbsReaderView!!.focusable = 0
        } else {
            if (fileType == "mp4") {
                viewDataBinding.llWeb.visibility = View.GONE
                viewDataBinding.video.visibility = View.VISIBLE
                niceVideo = viewDataBinding.video
                niceVideo?.setPlayerType(NiceVideoPlayer.TYPE_IJK)
                niceVideo?.setUp(downloadPath, null)
                niceVideo!!.setController(TxVideoPlayerController(this))
                niceVideo!!.start()
            } else {
                webRead()
            }
        }

    }

    private var niceVideo: NiceVideoPlayer? = null

    /**
     * Opens the web save page, passing msgFileId and groupId as query parameters.
     */
    fun saveCloudFile() {
        IntentUtils.getInstance().toWebActivity(
            "flag_web",
            UrlConstants.BASE_CLOUD_URL + "/#/save?id=${msgFileId}&groupId=${groupId}"
        )
    }

    /**
     * One button with three outcomes. If the download is idle and the file is complete and
     * reflected, it logs the open and hands the file to another app. If idle otherwise, it records
     * and starts the download. If running, it pauses it. fileSize 0 means details never arrived,
     * so nothing is attempted.
     */
    fun downloadFile() {
        if (fileSize == 0L) {
            ToastUtil.show("文件信息获取失败")
            return
        }
        // The message body is rewritten first, so the chat message later points at the same local
        // path.
        if (!TextUtils.isEmpty(fileBodyJson)) {
            val imFileInfoBody = Gson().fromJson(fileBodyJson, IMFileInfoBody::class.java)
            imFileInfoBody.richText.content.fileInfo.name = name
            imFileInfoBody.richText.content.fileInfo.localPath = downloadPath
            IMDataBase.create().messageInfoDao().updateMsgEtr(msgId?.toLong(), imFileInfoBody.toJsonString())
        }
        //存储拉取和打开的文件路径
        ConfigGlobalSp.getInstance().saveMessageFileId(msgId, downloadPath)

        val file = File(downloadPath)
        val nowFileSize = file.length()
        // Example: fileSize 2048, local length 2048 and a reflect record means the file opens
        // directly with no download.
        if (isDownload && nowFileSize == fileSize && isReflectFile) {
            var type: String = "temp"
            if (isPrivateFile) {
                type = "home"
            }
            viewModel.openFileLog(groupId, type, logFileID)
            FileUtils.openAndroidFile(
                this,
                downloadPath,
                name, msgId
            )
        } else if (isDownload) {
            val file = File(downloadPath)
            val nowFileSize = file.length()
            viewDataBinding.progress.startAnimation()
            viewDataBinding.llAction.visibility = View.GONE
            viewDataBinding.rlDownload.visibility = View.VISIBLE
            isDownload = false
            viewDataBinding.tvDownloadPause.text = "暂停"
            viewDataBinding.tvDownload.visibility = View.GONE
            //如果实际大小大于云的空间大小 则删除
            if (nowFileSize > fileSize) {
                FileUtils.deleteFile(downloadPath)
            }
            // The record stores the local length measured before any oversized file is deleted,
            // with download state 0.
            var cloudFileInfo = CloudFileInfo(
                fileHash, taskId, groupId, msgFileId, msgId, downloadUrl,
                cloudFileId, name, fileType, downloadPath,
                nowFileSize, fileSize, 0
            )
            val cloudFileHashReflect = CloudFileHashReflect(fileHash, downloadPath, msgFileId, cloudFileId)
            // The reflect and download records are inserted only once. Because isReflectFile is
            // set here, a later tap with a complete file takes the open branch.
            if (!isReflectFile) {
                isReflectFile = true
                IMDataBase.create().cloudFileReflectDao().insertFileDownloadReflect(cloudFileHashReflect)
            }
            if (cloudFileInfoSave == null) {
                IMDataBase.create().cloudFileDao().insertFileDownloadRecord(cloudFileInfo)
            }
            // If the file is already complete, for example a copy found by hash, the download is
            // marked finished without starting a network task.
            if (isReflectFile && FileUtil.isFileExist(downloadPath) && file.length() == fileSize) {
                fileExit()
                CloudDownAsyncUtils.getInstance()?.downloadComplete(downloadInfo())
                return
            }
            CloudDownAsyncUtils.getInstance()!!.startDownload(
                this, downloadUrl,
                downloadPath, msgFileId, cloudFileId, groupId, msgId
            )
        } else {
            isDownload = true
            viewDataBinding.tvDownloadPause.text = "继续"
            CloudDownAsyncUtils.getInstance()!!.pauseDownload(downloadPath)
            viewDataBinding.progress.stopAnimation()
            GlobalScope.launch {
                val cloudFileInfo = IMDataBase.create().cloudFileDao().getCloudFileInfo(downloadPath)
                if (cloudFileInfo != null) {
                    Aria.download(this).load(cloudFileInfo.taskId).stop()
                    IMDataBase.create().cloudFileDao().updateCloudFileInfo(downloadPath, 1)
                }
            }
        }
    }

    private var webView: X5WebView? = null;
    private var webChromeClient: WebChromeClient? = null

    /**
     * Adds a loading dialog to the preview: it opens when a page starts and closes once progress
     * reaches 100 or the user presses back.
     */
    fun webJs() {
        webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                LogUtils.e("progress=====>$newProgress")
                if (newProgress >= 100) {
                    WaitDialog.dismiss()
                }
            }
        }
        webView!!.setWebChromeClient(webChromeClient)
        webView!!.setWebViewClient(object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                WaitDialog.show(this@CloudFileDownloadActivity, "加载中...")
                    .setOnBackClickListener {
                        WaitDialog.dismiss()
                        // Returning false leaves back-press handling to the dialog library after
                        // the dismiss.
                        false
                    }
            }
        })
    }

    /**
     * Refreshes the "continue download" label from the stored record's byte count. Without a
     * reflect record the label is left unchanged, although currentProgressSize is still updated.
     */
    fun continueDownload() {
        val cloudFileInfo = IMDataBase.create().cloudFileDao().getCloudFileInfo(downloadPath)
        if (cloudFileInfo != null) {
            currentProgressSize = cloudFileInfo.fileLength
        }
        if (!isReflectFile) {
            return
        }
        viewDataBinding.tvDownload.text =
            "继续下载(${FileUtils.getFileSize(currentProgressSize)}/${FileUtils.getFileSize(fileSize)})"
    }

    /**
     * Toggles a running download. When pausing, the record becomes state 3 if the file already
     * matches fileSize and state 1 otherwise. Resuming restarts through CloudDownAsyncUtils with
     * the same path and ids.
     */
    fun pause() {
        if (!isDownload) {
            isDownload = true
            viewDataBinding.tvDownloadPause.text = "继续"
            continueDownload()
            viewDataBinding.rlDownload.visibility = View.GONE
            viewDataBinding.llAction.visibility = View.VISIBLE
            viewDataBinding.tvDownload.visibility = View.VISIBLE
            CloudDownAsyncUtils.getInstance()!!.pauseDownload(downloadPath)
            viewDataBinding.progress.stopAnimation()
            GlobalScope.launch {
                val cloudFileInfo = IMDataBase.create().cloudFileDao().getCloudFileInfo(downloadPath)
                if (cloudFileInfo != null) {
                    Aria.download(this).load(cloudFileInfo.taskId).stop()
                    if (File(downloadPath).length() == fileSize) {
                        IMDataBase.create().cloudFileDao().updateCloudFileInfo(downloadPath, 3)
                    } else {
                        IMDataBase.create().cloudFileDao().updateCloudFileInfo(downloadPath, 1)
                    }
                }
            }
        } else {
            isDownload = false
            viewDataBinding.tvDownload.visibility = View.VISIBLE
            viewDataBinding.progress.startAnimation()
            viewDataBinding.tvDownload.visibility = View.GONE
            CloudDownAsyncUtils.getInstance()!!.startDownload(
                this, downloadUrl,
                downloadPath, msgFileId, cloudFileId, groupId, msgId
            )
            viewDataBinding.tvDownloadPause.text = "暂停"
        }
    }

    /**
     * Shares the file as a message of type 7 with "[文件]" as preview text. The group id falls back
     * to the one in the detail response, and sharing needs fileDetail to have supplied
     * cloudEntity.
     */
    fun shareFile() {
        if (TextUtils.isEmpty(groupId)) {
            groupId = cloudEntity?.data?.groupId
        }
        if (cloudEntity == null) {
            ToastUtil.show("云文件获取失败")
            return
        }
        val imFileInfoBody = OSSHelper.createCloudFile(cloudEntity!!)
        var shareMsgParams = ShareMsgParams.ShareMsgParamsBuilder.newShareMsgParams()
            .withMsgType(7)
            .withFileId(cloudFileId)
            .withGroupId(groupId)
            .withText("[文件]")
            .withMsgContent(imFileInfoBody.toJsonString())
            .build()
        val shareParams = ArrayList<ShareMsgParams>()
        shareParams.add(shareMsgParams)

        val bundle = Bundle()
        // The share page reads the list under the "share_msg_params" key.
        bundle.putParcelableArrayList("share_msg_params", shareParams)
        IntentUtils.getInstance().toPathActivity("/share/Share", bundle)
    }

    /**
     * Configures the preview web view: JavaScript and DOM storage on, zoom on, mixed content
     * allowed, and cache mode LOAD_NO_CACHE, so previews are fetched from the network.
     */
    fun initSetting() {
        webView!!.settings.javaScriptCanOpenWindowsAutomatically = false
        val webSetting = webView!!.settings
        //开启硬件加速
        if (webView!!.isHardwareAccelerated)
            webView!!.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        // 是否允许访问文件
        webSetting.allowFileAccess = true
        // 默认适应窗口，自适应屏幕
        webSetting.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        // 支持缩放
        webSetting.setSupportZoom(true)
        webSetting.builtInZoomControls = true
        // 宽度自适应
        webSetting.useWideViewPort = true
        webSetting.setSupportMultipleWindows(false)
        webSetting.mixedContentMode = android.webkit.WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        webSetting.loadWithOverviewMode = true
        // 设置支持缓存
        webSetting.setAppCacheEnabled(true)
        webSetting.javaScriptEnabled = true
        webSetting.setGeolocationEnabled(true)
        webSetting.setSavePassword(false)
        webSetting.setSaveFormData(false)
        // 设置缓存模式
        webSetting.cacheMode = WebSettings.LOAD_NO_CACHE
        // 设置数据库路径
        var dir = this.getDir("databases", Context.MODE_PRIVATE)
        webSetting.databasePath = dir.path

        // Databases and geolocation data go to private app directories created by getDir.
        dir = this.getDir("geolocation", Context.MODE_PRIVATE)
        webSetting.setGeolocationDatabasePath(dir.path)
        webSetting.pluginState = WebSettings.PluginState.ON_DEMAND
        // 开启DOM存储
        webSetting.setAppCacheEnabled(true)
        webSetting.domStorageEnabled = true
        // 设置缓存大小
        webSetting.setAppCacheMaxSize(1024 * 1024 * 8L)
        webSetting.setAppCachePath(this.cacheDir.absolutePath)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun downloadIng(downLoadEvent: CloudFileDownloadEvent) {
        when (downLoadEvent.downloadState) {
            // 下载中
            1 -> {
                LogUtils.e("下载进度： " + downloadUrl + " \n " + downLoadEvent.downloadUrl)
                // Every open instance receives every event, so progress is matched by URL. States
                // 2 and 3 are matched the same way.
                if (downLoadEvent.downloadUrl != downloadUrl) {
                    return
                }
                currentProgressSize = downLoadEvent.downloadSize
                viewDataBinding.tvDownloadIng.text =
                    "下载中... (${FileUtils.getFileSize(downLoadEvent.downloadSize)}/${
                        FileUtils.getFileSize(
                            fileSize
                        )
                    })"

            }
            // 下载完成
            2 -> {
                if (downLoadEvent.downloadUrl != downloadUrl) {
                    return
                }
                isCanRead()
                fileExit()
            }
            // 下载失败
            3 -> {
                if (downLoadEvent.downloadUrl != downloadUrl) {
                    return
                }
                ToastUtil.show("下载失败")
                downloadFail()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun downloadUrlUpdate(downLoadUrlUp: DownloadUrlUpEvent) {
        downloadUrl()
    }

    /**
     * Touches the stored record's timestamp with the current time and then reads it back, using
     * msgFileId first and cloudFileId otherwise. The result is null when neither id is set or no
     * record exists.
     */
    fun downloadInfo(): CloudFileInfo? {
        var cloudFileDown:CloudFileInfo?=null
        if (!TextUtils.isEmpty(msgFileId)) {
            IMDataBase.create().cloudFileDao().updateCloudFileInfoByMsgFileId(msgFileId, System.currentTimeMillis())
            cloudFileDown = IMDataBase.create().cloudFileDao().getCloudFileInfoByMsgFileId(msgFileId)
        } else if (!TextUtils.isEmpty(cloudFileId)) {
            IMDataBase.create().cloudFileDao().updateCloudFileInfoByCloudFileId(
                cloudFileId,
                System.currentTimeMillis()
            )
            cloudFileDown = IMDataBase.create().cloudFileDao().getCloudFileInfoByFileId(cloudFileId)
        }
        return cloudFileDown
    }

    /**
     * A stored record's URL overrides the current one; with no record the current URL is kept.
     */
    fun downloadUrl() {
        var cloudFileDown:CloudFileInfo?=null
        cloudFileDown=downloadInfo()
        if (cloudFileDown != null) {
            downloadUrl = cloudFileDown.downloadUrl!!
        }
    }


    /**
     * Any playing video is released when the screen leaves the foreground.
     */
    override fun onStop() {
        super.onStop()
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer()
    }

    override fun onBackPressed() {
        // The player gets the back press first, for example to leave full screen.
        if (NiceVideoPlayerManager.instance().onBackPressd()) return
        super.onBackPressed()
    }

    override fun onDestroy() {
        webView?.destroy()
        super.onDestroy()
        viewDataBinding.progress.stopAnimation()
        if (tbsReaderView != null) {
            tbsReaderView!!.onStop()
        }
        LogUtils.e("取消注册")
        // The saved playback position for this file is reset to 0, so the next viewing starts from
        // the beginning.
        NiceUtil.savePlayPosition(this, downloadPath, 0)
        EventBusUtil.unregister(this)
    }

    /**
     * Callback with server details and the main setup step. It sets the name, URL and size,
     * chooses downloadPath, updates the labels, picks the preview mode and restores the button
     * state from the stored record.
     */
    override fun fileDetail(entity: CloudFileDownEntity) {
        fileHash = entity.data.hash
        fileId = entity.data.id
        cloudEntity = entity
        fileType = entity.data.suffix
        if (fileType == ".mp4") {
            viewDataBinding.ivFile.setImageResource(R.mipmap.video_file)
        }
        cloudFileInfoExit = IMDataBase.create().cloudFileDao().getCloudFileInfoByHash(fileHash)
        var name: String? = entity.data.name
        this.name = name
        // The title drops everything from the first dot onward: "report.v2.pdf" splits into three
        // parts and shows "report".
        var nameArray = name?.split(".")
        if (nameArray!!.size >= 2)
            name = nameArray[0]
        viewDataBinding.tvTitle.text = name
        viewDataBinding.tvFileName.text = this.name
        downloadUrl = entity.data.url!!
        downloadUrl()
        LogUtils.e("下载路径" + downloadPath + " " + fileHash)
        // Path priority: this id's own record, then an existing file from a same-hash record, and
        // otherwise a new timestamped name under the app file directory.
        downloadPath = if (cloudFileInfoSave != null) {
            cloudFileInfoSave!!.filePath
        } else if (cloudFileInfoExit != null && FileUtil.isFileExist(cloudFileInfoExit!!.filePath)) {
            cloudFileInfoExit!!.filePath
        } else {
            FilePathUtils.getFilePath() + "/" + localFileName(name, fileType)

        }

        fileSize = entity.data.size
        val file = File(downloadPath)
        val fileLength = file.length()
        // A partly present file shows its local length against fileSize in the progress text.
        viewDataBinding.tvDownload.text = "下载(${FileUtils.getFileSize(fileSize)})"
        if (fileLength < fileSize) {
            viewDataBinding.tvDownloadIng.text =
                "下载中... (${FileUtils.getFileSize(fileLength)}/${FileUtils.getFileSize(fileSize)})"
        }
        isCanRead()
        // An existing file whose length equals fileSize goes straight to the finished layout, but
        // only when a reflect record confirms it.
        if (fileSize == fileLength) {
            if (isReflectFile) {
                fileExit()
            }
        }
        // The stored state restores the buttons only when the record's file is missing. States 1
        // and 4 show resume, 0 shows queued, and 2 shows a running download with isDownload false.
        var cloudFileInfo = IMDataBase.create().cloudFileDao().getCloudFileInfo(downloadPath)
        if (cloudFileInfo != null && !FileUtil.isFileExist(cloudFileInfo.filePath)) {
            when (cloudFileInfo.downloadState) {
                1, 4 -> {
                    isDownload = true
                    viewDataBinding.llAction.visibility = View.VISIBLE
                    viewDataBinding.rlDownload.visibility = View.GONE
                    viewDataBinding.tvDownloadPause.text = "继续"
                    continueDownload()
                }
                0 -> {
                    isDownload = true
                    viewDataBinding.llAction.visibility = View.VISIBLE
                    viewDataBinding.rlDownload.visibility = View.GONE
                    viewDataBinding.tvDownload.text = "队列等待中"

                }
                2 -> {
                    viewDataBinding.tvDownload.visibility = View.GONE
                    viewDataBinding.progress.startAnimation()
                    viewDataBinding.llAction.visibility = View.GONE
                    viewDataBinding.rlDownload.visibility = View.VISIBLE
                    isDownload = false
                }

            }
        }


    }

    /**
     * Adds the current time in seconds to keep names distinct and replaces slashes so the name
     * cannot add directories. Name "a/b" with suffix ".txt" becomes "a_b(<seconds>).txt".
     */
    private fun localFileName(name: String?, suffix: String?): String {
        val fileName = "$name(${TimeUtils.getCurrentTimeSecond()})$suffix"
        return fileName.replace('/', '_').replace('\\', '_')
    }

    /**
     * The server reports the file as invalid, so the layout switches to the invalid-file message
     * and the local copy and its tracking are discarded.
     */
    override fun fileTimeOut() {
        viewDataBinding.tvFileName.text = "无效文件"
        viewDataBinding.tvFileHint.text = "原文件已失效，无法查看"
        viewDataBinding.llBottom.visibility = View.GONE
        viewDataBinding.tvDownload.visibility = View.GONE
        FileUtils.deleteFile(downloadPath)
        CloudDownAsyncUtils.getInstance()?.fileUnUsed(downloadPath)
    }

    /**
     * Shows the resume button with the bytes stored so far and sets isDownload true, so the next
     * tap restarts the download.
     */
    fun downloadFail() {
        viewDataBinding.llAction.visibility = View.VISIBLE
        viewDataBinding.rlDownload.visibility = View.GONE
        viewDataBinding.tvDownload.visibility = View.VISIBLE
        val cloudFileInfo = IMDataBase.create().cloudFileDao().getCloudFileInfo(downloadPath)
        if (cloudFileInfo != null) {
            currentProgressSize = cloudFileInfo.fileLength
        }
        viewDataBinding.tvDownload.text =
            "继续下载(${FileUtils.getFileSize(currentProgressSize)}/${FileUtils.getFileSize(fileSize)})"
        isDownload = true
    }

    /**
     * Shows the finished layout. isDownload becomes true, so the next downloadFile tap takes its
     * open branch. The open button is hidden when an in-app preview exists.
     */
    fun fileExit() {
        //文件存在
        isDownload = true
        viewDataBinding.tvDownload.text = "用其他应用打开"
        viewDataBinding.tvDownload.visibility = if (isCanRead) View.GONE else View.VISIBLE
        viewDataBinding.rlDownload.visibility = View.GONE
        viewDataBinding.llAction.visibility = View.VISIBLE
        viewDataBinding.llDownload.isEnabled = false
        viewDataBinding.viewWhiteBg.visibility = View.VISIBLE
        viewDataBinding.tvFileName.text = this.name
    }

    override fun onPause() {
        super.onPause()
        // The clipboard is cleared each time this screen pauses.
        ClipboardUtils.clear()
    }

    /**
     * The view-interface callback has no effect on this screen.
     */
    override fun canDownloadFile() {

    }

}
