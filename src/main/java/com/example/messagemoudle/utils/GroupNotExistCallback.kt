/*
 * Runnable that toasts that the group does not exist and closes the wait dialog.
 */
package com.example.messagemoudle.utils

import com.zenrelio.wisdomchat.base.adapter.utlis.ToastUtil
import com.kongzue.dialog.v3.WaitDialog

object GroupNotExistCallback : Runnable {
    override fun run() {
        ToastUtil.show("群不存在")
        WaitDialog.dismiss()
    }
}
