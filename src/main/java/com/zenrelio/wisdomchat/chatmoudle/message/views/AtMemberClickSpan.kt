/*
 * Clickable span for a mentioned member: a click builds the member's user id from area and number,
 * passes it with the name and the owner's id to GroupInfoUtil.sendRoomUI, then opens the chat info
 * screen for that member.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.views

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import com.zenrelio.wisdomchat.base.adapter.bean.GroupInfoBean
import com.zenrelio.wisdomchat.base.adapter.sp.UserSp
import com.zenrelio.wisdomchat.base.adapter.utlis.IDUtils
import com.example.messagemoudle.utils.GroupInfoUtil
import com.example.messagemoudle.utils.IntentUtils

class AtMemberClickSpan constructor(private val info: GroupInfoBean) :ClickableSpan() {
    override fun onClick(widget: View) {
        val targetId= IDUtils.getUserIdByAreaAndNum(info.area_id,info.num_id)
        val targetIdArea=info.area_id
        val targetIdNum=info.num_id
        val targetName=info.name
        val ownerInfo=UserSp.getInstance().ownerUser
        GroupInfoUtil.sendRoomUI(
            targetId,
            targetIdArea,
            targetIdNum,
            "d",
            targetName,
            ownerInfo.id,
            false
        )
        IntentUtils.getInstance()
            .toChatInfoActivity(info.name, targetId, "d")
    }

    override fun updateDrawState(ds: TextPaint) {
        // Does not call super, so the text gets neither an underline nor the default link color.
        ds.isUnderlineText = false
    }
}
