/*
 * Handles the IM server's reply to a group attribute change. A non-zero result flag shows a
 * failure toast on the UI thread, and success shows nothing.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.chat

import com.bf.ag33.ProcessClientIMProtocol
import com.bf.ag33.imclient.RespChangeGroupAttrCB
import com.zenrelio.wisdomchat.base.adapter.utlis.ToastUtil
import com.blankj.utilcode.util.ThreadUtils

internal object ChangeGroupAttrCallback : RespChangeGroupAttrCB {
    override fun onIMRespChangeGroupAttr(
        flag: ProcessClientIMProtocol.RespChangeGroupAttr.Flag?,
        code: Int,
        groupId: Long,
        isNotification: Boolean,
        isAnonymous: Boolean,
        isNotShowMob: Boolean
    ): Int {
        // Only the flag number decides failure. The group id and the notification, anonymous and
        // display fields in the reply are ignored.
        if (flag!!.number != 0) {
            ThreadUtils.runOnUiThread { ToastUtil.show("设置失败") }
        }
        return 0
    }
}
