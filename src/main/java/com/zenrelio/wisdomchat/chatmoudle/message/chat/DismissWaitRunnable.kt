/*
 * Closes the WaitDialog when run.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.chat

import com.kongzue.dialog.v3.WaitDialog

/**
 *  Description : 关闭等待弹框
 */
object DismissWaitRunnable : Runnable {
    override fun run() {
        WaitDialog.dismiss()
    }
}
