/*
 * Implements the ConfigCallback bridge, so calls from an applet web page act on the hosting
 * AppletActivity. Most methods either hand work to activity helpers, such as sharing, picking
 * images and scanning, or change the native title bar views on the UI thread. The share methods
 * build ShareMsgParams, put them in a bundle under "share_msg_params" and open the "/share/Share"
 * route. Results go back to the page through AppletInterface.commonCallback: code 0 with a value
 * on success, or an error code with a message. Several methods write the page's callback key into
 * activity.callbackKey, which is shared state that each later call replaces.
 */
package com.example.webmoudle.web.ui

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.View
import com.zenrelio.wisdomchat.base.adapter.base.BaseApplication
import com.zenrelio.wisdomchat.base.adapter.bean.IMFileInfoBody
import com.zenrelio.wisdomchat.base.adapter.bean.ShareMsgParams
import com.zenrelio.wisdomchat.base.adapter.callBack.StringNetCallBack
import com.zenrelio.wisdomchat.base.adapter.constant.RouterPath
import com.zenrelio.wisdomchat.base.adapter.logpoint.UUIDUtils
import com.zenrelio.wisdomchat.base.adapter.sp.TicketSp
import com.zenrelio.wisdomchat.base.adapter.utlis.CommonUtil
import com.zenrelio.wisdomchat.base.adapter.utlis.DensityUtil
import com.zenrelio.wisdomchat.base.adapter.utlis.ForwardUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.GsonUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.oss.FilePathUtils
import com.blankj.utilcode.util.ImageUtils
import com.example.messagemoudle.utils.IntentUtils
import com.example.messagemoudle.utils.MessageDataUtils
import com.example.messagemoudle.utils.qmuiutils.utils.QMUIStatusBarHelper
import com.example.webmoudle.web.entity.AppletInfoWeb
import com.example.webmoudle.web.entity.ChooseImageParams
import com.example.webmoudle.web.entity.CreateQrCodeParams
import com.example.webmoudle.web.entity.GetCodeRes
import com.example.webmoudle.web.entity.NavigationBarStyleInfo
import com.example.webmoudle.web.entity.NavigationBarStyleTypeInfo
import com.example.webmoudle.web.entity.ScanQrCodeParams
import com.example.webmoudle.web.entity.ShareImageParams
import com.example.webmoudle.web.entity.ShareMiniParam
import com.example.webmoudle.web.jsinter.AppletInterface
import com.example.webmoudle.web.jsinter.ConfigCallback
import com.example.webmoudle.web.utils.ColorParseUtils
import com.example.webmoudle.web.utils.QrCodeUtils
import com.example.webmoudle.web.viewmodel.WebModel
import com.google.gson.Gson
import java.io.File
import java.io.IOException

class AppletJsInterface(private val activity: AppletActivity) : ConfigCallback {
    /**
     * Resolves both paths canonically and checks that the target starts with the base plus a
     * separator. For base "/d/dl", "a.jpeg" gives "/d/dl/a.jpeg" and returns true, while
     * "../a.jpeg" gives "/d/a.jpeg" and returns false. The separator also keeps a sibling such as
     * "/d/dl2" from matching. Any IOException counts as outside.
     */
    private fun isInsideFolder(baseDir: String?, name: String): Boolean {
        return try {
            val base = File(baseDir.toString()).canonicalFile
            val target = File(base, name).canonicalFile
            target.path.startsWith(base.path + File.separator)
        } catch (e: IOException) {
            false
        }
    }
    /**
     * The key is stored on the activity before the share starts, so the share can later be matched
     * to this page request.
     */
    override fun shareApplet(shareInfo: AppletInfoWeb, callbackKeyApplet: String?) {

        activity.callbackKey = callbackKeyApplet
        activity.doShare(shareInfo, true)
    }

    /**
     * Only the "custom" style has an effect; any other value leaves the native bar exactly as it
     * is.
     */
    override fun barStyleType(info: NavigationBarStyleTypeInfo) {

        when (info.navigationStyle) {
            // "custom" hides the native title bar so the page draws its own
            "custom" ->
                activity.runOnUiThread {
                    activity.viewDataBinding?.appletTitleTv?.visibility = View.GONE
                    activity.viewDataBinding?.titleBarBg?.visibility = View.GONE
                    activity.viewDataBinding?.backLl?.visibility = View.GONE
                    QMUIStatusBarHelper.setStatusBarLightMode(activity)
                }
            else -> {
            }

        }
    }

