/*
 * Shows a web page in an X5WebView that is built in code and placed in the fragment's llWeb
 * container. initView resolves the page address and picks a URL builder by flag, then
 * loadUrlDetail creates the view, applies its settings, attaches the clients and registers a
 * JavaScript bridge named "Android". Page scripts use that bridge to get the ticket, copy text,
 * save images, tint the status bar, download files and navigate. A page's file chooser request
 * stores its callback and opens the image picker; onActivityResult turns the picked images into
 * URIs, delivers them to the stored callback and clears it. The view is destroyed and rebuilt on a
 * PullTicketSuccess event or a tap on the failure panel, and the status bar color follows the
 * fragment's visibility.
 */
package com.example.webmoudle.web.ui.square

import com.alibaba.android.arouter.facade.annotation.Route
import com.zenrelio.wisdomchat.base.adapter.router.RouterFragmentBasePath
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.net.MailTo
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.URLUtil
import android.webkit.ValueCallback
import android.widget.FrameLayout
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProviders
import com.zenrelio.wisdomchat.base.adapter.base.BaseFragment
import com.zenrelio.wisdomchat.base.adapter.event.DynamicEvent
import com.zenrelio.wisdomchat.base.adapter.event.PullTicketSuccess
import com.zenrelio.wisdomchat.base.adapter.net.ApiServiceManager
import com.zenrelio.wisdomchat.base.adapter.sp.ConfigGlobalSp
import com.zenrelio.wisdomchat.base.adapter.sp.TicketSp
import com.zenrelio.wisdomchat.base.adapter.sp.UserSp
import com.zenrelio.wisdomchat.base.adapter.utlis.BitmapUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.ColorUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.CommonUtil
import com.zenrelio.wisdomchat.base.adapter.utlis.EventBusUtil
import com.zenrelio.wisdomchat.base.adapter.utlis.GlideEngine
import com.zenrelio.wisdomchat.base.adapter.utlis.LogUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.StatusBarUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.ThirdSystemApiUtil
import com.zenrelio.wisdomchat.base.adapter.utlis.ToastUtil
import com.zenrelio.wisdomchat.base.adapter.utlis.oss.FilePathUtils
import com.blankj.utilcode.util.UriUtils
import com.example.messagemoudle.utils.FileUtils
import com.example.messagemoudle.utils.IntentUtils
import com.example.messagemoudle.utils.RouterDispatchUtil
import com.example.messagemoudle.utils.qmuiutils.utils.QMUIStatusBarHelper
import com.example.webmoudle.R
import com.example.webmoudle.databinding.FragmentSquareBindingImpl
import com.example.webmoudle.web.config.WebJsInterfaceCallback
import com.example.webmoudle.web.config.X5WebView
import com.example.webmoudle.web.ui.WebActivity
import com.example.webmoudle.web.utils.ColorParseUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import java.io.File
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rxhttp.wrapper.param.RxHttp

/**
 *
 * @Description: 应用广场fragment
 *
 */
@Route(path = RouterFragmentBasePath.Square.PAGER_SQUARE)
class SquareFragment : BaseFragment<FragmentSquareBindingImpl, SquareViewModel>() {
    /**
     * Each load creates a new instance, and reloadPage and onDestroyView destroy it, so code
     * should read this field rather than keep its own reference.
     */
    var webView: X5WebView? = null
    var webChromeClient: WebChromeClient? = null
    /**
     * Callback for a single URI, filled by the openFileChooser variants; onActivityResult answers
     * it at most once and then sets it to null.
     */
    var uploadMessage: ValueCallback<Uri>? = null
    /**
     * Callback for an array of URIs, filled by onShowFileChooser; after the picker returns it gets
     * the picked URIs, or null on cancel, and is then cleared.
     */
    var uploadMessageAboveL: ValueCallback<Array<Uri>>? = null
    /**
     * Holds the last value from setUserVisibleHint; setTopViewColor changes the status bar at once
     * only when this is true.
     */
    var userVisible: Boolean = false
    var firstLoadFinished = false
    val defaultSquareUrl = "https://miniapp.vendor.example/square/index.html"
    var url = ""//加载的网页链接
    /**
     * Chooses the ApiServiceManager builder in initView; a value that matches none of the three
     * branches leaves loadUrl empty.
     */
    var flag: String? = "flag_web" //是否为登录操作标志
    var loadUrl = ""
    /**
     * Set by the sticky DynamicEvent and read only by the flag_login branch of initView.
     */
    var code: String? = null //登录用的通行code
    /**
     * Stays null until the page calls setTopViewColor; while it is null, becoming visible leaves
     * the status bar as it is.
     */
    var statusBarColorSet: Int?= null
    val TAG = WebActivity::class.java.simpleName
    val FILE_CHOOSER_RESULT_CODE = 10000 // 表单的结果回调
    /**
     * Volatile because onPageStarted writes it from the WebView client while reLoadTicket reads it
     * from a bridge call, which need not run on the same thread. Each load resets it to empty, so
     * a ticket request made before the first onPageStarted gets an empty string.
     */
    @Volatile
    private var currentPageUrl = "" //当前主框架页面链接

