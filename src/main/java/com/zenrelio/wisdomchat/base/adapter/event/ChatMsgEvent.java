package com.zenrelio.wisdomchat.base.adapter.event;

/**
 * 点击通知后打开对应的聊天页(粘性事件)
 */
public class ChatMsgEvent {

    private String title;
    private String roomType;
    private String roomId;

    public ChatMsgEvent(String title, String roomType, String roomId) {
        this.title = title;
        this.roomType = roomType;
        this.roomId = roomId;
    }

    public String getTitle() {
        return title;
    }

    public String getRoomType() {
        return roomType;
    }

    public String getRoomId() {
        return roomId;
    }
}
