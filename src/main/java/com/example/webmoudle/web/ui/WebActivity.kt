/*
 * Hosts a web page in an X5 web view and links it to native features such as image picking, cloud
 * file upload and download, sharing and router jumps. initView reads the "url" and "flag_web"
 * extras and builds the final address through ApiServiceManager. It then creates and configures
 * the view, attaches it, loads the page with version headers, and installs the chrome and view
 * clients and the "Android" script interface. A file input on the page is held in uploadMessage or
 * uploadMessageAboveL and answered in onActivityResult when the picture picker returns. Upload and
 * download results arrive as EventBus events and go back to the page through callbackFunc, but
 * only when the page has a matching name in callbackMethods.
 */
package com.example.webmoudle.web.ui

import com.alibaba.android.arouter.facade.annotation.Route
import com.zenrelio.wisdomchat.base.adapter.router.RouterActivityBasePath
import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.net.MailTo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.util.Base64
import android.view.View
import android.view.WindowManager
import android.webkit.URLUtil
import android.webkit.ValueCallback
import android.widget.FrameLayout

import androidx.core.content.FileProvider

import com.zenrelio.wisdomchat.base.adapter.bean.ChooseCloudFileParams
import com.zenrelio.wisdomchat.base.adapter.bean.CloudFileParam
import com.zenrelio.wisdomchat.base.adapter.bean.FileUploadDeleteParams
import com.zenrelio.wisdomchat.base.adapter.bean.OpenNativeMethodParams
import com.zenrelio.wisdomchat.base.adapter.bean.ShareMsgParams
import com.zenrelio.wisdomchat.base.adapter.event.DownloadFileFailEvent
import com.zenrelio.wisdomchat.base.adapter.event.DownloadFileSuccessEvent
import com.zenrelio.wisdomchat.base.adapter.event.DynamicEvent
import com.zenrelio.wisdomchat.base.adapter.event.UploadFileFailEvent
import com.zenrelio.wisdomchat.base.adapter.event.UploadFileSuccessEvent
import com.zenrelio.wisdomchat.base.adapter.net.ApiServiceManager
import com.zenrelio.wisdomchat.base.adapter.sp.UserSp
import com.zenrelio.wisdomchat.base.adapter.utlis.CommonUtil
import com.zenrelio.wisdomchat.base.adapter.utlis.EventBusUtil
import com.zenrelio.wisdomchat.base.adapter.utlis.GlideEngine
import com.zenrelio.wisdomchat.base.adapter.utlis.LogUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.ThirdSystemApiUtil
import com.zenrelio.wisdomchat.base.adapter.utlis.UrlCheckUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.oss.FilePathUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.oss.FileUtil
import com.zenrelio.wisdomchat.base.adapter.viewModel.BaseViewModelInter
import com.renvanex.filepicker.utils.Constant
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.UriUtils
import com.example.messagemoudle.base.BaseActivity
import com.example.messagemoudle.dialog.MaterialDialogUtils
import com.example.messagemoudle.utils.FileUtils
import com.example.messagemoudle.utils.IntentUtils
import com.example.messagemoudle.utils.RouterDispatchUtil
import com.example.messagemoudle.utils.fileuploader.UploadHelper
import com.example.messagemoudle.utils.fileuploader.bean.UploadParams
import com.example.webmoudle.R
import com.example.webmoudle.databinding.ActivityWebBinding
import com.example.webmoudle.web.config.X5WebView
import com.example.webmoudle.web.entity.AppletResult
import com.google.gson.Gson
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.tbruyelle.rxpermissions2.RxPermissions
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

import io.reactivex.android.schedulers.AndroidSchedulers

import java.io.File
import java.net.URLEncoder
import java.nio.charset.Charset
import java.util.ArrayList
import java.util.HashMap

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import rxhttp.wrapper.param.RxHttp

/**
 * Registered under a router path so other modules can open it by path; callers pass the target
 * address in the "url" extra and the mode in "flag_web".
 */
@Route(path = RouterActivityBasePath.Web.PAGE_WEB)
class WebActivity : BaseActivity<ActivityWebBinding, BaseViewModelInter<*>>() {

