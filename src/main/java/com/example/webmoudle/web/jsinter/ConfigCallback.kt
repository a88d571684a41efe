/*
 * Defines the host-side operations that AppletInterface hands parsed page requests to: user info,
 * QR codes, image picking, sharing, scanning, bar styling and ticket retrieval. Methods with a
 * callback parameter receive the page's callback key. A reply through
 * AppletInterface.commonCallback must carry that key to reach the right pending call.
 */
package com.example.webmoudle.web.jsinter

import com.example.webmoudle.web.entity.AppletInfoWeb
import com.example.webmoudle.web.entity.ChooseImageParams
import com.example.webmoudle.web.entity.CreateQrCodeParams
import com.example.webmoudle.web.entity.NavigationBarStyleInfo
import com.example.webmoudle.web.entity.NavigationBarStyleTypeInfo
import com.example.webmoudle.web.entity.ScanQrCodeParams
import com.example.webmoudle.web.entity.ShareImageParams
import com.example.webmoudle.web.entity.ShareMiniParam

/**
 * chooseImage and scanQRCode get a non-null key, since AppletInterface replaces null with an empty
 * string. The style, status bar and shareConfig methods receive no key.
 */
interface ConfigCallback {
    /**
     * 获取用户信息
     */
    fun getAppUserInfo(callback: String?, pid: String)

    /**
     * 显示二维码
     */
    fun showQrImage(params: CreateQrCodeParams)

    /**
     * 选择图片
     */
    fun chooseImage(params: ChooseImageParams, callback: String)

    /**
     * 分享小程序
     */
    fun shareApplet(appletInfo: AppletInfoWeb, callback: String?)

    /**
     * 注册分享
     */
    fun shareConfig(appletInfo: AppletInfoWeb)

    /**
     * 扫码
     */
    fun scanQRCode(params: ScanQrCodeParams, callback: String)

    /**
     * 设置导航栏样式
     */
    fun setNavigationBarStyle(style: NavigationBarStyleInfo)

    /**
     * 设置状态栏颜色
     */
    fun setStatusBar( color: String)


    /**
     * 设置导航栏样式类型
     */
    fun barStyleType(barStyleType: NavigationBarStyleTypeInfo)

    /**
     * 分享图片
     */
    fun shareImage(callback: String?, params: ShareImageParams)

    /**
     * 分享消息
     */
    fun shareMiniappMsg(callback: String?, shareMiniParam: ShareMiniParam)

    /**
     * 获取ticket
     */
    fun getClientTicket(callback: String?, type: String)


}
