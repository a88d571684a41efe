package com.zenrelio.wisdomchat.contractmoudle.info.bean;

import com.google.gson.Gson;

/**
 * 删除好友请求
 */
public class IMDeleteFriendRequest {

    private String userId; //好友唯一标识

    public IMDeleteFriendRequest(String userId) {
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
        return "IMDeleteFriendRequest{" +
                "userId='" + userId + '\'' +
                '}';
    }

    public String toJsonString(){
        return new Gson().toJson(this);
    }
}