    /**
     * The address actually loaded. initView derives it from url and flag; any flag other than the
     * three handled ones leaves it equal to the raw url.
     */
    var loadUrl: String = ""
    /**
     * Raw address from the intent; isMail also tests it, so it must keep the original value and
     * not the rewritten loadUrl.
     */
    var url: String? = null
    var flag: String? = ""
    /**
     * Passcode set by a sticky DynamicEvent; only the flag_login branch of initView reads it.
     */
    var code: String = ""
    val TAG = WebActivity::class.java.simpleName

    /**
     * Created in initView, not inflated from the layout. Most members use it with !!, so they may
     * only run after initView.
     */
    var webView: X5WebView? = null
    var webChromeClient: WebChromeClient? = null

    /**
     * Single-Uri callback stored by the openFileChooser variants. onActivityResult answers it at
     * most once and then clears it.
     */
    var uploadMessage: ValueCallback<Uri>? = null
    /**
     * Array callback stored by onShowFileChooser. It receives every picked file that exists, or
     * null on cancel, and is then cleared.
     */
    var uploadMessageAboveL: ValueCallback<Array<Uri?>>? = null
    val FILE_CHOOSER_RESULT_CODE = 10000//表单的结果回调

    /**
     * Names the page has registered for push callbacks; canCallback matches event results against
     * these by name.
     */
    var callbackMethods: MutableList<OpenNativeMethodParams> = ArrayList()
    /**
     * Global window functions the page may define; callbackFunc calls them with a JSON string
     * argument.
     */
    val uploadSuccessFunc: String = "uploadCloudSuccess"
    val uploadFailFunc: String = "uploadCloudFail"
    val downloadSuccessFunc: String = "downloadCloudSuccess"
    val downloadFailFunc: String = "downloadCloudFail"

