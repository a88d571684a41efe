package com.renvanex.aq.mobilecenter.model.entity.request;

import com.google.gson.Gson;

/**
 * Reports the device details (push token included).
 */
public class DeviceTokenRequest {
    private String deviceInfo;

    public DeviceTokenRequest(String deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public String toJsonStr() {
        return new Gson().toJson(this);
    }
}
