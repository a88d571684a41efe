package com.zenrelio.wisdomchat.chatmoudle.message.chat

import android.view.View

import com.zenrelio.wisdomchat.base.adapter.bean.IMFileInfoBody
import com.zenrelio.wisdomchat.base.adapter.bean.MyMessage
import com.zenrelio.wisdomchat.base.adapter.bean.PopMenuBean
import com.zenrelio.wisdomchat.base.adapter.utlis.GsonUtils
import com.zenrelio.wisdomchat.chatmoudle.message.chat.util.SaveEmojiCallBack
import com.zenrelio.wisdomchat.chatmoudle.message.inter.PopMenuClickCallback

/**
 * 消息长按弹框的菜单: 复制, 保存, 删除, 撤回, 转发, 多选, 添加表情, 存私盘
 */
class EmojiPopListener(
    val chatActivity: ChatMsgActivity,
    private val message: MyMessage,
    private val position: Int,
    private val contentView: View
) : PopMenuClickCallback {

    override fun onMenuClick(popMenuBean: PopMenuBean) {
        chatActivity.mCustomPopWindow?.dissmiss()
        val viewModel = chatActivity.viewModel
        when (popMenuBean.type) {
            PopMenuBean.MENU_COPY -> chatActivity.copy(message.text)
            PopMenuBean.MENU_SAVE -> viewModel.savePhoto(chatActivity, contentView, message)
            PopMenuBean.MENU_DELETE -> viewModel.deleteMsg(chatActivity.mAdapter, position, message)
            PopMenuBean.MENU_RECALL -> viewModel.recallMsg(message, chatActivity.mAdapter, position, chatActivity.roomId!!)
            PopMenuBean.MENU_FORWARD -> forwardMessage(message, chatActivity.roomType ?: "")
            PopMenuBean.MENU_MULTIPLE_OPTION -> chatActivity.enterSelectModel()
            PopMenuBean.MENU_SAVE_EMOJI -> viewModel.addEmoji(emojiUrl(), SaveEmojiCallBack { chatActivity.loadMineEmoji() })
            PopMenuBean.MENU_SAVE_CLOUDFILE -> saveCloudFile(message)
        }
    }

    /**
     * 图片或表情消息的地址
     */
    private fun emojiUrl(): String {
        val body = GsonUtils.fromLocalJson(message.extra, IMFileInfoBody::class.java)
        return body?.richText?.content?.fileInfo?.url ?: message.mediaFilePath ?: ""
    }
}
