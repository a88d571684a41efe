package com.renvanex.aq.mobilecenter.model.entity.request;

import com.google.gson.Gson;

/**
 * Binds this device to the account with the SMS code.
 */
public class BindMobileDeviceRequest {
    private String sid;
    private String username;
    private String deviceId;
    private String checkCode;

    public BindMobileDeviceRequest(String sid, String username, String deviceId, String checkCode) {
        this.sid = sid;
        this.username = username;
        this.deviceId = deviceId;
        this.checkCode = checkCode;
    }

    public String toJsonString() {
        return new Gson().toJson(this);
    }
}
