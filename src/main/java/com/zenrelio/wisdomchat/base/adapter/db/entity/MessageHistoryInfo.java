package com.zenrelio.wisdomchat.base.adapter.db.entity;

/**
 * 聊天记录搜索结果:消息与所在会话标题、发送人昵称的联表查询行
 */
public class MessageHistoryInfo {

    public Long messageId;
    public String message;
    public Long createTime;
    public String roomId;
    //会话标题
    public String title;
    //发送人id
    public String uid;
    public String nickName;
    public int read_state;

    public String getRoomId() {
        return roomId;
    }

    public String getTitle() {
        return title;
    }
}
