/*
 * Hosts a web mini-app in an X5 WebView and connects the page to native features. initView reads
 * the launch intent, either plain extras or a deep-link URI whose query gives url, icon and title
 * and whose path gives the applet id. It then either fetches applet info through the view model,
 * where handleAppletInfo settles the final URL, or builds share info from the extras. Both paths
 * end in doLoad, which creates the WebView, installs the JavaScript bridge and clients, and shows
 * a loading overlay until onPageFinished. doScanQrCode and doChooseImage store a single
 * callbackKey, and results arriving through EventBus events or onActivityResult reach the page via
 * AppletInterface.commonCallback under that key.
 */
package com.example.webmoudle.web.ui

import com.alibaba.android.arouter.facade.annotation.Route
import com.zenrelio.wisdomchat.base.adapter.router.RouterActivityBasePath
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.Color
import android.net.MailTo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.lifecycle.ViewModelProviders

import com.zenrelio.wisdomchat.base.adapter.bean.IMFileInfoBody
import com.zenrelio.wisdomchat.base.adapter.bean.ShareMsgParams
import com.zenrelio.wisdomchat.base.adapter.callBack.StringNetCallBack
import com.zenrelio.wisdomchat.base.adapter.chat.SRSClientHelper
import com.zenrelio.wisdomchat.base.adapter.constant.RouterPath
import com.zenrelio.wisdomchat.base.adapter.event.DynamicEvent
import com.zenrelio.wisdomchat.base.adapter.event.LoadIMListEvent
import com.zenrelio.wisdomchat.base.adapter.event.QRCodeEvent
import com.zenrelio.wisdomchat.base.adapter.event.ShareSendEvent
import com.zenrelio.wisdomchat.base.adapter.logpoint.LogEventManager
import com.zenrelio.wisdomchat.base.adapter.sp.UserSp
import com.zenrelio.wisdomchat.base.adapter.utlis.EventBusUtil
import com.zenrelio.wisdomchat.base.adapter.utlis.ForwardUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.GlideEngine
import com.zenrelio.wisdomchat.base.adapter.utlis.GlideUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.GsonUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.IDUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.LogUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.ScreenUtil
import com.zenrelio.wisdomchat.base.adapter.utlis.ThirdSystemApiUtil
import com.zenrelio.wisdomchat.base.adapter.utlis.ToastUtil
import com.zenrelio.wisdomchat.base.adapter.utlis.UriUtils
import com.blankj.utilcode.util.CacheMemoryStaticUtils
import com.blankj.utilcode.util.ImageUtils
import com.example.messagemoudle.base.BaseActivity
import com.example.messagemoudle.splash.SplashActivity
import com.example.messagemoudle.utils.FileUtils
import com.example.messagemoudle.utils.IntentUtils
import com.example.messagemoudle.utils.MessageDataUtils
import com.example.messagemoudle.utils.RouterDispatchUtil
import com.example.messagemoudle.utils.qmuiutils.utils.QMUIStatusBarHelper
import com.example.messagemoudle.utils.qmuiutils.utils.UrlUtils
import com.example.webmoudle.R
import com.example.webmoudle.databinding.ActivityWebAppletBinding
import com.example.webmoudle.web.config.AppletInjectConfig
import com.example.webmoudle.web.config.X5WebView
import com.example.webmoudle.web.entity.AppletInfoNet
import com.example.webmoudle.web.entity.AppletInfoWeb
import com.example.webmoudle.web.entity.ChooseImageParams
import com.example.webmoudle.web.entity.ScanQrCodeParams
import com.example.webmoudle.web.entity.ShareResult
import com.example.webmoudle.web.entity.TempFile
import com.example.webmoudle.web.jsinter.AppletInterface
import com.example.webmoudle.web.jsinter.ConfigCallback
import com.example.webmoudle.web.ui.pop.SelectPhotoBottom
import com.example.webmoudle.web.viewmodel.WebAppletViewModel
import com.google.gson.Gson
import com.google.zxing.client.android.ZxingConfig
import com.kongzue.dialog.v3.BottomMenu
import com.kongzue.dialog.v3.WaitDialog
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.tbruyelle.rxpermissions2.RxPermissions
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.export.external.interfaces.WebResourceResponse
import com.tencent.smtt.sdk.DownloadListener
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

import java.io.File
import java.io.FileInputStream
import java.net.URI
import java.net.URISyntaxException

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 小应用页面
 */
