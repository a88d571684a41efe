package com.zenrelio.wisdomchat.base.adapter.bean;

import com.google.gson.Gson;

/**
 * 端到端加密消息的明文内容:消息正文和扩展信息
 */
public class EncryptDecodeRequest {

    private String msg;
    private String msgExt;

    public EncryptDecodeRequest(String msg, String msgExt) {
        this.msg = msg;
        this.msgExt = msgExt;
    }

    public String getMsg() {
        return msg;
    }

    public String getMsgExt() {
        return msgExt;
    }

    public String toJsonString() {
        return new Gson().toJson(this);
    }
}
