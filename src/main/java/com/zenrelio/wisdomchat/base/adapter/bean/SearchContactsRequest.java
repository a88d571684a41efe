package com.zenrelio.wisdomchat.base.adapter.bean;

import com.google.gson.Gson;

/**
 * 通讯录搜索请求,q 为关键字
 */
public class SearchContactsRequest {

    private String q;

    public SearchContactsRequest() {
    }

    public String getQ() {
        return q;
    }

    public void setQ(String q) {
        this.q = q;
    }

    public String toJson() {
        return new Gson().toJson(this);
    }
}