    override fun getViewModel(): SquareViewModel {
        return ViewModelProviders.of(this).get(SquareViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_square
    }

    /**
     * Order matters here: registering with EventBus first lets a sticky DynamicEvent that was
     * already posted set code before the login URL is built.
     */
    override fun initView() {
        EventBusUtil.register(this)
        // A maximum of 100 matches the 0 to 100 scale that onProgressChanged passes in.
        viewDataBinding!!.progressBar.max = 100
        viewDataBinding!!.progressBar.progressDrawable = resources.getDrawable(R.drawable.color_progressbar)

        url = ConfigGlobalSp.getInstance().squareUrl
        // An empty stored square address falls back to defaultSquareUrl.
        url = if (url.isEmpty()) defaultSquareUrl else url

        when (flag) {
            "flag_web" -> {
                loadUrl = ApiServiceManager.getWebUrl(url)
            }
            "flag_login" -> {
                loadUrl = ApiServiceManager.getLoginWebUrl(url, UserSp.getInstance().email, code)
            }
            "flag_applet" -> {
                loadUrl = ApiServiceManager.getWebUrl(url)
            }
        }
        LogUtils.e("网页链接 $loadUrl\n $url \n$flag")
        // loadUrl is worked out only here, so later page reloads reuse it unchanged.
        loadUrlDetail()
        viewDataBinding.loadFailLl.setOnClickListener {
            reloadPage()
        }
    }

    /**
     * Undoes the panel swap done by onReceivedError and shows the progress bar again, since
     * onProgressChanged hides it at 100. The old view is taken out of the container before it is
     * destroyed, and then loadUrlDetail builds a new one.
     */
    private fun reloadPage() {
        viewDataBinding.llWeb.visibility = View.VISIBLE
        viewDataBinding.loadFailLl.visibility = View.GONE
        viewDataBinding.progressBar.visibility = View.VISIBLE
        if (webView != null) {
            webView!!.clearHistory()
            if (viewDataBinding?.llWeb!=null) {
                viewDataBinding.llWeb.removeAllViews()
            }
            webView!!.destroy()
        }
        loadUrlDetail()
    }

    private fun loadUrlDetail() {
        currentPageUrl = ""
        webView = X5WebView(context, null)
        // Settings are applied before the view is attached and before loadUrl, so the first
        // request already uses them.
        initSetting()
        viewDataBinding!!.llWeb.addView(
                webView,
                FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT))
        webView!!.loadUrl(loadUrl)
        webViewJs()
        normalWebJsInterface()
        isMail()
    }

