/*
 * Asks for storage and camera permissions, then opens the capture screen with the bundle using
 * request code 10086. If permission is refused, it shows a toast.
 */
package com.example.webmoudle.web.ui

import android.Manifest
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.zenrelio.wisdomchat.base.adapter.utlis.ToastUtil

class ScanQrCodeRunnable(val activity: AppletActivity, val bundle: Bundle) : Runnable {

    override fun run() {
        // When rxPermissions is null, the whole chain is skipped: no screen opens and no toast
        // appears.
        activity.rxPermissions?.request(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA
        )?.subscribe { granted: Boolean ->
            if (granted) {
                ARouter.getInstance().build("/capture/Capture")
                    .with(bundle)
                    .navigation(activity, 10086)
            } else {
                ToastUtil.show("相机权限拒绝")
            }
        }
    }
}