@Route(path = RouterActivityBasePath.Web.PAGE_WEB_APPLET)
class AppletActivity : BaseActivity<ActivityWebAppletBinding, WebAppletViewModel>() {
    /**
     * Comes from the "applet_id" extra or from the deep-link path; if still empty, doLoad derives
     * it from url. It is sent to the server, passed to the JS interface and used in share links.
     */
    var appletId: String? = null//小应用ID
    /**
     * Never reassigned in this class, so LogEventManager.appletOpen always receives 0.
     */
    private var openType = 0//打开类型
    /**
     * Name of the page's window object for AppletInterface; injectConfig writes
     * window.DAQUNAPP.config, so that script relies on this name.
     */
    private val jsObjectName = "DAQUNAPP"//JsObjName
    /**
     * Set by saveShareInfo from server data, or from intent values when there is no applet id; the
     * "share" menu item passes it to doShare.
     */
    var shareInfoWeb: AppletInfoWeb? = null//分享信息
    var appletName: String? = null//应用名称
    var appletIconHead: String? = null//应用头像
    /**
     * May be replaced in handleAppletInfo by the server URL, with urlQuery appended, or when its
     * host or scheme differs from the server's.
     */
    var url: String? = null//应用链接
    var webChromeClient: WebChromeClient? = null
    var webView: X5WebView? = null//webView
    var chooseImageParams: ChooseImageParams? = null
    var scanQrCodeParams: ScanQrCodeParams? = null
    /**
     * One slot shared by the QR, image and share callbacks. A newer request overwrites the key of
     * one still pending, so its result goes out under the newer key.
     */
    var callbackKey: String? = null

