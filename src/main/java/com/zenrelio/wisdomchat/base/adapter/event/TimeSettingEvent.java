package com.zenrelio.wisdomchat.base.adapter.event;

/**
 * 会话 roomId 的阅后即焚时间已设置(秒),0 为关闭
 */
public class TimeSettingEvent {

    private String roomId;
    private long time;

    public TimeSettingEvent(String roomId, long time) {
        this.roomId = roomId;
        this.time = time;
    }

    public String getRoomId() {
        return roomId;
    }

    public long getTime() {
        return time;
    }
}
