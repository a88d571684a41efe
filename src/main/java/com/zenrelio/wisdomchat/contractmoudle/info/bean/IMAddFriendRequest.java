package com.zenrelio.wisdomchat.contractmoudle.info.bean;

import com.google.gson.Gson;

/**
 * 加好友请求
 */
public class IMAddFriendRequest {

    private String userId; //好友唯一标识
    private String areaId; //好友所在区

    public IMAddFriendRequest(String userId, String areaId) {
        this.userId = userId;
        this.areaId = areaId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    @Override
    public String toString() {
        return "IMAddFriendRequest{" +
                "userId='" + userId + '\'' +
                ", areaId='" + areaId + '\'' +
                '}';
    }

    public String toJsonString(){
        return new Gson().toJson(this);
    }
}
