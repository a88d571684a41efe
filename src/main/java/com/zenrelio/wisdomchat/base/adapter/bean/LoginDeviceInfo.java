/*
 * Holds a response envelope whose payload is a list of device records: a numeric code, message and
 * info text, success and failure flags, and the ValueBean list. Fields are read and written only
 * through plain getters and setters. Each nested ValueBean keeps a device id, device type, login
 * time and creation time as raw strings, with no parsing.
 */
package com.zenrelio.wisdomchat.base.adapter.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LoginDeviceInfo {



    private int Code;
    private String Message;
    private String info;
    /**
     * IsSuccess and IsFailed are separate fields, so both can be true or both false, and neither
     * is derived from Code.
     */
    private boolean IsSuccess;
    private boolean IsFailed;
    /**
     * Stays null until set or filled by parsing, so callers must check it before iterating.
     */
    private List<ValueBean> Value;

    public int getCode() {
        return Code;
    }

    public void setCode(int code) {
        Code = code;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean isSuccess) {
        IsSuccess = isSuccess;
    }

    public boolean isIsFailed() {
        return IsFailed;
    }

    public void setIsFailed(boolean isFailed) {
        IsFailed = isFailed;
    }

    public List<ValueBean> getValue() {
        return Value;
    }

    public void setValue(List<ValueBean> value) {
        Value = value;
    }

    /**
     * The SerializedName annotations bind snake_case JSON keys to the camelCase fields. Renaming a
     * field leaves its key unchanged, while changing an annotation value changes which key is
     * read.
     */
    public static class ValueBean {

        @SerializedName("device_id")
        private String deviceId;
        @SerializedName("device_type")
        private String deviceType;
        @SerializedName("login_time")
        private String loginTime;
        @SerializedName("created_at")
        private String createdAt;

        public String getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public String getDeviceType() {
            return deviceType;
        }

        public void setDeviceType(String deviceType) {
            this.deviceType = deviceType;
        }

        public String getLoginTime() {
            return loginTime;
        }

        public void setLoginTime(String loginTime) {
            this.loginTime = loginTime;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }
    }
}
