/*
 * Pairs a device token with a nested device object and serializes both with Gson, e.g. token "t"
 * and id "d" give {"deviceToken":"t","device_info":{"device_id":"d"}}. Keys mix camelCase and
 * snake_case exactly as the fields are named.
 */
package com.renvanex.aq.mobilecenter.model.entity.request;

import com.google.gson.Gson;

public class UpdateDeviceTokenRequest {

    private String deviceToken;
    private DeviceBean device_info;

    public UpdateDeviceTokenRequest(String deviceToken,String deviceId) {
        this.deviceToken = deviceToken;
        // The constructor wraps the bare id in a new DeviceBean, so callers pass only the id
        // string.
        this.device_info = new DeviceBean(deviceId);
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public DeviceBean getDevice_info() {
        return device_info;
    }

    public void setDevice_info(DeviceBean device_info) {
        this.device_info = device_info;
    }

    @Override
    public String toString() {
        // The nested bean prints through DeviceBean.toString, giving
        // device_info=DeviceBean{device_id='d'}.
        return "UpdateDeviceTokenRequest{" +
                "deviceToken='" + deviceToken + '\'' +
                ", device_info=" + device_info +
                '}';
    }

    public String toJsonString(){
        return new Gson().toJson(this);
    }

    /**
     * Nested so the id lands under its own device_info object rather than at the top level of the
     * JSON.
     */
    public static class DeviceBean {

        private String device_id;

        public DeviceBean(String device_id) {
            this.device_id = device_id;
        }

        public String getDevice_id() {
            return device_id;
        }

        public void setDevice_id(String device_id) {
            this.device_id = device_id;
        }

        @Override
        public String toString() {
            return "DeviceBean{" +
                    "device_id='" + device_id + '\'' +
                    '}';
        }
    }
}
