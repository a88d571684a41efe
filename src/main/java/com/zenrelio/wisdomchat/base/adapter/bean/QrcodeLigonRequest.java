package com.zenrelio.wisdomchat.base.adapter.bean;

import com.google.gson.Gson;

/**
 * 扫码登录确认请求
 */
public class QrcodeLigonRequest {

    private String domain;
    private String username;
    private String qcodekey;

    public QrcodeLigonRequest(String domain, String username, String qcodekey) {
        this.domain = domain;
        this.username = username;
        this.qcodekey = qcodekey;
    }

    public String getDomain() {
        return domain;
    }

    public String getUsername() {
        return username;
    }

    public String getQcodekey() {
        return qcodekey;
    }

    public String toJsonString() {
        return new Gson().toJson(this);
    }
}
