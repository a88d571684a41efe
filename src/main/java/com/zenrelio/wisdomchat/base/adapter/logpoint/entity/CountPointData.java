package com.zenrelio.wisdomchat.base.adapter.logpoint.entity;

import java.util.Objects;

/**
 * 计数点位：事件名、小程序 id 和打开方式相同的点位合并计数
 */
public class CountPointData {
    private String eventName;
    private String appletId;
    private int openType;
    private int count;
    private long timestamp;
    private String remark;

    public void countAddOne() {
        count++;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public String getAppletId() {
        return appletId;
    }

    public void setAppletId(String appletId) {
        this.appletId = appletId;
    }

    public int getOpenType() {
        return openType;
    }

    public void setOpenType(int openType) {
        this.openType = openType;
    }

    public int getCount() {
        return count;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CountPointData)) {
            return false;
        }
        CountPointData that = (CountPointData) o;
        return openType == that.openType && Objects.equals(eventName, that.eventName)
                && Objects.equals(appletId, that.appletId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(eventName, appletId, openType);
    }
}
