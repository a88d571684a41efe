package com.zenrelio.wisdomchat.base.adapter.bean;

/**
 * 聊天记录搜索:一个会话中命中的消息条数
 */
public class ChatCount {

    private String roomId;
    //会话名称
    private String nickName;
    private int historyCount;

    public ChatCount(String roomId, String nickName, int historyCount) {
        this.roomId = roomId;
        this.nickName = nickName;
        this.historyCount = historyCount;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getNickName() {
        return nickName;
    }

    public int getHistoryCount() {
        return historyCount;
    }

    public void countAddOne() {
        historyCount++;
    }
}
