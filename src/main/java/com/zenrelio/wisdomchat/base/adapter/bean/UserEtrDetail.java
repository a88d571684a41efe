/*
 * Holds a phone number string and builds itself from JSON through Gson.
 */
package com.zenrelio.wisdomchat.base.adapter.bean;

import com.google.gson.Gson;

public class UserEtrDetail {

    /**
     * 手机号
     */
    private String phoneCard;

    /**
     * Uses Gson, which maps the JSON key phoneCard onto the field; a null or empty input yields
     * null, and malformed JSON throws.
     */
    public static UserEtrDetail fromJson(String json) {
        Gson gson = new Gson();
        return gson.fromJson(json, UserEtrDetail.class);
    }

    public String getPhoneCard() {
        return phoneCard;
    }

    public void setPhoneCard(String phoneCard) {
        this.phoneCard = phoneCard;
    }
}
