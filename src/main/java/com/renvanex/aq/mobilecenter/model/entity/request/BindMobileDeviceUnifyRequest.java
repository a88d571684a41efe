package com.renvanex.aq.mobilecenter.model.entity.request;

import com.google.gson.Gson;

/**
 * Binds this device to the unified account with the SMS code.
 */
public class BindMobileDeviceUnifyRequest {
    private String sid;
    private String username;
    private String deviceId;
    private String checkCode;
    private String deviceInfo;

    public BindMobileDeviceUnifyRequest(String sid, String username, String deviceId, String checkCode, String deviceInfo) {
        this.sid = sid;
        this.username = username;
        this.deviceId = deviceId;
        this.checkCode = checkCode;
        this.deviceInfo = deviceInfo;
    }

    public String toJsonString() {
        return new Gson().toJson(this);
    }
}
