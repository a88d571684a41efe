/*
 * Holds a passport, a device id and type, and two integer settings, and turns them into JSON with
 * Gson. Field names are used verbatim as keys, so the snake_case names here are the wire names and
 * renaming a field changes the JSON.
 */
package com.renvanex.aq.mobilecenter.model.entity.request;

import com.google.gson.Gson;

public class NotificationSetRequest {

    private String passport;
    private String device_id;
    private String device_type;
    private int is_show_short_message;
    private int is_push_app;

    /**
     * Argument order matches the field order; the two trailing values are both plain int, so
     * swapping them still compiles.
     */
    public NotificationSetRequest(String passport, String device_id, String device_type, int is_show_short_message, int is_push_app) {
        this.passport = passport;
        this.device_id = device_id;
        this.device_type = device_type;
        this.is_show_short_message = is_show_short_message;
        this.is_push_app = is_push_app;
    }

    public int getIs_show_short_message() {
        return is_show_short_message;
    }

    public void setIs_show_short_message(int is_show_short_message) {
        this.is_show_short_message = is_show_short_message;
    }

    public int getIs_push_app() {
        return is_push_app;
    }

    public void setIs_push_app(int is_push_app) {
        this.is_push_app = is_push_app;
    }

    public String getPassport() {
        return passport;
    }

    public void setPassport(String passport) {
        this.passport = passport;
    }

    public String getDevice_id() {
        return device_id;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public String getDevice_type() {
        return device_type;
    }

    public void setDevice_type(String device_type) {
        this.device_type = device_type;
    }

    /**
     * Int fields are always written, even when 0, while null strings are omitted.
     */
    public String toJsonString(){
        return new Gson().toJson(this);
    }
}
