package com.zenrelio.wisdomchat.base.adapter.logpoint.entity;

/**
 * 点位的公共数据加上各事件自己的字段（页面、链接、开关状态），没用到的字段为 null
 */
public class LogPointData extends LogPointCommonData {
    private String page;
    private String url;
    private Boolean enable;

    public LogPointData() {
    }

    public LogPointData(long triggerTime, String triggerId) {
        setTriggerTime(triggerTime);
        setTriggerId(triggerId);
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Boolean getEnable() {
        return enable;
    }

    public void setEnable(Boolean enable) {
        this.enable = enable;
    }
}
