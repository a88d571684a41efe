package com.zenrelio.wisdomchat.chatmoudle.message.chat.util

import android.content.Context

import cn.jiguang.imui.chatinput.emoji.EmojiBean
import cn.jiguang.imui.messages.MsgListAdapter

import com.zenrelio.wisdomchat.base.adapter.bean.MyMessage
import com.zenrelio.wisdomchat.base.adapter.db.entity.MsgStateInfoEtr
import com.zenrelio.wisdomchat.base.adapter.enums.BFChatMsgStatusExtOptionType
import com.zenrelio.wisdomchat.base.adapter.utlis.ToastUtil
import com.zenrelio.wisdomchat.chatmoudle.message.chat.adapter.FaceImageAdapter

/**
 * 点赞(表情回应)的数据处理: 选中的表情移到常用表情的最前面, 再交给 send 发出点赞或取消点赞
 */
object ChatDataUtils {

    /**
     * 常用表情的个数
     */
    private const val TOP_EMOJI_SIZE = 6

    /**
     * 点击消息下已有的表情: 自己点过的取消, 没点过的加一个
     */
    fun emojiClick(
        emojiInfo: MsgStateInfoEtr, message: MyMessage?, mAdapter: MsgListAdapter<MyMessage>?,
        emoTopjiArray: MutableList<EmojiBean>, faceTopAdapter: FaceImageAdapter?, context: Context,
        send: (MsgStateInfoEtr, MyMessage) -> Unit
    ) {
        if (message == null || mAdapter == null) {
            ToastUtil.show("消息不存在")
            return
        }
        emoTopjiArray.firstOrNull { it.file == emojiInfo.iconName }?.let { moveToTop(it, emoTopjiArray, faceTopAdapter) }
        send(emojiInfo, message)
    }

    /**
     * 在长按弹框里选了一个表情: 消息下已有同一个表情时按点击处理, 否则新建一个点赞
     */
    fun popEmojiClick(
        emojiBean: EmojiBean, message: MyMessage?, mAdapter: MsgListAdapter<MyMessage>?,
        emoTopjiArray: MutableList<EmojiBean>, faceTopAdapter: FaceImageAdapter?,
        send: (MsgStateInfoEtr, MyMessage) -> Unit
    ) {
        if (message == null || mAdapter == null) {
            return
        }
        moveToTop(emojiBean, emoTopjiArray, faceTopAdapter)
        val existing = message.msgStateInfos?.firstOrNull {
            it.type == BFChatMsgStatusExtOptionType.TypeLike.type && it.iconName == emojiBean.file
        }
        send(
            existing ?: MsgStateInfoEtr(
                BFChatMsgStatusExtOptionType.TypeLike.type, 1, emojiBean.id, emojiBean.file, null, ArrayList()
            ), message
        )
    }

    private fun moveToTop(emojiBean: EmojiBean, emoTopjiArray: MutableList<EmojiBean>, faceTopAdapter: FaceImageAdapter?) {
        emoTopjiArray.removeAll { it.file == emojiBean.file }
        emoTopjiArray.add(0, emojiBean)
        while (emoTopjiArray.size > TOP_EMOJI_SIZE) {
            emoTopjiArray.removeAt(emoTopjiArray.size - 1)
        }
        faceTopAdapter?.notifyDataSetChanged()
    }
}
