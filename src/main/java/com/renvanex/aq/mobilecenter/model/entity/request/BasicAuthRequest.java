package com.renvanex.aq.mobilecenter.model.entity.request;

import com.google.gson.Gson;

/**
 * Account and password login (bind).
 */
public class BasicAuthRequest {
    private String domain;
    private String username;
    private String sid;
    private String password;

    public BasicAuthRequest(String domain, String username, String sid, String password) {
        this.domain = domain;
        this.username = username;
        this.sid = sid;
        this.password = password;
    }

    public String toJsonString() {
        return new Gson().toJson(this);
    }
}
