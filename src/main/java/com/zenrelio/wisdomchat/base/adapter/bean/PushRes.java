package com.zenrelio.wisdomchat.base.adapter.bean;

/**
 * 推送消息的附加内容:pushtype 为 UrlPush(打开 url)或 QuickLoginPush(扫码登录确认)
 */
public class PushRes {

    private String pushtype;
    private String url;

    public String getPushtype() {
        return pushtype;
    }

    public String getUrl() {
        return url;
    }
}