    override fun setStatusBar(color: String) {

        activity.setStatusBarColor(ColorParseUtils.safeParse(color))

    }

    /**
     * Each field is applied only when it is non-empty, so a partial style update keeps the other
     * settings. It runs on the UI thread because it changes views.
     */
    override fun setNavigationBarStyle(info: NavigationBarStyleInfo) {
        activity.runOnUiThread {
            val binding = activity.viewDataBinding

            val barTextColor = info.navigationBarTextStyle
            if (!barTextColor.isNullOrEmpty()) {
                binding?.appletTitleTv?.setTextColor(ColorParseUtils.safeParse(barTextColor))
            }
            val barBackColor = info.navigationBarBackgroundColor
            if (!barBackColor.isNullOrEmpty()) {
                binding?.titleBarBg?.setBackgroundColor(ColorParseUtils.safeParse(barBackColor))
            }
            val title = info.navigationBarTitleText
            if (!title.isNullOrEmpty()) {
                binding?.appletTitleTv?.text = title
            }
        }
    }

    override fun chooseImage(info: ChooseImageParams, callbackKey: String) {
        activity.doChooseImage(info, callbackKey)
    }

    override fun scanQRCode(info: ScanQrCodeParams, callbackKey: String) {
        activity.doScanQrCode(info, callbackKey)
    }

    override fun showQrImage(params: CreateQrCodeParams) {
        // With params present, the link comes from the activity's share scheme. Otherwise it is
        // built from the first outer host, the applet id and the page url, which is appended
        // without encoding.
        val url = if (params.params != null) {
            activity.generateShareScheme(params.params, "")
        } else {
            ("https://" + RouterPath.outerHostList[0] + "/miniapp?appId=" + activity.appletId + "&url="
                    + params.url)
        }

        // The applet icon is embedded in the QR code only when the icon view has a drawable. The
        // cast assumes that drawable is a BitmapDrawable.
        val iconBitMap =
            if (activity.viewDataBinding?.appletIconIv?.drawable != null) {
                QrCodeUtils.addBg(
                    (activity.viewDataBinding?.appletIconIv?.drawable as BitmapDrawable).bitmap,
                    4,
                    6f
                )
            } else null
        // Sizes are given in dp and converted to pixels: a 280dp square code, a 40dp border and a
        // 10dp corner radius.
        val qrSize =
            DensityUtil.dip2px(
                BaseApplication.getInstance(),
                280f
            )
        val margin =
            DensityUtil.dip2px(
                BaseApplication.getInstance(),
                40f
            )
        val radius =
            DensityUtil.dip2px(BaseApplication.getInstance(), 10f)
        activity.qrBitmap =
            QrCodeUtils.generateQrCode(url!!, qrSize, qrSize, iconBitMap)
        // Wraps the generated code in a border with rounded corners. The result replaces qrBitmap,
        // and that is the bitmap both shown and saved.
        activity.qrBitmap = QrCodeUtils.addBg(activity.qrBitmap!!, margin, radius.toFloat())
        activity.runOnUiThread {
            activity.viewDataBinding?.qrCodeBgFl?.visibility = View.VISIBLE
            activity.viewDataBinding?.qrCodIv?.setImageBitmap(activity.qrBitmap)
        }
        val downloadDir = FilePathUtils.getAppletDownloadPath()
        val requestedName = params.filename
        // Uses a random UUID when the page gives no name, or when "<name>.jpeg" would resolve
        // outside the download folder.
        val fileName =
            if (requestedName.isNullOrEmpty() || !isInsideFolder(downloadDir, "$requestedName.jpeg"))
                UUIDUtils.generateUUid()
            else requestedName
        val path = downloadDir + "/" + fileName + ".jpeg"
        ImageUtils.save(activity.qrBitmap, path, Bitmap.CompressFormat.JPEG)
        // Keeps the saved file path on the image view, so whatever handles that view can find the
        // JPEG.
        activity.viewDataBinding?.qrCodIv?.tag = path
    }

