package com.zenrelio.wisdomchat.chatmoudle.message.message

import com.alibaba.android.arouter.facade.annotation.Route
import com.zenrelio.wisdomchat.base.adapter.router.RouterActivityBasePath
import com.example.messagemoudle.utils.QrCodeUtils
import com.google.zxing.client.android.CaptureScanActivity

/**
 * 扫一扫: 扫码库读出的码交给 QrCodeUtils.qrCodeJump, 带上调用方放进来的 "shouldNotHandle" 和 "homeScan"
 */
@Route(path = RouterActivityBasePath.Main.PAGE_SCAN)
class ScanActivity : CaptureScanActivity() {

    override fun handleDecode(text: String) {
        QrCodeUtils.qrCodeJump(
            this, text, true, intent.getBooleanExtra("shouldNotHandle", false),
            intent.getBooleanExtra("homeScan", false)
        )
        super.handleDecode(text)
    }
}
