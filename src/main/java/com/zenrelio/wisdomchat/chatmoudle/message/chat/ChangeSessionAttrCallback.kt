/*
 * Handles the IM server's reply to a chat session attribute change. A non-zero result flag shows a
 * failure toast on the UI thread, and success shows nothing.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.chat

import com.bf.ag33.ProcessClientIMProtocol
import com.bf.ag33.imclient.RespSetChatSessionAttrCB
import com.zenrelio.wisdomchat.base.adapter.utlis.ToastUtil
import com.blankj.utilcode.util.ThreadUtils

internal object ChangeSessionAttrCallback : RespSetChatSessionAttrCB {
    override fun onIMRespSetChatSessionAttr(
        flag: ProcessClientIMProtocol.RespSetChatSessionAttr.Flag?,
        reqId: Int,
        room_id: Int,
        action: Int,
        withClient: Boolean,
        otherClient: Boolean
    ): Int {
        // Only the flag number decides failure. The request id, room id, action and client fields
        // are ignored.
        if (flag!!.number != 0) {
            ThreadUtils.runOnUiThread { ToastUtil.show("设置失败") }
        }
        return 0
    }
}
