/*
 * Closes the wait dialog when it is posted, with no arguments or state.
 */
package com.example.webmoudle.web.ui

import com.kongzue.dialog.v3.WaitDialog

internal object DismissWaitDialogRunnable : Runnable {
    override fun run() {
        WaitDialog.dismiss()
    }
}
