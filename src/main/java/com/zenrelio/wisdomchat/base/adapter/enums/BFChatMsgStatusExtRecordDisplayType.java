/*
 * Enumerates three display modes for a record, coded 0, 1 and 2, with getType giving back the int
 * so it can be stored or compared.
 */
package com.zenrelio.wisdomchat.base.adapter.enums;

public enum BFChatMsgStatusExtRecordDisplayType {
    // 正常显示（比如抽奖中奖或参与 在普通会话室显示, 投票结果 在普通会话室显示）
    DisplayTypeDefault(0),
    // 聚合显示（比如会话室人员点赞聚合显示）
    DisplayTypeGroupBy(1),
    // 会话室置顶显示（比如会话室投票进行中和投票结果滚动或者弹窗显示）
    DisplayTypeTop(2);

    private int type;

    private BFChatMsgStatusExtRecordDisplayType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
