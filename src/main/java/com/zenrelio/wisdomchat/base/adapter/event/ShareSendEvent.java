package com.zenrelio.wisdomchat.base.adapter.event;

/**
 * 分享结束:msgSend 为是否已发出,roomId/roomType 为发送到的会话(取消时为空)
 */
public class ShareSendEvent {

    private boolean msgSend;
    private String roomId;
    private String roomType;

    public boolean getMsgSend() {
        return msgSend;
    }

    public void setMsgSend(boolean msgSend) {
        this.msgSend = msgSend;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomType() {
        return roomType;
    }

    public void setRoomType(String roomType) {
        this.roomType = roomType;
    }
}
