/*
 * Callback reporting an emoji click together with a MyMessage; both may be null.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.interface_

import cn.jiguang.imui.chatinput.emoji.EmojiBean
import com.zenrelio.wisdomchat.base.adapter.bean.MyMessage

interface EmojiClickCallback {
    fun emojiClick(emoji: EmojiBean?, msg: MyMessage?)
}