    /**
     * When the fragment is hidden, the status bar is reset to the theme color with dark mode
     * forced. When it is shown, the color the page asked for is applied again, if there is one.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        userVisible = isVisibleToUser
        LogUtils.d("userVisibleHint", " isVisibleToUser = $isVisibleToUser")

        // Falls back to 0 when the fragment has no activity.
        val themeColor = if (activity != null && activity!!.resources != null) activity!!.resources!!.getColor(R.color.toolbase) else 0
        if (!isVisibleToUser) {
            setStatusBarColor(themeColor, true)
        } else {
            statusBarColorSet?.let {
                setStatusBarColor(it, false)
            }
        }
    }

    /**
     * Does nothing below API 21. With needDarkMode set, dark mode is forced; otherwise
     * setStatusBarLightMode is used for colors that ColorUtils.isLightColor reports as light, and
     * dark mode for all others.
     */
    fun setStatusBarColor(color: Int, needDarkMode:Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window = activity?.window
            window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window?.statusBarColor = color
            if (needDarkMode) {
                QMUIStatusBarHelper.setStatusBarDarkMode(activity)
            } else {
                if (ColorUtils.isLightColor(color)) {
                    QMUIStatusBarHelper.setStatusBarLightMode(activity)
                } else {
                    QMUIStatusBarHelper.setStatusBarDarkMode(activity)
                }
            }
        }
    }

    private fun isMail() : Boolean {
        return url.contains("mail.vendor.example")
    }

    /**
     * Sticky, so a passcode posted before this fragment registered is still delivered. A code that
     * arrives after initView does not change loadUrl, because reloadPage does not rebuild the URL.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEvent(event: DynamicEvent) {
        code = event.passcode
    }

    /**
     * A successful ticket pull rebuilds the web view so the page loads again with the new ticket.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PullTicketSuccess) {
        LogUtils.d("getTicketSuccess", "广场fragment--")
        reloadPage()
    }

    private fun webViewJs() {
        // These openFileChooser functions are not overrides. Each stores the single-URI callback
        // and opens the picker limited to one image.
        webChromeClient = object : WebChromeClient() {
            fun openFileChooser(valueCallback: ValueCallback<Uri>) {
                uploadMessage = valueCallback
                choosePicture(1)
            }

            fun openFileChooser(valueCallback: ValueCallback<*>, acceptType: String?) {
                uploadMessage = valueCallback as ValueCallback<Uri>
                choosePicture(1)
            }

            fun openFileChooser(
                valueCallback:
                ValueCallback<Uri>, acceptType: String?, capture: String?
            ) {
                uploadMessage = valueCallback
                choosePicture(1)
            }

            // Returning true claims the request, so the callback must be answered later;
            // onActivityResult does that, with null on cancel, so the page can open the chooser
            // again.
            override fun onShowFileChooser(
                webView: WebView?,
                valueCallback: com.tencent.smtt.sdk.ValueCallback<Array<Uri>>?,
                fileChooserParams: WebChromeClient.FileChooserParams?
            ): Boolean {
                uploadMessageAboveL = valueCallback
                choosePicture(1)
                return true
            }

            // Below 100 the bar shows the progress; at 100 it is hidden until reloadPage shows it
            // again.
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                if (newProgress < 100) {
                    viewDataBinding!!.progressBar.progress = newProgress
                } else {
                    viewDataBinding!!.progressBar.visibility = View.GONE
                }
            }
        }
        webView!!.webChromeClient = webChromeClient
        webView!!.webViewClient = object : WebViewClient() {
            //拦截url调用本地逻辑
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                LogUtils.d("overLoadUrl", url)
                if (RouterDispatchUtil.interceptUrlScheme(url)) {
                    return true
                }

                when {
                    url.startsWith("tel:") || url.startsWith("smsto:") -> {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        startActivity(intent)
                        return true
                    }
                    url.startsWith("mailto:") -> {
                        // MailTo splits the link into its fields; the to and cc values are each
                        // passed as a one-element array.
                        val mailTo: MailTo = MailTo.parse(url)
                        ThirdSystemApiUtil.sendEmail(activity, arrayOf(mailTo.to), arrayOf(mailTo.cc), mailTo.subject, mailTo.body)
                        return true
                    }
                    url.startsWith("daqun://miniapp") || url.startsWith("daqun://route") -> {
                        IntentUtils.getInstance().toActionActivity(context, url)
                        return true
                    }
                    else -> {
                        // Below API 26 the superclass is also called, but false is returned in
                        // every case, so the WebView loads the URL itself.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                            super.shouldOverrideUrlLoading(view, url)
                        }
                        return false
                    }
                }
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Records the main-frame address that reLoadTicket checks against the white list.
                currentPageUrl = url ?: ""
                LogUtils.d("pageFinish", "pageStart")
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                //获取网页标题
                val title = view.title
                if (!TextUtils.isEmpty(title) && title != null) {
                    title.length
                }
            }

            // Swaps the web container for the failure panel; tapping the panel calls reloadPage.
            override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                super.onReceivedError(view, errorCode, description, failingUrl)
                viewDataBinding.loadFailLl.visibility = View.VISIBLE
                viewDataBinding.llWeb.visibility = View.GONE
            }


        }

        // Downloads the page starts are not fetched in the app; the URL is handed to an external
        // activity that can browse it. The downloadFile bridge method is the in-app download path.
        webView!!.setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
            val intent = Intent(Intent.ACTION_VIEW)
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            intent.data = Uri.parse(url)
            startActivity(intent)
        }
    }

    private fun normalWebJsInterface() {
        // Script calls this object as window.Android; only methods marked @JavascriptInterface can
        // be called from the page, so onJsFunctionCalled is not reachable from script.
        webView!!.addJavascriptInterface(object : WebJsInterfaceCallback {
            @JavascriptInterface
            fun reLoadTicket(): String {
                LogUtils.d("reLoadTicket", TicketSp.getInstance().ticket)
                val pageUrl = currentPageUrl
                if (pageUrl.isNotEmpty() && CommonUtil.isInWhiteList(pageUrl)) {
                    LogUtils.d("reLoadTicket", "in white list")
                    return TicketSp.getInstance().ticket
                }
                return ""
            }

            @JavascriptInterface
            fun getVersionCode() : String {
                // Concatenating with an empty string turns the version code into the String this
                // method returns.
                return "" + CommonUtil.getVersionCode()
            }

            @JavascriptInterface
            fun copyToClipboard(source: String) {
                // The emptiness check runs before trimming, so input made only of spaces passes it
                // and copies an empty string. Trimming removes characters at or below the space
                // character from both ends.
                if (!TextUtils.isEmpty(source)) {
                    val clipboardManager =
                            activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

                    clipboardManager.setPrimaryClip(ClipData.newPlainText(null, source.trim { it <= ' ' }))
                    ToastUtil.show(activity?.resources?.getString(R.string.release_token_clip_success))
                } else {
                    ToastUtil.show(activity?.resources?.getString(R.string.release_token_clip_null))
                }

            }

            @JavascriptInterface
            fun saveImageLocal(base64String: String?) {
                // The work is posted to the UI thread; a Base64 string that fails to decode gives
                // a null bitmap and saves nothing.
                activity?.runOnUiThread {
                    if (!TextUtils.isEmpty(base64String)) {
                        val bitmap = BitmapUtils.decodeImg(base64String)
                        if (bitmap != null) {
                            StatusBarUtils.saveImageToGallery(activity, bitmap)
                        }
                    }
                }
            }

            @JavascriptInterface
            fun setTopViewColor(strTopViewColor: String?) {
                activity?.runOnUiThread {
                    if (!TextUtils.isEmpty(strTopViewColor)) {
                        // The color is stored even while the fragment is hidden, so
                        // setUserVisibleHint(true) can apply it later; a null parse result is
                        // applied as 0.
                        statusBarColorSet = ColorParseUtils.safeParse(strTopViewColor!!)
                        LogUtils.d("color", "广场 标题颜色 $statusBarColorSet")
                        if (userVisible) {
                            setStatusBarColor(statusBarColorSet?: 0, false)
                        }
                    }
                }
            }

            @JavascriptInterface
            fun backToMain() {
                // Closes the whole host activity, not just this page.
                activity?.runOnUiThread { activity?.finish() }
            }

            /**
             * 自定义下载类型
             *
             * @param contentDisposition
             **/
            @JavascriptInterface
            fun downloadFile(url: String?, contentDisposition: String?, mimeType: String?) {
                // Hands the values to downloadBySystem, which names the file and saves it into the
                // web download folder.
                downloadBySystem(url!!, contentDisposition!!, mimeType!!)
            }

            override fun onJsFunctionCalled(tag: String?) {

            }

            @JavascriptInterface
            fun setHeader(needHeader: Boolean, title: String?) {
                activity?.runOnUiThread {
                }
            }

            @JavascriptInterface
            fun backToForward() {
               activity?.runOnUiThread {
                   if (webView!!.canGoBack()) {
                        webView!!.goBack()
                   } else  {
                       activity?.finish()
                   }
               }
            }

            @JavascriptInterface
            fun pushWebPageAction(url: String, pushType: Int) {
                // Opens the URL in a separate WebActivity with the flag_web flag rather than in
                // this fragment.
                IntentUtils.getInstance().toWebActivity("flag_web", url)
            }
        }, "Android")

    }

    /**
     * 选择图片
     */
    private fun choosePicture(upLoadFileSize: Int) {
        // Opens an image-only gallery with 4 columns, a selection limit of upLoadFileSize, a file
        // size limit of 5 in the picker's units, GIFs allowed and compression at quality 80. The
        // result returns with PictureConfig.CHOOSE_REQUEST and is handled in onActivityResult.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .imageSpanCount(4)
                .maxSelectNum(upLoadFileSize)
                .queryMaxFileSize(5f)
                .isGif(true)
                .isCompress(true)
                .compressQuality(80)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .forResult(PictureConfig.CHOOSE_REQUEST)
    }

    /**
     * Whatever the request code, each branch that handles a picker result or a cancel answers any
     * pending page callback and then clears it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            if (uploadMessage == null && uploadMessageAboveL == null) return
            if (intent != null && resultCode == Activity.RESULT_OK) {
                intent.data
            }
            if (uploadMessageAboveL != null) {
                onActivityResultAboveL(requestCode, resultCode, intent)
            }
        } else if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            if (resultCode == Activity.RESULT_OK) {
                val selectList = PictureSelector.obtainMultipleResult(intent)
                val arrayUris = arrayOfNulls<Uri>(selectList.size)
                var index = 0
                FileUtils.handleSelectedPics(selectList, context)
                for (media in selectList) {
                    // The path is chosen in this order, with later steps winning: realPath, then
                    // androidQToPath on API 29 and up, then path if nothing was found yet, then
                    // cutPath, then compressPath for compressed items, and last the original file
                    // when the original was requested. For example, a compressed image that was
                    // not cropped, with original off, ends with compressPath.
                    var path: String? = media.realPath
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && media.androidQToPath != null) {
                        path = media.androidQToPath
                    }
                    if (TextUtils.isEmpty(path)) {
                        path = media.path
                    }
                    if (!TextUtils.isEmpty(media.cutPath)) {
                        path = media.cutPath
                    }
                    LogUtils.e("获取到图片$path")
                    if (media.isCompressed) {
                        if (!TextUtils.isEmpty(media.compressPath)) {
                            path = media.compressPath
                        }
                    }
                    if (media.isOriginal && !TextUtils.isEmpty(media.originalPath)) {
                        // A content URI string is parsed as it is; any other path becomes a file
                        // URI. Both are turned back into a file path.
                        var uri: Uri?
                        if (PictureMimeType.isContent(media.originalPath)) {
                            uri = Uri.parse(media.originalPath)
                        } else {
                            uri = Uri.fromFile(File(media.originalPath))
                        }
                        val file = UriUtils.uri2File(uri)
                        path = file?.absolutePath
                    }
                    var destUri: Uri? = null
                    if (!TextUtils.isEmpty(path)) {
                        val file = File(path!!)
                        // A missing file is skipped without taking a slot, so index only moves
                        // forward for files that were added.
                        if (!file.exists()) continue
                        // The single-URI callback gets only the first existing file, because it is
                        // set to null right after it is answered.
                        if (uploadMessage != null) {
                            destUri = Uri.parse(path)
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                destUri = FileProvider.getUriForFile(activity!!, "com.renvanex.mcenter.fileprovider", file)
                            }
                            uploadMessage!!.onReceiveValue(destUri)
                            uploadMessage = null
                        }
                        // From API 24 on, a FileProvider content URI replaces the raw path for the
                        // array callback.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            destUri = FileProvider.getUriForFile(activity!!, "com.zenrelio.wisdomchat.fileprovider", file)
                        } else {
                            destUri = Uri.parse(path)
                        }
                        arrayUris[index] = destUri
                        index++
                    }
                }
                if (uploadMessageAboveL != null) {
                    // Null slots are at the end because index only counts added files. For
                    // example, three picks with the second file missing give the array [u1, u3,
                    // null], and filterNotNull passes two URIs.
                    uploadMessageAboveL!!.onReceiveValue(arrayUris.filterNotNull().toTypedArray())
                    uploadMessageAboveL = null
                }
            } else {
                // On cancel, both callbacks get null so the page is not left waiting and can ask
                // again.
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
        } else {
            // Any other request code also answers pending callbacks with null before passing the
            // result to the superclass.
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
    }

    private fun onActivityResultAboveL(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            if (uploadMessageAboveL != null) {
                return
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * URLUtil.guessFileName builds the file name from the URL, the content disposition and the
     * MIME type. The file is saved under the web download directory, and the empty progress
     * consumer ignores progress updates. The success and failure toasts run on the main thread.
     */
    fun downloadBySystem(url: String, contentDisposition: String?, mimeType: String) {
        val fileName = URLUtil.guessFileName(url, contentDisposition, mimeType)
        val filePath = FilePathUtils.getWebDownloadPath() + "/" + fileName

        LogUtils.d("downloadFile", "filePath$filePath")

        RxHttp.get(url)
                .asDownload(filePath, Consumer {}, AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    ToastUtil.show("下载成功,请到文件管理App BFMobileCenter/IM_Files/WebDownloads/$fileName 路径查看")
                    LogUtils.e("下载成功 $it")
                }, Consumer {
                    it?.printStackTrace()
                    ToastUtil.show("下载失败")
                })
    }

    fun initSetting() {
        // Script can run, but it cannot open windows by itself, and multiple windows are turned
        // off.
        webView!!.settings.javaScriptCanOpenWindowsAutomatically = false
        val settings = webView!!.settings
        settings.allowFileAccess = true
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        settings.setSupportZoom(true)
        settings.builtInZoomControls = true
        settings.useWideViewPort = true
        settings.setSupportMultipleWindows(false)
        // HTTPS页面以兼容模式加载HTTP资源
        settings.mixedContentMode = android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        settings.loadWithOverviewMode = true
        settings.setAppCacheEnabled(true)
        settings.javaScriptEnabled = true
        settings.setGeolocationEnabled(true)
        settings.savePassword = false
        settings.saveFormData = false

        // 设置Webview缓存模式
        settings.cacheMode = WebSettings.LOAD_NO_CACHE

        // Database and geolocation data go into private directories of the app; with no activity,
        // both paths are null.
        settings.setDatabasePath(activity?.getDir("databases", Context.MODE_PRIVATE)?.getPath())
        settings.setGeolocationDatabasePath(activity?.getDir("geolocation", Context.MODE_PRIVATE)?.path)
        settings.pluginState = WebSettings.PluginState.ON_DEMAND
        // 设置是否开启缓存
        settings.setAppCacheEnabled(true)
        // 开启DOM storage API功能
        settings.domStorageEnabled = true
        //最大缓存值
        settings.setAppCacheMaxSize((1024 * 1024 * 8).toLong())
        //设置缓存路径
        settings.setAppCachePath(activity?.cacheDir?.absolutePath ?: "")
    }

    /**
     * Expects loadUrlDetail to have run, because webView is dereferenced without a null check.
     * Unregistering here stops EventBus events from reaching the fragment after its view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        webView!!.clearHistory()
        if (viewDataBinding?.llWeb != null) {
            viewDataBinding.llWeb.removeAllViews()
        }
        webView!!.destroy()
        EventBusUtil.unregister(this)
    }
}
