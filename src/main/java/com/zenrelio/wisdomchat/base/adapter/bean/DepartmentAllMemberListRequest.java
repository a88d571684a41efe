package com.zenrelio.wisdomchat.base.adapter.bean;

import com.google.gson.Gson;

/**
 * 同事(全部部门成员)列表请求,version 为本地已有的版本,"0" 为全量
 */
public class DepartmentAllMemberListRequest {

    private String version;

    public DepartmentAllMemberListRequest(String version) {
        this.version = version;
    }

    public String getVersion() {
        return version;
    }

    public String toJsonString() {
        return new Gson().toJson(this);
    }
}
