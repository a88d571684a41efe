/*
 * Enumerates two option kinds, each tied to a fixed int code that getType returns.
 */
package com.zenrelio.wisdomchat.base.adapter.enums;

public enum BFChatMsgStatusExtOptionType {
    // 仅显示不处理
    TypeFlowDisplay(1),
    // 点赞（比如投票、抽奖 在普通会话室可点赞）
    TypeLike(2);

    private int type;

    private BFChatMsgStatusExtOptionType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
