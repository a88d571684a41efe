package com.renvanex.aq.mobilecenter.model.entity.request;

import com.google.gson.Gson;

/**
 * Account and password login of the unified account.
 */
public class BasicAuthUnifyRequest {
    private String domain;
    private String username;
    private String password;

    public BasicAuthUnifyRequest(String domain, String username, String password) {
        this.domain = domain;
        this.username = username;
        this.password = password;
    }

    public String toJsonString() {
        return new Gson().toJson(this);
    }
}
