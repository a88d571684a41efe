/*
 * Holds the device, app, network and user fields shared by log points, plus a trigger id and a
 * trigger time. An instance comes either from the no-arg constructor or from the nested Builder.
 * The constructor stamps the trigger time with TimeConstant's current time. Builder.build() copies
 * every staged field onto a new instance, so the trigger time becomes whatever the builder held,
 * which is zero if it was never set. copyOf moves all ten fields from one instance onto another,
 * and toJsonStr serializes the whole object with Gson.
 */
package com.zenrelio.wisdomchat.base.adapter.logpoint.entity;

import com.zenrelio.wisdomchat.base.adapter.constant.TimeConstant;
import com.google.gson.Gson;

public class LogPointCommonData {

    private String OSVer;   //SDK版本
    private String appVer;   //app版本
    private String deviceModle;  //设备型号
    /**
     * Stored as a plain int with no check. The LogPointClient values are distinct bits, so if they
     * are combined, for example PHONE | PC = 0x01 | 0x08 = 0x09, each side can still be read back.
     */
    private int clientType; //0x01手机，curl在或类似的时候端标志位（3位bit,手机，pad，pc）
    private int network; //0x00: Not reachable 0x01:Wwan 0x02:Wifi  netWorkReach
    private String areaId;   //区域ID
    private String numId;
    /**
     * Protected, like triggerTime, so subclasses can read and write it without the accessors.
     */
    protected String triggerId; //触发者id
    private String userId;
    /**
     * Evaluated when the object is constructed, so each instance starts with the current time;
     * build() and copyOf overwrite it afterwards.
     */
    protected long triggerTime = TimeConstant.getCurrentTime(); //触发的时间

    public LogPointCommonData() {
    }

    public String getOSVer() {
        return OSVer;
    }

    public void setOSVer(String OSVer) {
        this.OSVer = OSVer;
    }

    public String getAppVer() {
        return appVer;
    }

    public void setAppVer(String appVer) {
        this.appVer = appVer;
    }

    public String getDeviceModle() {
        return deviceModle;
    }

    public void setDeviceModle(String deviceModle) {
        this.deviceModle = deviceModle;
    }

    public int getClientType() {
        return clientType;
    }

    public void setClientType(int clientType) {
        this.clientType = clientType;
    }

    public int getNetwork() {
        return network;
    }

    public void setNetwork(int network) {
        this.network = network;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getNumId() {
        return numId;
    }

    public void setNumId(String numId) {
        this.numId = numId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public long getTriggerTime() {
        return triggerTime;
    }

    public void setTriggerTime(long triggerTime) {
        this.triggerTime = triggerTime;
    }

    public String getTriggerId() {
        return triggerId;
    }

    public void setTriggerId(String triggerId) {
        this.triggerId = triggerId;
    }

    /**
     * Copies all ten fields through the setters, including the trigger time, so newData ends as a
     * field-for-field twin of obj. A null obj or newData throws NullPointerException.
     */
    public static void copyOf(LogPointCommonData obj, LogPointCommonData newData) {
        newData.setOSVer(obj.getOSVer());
        newData.setAppVer(obj.getAppVer());
        newData.setDeviceModle(obj.getDeviceModle());
        newData.setClientType(obj.getClientType());
        newData.setNetwork(obj.getNetwork());
        newData.setAreaId(obj.getAreaId());
        newData.setNumId(obj.getNumId());
        newData.setUserId(obj.getUserId());
        newData.setTriggerTime(obj.getTriggerTime());
        newData.setTriggerId(obj.getTriggerId());
    }

    /**
     * Creates a new Gson on each call and writes fields under their Java names, so keys such as
     * OSVer and deviceModle appear exactly as spelled. By default Gson leaves out fields whose
     * value is null.
     */
    public String toJsonStr() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }

    /**
     * Stages the ten values before build(). One builder can be reused: its earlier values remain,
     * and each build() yields a separate object.
     */
    public static final class Builder {
        private String OSVer;   //SDK版本
        private String appVer;   //app版本
        private String deviceModle;  //设备型号
        private int clientType; //0x01手机，curl在或类似的时候端标志位（3位bit,手机，pad，pc）
        private int network; //0x00: Not reachable 0x01:Wwan 0x02:Wifi  netWorkReach
        private String areaId;   //区域ID
        private String numId;
        private String triggerId; //触发者id
        /**
         * Starts at 0, unlike the entity's current-time default, and build() copies it whether or
         * not it was set.
         */
        private long triggerTime; //触发的时间
        private String userId;

        private Builder() {
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public Builder setOSVer(String OSVer) {
            this.OSVer = OSVer;
            return this;
        }

        public Builder setAppVer(String appVer) {
            this.appVer = appVer;
            return this;
        }

        public Builder setDeviceModle(String deviceModle) {
            this.deviceModle = deviceModle;
            return this;
        }

        public Builder setClientType(int clientType) {
            this.clientType = clientType;
            return this;
        }

        public Builder setNetwork(int network) {
            this.network = network;
            return this;
        }

        public Builder setAreaId(String areaId) {
            this.areaId = areaId;
            return this;
        }

        public Builder setNumId(String numId) {
            this.numId = numId;
            return this;
        }

        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder setTriggerTime(long triggerTime) {
            this.triggerTime = triggerTime;
            return this;
        }

        public Builder setTriggerId(String triggerId) {
            this.triggerId = triggerId;
            return this;
        }

        /**
         * Calls the no-arg constructor and then overwrites every field, so the constructor's time
         * stamp never survives. For example, a builder with no setTriggerTime call produces
         * triggerTime 0.
         */
        public LogPointCommonData build() {

            LogPointCommonData data = new LogPointCommonData();
            data.setOSVer(OSVer);
            data.setAppVer(appVer);
            data.setDeviceModle(deviceModle);
            data.setClientType(clientType);
            data.setNetwork(network);
            data.setAreaId(areaId);
            data.setNumId(numId);
            data.setUserId(userId);
            data.setTriggerTime(triggerTime);
            data.setTriggerId(triggerId);
            return data;
        }
    }
}
