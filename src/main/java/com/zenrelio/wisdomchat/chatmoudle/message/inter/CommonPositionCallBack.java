/*
 * Callback that hands the listener one selected EmojiBean.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.inter;

import cn.jiguang.imui.chatinput.emoji.EmojiBean;

public interface CommonPositionCallBack {
    void onPositionCallBack(EmojiBean emojiBean);
}
