package com.zenrelio.wisdomchat.base.adapter.bean;

import com.google.gson.Gson;

/**
 * 查询/设置推送通知开关的请求
 */
public class NotificationRequest {

    private String userId;
    private String alias;
    private String deviceType;

    public NotificationRequest(String userId, String alias, String deviceType) {
        this.userId = userId;
        this.alias = alias;
        this.deviceType = deviceType;
    }

    public String getUserId() {
        return userId;
    }

    public String getAlias() {
        return alias;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String toJsonString() {
        return new Gson().toJson(this);
    }
}
