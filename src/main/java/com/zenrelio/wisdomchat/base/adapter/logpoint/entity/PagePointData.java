package com.zenrelio.wisdomchat.base.adapter.logpoint.entity;

/**
 * 一个页面在一个统计时段里的停留次数和总时长（毫秒）
 */
public class PagePointData {
    private String eventName;
    private long timestamp;
    private long range;
    private long duration;
    private int count;

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getRange() {
        return range;
    }

    public void setRange(long range) {
        this.range = range;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
