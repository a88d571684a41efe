package com.zenrelio.wisdomchat.base.adapter.event;

/**
 * 阅后即焚时间已设置(秒),0 为关闭
 */
public class TimeSettingEvent {

    private long time;

    public TimeSettingEvent(long time) {
        this.time = time;
    }

    public long getTime() {
        return time;
    }
}
