/*
 * Receives the bitmap Glide decodes for an emoji URL and builds an expression message body from
 * the emoji's URL, ids and name plus the bitmap's pixel width and height. It then sends that body
 * to a room. A room type of "p" goes to the group send with roomId, and "d" goes to the direct
 * send to the target area and number ids. Any other room type, including null, sends nothing.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.chat.util

import android.graphics.Bitmap

import com.zenrelio.wisdomchat.base.adapter.event.EmojiUrlMessageEvent
import com.zenrelio.wisdomchat.base.adapter.utlis.LogUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.oss.OSSHelper
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.example.messagemoudle.utils.MessageSendDetailUtil

import kotlin.jvm.internal.Ref

class EmojiUrlTarget(
    private val uniId: Ref.ObjectRef<String>,
    private val event: EmojiUrlMessageEvent,
    val roomType: String?,
    val roomId: String?,
    val expiredTime: Int,
    val targetAreaId: Int,
    val targetNumId: Int,
) : SimpleTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        LogUtils.e("图片高度${resource.width}  ${resource.height}")
        // uniId is read only when the load finishes, so the body carries whatever value the
        // caller's reference holds at that moment.
        var body = OSSHelper.createExpressionReqBody(
            uniId.element,
            event.expression_url,
            event.expression_id,
            event.expression_package_id,
            event.expression_name,
            resource.width, resource.height)
        LogUtils.e("表情消息${body.toJsonString()}")
        if (roomType.equals("p", true)) {
            MessageSendDetailUtil.sendGroupMsg(
                roomId!!, "[表情]", body.toJsonString(), expiredTime
            )
        } else if (roomType.equals("d", true)) {
            MessageSendDetailUtil.sendMsgDirct(
                targetAreaId,
                targetNumId,
                "[表情]",
                body.toJsonString(),
                null,
                roomId,
                expiredTime)

        }
    }
}
