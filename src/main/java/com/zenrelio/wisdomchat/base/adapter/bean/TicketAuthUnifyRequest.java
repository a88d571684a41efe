package com.zenrelio.wisdomchat.base.adapter.bean;

import com.google.gson.Gson;

/**
 * 用动态口令换取 ticket 的请求
 */
public class TicketAuthUnifyRequest {

    private String realmname;
    private String username;
    private String passcode;
    private String deviceInfo;

    public TicketAuthUnifyRequest(String realmname, String username, String passcode, String deviceInfo) {
        this.realmname = realmname;
        this.username = username;
        this.passcode = passcode;
        this.deviceInfo = deviceInfo;
    }

    public String getRealmname() {
        return realmname;
    }

    public String getUsername() {
        return username;
    }

    public String getPasscode() {
        return passcode;
    }

    public String getDeviceInfo() {
        return deviceInfo;
    }

    public String toJsonString() {
        return new Gson().toJson(this);
    }
}