    /**
     * Scoped to this activity, so the same view model survives configuration changes.
     */
    override fun getViewModel(): WebAppletViewModel {
        return ViewModelProviders.of(this).get(WebAppletViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_web_applet
    }

    /**
     * Reads the launch intent and decides whether to fetch applet info first, wait for login, send
     * the user to the splash screen, or load the URL directly.
     */
    override fun initView() {
        rxPermissions = RxPermissions(this)
        QMUIStatusBarHelper.translucent(this)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        window.navigationBarColor = resources.getColor(R.color.transparent)
        // Registered before the connect call below, so the LoadIMListEvent handled by onMsgEvent
        // can reach this instance.
        EventBusUtil.register(this)
        viewModel.initModel()
        appletId = intent?.getStringExtra("applet_id")
        url = intent.getStringExtra("url")
        url?.let {
            // Keeps the query of the incoming URL. handleAppletInfo appends it to the server URL
            // only when url is empty at that point.
            urlQuery = RouterDispatchUtil.getQuery(it)
        }
        appletIconHead = intent?.getStringExtra("icon_head_url")
        appletId = intent?.getStringExtra("applet_id")
        appletName = intent?.getStringExtra("applet_name")
        //系统调用注册后，应用外链
        val scheme = intent?.scheme
        if (!scheme.isNullOrEmpty()) {
            val data = intent?.data
            println("scheme:$scheme")
            if (data != null) {
                urlQuery = RouterDispatchUtil.getQuery(data.toString())
                val scanParams = UrlUtils.urlSplit(data.toString())
                url = scanParams?.get("url")//网页
                appletIconHead = UrlUtils.urlSplit(data.toString())?.get("iconheader")//应用头像
                appletName = UrlUtils.urlSplit(data.toString())?.get("title")//应用名称
                appletId = data.path?.substring(1)//应用id
                // Without a stored user name the user goes to the splash screen and this activity
                // closes. If logged in but not connected, a waiting dialog shows until onMsgEvent
                // loads the applet.
                if (!TextUtils.isEmpty(UserSp.getInstance().userName)) {
                    if (SRSClientHelper.getInstance().isConnect) {
                        loadApplet()
                    } else {
                        WaitDialog.show(this, "登录中...")
                        SRSClientHelper.getInstance().connect()
                    }
                } else {
                    IntentUtils.getInstance().toActivity(this, SplashActivity::class.java)
                    finish()
                }
            }
        } else {
            // Regular launch. With an applet id the info is fetched from the server. Without one
            // the intent URL is loaded directly, and share info is built from the extras with
            // empty info and picUrl.
            when {
                !appletId.isNullOrEmpty() -> {
                    loadApplet()
                }
                else -> {
                    shareInfoWeb = AppletInfoWeb()
                    shareInfoWeb?.let {
                        it.iconHead = appletIconHead
                        it.info = ""
                        it.appPid = appletId
                        it.appUrl = url
                        it.title = appletName
                        it.picUrl = ""
                        doLoad()
                    }
                }
            }
        }
        // doLoad runs synchronously in the branch without an id and may fill appletId from the URL
        // before this check.
        if(!appletId.isNullOrEmpty()){
            LogEventManager.appletOpen(appletId,openType)
        }
    }


    /**
     * Clears history, detaches and destroys the current WebView, then fetches the info again,
     * which creates a new one in doLoad. url is already set, so handleAppletInfo compares hosts
     * and does not append urlQuery a second time.
     */
    fun reLoad() {
        webView?.let {
            it.clearHistory()
            viewDataBinding?.llWeb?.removeAllViews()
            it.destroy()
        }
        loadApplet()
    }


    //加载小应用
    private fun loadApplet() {
        // Every load that has an applet id goes through the server fetch, which ends in doLoad.
        getAppletInfo()
    }

    /**
     * Creates and configures a new WebView and puts it in the container. The JS interface is added
     * before loadUrl so the first page can see it. The page stays hidden behind the loading
     * overlay until onPageFinished.
     */
    private fun doLoad() {
        viewDataBinding.progressBar.max = 100
        viewDataBinding.progressBar.progressDrawable = resources.getDrawable(R.drawable.color_progressbar)
        LogUtils.e("网页链接  $url ")
        webView = X5WebView(this, null)
        initSetting()
        viewDataBinding.llWeb.addView(webView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        appletJsInterface()
        webView!!.loadUrl(url)
        webViewJs()
        // Runs after appletJsInterface, so in that case the interface above received the earlier
        // value of appletId, which may be "".
        if (appletId.isNullOrEmpty()) {
            appletId = UrlUtils.getAppletId(url ?: "")
        }
        // onPageFinished swaps these two visibilities back when the first page finishes.
        viewDataBinding.llWeb.visibility = View.GONE
        viewDataBinding.appletLoadingFl.visibility = View.VISIBLE
        viewDataBinding.appletNameTv.text = appletName ?: ""
        GlideUtils.loadImageView(this, appletIconHead, viewDataBinding.appletIconIv)
        showAppletUI()
        // Tapping the QR overlay hides it; a long press on the image opens the forward/save menu.
        viewDataBinding?.qrCodeBgFl?.setOnClickListener { viewDataBinding?.qrCodeBgFl?.visibility = View.GONE }
        viewDataBinding?.qrCodIv?.setOnLongClickListener {
            showLongClickOption()
            true
        }
    }


    /**
     * 长按分享或保存二维码图片
     */
    private fun showLongClickOption() {
        // The target file path is read from the image view's tag, or "" if none is set. Both
        // choices hide the QR overlay afterwards.
        val items = arrayOf("转发", "保存图片")
        BottomMenu.show(this, items) { _, index ->
            val path: String = viewDataBinding?.qrCodIv?.tag?.toString() ?: ""
            when (index) {
                0 -> {//转发
                    shareQrImage(path)
                }
                1 -> {//保存图片
                    ImageUtils.save(
                        qrBitmap, path,
                        Bitmap.CompressFormat.JPEG
                    )
                }
            }
            viewDataBinding?.qrCodeBgFl?.visibility = View.GONE
        }
    }

    /**
     * Bitmap that both long-press actions write as JPEG to the tag path.
     */
    var qrBitmap: Bitmap? = null

    private fun shareQrImage(path: String) {
        ImageUtils.save(
            qrBitmap, path,
            Bitmap.CompressFormat.JPEG
        )
        val params = ShareMsgParams.ShareMsgParamsBuilder.newShareMsgParams()
            .withAction(Intent.ACTION_SEND)
            .withType("image/*")
            .withText("[图片]").withIsFile(true)
            .withMsgType(0).withPath(path).build()
        val bundle = Bundle()
        val shareList: ArrayList<ShareMsgParams> = ForwardUtils.getShareList(
            params
        )
        bundle.putParcelableArrayList("share_msg_params", shareList)
        IntentUtils.getInstance().toPathActivity("/share/Share", bundle)
    }

    /**
     * The status bar is made translucent in initView, so the title-bar capsule gets a top margin
     * equal to the status bar height to sit below it.
     */
    private fun showAppletUI() {
        viewDataBinding?.appletTitleBarRight?.visibility = View.VISIBLE
        var params: RelativeLayout.LayoutParams? =
            viewDataBinding!!.appletTitleBarRight.layoutParams as RelativeLayout.LayoutParams
        params?.topMargin = ScreenUtil.getStatusBarHeight()
        viewDataBinding!!.appletTitleBarRight.layoutParams = params
        viewDataBinding?.appletTitleBarRight?.findViewById<ImageView>(R.id.applet_close)?.setOnClickListener { finish() }
        viewDataBinding?.appletTitleBarRight?.findViewById<ImageView>(R.id.applet_more)?.setOnClickListener {
            val items = arrayOf("刷新", "分享")
            // Index 0 reloads the applet; index 1 shares the current shareInfoWeb as an applet
            // share.
            BottomMenu.show(this, items) { _, index ->
                if (index == 0) {
                    reLoad()
                }else if(index ==1){
                    doShare(shareInfoWeb, true)

                }
            }
        }
        viewDataBinding?.backLl?.setOnClickListener {
            // Steps back through the page history first and closes the activity only when no
            // history remains.
            if (webView!!.canGoBack()) {
                webView!!.goBack()
            } else {
                finish()
            }
        }
    }

    //获取小应用的信息
    private fun getAppletInfo() {
        // Requests info for a one-element id list; a null id is sent as "". The loading dialog is
        // dismissed on both success and error.
        WaitDialog.show(this, "小应用加载中...")
        val ids = ArrayList<String>()
        ids.add(appletId ?: "")
        viewModel.getAppletInfo(ids, object : StringNetCallBack<String>() {
            override fun response(bean: String) {
                WaitDialog.dismiss()
                val res = GsonUtils.fromLocalJson(bean, AppletInfoNet::class.java)
                // Only a parsed response with code 0 is handled. Otherwise the server message is
                // shown, which is null if parsing failed.
                if (res != null && res.code == 0) {
                    handleAppletInfo(res.value)
                } else {
                    ToastUtil.show(res?.message)
                }
            }

            override fun onError(e: String?) {
                WaitDialog.dismiss()
                ToastUtil.show(e ?: "获取应用信息出错！")
            }
        })
    }

    /**
     * Takes the last entry whose appid matches appletId, ignoring case. If none matches, curInfo
     * is null and the icon, name and share info become null.
     */
    private fun handleAppletInfo(value: List<AppletInfoNet.ValueBean>) {
        var curInfo: AppletInfoNet.ValueBean? = null
        value.forEach {
            if (it.appid.equals(appletId, true)) {
                curInfo = it
            }
        }

        appletIconHead = curInfo?.avatar
        appletName = curInfo?.appName

        GlideUtils.loadImageView(this, appletIconHead, viewDataBinding.appletIconIv)
        viewDataBinding?.appletNameTv?.text = appletName
        //维护缓存的分享信息
        saveShareInfo(curInfo)
        if (url.isNullOrEmpty()) {
            url = curInfo?.url//小应用地址
            url?.let {
                val symbol = if (it.contains("?")) '&' else '?'
                url = "$it$symbol$urlQuery"
            }
        } else {
            val from = Uri.parse(url)
            val to = Uri.parse(curInfo?.url ?: "")
            val strictHost = parseStrictHost(url)
            if (from.host != to.host || strictHost != to.host || !from.scheme.equals(to.scheme, true)) {
                url = curInfo?.url
            }
        }
        LogUtils.d("handledUrl", "url = $url")
        doLoad()

    }

    /**
     * Returns null for a null link or one that java.net.URI rejects. A null host never equals the
     * server host, so the server URL is used.
     */
    private fun parseStrictHost(link: String?): String? {
        if (link == null) return null
        return try {
            URI(link).host
        } catch (e: URISyntaxException) {
            null
        }
    }

    /**
     * 保存分享的参数
     *
     * @param curInfo
     */
    private fun saveShareInfo(curInfo: AppletInfoNet.ValueBean?) {
        // Replaces any earlier share info. Every field except appPid comes from the server entry
        // and is null when curInfo is null.
        shareInfoWeb = AppletInfoWeb()//分享的应用信息
        shareInfoWeb?.let {
            it.iconHead = curInfo?.avatar
            it.info = curInfo?.desc
            it.appPid = appletId
            it.appUrl = curInfo?.url
            it.title = curInfo?.appName
            it.picUrl = curInfo?.showPic
        }
    }

    /**
     * Icon and title come from the activity's current appletIconHead and appletName, not from the
     * passed share info. The link comes from generateShareScheme, and the message is routed to the
     * share screen as msgType 11.
     */
    fun doShare(shareInfoWeb: AppletInfoWeb?, isApplet: Boolean) {
        LogUtils.d("webUrl", "url = ${webView?.url}  originalUrl = ${webView?.originalUrl}")
        val content =
            IMFileInfoBody.RichTextBean.ContentBean()
        content.let {
            it.appPid = appletId
            it.iconHeader = appletIconHead
            it.title = appletName
            it.info = shareInfoWeb?.info
            it.picUrl = shareInfoWeb?.picUrl
            it.appUrl = generateShareScheme(shareInfoWeb?.params, shareInfoWeb?.appUrl)
            it.iconFooter = ""
            it.tag = "小应用"
            it.route = ""
            it.msgInfo = "小应用"
        }
        val msgContent = MessageDataUtils.generateAppletEtr(
            content,
            10
        )
        val params =
            ShareMsgParams.ShareMsgParamsBuilder.newShareMsgParams()
                .withMsgType(11)
                .withMsgContent(msgContent).withText("[小应用]${shareInfoWeb?.info}")
                .withAppletShare(isApplet)
                .build()
        val bundle = Bundle()
        val shareList: ArrayList<ShareMsgParams> = ForwardUtils.getShareList(
            params
        )
        bundle.putParcelableArrayList("share_msg_params", shareList)
        IntentUtils.getInstance().toPathActivity("/share/Share", bundle)
    }


    /**
     * 链接拼接合适参数，用于跳转
     *
     * @param shareKVParams 跳转参数
     * @param appUrl        跳转地址
     */
    fun generateShareScheme(
        shareKVParams: Map<String, String>?,
        appUrl: String?
    ): String? {
        var api = appUrl
        if (appUrl.isNullOrEmpty()) {
            api = "https://" + RouterPath.outerHostList[0] + "/miniapp?appId=" + appletId
            if (shareKVParams != null) {
                var params = ""
                for ((key, value) in shareKVParams) {
                    params += "&$key=$value"
                }
                api += params
            }
        }
        return api
    }


    /**
     * Fires for any LoadIMListEvent while registered, not only after the deep-link connect, and
     * reloads the applet each time.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMsgEvent(event: LoadIMListEvent?) {
        WaitDialog.dismiss()
        loadApplet()
    }

    /**
     * Being sticky, the last posted DynamicEvent is delivered as soon as this activity registers,
     * so code can be set before any new post.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(event: DynamicEvent) {
        code = event.passcode
    }

    /**
     * An empty roomId means the user backed out of the share screen. The page gets code 0 with an
     * empty object in either case, and only the message differs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ShareSendEvent) {
        AppletInterface.commonCallback(
            webView!!,
            callbackKey,
            0,
            Any(),
            if (event.roomId.isNullOrEmpty()) "分享取消" else "分享已发送"
        )
    }

    /**
     * Room type "p" reports a group target to the page. Other room types only call
     * IDUtils.getUserAreaAndNumId, and the page is not called back.
     */
    private fun shareCallback(event: ShareSendEvent) {
        if (event.roomType == "p") {
            //群聊信息
            val shareResult = ShareResult()
            shareResult.targetId = event.roomId
            shareResult.targetType = "group"
            AppletInterface.commonCallback(
                webView!!,
                callbackKey,
                0,
                listOf(shareResult),
                "分享已发送"
            )
        } else {
            IDUtils.getUserAreaAndNumId(event.roomId)
        }
    }


    /**
     * Detaches the WebView from the layout before the activity closes; destroying it is left to
     * onDestroy.
     */
    override fun finish() {
        webView?.let {
            it.clearHistory()
            viewDataBinding?.llWeb?.removeAllViews()
        }
        super.finish()
    }

    /**
     * Destroys the WebView before the base teardown, then stops EventBus delivery.
     */
    override fun onDestroy() {
        webView?.destroy()
        super.onDestroy()
        EventBusUtil.unregister(this)
    }

    /**
     * Installs the progress, navigation, request-interception and download handlers; doLoad calls
     * it right after loadUrl.
     */
    private fun webViewJs() {
        webChromeClient = object : WebChromeClient() {
            //自定义webview进度条样式
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // The bar tracks progress below 100 and is hidden at 100.
                if (newProgress < 100) {
                    viewDataBinding.progressBar.progress = newProgress
                } else {
                    viewDataBinding.progressBar.visibility = View.GONE
                }
            }
        }

        webView!!.webChromeClient = webChromeClient

        webView!!.webViewClient =
            object : WebViewClient() {
                // Checks run in this order: router scheme interception, then tel/smsto, then
                // mailto, then the app's own miniapp and route schemes. Returning true stops the
                // WebView from loading the URL; returning false lets it load in place.
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    if (RouterDispatchUtil.interceptUrlScheme(url)) {
                        return true
                    }
                    if ((url.startsWith("tel:") || url.startsWith("smsto:"))) {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        startActivity(intent)
                        return true
                    } else if (url.startsWith("mailto:")) {
                        // The to and cc fields are each passed as single-element arrays.
                        val mailTo: MailTo = MailTo.parse(url)
                        ThirdSystemApiUtil.sendEmail(
                            this@AppletActivity,
                            arrayOf(mailTo.to),
                            arrayOf(mailTo.cc),
                            mailTo.subject,
                            mailTo.body
                        )
                        return true
                    } else if (url.startsWith("daqun://miniapp") || url.startsWith("daqun://route")) {
                        //小程序回跳到chat
                        IntentUtils.getInstance().toActionActivity(this@AppletActivity, url)
                        return true
                    }
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                        super.shouldOverrideUrlLoading(view, url)
                    }
                    return false
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    // Delegates to the base class; the scheme handling above exists only in the
                    // String overload.
                    return super.shouldOverrideUrlLoading(view, request)
                }

                // 处理自定义图片协议的加载
                override fun shouldInterceptRequest(
                    view: WebView?,
                    request: WebResourceRequest
                ): WebResourceResponse? {
                    // Custom image-scheme URLs are served from local files by detailUrl; a null
                    // result lets the request load normally.
                    Log.i("url---->", request.url.toString())
                    return detailUrl(request.url.toString())
                }

                override fun shouldInterceptRequest(
                    view: WebView?,
                    url: String?
                ): WebResourceResponse? {
                    // The String overload never intercepts anything.
                    return null
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    LogUtils.d("pageFinish", "pageStart")
                }

                // Runs for every finished page, not only the first one, so the config and
                // initCallback are sent again after each navigation.
                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    WaitDialog.dismiss()
                    LogUtils.d("pageFinish", "onPageFinished")
                    val title = view.title
                    if (!TextUtils.isEmpty(title)) {
                        // Example: a 20-character title shows its first 16 characters followed by
                        // "...".
                        if (title.length > 16) {
                            viewDataBinding.appletTitleTv.text = if (TextUtils.isEmpty(title)) "" else title.substring(0, 16) + "..."
                        } else {
                            viewDataBinding.appletTitleTv.text = if (TextUtils.isEmpty(title)) "" else title
                        }
                    }
                    viewDataBinding.llWeb.visibility = View.VISIBLE
                    viewDataBinding.appletLoadingFl.visibility = View.GONE
                    LogUtils.d("pageFinish", "开始调用js initPage")
                    injectConfig()
                    AppletInterface.initCallback(webView)

                }


            }
        // Downloads are not handled in the WebView; the URL is handed to an external app through a
        // browsable ACTION_VIEW intent.
        webView!!.setDownloadListener(object : DownloadListener {
            override fun onDownloadStart(
                url: String?,
                userAgent: String?,
                contentDisposition: String?,
                mimetype: String?,
                contentLength: Long
            ) {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                intent.data = Uri.parse(url)
                startActivity(intent)
            }
        })
    }


    /**
     * 处理自定义图片协议的加载
     */
    private fun detailUrl(url: String): WebResourceResponse? {
        if (url.startsWith("daqunappletscheme://daqunapplethost")) {
            val path: Any? = UriUtils.getValueByName(url, "path")
            Log.i("url---->path", path.toString())
            val filePath: Any? = CacheMemoryStaticUtils.get(path.toString())
            if (filePath !is String || !File(filePath).exists()) return null
            return WebResourceResponse(
                FileUtils.getMIMEType(File(filePath)),
                "UTF-8",
                FileInputStream(filePath)
            )
        }
        return null
    }

    /**
     * Exposes an AppletInterface that wraps this activity's AppletJsInterface under jsObjectName.
     * appletId is read once here, as it stands at this point.
     */
    private fun appletJsInterface() {
        webView!!.addJavascriptInterface(
            AppletInterface(
                appletId ?: "",
                webView!!,
                AppletJsInterface(this)),
            jsObjectName
        )
    }


    /**
     * 获取应用配置信息并注入到H5
     */
    private fun injectConfig() {
        // Writes the same client, system and appversion values to two globals. The second assumes
        // window.DAQUNAPP exists, which is the bridge object added under jsObjectName. The values
        // are placed inside single-quoted JS string literals.
        val appletInjectConfig =
            AppletInjectConfig()
        var js =
            "window.DAQUNAPPCONFIG = { client: '" + appletInjectConfig.client + "' ," + "system: '" + appletInjectConfig.system + "'," + " appversion: '" + appletInjectConfig.appversion + "'}"
        webView!!.evaluateJavascript(js, ValueCallback<String> {
        })
        js = "window.DAQUNAPP.config = { client: '" + appletInjectConfig.client + "' ," + "system: '" + appletInjectConfig.system + "'," + " appversion: '" + appletInjectConfig.appversion + "'}"
        webView!!.evaluateJavascript(js, ValueCallback<String> {
        })
    }

    /**
     * Logs the evaluated script under callbackName when the evaluation returns.
     */
    private fun commonEvaluate(js: String, callbackName: String) {
        webView!!.evaluateJavascript(
            js,

            ValueCallback<String> {
                LogUtils.d(callbackName, "js $js")
            })
    }

    /**
     * 修改系统statusBar色值
     *
     * @param color
     */
    fun setStatusBarColor(color: Int) {
        // Posted to the UI thread so callers on other threads can use it; the color is applied
        // only on API 21 and above.
        runOnUiThread(Runnable {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.statusBarColor = color
            }
        })
    }

    //从相册选择图片
    private fun choosePicture(maxSize: Int, isCompress: Boolean, isOriginal: Boolean) {
        // Opens the gallery for up to maxSize images with GIFs allowed. The result comes back to
        // onActivityResult under PictureConfig.CHOOSE_REQUEST.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage()).imageEngine(
                GlideEngine.createGlideEngine()
            )
            .imageSpanCount(4)
            .maxSelectNum(maxSize)
            .queryMaxFileSize(100F)
            .isGif(true)
            .isCompress(isCompress)
            .isOriginalImageControl(isOriginal)
            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            .forResult(PictureConfig.CHOOSE_REQUEST)
    }

    //拍照
    private fun openCamera(isCompress: Boolean) {
        // Takes one photo with compression quality 60 when compression is on; the result uses the
        // same CHOOSE_REQUEST code as the gallery.
        PictureSelector.create(this)
            .openCamera(PictureMimeType.ofImage())
            .isCompress(isCompress)
            .compressQuality(60)
            .imageEngine(GlideEngine.createGlideEngine())
            .forResult(PictureConfig.CHOOSE_REQUEST)
    }

    /**
     * Back steps through the page history if possible. Otherwise finish() is called and the key
     * still goes to super.onKeyDown.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // 返回处理
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webView != null && webView!!.canGoBack()) {
                webView!!.goBack()
                return true
            } else {
                finish()
            }
        }

        return super.onKeyDown(keyCode, event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: QRCodeEvent) {
        val qrResult = event.qrResult
        // Only scans that asked for a result are sent to the page, matching the shouldNotHandle
        // flag set in doScanQrCode.
        if (scanQrCodeParams?.needResult == 1) {
            AppletInterface.commonCallback(
                webView!!,
                callbackKey,
                0,
                qrResult,
                ""
            )
        }

    }

    /**
     * Handles picker results from choosePicture and openCamera, and ignores other requests and
     * cancelled results.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == Activity.RESULT_OK) {
            WaitDialog.show(this, "图片处理中...")
            // The files are processed off the main thread; the dialog is dismissed through
            // runOnUiThread once the loop ends.
            GlobalScope.launch {
                val selectList = PictureSelector.obtainMultipleResult(data)
                LogUtils.d("picsmodes", Gson().toJson(selectList))
                var tempFileList: ArrayList<TempFile> = ArrayList()
                FileUtils.handleSelectedPics(selectList, this@AppletActivity)
                for (localMedia in selectList) {
                    // Path precedence: realPath, then androidQToPath on Android Q and above, then
                    // path if still empty. A crop path overrides these, then a compressed path,
                    // then the original path converted to a File. Later rules override earlier
                    // ones.
                    var path = localMedia.realPath
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                        if (localMedia.androidQToPath != null) {
                            path = localMedia.androidQToPath
                        }
                    if (TextUtils.isEmpty(path)) {
                        path = localMedia.path
                    }
                    if (!localMedia.cutPath.isNullOrEmpty()) {
                        path = localMedia.cutPath
                    }
                    LogUtils.e("获取到图片$path")
                    if (localMedia.isCompressed) {
                        if (!localMedia.compressPath.isNullOrEmpty()) {
                            path = localMedia.compressPath
                        }
                    }
                    if (localMedia.isOriginal) {
                        if (!localMedia.originalPath.isNullOrEmpty()) {
                            val file: File? = com.blankj.utilcode.util.UriUtils.uri2File(
                                if (PictureMimeType
                                        .isContent(localMedia.originalPath)
                                )
                                    Uri.parse(localMedia.originalPath)
                                else
                                    Uri.fromFile(File(localMedia.originalPath))
                            )
                            path = file?.absolutePath
                        }
                    }

                    // Entries without a path or with a missing file are dropped; the page is
                    // called back only if at least one file remains.
                    if (!path.isNullOrEmpty()) {
                        val file = File(path)
                        if (file.exists()) {
                            LogUtils.e("返回图片地址： $path")
                            val tempFile = TempFile()
                            tempFile.path = viewModel.getImagePostUrl(path)
                            tempFile.size = file.length()
                            tempFileList.add(tempFile)
                        }
                    }
                }
                if (tempFileList.isNotEmpty()) {
                    AppletInterface.commonCallback(
                        webView!!,
                        callbackKey,
                        0,
                        tempFileList,
                        ""
                    )
                    LogUtils.d("picFiles", Gson().toJson(tempFileList))
                }
                runOnUiThread {
                    WaitDialog.dismiss()
                }
                // Cleared after every handled pick, whether or not any file was returned.
                chooseImageParams = null
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Runs on each new WebView before it is attached. JavaScript and DOM storage are on, pages are
     * fetched with LOAD_NO_CACHE, and mixed content uses compatibility mode.
     */
    fun initSetting() {
        //是否允许JS弹框
        webView!!.settings.javaScriptCanOpenWindowsAutomatically = false
        val webSettings = webView!!.settings
        webSettings.allowFileAccess = true
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        webSettings.setSupportZoom(true)
        webSettings.builtInZoomControls = true
        webSettings.useWideViewPort = true
        webSettings.setSupportMultipleWindows(false)
        webSettings.mixedContentMode = android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        webSettings.loadWithOverviewMode = true
        webSettings.setAppCacheEnabled(true)
        webSettings.javaScriptEnabled = true
        webSettings.setGeolocationEnabled(true)
        webSettings.savePassword = false
        webSettings.saveFormData = false
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        webSettings.databasePath = this.getDir("databases", Context.MODE_PRIVATE).path
        webSettings.setGeolocationDatabasePath(this.getDir("geolocation", Context.MODE_PRIVATE).path)
        webSettings.pluginState = WebSettings.PluginState.ON_DEMAND
        webSettings.setAppCacheEnabled(true)
        webSettings.domStorageEnabled = true
        webSettings.setAppCacheMaxSize((1024 * 1024 * 8).toLong())
        webSettings.setAppCachePath(this.cacheDir.absolutePath)
    }

    /**
     * Query of the launch URL, appended to the server URL in handleAppletInfo; empty if none was
     * found.
     */
    var urlQuery: String = ""
    /**
     * Set in initView; being lateinit, reading it before then throws.
     */
    internal lateinit var rxPermissions: RxPermissions
    val TAG = AppletActivity::class.java.simpleName
    /**
     * Passcode taken from the sticky DynamicEvent.
     */
    var code: String = ""

    /**
     * Barcode decoding is on only if scanType contains "barCode", and the album button is hidden
     * for camera-only scans. Navigation is posted to the UI thread so callers on other threads can
     * use it.
     */
    fun doScanQrCode(params: ScanQrCodeParams, callbackKey: String) {
        this.scanQrCodeParams = params
        this.callbackKey = callbackKey
        val bundle = Bundle()
        val config = ZxingConfig()
        config.decodeBarCode = params.scanType.contains("barCode")
        config.showAlbum = !params.isOnlyFromCamera
        config.showbottomLayout = false
        bundle.putSerializable("zxingConfig", config)
        // True when the page wants the scan result, which then arrives through
        // onEvent(QRCodeEvent).
        bundle.putBoolean("shouldNotHandle", params.needResult == 1)
        runOnUiThread {
            IntentUtils.getInstance().toPathActivity(RouterPath.SCAN_QRCODE, bundle)
        }

    }

    fun doChooseImage(params: ChooseImageParams, callbackKey: String) {
        // A source not listed in sourceType gets an empty label for SelectPhotoBottom.
        val openCamera = if (params.sourceType.contains("camera")) "拍照" else ""
        val choosePhoto = if (params.sourceType.contains("album")) "相册" else ""
        val selectPhotoBottom = SelectPhotoBottom(
            this@AppletActivity,
            R.style.AppBottomSheetDialogTheme,
            choosePhoto,
            openCamera
        )
        selectPhotoBottom.show()
        // The params and key are stored after the sheet is shown but before the user can choose.
        // The album uses count and both size flags, while the camera uses only the "compressed"
        // flag.
        chooseImageParams = params
        this.callbackKey = callbackKey
        //选择图片后的回调
        selectPhotoBottom.setClickCallback(object : SelectPhotoBottom.ClickCallback {

            override fun albumPick() {
                choosePicture(
                    params.count,
                    params.sizeType.contains("compressed"),
                    params.sizeType.contains("original")
                )
            }

            override fun takePhoto() {
                openCamera(params.sizeType.contains("compressed"))
            }

        })
    }

}
