package com.zenrelio.wisdomchat.chatmoudle.message.message

import com.alibaba.android.arouter.facade.annotation.Route
import com.zenrelio.wisdomchat.base.adapter.router.RouterActivityBasePath
import com.example.messagemoudle.utils.QrCodeUtils
import com.google.zxing.client.android.CaptureScanActivity

/**
 * 扫一扫: 扫码库读出的码交给 QrCodeUtils.qrCodeJump, 带上调用方放进来的 "shouldNotHandle" 和 "homeScan";
 * 桌面小部件按类名 com.google.zxing.client.android.CaptureScanActivity 打开的也是这里(清单里的 activity-alias)
 */
@Route(path = RouterActivityBasePath.Main.PAGE_SCAN)
class ScanActivity : CaptureScanActivity() {

    override fun handleDecode(text: String) {
        QrCodeUtils.qrCodeJump(
            this, text, true, intent.getBooleanExtra("shouldNotHandle", false),
            intent.getBooleanExtra("homeScan", false)
        )
        // 桌面小部件的扫一扫(appWidget=1)时消息页未必开着: 不是链接的码(Web 平台登录码)由这里去扫码登录
        if (intent.getIntExtra("appWidget", 0) == 1 && !text.startsWith("http://") && !text.startsWith("https://")) {
            MessageViewModel().apply { initModel() }.qrcodeLogin(this, text)
        }
        super.handleDecode(text)
    }
}
