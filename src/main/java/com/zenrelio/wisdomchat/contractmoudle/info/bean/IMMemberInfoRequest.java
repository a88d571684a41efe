package com.zenrelio.wisdomchat.contractmoudle.info.bean;

import com.google.gson.Gson;

/**
 * 用户详情请求
 */
public class IMMemberInfoRequest {

    private String userId; //用户唯一标识

    public IMMemberInfoRequest(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return "IMMemberInfoRequest{" +
                "userId='" + userId + '\'' +
                '}';
    }

    public String toJsonString(){
        return new Gson().toJson(this);
    }
}
