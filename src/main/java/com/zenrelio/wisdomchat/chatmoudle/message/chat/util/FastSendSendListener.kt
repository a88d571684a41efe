/*
 * On click, hides the fast-send panel and sends its title, link and content as one message to the
 * current room. The title becomes the message text. A work-flow payload built from the title,
 * link, content and a fixed label becomes the extra data. Area, number, expiry, certificates and
 * room id fill the rest of SendMsgParams.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.chat.util

import android.view.View

import com.zenrelio.wisdomchat.base.adapter.encryption.QueryCertResponse
import com.zenrelio.wisdomchat.base.adapter.utlis.NumberUtils
import com.example.chatmoudle.databinding.ChatMsgChatActivityBinding
import com.example.messagemoudle.bean.SendMsgParams
import com.example.messagemoudle.utils.MessageDataUtils
import com.example.messagemoudle.utils.MessageSendUtil

import kotlin.jvm.internal.Ref

class FastSendSendListener(
    private val viewDataBinding: ChatMsgChatActivityBinding,
    private val titleStr: String?,
    private val linkUrl: String?,
    private val contentStr: Ref.ObjectRef<String>,
    private val targetAreaId: Int,
    private val targetNumId: Int,
    private val expiredTime: Int,
    private val certList: List<QueryCertResponse.ValueBean>,
    private val roomId: String?,
    private val roomType: String?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        viewDataBinding.fastSendRl.visibility = View.GONE
        // contentStr is read at click time, so any change to the shared reference after
        // construction is what gets sent.
        var etr_msg = MessageDataUtils.generateWorkFlowData(
            titleStr,
            linkUrl,
            contentStr.element,
            "查看更多"
        )
        var sendBean = SendMsgParams()
        sendBean.setAreaID(targetAreaId)
        sendBean.setNumId(targetNumId)
        sendBean.setExpireTime(expiredTime)
        sendBean.setValueBeans(certList)
        sendBean.setMsg(titleStr) //标题
        sendBean.setMsg_etr(etr_msg)//内容
        sendBean.setRoomId(roomId)
        // Only "p" sets a group id, parsed from roomId, before the group send. "d" uses the direct
        // send, and any other type, including null, sends nothing.
        if (roomType.equals("p", true)) {
            sendBean.setGroupId(NumberUtils.safeInt(roomId))
            MessageSendUtil.sendGroupMsgBase(sendBean)
        } else if (roomType.equals("d", true)) {
            MessageSendUtil.sendMsgDirectBase(sendBean)
        }
    }
}
