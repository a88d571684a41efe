package com.zenrelio.wisdomchat.base.adapter.enums;

/**
 * 会话类型,与会话的 roomType 比较
 */
public enum GroupTalkType {
    // 群聊
    GROUP("p");

    private String type;

    private GroupTalkType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
