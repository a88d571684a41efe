/*
 * A shared failure handler for file requests that shows a request-failed toast and closes any open
 * WaitDialog.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.chat

import com.zenrelio.wisdomchat.base.adapter.utlis.ToastUtil
import com.kongzue.dialog.v3.WaitDialog

internal fun fileBackFailure() {
    ToastUtil.show("请求失败")
    WaitDialog.dismiss()
}