    /**
     * Turns the image's path, width, height and byte size into IMFileInfoBody JSON. It sends this
     * as message type 2, marked as an applet share.
     */
    override fun shareImage(callbackKeyCalled: String?, params: ShareImageParams) {
        val info = IMFileInfoBody()
        info.image = params.path
        val imageSize = IMFileInfoBody.ImgSize()
        imageSize.w = params.width
        imageSize.h = params.height
        info.imgSize = imageSize
        info.imageSizeByte = params.size


        val imJson = Gson().toJson(info)
        val miniMsgParams = ShareMsgParams.ShareMsgParamsBuilder
            .newShareMsgParams()
            .withMsgType(2)
            .withMsgContent(imJson)
            .withAppletShare(true)
            .build()
        val mBundle = Bundle()
        mBundle.putParcelableArrayList(
            "share_msg_params",
            ForwardUtils.getShareList(miniMsgParams)
        )
        // Set just before navigation, so the activity holds the key while the share screen is
        // open.
        activity.callbackKey = callbackKeyCalled
        IntentUtils.getInstance().toPathActivity(
            "/share/Share", mBundle
        )
    }

    /**
     * Asks for a code using the activity's appletId, or falls back to the page's pid when appletId
     * is null or empty.
     */
    override fun getAppUserInfo(callbackKey: String?, pid: String) {
        val webModel = WebModel<Any>()
        webModel.getCode(
            if (!activity.appletId.isNullOrEmpty()) activity.appletId!! else pid,
            object : StringNetCallBack<String>() {
                override fun response(bean: String?) {
                    val getCodeRes = GsonUtils.fromLocalJson(bean, GetCodeRes::class.java)
                    // Only code 0 counts as success, and it returns the value. Any other code is
                    // passed through to the page together with the server message.
                    if (getCodeRes.code == 0) {
                        AppletInterface.commonCallback(
                            activity.webView!!,
                            callbackKey,
                            0,
                            getCodeRes.value,
                            ""
                        )
                    } else {
                        AppletInterface.commonCallback(
                            activity.webView!!,
                            callbackKey,
                            getCodeRes.code,
                            "",
                            getCodeRes.message
                        )
                    }
                }

                // Network failures are reported with the default error code and the error text.
                override fun onError(e: String?) {
                    AppletInterface.commonCallback(
                        activity.webView!!,
                        callbackKey,
                        AppletInterface.defaultErrorCode,
                        "",
                        e
                    )
                }
            })
    }

    /**
     * The stored ticket is returned only when the activity's current url passes the whitelist
     * check. Otherwise the page gets the default error code and empty data.
     */
    override fun getClientTicket(callbackKey: String?, type: String) {
        val inWhiteList = CommonUtil.isInWhiteList(activity.url)
        if (inWhiteList)
            AppletInterface.commonCallback(
                activity.webView!!,
                callbackKey,
                0,
                TicketSp.getInstance().ticket,
                "debug = ${false} whiteList = $inWhiteList"
            )
        else {
            AppletInterface.commonCallback(
                activity.webView!!,
                callbackKey,
                AppletInterface.defaultErrorCode,
                "",
                "域名不在白名单"
            )
        }

    }

    override fun shareConfig(shareInfo: AppletInfoWeb) {
    }

    /**
     * Builds a rich-text card from the applet's own icon and name plus the page's title, text and
     * action url. These fields are null when the page sends no data.
     */
    override fun shareMiniappMsg(callbackKeyCalled: String?, shareMiniParam: ShareMiniParam) {

        activity.callbackKey = callbackKeyCalled
        val contentBean = IMFileInfoBody.RichTextBean.ContentBean()
        contentBean.iconFooter = activity.appletIconHead
        contentBean.name = shareMiniParam.data?.title
        contentBean.content = shareMiniParam.data?.text
        contentBean.actionUrl = shareMiniParam.data?.actionUrl
        contentBean.titleFooter = activity.appletName

        val miniMsgParams = ShareMsgParams.ShareMsgParamsBuilder
            .newShareMsgParams()
            .withMsgType(14)
            .withMsgContent(
                MessageDataUtils.generateAppletEtr(
                    contentBean,
                    14
                )
            )
            .withText("[" + contentBean.titleFooter + "]" + contentBean.name)
            .build()
        val mBundle = Bundle()
        mBundle.putParcelableArrayList(
            "share_msg_params",
            ForwardUtils.getShareList(miniMsgParams)
        )
        IntentUtils.getInstance().toPathActivity(
            "/share/Share", mBundle
        )
    }
}
