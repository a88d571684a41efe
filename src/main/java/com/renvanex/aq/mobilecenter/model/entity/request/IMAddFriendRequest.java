package com.renvanex.aq.mobilecenter.model.entity.request;

import com.google.gson.Gson;

/**
 * Adds a friend, with the remark name to show.
 */
public class IMAddFriendRequest {
    private String userId;
    private String remark;

    public IMAddFriendRequest(String userId, String remark) {
        this.userId = userId;
        this.remark = remark;
    }

    public String toJsonString() {
        return new Gson().toJson(this);
    }
}
