package com.zenrelio.wisdomchat.base.adapter.bean;

import com.google.gson.Gson;

/**
 * 会话的客户端设置(存在服务端的 json),mute 为 1 表示免打扰
 */
public class ChatSettingBean {

    private int mute;

    public int getMute() {
        return mute;
    }

    public void setMute(int mute) {
        this.mute = mute;
    }

    public String toJsonString() {
        return new Gson().toJson(this);
    }

    public static ChatSettingBean fromJson(String json) {
        return new Gson().fromJson(json, ChatSettingBean.class);
    }
}
