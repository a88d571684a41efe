/*
 * A network callback that parses the user's custom emoji list from a JSON string and passes its
 * value to SimpleCommonUtils.getMineEmojiUrlList. When the request fails, it passes null instead.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.chat

import cn.jiguang.imui.chatinput.utils.SimpleCommonUtils

import com.zenrelio.wisdomchat.base.adapter.bean.MineEmojiListModel
import com.zenrelio.wisdomchat.base.adapter.callBack.StringNetCallBack
import com.zenrelio.wisdomchat.base.adapter.utlis.GsonUtils

class EmojiContentCallBack : StringNetCallBack<String>() {
    override fun onError(message: String?) {
        SimpleCommonUtils.getMineEmojiUrlList(null)
    }

    /**
     * The body is parsed into a MineEmojiListModel, and only that model's value field goes on to
     * the emoji utility.
     */
    override fun response(bean: String?) {
        val emojiList = GsonUtils.fromLocalJson(
            bean,
            MineEmojiListModel::class.java
        )
        SimpleCommonUtils.getMineEmojiUrlList(emojiList.value)
    }
}
