/*
 * Carries one log point record: event name, type and client codes, page class name, remark, and a
 * payload held either as a JSON string or as a Gson JsonObject. It also holds a shared
 * LogPointCommonData block and its own trigger id and time. Most fields are public and also have
 * accessors, so callers may set them either way. The nested Builder stages values, and build()
 * copies them onto a new event. toString prints the identifying fields and the payload string but
 * leaves out the JsonObject, pageHandled and groupKeys.
 */
package com.zenrelio.wisdomchat.base.adapter.logpoint.entity;

import com.google.gson.JsonObject;

import java.util.List;

public class LogPointEvent {
    private String triggerId;
    /**
     * Stays 0 unless it is set; there is no current-time default here, so it can differ from
     * commonData's own trigger time.
     */
    private long triggerTime; //触发的时间
    public String eventName;
    public String dataJsonStr;
    private LogPointCommonData commonData;//公共数据
    /**
     * Kept apart from dataJsonStr; nothing in this class keeps the two in step.
     */
    private JsonObject jsonObject;//数据内容
    /**
     * Starts false; neither the Builder nor toString reads or writes it.
     */
    public boolean pageHandled;
    /**
     * Has no getter or setter; the Builder's build() assigns it directly from set_id's value.
     */
    public int _id;
    public String AndroidPageClassName; //pageClassName
    public String remark; //自定义字段
    /**
     * An int, so a LogPointType code such as TYPE_EVENT's 1 fits here; nothing checks the range.
     */
    public int type;
    public int client;
    /**
     * Stays null until assigned directly; no accessor or Builder method sets it.
     */
    public List<String> groupKeys;

    public LogPointEvent() {
    }

    public String getAndroidPageClassName() {
        return AndroidPageClassName;
    }

    public void setAndroidPageClassName(String androidPageClassName) {
        AndroidPageClassName = androidPageClassName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getClient() {
        return client;
    }

    public void setClient(int client) {
        this.client = client;
    }

    public String getDataJsonStr() {
        return dataJsonStr;
    }

    public void setDataJsonStr(String dataJsonStr) {
        this.dataJsonStr = dataJsonStr;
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

    public LogPointCommonData getCommonData() {
        return commonData;
    }

    public void setCommonData(LogPointCommonData commonData) {
        this.commonData = commonData;
    }

    public JsonObject getJsonObject() {
        return jsonObject;
    }

    public void setJsonObject(JsonObject jsonObject) {
        this.jsonObject = jsonObject;
    }

    /**
     * commonData is printed with Object's default class-and-hash form, because LogPointCommonData
     * does not override toString.
     */
    @Override
    public String toString() {
        return "LogPointEvent{" +
                "_id=" + _id +
                ", AndroidPageClassName='" + AndroidPageClassName + '\'' +
                ", remark='" + remark + '\'' +
                ", eventName='" + eventName + '\'' +
                ", type=" + type +
                ", client=" + client +
                ", dataJsonStr='" + dataJsonStr + '\'' +
                ", triggerTime=" + triggerTime +
                ", triggerId='" + triggerId + '\'' +
                ", commonData=" + commonData +
                '}';
    }

    /**
     * Mirrors the event's fields. _id, the page name, eventName, type, client, remark and
     * dataJsonStr are public, so they can also be set without the fluent setters.
     */
    public static final class Builder {
        public int _id;
        public String AndroidPageClassName; //pageClassName

        public String eventName;
        public int type;
        public int client;
        public String remark;
        public String dataJsonStr;
        private String triggerId;
        private long triggerTime; //触发的时间
        private LogPointCommonData commonData;
        private JsonObject jsonObject;//数据内容

        private Builder() {
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public Builder set_id(int _id) {
            this._id = _id;
            return this;
        }

        public Builder setAndroidPageClassName(String AndroidPageClassName) {
            this.AndroidPageClassName = AndroidPageClassName;
            return this;
        }

        public Builder setRemark(String remark) {
            this.remark = remark;
            return this;
        }

        public Builder setEventName(String eventName) {
            this.eventName = eventName;
            return this;
        }

        public Builder setType(int type) {
            this.type = type;
            return this;
        }

        public Builder setClient(int client) {
            this.client = client;
            return this;
        }

        public Builder setDataJsonStr(String dataJsonStr) {
            this.dataJsonStr = dataJsonStr;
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

        public Builder setCommonData(LogPointCommonData commonData) {
            this.commonData = commonData;
            return this;
        }

        public Builder setJsonObject(JsonObject jsonObject) {
            this.jsonObject = jsonObject;
            return this;
        }

        /**
         * Copies all eleven staged values onto a new event, while pageHandled stays false and
         * groupKeys stays null. The commonData and jsonObject references are shared with the
         * builder, not copied.
         */
        public LogPointEvent build() {
            LogPointEvent event = new LogPointEvent();
            event.setTriggerId(triggerId);
            event.setEventName(eventName);
            event.setDataJsonStr(dataJsonStr);
            event.setTriggerTime(triggerTime);
            event._id = _id;
            event.setAndroidPageClassName(AndroidPageClassName);
            event.setRemark(remark);
            event.setType(type);
            event.setClient(client);
            event.setCommonData(commonData);
            event.setJsonObject(jsonObject);
            return event;
        }
    }
}
