package com.zenrelio.wisdomchat.base.adapter.bean;

import com.google.gson.Gson;

/**
 * 按 numId 查询用户 id 的请求
 */
public class IMUserIdRequest {

    private int numId;

    public IMUserIdRequest(int numId) {
        this.numId = numId;
    }

    public int getNumId() {
        return numId;
    }

    public String toJsonString() {
        return new Gson().toJson(this);
    }
}
