/*
 * Runnable whose only action is closing the shared WaitDialog.
 */
package com.example.messagemoudle.utils

import com.kongzue.dialog.v3.WaitDialog

object ReqSendMsg2GroupDismiss : Runnable {
    override fun run() {
        WaitDialog.dismiss()
    }

}
