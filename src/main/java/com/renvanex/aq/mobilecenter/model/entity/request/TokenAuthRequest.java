package com.renvanex.aq.mobilecenter.model.entity.request;

import com.google.gson.Gson;

/**
 * Login with the token of an earlier step.
 */
public class TokenAuthRequest {
    private String sid;
    private String username;
    private String authtype;
    private String password;

    public TokenAuthRequest(String sid, String username, String authtype, String password) {
        this.sid = sid;
        this.username = username;
        this.authtype = authtype;
        this.password = password;
    }

    public String toJsonString() {
        return new Gson().toJson(this);
    }
}
