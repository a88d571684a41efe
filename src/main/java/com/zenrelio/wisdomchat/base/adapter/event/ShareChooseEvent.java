package com.zenrelio.wisdomchat.base.adapter.event;

import com.zenrelio.wisdomchat.base.adapter.bean.ChatModel;

/**
 * 分享时选中了一个会话或联系人
 */
public class ShareChooseEvent {

    private ChatModel chatModel;

    public ShareChooseEvent(ChatModel chatModel) {
        this.chatModel = chatModel;
    }

    public ChatModel getChatModel() {
        return chatModel;
    }
}