    /**
     * Destination path and group id for doUpload; while null, both values go into UploadParams as
     * null.
     */
    var chooseFileParams: ChooseCloudFileParams? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_web
    }

    override fun initView() {
        // Registering first lets sticky events be delivered, including the DynamicEvent that
        // carries the passcode, before the flag_login branch below reads code.
        EventBusUtil.register(this)
        url = intent!!.getStringExtra("url")
        flag = intent!!.getStringExtra("flag_web")
        // The maximum of 100 matches the 0–100 range that onProgressChanged reports.
        viewDataBinding!!.progressBar.max = 100
        viewDataBinding!!.progressBar.progressDrawable = resources.getDrawable(R.drawable.color_progressbar)
        loadUrl = url ?: ""
        // Login pages get the user's email and the passcode added; plain web and applet pages go
        // through getWebUrl; other flags keep the raw url.
        when (flag) {
            "flag_login" -> {
                loadUrl = ApiServiceManager.getLoginWebUrl(url, UserSp.getInstance().email, code)
            }
            "flag_web", "flag_applet" -> {
                loadUrl = ApiServiceManager.getWebUrl(url)
            }
        }
        LogUtils.e("网页链接 loadUrl = $loadUrl\n  originalUrl = $url \n host = ${UrlCheckUtils.getDomain(url)} \n flag = $flag")
        webView = X5WebView(this, null)
        initSetting()
        viewDataBinding!!.llWeb.addView(webView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        // These headers go only with this first request; later navigations made by the page do not
        // carry them.
        val jsonMap = HashMap<String, String>()
        jsonMap["shortVersion"] = CommonUtil.getVersionName()
        jsonMap["sysVersion"] = Build.VERSION.RELEASE
        jsonMap["system"] = "android"
        webView!!.loadUrl(loadUrl, jsonMap)
        webViewJs()
        normalWebJsInterface()
        // Mail pages get a close-only title bar and a matching status bar colour.
        if (isMail()) {
            showMailUI()
        }
    }

    private fun showMailUI() {
        // Hides the back icon and shows a close icon that finishes the activity, so leaving goes
        // through finish rather than web history.
        viewDataBinding?.titleBar?.leftIcon?.visibility = View.GONE
        viewDataBinding?.titleBar?.setBackgroundColor(resources.getColor(R.color.mail_color))
        viewDataBinding?.titleBar?.setRightIcon(R.mipmap.icon_guanbi)
        viewDataBinding?.titleBar?.rightGroup?.visibility = View.VISIBLE
        viewDataBinding?.titleBar?.rightIcon?.setOnClickListener { finish() }
        setStatusBarColor(resources.getColor(R.color.mail_color))
    }

    fun setStatusBarColor(color: Int) {
        // statusBarColor only exists from Lollipop on, and the system-bar-background flag must be
        // set for the colour to show.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            //设置状态栏颜色
            window.statusBarColor = color
        }
    }

    /**
     * Plain substring test on the raw url; a null url counts as not mail.
     */
    private fun isMail() = url?.contains("mail.company.example") ?: false

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: DynamicEvent) {
        code = event.passcode
    }

    /**
     * Sticky, so a result posted before this activity registered is still delivered. The result is
     * wrapped in a one-element list, so the page gets a JSON array string.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: UploadFileSuccessEvent) {
        if (canCallback(uploadSuccessFunc)) {
            LogUtils.d("UploadFileSuccessEvent", "can call back")
            callbackFunc(uploadSuccessFunc, listOf(event.res))
        }
    }

    /**
     * Same flow as upload success; the log line runs even when the page has no fail handler.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: UploadFileFailEvent) {
        LogUtils.d("UploadFileFailEvent", "can call back")
        if (canCallback(uploadFailFunc)) {
            callbackFunc(uploadFailFunc, listOf(event.res))
        }
    }


    /**
     * Forwards a finished download to the page's success handler when one is registered.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: DownloadFileSuccessEvent) {
        LogUtils.e("DownloadFileSuccessEvent", "eventtttttttt")
        if (canCallback(downloadSuccessFunc)) {
            LogUtils.e("DownloadFileSuccessEvent", "can call back")
            callbackFunc(downloadSuccessFunc, listOf(event.res))
        }
    }

    /**
     * Forwards a failed download to the page's fail handler when one is registered.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: DownloadFileFailEvent) {
        LogUtils.e("DownloadFileFailEvent", "eventtttttttt")
        if (canCallback(downloadFailFunc)) {
            LogUtils.e("DownloadFileFailEvent", "can call back")
            callbackFunc(downloadFailFunc, listOf(event.res))
        }
    }

    /**
     * Linear scan that returns on the first name match. An empty list always gives false, so no
     * script is run.
     */
    private fun canCallback(callbackFuncName: String?): Boolean {
        for (method in callbackMethods) {
            if (method.name == callbackFuncName) {
                return true
            }
        }
        return false
    }

    /**
     * The view is destroyed before the base class tears down, and EventBus is unregistered last,
     * so late events no longer reach this activity.
     */
    override fun onDestroy() {
        webView?.destroy()
        super.onDestroy()
        EventBusUtil.unregister(this)
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun webViewJs() {
        webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // Progress below 100 updates the bar. Reaching 100 hides it, and nothing here
                // shows it again for later pages.
                if (newProgress < 100) {
                    viewDataBinding!!.progressBar.progress = newProgress
                } else {
                    viewDataBinding!!.progressBar.visibility = View.GONE
                }
            }

            // Stores the page's callback and opens the picker for one image. Returning true tells
            // the view that the app will answer the callback, which onActivityResult does.
            override fun onShowFileChooser(webView: WebView?, filePathCallback: com.tencent.smtt.sdk.ValueCallback<Array<Uri>>?, fileChooserParams: WebChromeClient.FileChooserParams?): Boolean {
                uploadMessageAboveL = filePathCallback as ValueCallback<Array<Uri?>>?
                choosePicture(1)
                return true
            }

            /*这个回调方法是,实现按钮的方法*/
            fun openFileChooser(valueCallback: ValueCallback<Uri>) {
                uploadMessage = valueCallback
                choosePicture(1)
            }

            @SuppressLint("ObsoleteSdkInt")
            fun openFileChooser(valueCallback: ValueCallback<*>, acceptType: String?) {
                uploadMessage = valueCallback as ValueCallback<Uri>
                choosePicture(1)
            }

            @SuppressLint("ObsoleteSdkInt")
            fun openFileChooser(valueCallback: ValueCallback<Uri>, acceptType: String?, capture: String?) {
                uploadMessage = valueCallback
                choosePicture(1)
            }
        }
        webView!!.setWebChromeClient(webChromeClient)
        webView!!.setWebViewClient(object : WebViewClient() {
            // Checks run in this order: the router's scheme interceptor, then phone and SMS, mail,
            // and app deep links. Returning true stops the view from loading the URL itself.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                //优先拦截小程序跳转
                LogUtils.d("overLoadUrl", url)
                if (RouterDispatchUtil.interceptUrlScheme(url)) {
                    return true
                }
                if (url.startsWith("tel:") || url.startsWith("smsto:")) {
                    // Passes the number to an external app through ACTION_VIEW; startActivity
                    // throws if no app can handle it.
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    return true
                } else if (url.startsWith("mailto:")) {
                    val mailTo = MailTo.parse(url)
                    // The parsed to and cc values are each wrapped as a single string in a
                    // one-element array; cc may be null when the link has none.
                    ThirdSystemApiUtil.sendEmail(this@WebActivity, arrayOf(mailTo.to), arrayOf(mailTo.cc), mailTo.subject, mailTo.body)
                    return true
                }
                if (url.startsWith("daqun://miniapp") || url.startsWith("daqun://route")) {
                    // App deep links open native screens through IntentUtils instead of loading in
                    // the page.
                    IntentUtils.getInstance().toActionActivity(this@WebActivity, url)
                    return true
                }
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    super.shouldOverrideUrlLoading(view, url)
                }
                // Every other URL, on every API level, returns false, so the view loads it
                // normally.
                return false
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                LogUtils.d("pageFinish", "pageStart")
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                val title: String? = view.title
                // Titles longer than 16 characters are cut, so a 20-character title shows its
                // first 16 characters plus "...", 19 in all. An empty title leaves the current bar
                // title as it is.
                if (!TextUtils.isEmpty(title)) {
                    if (title != null && title.length > 16) {
                        viewDataBinding!!.titleBar.setTitle(if (TextUtils.isEmpty(title)) "" else title.substring(0, 16) + "...")
                    } else {
                        viewDataBinding!!.titleBar.setTitle(if (TextUtils.isEmpty(title)) "" else title)
                    }
                }
                // Runs after each finished page load, so window.appInit is called once for every
                // loaded document.
                initCallback(webView)
            }
        })
        // Downloads are handed to an external browsing app as an ACTION_VIEW intent; the user
        // agent, disposition, mime type and length are ignored here.
        webView!!.setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
            val intent = Intent(Intent.ACTION_VIEW)
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            intent.data = Uri.parse(url)
            startActivity(intent)
        }
    }

    /**
     * The name the page sees the bridge under. commonCallback also uses it to call
     * invokeFromNativeCallback on the page side.
     */
    private val jsObjectName: String? = "Android"

    @SuppressLint("JavascriptInterface")
    private fun normalWebJsInterface() {
        // NormalWebJsInterface gets this activity, so bridge calls can reach its public methods.
        webView!!.addJavascriptInterface(NormalWebJsInterface(this), jsObjectName)
    }

    /*云文件上传被打断后 点击继续上传*/
    fun resumeTasks(resumeParams: FileUploadDeleteParams) {
        // Resumes a paused cloud upload by its file id.
        UploadHelper.get().resumeUploads(resumeParams.fileId)
    }

    /*分享云文件*/
    fun shareCloudFile(cloudFile: CloudFileParam?) {
        val shareMsgParamsList: MutableList<ShareMsgParams> = ArrayList()
        shareMsgParamsList.add(cloudFile!!.toShareMsgParams())
        val bundle = Bundle()
        bundle.putParcelableArrayList("share_msg_params", ArrayList<Parcelable?>(shareMsgParamsList))
        IntentUtils.getInstance().toPathActivity("/share/Share", bundle)
    }

    /**
     * 选择图片
     */
    private fun choosePicture(upLoadFileSize: Int) {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .imageSpanCount(4) // 每行显示个数 int
                .maxSelectNum(upLoadFileSize) // 最大图片选择数量 int
                .queryMaxFileSize(5f) // 只查多少M以内的图片、视频、音频  单位M
                .isGif(true) //是否可预览gif
                .isCompress(true) //开启压缩 选择相册压缩
                .compressQuality(80) // 图片压缩后输出质量 0~ 100
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .forResult(PictureConfig.CHOOSE_REQUEST)
    }

    override fun onBackPressed() {
        // Back first walks the page's own history and only leaves the activity when no earlier
        // page exists.
        if (webView!!.canGoBack()) {
            webView!!.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun finish() {
        // Clears history and detaches the view before the base finish, so no web content stays in
        // the container.
        webView!!.clearHistory()
        viewDataBinding?.llWeb?.removeAllViews()
        super.finish()
    }

    override fun getViewModel(): BaseViewModelInter<*>? {
        return null
    }

    /**
     * Has three result paths: images picked (CHOOSE_REQUEST and OK), files picked for cloud upload
     * (REQUEST_CODE_CHOOSE and OK), and anything else, which answers waiting callbacks with null.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        try {
            if (requestCode == FILE_CHOOSER_RESULT_CODE) {
                if (uploadMessage == null && uploadMessageAboveL == null) {
                    return
                }
                if (uploadMessageAboveL != null) {
                    onActivityResultAboveL(requestCode, resultCode, intent)
                }
            } else if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == Activity.RESULT_OK) {
                val selectList = PictureSelector.obtainMultipleResult(intent)
                //混合处理 单图多图不受影响
                val uriResults = arrayOfNulls<Uri>(selectList.size)
                var uriNum = 0
                FileUtils.handleSelectedPics(selectList, this)
                for (media in selectList) {
                    // Later assignments win, so the order from lowest to highest is: realPath,
                    // androidQToPath, path (only if still empty), cutPath, compressPath, and then
                    // the original file.
                    var path = media.realPath
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && media.androidQToPath != null) {
                        path = media.androidQToPath
                    }
                    if (TextUtils.isEmpty(path)) {
                        path = media.path
                    }
                    if (!media.cutPath.isNullOrEmpty()) {
                        path = media.cutPath
                    }
                    LogUtils.e("获取到图片" + path)
                    if (media.isCompressed()) {
                        if (!media.compressPath.isNullOrEmpty()) {
                            path = media.compressPath
                        }
                    }
                    if (media.isOriginal()) {
                        if (!media.originalPath.isNullOrEmpty()) {
                            // originalPath may be a content URI or a plain path; uri2File may
                            // return null, which makes path empty and skips this item.
                            val uri = if (PictureMimeType.isContent(media.originalPath)) Uri.parse(media.originalPath) else Uri.fromFile(File(media.originalPath))
                            path = UriUtils.uri2File(uri)?.getAbsolutePath()
                        }
                    }
                    if (!TextUtils.isEmpty(path)) {
                        val file = File(path)
                        if (file.exists()) {
                            // The single-Uri callback takes only the first existing file and is
                            // cleared straight after.
                            if (uploadMessage != null) {
                                var uri: Uri? = Uri.parse(path)
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    // From Android N on, a content URI from FileProvider is used.
                                    // getUriForFile throws IllegalArgumentException when the file
                                    // lies outside that provider's configured paths.
                                    uri = FileProvider.getUriForFile(this.applicationContext, "com.renvanex.mcenter.fileprovider", file)
                                }
                                uploadMessage!!.onReceiveValue(uri)
                                uploadMessage = null
                            }
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                uriResults[uriNum] = FileProvider.getUriForFile(this.applicationContext, "com.zenrelio.wisdomchat.fileprovider", file)
                            } else {
                                uriResults[uriNum] = Uri.parse(path)
                            }
                            uriNum += 1
                        }
                    }
                }
                // Trims the array to the filled slots, so in the example above the page gets 2
                // URIs, not 3.
                var result: Array<Uri?>? = uriResults.copyOf(uriNum)
                if (uploadMessageAboveL != null) {
                    uploadMessageAboveL!!.onReceiveValue(result)
                    uploadMessageAboveL = null
                }
            } else if (requestCode == com.renvanex.filepicker.utils.FileUtils.REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK) {
                val list: List<String> = intent!!.getStringArrayListExtra(Constant.RESULT_INFO) as List<String>
                var isOverSize = false
                LogUtils.d("fileChosen", "ddddddddddddddddddd")
                for (selectedFilePath in list) {
                    if (!TextUtils.isEmpty(selectedFilePath)) {
                        val file = File(selectedFilePath)
                        if (file.exists()) {
                            // Oversized files are skipped and the rest are uploaded one by one.
                            // One dialog after the loop reports that at least one file was too
                            // large.
                            if (FileUtil.overSize(file)) {
                                isOverSize = true
                            } else {
                                doUpload(file)
                            }
                        }
                    }
                }
                if (isOverSize) {
                    MaterialDialogUtils.showFailDialog(this)
                }
            } else {
                /*未选择时回传null*/
                if (uploadMessageAboveL != null) {
                    uploadMessageAboveL!!.onReceiveValue(null)
                    uploadMessageAboveL = null
                }
                if (uploadMessage != null) {
                    uploadMessage!!.onReceiveValue(null)
                    uploadMessage = null
                }
                super.onActivityResult(requestCode, resultCode, intent)
            }
        } finally {
        }
    }

    private fun doUpload(file: File) {
        // The leading true and the chosen cloud path and group go to UploadHelper with the
        // absolute file path.
        val uploadParams = UploadParams(true, chooseFileParams?.path, chooseFileParams?.groupId)
        UploadHelper.get().uploadFile(file.absolutePath, uploadParams)
    }

    private fun onActivityResultAboveL(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Returns early for the chooser code while an array callback is waiting; any other case
        // goes to the base implementation.
        if (requestCode == FILE_CHOOSER_RESULT_CODE && uploadMessageAboveL != null) {
            return
        }
        super.onActivityResult(requestCode, resultCode, intent)
    }

    fun downloadBySystem(url: String?, contentDisposition: String?, mimeType: String?) {
        // The file name is guessed from the URL, Content-Disposition and mime type, and the file
        // is saved under the web download folder. Progress is logged on the main thread, and
        // errors are only printed.
        val fileName = URLUtil.guessFileName(url, contentDisposition, mimeType)
        val filePath = FilePathUtils.getWebDownloadPath() + "/" + fileName
        LogUtils.d("downloadFile", "filePath$filePath")
        RxHttp.get(url)
                .asDownload(filePath, { progress ->
                    LogUtils.d("downloadFile", "progress$progress")
                }, AndroidSchedulers.mainThread())
                .subscribe({
                    LogUtils.d("downloadFile", "success$fileName")
                }, { throwable ->
                    throwable.printStackTrace()
                })
    }

    fun initSetting() {
        // Called from initView before the view is attached or loaded, so these settings apply from
        // the first request.
        webView!!.getSettings().setJavaScriptCanOpenWindowsAutomatically(false)
        val webSettings = webView!!.getSettings()
        webSettings.setAllowFileAccess(true)
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS)
        webSettings.setSupportZoom(true)
        webSettings.setBuiltInZoomControls(true)
        webSettings.setUseWideViewPort(true)
        webSettings.setSupportMultipleWindows(false)
        webSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE)
        webSettings.setLoadWithOverviewMode(true)
        webSettings.setAppCacheEnabled(true) //是否启用访问 应用程序缓存API
        webSettings.setJavaScriptEnabled(true) // 是否启用访问 JavaScript使用
        webSettings.setGeolocationEnabled(true) // 启用地理定位
        webSettings.setSavePassword(false)
        webSettings.setSaveFormData(false)
        // 不使用缓存，只从网络获取数据
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDatabasePath(this.getDir("databases", Context.MODE_PRIVATE).path)
        webSettings.setGeolocationDatabasePath(this.getDir("geolocation", Context.MODE_PRIVATE).path) // 设置定位数据数据库路径
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND)
        webSettings.setAppCacheEnabled(true) //是否能使用 H5应用程序缓存
        webSettings.setDomStorageEnabled(true) //启用WebView中的DOM存储API
        // 8 × 1024 × 1024 = 8,388,608 bytes.
        webSettings.setAppCacheMaxSize(8L * 1024 * 1024) //设置应用程序缓存大小
        webSettings.setAppCachePath(this.cacheDir.absolutePath)
        //在TBS内核上关闭Debug模式
        WebView.setWebContentsDebuggingEnabled(false)
    }

    /**
     * Wraps code, data and message in an AppletResult and serialises it with Gson. The JSON is
     * passed as the second quoted argument to Android.invokeFromNativeCallback with the caller's
     * key. It is posted to the UI thread because bridge calls may come from another thread.
     */
    fun commonCallback(webView: X5WebView, callbackKey: String?, code: Int, data: Any, message: String?) {
        val result = AppletResult()
        result.code = code
        result.data = data
        result.message = message
        val callback = "javascript:" + jsObjectName + ".invokeFromNativeCallback('" + callbackKey + "','" + Gson().toJson(result) + "')"
        LogUtils.d("resultCallback", callback)
        ThreadUtils.runOnUiThread { webView.evaluateJavascript(callback) { } }
    }

    fun callbackFunc(funcName: String, data: Any) {
        // For example, uploadCloudSuccess with a one-item list becomes
        // window.uploadCloudSuccess('[...]'), so the page gets a string to parse, not an object.
        val js = "javascript:window." + funcName + "('" + Gson().toJson(data) + "')"
        LogUtils.d("resultCallback", js)
        ThreadUtils.runOnUiThread {
            webView!!.evaluateJavascript(js) { }
        }
    }

    //普通webview注入代码
    private fun injectJS() {
        try {
            val inputStream = assets.open("android_hybrid.js")
            val buffer = ByteArray(inputStream.available())
            inputStream.read(buffer)
            inputStream.close()
            val jsJsonStr = URLEncoder.encode(String(buffer, Charset.defaultCharset()), "UTF-8")
            //必须转成%20，否则atob解码失败，导致白屏
            var js = jsJsonStr.replace("+", "%20")
            //ASCII码只能表示128个字符，对于汉字是无法转的。所以需要先把汉字进行encode，得到的字符串再采用Base64的方式存储。
            js = Base64.encodeToString(js.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
            // Appends the decoded script to the document's head, so a page must already be loaded
            // for it to run.
            webView!!.loadUrl("javascript:(function() {" +
                    "var parent = document.getElementsByTagName('head').item(0);" +
                    "var script = document.createElement('script');" +
                    "script.type = 'text/javascript';" +
                    "script.innerHTML = decodeURIComponent(window.atob('$js'));" +
                    "parent.appendChild(script)" +
                    "})()")
            ThreadUtils.runOnUiThread { LogUtils.d("injectJS", "inject finish") }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun initCallback(webView: X5WebView?) {
        // The && guard means pages without appInit get no script error.
        val callbackJs = "javascript:window.appInit&&window.appInit()"
        if (webView != null) {
            webView.evaluateJavascript("console.log('start_init_callback')") { }
        }
        if (webView != null) {
            webView.evaluateJavascript(callbackJs) { }
        }
    }

    fun chooseFile() {
        // Asks for storage read and write. On grant it opens the file picker, whose result arrives
        // in the REQUEST_CODE_CHOOSE branch of onActivityResult; on denial it only logs.
        RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe { granted: Boolean ->
            if (granted) {
                LogUtils.d("rxPermissions", "granted")
                FileUtils.startOpenFileChoose(this@WebActivity)
            } else {
                LogUtils.d("rxPermissions", "denied denied denied")
            }
        }
    }

}
